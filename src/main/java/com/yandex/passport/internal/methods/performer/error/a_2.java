package com.yandex.passport.internal.methods.performer.error;

import com.yandex.passport.api.Closed;
import com.yandex.passport.api.ErrorOutcome;
import com.yandex.passport.api.OnCreate;
import com.yandex.passport.api.PassportProgressProperties;
import com.yandex.passport.api.ProgressStyle;
import com.yandex.passport.api.SaveStage;
import com.yandex.passport.api.SliderStage;

/**
 * The loading-screen look a host gets when it sets none: the placeholder progress at the
 * placeholder size on the placeholder background. The properties builders start from it.
 */
public final class a_2 implements PassportProgressProperties {
    public ProgressStyle style = SaveStage.INSTANCE;
    public SliderStage themeHolder = OnCreate.INSTANCE;
    public ErrorOutcome outcome = Closed.INSTANCE;

    @Override
    public ProgressStyle getStyle() {
        return style;
    }

    @Override
    public SliderStage getThemeHolder() {
        return themeHolder;
    }

    @Override
    public ErrorOutcome getOutcome() {
        return outcome;
    }
}
