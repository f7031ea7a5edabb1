package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to the Lottie spinner beside the plain one: once the animation starts, the plain spinner
 * is hidden. Until then, or when the animation never loads, the plain spinner stays.
 */
public final class SpinnerAnimatorListener extends AnimatorListenerAdapter {
    public static int state;
    public final View animationView;
    public final View spinner;

    public SpinnerAnimatorListener(View animationView, View spinner) {
        this.animationView = animationView;
        this.spinner = spinner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.spinner.setVisibility(View.GONE);
    }
}
