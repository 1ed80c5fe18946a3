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
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        show();
    }

    /** Moves the popup to the anchor's current position. */
    public void reposition() {
        if (isShowing()) {
            update(anchorView, -1, -1);
        }
    }

    @Override
    public void dismiss() {
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.dismiss();
    }
}
