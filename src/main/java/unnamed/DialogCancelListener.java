package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final hs0 _owner;

    public DialogCancelListener(hs0 owner) {
        _owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = _owner.j;
        if (dialog != null) {
            _owner.onCancel(dialog);
        }
    }
}
