package com.yandex.passport.api;

/**
 * How the host wants the SDK's loading screens to look.
 */
public interface PassportProgressProperties {
    ProgressStyle getStyle();

    SliderStage getThemeHolder();

    ErrorOutcome getOutcome();
}
