/*
 * Copies each frame's animated float onto the owner's icon view. Type 0 applies it as alpha, and
 * any other type applies it as both X and Y scale.
 */
package app.ui.widget;

import android.animation.ValueAnimator;
import android.view.View;

public final class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int actionType;
    public final PasswordToggleEndIconDelegate owner;

    public SwitchAnimatorUpdateListener(PasswordToggleEndIconDelegate owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        EndIconDelegate delegate = owner;
        // getClass throws NullPointerException at once if the owner is null.
        delegate.getClass();
        switch (actionType) {
            case 0: {
                // PasswordToggleEndIconDelegate.alphaUpdateListener
                float floatValue = (Float) animator.getAnimatedValue();
                delegate.iconView.setAlpha(floatValue);
                break;
            }
            default: {
                // PasswordToggleEndIconDelegate.scaleUpdateListener
                float value = (Float) animator.getAnimatedValue();
                View view = delegate.iconView;
                view.setScaleX(value);
                view.setScaleY(value);
                break;
            }
        }
    }
}
