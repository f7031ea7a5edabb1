/*
 * Shows a tinted progress screen and starts the relogin as soon as the view exists, with no user
 * input. `onViewCreated` builds a `StartReloginBlock` from this fragment's view model and track,
 * and passes it to `Checks.launch` with the IO dispatcher. Errors go back to the view model
 * through `handleError`.
 */
package com.yandex.passport.internal.ui.domik.relogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlinx.coroutines.Dispatchers;
import app.util.Checks;

import com.yandex.passport.R;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.legacy.UiUtil;

public class ReloginFragment extends BaseDomikFragment<ReloginViewModel, AuthTrack> {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout comes from the domik design provider's `progressLayout`, so this screen holds
        // only a spinner. The `false` argument leaves attaching the view to the fragment
        // machinery.
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().progressLayout, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProgressBar progressBar = view.findViewById(R.id.progress);
        // The bar is looked up by `R.id.progress`, so any `progressLayout` must contain a view
        // with that id.
        UiUtil.tintProgressBar(requireContext(), progressBar, R.color.passport_progress_bar);

        ReloginViewModel viewModel = this.viewModel;
        AuthTrack track = this.track;
        // The flag is read but not used by the relogin start.
        requireArguments().getBoolean("is_account_changing_allowed", false);
        // The block receives the view model and the track captured above. It runs on the IO
        // dispatcher, off the main thread.
        Checks.launch(com.bumptech.glide.e_2.k0(viewModel), Dispatchers.getIO(),
                new StartReloginBlock(viewModel, track, null), 2);
    }

    @Override
    public final BaseViewModel createViewModel(PassportProcessGlobalComponent component) {
        return getDomikComponent().newReloginViewModel();
    }

    @Override
    public final void handleError(DomikErrorInfo error) {
        // Every error takes the same path in the view model: the spinner is hidden, the error is
        // reported and the screen goes back.
        viewModel.handleAuthError(track, error);
    }

    @Override
    public final int getNavigationType() {
        return 14;
    }

    @Override
    public final boolean isValidLogin(String login) {
        // Any login, including null, is accepted without a check.
        return true;
    }
}
