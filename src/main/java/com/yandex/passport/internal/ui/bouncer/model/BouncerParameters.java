/*
 * Holds the inputs of the bouncer screen as one immutable value: login properties, the account
 * list, a child-info map, two optional accounts and two flags. The constructor rejects null for
 * the first three fields, while both accounts may be null. copy$default makes a new instance that
 * replaces only the login properties and accounts and carries over the other five fields. equals
 * and hashCode both cover all seven fields, so instances with equal contents compare and hash
 * alike.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.properties.LoginProperties;
import text.StringBuilderUtils;
import app.util.CommonUtilsKt;

import java.util.List;
import java.util.Map;

public final class BouncerParameters {
    public final LoginProperties loginProperties;
    public final List accounts;
    public final Map childInfoAccount;
    public final ParcelableAccount selectedAccount;
    public final ParcelableAccount bindPhoneAccount;
    public final boolean isRelogin;
    public final boolean isAccountChangeAllowed;

    /**
     * The two ParcelableAccount arguments are not checked and may be null; the three checked
     * arguments fail fast here.
     */
    public BouncerParameters(LoginProperties loginProperties, List list, Map map, ParcelableAccount parcelableAccount, ParcelableAccount parcelableAccount2, boolean z, boolean z2) {
        CommonUtilsKt.checkParameterNotNull(loginProperties, "loginProperties");
        CommonUtilsKt.checkParameterNotNull(list, "accounts");
        CommonUtilsKt.checkParameterNotNull(map, "childInfoAccount");
        this.loginProperties = loginProperties;
        this.accounts = list;
        this.childInfoAccount = map;
        this.selectedAccount = parcelableAccount;
        this.bindPhoneAccount = parcelableAccount2;
        this.isRelogin = z;
        this.isAccountChangeAllowed = z2;
    }

    // Bit 1 of the mask keeps the current login properties, bit 2 the current accounts.
    public static BouncerParameters copy$default(BouncerParameters bouncerParameters, LoginProperties loginProperties, List list, int i) {
        // Example: mask 3 ignores both arguments and returns a copy equal to the source; mask 0
        // takes both arguments, so passing null for either fails the checks below.
        LoginProperties newLoginProperties = (i & 1) != 0 ? bouncerParameters.loginProperties : loginProperties;
        List newAccounts = (i & 2) != 0 ? bouncerParameters.accounts : list;
        // The remaining five fields are always taken from the source instance, so this copy cannot
        // change them.
        Map childInfoAccount = bouncerParameters.childInfoAccount;
        ParcelableAccount selectedAccount = bouncerParameters.selectedAccount;
        ParcelableAccount bindPhoneAccount = bouncerParameters.bindPhoneAccount;
        boolean isRelogin = bouncerParameters.isRelogin;
        boolean isAccountChangeAllowed = bouncerParameters.isAccountChangeAllowed;
        CommonUtilsKt.checkParameterNotNull(newLoginProperties, "loginProperties");
        CommonUtilsKt.checkParameterNotNull(newAccounts, "accounts");
        CommonUtilsKt.checkParameterNotNull(childInfoAccount, "childInfoAccount");
        return new BouncerParameters(newLoginProperties, newAccounts, childInfoAccount, selectedAccount, bindPhoneAccount, isRelogin, isAccountChangeAllowed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BouncerParameters)) {
            return false;
        }
        BouncerParameters bouncerParameters = (BouncerParameters) obj;
        return CommonUtilsKt.safeEquals(this.loginProperties, bouncerParameters.loginProperties) && CommonUtilsKt.safeEquals(this.accounts, bouncerParameters.accounts) && CommonUtilsKt.safeEquals(this.childInfoAccount, bouncerParameters.childInfoAccount) && CommonUtilsKt.safeEquals(this.selectedAccount, bouncerParameters.selectedAccount) && CommonUtilsKt.safeEquals(this.bindPhoneAccount, bouncerParameters.bindPhoneAccount) && this.isRelogin == bouncerParameters.isRelogin && this.isAccountChangeAllowed == bouncerParameters.isAccountChangeAllowed;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Null accounts count as 0 and
        // each flag counts as 1 or 0, which keeps the result consistent with equals over the same
        // seven fields.
        int result = (this.loginProperties.hashCode() * 31 + this.accounts.hashCode()) * 31;
        result = (this.childInfoAccount.hashCode() + result) * 31;
        ParcelableAccount selectedAccount = this.selectedAccount;
        result = (result + (selectedAccount == null ? 0 : selectedAccount.hashCode())) * 31;
        ParcelableAccount bindPhoneAccount = this.bindPhoneAccount;
        result = (result + (bindPhoneAccount != null ? bindPhoneAccount.hashCode() : 0)) * 31;
        result = (result + (this.isRelogin ? 1 : 0)) * 31;
        return result + (this.isAccountChangeAllowed ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces "BouncerParameters(loginProperties=..., ..., isAccountChangeAllowed=true)",
        // with every field printed through its own toString.
        return StringBuilderUtils.appendBooleanAndClose(new StringBuilder("BouncerParameters(loginProperties=").append(this.loginProperties).append(", accounts=")
                .append(this.accounts).append(", childInfoAccount=").append(this.childInfoAccount).append(", selectedAccount=").append(this.selectedAccount)
                .append(", bindPhoneAccount=").append(this.bindPhoneAccount).append(", isRelogin=").append(this.isRelogin)
                .append(", isAccountChangeAllowed="), this.isAccountChangeAllowed, ')');
    }
}
