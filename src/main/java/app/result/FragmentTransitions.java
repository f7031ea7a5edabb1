package app.result;

import android.view.View;

import java.util.ArrayList;

/** Fragment transition helpers. */
public final class FragmentTransitions {
    private FragmentTransitions() {
    }

    /** Gives each of the transitioning views the visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void beginTransition(int visibility, ArrayList views) {
        if (views == null) {
            return;
        }
        for (int i = views.size() - 1; i >= 0; i--) {
            ((View) views.get(i)).setVisibility(visibility);
        }
    }
}
