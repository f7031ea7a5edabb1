package com.yandex.passport.api;

import android.os.Parcelable;

/**
 * The theme settings of a loading screen: how the progress is sized (OnCreate, ResultStage,
 * OpenStage or a LaunchBrowser size). The loading views keep them as their theme.
 */
public interface SliderStage extends PassportTheme, Parcelable {
    default PassportTheme getTheme() {
        return this;
    }

    default PassportTheme getPassportTheme() {
        return this;
    }
}
