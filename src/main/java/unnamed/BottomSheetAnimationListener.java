/*
 * Feeds each frame of a float animation into the bottom sheet's shape drawable. The value is
 * stored as the drawable's interpolation, path and tint are marked for rebuild, and a redraw is
 * requested.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior)
    {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator)
    {
        float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable drawable = this.behavior.materialShapeDrawable;
        if (drawable != null) {
            MaterialShapeDrawableState state = drawable.drawableState;
            // Repeated frames with an unchanged fraction skip the dirty flags and invalidation, so
            // they cause no redraw.
            if (state.interpolation != fraction) {
                state.interpolation = fraction;
                drawable.pathDirty = true;
                drawable.tintDirty = true;
                drawable.invalidateSelf();
            }

        }
    }
}
