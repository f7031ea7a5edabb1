/*
 * Holds a single PerformerProvider, read through the performBinder field, with no other behavior.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.internal.sloth.performers.PerformerProvider;

public final class SlothPerformBinderHolder {
    public final PerformerProvider performBinder;

    public SlothPerformBinderHolder(PerformerProvider primarySlothPerformBinder) {
        this.performBinder = primarySlothPerformBinder;
    }
}
