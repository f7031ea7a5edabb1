package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.base.OperationResult;
import com.yandex.passport.internal.ui.util.ObservableValue;
import com.yandex.passport.internal.ui.util.ProgressHolder;

/**
 * The sign-in activity's own view model, shared by its screens: which screen to show next, the
 * flow's result and the status line.
 */
public final class CommonViewModel extends BaseViewModel {
    public final ProgressHolder<OperationResult> showFragmentEvent = new ProgressHolder<>();
    public final ObservableValue<DomikResult> successResult = new ObservableValue<>();
    public final ObservableValue<Boolean> flagEvent = new ObservableValue<>();
    public final ObservableValue<String> statusText = new ObservableValue<>();
}
