/*
 * A base class holding one Dialog. setDialog stores the dialog and attaches a DialogCancelListener
 * that routes a cancel back to this fragment.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** A fragment that shows a dialog; a cancelled dialog reaches its onCancel. */
public class DialogFragment {
    public Dialog dialog;

    /** Shows the dialog for this fragment and listens for its cancel. */
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
        // A Dialog keeps only one cancel listener, so this replaces any listener the dialog had
        // before.
        dialog.setOnCancelListener(new DialogCancelListener(this));
    }

    /** Called when the dialog is cancelled; subclasses react to it. */
    public void onCancel(DialogInterface dialog) {
    }
}
