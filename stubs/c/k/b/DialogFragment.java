// Stand-in for androidx.fragment.app.DialogFragment: added with no container, its view shows in a
// dialog over the activity; dismissing closes the dialog and removes the fragment.
package c.k.b;

import android.app.Dialog;
import android.view.ViewGroup;

public class DialogFragment extends m {
    /** Dismissed. */
    public boolean k0;
    /** Shown by this fragment's own call. */
    public boolean l0;
    private Dialog dialog;

    @Override
    void show(ViewGroup container) {
        // Always a plain Dialog, where the real fragment builds it through onCreateDialog.
        dialog = new Dialog(getActivity());
        dialog.setContentView(getView());
        dialog.setOnDismissListener(d -> dismiss());
        dialog.show();
        // as wide as the screen, so the text keeps the width it was measured at
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        if (k0) {
            return;
        }
        k0 = true;
        l0 = false;
        dialog.dismiss();
        manager.remove(this);
    }
}
