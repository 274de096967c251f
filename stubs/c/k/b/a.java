// Stand-in for androidx.fragment.app.BackStackRecord: a transaction of adds, run when committed.
package c.k.b;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class a {
    private final c0 manager;
    private final List<Runnable> ops = new ArrayList<>();

    public a(c0 manager) {
        this.manager = manager;
    }

    /** doAddOp; the only op command here is 1, add. The tag is not kept. */
    public void f(int containerViewId, m fragment, String tag, int opcmd) {
        ops.add(() -> manager.add(containerViewId == 0 ? null
                : (ViewGroup) manager.activity.findViewById(containerViewId), fragment));
    }

    /** commitInternal: runs the ops now. */
    public void e(boolean allowStateLoss) {
        // Runs the ops at once, where a real commit is scheduled to run later on the main thread.
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }
}
