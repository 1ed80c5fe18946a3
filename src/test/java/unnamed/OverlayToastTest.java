/*
 * Checks that building OverlayToast inflates its popup view and keeps messageView as that view's
 * R.id.message child. It also checks the window layout params carry the app's package name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OverlayToastTest {
    @Test
    public void inflatesThePopupViewWithItsMessageViewAndWindowParams() {
        Context context = RuntimeEnvironment.getApplication();
        OverlayToast toast = new OverlayToast(context);
        assertSame(toast.messageView, ((View) toast.view).findViewById(R.id.message));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) toast.layoutParams;
        assertEquals(context.getPackageName(), params.packageName);
        // Only the resource type is checked, so any style resource set as the window animation
        // passes.
        assertEquals("style", context.getResources().getResourceTypeName(params.windowAnimations));
    }
}
