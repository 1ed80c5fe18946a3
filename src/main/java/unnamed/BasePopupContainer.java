/*
 * Owns one BasePopupPair and a layout listener on the anchor's view tree, adding the listener in
 * show and removing it in dismiss.
 */
package unnamed;

import android.view.View;

/** A single popup over an anchor, moved with the anchor's layout and dismissed when it hides. */
public final class BasePopupContainer {
    public final View anchorView;
    public final BasePopupPair popup;
    public final GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher(this, 3);

    public BasePopupContainer(View anchorView) {
        this.anchorView = anchorView;
        this.popup = new BasePopupPair(anchorView);
    }

    public void show() {
        // The popup is shown before the listener is added, the reverse of dismiss, which removes
        // the listener before closing the popup.
        popup.show();
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        popup.dismiss();
    }
}
