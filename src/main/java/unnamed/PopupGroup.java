/*
 * Shows, checks and dismisses a list of PopupItems together, and keeps a layout listener on the
 * anchor's view tree only while the popups are shown.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Cascading popups over one anchor: shown, moved and dismissed together. */
public final class PopupGroup {
    public final View anchorView;
    public final ArrayList<PopupItem> items = new ArrayList<>();
    public final GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher(this, 2);

    public PopupGroup(View anchorView) {
        this.anchorView = anchorView;
    }

    public void show() {
        for (PopupItem item : items) {
            item.popup.show();
        }
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public boolean isShowing() {
        // Only the first popup is checked, and an empty group never counts as showing.
        return !items.isEmpty() && items.get(0).popup.isShowing();
    }

    public void dismiss() {
        // The listener is removed first, so it stops running before the popups go away.
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        for (PopupItem item : items) {
            item.popup.dismiss();
        }
    }
}
