/*
 * Turns a sections response for a chosen account into a token result. It asks the account's
 * environment for a challenge tied to the response's request id, optionally adds a JWT with user
 * info, and hands the bundle to TokenResultStep as the next step. Any failure goes to
 * vm.handleError and ends the chain with null. When parceled, the step is stored as the response
 * followed by the account.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.AccountBuilder;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.network.response.ChallengeInfo;
import com.yandex.passport.internal.network.response.SectionsResponse;

public final class AccountUpgradeStep extends AuthStep {
    public static final Parcelable.Creator<AccountUpgradeStep> CREATOR = new AuthSdkCreator(0);
    public final SectionsResponse response;

    @Override
    public final AuthStep execute(AuthSdkViewModel vm) {
        AuthStep result;
        ClientsByEnvironment clientsByEnvironment = vm.clientsByEnvironment;
        AuthParams authParams = vm.requestParams;
        SectionsResponse response = this.response;
        ParcelableAccount masterAccount = this.masterAccount;

        try {
            // The auth client is picked by the environment in the account's uid, and the request
            // uses the account's client token. A masterAccount that is not a PassportAccount fails
            // the cast with ClassCastException, which the catch below also handles.
            ChallengeInfo challenge = clientsByEnvironment.getAuthClient(((PassportAccount) masterAccount).uid.environment).requestChallenge(
                    ((PassportAccount) masterAccount).clientToken,
                    response.requestId
            );

            JwtToken jwtToken;
            String sessionId;
            // The JWT is fetched only when the caller asked for a challenge and the server's
            // challenge carries a session id; otherwise jwtToken stays null and TokenResult is
            // built without it.
            if (authParams.challenge != null) {
                sessionId = challenge.sessionId;
                if (sessionId != null) {
                    jwtToken = (JwtToken) clientsByEnvironment.getAuthClient(((PassportAccount) masterAccount).uid.environment).getUserInfoFromOauthToken(sessionId);
                } else {
                    jwtToken = null;
                }
            } else {
                jwtToken = null;
            }

            TokenResult tokenResult = new TokenResult(
                    challenge,
                    ((PassportAccount) masterAccount).uid,
                    authParams.clientId,
                    jwtToken,
                    response.options,
                    response.extras
            );
            result = new TokenResultStep(tokenResult);
        } catch (Exception e) {
            vm.handleError(e, masterAccount);
            result = null;
        }
        return result;
    }

    @Override
    public final ParcelableAccount getAccount() {
        return this.masterAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor reads the response first and the account second, so both sides
        // must change together.
        parcel.writeParcelable(response, flags);
        parcel.writeParcelable(masterAccount, flags);
    }

    public final ParcelableAccount masterAccount;

    public AccountUpgradeStep(SectionsResponse response, ParcelableAccount masterAccount) {
        super();
        this.response = response;
        this.masterAccount = masterAccount;
    }

    public AccountUpgradeStep(Parcel in) {
        super(in);
        Parcelable readParcelable = in.readParcelable(SectionsResponse.class.getClassLoader());
        this.response = (SectionsResponse) readParcelable;
        Parcelable readParcelable2 = in.readParcelable(AccountBuilder.class.getClassLoader());
        this.masterAccount = (ParcelableAccount) readParcelable2;
    }
}
