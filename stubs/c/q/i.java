// Stand-in for androidx.room.InvalidationTracker: keeps the database and its tables.
package c.q;

import java.util.Map;
import java.util.Set;

public class i {
    public final j database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;

    public i(j database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        // Keeps names as given; Room lowercases them, resolving shadow tables.
        this.tableNames = tableNames;
    }
}
