/*
 * Lets callers reach newer platform members through static methods that each touch one constant,
 * field, cast or type check, so a single SDK-level guard around a call is enough. The instance
 * side is an ExtractorsFactory, and its three shared instances differ only in the version passed
 * to the constructor.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;

// Platform API accessors, plus a provider whose extractors depend on the version value.
public final class SdkCompat implements ExtractorsFactory
{
    /**
     * Selects which extractors createExtractors returns.
     */
    public final int version;

    /**
     * With version 0 createExtractors takes the default branch, and instances 1 and 2 below do the
     * same, because only 7 and 8 have cases.
     */
    public static final SdkCompat instance0 = new SdkCompat(0);

    public static final SdkCompat instance1 = new SdkCompat(1);

    public static final SdkCompat instance2 = new SdkCompat(2);

    public SdkCompat(int version)
    {
        this.version = version;
    }

    public void reset()
    {
    }

    @Override
    public Extractor[] createExtractors()
    {
        // Versions 8 and 7 each yield one dedicated extractor, and any other value, negative ones
        // included, yields a single EmptyExtractor. A new array and extractor are made on each
        // call, so callers never share extractor state.
        switch(version) {
            case 8: return new Extractor[]{new Version8Extractor()};
            case 7: return new Extractor[]{new Version7Extractor()};
            default: return new Extractor[]{new EmptyExtractor()};
        }
    }

    public static Bitmap.Config getHardwareConfig()
    {
        // Returns the constant directly; the caller decides whether the running platform supports
        // hardware bitmaps.
        return Bitmap.Config.HARDWARE;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionMoveWindow()
    {
        // Each getAction method returns the platform's shared AccessibilityAction for one standard
        // action and does no version check of its own.
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPageUp()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPressAndHold()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionShowTooltip()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionHideTooltip()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionSetExtendedSelection()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionImeEnter()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static AccessibilityNodeInfo.AccessibilityAction  getActionShowTextSuggestions()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionDragStart()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionDragDrop()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionDragCancel()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPageDown()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPageLeft()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionPageRight()
    {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    public static OnBackInvokedCallback asBackCallback(Object callback)
    {
        // A null argument passes through as null; any other object that is not a callback throws
        // ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static boolean isContrastListener(Object listener)
    {
        // Returns false for null, since instanceof never matches null.
        return listener instanceof UiModeManager.ContrastChangeListener;
    }

    public static void throwIllegalState(Object value)
    {
        // The message is the value's toString, so a null value throws NullPointerException before
        // the IllegalStateException is built.
        throw new IllegalStateException(value.toString());
    }

    public static void throwUnsupported()
    {
        throw new UnsupportedOperationException();
    }

    public static void failUnsupported()
    {
        // Throws UnsupportedException, a different type from the UnsupportedOperationException
        // thrown by throwUnsupported.
        throw new UnsupportedException();
    }

    public static int getFontWeightAdjustment(Configuration configuration)
    {
        // Reads the configuration's font weight adjustment field directly, with no version check.
        return configuration.fontWeightAdjustment;
    }

    public static int getColorMode(Configuration configuration)
    {
        return configuration.colorMode;
    }

    public static void setColorMode(Configuration configuration, int colorMode)
    {
        // Writes the mode into the given Configuration in place rather than into a copy.
        configuration.colorMode = colorMode;
    }
}
