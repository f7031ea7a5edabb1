package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.ui.base.ActivityCallback;
import com.yandex.passport.internal.ui.base.BaseActivity;

import java.util.List;

public final class GimapDismissListener implements ActivityCallback {
    public final AbstractViewOnClickListener owner;

    public GimapDismissListener(AbstractViewOnClickListener owner) {
        this.owner = owner;
    }

    @Override // com.yandex.passport.internal.ui.base.ActivityCallback
    public final void onCancel() {
        AbstractViewOnClickListener owner = this.owner;
        owner.q0();
        owner.h0(false);
        ((List) ((BaseActivity) owner.X()).callbackRegistry.callbacks).remove(this);
    }
}
