// Stand-in for androidx.lifecycle.Lifecycle: a state, and observers told of each event.
package c.m;

public abstract class d_2 {
    /** Lifecycle.State */
    public enum b_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    /** Lifecycle.Event, with the state that each one leads to. */
    public enum Event {
        ON_CREATE(b_2.CREATED), ON_START(b_2.STARTED), ON_RESUME(b_2.RESUMED),
        ON_PAUSE(b_2.STARTED), ON_STOP(b_2.CREATED), ON_DESTROY(b_2.DESTROYED);

        public final b_2 target;

        Event(b_2 target) {
            this.target = target;
        }
    }

    /** addObserver */
    public abstract void a(LifecycleEventObserver observer);

    public abstract void removeObserver(LifecycleEventObserver observer);
}
