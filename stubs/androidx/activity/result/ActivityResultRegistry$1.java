// Stand-in for the lifecycle observer that androidx.activity.result.ActivityResultRegistry adds
// for a registration: on start it keeps the callback and contract for the key and delivers a
// result that waited, on stop it drops them, on destroy it unregisters the key.
package androidx.activity.result;

import c.a.e.ActivityResultCallback;
import c.a.e.ActivityResultContract;
import c.m.LifecycleEventObserver;
import c.m.d_2;

public class ActivityResultRegistry$1 implements LifecycleEventObserver {
    private final c.a.e.e_2 registry;
    private final String key;
    private final ActivityResultCallback<?> callback;
    private final ActivityResultContract<?, ?> contract;

    public ActivityResultRegistry$1(c.a.e.e_2 registry, String key, ActivityResultCallback<?> callback,
                                    ActivityResultContract<?, ?> contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(d_2.Event event) {
        if (event == d_2.Event.ON_START) {
            registry.started(key, callback, contract);
        } else if (event == d_2.Event.ON_STOP) {
            registry.stopped(key);
        } else if (event == d_2.Event.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
