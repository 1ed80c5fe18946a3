/*
 * A BasePopupPair that adds a global layout listener to its anchor's view tree in attach and
 * removes it in dismiss, so the listener is registered only between those two calls.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/** A popup that follows its anchor while the anchor is attached and visible. */
public final class AnchoredPopup extends BasePopupPair {
    public final View anchorView;
    public final Rect visibleRect = new Rect();
    public final GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher(this, 1);

    public AnchoredPopup(View anchorView) {
        super(anchorView);
        this.anchorView = anchorView;
    }

    /** Shows the popup and keeps it following the anchor's layout. */
    public void attach() {
        // The listener is added before show(), so it is already in place for the first layout
        // after the popup appears.
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        show();
    }

    /** Does nothing: the show() that follows it on layout moves a shown popup to the anchor. */
    public void reposition() {
    }

    @Override
    public void dismiss() {
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.dismiss();
    }
}
