// Stand-in for androidx.activity.OnBackPressedDispatcher: with no callbacks of its own, a back
// press runs the fallback, the activity's default back.
package c.a;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /** onBackPressed */
    public void a() {
        // Always runs the fallback, where the real dispatcher first tries its enabled callbacks.
        fallback.run();
    }
}
