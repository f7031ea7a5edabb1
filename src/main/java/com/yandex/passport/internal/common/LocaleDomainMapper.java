/*
 * Maps a locale's language code to a country domain suffix, returning "ru" for any language that
 * has no domain of its own.
 */
package com.yandex.passport.internal.common;

import java.util.Locale;

public final class LocaleDomainMapper {
    public static String getCountryDomain(Locale locale) {
        String language = locale.getLanguage();
        String str = "ru";

        // The switch branches on the language's hash code. Each case then checks equals, because
        // different strings can share a hash, and a mismatch falls back to "ru".
        switch (language.hashCode()) {
            case 3139:
                return !language.equals("be") ? str : "by";
            case 3247:
                return !language.equals("et") ? str : "ee";
            case 3267:
                return !language.equals("fi") ? str : "fi";
            case 3345:
                // "hy" keeps the default domain
                return str;
            case 3414:
                // "ka" keeps the default domain
                return str;
            case 3424:
                return !language.equals("kk") ? str : "kz";
            case 3464:
                return !language.equals("lt") ? str : "lt";
            case 3466:
                return !language.equals("lv") ? str : "lv";
            case 3580:
                return !language.equals("pl") ? str : "pl";
            case 3651:
                return str;
            case 3710:
                // Unlike the other cases, "tr" maps to a two-label suffix, "com.tr".
                return !language.equals("tr") ? str : "com.tr";
            case 3734:
                return !language.equals("uk") ? str : "ua";
        }

        // Any hash that matches no case ends here with the default.
        return str;
    }
}
