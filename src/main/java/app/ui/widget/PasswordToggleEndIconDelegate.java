/*
 * Shows an end icon only while the edit text or the icon has focus and the text is not empty. The
 * icon appears through a scale from 0.8 to 1 played together with a fade-in, and disappears
 * through a fade-out. Clicking it clears the text. setupAnimators must run before animateEndIcon,
 * which dereferences both animators. The animator listeners set the layout's checked flag when
 * showing starts and clear it when hiding ends, and animateEndIcon compares that flag with the
 * wanted state to decide whether to jump to the end.
 */
package app.ui.widget;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.callbacks.DispatchRunnable;
import com.google.android.material.animation.AnimationUtils;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public final SwitchClickListener clickListener1;
    public final SwitchFocusListener focusChangeListener;
    /**
     * Used for both the fade-in and the fade-out; scaleDuration applies only to the scale
     * animator.
     */
    public final int fadeInDuration;
    public final int scaleDuration;
    /**
     * Shared by the fade-in and the fade-out animators.
     */
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator scaleInterpolator;
    public EditText editText;
    public ValueAnimator hideAnimator;
    public AnimatorSet showAnimator;

    public PasswordToggleEndIconDelegate(InputLayout inputLayout) {
        super(inputLayout);
        this.clickListener1 = new SwitchClickListener(0, this);
        this.focusChangeListener = new SwitchFocusListener(0, this);
        this.fadeInDuration = com.bumptech.glide.e_2.z0(inputLayout.getContext(), 2130969509, 100);
        this.scaleDuration = com.bumptech.glide.e_2.z0(inputLayout.getContext(), 2130969509, 150);
        this.fadeInInterpolator = com.bumptech.glide.e_2.A0(inputLayout.getContext(), 2130969518,
                AnimationUtils.LINEAR_INTERPOLATOR);
        this.scaleInterpolator = com.bumptech.glide.e_2.A0(inputLayout.getContext(), 2130969516,
                AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public final void initialize() {
        if (inputLayout.editText != null) {
            return;
        }
        animateEndIcon(isEndIconVisibleNeeded());
    }

    @Override
    public final int getContentDescriptionResId() {
        return 2131951664;
    }

    @Override
    public final int getIconDrawableResId() {
        return 2131230987;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return clickListener1;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Applies visibility at once through the end layout, without animation, as soon as an edit
        // text is attached.
        endLayout.setEndIconVisible(isEndIconVisibleNeeded());
    }

    @Override
    public final void onEndIconStateChanged(boolean z) {
        if (inputLayout.editText == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override
    public final void setupAnimators() {
        // Scale update listeners use type 1 and alpha listeners type 0, matching the branches in
        // SwitchAnimatorUpdateListener.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(scaleInterpolator);
        scaleAnimator.setDuration((long) scaleDuration);
        scaleAnimator.addUpdateListener(new SwitchAnimatorUpdateListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(fadeInInterpolator);
        fadeInAnimator.setDuration((long) fadeInDuration);
        fadeInAnimator.addUpdateListener(new SwitchAnimatorUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        showAnimator = animatorSet;
        animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        // Listener type 0 sets the checked flag when the show set starts; type 1 on the hide
        // animator clears it when the hide ends.
        showAnimator.addListener(new SwitchAnimatorListener(this, 0));
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(fadeInInterpolator);
        fadeOutAnimator.setDuration((long) fadeInDuration);
        fadeOutAnimator.addUpdateListener(new SwitchAnimatorUpdateListener(this, 0));
        hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new SwitchAnimatorListener(this, 1));
    }

    @Override
    public final void scheduleStateUpdate() {
        // Does nothing until setEditText has supplied a view to post to.
        EditText editText = this.editText;
        if (editText != null) {
            editText.post(new DispatchRunnable(17, this));
        }
    }

    /**
     * When the checked flag already equals the target state, the animation is started and then
     * ended at once, snapping to the final values. Example: flag true and visible true means the
     * show set starts and ends immediately, leaving alpha 1 and scale 1. A show request while the
     * show set is already running is ignored.
     */
    public final void animateEndIcon(boolean isEndIconVisible) {
        boolean endIconChecked = inputLayout.isEndIconChecked() == isEndIconVisible;
        if (isEndIconVisible && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            if (endIconChecked) {
                showAnimator.end();
            }
        } else if (!isEndIconVisible) {
            showAnimator.cancel();
            hideAnimator.start();
            if (endIconChecked) {
                hideAnimator.end();
            }
        }
    }

    /**
     * All three must hold: an edit text exists, it or the icon has focus, and the text has at
     * least one character. Focused but empty gives false.
     */
    public final boolean isEndIconVisibleNeeded() {
        EditText editText = this.editText;
        return editText != null && (editText.hasFocus() || iconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
