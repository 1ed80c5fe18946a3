package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final DialogFragment _owner;

    public DialogCancelListener(DialogFragment owner) {
        _owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = _owner.dialog;
        if (dialog != null) {
            _owner.onCancel(dialog);
        }
    }
}
