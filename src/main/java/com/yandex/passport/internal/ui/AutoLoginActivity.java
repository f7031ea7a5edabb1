package com.yandex.passport.internal.ui;

import com.yandex.passport.internal.ui.base.AvatarActivity;

/** Signs in with the account found on the device, with its avatar. */
public final class AutoLoginActivity extends AvatarActivity {
    public static final int Companion = 0;
}
