// Stand-in for androidx.activity.result.ActivityResultCallback.
package c.a.e;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
