// Stand-in for androidx.activity.result.ActivityResultRegistry, as an activity holds it: keys
// with their request codes, the callbacks of started owners, and results that wait for one.
package c.a.e;

import android.app.Activity;
import android.content.Intent;

import c.m.LifecycleEventObserver;
import c.m.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class e_2 {
    /** The lifecycle of a key's owner, and the observers registered on it. */
    public static class c_2 {
        public final d_2 a;
        public final ArrayList<LifecycleEventObserver> b = new ArrayList<>();

        public c_2(d_2 lifecycle) {
            this.a = lifecycle;
        }
    }

    final Activity activity;
    /** Key to its owner's lifecycle container. */
    public final Map<String, c_2> d_4 = new HashMap<>();
    private final Map<String, Integer> keyToRequestCode = new HashMap<>();
    private final Map<Integer, String> requestCodeToKey = new HashMap<>();
    private final Map<String, ActivityResultCallback<Object>> keyToCallback = new HashMap<>();
    private final Map<String, ActivityResultContract<?, ?>> keyToContract = new HashMap<>();
    private final Map<String, ActivityResult> pendingResults = new HashMap<>();
    private final Random random = new Random();

    public e_2(Activity activity) {
        this.activity = activity;
    }

    /** registerKey: the key's request code, made once at random above 0xffff. */
    public int d(String key) {
        Integer existing = keyToRequestCode.get(key);
        if (existing != null) {
            return existing;
        }
        int requestCode = random.nextInt(0x7fff0000) + 0x10000;
        while (requestCodeToKey.containsKey(requestCode)) {
            requestCode = random.nextInt(0x7fff0000) + 0x10000;
        }
        keyToRequestCode.put(key, requestCode);
        requestCodeToKey.put(requestCode, key);
        return requestCode;
    }

    void onLaunch(String key, int requestCode, Intent intent) {
        // Always starts the activity without options, where the real activity's registry first
        // checks the contract for a synchronous result.
        activity.startActivityForResult(intent, requestCode);
    }

    /** Hands a result to the key's callback, or keeps it until the owner starts again. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ActivityResultCallback<Object> callback = keyToCallback.get(key);
        if (callback == null) {
            pendingResults.put(key, new ActivityResult(resultCode, data));
        } else {
            callback.onActivityResult(keyToContract.get(key).parseResult(resultCode, data));
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public void started(String key, ActivityResultCallback<?> callback, ActivityResultContract<?, ?> contract) {
        keyToCallback.put(key, (ActivityResultCallback<Object>) callback);
        keyToContract.put(key, contract);
        ActivityResult pending = pendingResults.remove(key);
        if (pending != null) {
            dispatchResult(keyToRequestCode.get(key), pending.resultCode, pending.data);
        }
    }

    public void stopped(String key) {
        keyToCallback.remove(key);
        keyToContract.remove(key);
    }

    public void unregister(String key) {
        Integer requestCode = keyToRequestCode.remove(key);
        if (requestCode != null) {
            requestCodeToKey.remove(requestCode);
        }
        stopped(key);
        pendingResults.remove(key);
        c_2 container = d_4.remove(key);
        if (container != null) {
            for (LifecycleEventObserver observer : container.b) {
                container.a.removeObserver(observer);
            }
        }
    }
}
