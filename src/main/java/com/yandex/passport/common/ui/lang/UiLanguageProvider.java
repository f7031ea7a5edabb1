package com.yandex.passport.common.ui.lang;

import java.util.Locale;

/**
 * The language the SDK's screens and web pages are shown in.
 */
public interface UiLanguageProvider {
    Locale resolveLocale();

    Locale resolveDefaultLocale();
}
