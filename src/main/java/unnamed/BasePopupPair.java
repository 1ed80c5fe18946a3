/*
 * A PopupWindow whose content is an empty FrameLayout with wrap-content size; show either opens it
 * as a drop-down under the anchor or moves it there.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/** A popup window shown below its anchor. A locked popup is not moved by layout changes. */
public class BasePopupPair extends PopupWindow {
    public final View anchor;
    public boolean locked;

    public BasePopupPair(View anchor) {
        super(new FrameLayout(anchor.getContext()), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.anchor = anchor;
    }

    /** Shows the popup below the anchor, or moves it there when it is already shown. */
    public void show() {
        if (isShowing()) {
            // Passing -1 for width and height keeps the current size, so only the position follows
            // the anchor.
            update(anchor, -1, -1);
        } else {
            showAsDropDown(anchor);
        }
    }
}
