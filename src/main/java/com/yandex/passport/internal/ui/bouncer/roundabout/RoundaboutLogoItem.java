/*
 * A logo item whose image depends on the UI language. logoDrawableRes reads the default locale
 * from the language provider and lowercases its language. It picks the first drawable when that
 * language equals any of seven listed codes, and the second otherwise. The view is a
 * RoundaboutItemFactory of kind 1 holding this item, which calls logoDrawableRes when it first
 * creates the image. refresh sets the image again, so a language change shows after a refresh.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.widget.ImageView;
import app.util.CommonUtilsKt;
import com.yandex.passport.R;
import com.yandex.passport.common.ui.lang.LocaleFactory;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.ui.lang.PassportLocaleProvider;
import java.util.Locale;
import plainviews.PlainItem;
import viewfactory.ViewElement;

public final class RoundaboutLogoItem extends PlainItem {
    public final UiLanguageProvider uiLanguageProvider;
    public final RoundaboutItemFactory view;

    @Override
    public final ViewElement root() {
        return view;
    }

    @Override
    public final void refresh() {
        super.refresh();
        ImageView imageView = (ImageView) view.getView();
        imageView.setImageResource(logoDrawableRes());
    }

    public final int logoDrawableRes() {
        // The provider is cast to PassportLocaleProvider, so any other UiLanguageProvider
        // implementation fails here with ClassCastException.
        Locale locale = ((PassportLocaleProvider) uiLanguageProvider).resolveDefaultLocale();
        int i = LocaleFactory.DEFAULT_FLAGS;
        String language = locale.getLanguage();
        CommonUtilsKt.checkNotNullConcat(language, "locale.language");
        // Lowercasing with Locale.ROOT keeps the comparison free of the device locale's case
        // rules.
        String lowerLanguage = language.toLowerCase(Locale.ROOT);
        CommonUtilsKt.checkNotNullConcat(lowerLanguage, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String languageCode = "ru";
        // Each code is compared in the form new Locale(code).getLanguage() returns, and isRu turns
        // true on any of the seven codes, not only the first. Example: the language KK lowercases
        // to kk, misses the first three codes, matches the fourth and gives the first drawable; en
        // misses all seven and gives the second.
        boolean isRu = CommonUtilsKt.safeEquals(lowerLanguage, new Locale(languageCode).getLanguage());
        if (!isRu) {
            languageCode = "az";
            isRu = CommonUtilsKt.safeEquals(lowerLanguage, new Locale(languageCode).getLanguage());
            if (!isRu) {
                languageCode = "uk";
                isRu = CommonUtilsKt.safeEquals(lowerLanguage, new Locale(languageCode).getLanguage());
                if (!isRu) {
                    languageCode = "kk";
                    isRu = CommonUtilsKt.safeEquals(lowerLanguage, new Locale(languageCode).getLanguage());
                    if (!isRu) {
                        languageCode = "ky";
                        isRu = CommonUtilsKt.safeEquals(lowerLanguage, new Locale(languageCode).getLanguage());
                        if (!isRu) {
                            languageCode = "be";
                            isRu = CommonUtilsKt.safeEquals(lowerLanguage, new Locale(languageCode).getLanguage());
                            if (!isRu) {
                                languageCode = "bg";
                                isRu = CommonUtilsKt.safeEquals(lowerLanguage, new Locale(languageCode).getLanguage());
                            }
                        }
                    }
                }
            }
        }
        return isRu ? R.drawable.passport_logo_ya_id_ru : R.drawable.passport_logo_ya_id_en;
    }

    public RoundaboutLogoItem(Activity activity, UiLanguageProvider uiLanguageProvider) {
        super();
        CommonUtilsKt.checkParameterNotNull(activity, "activity");
        CommonUtilsKt.checkParameterNotNull(uiLanguageProvider, "uiLanguageProvider");
        this.uiLanguageProvider = uiLanguageProvider;
        view = new RoundaboutItemFactory(activity, this, 1);
    }
}
