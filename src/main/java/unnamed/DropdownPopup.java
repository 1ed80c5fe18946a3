/*
 * Anchored on the given view; realign sets direction and alignment on the content view before
 * show, so the dropdown first appears already laid out that way.
 */
package unnamed;

import android.view.View;

/** The dropdown of a DropdownView. */
public final class DropdownPopup extends BasePopupPair {
    public DropdownPopup(View anchor) {
        super(anchor);
    }

    /** Lays the dropdown's content out in the anchor's text direction and alignment, and shows it. */
    public void realign(int textDirection, int textAlignment) {
        getContentView().setTextDirection(textDirection);
        getContentView().setTextAlignment(textAlignment);
        show();
    }
}
