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
        wj2 drawable = this.behavior.d;
        if (drawable != null) {
            uj2 state = drawable.b;
            if (state.j != fraction) {
                state.j = fraction;
                drawable.f = true;
                drawable.g = true;
                drawable.invalidateSelf();
            }

        }
    }
}
