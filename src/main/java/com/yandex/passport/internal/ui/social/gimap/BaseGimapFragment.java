/*
 * Base view model for the mail-server sign-in screens. At construction it wires a
 * GimapTrackBuilder, holding the host and this model, into a GimapAuthInteraction. It reports
 * failures as GIMAP_ERROR analytics events, and subclasses turn a filled-in request into an
 * account through processResult.
 */
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.interaction.GimapAuthInteraction;
import com.yandex.passport.internal.ui.base.BaseViewModel;

import common.HashUtils;

public abstract class BaseGimapFragment extends BaseViewModel {
    public final EventReporter eventReporter;
    public final GimapHost host;
    public final GimapAuthInteraction authInteraction;

    public BaseGimapFragment(GimapHost gimapHost, EventReporter eventReporter) {
        this.host = gimapHost;
        this.eventReporter = eventReporter;
        // The two-int constructor leaves both slots empty; they are filled next, and saveTrack
        // later casts first back to this GimapHost.
        GimapTrackBuilder gimapTrackBuilder = new GimapTrackBuilder(0, 0);
        gimapTrackBuilder.second = this;
        gimapTrackBuilder.first = gimapHost;
        GimapAuthInteraction gimapAuthInteraction = new GimapAuthInteraction(gimapTrackBuilder);
        bindInteraction(gimapAuthInteraction);
        this.authInteraction = gimapAuthInteraction;
    }

    public abstract ParcelableAccount processResult(GimapRequest gimapRequest);

    public void reportError(AuthResult authResult) {
        EventReporter eventReporter = this.eventReporter;
        androidx.collection.ArrayMap params = new androidx.collection.ArrayMap();
        // Only the result's error value is sent, under the single key "error".
        params.put("error", authResult.error);
        AnalyticsEvent event = AnalyticsEvent.GIMAP_ERROR;
        eventReporter.tracker.report(event, params);
    }
}
