/*
 * Handles clicks for a MailGimapFragment, choosing the behavior by the action code it was built
 * with. Code 0 submits according to the fragment's current stage, and any other code opens a
 * fragment from a TrackFragmentFactory in the MailGIMAPActivity.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;

import com.yandex.passport.internal.ui.authbytrack.TrackFragmentFactory;
import com.yandex.passport.internal.ui.base.BaseActivity;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.base.OperationResult;
import com.yandex.passport.legacy.lx.AsyncTasks;
import com.yandex.passport.legacy.lx.TaskHandle;

public final class GimapClickListener implements View.OnClickListener {
    public final int action;
    public final MailGimapFragment fragment;

    public GimapClickListener(MailGimapFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MailGimapFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The email is read for every stage, but only the provider check uses it.
                String email = fragment.readEmail();
                // Ordinals follow GimapStage order: 0 is CHECK_PROVIDER, 1 is LOGIN and 2 is
                // ERROR.
                int ordinal = fragment.stage.ordinal();
                if (ordinal != 0) {
                    // The login and error stages start authentication with the request built by
                    // initState.
                    if (ordinal == 1 || ordinal == 2) {
                        ((SocialLoginPerformer) fragment.viewModel).authInteraction.startAuth(fragment.initState());
                        return;
                    }
                    return;
                }
                BaseViewModel viewModel = (SocialLoginPerformer) fragment.viewModel;
                // Loading turns on before the provider check runs asynchronously, and the task
                // handle is kept in the view model's queue.
                viewModel.isLoading.m(Boolean.TRUE);
                TaskHandle handle = AsyncTasks.run(new DispatchRunnable(viewModel, 0, email));
                viewModel.queue.tasks.add(handle);
                return;
            default:
                BaseActivity activity = (MailGIMAPActivity) fragment.requireActivity();
                TrackFragmentFactory trackFragmentFactory = new TrackFragmentFactory(8);
                activity.showFragment(new OperationResult(trackFragmentFactory, "t", true, 1));
                return;
        }
    }
}
