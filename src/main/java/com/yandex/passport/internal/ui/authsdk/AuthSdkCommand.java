package com.yandex.passport.internal.ui.authsdk;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.network.response.SectionsResponse;

/**
 * Tells the screen to show the permissions (kind 0) the account is asked for.
 */
public final class AuthSdkCommand {
    public final SectionsResponse permissions;
    public final ParcelableAccount account;
    public final int kind;

    public AuthSdkCommand(SectionsResponse permissions, ParcelableAccount account, int kind) {
        this.permissions = permissions;
        this.account = account;
        this.kind = kind;
    }
}
