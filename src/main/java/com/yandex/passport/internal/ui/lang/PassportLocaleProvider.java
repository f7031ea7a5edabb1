/*
 * Resolves the Locale for the Passport UI. Both methods return the locale already set in the
 * LocaleContextHelper properties when there is one. Otherwise they build one from a bare language
 * code through LocaleFactory.createLocale. resolveLocale tries the device configuration's first
 * locale before falling back to the passport_ui_language string resource, while
 * resolveDefaultLocale goes straight to that resource.
 */
package com.yandex.passport.internal.ui.lang;

import kotlin.ResultKt;
import kotlin.Result.Failure;

import android.content.Context;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.lang.LocaleFactory;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.helper.LocaleContextHelper;

import app.util.CommonUtilsKt;

import java.util.Locale;

public final class PassportLocaleProvider implements UiLanguageProvider {
    public final Context context;
    public final LocaleContextHelper localeHelper;

    public PassportLocaleProvider(Context context, LocaleContextHelper localeContextHelper) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(localeContextHelper, "localeHelper");
        this.context = context;
        this.localeHelper = localeContextHelper;
    }

    @Override // com.yandex.passport.common.ui.lang.UiLanguageProvider
    public final Locale resolveLocale() {
        String str;
        Object createFailure;
        Locale locale = this.localeHelper.properties.locale;
        Context context = this.context;
        // A locale set on the helper wins and is returned unchanged.
        if (locale != null) {
            int i = LocaleFactory.DEFAULT_FLAGS;
        } else {
            if (locale == null || (str = locale.getLanguage()) == null) {
                // Reading the configuration is wrapped so any Throwable becomes a Failure, which
                // is then handled the same way as a missing locale.
                try {
                    createFailure = context.getResources().getConfiguration().getLocales().get(0);
                } catch (Throwable th) {
                    createFailure = ResultKt.createFailure(th);
                }
                Locale locale2 = (Locale) (createFailure instanceof Failure ? null : createFailure);
                if (locale2 != null) {
                    // Uses only the language code, so en_US gives "en".
                    str = locale2.getLanguage();
                } else {
                    str = null;
                }
                // Last resort when neither the helper nor the configuration gives a language: the
                // bundled passport_ui_language string.
                if (str == null) {
                    str = context.getString(R.string.passport_ui_language);
                    CommonUtilsKt.checkNotNullExpressionValue(str, "context.getString(R.string.passport_ui_language)");
                }
            }
            // Example: a device locale fr_CA yields "fr" above, so the result is built from the
            // language "fr" alone, with the other arguments fixed here.
            locale = LocaleFactory.createLocale(str, null, 6);
        }
        return locale;
    }

    @Override // com.yandex.passport.common.ui.lang.UiLanguageProvider
    public final Locale resolveDefaultLocale() {
        String str;
        Locale locale = this.localeHelper.properties.locale;
        if (locale != null) {
            int i = LocaleFactory.DEFAULT_FLAGS;
        } else {
            if (locale != null) {
                str = locale.getLanguage();
            } else {
                str = null;
            }
            // The device configuration is not consulted here, so with no helper locale the
            // language always comes from the passport_ui_language resource.
            if (str == null) {
                str = this.context.getString(R.string.passport_ui_language);
                CommonUtilsKt.checkNotNullExpressionValue(str, "context.getString(R.string.passport_ui_language)");
            }
            locale = LocaleFactory.createLocale(str, null, 6);
        }
        return locale;
    }
}
