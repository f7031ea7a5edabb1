package com.yandex.passport.internal.ui;

import com.yandex.passport.internal.ui.base.AvatarActivity;

/** Tells that the account must sign in again, with its avatar. */
public final class AccountNotAuthorizedActivity extends AvatarActivity {
    public static final int Companion = 0;
}
