// Stand-in for androidx.lifecycle.LifecycleEventObserver.
package c.m;

public interface LifecycleEventObserver {
    void onStateChanged(d_2.Event event);
}
