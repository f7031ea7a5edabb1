/*
 * Pads the view it is attached to so its content clears the system bars at the top. At the bottom
 * it clears whichever is taller: the system bars, or the part of the keyboard not already covered
 * by a visible feature bar. It then passes on insets carrying those same values.
 */
package app.challenge;

import android.view.View;
import app.util.CommonUtilsKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;

public final class InsetsListener implements OnApplyWindowInsetsListener {

    public final NavigationView owner;

    public InsetsListener(NavigationView owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        NavigationView owner = this.owner;
        CommonUtilsKt.checkParameterNotNull(owner, "this$0");
        CommonUtilsKt.checkParameterNotNull(view, "view");

        WindowInsetsCompat outcome = insets;

        // 7 combines the status bar, navigation bar and caption bar inset types; the 8 below is
        // the IME type.
        int mask = 7;
        Insets systemInsets = outcome.getInsetsIgnoringVisibility(mask);
        CommonUtilsKt.checkNotNullConcat(systemInsets, "getInsetsIgnoringVisibility(...)");

        Insets imeInsets = outcome.getInsets(8);
        CommonUtilsKt.checkNotNullConcat(imeInsets, "getInsets(...)");

        // Visibility 0 is VISIBLE; a hidden or gone bar adds no height, and SetVisibilityAction is
        // what switches it.
        int featureContainerHeight = 0;
        if (owner.getFeatureContainer().getVisibility() == 0) {
            featureContainerHeight = owner.getFeatureContainer().getHeight();
        }

        int imeBottom = imeInsets.bottom;
        int adjustedBottom = imeBottom - featureContainerHeight;

        // Example: navigation bar 48, keyboard 800, feature bar 150 gives max(48, 650) = 650; with
        // the keyboard closed, max(48, -150) = 48.
        int bottom = Math.max(systemInsets.bottom, adjustedBottom);
        int top = systemInsets.top;

        view.setPadding(0, top, 0, bottom);

        return outcome.replaceSystemWindowInsets(0, top, 0, bottom);
    }
}
