/*
 * Starts gimap authentication off the calling thread and tracks it with the inherited progress
 * state and task container.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.ui.social.gimap.GimapRequest;
import com.yandex.passport.internal.ui.social.gimap.GimapTrackBuilder;
import com.yandex.passport.legacy.lx.Task;
import com.yandex.passport.legacy.lx.TaskHandle;

public final class GimapAuthInteraction extends BaseInteraction {
    public final GimapTrackBuilder gimapInteractor;

    public GimapAuthInteraction(GimapTrackBuilder gimapInteractor) {
        this.gimapInteractor = gimapInteractor;
    }

    public final void startAuth(GimapRequest gimapRequest) {
        Boolean bool = Boolean.TRUE;
        // Progress goes to true before the task is launched, so it is already set by the time the
        // task runs.
        this.progressState.m(bool);
        TaskHandle listener = Task.runAsync(new app.tasks.TaskRunnable(this, 23, gimapRequest));
        // The handle joins the inherited task list, alongside any other tasks this instance has
        // started.
        this.disposables.tasks.add(listener);
    }
}
