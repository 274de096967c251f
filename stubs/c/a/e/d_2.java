// Stand-in for androidx.activity.result.ActivityResultLauncher: launches its contract's intent
// for the registered request code.
package c.a.e;

/**
 * Launches even if unregistered; the library throws IllegalStateException.
 */
public class d_2<I> {
    private final e_2 registry;
    private final String key;
    private final int requestCode;
    private final ActivityResultContract<I, ?> contract;

    public d_2(e_2 registry, String key, int requestCode, ActivityResultContract<I, ?> contract) {
        this.registry = registry;
        this.key = key;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    public void launch(I input) {
        registry.onLaunch(key, requestCode, contract.createIntent(registry.activity, input));
    }
}
