/*
 * Builds a SlothComponent for one set of session params by filling a ComponentHolder with three
 * things. These are the params, dependencies wrapped around the PerformerProvider held by
 * PrimarySlothPerformConfiguration, and data from SlothDependenciesFactory.
 */
package com.yandex.passport.internal.ui.bouncer.model.sloth;

import app.notification2.ComponentHolder;
import app.util.CommonUtilsKt;
import com.yandex.passport.sloth.SlothComponent;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.dependencies.SlothDependenciesImpl;
import com.yandex.passport.internal.sloth.SlothDependenciesFactory;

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

    /**
     * The web login session for params: the bouncer's command performers on top of the SDK's
     * session dependencies, as every sloth screen builds its session.
     */
    public final SlothComponent component(SlothDataRepository params) {
        // A new holder on each call keeps components built for different params from sharing state
        // through the holder.
        ComponentHolder holder = new ComponentHolder();
        holder.primary = params;
        // The performer provider is passed through D5.b_2.O, and SlothDependenciesImpl wraps what
        // that call returns.
        holder.secondary = new SlothDependenciesImpl(D5.b_2.O(this.performConfiguration.primarySlothPerformBinder));
        holder.data = this.dependenciesFactory.create();
        // createComponent runs only after primary, secondary and data are all set on the holder.
        return holder.createComponent();
    }
}
