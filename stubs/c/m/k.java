// Stand-in for androidx.lifecycle.LifecycleRegistry: moved through its states by its owner's
// callbacks; an observer added later catches up to the current state.
package c.m;

import java.util.ArrayList;
import java.util.List;

public class k extends d_2 {
    /** The current state. */
    public b_2 c_4 = b_2.INITIALIZED;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    @Override
    public void a(LifecycleEventObserver observer) {
        // An observer added after destroy is not kept here; the real registry keeps it at
        // DESTROYED and sends it no events.
        if (c_4 == b_2.DESTROYED || observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        for (Event event : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (event.target.compareTo(c_4) <= 0 && observers.contains(observer)) {
                observer.onStateChanged(event);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        c_4 = event.target;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) {
                observer.onStateChanged(event);
            }
        }
    }
}
