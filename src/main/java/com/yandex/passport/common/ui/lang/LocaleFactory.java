/*
 * Creates Locale objects from language and country codes, always with an empty variant.
 */
package com.yandex.passport.common.ui.lang;

import java.util.Locale;

import app.util.CommonUtilsKt;

public abstract class LocaleFactory
{
    public static final int DEFAULT_FLAGS;

    static
    {
        DEFAULT_FLAGS = 0;
        // createLocale checks only bit 2, so a mask of 4 keeps the country, and this call builds
        // an en-US locale.
        createLocale("en", "US", 4);
    }

    public static Locale createLocale(String language, String country, int mask)
    {
        // Bit 2 of mask replaces country with an empty string, giving a language-only locale.
        // Example: ("en", "US", 2) yields plain "en".
        if ((mask & 2) != 0) {
            country = "";
        }
        CommonUtilsKt.checkParameterNotNull(country, "country");
        return new Locale(language, country, "");
    }
}
