/*
 * Builds a Context whose configuration uses the locale from PassportProperties, and makes that
 * locale the process-wide default as well. With no locale configured, the given context comes back
 * untouched.
 */
package com.yandex.passport.internal.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.properties.PassportProperties;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleContextHelper {
    public final PassportProperties properties;

    public LocaleContextHelper(PassportProperties properties) {
        CommonUtilsKt.checkParameterNotNull(properties, "properties");
        this.properties = properties;
    }

    public Context applyLocale(Context context) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        Locale passportLocale = this.properties.locale;
        // A null locale means no override, so the global Locale and LocaleList defaults are also
        // left as they are.
        if (passportLocale == null) {
            return context;
        }
        Configuration configuration = context.getResources().getConfiguration();
        CommonUtilsKt.checkNotNullConcat(configuration, "conf");
        // reads the first configured locale; the result is not used
        getFirstLocale(configuration);
        // Configuration.setLocale replaces the whole locale list with this one locale, so
        // conf.locales read next holds only it.
        configuration.setLocale(passportLocale);
        LocaleList conf = configuration.getLocales();
        CommonUtilsKt.checkNotNullConcat(conf, "conf.locales");
        // Both the LocaleList and the Locale defaults are set, so code that never sees the
        // returned context also picks up the new locale.
        LocaleList.setDefault(conf);
        Locale.setDefault(passportLocale);
        Context updatedContext = context.createConfigurationContext(configuration);
        CommonUtilsKt.checkNotNullConcat(updatedContext, "context.createConfigurationContext(conf)");
        return updatedContext;
    }

    /**
     * Copies the configuration's locales into a list in order and returns the first, e.g. [ru_RU,
     * en_US] gives ru_RU. An empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public static Locale getFirstLocale(Configuration conf) {
        ArrayList locales2 = new ArrayList<>();
        LocaleList locales = conf.getLocales();
        CommonUtilsKt.checkNotNullConcat(locales, "conf.locales");
        int size = locales.size();
        for (int i = 0; i < size; i++) {
            locales2.add(locales.get(i));
        }
        return (Locale) locales2.get(0);
    }
}
