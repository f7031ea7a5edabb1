package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

/** View helpers of the payment screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Animates the next layout change of view inside sceneRoot (views appearing, disappearing,
     * moving).
     */
    public static void beginTransition(View view, ViewGroup sceneRoot) {
        TransitionManager.beginDelayedTransition(sceneRoot);
    }
}
