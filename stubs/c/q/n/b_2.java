// Stand-in for androidx.room.migration.Migration; the app supplies none.
package c.q.n;

public abstract class b_2 {
}
