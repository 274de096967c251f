// Stand-in for androidx.appcompat.app.AppCompatActivity, on android.app.Activity: a lifecycle
// registry moved by the activity's callbacks, an activity-result registry, a back dispatcher and
// a fragment manager.
package c.b.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import c.m.d_2;

import java.util.concurrent.atomic.AtomicInteger;

public class e_2 extends Activity {
    public final c.m.k g = new c.m.k();
    public final c.a.OnBackPressedDispatcher j = new c.a.OnBackPressedDispatcher(() -> super.onBackPressed());
    /** Local request codes for result registrations. */
    public final AtomicInteger k = new AtomicInteger();
    public final c.a.e.e_2 l = new c.a.e.e_2(this);
    /**
     * Fragments added through this manager are not moved through the activity's lifecycle, unlike
     * the real support fragment manager.
     */
    private final c.k.b.c0 fragmentManager = new c.k.b.c0(this);

    /** getSupportFragmentManager */
    public c.k.b.c0 n() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g.handleLifecycleEvent(d_2.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        g.handleLifecycleEvent(d_2.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        g.handleLifecycleEvent(d_2.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        g.handleLifecycleEvent(d_2.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        g.handleLifecycleEvent(d_2.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        g.handleLifecycleEvent(d_2.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        j.a();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!l.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
