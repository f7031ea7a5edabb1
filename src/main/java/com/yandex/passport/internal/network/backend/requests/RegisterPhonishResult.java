/*
 * Immutable value that holds the outcome of a phonish registration: a status, a master token, an
 * optional client token and optional user info. Equality compares all four fields, the hash folds
 * them together in declaration order, and toString prints each one.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.hash.HashUtils;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.entities.UserInfo;

public final class RegisterPhonishResult {

    public final String status;
    public final String masterToken;
    public final String clientToken;
    public final UserInfo userInfo;

    public RegisterPhonishResult(String status, String masterToken, String clientToken, UserInfo userInfo) {
        // status and masterToken are rejected when null, while clientToken and userInfo may be
        // null and are stored as given.
        CommonUtilsKt.checkParameterNotNull(status, "status");
        CommonUtilsKt.checkParameterNotNull(masterToken, "masterToken");
        this.status = status;
        this.masterToken = masterToken;
        this.clientToken = clientToken;
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterPhonishResult)) {
            return false;
        }
        RegisterPhonishResult other = (RegisterPhonishResult) obj;
        if (!CommonUtilsKt.safeEquals(this.status, other.status)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.masterToken, other.masterToken)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.clientToken, other.clientToken)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.userInfo, other.userInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from status.hashCode() * 31 mixed with masterToken. That sum plus clientToken's
        // hash is then multiplied by 31, and userInfo's hash is added. A null clientToken or
        // userInfo counts as 0, so with both null the result is h * 31.
        int h = HashUtils.mixHash(this.masterToken, this.status.hashCode() * 31, 31);
        String clientToken = this.clientToken;
        int clientTokenHash = 0;
        if (clientToken != null) {
            clientTokenHash = clientToken.hashCode();
        }
        return (this.userInfo == null ? 0 : this.userInfo.hashCode()) + ((h + clientTokenHash) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RegisterPhonishResult(status=");
        builder.append(this.status);
        builder.append(", masterToken=");
        builder.append(this.masterToken);
        builder.append(", clientToken=");
        builder.append(this.clientToken);
        builder.append(", userInfo=");
        builder.append(this.userInfo);
        builder.append(')');
        return builder.toString();
    }
}
