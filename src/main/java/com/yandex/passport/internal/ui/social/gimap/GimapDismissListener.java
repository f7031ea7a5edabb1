package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.ui.base.ActivityCallback;
import com.yandex.passport.internal.ui.base.BaseActivity;


public final class GimapDismissListener implements ActivityCallback {
    public final BaseGimapFragment2 owner;

    public GimapDismissListener(BaseGimapFragment2 owner) {
        this.owner = owner;
    }

    @Override // com.yandex.passport.internal.ui.base.ActivityCallback
    public final void onCancel() {
        BaseGimapFragment2 owner = this.owner;
        // Going back from the screen keeps its form in the shared request and hides its progress.
        owner.initState();
        owner.setProgressVisible(false);
        ((BaseActivity) owner.requireActivity()).fragmentListeners.remove(this);
    }
}
