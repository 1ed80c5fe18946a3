/*
 * Holds one of three unrelated sets of values in generic Object fields, depending on which
 * constructor runs. One form wires four value sources and two callbacks, with a lazily created
 * offset. One form keeps two names and an item set. One form builds a non-focusable, non-touchable
 * sub-panel window layout around an inflated message view. Callers must know which constructor was
 * used before casting any field.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class OverlayToast {
    public final Object location;
    public final Object messageView;
    public final Object layoutParams;
    public final Object bounds;
    public final Object context;
    public final Object view;
    /**
     * This field is not final because only the first and third constructors assign it; after the
     * name-and-set constructor it stays null.
     */
    public Object offset;

    public OverlayToast(ValueSource firstSource, ValueSource secondSource, ValueSource thirdSource, ValueSource fourthSource, Callback firstCallback, Callback secondCallback) {
        // The offset is created lazily through LazyFactory, with a task bound to this instance.
        this.offset = LazyFactory.create(150, new IndexedTask(this, 20));
        this.context = firstSource;
        this.view = secondSource;
        this.messageView = thirdSource;
        this.layoutParams = fourthSource;
        this.bounds = firstCallback;
        this.location = secondCallback;
    }

    public OverlayToast(String primaryName, String secondaryName, Set items) {
        // A null item set becomes an empty set. Otherwise the field is an unmodifiable view, so
        // later changes the caller makes to items still show through it.
        Set set2 = items == null ? Collections.emptySet() : Collections.unmodifiableSet(items);
        this.context = set2;
        this.messageView = Collections.emptyMap();
        this.layoutParams = primaryName;
        this.bounds = secondaryName;
        this.location = DefaultOptions.DEFAULT;

        // This is copied into a new HashSet, so view, unlike context, does not change when the
        // caller's set changes later.
        Set hashSet = new HashSet(set2);
        // Any entry in the (always empty) map is rejected
        for (Object obj : ((Map<Object, ?>) this.messageView).values()) {
            obj.getClass();
            Failures.raise();
            throw null;
        }

        this.view = Collections.unmodifiableSet(hashSet);
    }

    public OverlayToast(final Context context) {
        this.layoutParams = new WindowManager.LayoutParams();
        this.bounds = new Rect();
        // location, offset and bounds start as empty two-element int arrays and a zero Rect, which
        // later code fills in.
        this.location = new int[2];
        this.offset = new int[2];
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(2131427355, null);
        // The cast assumes the inflated layout contains a TextView with the id message; the lookup
        // runs after inflation because it searches that view.
        this.messageView = (TextView) ((View) this.view).findViewById(R.id.message);
        ((WindowManager.LayoutParams) this.layoutParams).setTitle(OverlayToast.class.getSimpleName());
        ((WindowManager.LayoutParams) this.layoutParams).packageName = context.getPackageName();
        ((WindowManager.LayoutParams) this.layoutParams).type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        ((WindowManager.LayoutParams) this.layoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.layoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ((WindowManager.LayoutParams) this.layoutParams).format = PixelFormat.TRANSLUCENT;
        ((WindowManager.LayoutParams) this.layoutParams).windowAnimations = 2131820548;
        ((WindowManager.LayoutParams) this.layoutParams).flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }
}
