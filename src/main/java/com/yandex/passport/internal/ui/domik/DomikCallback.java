/*
 * Activity callback that, once an operation completes, asks the held activity to refresh its state
 * and then its layout, in that order, every time it is called.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.base.ActivityCallback;

public final class DomikCallback implements ActivityCallback {

    public final DomikActivity activity;

    public DomikCallback(DomikActivity domikActivity) {
        this.activity = domikActivity;
    }

    @Override
    public final void onCompleted() {
        int unused = DomikActivity.companionMarker;
        DomikActivity domikActivity = this.activity;
        domikActivity.refreshState();
        domikActivity.refreshLayout();
    }
}
