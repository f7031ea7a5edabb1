/*
 * Holds the providers for one sloth UI, filled in through public fields; getState builds the event
 * channel on demand.
 */
package com.yandex.passport.sloth.ui;

import com.yandex.passport.sloth.ui.dependencies.SlothDependencyProvider;
import javax.inject.Provider;

public final class SlothComponents {

    public SlothDependencyProvider errorState;

    public SlothDependencyProvider fallbackState;

    public Provider iconProvider;

    public Provider componentProvider;

    public Provider moduleProvider;

    public SlothDependencyProvider initialState;

    public Provider stateProvider;

    /**
     * stateProvider must be assigned first, and it must yield a SlothUiEventChannel, or the cast
     * throws.
     */
    public final SlothUiEventChannel getState() {
        return (SlothUiEventChannel) this.stateProvider.get();
    }
}
