/*
 * Exercises popups that react to their anchor's layout: a dropdown that opens once after the next
 * layout, a popup tied to one anchor, and menu popups grouped under one anchor. Each test adds
 * views to a FrameLayout root and then fires the root's global-layout event by hand. That event is
 * the point at which the popups re-check their anchor and either show, show again or dismiss.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PopupLayoutTest {
    private Activity activity;
    private FrameLayout root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private <V extends View> V add(V view) {
        // A fixed 100 by 40 size gives the view a non-empty area, and idling the main looper runs
        // any posted work so the view is attached before the test goes on.
        root.addView(view, new FrameLayout.LayoutParams(100, 40));
        ShadowLooper.idleMainLooper();
        return view;
    }

    private void layout(View anchor) {
        // Fires the listeners directly, so each test decides exactly when a layout pass happens.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void spinnerShowsItsPendingDropdownOnce() {
        DropdownView spinner = add(new DropdownView(activity));
        spinner.showDropdownAfterLayout();
        layout(spinner);
        assertTrue(spinner.getInternalPopup().isShowing());
        spinner.getInternalPopup().dismiss();
        // The pending request is consumed by the first layout, so a later layout after dismiss
        // must not reopen the dropdown.
        layout(spinner);
        assertFalse(spinner.getInternalPopup().isShowing());
    }

    @Test
    public void anchoredPopupFollowsOrIsDismissedWhenAnchorHidden() {
        View anchor = add(new View(activity));
        AnchoredPopup popup = new AnchoredPopup(anchor);
        popup.attach();
        layout(anchor);
        assertTrue(popup.isShowing());
        // Removing the anchor detaches it from the window, and the next layout pass dismisses the
        // popup instead of repositioning it.
        root.removeView(anchor);
        layout(anchor);
        assertFalse(popup.isShowing());
    }

    @Test
    public void menuPopupsShowAgainOrAreDismissedWhenAnchorHidden() {
        View anchor = add(new View(activity));
        PopupGroup group = new PopupGroup(anchor);
        group.items.add(new PopupItem(new BasePopupPair(anchor)));
        group.items.add(new PopupItem(new BasePopupPair(anchor)));
        group.show();
        BasePopupContainer single = new BasePopupContainer(anchor);
        single.show();
        // Dismissing one item while its anchor is still visible is treated as transient, and the
        // next layout shows it again.
        group.items.get(1).popup.dismiss();
        layout(anchor);
        assertTrue(group.items.get(1).popup.isShowing()); // shown again
        // Once the anchor is GONE, a single layout pass closes the group, its items and the
        // separate single container alike.
        anchor.setVisibility(View.GONE);
        layout(anchor);
        assertFalse(group.isShowing());
        assertFalse(group.items.get(1).popup.isShowing());
        assertFalse(single.isShowing());
    }
}
