/*
 * Helpers for color state lists: one returns a non-null list for a possibly null input, the other
 * tests a state array for a set of fixed values.
 */
package ui.colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public abstract class ColorStateListUtils {
    public static final int[] stateEnabledPressed = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList of(ColorStateList stateList) {
        if (stateList != null) {
            // On API 27 and lower a transparent default color has its pressed-state alpha read; the value is not used.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(stateList.getDefaultColor()) == 0) {
                Color.alpha(stateList.getColorForState(stateEnabledPressed, 0));
            }
            return stateList;
        }
        // A null input yields a single-color list of 0, which every state maps to.
        return ColorStateList.valueOf(0);
    }

    public static boolean sanitizeColorStateList(int[] states) {
        boolean enabled = false;
        boolean interactiveState = false;
        for (int state : states) {
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                interactiveState = true;
            }
        }
        // True only when 16842910 and at least one of the other three values appear: {16842910,
        // 16842919} gives true, while {16842919} alone or an empty array gives false.
        return enabled && interactiveState;
    }
}
