package com.yandex.passport.internal.ui.bouncer.model.sloth;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.sloth.SlothDependenciesFactory;

/**
 * Pairs the dependencies factory with the perform configuration. Both are null-checked in the
 * constructor, so neither field is ever null.
 */
public final class BouncerSlothConfiguration {
    public final SlothDependenciesFactory dependenciesFactory;
    public final PrimarySlothPerformConfiguration performConfiguration;

    public BouncerSlothConfiguration(SlothDependenciesFactory dependenciesFactory, PrimarySlothPerformConfiguration performConfiguration) {
        super();
        CommonUtilsKt.checkParameterNotNull(dependenciesFactory, "dependenciesFactory");
        CommonUtilsKt.checkParameterNotNull(performConfiguration, "performConfiguration");
        this.dependenciesFactory = dependenciesFactory;
        this.performConfiguration = performConfiguration;
    }
}
