/*
 * Hands the slab's lazily built UI to the plainviews base provider.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.sloth.ui.SlothUiEventChannel;

import plainviews.BaseSlabProvider;
import plainviews.PlainUi;

public final class SlothSlabProvider extends BaseSlabProvider {
    public final SlothSlab slab;

    public SlothSlabProvider(SlothSlab slabProvider) {
        this.slab = slabProvider;
    }

    @Override
    public final PlainUi reAttachUi() {
        // Kotlin's Lazy computes its value on the first getValue and returns that same instance
        // afterwards. The cast expects a SlothUiEventChannel.
        return (SlothUiEventChannel) this.slab.uiLazy.getValue();
    }
}
