package com.yandex.passport.internal.ui.domik;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.ui.DomikErrorInfo;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.base.OperationResult;

/**
 * The sign-in activity's view model: where the screens go next (a fragment to show, or
 * "pop_back"), and the error that ended the last screen.
 */
public class DomikViewModel extends BaseViewModel {
    public final MutableLiveData<OperationResult> navigationEvents = new MutableLiveData<>();
    public DomikErrorInfo errorInfo;
}
