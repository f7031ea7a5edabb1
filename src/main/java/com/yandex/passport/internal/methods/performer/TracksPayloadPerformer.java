/*
 * Fetches the payload of a track for an account. perform looks up the account by uid, requires a
 * master token, and runs a SessionRefreshCoroutine with the uid's environment, numeric value,
 * token string and master token. A success is rewrapped as TrackPayload. Network errors and
 * TRACKS_NOT_FOUND give null. TOO_MANY_TRACKS gives a DeprecatedApiException, and every other
 * error goes through the error mapper. Every outcome, including a missing account, is returned as
 * a value, never thrown.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.entities.TrackPayload;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.TracksPayloadMethod;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.requests.GetTrackPayloadRequest;
import com.yandex.passport.internal.network.backend.requests.TrackPayloadResult;
import com.yandex.passport.internal.network.exception.BackendErrorException;
import com.yandex.passport.internal.network.exception.NetworkException;

public final class TracksPayloadPerformer implements MethodPerformer {
    public final AccountProvider accountsRetriever;
    public final PerformerErrorMapper errorMapper;
    public final GetTrackPayloadRequest trackPayloadRequest;

    public TracksPayloadPerformer(AccountProvider accountProvider, GetTrackPayloadRequest getTrackPayloadRequest, PerformerErrorMapper performerErrorMapper) {
        D5.a_2.n(accountProvider, "accountsRetriever");
        D5.a_2.n(getTrackPayloadRequest, "getTrackPayloadRequest");
        this.accountsRetriever = accountProvider;
        this.trackPayloadRequest = getTrackPayloadRequest;
        this.errorMapper = performerErrorMapper;
    }

    @Override 
    public final Object perform(ApiMethod apiMethod) {
        Object result;
        TracksPayloadMethod tracksPayloadMethod = (TracksPayloadMethod) apiMethod;
        D5.a_2.n(tracksPayloadMethod, "method");
        try {
            // A null uid throws NullPointerException on the next line; the outer catch turns it
            // into the result.
            Uid uid2 = (Uid) tracksPayloadMethod.uid.value;
            Environment environment = uid2.environment;
            String str = (String) tracksPayloadMethod.token.value;
            PassportAccount account = this.accountsRetriever.getAccount().findByUid(uid2);
            MasterToken masterToken;
            // A stored account without a master token is treated like an unknown uid, so both
            // cases report NoAccountException.
            if (account == null || (masterToken = account.masterToken) == null) {
                throw new NoAccountException(uid2);
            }
            // The uid's numeric value is passed to the coroutine along with the token string and
            // master token.
            long uidValue = uid2.value;
            Object runInScopeResult = D5.b_2.b0(new SessionRefreshCoroutine(this, environment, uidValue, str, masterToken, null));
            // A kotlin.Result.Failure is left as it is so the error branch below can inspect it;
            // only a success is cast to TrackPayloadResult.
            if (!(runInScopeResult instanceof kotlin.Result.Failure)) {
                TrackPayloadResult trackPayloadResult = (TrackPayloadResult) runInScopeResult;
                // Only the payload field is kept; any other data in TrackPayloadResult is dropped
                // here.
                runInScopeResult = new TrackPayload(trackPayloadResult.payload);
            }
            Throwable error = D9.k_2.a(runInScopeResult);
            if (error != null) {
                try {
                    // Network failures and missing tracks yield no payload
                    if (!(error instanceof NetworkException)) {
                        if (!(error instanceof BackendErrorException)) {
                            throw PerformerErrorMapper.mapError(this.errorMapper, error, null, null, null, null, null, 126);
                        }
                        BackendError backendError = ((BackendErrorException) error).backendError;
                        // Only the two track-related codes get special handling; every other
                        // BackendError falls to the mapper.
                        switch (backendError) {
                            case TOO_MANY_TRACKS:
                                // The uid is appended through its string form, for example "Too
                                // many tracks for account with uid " followed by uid2.toString().
                                throw new DeprecatedApiException("Too many tracks for account with uid " + uid2);
                            case TRACKS_NOT_FOUND:
                                break;
                            default:
                                throw PerformerErrorMapper.mapError(this.errorMapper, error, null, null, null, null, null, 126);
                        }
                    }
                    // Reached for NetworkException and TRACKS_NOT_FOUND, so those callers get a
                    // null payload, not an error.
                    runInScopeResult = null;
                } catch (Throwable th) {
                    // Catches the DeprecatedApiException and the mapped throwables thrown above
                    // and keeps them as the value.
                    runInScopeResult = D2.h_2.q(th);
                }
            }
            result = new D9.k_2(runInScopeResult);
        } catch (Throwable th2) {
            // Catches the NoAccountException and any failure before or inside the coroutine call,
            // so perform returns a value in these cases too.
            result = D2.h_2.q(th2);
        }
        Throwable failure = D9.k_2.a(result);
        // A failure is rebuilt through D2.h_2.q; otherwise the inner value, either a TrackPayload
        // or null, is unwrapped from field a.
        return failure == null ? ((D9.k_2) result).a : D2.h_2.q(failure);
    }
}
