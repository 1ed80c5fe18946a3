/*
 * The constructor creates one DropdownPopup anchored on this view, and getInternalPopup always
 * returns that same popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** A spinner-like view whose dropdown, open when its state was saved, reopens after layout. */
public class DropdownView extends View {
    public final DropdownPopup popupHelper;

    public DropdownView(Context context) {
        super(context);
        this.popupHelper = new DropdownPopup(this);
    }

    public DropdownPopup getInternalPopup() {
        return popupHelper;
    }

    /** Shows the pending dropdown at the next layout. */
    public void showDropdownAfterLayout() {
        // A new GlobalLayoutDispatcher, built with this view and 0, is added on every call, so
        // calling twice registers two listeners.
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 0));
    }
}
