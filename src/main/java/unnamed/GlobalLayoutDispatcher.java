/*
 * Reacts to global layout passes for four kinds of popup-related targets, casting target to the
 * type its kind selects, so kind and target must be set together. Kind 0 realigns a dropdown's
 * popup and then detaches itself. Kinds 1 to 3 stay registered and show, reposition or dismiss
 * popups depending on whether the anchor view is still visible.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcher(Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        switch (kind) {
            case 0:
                DropdownView spinnerPairBase = (DropdownView) target;
                // Realigns only while the internal popup is closed, then removes this listener
                // whether or not it realigned, so this work runs for a single layout pass.
                if (!spinnerPairBase.getInternalPopup().isShowing()) {
                    spinnerPairBase.popupHelper.realign(spinnerPairBase.getTextDirection(), spinnerPairBase.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserverA = spinnerPairBase.getViewTreeObserver();
                if (viewTreeObserverA != null) {
                    viewTreeObserverA.removeOnGlobalLayoutListener(this);
                    break;
                }
                break;
            case 1:
                AnchoredPopup basePopupWindow = (AnchoredPopup) target;
                View viewA = basePopupWindow.anchorView;
                // The anchor must be attached and have a visible on-screen rectangle, written into
                // visibleRect, before the popup is repositioned and shown; otherwise the popup is
                // dismissed.
                if (viewA.isAttachedToWindow() && viewA.getGlobalVisibleRect(basePopupWindow.visibleRect)) {
                    basePopupWindow.reposition();
                    basePopupWindow.show();
                    break;
                } else {
                    basePopupWindow.dismiss();
                    break;
                }
            case 2:
                PopupGroup basePopupGroup = (PopupGroup) target;
                ArrayList<PopupItem> viewA2 = basePopupGroup.items;
                // Acts only when the group is showing, has items and its first item's popup is
                // unlocked. The locks of later items are not checked.
                if (basePopupGroup.isShowing() && viewA2.size() > 0 && !viewA2.get(0).popup.locked) {
                    View view = basePopupGroup.anchorView;
                    if (view == null || !view.isShown()) {
                        basePopupGroup.dismiss();
                    } else {
                        for (PopupItem basePopupPair : viewA2) {
                            basePopupPair.popup.show();
                        }
                    }
                } else {
                    return;
                }
                break;
            default:
                BasePopupContainer basePopupContainer = (BasePopupContainer) target;
                BasePopupPair basePopupPair2 = basePopupContainer.popup;
                // A locked popup is left exactly as it is, neither shown again nor dismissed.
                if (basePopupContainer.isShowing() && !basePopupPair2.locked) {
                    View view2 = basePopupContainer.anchorView;
                    if (view2 == null || !view2.isShown()) {
                        basePopupContainer.dismiss();
                    } else {
                        basePopupPair2.show();
                    }
                }
        }
    }
}
