/*
 * Forwards a dialog cancel event to the owning fragment's onCancel, passing the fragment's own
 * dialog rather than the interface received, and only while the fragment still holds one.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final DialogFragment fragment;

    public DialogCancelListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = fragment.dialog;
        if (dialog != null) {
            fragment.onCancel(dialog);
        }
    }
}
