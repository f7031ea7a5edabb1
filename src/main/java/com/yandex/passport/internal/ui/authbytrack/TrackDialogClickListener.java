/*
 * Dialog click handler for AuthByTrackActivity whose behaviour is fixed by action at construction:
 * action 0 starts authorization of the activity's track through its view model, and any other
 * value reports the track through the activity's reporter and closes the activity.
 */
package com.yandex.passport.internal.ui.authbytrack;

import android.content.DialogInterface;

import app.util.Checks;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.analytics.AnalyticsLogger;
import com.yandex.passport.internal.entities.TrackId;

public final class TrackDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects authorization; every other value selects report-and-finish.
     */
    public final int action;
    public final AuthByTrackActivity activity;

    public TrackDialogClickListener(AuthByTrackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        AuthByTrackActivity activity = this.activity;
        switch (action) {
            case 0:
                int stable = AuthByTrackActivity.STABLE;
                CommonUtilsKt.checkParameterNotNull(activity, "this$0");
                AuthByTrackViewModel authByTrackViewModel = activity.viewModel;
                if (authByTrackViewModel != null) {
                    TrackId trackId = activity.trackId;
                    if (trackId != null) {
                        // Runs AuthorizeTrackAction as a coroutine in the scope obtained from the
                        // view model, and returns without closing the activity.
                        Checks.launch(com.bumptech.glide.e_2.k0(authByTrackViewModel), null, new AuthorizeTrackAction(authByTrackViewModel, trackId, null), 3);
                        return;
                    } else {
                        // viewModel and trackId must be set on the activity before the click;
                        // otherwise an uninitialized-property error is thrown.
                        CommonUtilsKt.throwUninitializedProperty("trackId");
                        throw null;
                    }
                }
                CommonUtilsKt.throwUninitializedProperty("viewModel");
                throw null;
            default:
                int stableValue = AuthByTrackActivity.STABLE;
                CommonUtilsKt.checkParameterNotNull(activity, "this$0");
                AnalyticsLogger errorResult = activity.reporter;
                if (errorResult != null) {
                    TrackId trackId2 = activity.trackId;
                    if (trackId2 != null) {
                        errorResult.report(trackId2);
                        // Finishing happens only after the report call returns, so a report that
                        // throws leaves the activity open.
                        activity.finish();
                        return;
                    } else {
                        CommonUtilsKt.throwUninitializedProperty("trackId");
                        throw null;
                    }
                }
                CommonUtilsKt.throwUninitializedProperty("reporter");
                throw null;
        }
    }
}
