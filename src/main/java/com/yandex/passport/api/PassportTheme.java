package com.yandex.passport.api;

/**
 * The theme settings of the SDK's loading screens, as the progress layout keeps them.
 */
public interface PassportTheme extends FinishStage {
}
