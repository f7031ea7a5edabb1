/*
 * Value holder for a list of account items and a map of children, with value-based equals,
 * hashCode and toString. SortBouncerItemsUseCase reads both: the accounts are the items it sorts,
 * and the children map from a parent name to that parent's child list.
 */
package com.yandex.passport.internal.usecase;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.sso.SsoEnumMappings;

import java.util.List;
import java.util.Map;

public final class AccountsParams {
    public AccountsParams(List accounts, Map children) {
        super();
        CommonUtilsKt.checkNotNullParameter(accounts, "accounts");
        CommonUtilsKt.checkNotNullParameter(children, "children");
        this.accounts = accounts;
        this.children = children;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsParams)) {
            return false;
        }
        AccountsParams accountsParams = (AccountsParams) obj;
        if (!CommonUtilsKt.areEqual(this.accounts, accountsParams.accounts)) {
            return false;
        }
        return CommonUtilsKt.areEqual(this.children, accountsParams.children);
    }

    public final int hashCode() {
        // The children hash plus 31 times the accounts hash. An empty list hashes to 1 and an
        // empty map to 0, which gives 0 + 1 * 31 = 31.
        return this.children.hashCode() + (this.accounts.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(accounts=");
        sb.append(this.accounts);
        sb.append(", children=");
        return SsoEnumMappings.appendMapAndChar(sb, this.children, ')');
    }

    public final List accounts;
    public final Map children;
}
