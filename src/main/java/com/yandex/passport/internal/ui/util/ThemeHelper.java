package com.yandex.passport.internal.ui.util;

import com.yandex.passport.api.Theme;

/**
 * The theme as the account web pages take it in their "theme" query parameter.
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static String getThemeValue(Theme theme) {
        switch (theme) {
            case LIGHT_CUSTOM:
            case LIGHT:
                return "light";
            case DARK:
                return "dark";
            default:
                return "auto";
        }
    }
}
