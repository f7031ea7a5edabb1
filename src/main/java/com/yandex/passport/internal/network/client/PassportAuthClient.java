/*
 * Runs the passport backend's account calls: login by identifier or password, account and token
 * info, app permissions and challenges, and child-token binding. Each public method checks its
 * arguments, takes the token value, this client's own credentials and the app's analytical data,
 * and has the requester build a GET or POST request from a request object. It then hands the
 * request to executeWithRetry with a parser bound to responseParsers, and casts the parsed result
 * to the method's return type. All fields are final and set once in the constructor. Every call
 * runs synchronously on the caller's thread, including the waits between retries.
 */
package com.yandex.passport.internal.network.client;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import builders.OauthTokenRequest;
import app.dispatch2.SwitchLambda;

import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.CredentialsBase;
import com.yandex.passport.internal.network.AuthApiClient;
import com.yandex.passport.internal.network.exception.ApiException;
import com.yandex.passport.internal.network.requester.AuthorizationStartRequest;
import com.yandex.passport.internal.network.requester.AuthzInAppRequest;
import com.yandex.passport.internal.network.requester.BindYandexByTokenRequest;
import com.yandex.passport.internal.network.requester.ExternalPasswordAuthRequest;
import com.yandex.passport.internal.network.requester.MagicLinkRequest;
import com.yandex.passport.internal.network.requester.PermissionsRequest;
import com.yandex.passport.internal.network.response.AuthorizationStartResult;
import com.yandex.passport.internal.network.response.ChallengeInfo;
import com.yandex.passport.internal.network.response.SectionsResponse;
import com.yandex.passport.internal.ui.ErrorMatchers;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class PassportAuthClient {
    public final OkHttpClient client;
    public final app.requests.PassportRequester requester;
    public final CredentialsBase credentials;
    /**
     * Given to every ApiResponseParser built here, so every answer is parsed against this same
     * client.
     */
    public final com.yandex.passport.internal.network.AuthApiClient responseParsers;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Asked for the analytical-data map keyed by application id and source name. Most methods take
     * both from clientInfoProvider; startAuthorization takes them from its own arguments.
     */
    public final com.yandex.passport.common.analytics.AnalyticsHelper analyticalDataProvider;
    public final com.yandex.passport.internal.ContextUtils passportConfig;
    /**
     * Each method that reads it casts it to ApplicationDetailsImpl, so any other implementation
     * fails there with a ClassCastException before a request is sent.
     */
    public final com.yandex.passport.common.common.ApplicationDetailsProvider clientInfoProvider;
    /** The requester's POST requests, as the auth URL helper builds its track and profile requests. */
    public final app.data.RequestFactory requestFactory;

    public PassportAuthClient(OkHttpClient httpClient, app.requests.PassportRequester passportRequester, CredentialsBase credentials, com.yandex.passport.internal.network.AuthApiClient authApiClient, AnalyticsTracker analyticsTracker, com.yandex.passport.common.analytics.AnalyticsHelper analyticsHelper, com.yandex.passport.internal.ContextUtils contextUtils, com.yandex.passport.common.common.ApplicationDetailsProvider applicationDetailsProvider) {
        this.client = httpClient;
        this.requester = passportRequester;
        this.credentials = credentials;
        this.responseParsers = authApiClient;
        this.analyticsTracker = analyticsTracker;
        this.analyticalDataProvider = analyticsHelper;
        this.passportConfig = contextUtils;
        this.clientInfoProvider = applicationDetailsProvider;
        // Wraps the same requester instance that the methods here use to build their requests.
        this.requestFactory = new app.data.RequestFactory(passportRequester);
    }

    /**
     * Posts a request built from the token value and the request id; the parsed answer is returned
     * as a ChallengeInfo.
     */
    public final ChallengeInfo fetchSdkToken(com.yandex.passport.common.account.MasterToken masterToken, String requestId) {
        D5.a_2.n(masterToken, "masterToken");
        D5.a_2.n(requestId, "requestId");
        String masterTokenValue = masterToken.getValue();
        app.requests.PassportRequester passportRequester = this.requester;
        // The requester field is only null if the constructor got null, and then this throws
        // NullPointerException before any request is built.
        Objects.requireNonNull(passportRequester);
        D5.a_2.n(masterTokenValue, "masterTokenValue");
        Request request = passportRequester.post((kotlin.jvm.functions.Function1) new SwitchLambda(masterTokenValue, 6, requestId));
        AuthApiClient authApiClient = this.responseParsers;
        return (ChallengeInfo) executeWithRetry(request, new ApiResponseParser(1, authApiClient));
    }

    public final void bindChildToken(com.yandex.passport.common.account.MasterToken parentMasterToken, com.yandex.passport.common.account.MasterToken childMasterToken) {
        D5.a_2.n(parentMasterToken, "parentMasterToken");
        D5.a_2.n(childMasterToken, "childMasterToken");
        String parentMasterTokenValue = parentMasterToken.getValue();
        String childMasterTokenValue = childMasterToken.getValue();
        // The master client id comes from this client's own credentials, which must be
        // EncryptedCredentials or the cast throws.
        String masterClientId = ((com.yandex.passport.internal.credentials.EncryptedCredentials) this.credentials).encryptedIdHash;

        com.yandex.passport.internal.common.ApplicationDetailsImpl applicationDetailsImpl = (com.yandex.passport.internal.common.ApplicationDetailsImpl) this.clientInfoProvider;
        Map analyticalData = this.analyticalDataProvider.getAnalyticalData(applicationDetailsImpl.getApplicationId(), applicationDetailsImpl.getSourceName());
        app.requests.PassportRequester passportRequester = this.requester;
        Objects.requireNonNull(passportRequester);
        D5.a_2.n(parentMasterTokenValue, "parentMasterTokenValue");
        D5.a_2.n(childMasterTokenValue, "childMasterTokenValue");
        D5.a_2.n(masterClientId, "masterClientId");
        D5.a_2.n(analyticalData, "analyticalData");
        // The parsed result is unboxed and dropped, so failure reaches the caller only as a thrown
        // error; a null result would throw NullPointerException while unboxing.
        com.yandex.passport.internal.network.AuthApiClient authApiClient = this.responseParsers;
        ((Boolean) executeWithRetry(passportRequester.post(new BindYandexByTokenRequest(analyticalData, parentMasterTokenValue, childMasterTokenValue, masterClientId)), new ApiResponseParser(2, authApiClient))).booleanValue();
    }

    // Retries up to three times on transient backend errors, reporting each retried failure.
    public final Object executeWithRetry(Request apiRequest, Function1 responseParser) {
        try {
            // Counts attempts that failed with a retryable ApiException; other failures never
            // touch it.
            int i = 0;
            while (true) {
                try {
                    // The call is synchronous and blocks. An IOException from execute is not an
                    // ApiException, so it is not retried and leaves through the outer catch.
                    return responseParser.invoke(this.client.newCall(apiRequest).execute());
                } catch (ApiException e) {
                    i++;
                    String message = e.getMessage();
                    // A null message, or one that neither matches retryPattern nor equals
                    // "backend.failed", is rethrown at once without an event or a wait.
                    if (message == null || (!ErrorMatchers.retryPattern.matcher(message).find() && !"backend.failed".equals(message))) {
                        throw e;
                    }
                    // The event is sent before the wait and before the limit check, so the failure
                    // that ends the loop is reported too.
                    AnalyticsTracker analyticsEventSender = this.analyticsTracker;
                    androidx.collection.ArrayMap parmas = new androidx.collection.ArrayMap(0);
                    parmas.put("error", Log.getStackTraceString(e));
                    AnalyticsEvent analyticsEvent2 = new AnalyticsEvent("retry_error");
                    analyticsEventSender.trackEvent(analyticsEvent2, parmas);

                    // Waits 300 ms before the next try. If the thread is interrupted, the
                    // InterruptedException leaves through the outer catch and is not retried.
                    Thread.sleep(300);
                    // Worked trace: attempt one fails, i is 1, retry; attempt two fails, i is 2,
                    // retry; attempt three fails, i is 3, and that error is thrown. That makes
                    // three attempts in all and three waits.
                    if (i >= 3) {
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            // This also catches the ApiException rethrown above and passes it on unchanged;
            // wrapping is not needed, because sneakyThrow hides checked types from the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /** Sends the request as every call here does (retried on transient backend errors) and parses the answer. */
    public final Object execute(Request apiRequest, Function1 responseParser) {
        return executeWithRetry(apiRequest, responseParser);
    }

    /**
     * Sent as a GET. optionalParam is not checked and may be null.
     */
    public final JwtToken getAnonymizedUserInfo(com.yandex.passport.common.account.MasterToken masterToken, String clientId, String optionalParam) {
        D5.a_2.n(masterToken, "masterToken");
        D5.a_2.n(clientId, "clientId");
        String masterTokenValue = masterToken.getValue();
        app.requests.PassportRequester passportRequester = this.requester;
        Objects.requireNonNull(passportRequester);
        D5.a_2.n(masterTokenValue, "masterTokenValue");
        Request request = passportRequester.get(new AuthzInAppRequest.Status(masterTokenValue, clientId, optionalParam));
        AuthApiClient authApiClient = this.responseParsers;
        return (JwtToken) executeWithRetry(request, new ApiResponseParser(5, authApiClient));
    }

    /**
     * Only the first five arguments are null-checked; the three optional strings go into the
     * request as given.
     */
    public final SectionsResponse getPermissions(com.yandex.passport.common.account.MasterToken masterToken, String clientId, List scopes, String language, String responseType, String firstOptionalParam, String secondOptionalParam, String thirdOptionalParam) {
        D5.a_2.n(masterToken, "masterToken");
        D5.a_2.n(clientId, "clientId");
        D5.a_2.n(scopes, "scopes");
        D5.a_2.n(language, "language");
        D5.a_2.n(responseType, "responseType");
        String masterTokenValue = masterToken.getValue();
        com.yandex.passport.internal.common.ApplicationDetailsImpl applicationDetailsImpl = (com.yandex.passport.internal.common.ApplicationDetailsImpl) this.clientInfoProvider;
        Map analyticalData = this.analyticalDataProvider.getAnalyticalData(applicationDetailsImpl.getApplicationId(), applicationDetailsImpl.getSourceName());
        app.requests.PassportRequester passportRequester = this.requester;
        Objects.requireNonNull(passportRequester);
        D5.a_2.n(masterTokenValue, "masterTokenValue");
        D5.a_2.n(analyticalData, "analyticalData");

        // PermissionsRequest takes its arguments in a different order from this method: the
        // optional strings come before scopes, and analytical data comes last.
        Request request = passportRequester.post(new PermissionsRequest(masterTokenValue, clientId, language, responseType, firstOptionalParam, secondOptionalParam, thirdOptionalParam, scopes, analyticalData));
        AuthApiClient authApiClient = this.responseParsers;
        return (SectionsResponse) executeWithRetry(request, new ApiResponseParser(6, authApiClient));
    }

    /**
     * The auth SDK's challenge for a permissions request, asked with the account's master token (the
     * token AccountUpgradeStep reads as the account's clientToken), as fetchSdkToken asks it.
     */
    public final ChallengeInfo requestChallenge(com.yandex.passport.common.account.MasterToken masterToken, String requestId) {
        D5.a_2.n(masterToken, "masterToken");
        // Only masterToken is checked here; fetchSdkToken checks requestId.
        return fetchSdkToken(masterToken, requestId);
    }

    /**
     * The permissions the calling app asks of the account (the auth SDK's sections), asked with the
     * account's master token, as getPermissions asks them (MasterAccountStep reads it as the
     * account's clientToken; a refused token invalidates the account); the caller's request
     * parameters go with the app's analytical data.
     */
    public final SectionsResponse requestSections(com.yandex.passport.common.account.MasterToken masterToken, String clientId, String responseType, String language, String state, List scopes, Map extraParams, Map requestParams) {
        D5.a_2.n(masterToken, "masterToken");
        D5.a_2.n(clientId, "clientId");
        D5.a_2.n(responseType, "responseType");
        D5.a_2.n(language, "language");
        com.yandex.passport.internal.common.ApplicationDetailsImpl applicationDetailsImpl = (com.yandex.passport.internal.common.ApplicationDetailsImpl) this.clientInfoProvider;
        // Copying into a new HashMap keeps the provider's map from being changed. Later putAll
        // calls overwrite equal keys, so requestParams win over extraParams, which win over the
        // analytical data. HashMap.putAll throws NullPointerException if either map is null.
        Map analyticalData = new java.util.HashMap(this.analyticalDataProvider.getAnalyticalData(applicationDetailsImpl.getApplicationId(), applicationDetailsImpl.getSourceName()));
        analyticalData.putAll(extraParams);
        analyticalData.putAll(requestParams);
        // state goes in the slot where getPermissions passes secondOptionalParam, and the other
        // two optional slots are null. Unlike getPermissions, this builds the request without a
        // null check on the requester.
        Request request = this.requester.post(new PermissionsRequest(masterToken.getValue(), clientId, language, responseType, null, state, null, scopes, analyticalData));
        // Uses the same parser number as getPermissions, so both methods return the same
        // SectionsResponse type.
        return (SectionsResponse) executeWithRetry(request, new ApiResponseParser(6, this.responseParsers));
    }

    /**
     * Sent as a GET, with no master token or analytical data.
     */
    public final JwtToken getUserInfoFromOauthToken(String oauthToken) {
        D5.a_2.n(oauthToken, "oauthToken");
        app.requests.PassportRequester passportRequester = this.requester;
        Objects.requireNonNull(passportRequester);
        Request request = passportRequester.get(new OauthTokenRequest(oauthToken, 4));
        AuthApiClient authApiClient = this.responseParsers;
        return (JwtToken) executeWithRetry(request, new ApiResponseParser(7, authApiClient));
    }

    /**
     * Posts the login with this client's id, secret and analytical data. The constructor takes the
     * password before the email.
     */
    public final com.yandex.passport.common.account.MasterToken authenticateWithPassword(String email, String password) {
        D5.a_2.n(email, "email");
        D5.a_2.n(password, "password");

        CredentialsBase credentialsBase = this.credentials;
        String masterClientId = ((com.yandex.passport.internal.credentials.EncryptedCredentials) credentialsBase).encryptedIdHash;
        String masterClientSecret = ((com.yandex.passport.internal.credentials.EncryptedCredentials) credentialsBase).encryptedSecretHash;

        com.yandex.passport.common.common.ApplicationDetailsProvider applicationDetailsProvider = this.clientInfoProvider;
        com.yandex.passport.internal.common.ApplicationDetailsImpl applicationDetailsImpl = (com.yandex.passport.internal.common.ApplicationDetailsImpl) applicationDetailsProvider;
        Map analyticalData = this.analyticalDataProvider.getAnalyticalData(applicationDetailsImpl.getApplicationId(), applicationDetailsImpl.getSourceName());

        app.requests.PassportRequester passportRequester = this.requester;
        Objects.requireNonNull(passportRequester);
        D5.a_2.n(masterClientId, "masterClientId");
        D5.a_2.n(masterClientSecret, "masterClientSecret");
        D5.a_2.n(analyticalData, "analyticalData");
        Request apiRequest = passportRequester.post(new ExternalPasswordAuthRequest(masterClientId, masterClientSecret, password, email, analyticalData));
        // Parsed by the mailish master-token parser, not by an ApiResponseParser bound to
        // responseParsers.
        Function1 maillishParser = MailishAuthMasterTokenParser.MAILISH_AUTH_MASTER_TOKEN_PARSER;
        return (com.yandex.passport.common.account.MasterToken) executeWithRetry(apiRequest, maillishParser);
    }

    /**
     * masterToken is not null-checked, so a null token throws NullPointerException at getValue.
     */
    public final UserInfo getAccountInfo(com.yandex.passport.common.account.MasterToken masterToken) {
        String masterTokenValue = masterToken.getValue();

        com.yandex.passport.internal.common.ApplicationDetailsImpl applicationDetailsImpl = (com.yandex.passport.internal.common.ApplicationDetailsImpl) this.clientInfoProvider;
        Map analyticalData = this.analyticalDataProvider.getAnalyticalData(applicationDetailsImpl.getApplicationId(), applicationDetailsImpl.getSourceName());
        app.requests.PassportRequester passportRequester = this.requester;
        Objects.requireNonNull(passportRequester);
        D5.a_2.n(masterTokenValue, "masterTokenValue");
        D5.a_2.n(analyticalData, "analyticalData");

        Request request = passportRequester.get(new MagicLinkRequest.Status(masterTokenValue, analyticalData));
        AuthApiClient authApiClient = this.responseParsers;
        UserInfo userInfo = (UserInfo) executeWithRetry(request, new ApiResponseParser(8, authApiClient));
        // A null parse result is turned into a RuntimeException without a message, so this method
        // never returns null.
        if (userInfo == null) {
            throw new RuntimeException();
        }
        return userInfo;
    }

    /**
     * Logs in by identifier. This client's credentials always go in the request; the caller's
     * credentials are optional.
     */
    public final AuthorizationStartResult startAuthorization(String identifier, boolean primaryFlag, boolean secondaryFlag, com.yandex.passport.internal.credentials.Credentials credentials, String language, String applicationId, String sourceName, String optionalParam) {
        D5.a_2.n(identifier, "identifier");
        D5.a_2.n(language, "language");

        CredentialsBase credentials1 = this.credentials;
        com.yandex.passport.internal.credentials.EncryptedCredentials encryptedCredentials = (com.yandex.passport.internal.credentials.EncryptedCredentials) credentials1;
        String masterClientId = encryptedCredentials.encryptedIdHash;
        String masterClientSecret = encryptedCredentials.encryptedSecretHash;
        // Without caller credentials, the client id and secret are sent as null. With them, they
        // must be EncryptedCredentials or the cast throws.
        String clientId = credentials != null ? ((com.yandex.passport.internal.credentials.EncryptedCredentials) credentials).encryptedIdHash : null;
        String clientSecret = credentials != null ? ((com.yandex.passport.internal.credentials.EncryptedCredentials) credentials).encryptedSecretHash : null;

        // The analytical data comes from the arguments here, not from clientInfoProvider.
        Map analyticalData = this.analyticalDataProvider.getAnalyticalData(applicationId, sourceName);
        app.requests.PassportRequester passportRequester2 = this.requester;
        Objects.requireNonNull(passportRequester2);
        D5.a_2.n(masterClientId, "masterClientId");
        D5.a_2.n(masterClientSecret, "masterClientSecret");
        D5.a_2.n(analyticalData, "analyticalData");
        Request request = passportRequester2.post(
                new AuthorizationStartRequest(identifier, masterClientId, masterClientSecret, clientId, clientSecret, language, optionalParam,
                        analyticalData, primaryFlag, secondaryFlag));

        AuthApiClient authApiClient = this.responseParsers;
        return (AuthorizationStartResult) executeWithRetry(request, new ApiResponseParser(9, authApiClient));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause. The declared RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" even though this line always throws.
        throw (T) thrown;
    }
}
