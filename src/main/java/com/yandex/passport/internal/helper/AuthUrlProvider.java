/*
 * Builds browser URIs that carry a track id obtained for a stored account, and updates an
 * account's person profile on the server. getAuthorizationUrl and getAuthUri both look the uid up
 * through AccountProvider. They then call requestAuthUrl for a track id and an optional host, and
 * pass both to the WebClient of the uid's environment. buildProfileUri fills
 * AuthorizationUrlProperties for the profile page and delegates to getAuthorizationUrl, whose
 * reports come on top of requestAuthUrl's own, so one failure is reported by both reporters.
 * Checked exceptions leave the undeclaring methods through sneakyThrow, and updatePersonProfile
 * runs two auth-client requests in a fixed order before synchronizing the Android account.
 */
package com.yandex.passport.internal.helper;

import app.callbacks2.ProfileUpdateRequest;
import app.data.AuthUrlResult;
import app.data.RequestFactory;
import app.dispatch2.SwitchLambda;
import lang.Result;
import kotlin.text.StringsKt;
import time.TimeUtil;
import app.util.Checks;

import android.accounts.Account;
import android.net.Uri;

import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.api.exception.PassportMessageException;
import com.yandex.passport.common.Clock;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.exception.PassportCommonException;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequest;
import com.yandex.passport.internal.network.backend.requests.ExperimentsRequestCompanion;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.network.client.PassportAuthClient;
import com.yandex.passport.internal.network.client.ProfileUpdateParser;
import com.yandex.passport.internal.network.client.TrackIdParser;
import com.yandex.passport.internal.network.client.WebClient;
import com.yandex.passport.internal.network.exception.ApiException;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.properties.AuthorizationUrlPropertiesBuilder;
import com.yandex.passport.internal.report.ArgumentsStartedReport;
import com.yandex.passport.internal.report.ErrorStackTrace;
import com.yandex.passport.internal.report.GetAuthorizationUrlError;
import com.yandex.passport.internal.report.GetAuthorizationUrlStarted;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParameter;
import com.yandex.passport.internal.report.StringParam;
import com.yandex.passport.internal.report.reporters.ExternalAnalyticsReporter;
import com.yandex.passport.internal.report.reporters.UidTrackReporter;
import com.yandex.passport.internal.report.reporters.AuthStateReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

/**
 * Provides methods for creating oauth urls.
 */
public final class AuthUrlProvider {

    public static final long CACHE_DURATION = TimeUtil.duration(24, 0, 0, 14);

    /**
     * Source of stored accounts; each lookup method here throws NoAccountException when
     * findAccount returns null for the uid.
     */
    public final AccountProvider accountsRetriever;

    /**
     * Picks the WebClient or PassportAuthClient for an Environment; every caller takes the
     * environment from the uid or account being served, so the client matches that uid.
     */
    public final ClientsByEnvironment clientChooser;

    public final AccountSynchronizer accountSynchronizer;

    public final PreferenceStorage preferencesStorage;

    public final Clock clock;

    public final ContextUtils contextUtils;

    public final ExperimentsRequest authorizeByXTokenRequest;

    public final AuthStateReporter userInfoReporter;

    /**
     * Receives getAuthorizationUrl's started, success and error events, each tagged with the uid
     * and the caller's analytics parameters.
     */
    public final ExternalAnalyticsReporter getAuthorizationUrlReporter;

    /**
     * Receives requestAuthUrl's started, success and failure events, keyed by the numeric uid.
     */
    public final UidTrackReporter authorizationReporter;

    public AuthUrlProvider(AccountProvider accountsRetriever,
                           ClientsByEnvironment clientChooser,
                           AccountSynchronizer accountSynchronizer,
                           PreferenceStorage preferencesStorage,
                           Clock clock,
                           ContextUtils contextUtils,
                           ExperimentsRequest authorizeByXTokenRequest,
                           AuthStateReporter userInfoReporter,
                           ExternalAnalyticsReporter getAuthorizationUrlReporter,
                           UidTrackReporter authorizationReporter) {
        this.accountsRetriever = accountsRetriever;
        this.clientChooser = clientChooser;
        this.accountSynchronizer = accountSynchronizer;
        this.preferencesStorage = preferencesStorage;
        this.clock = clock;
        this.contextUtils = contextUtils;
        this.authorizeByXTokenRequest = authorizeByXTokenRequest;
        this.userInfoReporter = userInfoReporter;
        this.getAuthorizationUrlReporter = getAuthorizationUrlReporter;
        this.authorizationReporter = authorizationReporter;
    }

    /**
     * Creates a profile page url with native authorization.
     *
     * @param uid passport account uid.
     * @return profile page url.
     */
    public final Uri buildProfileUri(Uid uid) {
        WebClient webClient = clientChooser.getWebClient(uid.environment);
        // The language only feeds the country domain, which becomes the tld that
        // getAuthorizationUrl uses when the server returns no usable host.
        Locale locale = new Locale(contextUtils.getLanguage());
        String countryDomain = LocaleDomainMapper.getCountryDomain(locale);
        AuthorizationUrlPropertiesBuilder builder = new AuthorizationUrlPropertiesBuilder();
        builder.uid = UidFactory.from(uid);
        // For a frontend base F and application id A, the return URL comes out as
        // F/profile?lite=1&sourceapp=A.
        String profileUrl = CommonUrl.toUri(webClient.getFrontendBaseUrl())
                .buildUpon()
                .appendEncodedPath("profile")
                .appendQueryParameter("lite", "1")
                .appendQueryParameter("sourceapp",
                        ((ApplicationDetailsProvider) webClient.applicationDetails).getApplicationId())
                .toString();
        builder.returnUrl = profileUrl;
        builder.tld = countryDomain;
        // Goes through the same lookup, reporting and host fallback as any other caller, so an
        // unknown uid surfaces here as NoAccountException too.
        return getAuthorizationUrl(builder.build());
    }

    public final AuthUrlResult requestAuthUrl(PassportAccount account,
                                              String returnUrl,
                                              String yandexUid) {
        try {
            long uidValue = account.getUidValue();
            UidTrackReporter authorizationReporter = this.authorizationReporter;
            Uid uid = account.uid;
            // The start is reported before the request runs, so a started event exists even when
            // the request fails.
            authorizationReporter.report(ArgumentsStartedReport.INSTANCE, new ReportParameter(uid),
                    new ErrorStackTrace(Long.valueOf(uidValue)));
            // The suspending request block runs through Checks.runSuspend; the returned object is
            // read as a result that may carry an exception.
            Object outcome = Checks.runSuspend(
                    new AuthUrlRequestBlock(this, uid, uidValue, account, returnUrl, yandexUid, null));
            Throwable error = Result.exceptionOrNull(outcome);
            if (error == null) {
                ExperimentsRequestCompanion response = (ExperimentsRequestCompanion) outcome;
                // Success is reported with the track id before the result is built; host may still
                // be null here and is checked by the callers.
                authorizationReporter.reportSuccess(uidValue, uid, response.trackId);
                return new AuthUrlResult(response.trackId, response.host);
            }
            // String.valueOf turns a null message into the text null instead of failing.
            authorizationReporter.reportFailure(uidValue, uid, String.valueOf(error.getMessage()));
            // Five exception families pass through unchanged so callers can still catch them by
            // type; anything else, for example an IllegalStateException, is wrapped in
            // PassportMessageException.
            if (!(error instanceof PassportCommonException) && !(error instanceof IOException)
                    && !(error instanceof NoAccountException) && !(error instanceof JSONException)
                    && !(error instanceof ApiException)) {
                throw new PassportMessageException(error);
            }
            throw error;
        } catch (Throwable thrown) {
            // Also receives the throws above; sneakyThrow rethrows them unchanged, so checked
            // types such as IOException or JSONException leave a method that does not declare
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stricter than getAuthorizationUrl: a null host gives ApiException instead of the tld
     * fallback, a blank non-null host is passed to buildAuthUri as is, yandexUid is always null,
     * and only requestAuthUrl's own events are reported.
     */
    public final Uri getAuthUri(Uid uid, String returnUrl) throws NoAccountException, ApiException {
        PassportAccount account = accountsRetriever.getAccount().findAccount(uid);
        if (account == null) {
            throw new NoAccountException(uid);
        }
        AuthUrlResult authUrlResult = requestAuthUrl(account, returnUrl, null);
        if ((String) authUrlResult.host == null) {
            throw new ApiException("authUrlResult.host == null", 0);
        }
        WebClient webClient = clientChooser.getWebClient(uid.environment);
        String trackId = (String) authUrlResult.trackId;
        account.getUidValue();
        return webClient.buildAuthUri(trackId, (String) authUrlResult.host);
    }

    /**
     * Build the authorization url with native authorization.
     *
     * @param properties additional properties.
     * @return the authorization url.
     */
    public final Uri getAuthorizationUrl(AuthorizationUrlProperties properties) {
        try {
            Uid uid = properties.uid;
            // uid.value is read before the started report, so properties without a uid fail before
            // any event is sent.
            long uidValue = uid.value;
            String uidString = String.valueOf(uidValue);
            ExternalAnalyticsReporter authorizationReporter = getAuthorizationUrlReporter;
            Map analyticsParams = properties.analyticsParams;
            // The started event carries the uid as a string parameter followed by whatever
            // analytics entries addAnalyticsParams adds from the properties.
            ArrayList startParams = Checks.mutableListOf(new ReportParam[]{new ReportParameter(uidString, 4)});
            ExternalAnalyticsReporter.addAnalyticsParams(startParams, analyticsParams);
            GetAuthorizationUrlStarted startedEvent = GetAuthorizationUrlStarted.INSTANCE;
            ReportParam[] startParamArray = (ReportParam[]) startParams.toArray(new ReportParam[0]);
            authorizationReporter.report(startedEvent, Arrays.copyOf(startParamArray, startParamArray.length));
            // Only failures inside this inner try produce a GetAuthorizationUrlError event; a
            // failure while reporting the start skips it.
            try {
                PassportAccount account = accountsRetriever.getAccount().findAccount(uid);
                if (account == null) {
                    throw new NoAccountException(uid);
                }
                AuthUrlResult authUrlResult = requestAuthUrl(
                        account,
                        properties.returnUrl,
                        (String) analyticsParams.get("yandexuid")
                );
                WebClient webClient = clientChooser.getWebClient(uid.environment);
                String host = (String) authUrlResult.host;
                Uri result;
                // A null or blank host selects the tld path: for example a host of three spaces
                // leads to buildTldAuthUri with the account uid, track id and properties.tld.
                if (host != null && !StringsKt.isBlank(host)) {
                    String trackId = (String) authUrlResult.trackId;
                    account.getUidValue();
                    result = webClient.buildAuthUri(trackId, (String) authUrlResult.host);
                } else {
                    String trackId = (String) authUrlResult.trackId;
                    result = webClient.buildTldAuthUri(account.getUidValue(), trackId, properties.tld);
                }
                // Success is reported only after the URI is built, so a failure in either builder
                // is reported as an error instead.
                authorizationReporter.reportSuccess(String.valueOf(uidValue), (String) authUrlResult.trackId,
                        analyticsParams);
                return result;
            } catch (Exception e) {
                String failedUid = String.valueOf(uidValue);
                String message = String.valueOf(e.getMessage());
                // The error event repeats the uid, adds the message (a null message becomes the
                // text null), then the same analytics entries as the started event.
                ArrayList errorParams = Checks.mutableListOf(new ReportParam[]{new ReportParameter(failedUid, 4),
                        new StringParam(message, 23)});
                ExternalAnalyticsReporter.addAnalyticsParams(errorParams, analyticsParams);
                GetAuthorizationUrlError errorEvent = GetAuthorizationUrlError.INSTANCE;
                ReportParam[] errorParamArray = (ReportParam[]) errorParams.toArray(new ReportParam[0]);
                authorizationReporter.report(errorEvent, Arrays.copyOf(errorParamArray, errorParamArray.length));
                // Rethrows the caught object itself, so callers see the type that the lookup or
                // requestAuthUrl threw.
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A uid without a stored account throws NoAccountException before any network call.
     */
    public final void updatePersonProfile(Uid uid, PersonProfile personProfile) throws NoAccountException {
        PassportAccount account = accountsRetriever.getAccount().findAccount(uid);
        if (account == null) {
            throw new NoAccountException(uid);
        }
        Environment environment = account.uid.environment;
        PassportAuthClient authClient = clientChooser.getAuthClient(environment);
        MasterToken masterToken = account.masterToken;
        String masterTokenValue = masterToken.getValue();
        ApplicationDetailsProvider applicationDetails = authClient.clientInfoProvider;
        String packageName = applicationDetails.getApplicationId();
        String version = applicationDetails.getSourceName();
        // The analytical data is built from the application id and source name of the auth
        // client's application details and is sent with the first request.
        Map analyticalData = authClient.analyticalDataProvider.getAnalyticalData(packageName, version);
        RequestFactory requestFactory = authClient.requestFactory;
        // First request: trades the master token and analytical data for a track id parsed by
        // TrackIdParser; the update below needs that id, so the order cannot be swapped.
        Object trackResponse = authClient.execute(
                requestFactory.createRequest((kotlin.jvm.functions.Function1) new SwitchLambda(masterTokenValue, 7, analyticalData)),
                TrackIdParser.INSTANCE);
        String trackId = (String) trackResponse;
        String updateTokenValue = masterToken.getValue();
        // Second request: sends the master token, the new profile and the track id; its parsed
        // value is discarded, and a throw from execute ends the method before synchronization.
        authClient.execute(
                requestFactory.createRequest(new ProfileUpdateRequest(updateTokenValue, personProfile, trackId, 5)),
                ProfileUpdateParser.INSTANCE);
        Account androidAccount = account.androidAccount;
        // Reached only when both requests returned without throwing; the stored Android account is
        // synchronized with the flag true.
        accountSynchronizer.synchronize(androidAccount, true);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e) and end the
        // branch.
        throw (T) thrown;
    }
}
