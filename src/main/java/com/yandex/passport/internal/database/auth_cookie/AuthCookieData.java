package com.yandex.passport.internal.database.auth_cookie;

import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * The auth cookies kept for one account: its uid and the cookies.
 */
public final class AuthCookieData {
    public final Uid uid;
    public final List cookies;

    public AuthCookieData(Uid uid, List cookies) {
        this.uid = uid;
        this.cookies = cookies;
    }
}
