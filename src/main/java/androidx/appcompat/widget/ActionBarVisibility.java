package androidx.appcompat.widget;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Reaches an action bar view's visibility animation from outside the library, as its own
 * animation listener does: the view is shown when the animation starts (without cancelling it),
 * and when it ends the animation is dropped and the final visibility applied.
 */
public final class ActionBarVisibility {

    private ActionBarVisibility() {
    }

    /** Shows the view; the running visibility animation is kept. */
    public static void showView(AbsActionBarView view) {
        ViewPropertyAnimatorCompat animation = view.mVisibilityAnim;
        view.mVisibilityAnim = null;
        view.setVisibility(android.view.View.VISIBLE);
        view.mVisibilityAnim = animation;
    }

    /** Forgets the finished visibility animation. */
    public static void clearAnimation(AbsActionBarView view) {
        view.mVisibilityAnim = null;
    }

    /** Sets the visibility the animation ended on. */
    public static void setFinalVisibility(AbsActionBarView view, int visibility) {
        view.setVisibility(visibility);
    }
}
