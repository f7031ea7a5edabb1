/*
 * Login result carrying the signed-in uid and account, the login action code, and optional extras:
 * an additional action response, payment-auth arguments and a phone number. Equality compares all
 * six fields, and hashCode folds the same six in the same order, so equal results hash alike.
 */
package com.yandex.passport.api;

import checks.HashUtils;
import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.entities.Uid;
import wrappers.CoroutineIntrinsics;

public final class LoggedIn implements LoginResult {
    public final String additionalActionResponse;
    public final int loginAction;
    public final PaymentAuthData paymentAuthArguments;
    public final String phoneNumber;
    public final PassportAccount passportAccount;
    public final Uid uid;

    /**
     * Only uid and loginAction are checked here. The account is not checked, but hashCode
     * dereferences it, so any result that gets hashed needs a non-null account.
     */
    public LoggedIn(Uid uid, PassportAccountImpl account, int loginAction, String additionalActionResponse, PaymentAuthData paymentAuthArguments, String phoneNumber) {
        CommonUtilsKt.checkParameterNotNull(uid, "uid");
        HashUtils.requireValid(loginAction, "loginAction");
        this.uid = uid;
        this.passportAccount = account;
        this.loginAction = loginAction;
        this.additionalActionResponse = additionalActionResponse;
        this.paymentAuthArguments = paymentAuthArguments;
        this.phoneNumber = phoneNumber;
    }

    // Leaves paymentAuthArguments and phoneNumber unset; the last argument is not used.
    public LoggedIn(Uid uid, PassportAccountImpl account, int loginAction, String additionalActionResponse, int defaultsMask) {
        this(uid, account, loginAction, additionalActionResponse, null, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoggedIn)) {
            return false;
        }
        LoggedIn loggedIn = (LoggedIn) obj;
        if (!CommonUtilsKt.safeEquals(this.uid, loggedIn.uid)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.passportAccount, loggedIn.passportAccount)) {
            return false;
        }
        if (this.loginAction != loggedIn.loginAction) {
            return false;
        }
        // The additional response is compared with explicit null handling: two nulls match, a null
        // against a non-null does not, and two non-null strings go to safeEquals.
        String str = this.additionalActionResponse;
        String str2 = loggedIn.additionalActionResponse;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (str2 == null || !CommonUtilsKt.safeEquals(str, str2)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.paymentAuthArguments, loggedIn.paymentAuthArguments)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.phoneNumber, loggedIn.phoneNumber);
    }

    public int hashCode() {
        // Builds the hash as h = h*31 + next field, starting from uid. For example, uid hash 2 and
        // account hash 5 give 2*31 = 62, then (5 + 62)*31 = 2077, before the login action is mixed
        // in through combineHash.
        int hashCode = this.uid.hashCode() * 31;
        int iHashCode = (this.passportAccount.hashCode() + hashCode) * 31;
        int iCombineHash = StringBuilderUtil.combineHash(this.loginAction, iHashCode, 31);
        String str = this.additionalActionResponse;
        // The null additional response, payment arguments and phone number each add 0 before the
        // next multiply by 31, so missing extras never throw here.
        int iHashCode2 = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        PaymentAuthData paymentAuthArguments = this.paymentAuthArguments;
        int iHashCode3 = (iHashCode2 + (paymentAuthArguments == null ? 0 : paymentAuthArguments.hashCode())) * 31;
        String str2 = this.phoneNumber;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("LoggedIn(uid=");
        sb2.append(this.uid);
        sb2.append(", passportAccount=");
        sb2.append(this.passportAccount);
        sb2.append(", loginAction=");
        sb2.append(com.google.android.material.datepicker.f_2.F(this.loginAction));
        sb2.append(", additionalActionResponse=");
        String str = this.additionalActionResponse;
        // A null response prints as the literal text null. A non-null one is passed through
        // toDisplayString instead of being appended raw.
        sb2.append(str == null ? "null" : (Object) CoroutineIntrinsics.toDisplayString(str));
        sb2.append(", paymentAuthArguments=");
        sb2.append(this.paymentAuthArguments);
        sb2.append(", phoneNumber=");
        return StringBuilderUtil.appendClosing(sb2, this.phoneNumber, ')');
    }
}
