package com.yandex.passport.internal.ui.authsdk;

import androidx.lifecycle.Observer;

/**
 * Kind 0 watches the flow's events: a step started for an account, or the token result is ready.
 * Kind 1 watches the permissions to show.
 */
public final class AuthSdkObserver2 implements Observer {
    public final AuthSdkView view;
    public final int kind;

    public AuthSdkObserver2(AuthSdkView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (this.kind == 1) {
            AuthSdkCommand command = (AuthSdkCommand) value;
            this.view.showPermissions(command.permissions, command.account);
        } else if (value instanceof AuthSdkAction) {
            AuthSdkAction action = (AuthSdkAction) value;
            if (action.account != null) {
                this.view.onAccountReady(action.account);
            }
        } else if (value instanceof AuthSdkEvent && ((AuthSdkEvent) value).kind == 1) {
            this.view.onResultReceived((TokenResult) ((AuthSdkEvent) value).payload);
        }
    }
}
