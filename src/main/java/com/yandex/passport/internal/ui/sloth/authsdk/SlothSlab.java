/*
 * PlainSlabBase whose event channel is the lazy value held in SlothDependencies, cast to
 * SlothUiEventChannel.
 */
package com.yandex.passport.internal.ui.sloth.authsdk;

import plainviews.PlainEventChannel;
import plainviews.PlainSlabBase;

public final class SlothSlab extends PlainSlabBase {
    public final SlothDependencies slabProvider;

    @Override
    public final PlainEventChannel getEventChannel() {
        // The cast throws ClassCastException if the lazy value is not a SlothUiEventChannel.
        return (com.yandex.passport.sloth.ui.SlothUiEventChannel) this.slabProvider.slabLazy.getValue();
    }

    public SlothSlab(SlothDependencies slothDependencies) {
        D5.a_2.n(slothDependencies, "slabProvider");
        this.slabProvider = slothDependencies;
    }
}
