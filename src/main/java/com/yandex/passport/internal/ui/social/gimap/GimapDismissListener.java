package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.ui.base.ActivityCallback;
import com.yandex.passport.internal.ui.base.BaseActivity;


public final class GimapDismissListener implements ActivityCallback {
    public final AbstractViewOnClickListener owner;

    public GimapDismissListener(AbstractViewOnClickListener owner) {
        this.owner = owner;
    }

    @Override // com.yandex.passport.internal.ui.base.ActivityCallback
    public final void onCompleted() {
        AbstractViewOnClickListener owner = this.owner;
        owner.q0();
        owner.h0(false);
        ((BaseActivity) owner.requireActivity()).backStackListeners.remove(this);
    }
}
