/*
 * Holds the PerformerProvider that BouncerSlothConfiguration reads when building dependencies; the
 * provider is null-checked and fixed at construction.
 */
package com.yandex.passport.internal.ui.bouncer.model.sloth;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.sloth.performers.PerformerProvider;

public final class PrimarySlothPerformConfiguration {
    public final PerformerProvider primarySlothPerformBinder;

    public PrimarySlothPerformConfiguration(PerformerProvider primarySlothPerformBinder) {
        super();
        CommonUtilsKt.checkParameterNotNull(primarySlothPerformBinder, "primarySlothPerformBinder");
        this.primarySlothPerformBinder = primarySlothPerformBinder;
    }
}
