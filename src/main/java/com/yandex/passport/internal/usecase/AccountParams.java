/*
 * Value holder for a master account, optional client credentials and a forceNew flag, with
 * value-based equals, hashCode and toString over all three. The second constructor fills in
 * defaults chosen by a bit mask.
 */
package com.yandex.passport.internal.usecase;

import app.text.StringBuilders;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.credentials.Credentials;

public final class AccountParams {

    public final ParcelableAccount masterAccount;

    /**
     * May be null: the constructor checks only masterAccount, and hashCode maps a null value to 0.
     */
    public final Credentials clientCredentials;

    public final boolean forceNew;

    public AccountParams(ParcelableAccount masterAccount, Credentials clientCredentials, boolean forceNew) {
        super();
        CommonUtilsKt.checkNotNullParameter(masterAccount, "masterAccount");
        this.masterAccount = masterAccount;
        this.clientCredentials = clientCredentials;
        this.forceNew = forceNew;
    }

    /**
     * Bit 2 of i10 marks the credentials as omitted, so they are replaced with null, and forceNew
     * is always false here. For example, i10 = 2 yields (account, null, false) whatever
     * credentials were passed, while i10 = 0 keeps the credentials.
     */
    public AccountParams(ParcelableAccount parcelableAccount, Credentials credentials, int i10) {
        this(parcelableAccount, (i10 & 2) != 0 ? null : credentials, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountParams)) {
            return false;
        }
        AccountParams accountParams = (AccountParams) obj;
        if (!CommonUtilsKt.areEqual(this.masterAccount, accountParams.masterAccount)) {
            return false;
        }
        return CommonUtilsKt.areEqual(this.clientCredentials, accountParams.clientCredentials) && this.forceNew == accountParams.forceNew;
    }

    public final int hashCode() {
        int hashCode = this.masterAccount.hashCode() * 31;
        Credentials credentials = this.clientCredentials;
        // The three fields fold as ((master * 31) + credentials hash or 0) * 31 + (1 if forceNew
        // else 0). A master hash of 2, null credentials and forceNew true give (62 + 0) * 31 + 1 =
        // 1923.
        int hashCode2 = (hashCode + (credentials != null ? credentials.hashCode() : 0)) * 31;
        boolean z10 = this.forceNew;
        int i10 = z10 ? 1 : 0;
        return hashCode2 + i10;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(masterAccount=");
        sb.append(this.masterAccount);
        sb.append(", clientCredentials=");
        sb.append(this.clientCredentials);
        sb.append(", forceNew=");
        return StringBuilders.endWithBoolean(sb, this.forceNew, ')');
    }
}
