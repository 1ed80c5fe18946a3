/*
 * Runs the app's Android UI helpers under Robolectric against real framework objects:
 * accessibility actions and clickable spans, back-callback registration, the bottom-sheet shape
 * animation, big-text notification styles, colour arithmetic, the observer wrapper of a
 * LiveData-style host, and several one-line helpers. Each test wires a helper to a real view,
 * activity, notification builder or thread made from the Robolectric application, then checks the
 * framework state the helper leaves behind. Tag and action ids are passed as raw integers, so they
 * must equal the ids the helpers read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.HandlerThread;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.util.Pair;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    /**
     * The Robolectric application, shared by every view, dialog, notification and preference file
     * the tests create.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void accessibilityPerformsRegisteredActionAndClicksSpanById() {
        List<String> done = new ArrayList<>();
        View view = new View(context);
        // The view hands accessibility to the compat delegate's bridge, so
        // performAccessibilityAction on the view reaches the compat code.
        view.setAccessibilityDelegate(new AccessibilityDelegateCompat().bridge);
        // The tag holds the list of custom actions: id 77 runs its callback and returns true, and
        // id 78, which no action claims, gives false.
        view.setTag(2131231836, List.of(new AccessibilityActionCompat(77, "custom", (v, args) -> done.add("custom"))));
        assertTrue(view.performAccessibilityAction(77, null));
        assertFalse(view.performAccessibilityAction(78, null));

        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                done.add("span");
            }
        };
        SpannableString text = new SpannableString("link");
        text.setSpan(span, 0, 4, 0);
        // The overridden node info reports the spannable as its text, which gives the click-span
        // action a node whose text holds the span.
        TextView textView = new TextView(context) {
            @Override
            public AccessibilityNodeInfo createAccessibilityNodeInfo() {
                return new AccessibilityNodeInfo() {
                    @Override
                    public CharSequence getText() {
                        return text;
                    }
                };
            }
        };
        // Span ids map to weak references under a second tag: id 5 is the span and id 6 is absent,
        // so the second call returns false and clicks nothing.
        SparseArray<WeakReference<ClickableSpan>> spans = new SparseArray<>();
        spans.put(5, new WeakReference<>(span));
        textView.setTag(2131231837, spans);
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", 5);
        AccessibilityDelegateCompat compat = new AccessibilityDelegateCompat();
        assertTrue(compat.performAccessibilityAction(textView, 2131230735, args));
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", 6);
        assertFalse(compat.performAccessibilityAction(textView, 2131230735, args));
        // Exactly one custom action and one span click must have run, in that order.
        assertEquals(List.of("custom", "span"), done);
    }

    @Test
    public void backCallbackRegisteredWithOverlayPriority() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.getApplicationInfo().setEnableOnBackInvokedCallback(true); // as the app's manifest would
        List<String> backs = new ArrayList<>();
        // Registering through the activity's dispatcher must use priority 1000000, which the test
        // reads back from the dispatcher's private mCallbacks list.
        OnBackInvokedCallback callback = BackCallbackRegistry.registerCallback(BackCallbackRegistry.getDispatcher(activity), () -> backs.add("back"));
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        // The same list object is checked again after unregistering, so it must be the list the
        // dispatcher edits.
        List<Pair<OnBackInvokedCallback, Integer>> registered = ReflectionHelpers.getField(dispatcher, "mCallbacks");
        assertEquals(List.of(Pair.create(callback, 1000000)), registered);
        callback.onBackInvoked();
        assertEquals(List.of("back"), backs);
        BackCallbackRegistry.unregisterCallback(dispatcher, callback);
        assertTrue(registered.isEmpty());
    }

    @Test
    public void bottomSheetAnimationSetsShapeInterpolation() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.materialShapeDrawable = new MaterialShapeDrawable();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null); // linear
        animator.addUpdateListener(new BottomSheetAnimationListener(behavior));
        // Setting the fraction makes the animator call its update listener, so with a linear
        // interpolator the drawable's interpolation must be exactly 0.25, with path and tint both
        // marked dirty.
        animator.setCurrentFraction(0.25f);
        assertEquals(0.25f, behavior.materialShapeDrawable.drawableState.interpolation, 0f);
        assertTrue(behavior.materialShapeDrawable.pathDirty && behavior.materialShapeDrawable.tintDirty);
    }

    @Test
    public void bigTextStyleAppliesAndRestores() {
        Notification.Builder builder = new Notification.Builder(context, "calls").setSmallIcon(android.R.drawable.ic_dialog_info);
        BigTextStyleCompat style = new BigTextStyleCompat();
        style.title = "Title";
        style.bigText = "Long text";
        style.summaryText = "Summary";
        style.summaryEnabled = true;
        // apply writes through a PlayerDelegate that wraps the builder, and restoreState on the
        // built notification's extras must give back all four fields.
        style.apply(new PlayerDelegate(builder));
        Bundle extras = builder.build().extras;
        BigTextStyleCompat restored = new BigTextStyleCompat();
        restored.restoreState(extras);
        assertEquals("Long text", restored.bigText.toString());
        assertEquals("Summary", restored.summaryText.toString());
        assertEquals("Title", restored.title.toString());
        assertTrue(restored.summaryEnabled);

        // With summaryEnabled left false, the summary text must not reach the extras even though
        // it is set.
        BigTextStyleCompat noSummary = new BigTextStyleCompat();
        noSummary.summaryText = "hidden";
        Notification.Builder other = new Notification.Builder(context, "calls");
        noSummary.apply(new PlayerDelegate(other));
        assertFalse(other.build().extras.containsKey("android.summaryText"));
    }

    @Test
    public void colorMath() {
        // Red at alpha 128 over opaque blue weights red by 128/255 and the blue behind it by
        // 127/255, giving (128, 0, 127) at full alpha.
        assertEquals(Color.argb(255, 128, 0, 127), ColorMath.compositeColors(Color.argb(128, 255, 0, 0), Color.BLUE));
        assertEquals(0, ColorMath.compositeColors(0, 0)); // both transparent
        // withAlpha replaces only the top byte, so 0xFF123456 at 128 gives 0x80123456, and an
        // alpha outside 0 to 255 throws IllegalStateException.
        assertEquals(0x80123456, ColorMath.withAlpha(0xFF123456, 128));
        assertThrows(IllegalStateException.class, () -> ColorMath.withAlpha(Color.RED, 256));
        assertThrows(IllegalStateException.class, () -> ColorMath.withAlpha(Color.RED, -1));
        // XYZ input is on a 0 to 100 scale: the D65 white point gives white and the XYZ of the
        // sRGB red primary gives pure red, while negative values clamp to black.
        assertEquals(Color.WHITE, ColorMath.xyzToColor(95.047, 100.0, 108.883));
        assertEquals(Color.rgb(255, 0, 0), ColorMath.xyzToColor(41.24, 21.26, 1.93));
        assertEquals(Color.BLACK, ColorMath.xyzToColor(-10, -10, -10)); // clamped
    }

    @Test
    public void observerFollowsActiveStateAndKeepsLastVersion() {
        LiveDataHost host = new LiveDataHost();
        List<Object> seen = new ArrayList<>();
        Observer observer = seen::add;
        // The value is set before observing, so observeForever must deliver it at once and count
        // the observer as active.
        host.setValue("a");
        host.observeForever(observer);
        assertEquals(1, host.activeCount);
        assertEquals(List.of("a"), seen);
        ObserverWrapper wrapper = host.observers.get(0);
        wrapper.setActive(true); // unchanged: no new count, no redelivery
        assertEquals(1, host.activeCount);
        // Setting b while the wrapper is active delivers it at once, and the wrapper's version
        // moves to 1.
        host.setValue("b");
        assertEquals(1, wrapper.version);
        // While inactive, the wrapper misses c and the active count drops to 0. Becoming active
        // again delivers c and brings the version to 2.
        wrapper.setActive(false);
        host.setValue("c");
        assertEquals(0, host.activeCount);
        wrapper.setActive(true);
        assertEquals(List.of("a", "b", "c"), seen);
        assertEquals(2, wrapper.version);
    }

    @Test
    public void smallHelpers() throws InterruptedException {
        List<DialogInterface> cancelled = new ArrayList<>();
        // The fragment's onCancel must be wired to the dialog's cancel. Dialog.cancel delivers its
        // message through the main looper, so the looper is idled before the check.
        DialogFragment fragment = new DialogFragment() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelled.add(dialog);
            }
        };
        Dialog dialog = new Dialog(context);
        fragment.setDialog(dialog);
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(dialog), cancelled);

        // Preference equality covers the value as well as the key.
        assertEquals(new Preference("k", 5L), new Preference("k", 5L));
        assertFalse(new Preference("k", 5L).equals(new Preference("k", 6L)));

        // commit writes synchronously, so the file exists before delete. After the delete, a fresh
        // lookup must no longer see x.
        context.getSharedPreferences("gone", Context.MODE_PRIVATE).edit().putInt("x", 1).commit();
        assertTrue(PreferencesDeleter.delete(context, "gone"));
        assertFalse(context.getSharedPreferences("gone", Context.MODE_PRIVATE).contains("x"));

        // newInsetsBuilder must return a working WindowInsets builder that keeps a left system
        // inset of 5.
        assertEquals(5, WindowFactories.newInsetsBuilder().setSystemWindowInsets(android.graphics.Insets.of(5, 0, 0, 0)).build().getSystemWindowInsetLeft());
        assertTrue(SdkVersionChecks.isAtLeastOreo());
        assertEquals("WM-ConstraintTracker", ConstraintTrackerConstants.TAG);

        // FadeRunnable kind 0 sets the level to 1 and kind 1 sets it to 0.
        CacheCallback level = new CacheCallback();
        new FadeRunnable(level, 0).run();
        assertEquals(1f, level.level, 0f);
        new FadeRunnable(level, 1).run();
        assertEquals(0f, level.level, 0f);

        // Kind 0 quits the thread and kind 1 quits it safely. Either way its looper ends and the
        // thread must exit within the five-second joins.
        HandlerThread thread = new HandlerThread("quit");
        thread.start();
        new HandlerThreadQuitter(thread, 0).run();
        HandlerThread safe = new HandlerThread("quit safely");
        safe.start();
        new HandlerThreadQuitter(safe, 1).run();
        thread.join(5000);
        safe.join(5000);
        assertFalse(thread.isAlive() || safe.isAlive());
    }
}
