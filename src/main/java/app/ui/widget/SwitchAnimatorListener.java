/*
 * One animator listener class whose actionType picks the behaviour. Type 1 clears the owner
 * layout's end-icon checked flag when an animation ends. Type 0 sets it when one starts. Every
 * other pairing of callback and type falls through to the adapter's empty default.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int actionType;
    public final PasswordToggleEndIconDelegate owner;

    /**
     * PasswordToggleEndIconDelegate passes 0 for its show set and 1 for its hide animator, so the
     * flag becomes true on showing and false once hiding finishes.
     */
    public SwitchAnimatorListener(PasswordToggleEndIconDelegate owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (actionType) {
            case 1: {
                // PasswordToggleEndIconDelegate.animationListener2
                owner.inputLayout.setEndIconChecked(false);
                break;
            }
            default: {
                super.onAnimationEnd(animation);
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (actionType) {
            case 0: {
                // PasswordToggleEndIconDelegate.animationListener1
                owner.inputLayout.setEndIconChecked(true);
                break;
            }
            default: {
                super.onAnimationStart(animation);
                break;
            }
        }
    }
}
