package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.ui.social.gimap.GimapRequest;
import com.yandex.passport.internal.ui.social.gimap.GimapTrackBuilder;
import com.yandex.passport.legacy.lx.Listener;
import com.yandex.passport.legacy.lx.ListenerFactory;

public final class GimapAuthInteraction extends BaseInteraction {
    public final GimapTrackBuilder gimapInteractor;

    public GimapAuthInteraction(GimapTrackBuilder gimapInteractor) {
        this.gimapInteractor = gimapInteractor;
    }

    /**
     * Progress is set to true before the task starts, and the started listener is added to
     * disposables instead of being dropped.
     */
    public final void startAuth(GimapRequest gimapRequest) {
        Boolean bool = Boolean.TRUE;
        this.progressState.m(bool);
        Listener listener = ListenerFactory.start(new app.tasks.O_2(this, 23, gimapRequest));
        this.disposables.tasks.add(listener);
    }
}
