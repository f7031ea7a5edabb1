/*
 * Holds the outcome of a sign-in or registration flow and writes it into a Parcel for CREATOR
 * (AuthSdkCreator(10)) to read back. The DomikResult getters hand out the fields as they were
 * passed in. writeToParcel lays the fields out in a fixed order: the account bundle, then the
 * token behind a presence int, then the login action as a name string, then the payment result
 * behind a presence int, and last the additional action response and the flag set.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.network.response.PaymentAuthResult;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

import java.util.EnumSet;

/**
 * The result a sign-in or registration flow ends with: the account, its token if one was asked
 * for, the login action code and the flags that tell which finishing screens to skip.
 */
public final class DomikResultImpl implements DomikResult {
    public static final Parcelable.Creator<DomikResultImpl> CREATOR = new AuthSdkCreator(10);

    public final ParcelableAccount masterAccount;
    public final ClientToken clientToken;
    /**
     * getMode returns this code, and the parcel stores it as the name that loginActionName gives
     * for it.
     */
    public final int loginAction;
    public final PaymentAuthResult paymentAuthResult;
    public final String additionalActionResponse;
    /**
     * getFlags returns this set, and it is written last with writeSerializable.
     */
    public final EnumSet skipFinishRegistrationActivities;

    public DomikResultImpl(ParcelableAccount masterAccount, ClientToken clientToken, int loginAction, PaymentAuthResult paymentAuthResult, String additionalActionResponse, EnumSet skipFinishRegistrationActivities) {
        this.masterAccount = masterAccount;
        this.clientToken = clientToken;
        this.loginAction = loginAction;
        this.paymentAuthResult = paymentAuthResult;
        this.additionalActionResponse = additionalActionResponse;
        this.skipFinishRegistrationActivities = skipFinishRegistrationActivities;
    }

    @Override
    public ParcelableAccount getAccount() {
        return this.masterAccount;
    }

    @Override
    public EnumSet getFlags() {
        return this.skipFinishRegistrationActivities;
    }

    @Override
    public int getMode() {
        return this.loginAction;
    }

    /**
     * getLogin returns the additional action response string, as given to the constructor.
     */
    @Override
    public String getLogin() {
        return this.additionalActionResponse;
    }

    /** The account under "master-account", the key AuthSdkCreator(10) reads back. */
    @Override
    public Bundle getResultBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("master-account", this.masterAccount);
        return bundle;
    }

    @Override
    public PaymentAuthResult getUserInfo() {
        return this.paymentAuthResult;
    }

    @Override
    public ClientToken getUid() {
        return this.clientToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(getResultBundle());
        // A 0 marks a missing token, and a 1 is followed by the token's own parcelled form, so the
        // reader knows whether a token comes next.
        if (this.clientToken == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.clientToken.writeToParcel(parcel, flags);
        }
        // No presence int: AuthSdkCreator(10) always reads the code string.
        parcel.writeString(com.yandex.passport.internal.sso.SsoEnumMappings.loginActionName(this.loginAction));
        // The payment result uses the same marker as the token: 0 when there is none, or 1
        // followed by the result.
        if (this.paymentAuthResult == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.paymentAuthResult.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.additionalActionResponse);
        parcel.writeSerializable(this.skipFinishRegistrationActivities);
    }
}
