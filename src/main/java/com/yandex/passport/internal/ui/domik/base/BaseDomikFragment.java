package com.yandex.passport.internal.ui.domik.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseFragment;
import com.yandex.passport.internal.ui.domik.DomikActivity;
import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.di.DomikActivityComponent;

/**
 * A sign-in screen: its view model, the track it works on (argument "track") and how it shows
 * errors.
 */
public abstract class BaseDomikFragment<V extends DomikViewModel, T extends DomikTrack2> extends BaseFragment<V> {
    public T track;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.track = requireArguments().getParcelable("track");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewModel.errorEvent.observe(getViewLifecycleOwner(), this::handleError);
    }

    public final DomikActivityComponent getDomikComponent() {
        return ((DomikActivity) requireActivity()).activityComponent;
    }

    public int getLayoutId() {
        return 0;
    }

    /** By default the error code goes to the activity's status line. */
    public void handleError(DomikErrorInfo error) {
        ((DomikActivity) requireActivity()).statusView.show(error.errorCode);
    }

    /** Takes the shown error off the activity's status line. */
    public void hideErrors() {
        ((DomikActivity) requireActivity()).statusView.hide();
    }

    public int getNavigationType() {
        return 0;
    }

    public boolean isValidLogin(String login) {
        return !TextUtils.isEmpty(login);
    }
}
