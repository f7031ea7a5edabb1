package com.yandex.passport.internal.ui.sloth.authsdk;

public final class SlothSlab extends W1.a_2 {
    public final SlothDependencies slabProvider;

    @Override
    public final W1.w_2 c() {
        // The value held by slabLazy must be a SlothUiEventChannel, or this cast fails.
        return (com.yandex.passport.sloth.ui.SlothUiEventChannel) this.slabProvider.slabLazy.getValue();
    }

    public SlothSlab(SlothDependencies slothDependencies) {
        D5.a_2.n(slothDependencies, "slabProvider");
        this.slabProvider = slothDependencies;
    }
}
