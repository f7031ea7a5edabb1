/*
 * Holds the single account argument for a use case, with equality, hash and text form all taken
 * from that one account.
 */
package com.yandex.passport.internal.usecase;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;

public final class AccountParams2 {
    public final ParcelableAccount account;

    public AccountParams2(PassportAccount passportAccount) {
        CommonUtilsKt.checkParameterNotNull(passportAccount, "account");
        account = passportAccount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountParams2)) {
            return false;
        }
        AccountParams2 accountParams2 = (AccountParams2) obj;

        // equals and hashCode both depend only on account, so two holders of equal accounts can
        // stand in for each other as map keys, as long as the account's own equals and hashCode
        // agree.
        if (!CommonUtilsKt.safeEquals(this.account, accountParams2.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with Params rather than the class name, as in Params(account=...)
        // followed by the account's own toString.
        StringBuilder sb = new StringBuilder("Params(account=");
        sb.append(this.account);
        sb.append(')');
        return sb.toString();
    }
}
