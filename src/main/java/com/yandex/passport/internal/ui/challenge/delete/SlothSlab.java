/*
 * Slab whose event channel comes from the provider's lazy value, cast to SlothUiEventChannel.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import plainviews.PlainSlabBase;
import plainviews.PlainEventChannel;
import com.yandex.passport.sloth.ui.SlothUiEventChannel;

import app.util.CommonUtilsKt;

public final class SlothSlab extends PlainSlabBase {
    public final SlothSlabProvider slabProvider;

    public SlothSlab(SlothSlabProvider slothSlabProvider) {
        CommonUtilsKt.checkParameterNotNull(slothSlabProvider, "slabProvider");
        this.slabProvider = slothSlabProvider;
    }

    @Override
    public final PlainEventChannel getEventChannel() {
        // The lazy value is computed on first access and reused afterwards, so repeated calls
        // share one channel.
        return (SlothUiEventChannel) this.slabProvider.slabLazy.getValue();
    }
}
