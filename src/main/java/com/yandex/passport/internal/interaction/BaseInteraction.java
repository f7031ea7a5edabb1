/*
 * Base for the interaction classes: each instance owns a task container, one ProgressHolder
 * reachable through two fields, and a ProgressState seeded with false.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.ui.util.ProgressHolder;
import com.yandex.passport.internal.ui.util.ProgressState;

public abstract class BaseInteraction {
    public final Z7.a_2 disposables = new Z7.a_2(2);
    public final ProgressHolder eventBus = new ProgressHolder();
    /** The same channel under the name the interaction tasks post their errors to. */
    public final ProgressHolder errors = eventBus;
    public final ProgressState progressState;

    public BaseInteraction() {
        int i = ProgressState.l;
        Boolean bool = Boolean.FALSE;
        ProgressState progressState = new ProgressState();
        // The starting value is false; GimapAuthInteraction.startAuth later passes TRUE to it
        // through m before running its task.
        progressState.l(bool);
        this.progressState = progressState;
    }
}
