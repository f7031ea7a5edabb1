package com.yandex.passport.internal.provider;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.api.PassportFactory;
import com.yandex.passport.api.exception.DeprecatedApiException;
import com.yandex.passport.api.exception.AccountNotAuthorizedException;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.api.exception.PassportMessageException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.credentials.EncryptedCredentials;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.TrackPayload;
import com.yandex.passport.internal.methods.ApiMethod;
import com.yandex.passport.internal.methods.AuthorizeByMasterTokenMethod;
import com.yandex.passport.internal.methods.ChallengeMethod;
import com.yandex.passport.internal.methods.ClientArgumentCodec;
import com.yandex.passport.internal.methods.EnvironmentMethod;
import com.yandex.passport.internal.methods.GenericArgument;
import com.yandex.passport.internal.methods.GetCurrentAccountMethod;
import com.yandex.passport.internal.methods.MasterTokenValueKey;
import com.yandex.passport.internal.methods.SetCurrentAccountMethod;
import com.yandex.passport.internal.methods.StringArgument;
import com.yandex.passport.internal.methods.TracksPayloadMethod;
import com.yandex.passport.internal.methods.UidArgument;
import com.yandex.passport.internal.methods.requester.RequestDispatcher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's calls on the account SDK go through the SDK's InternalProvider to its
 * performers, which call the stand-in account backend and report their events to the
 * metrics reporter, and its logout use case drops the client token and schedules the push
 * subscription; the SDK's process is started beside the app's, as the launcher does. The
 * page's session update shares the WebView's cookies with the SDK's session URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class InternalProviderTest extends WithStartedSdk {
    private PassportAccount account;

    @Before
    public void startTheSdkAndSignIn() throws Exception {
        // JobIntentService keeps each service's enqueuer, with the job scheduler of the app that first enqueued, for the JVM's life.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.app.JobIntentService.class, "sClassWorkEnqueuer").clear();
        account = addAccount(app);
    }

    /** The SDK's add-account method through the provider: the account of master token mt-1, as the backend describes it. */
    public static PassportAccount addAccount(Application app) throws Exception {
        return addAccount(app, "mt-1");
    }

    public static PassportAccount addAccount(Application app, String masterToken) throws Exception {
        Bundle arguments = new Bundle();
        new GenericArgument(EnvironmentMethod.ENVIRONMENT, Environment.PRODUCTION).putInto(arguments);
        new StringArgument(MasterTokenValueKey.instance, masterToken).putInto(arguments);
        return (PassportAccount) offMain(() -> dispatch(app, new AuthorizeByMasterTokenMethod(arguments)));
    }

    /** A method call on the SDK as the host makes it: through RequestDispatcher and the provider. */
    public static Object dispatch(Application app, ApiMethod method) throws InterruptedException {
        RequestDispatcher dispatcher = new RequestDispatcher(app);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dispatcher.dispatch(method, continuation));
    }

    /** The host's call of [method] through the SDK's provider, from another thread as a host process makes it. */
    public static Object call(Application app, ApiMethod method) throws Exception {
        return offMain(() -> dispatch(app, method));
    }

    /** Runs a host call on another thread, as the provider's process would, while this one runs the main looper. */
    public static Object offMain(Callable<Object> call) throws Exception {
        Future<Object> result = Executors.newSingleThreadExecutor().submit(call);
        for (int i = 0; i < 2000 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        try {
            return result.get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    /** A device's CookieManager: what a flush finds set (url and cookie as given to setCookie) is what stays on disk. */
    @Implements(CookieManager.class)
    public static class PersistingCookies {
        static final List<String> set = Collections.synchronizedList(new ArrayList<>());
        static final List<String> flushed = Collections.synchronizedList(new ArrayList<>());
        static RoboCookieManager instance;

        @Implementation
        protected static CookieManager getInstance() {
            if (instance == null) {
                instance = new RoboCookieManager() {
                    @Override
                    public void setCookie(String url, String value) {
                        set.add(url + " " + value);
                        super.setCookie(url, value);
                    }

                    @Override
                    public void flush() {
                        flushed.addAll(set);
                    }
                };
            }
            return instance;
        }
    }

    @Test
    @Config(shadows = PersistingCookies.class)
    public void thePageGetsTheSignedInUserAndItsSessionUpdateFromTheSdk() throws Exception {
        app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE).edit().putLong("KEY_UID", account.uid.value).commit();
        CookieManager.getInstance().setCookie(server.url("/"), "yandexuid=7");
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.getUserInfo\",\"4\",\"[]\")");
        for (int i = 0; i < 100 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
        assertEquals("[js: handlePromiseResult(\"4\", \"\", {\"uid\":" + account.uid.value + ",\"login\":\"\",\"displayName\":\"user"
                + account.uid.value + "\",\"firstName\":null,\"avatarUrl\":null})]", Launcher.RecordingWebView.sent.toString());

        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.updateSession\",\"3\",\"[]\")");
        for (int i = 0; i < 100 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
        assertEquals("[js: handlePromiseResult(\"3\", \"\", null)]", Launcher.RecordingWebView.sent.toString());
        PassportBackendHandler.Call track = server.passportBackend.requests.get(server.passportBackend.requests.size() - 1);
        assertEquals("/1/track/get", track.path);
        assertEquals("OAuth mt-1", track.authorization);
        assertEquals("webapp.example", track.params.get("return_url"));
        // The app loads the session URL with its cookie-jar client, which sends the WebView's cookies
        // and hands the session cookie the answer sets to the WebView's CookieManager.
        assertEquals(1, server.authSession.cookies.size());
        assertTrue(server.authSession.cookies.toString(), server.authSession.cookies.get(0).contains("yandexuid=7"));
        String webCookies = CookieManager.getInstance().getCookie(server.url("/"));
        assertTrue(webCookies, webCookies.contains("Session_id=s-"));
        // and flushes it to disk once it is set (the flush ran before the posted writes: mended).
        assertTrue(PersistingCookies.flushed.toString(), PersistingCookies.flushed.stream().anyMatch(c -> c.matches("http://127.0.0.1/ Session_id=s-.*; path=/")));
        // The SDK's events reach the metrics SDK's reporter with the common parameters.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[get_authorization_url.success, {am_version=7.43.4, app_version=1.37.0, uid=" + account.uid.value)));
    }

    /**
     * The page's session update once the backend refuses the signed-in account's master token (a
     * password changed elsewhere): the SDK's not-authorized error reaches the app's LoginFlow, which
     * gives no session URL, and the page gets the update's failure.
     */
    @Test
    public void aSessionUpdateWhoseMasterTokenTheBackendRefusesFailsOnThePage() throws Exception {
        assertEquals("[js: handlePromiseResult(\"3\", \"\", generateError(\"Empty auth url returned PassportSDK for webapp.example"
                + " while updating auth cookies\"))]", pageAnswerToASessionUpdateOf("revoked-2"));
    }

    /**
     * The page's session update once the backend gives the signed-in account no track (busy): the
     * SDK's PassportIOException, which LoginFlow does not turn into an empty URL, reaches the page as
     * the update's failure (was: thrown out of the page's task, unanswered, on a device the app's crash).
     */
    @Test
    public void aSessionUpdateWhoseTrackTheBackendRefusesFailsOnThePage() throws Exception {
        String sent = pageAnswerToASessionUpdateOf("busy");
        assertTrue(sent, sent.startsWith("[js: handlePromiseResult(\"3\", \"\", generateError(") && sent.contains("FailedResponseException: [TOO_MANY_TRACKS]"));
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[get_authorization_url.error, ") && log.msg.contains(", error=[TOO_MANY_TRACKS]}]")));
    }

    /** What the page gets for its session update with a stored signed-in account of the given master token. */
    private String pageAnswerToASessionUpdateOf(String masterToken) throws Exception {
        Activity activity = platformSignedInWith(masterToken);
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.updateSession\",\"3\",\"[]\")");
        for (int i = 0; i < 100 && Launcher.RecordingWebView.sent.isEmpty(); i++) Launcher.settle();
        return Launcher.RecordingWebView.sent.toString();
    }

    /** The platform screen, started with a stored account of the given master token signed in. */
    private Activity platformSignedInWith(String masterToken) throws Exception {
        PassportAccount signedIn = addAccount(app, masterToken);
        app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE).edit().putLong("KEY_UID", signedIn.uid.value).commit();
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        return activity;
    }

    /** The page's web view taking focus (a tap on the page) updates the signed-in account's web session off the main thread. */
    @Test
    public void theFocusedPageUpdatesTheSessionWithoutHoldingTheMainThread() throws Exception {
        app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE).edit().putLong("KEY_UID", account.uid.value).commit();
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.SdkProcessProvider.mainThreadWaits.clear();
        int sessions = server.authSession.requests.size();
        android.webkit.WebView page = Launcher.findWebView(activity.getWindow().getDecorView());
        page.getOnFocusChangeListener().onFocusChange(page, true);
        for (int i = 0; i < 100 && server.authSession.requests.size() == sessions; i++) Launcher.settle();
        assertEquals(sessions + 1, server.authSession.requests.size());
        assertEquals("[]", Launcher.SdkProcessProvider.mainThreadWaits.toString());
    }

    /**
     * The page taking focus once the backend gives the signed-in account no track (busy): the failed
     * session update is let go, as the update's failed Result is (was: the SDK's PassportIOException
     * thrown out of the focus's task, uncaught, on a device the app's crash).
     */
    @Test
    public void theFocusedPageWhoseSessionUpdateTheBackendRefusesKeepsTheAppRunning() throws Exception {
        Activity activity = platformSignedInWith("busy");
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            int calls = server.passportBackend.requests.size();
            android.webkit.WebView page = Launcher.findWebView(activity.getWindow().getDecorView());
            page.getOnFocusChangeListener().onFocusChange(page, true);
            for (int i = 0; i < 100 && server.passportBackend.requests.size() == calls; i++) Launcher.settle();
            for (int i = 0; i < 20 && uncaught.isEmpty(); i++) Launcher.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("[]", uncaught.toString());
    }

    @Test
    public void theClientTokenComesFromTheBackendOnceAndAgainAfterTheSdksLogout() throws Exception {
        PassportApiImpl api = PassportFactory.create(app);
        String expected = "ct-" + Integer.toHexString("mt-1".hashCode());
        assertEquals(expected, ((ClientToken) offMain(() -> api.getToken(account.uid, null))).value);
        assertEquals(expected, ((ClientToken) offMain(() -> api.getToken(account.uid, null))).value);
        List<PassportBackendHandler.Call> tokens = tokenRequests();
        assertEquals(1, tokens.size());
        assertEquals("x-token", tokens.get(0).params.get("grant_type"));
        assertEquals("mt-1", tokens.get(0).params.get("access_token"));

        // The SDK's Logout method drops the account's client token, leaves no current account and,
        // notifications being allowed, enqueues the account's push subscription as a job of the SDK's
        // push registration service.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        call(app, new SetCurrentAccountMethod(arguments));
        offMain(() -> dispatch(app, new ChallengeMethod(arguments)));
        assertNull(call(app, GetCurrentAccountMethod.instance));
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(542961);
        assertEquals("com.yandex.passport.internal.push.PassportPushRegistrationService", job.getService().getClassName());
        assertEquals(expected, ((ClientToken) offMain(() -> api.getToken(account.uid, null))).value);
        assertEquals(2, tokenRequests().size());
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[account_logout")));
    }

    /**
     * A client token an older version kept in its token database (table "token": the account's
     * name, the client id, the token) is answered without the backend and moved into the SDK's own
     * store; here a social account's, whose name ("Name #uid") is not its login.
     */
    @Test
    public void aClientTokenAnOlderVersionKeptIsAnsweredAndMovedIntoTheSdksStore() throws Exception {
        PassportAccount social = addAccount(app, "social-fb");
        String clientId = ((EncryptedCredentials) com.yandex.passport.internal.di.a_2.a.getProperties().getCredentials(Environment.PRODUCTION)).encryptedIdHash;
        try (SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("passport.db"), null)) {
            legacy.execSQL("CREATE TABLE token (login TEXT, clientId TEXT, token TEXT)");
            legacy.execSQL("INSERT INTO token VALUES (?, ?, ?)", new Object[]{social.name, clientId, "ct-legacy"});
        }
        PassportApiImpl api = PassportFactory.create(app);
        assertEquals("ct-legacy", ((ClientToken) offMain(() -> api.getToken(social.uid, null))).value);
        assertEquals(0, tokenRequests().size());
        assertEquals("ct-legacy", PassportDiHolder.getPassportProcessGlobalComponent().getDatabaseHelper().clientTokenDao.getClientToken(social.uid, clientId).value);
        try (SQLiteDatabase legacy = SQLiteDatabase.openDatabase(app.getDatabasePath("passport.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor left = legacy.rawQuery("SELECT token FROM token", null)) {
            assertEquals(0, left.getCount());
        }
    }

    /**
     * An older version's token database stands at that version's own schema number, not the
     * helper's (1): the SDK's logout still deletes the account's rows in it (was: SQLite refused to
     * "downgrade" the file and the logout failed with that SQLiteException).
     */
    @Test
    public void theLogoutCleansAnOlderVersionsTokenDatabaseWhateverItsSchemaNumber() throws Exception {
        try (SQLiteDatabase legacy = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("passport.db"), null)) {
            legacy.execSQL("CREATE TABLE token (login TEXT, clientId TEXT, token TEXT)");
            legacy.execSQL("INSERT INTO token VALUES (?, ?, ?)", new Object[]{account.name, "client", "ct-legacy"});
            legacy.setVersion(3);
        }
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        call(app, new SetCurrentAccountMethod(arguments));
        offMain(() -> dispatch(app, new ChallengeMethod(arguments)));
        try (SQLiteDatabase legacy = SQLiteDatabase.openDatabase(app.getDatabasePath("passport.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor left = legacy.rawQuery("SELECT token FROM token", null)) {
            assertEquals(0, left.getCount());
        }
    }

    /**
     * A master token the backend refuses for a client token (its answer's invalid_grant): the call
     * fails as the account not authorized, the failure the app's TokenFetcher reads (was: the raw
     * InvalidTokenException, the performer's error mapping never ran), and the account's master
     * token is dropped, the drop reported with its cause. A gone account's token fails with
     * NoAccountException, which it reads too.
     */
    @Test
    public void aMasterTokenTheBackendRefusesFailsTheTokenAndIsDropped() throws Exception {
        PassportAccount revoked = addAccount(app, "revoked-1");
        PassportApiImpl api = PassportFactory.create(app);
        assertThrows(AccountNotAuthorizedException.class, () -> offMain(() -> api.getToken(revoked.uid, null)));
        assertFalse(((PassportAccount) offMain(() -> api.getAccount(revoked.uid))).masterToken.isValid());
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[master_token.token_dropped, ") && log.msg.contains("get_client_token")));
        assertThrows(NoAccountException.class, () -> offMain(() -> api.getToken(UidFactory.create(Environment.PRODUCTION, 42), null)));
    }

    @Test
    public void thisAppMayNotRemoveTheAccountAndAnUnknownUidHasNoAccount() throws Exception {
        PassportApiImpl api = PassportFactory.create(app);
        Exception refused = assertThrows(PassportMessageException.class, () -> offMain(() -> {
            api.removeAccount(account.uid);
            return null;
        }));
        assertEquals("Unauthorized attempt to remove account.", refused.getMessage());
        assertEquals(account.uid, ((PassportAccount) offMain(() -> api.getAccount(account.uid))).uid);
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[account_remove_attempt, {allowed=false")));

        Uid unknown = UidFactory.create(Environment.PRODUCTION, 42);
        assertThrows(NoAccountException.class, () -> offMain(() -> api.getAccount(unknown)));
    }

    /**
     * The host's GetTrackPayload: the payload of the process tag's track, asked of the backend with the
     * account's master token as the first commit's TrackGetBackendRequest builds it (/1/track/get, process_tag);
     * an account with too many tracks fails it as a deprecated call (the answer's single "error").
     */
    @Test
    public void aTracksPayloadIsAskedWithItsProcessTag() throws Exception {
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        new StringArgument(ClientArgumentCodec.instance, "tag-1").putInto(arguments);
        assertEquals("tag-1", ((TrackPayload) call(app, new TracksPayloadMethod(arguments))).payload.get("process_tag"));
        PassportBackendHandler.Call asked = server.passportBackend.requests.get(server.passportBackend.requests.size() - 1);
        assertEquals("/1/track/get", asked.path);
        assertEquals("OAuth mt-1", asked.authorization);

        Bundle busy = new Bundle();
        new UidArgument(addAccount(app, "busy").uid).putInto(busy);
        new StringArgument(ClientArgumentCodec.instance, "tag-1").putInto(busy);
        assertThrows(DeprecatedApiException.class, () -> call(app, new TracksPayloadMethod(busy)));
    }

    /** With the backend out of reach, the host's GetTrackPayload gives no payload, as the performer takes a network failure. */
    @Test
    public void aTracksPayloadAskedOfABackendOutOfReachIsNone() throws Exception {
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        new StringArgument(ClientArgumentCodec.instance, "tag-1").putInto(arguments);
        server.close();
        assertNull(call(app, new TracksPayloadMethod(arguments)));
    }

    private List<PassportBackendHandler.Call> tokenRequests() {
        return server.passportBackend.requests.stream().filter(call -> call.path.equals("/1/token")).collect(Collectors.toList());
    }
}
