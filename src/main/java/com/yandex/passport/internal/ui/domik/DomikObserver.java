/*
 * LiveData observer that updates the activity in one of two ways, chosen by kind. Kind 0 shows the
 * status view with a String message, or hides it when the message is null. Any other kind
 * refreshes the layout and ignores the value.
 */
package com.yandex.passport.internal.ui.domik;

import androidx.lifecycle.Observer;

public final class DomikObserver implements Observer {

    public final int kind;
    public final DomikActivity activity;

    public DomikObserver(DomikActivity domikActivity, int i) {
        this.kind = i;
        this.activity = domikActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        DomikActivity domikActivity = this.activity;
        if (i != 0) {
            int unused = DomikActivity.companionMarker;
            domikActivity.refreshLayout();
            return;
        }
        String str = (String) obj;
        if (str == null) {
            domikActivity.statusView.hide();
        } else {
            domikActivity.statusView.show(str);
        }
    }
}
