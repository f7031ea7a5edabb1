/*
 * Dagger Factory that returns one of two values held by StandaloneSlothArgs. The kind fixed at
 * construction selects which value.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.sloth.data.SlothDataRepository;

import dagger.internal.Factory;
import app.util.CommonUtilsKt;

public final class SlothDependencyProvider implements Factory {
    public final int kind;
    public final StandaloneSlothArgs $dependencies;

    public SlothDependencyProvider(StandaloneSlothArgs standaloneSlothArgs, int i) {
        this.kind = i;
        this.$dependencies = standaloneSlothArgs;
    }

    @Override
    public final Object get() {
        // kind 0 provides the activity, any other kind the sloth data repository
        switch (this.kind) {
            case 0:
                StandaloneSlothActivity standaloneSlothActivity = this.$dependencies.activity;
                // Each branch passes its value through checkProvidesNotNull before returning it.
                CommonUtilsKt.checkProvidesNotNull(standaloneSlothActivity);
                return standaloneSlothActivity;
            // Every kind other than 0 lands here, not only 1.
            default:
                SlothDataRepository slothDataRepository = this.$dependencies.slothDataRepository;
                CommonUtilsKt.checkProvidesNotNull(slothDataRepository);
                return slothDataRepository;
        }
    }
}
