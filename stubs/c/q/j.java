// Stand-in for androidx.room.RoomDatabase: the generated subclass supplies the open helper and tracker.
package c.q;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class j {
    private c.s.a.c_2 openHelper;
    private i invalidationTracker;

    /**
     * Unlike Room's init, this never calls g, f or e, so migrations and converters go unused.
     */
    public void init(c_2 configuration) {
        openHelper = d(configuration);
        invalidationTracker = c();
    }

    public c.s.a.c_2 getOpenHelper() {
        return openHelper;
    }

    public abstract c.s.a.c_2 d(c_2 configuration);

    public abstract i c();

    public abstract Map<Class<?>, List<Class<?>>> g();

    public abstract Set<Class<? extends c.q.n.a>> f();

    public abstract List<c.q.n.b_2> e(Map<Class<? extends c.q.n.a>, c.q.n.a> autoMigrationSpecsMap);
}
