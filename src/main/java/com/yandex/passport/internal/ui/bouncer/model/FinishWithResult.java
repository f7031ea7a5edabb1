/*
 * Effect value carrying the outcome of a finished flow: an account, its uid, an int loginAction
 * and two optional strings. equals compares all five fields. hashCode folds the fields in
 * declaration order using multiplier 31 and counts a null response or phone number as 0. toString
 * prints loginAction by name rather than as a raw number.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;
import common.HashUtils;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class FinishWithResult implements BouncerEffect {
    public final ParcelableAccount account;
    /**
     * May be null; it adds 0 to the hash instead of throwing.
     */
    public final String additionalActionResponse;
    public final int loginAction;
    /**
     * May be null; as the last field hashed, it is added without a further multiply.
     */
    public final String phoneNumber;
    public final Uid uid;

    /**
     * loginAction is an int checked by HashUtils.checkEnumNotNull; account and uid get no null
     * check, though hashCode dereferences both.
     */
    public FinishWithResult(ParcelableAccount account, Uid uid, int loginAction, String additionalActionResponse, String phoneNumber) {
        HashUtils.checkEnumNotNull(loginAction, "loginAction");
        this.account = account;
        this.uid = uid;
        this.loginAction = loginAction;
        this.additionalActionResponse = additionalActionResponse;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishWithResult)) {
            return false;
        }
        FinishWithResult finishWithResult = (FinishWithResult) obj;
        return CommonUtilsKt.safeEquals(this.account, finishWithResult.account) && CommonUtilsKt.safeEquals(this.uid, finishWithResult.uid) && this.loginAction == finishWithResult.loginAction && CommonUtilsKt.safeEquals(this.additionalActionResponse, finishWithResult.additionalActionResponse) && CommonUtilsKt.safeEquals(this.phoneNumber, finishWithResult.phoneNumber);
    }

    @Override
    public final int hashCode() {
        // account is hashed first and uid second, so swapping two values changes the hash. For
        // example, hashes 1 and 2 give (2 + 1*31)*31 = 1023. That partial hash is then passed to
        // hashEnumValue together with loginAction and 31. A null account or uid throws at this
        // line.
        int hash = StringBuilderUtil.hashEnumValue(this.loginAction, (this.uid.hashCode() + (this.account.hashCode() * 31)) * 31, 31);
        String additionalActionResponse = this.additionalActionResponse;
        // A null additionalActionResponse adds 0, and the running sum is multiplied by 31 before
        // the phone number is added.
        int hashCode = (hash + (additionalActionResponse == null ? 0 : additionalActionResponse.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        return hashCode + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinishWithResult(account=");
        sb.append(this.account);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", loginAction=");
        // The name comes from SsoEnumMappings.loginActionName, so the log shows a readable action
        // rather than the int.
        sb.append(com.yandex.passport.internal.sso.SsoEnumMappings.loginActionName(this.loginAction));
        sb.append(", additionalActionResponse=");
        sb.append(this.additionalActionResponse);
        sb.append(", phoneNumber=");
        return StringBuilderUtil.appendClosing(sb, this.phoneNumber, ')');
    }
}
