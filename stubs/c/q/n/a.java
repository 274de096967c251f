// Stand-in for androidx.room.migration.AutoMigrationSpec.
package c.q.n;

public interface a {
}
