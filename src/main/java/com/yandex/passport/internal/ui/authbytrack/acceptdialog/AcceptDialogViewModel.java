/*
 * Holds the accept dialog's two event holders, one for accept and one for reject, which click
 * handlers reach through the activity-scoped view model.
 */
package com.yandex.passport.internal.ui.authbytrack.acceptdialog;

import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.ProgressHolder;

public final class AcceptDialogViewModel extends BaseViewModel {
    public final ProgressHolder acceptEvent = new ProgressHolder();
    public final ProgressHolder rejectEvent = new ProgressHolder();
}
