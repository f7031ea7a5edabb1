/*
 * Auth step that stores an account, its permission sections and a PaymentAuthResult. execute
 * returns null, so it produces no next step. It behaves as a value: equals, hashCode and toString
 * all use the same three fields, and getAccount returns the stored account.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.network.response.PaymentAuthResult;
import com.yandex.passport.internal.network.response.SectionsResponse;

public final class WaitingPaymentAuthState extends AuthStep {
    public static final Parcelable.Creator<WaitingPaymentAuthState> CREATOR = new AuthSdkCreator(4);
    public final PaymentAuthResult arguments;
    public final ParcelableAccount masterAccount;
    public final SectionsResponse permissionsResult;

    public WaitingPaymentAuthState(ParcelableAccount masterAccount, SectionsResponse permissionsResult, PaymentAuthResult arguments) {
        super();
        D5.a_2.n(masterAccount, "masterAccount");
        D5.a_2.n(permissionsResult, "permissionsResult");
        D5.a_2.n(arguments, "arguments");
        this.masterAccount = masterAccount;
        this.permissionsResult = permissionsResult;
        this.arguments = arguments;
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep
    public AuthStep execute(AuthSdkViewModel viewModel) {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingPaymentAuthState)) {
            return false;
        }
        WaitingPaymentAuthState waitingPaymentAuthState = (WaitingPaymentAuthState) other;
        // Two states are equal when all three fields match, which agrees with hashCode below, so
        // equal states hash alike.
        return D5.a_2.f(this.masterAccount, waitingPaymentAuthState.masterAccount) && D5.a_2.f(this.permissionsResult, waitingPaymentAuthState.permissionsResult) && D5.a_2.f(this.arguments, waitingPaymentAuthState.arguments);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier: hash = (account * 31 + sections) * 31 + arguments. For
        // field hashes 1, 2 and 3 that gives (31 + 2) * 31 + 3 = 1026.
        return this.arguments.hashCode() + ((this.permissionsResult.hashCode() + (this.masterAccount.hashCode() * 31)) * 31);
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep
    public ParcelableAccount getAccount() {
        return this.masterAccount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WaitingPaymentAuthState(masterAccount=");
        sb.append(this.masterAccount);
        sb.append(", permissionsResult=");
        sb.append(this.permissionsResult);
        sb.append(", arguments=");
        sb.append(this.arguments);
        sb.append(')');
        return sb.toString();
    }

    @Override // com.yandex.passport.internal.ui.authsdk.AuthStep
    public void writeToParcel(Parcel out, int flags) {
        D5.a_2.n(out, "out");
        // The account is written as a parcelable with its class name, but the sections and the
        // arguments are written inline through their own writeToParcel. A reader must therefore
        // read them back directly, in this order.
        out.writeParcelable(this.masterAccount, flags);
        this.permissionsResult.writeToParcel(out, flags);
        this.arguments.writeToParcel(out, flags);
    }
}
