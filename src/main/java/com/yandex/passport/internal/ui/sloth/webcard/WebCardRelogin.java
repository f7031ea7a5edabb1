/*
 * Web-card effect that asks for a relogin of the given account, compared and hashed by its Uid.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.entities.Uid;
import app.util.CommonUtilsKt;

public final class WebCardRelogin implements WebCardEffect {
    public final Uid account;

    public WebCardRelogin(Uid uid) {
        this.account = uid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebCardRelogin)) {
            return false;
        }
        WebCardRelogin webCardReloginAndFinish = (WebCardRelogin) other;
        return CommonUtilsKt.areEqual(this.account, webCardReloginAndFinish.account);
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        // Prints only the Uid's value field; account must be non-null here and in hashCode.
        return "Relogin(" + this.account.value + ")";
    }
}
