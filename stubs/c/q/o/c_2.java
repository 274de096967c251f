// Stand-in for androidx.room.util.TableInfo: a table's columns, foreign keys and indices, compared by Room's rules.
package c.q.o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Has no read(db, table), so unlike Room nothing here loads a table's schema from the database.
 */
public class c_2 {
    public final String name;
    public final Map<String, a> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_2> indices;

    public c_2(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // Reads the column pairs of a PRAGMA foreign_key_list cursor, ordered by key id and seq.
    public static List<c_3> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_3> result = new ArrayList<>();
        for (int position = 0; position < cursor.getCount(); position++) {
            cursor.moveToPosition(position);
            result.add(new c_3(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(result);
        return result;
    }

    // Reads an index's columns from PRAGMA index_xinfo; null when the cursor lacks the needed columns.
    public static d_2 b(c.s.a.b_2 db, String name, boolean unique) {
        try (Cursor cursor = db.V("PRAGMA index_xinfo(`" + name + "`)")) {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> bySeqno = new TreeMap<>();
            while (cursor.moveToNext()) {
                // cid -1 is the rowid, not a column of the index
                if (cursor.getInt(cidIndex) >= 0) {
                    bySeqno.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            return new d_2(name, unique, new ArrayList<>(bySeqno.values()));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        // A null index set (unreadable) matches any.
        return Objects.equals(name, other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + '}';
    }

    // Column; createdFrom is 0 unknown, 1 from the entity, 2 read from the database.
    public static class a {
        public final String name;
        public final String type;
        public final String affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            // An empty type gives BLOB here, as in SQLite; Room gives NUMERIC and keeps BLOB for a
            // null type.
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            // SQLite's rules for the affinity of a declared type
            affinity = t.contains("INT") ? "INTEGER" : t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT") ? "TEXT"
                    : t.isEmpty() || t.contains("BLOB") ? "BLOB" : t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")
                    ? "REAL" : "NUMERIC";
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            // An entity's default is checked against the database only when the entity declares one.
            boolean defaults = createdFrom == 1 && other.createdFrom == 2 ? defaultValue == null || defaultValue.equals(other.defaultValue)
                    : createdFrom == 2 && other.createdFrom == 1 ? other.defaultValue == null || other.defaultValue.equals(defaultValue)
                    : createdFrom == 0 || createdFrom != other.createdFrom || Objects.equals(defaultValue, other.defaultValue);
            // Always compares primary key positions; Room does so only from API 20, and before
            // that only checks whether both columns are in the key.
            return primaryKeyPosition == other.primaryKeyPosition && name.equals(other.name)
                    && notNull == other.notNull && defaults && affinity.equals(other.affinity);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    public record b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                      List<String> referenceColumnNames) {
    }

    // One column pair of a foreign key: e key id, g from, h to.
    public static class c_3 implements Comparable<c_3> {
        public final int e;
        public final int seq;
        public final String g;
        public final String h;

        public c_3(int id, int seq, String from, String to) {
            e = id;
            this.seq = seq;
            g = from;
            h = to;
        }

        @Override
        public int compareTo(c_3 other) {
            int byId = Integer.compare(e, other.e);
            return byId != 0 ? byId : Integer.compare(seq, other.seq);
        }
    }

    /**
     * Compares names exactly, while Room counts any two index names that both start with index_ as
     * equal.
     */
    public record d_2(String name, boolean unique, List<String> columns) {
    }
}
