/*
 * Runs each account and token method through InternalProviderTest.call, the provider path the
 * host's calls take, with one account added before every test. The helpers build uid Bundles
 * (uid), list the backend server's recorded requests by path (sent), read the single account the
 * default filter lists (stored), and pick metrics log lines by event name (reported). Tests
 * compare the methods' answers with what the server recorded, what was written directly into the
 * SDK's database or AccountManager, and the log.
 */
package com.yandex.passport.internal.methods;

import android.accounts.AccountManager;
import android.app.job.JobScheduler;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.yandex.passport.api.PassportApiEnum;
import com.yandex.passport.api.PassportFactory;
import com.yandex.passport.api.exception.AuthActionException;
import com.yandex.passport.api.exception.NoAccountException;
import com.yandex.passport.common.exception.InvalidTokenException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.credentials.EmptyCredentials;
import com.yandex.passport.internal.entities.AccountFilterBuilder;
import com.yandex.passport.internal.entities.AuthorizationCodeResult;
import com.yandex.passport.internal.entities.AuthorizationRequest;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.UidCookies;
import com.yandex.passport.internal.entities.UidFactory;
import com.yandex.passport.internal.impl.PassportApiImpl;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.upgrader.UpgradeType;
import app.payment.AppUtils;

import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account and token methods the host calls on the account SDK, each through
 * the SDK's provider to its performer and use case, and where it calls the backend to the stand-in
 * account backend; the account is added by its master token mt-1 as the host does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class AccountMethodsTest extends WithStartedSdk {
    private PassportAccount account;

    @Before
    public void startTheSdkAndAddAnAccount() throws Exception {
        account = InternalProviderTest.addAccount(app);
    }

    private Object call(ApiMethod method) throws Exception {
        return InternalProviderTest.call(app, method);
    }

    private Bundle uid(com.yandex.passport.internal.entities.Uid uid) {
        Bundle arguments = new Bundle();
        new UidArgument(uid).putInto(arguments);
        return arguments;
    }

    /**
     * Matches the path exactly, so a path with a trailing slash and one without are counted
     * separately.
     */
    private List<PassportBackendHandler.Call> sent(String path) {
        return server.passportBackend.requests.stream().filter(call -> call.path.equals(path)).collect(Collectors.toList());
    }

    /**
     * Lists accounts with an empty filter and asserts there is exactly one. An extra account that
     * the default filter shows would fail here, while the phonish account added later is left out.
     */
    private PassportAccount stored() throws Exception {
        Bundle arguments = new Bundle();
        new GenericArgument(ByPassword.instance, new AccountFilterBuilder().build()).putInto(arguments);
        List<?> accounts = (List<?>) call(new GetAccountsMethod(arguments));
        assertEquals(1, accounts.size());
        return (PassportAccount) accounts.get(0);
    }

    @Test
    public void theAddedAccountIsListedAndBecomesCurrentWhenSetAndAnUnknownUidHasNone() throws Exception {
        assertEquals(account.uid, stored().uid);
        // Adding an account does not make it current.
        assertNull(call(GetCurrentAccountMethod.instance));
        call(new SetCurrentAccountMethod(uid(account.uid)));
        assertEquals(account.uid, ((PassportAccount) call(GetCurrentAccountMethod.instance)).uid);
        com.yandex.passport.internal.entities.Uid unknown = UidFactory.create(Environment.PRODUCTION, 42);
        // An unknown uid throws NoAccountException, and the current account stays as it was.
        assertThrows(NoAccountException.class, () -> call(new SetCurrentAccountMethod(uid(unknown))));
        assertEquals(account.uid, ((PassportAccount) call(GetCurrentAccountMethod.instance)).uid);
    }

    @Test
    public void aDroppedClientTokenOrAllTheAccountsTokensAreFetchedAgainFromTheBackend() throws Exception {
        PassportApiImpl api = PassportFactory.create(app);
        ClientToken token = (ClientToken) InternalProviderTest.offMain(() -> api.getToken(account.uid, null));
        // The account that held the dropped token is found and its push subscription job enqueued.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        call(new DropTokenMethod(token));
        assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(542961));
        // The first getToken made one /1/token request, and the drop forces a second one. The
        // backend gives the same value back for the same master token.
        assertEquals(token.value, ((ClientToken) InternalProviderTest.offMain(() -> api.getToken(account.uid, null))).value);
        assertEquals(2, sent("/1/token").size());
        call(new DropAllTokensByUidMethod(uid(account.uid)));
        InternalProviderTest.offMain(() -> api.getToken(account.uid, null));
        // Dropping all of the uid's tokens sends the next getToken to the backend again, which
        // makes a third request.
        assertEquals(3, sent("/1/token").size());
        // Dropping tokens for a uid the SDK does not hold throws rather than doing nothing.
        assertThrows(NoAccountException.class, () -> call(new DropAllTokensByUidMethod(uid(UidFactory.create(Environment.PRODUCTION, 42)))));
    }

    @Test
    public void theAuthCookiesAreThoseStoredForTheAccount() throws Exception {
        // With no cookie row, the method fails with AuthActionException, and its message names the
        // uid.
        Exception none = assertThrows(AuthActionException.class, () -> call(new GetAuthCookieMethod(uid(account.uid))));
        assertEquals("Cookie for uid " + account.uid.value + " not found.", none.getMessage());
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(app.getDatabasePath("passport-database").getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // The row is written directly into the SDK's database file, with the uid in its
            // serialized form and the cookies as a JSON array string. The method returns that
            // array as a list.
            database.execSQL("INSERT INTO auth_cookie (uid, cookies) VALUES (?, ?)", new Object[]{account.uid.toSerializedString(), "[\"Session_id=s1\",\"sessguard=g1\"]"});
        }
        UidCookies cookies = (UidCookies) call(new GetAuthCookieMethod(uid(account.uid)));
        assertEquals(account.uid, cookies.uid);
        assertEquals(List.of("Session_id=s1", "sessguard=g1"), cookies.cookies);
    }

    @Test
    public void aStashedUpgradeStatusIsTheLocalOneAndTheBackendsIsTheRemoteOne() throws Exception {
        // With nothing stashed, the local status is NOT_NEEDED.
        assertEquals(PassportApiEnum.NOT_NEEDED, call(new GetUpgradeStatusMethod(account.uid, UpgradeType.LOCAL)));
        Bundle arguments = uid(account.uid);
        new StringArgument("upgrade_status", 22).putInto(arguments);
        // The stashed value is the enum's ordinal written as text, which the local status reads
        // back as NEEDED.
        new StringArgument(String.valueOf(PassportApiEnum.NEEDED.ordinal()), 23).putInto(arguments);
        call(new StashValueMethod(arguments));
        assertEquals(PassportApiEnum.NEEDED, call(new GetUpgradeStatusMethod(account.uid, UpgradeType.LOCAL)));
        // The write is reported with the account's uid and the stash's new size.
        List<String> sizes = reported("stash.size_changed");
        // The reported size is the length of the account's stash storage serialized as JSON. For
        // example, a stash holding only upgrade_status gives that string's character count.
        assertTrue(sizes.toString(), sizes.size() == 1 && sizes.get(0).contains("uid=" + account.uid.value) && sizes.get(0).contains("size=" + new JSONObject(stored().stash.storage).toString().length()));

        // A batch skips the uids the SDK does not hold.
        Bundle batch = new Bundle();
        // The batch lists the held uid and the unknown uid 42. The call still succeeds and the
        // held account's stash ends up with REQUIRED's ordinal, so the unknown uid is skipped
        // without failing the batch.
        new GenericArgument(ParcelableListProperty.instance, new ArrayList<>(List.of(account.uid, UidFactory.create(Environment.PRODUCTION, 42)))).putInto(batch);
        new StringArgument("upgrade_status", 22).putInto(batch);
        new StringArgument(String.valueOf(PassportApiEnum.REQUIRED.ordinal()), 23).putInto(batch);
        call(new StashValueBatchMethod(batch));
        assertEquals(String.valueOf(PassportApiEnum.REQUIRED.ordinal()), stored().stash.storage.get("upgrade_status"));

        // The backend asks a phonish account to complete its registration: its sign-in keeps that as the local status.
        PassportAccount phonish = InternalProviderTest.addAccount(app, "phonish-1");
        // For this account both the local status and the remote status read NEEDED.
        assertEquals(PassportApiEnum.NEEDED, call(new GetUpgradeStatusMethod(phonish.uid, UpgradeType.LOCAL)));
        assertEquals(PassportApiEnum.NEEDED, call(new GetUpgradeStatusMethod(phonish.uid, UpgradeType.REMOTE)));
        // The backend's status, kept in the stash, is reported as the status actualized, with the account's uid.
        List<String> actualized = reported("account_upgrade.status.actualize");
        // Exactly one actualize event is logged, and it is for the phonish account, so the first
        // account's stash writes above reported none.
        assertTrue(actualized.toString(), actualized.size() == 1 && actualized.get(0).contains("uid=" + phonish.uid.value));
        // The accounts' default filter (full accounts) leaves it out of the list.
        assertEquals(account.uid, stored().uid);
    }

    @Test
    public void theProfileUpdateIsSentOnTheAccountsTrackAndTheSyncAndTheProfileFetchTheUserInfo() throws Exception {
        Bundle arguments = uid(account.uid);
        // A profile with display name, first name, last name and birthday; the last two values are
        // null.
        new GenericArgument(SignIn.instance, new PersonProfile("Ann B", "Ann", "B", "2000-01-02", null, null)).putInto(arguments);
        call(new UpdatePersonProfileMethod(arguments));
        PassportBackendHandler.Call person = sent("/1/bundle/account/person/").get(0);
        // The update is authorized by the master token. Its track id is "track-" plus the hex hash
        // of that token, the same id the management URL below carries.
        assertEquals("OAuth mt-1", person.authorization);
        assertEquals("track-" + Integer.toHexString("mt-1".hashCode()), person.params.get("track_id"));
        assertEquals("Ann", person.params.get("firstname"));
        assertEquals("2000-01-02", person.params.get("birthday"));

        // Counting before the sync lets the test check that the sync made exactly one more
        // /1/bundle/account/ request.
        int fetched = sent("/1/bundle/account/").size();
        call(new PersonProfileSyncMethod(uid(account.uid)));
        assertEquals(fetched + 1, sent("/1/bundle/account/").size());
        Bundle get = uid(account.uid);
        new BooleanArgument(NeedDisplayNameVariantsKey.instance, true).putInto(get);
        // The profile the backend gives is the one the update sent.
        PersonProfile profile = (PersonProfile) call(new CredentialsMethodG(get));
        assertEquals("Ann B 2000-01-02", profile.displayName + " " + profile.birthday);
        // The profile call's fetch comes right after the sync's, at index fetched + 1. It carries
        // need_display_name_variants=true from the boolean argument.
        assertEquals("true", sent("/1/bundle/account/").get(fetched + 1).params.get("need_display_name_variants"));
    }

    /** An account logged out while its profile sync waits for the backend is not stored again by the sync. */
    @Test
    public void anAccountRemovedWhileItsSyncFetchesStaysRemoved() throws Exception {
        AccountManager manager = AccountManager.get(app);
        // The handler removes the account mid-request and then lets the normal backend answer. The
        // sync therefore gets its response only after the account is gone.
        server.register("/1/bundle/account/", exchange -> {
            manager.removeAccountExplicitly(account.androidAccount);
            server.passportBackend.handle(exchange);
        });
        call(new PersonProfileSyncMethod(uid(account.uid)));
        // No account of the SDK's type remains, so the sync's answer was not written back as an
        // account.
        assertEquals(0, manager.getAccountsByType(PassportAccount.ACCOUNT_TYPE).length);
    }

    @Test
    public void codesUrlsAndTheCookieSignInComeFromTheBackendForTheTokenOrCookieSent() throws Exception {
        Bundle byUid = uid(account.uid);
        new GenericArgument(Uid.instance, EmptyCredentials.INSTANCE).putInto(byUid);
        // The code is "code-" plus the hex hash of the credential sent, so a match proves the
        // master token was what reached the backend.
        assertEquals("code-" + Integer.toHexString("mt-1".hashCode()), ((AuthorizationCodeResult) call(new GetCodeByUidMethod(byUid))).value);

        Bundle byCookie = new Bundle();
        new GenericArgument(PassportCookieParameter.instance, new AuthorizationRequest(Environment.PRODUCTION, "https://return.example", "Session_id=s1", null, null)).putInto(byCookie);
        // Here the hashed input is the cookie string, so this code came from the cookie rather
        // than from a stored token.
        assertEquals("code-" + Integer.toHexString("Session_id=s1".hashCode()), ((AuthorizationCodeResult) call(new GetCodeByCookieMethod(byCookie))).value);
        PassportAccount signedIn = (PassportAccount) call(new AuthByCookieMethod(byCookie));
        // Signing in by the same cookie stores the master token the backend issued for it, which
        // uses the same hash pattern.
        assertEquals("mt-" + Integer.toHexString("Session_id=s1".hashCode()), signedIn.masterToken.getValue());

        String url = (String) call(new GetAccountManagementUrlMethod(uid(account.uid)));
        // The URL is on the local server with any port, and its query carries the account's track
        // id and uid.
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/auth/session/\\?track_id=track-" + Integer.toHexString("mt-1".hashCode()) + "&uid=" + account.uid.value));

        Bundle turbo = new Bundle();
        new GenericArgument(TurboAppAuthPropertiesParameter.instance, new TurboAppAuthProperties(account.uid, "client-1", "turbo-1")).putInto(turbo);
        // The JWT's hashed input is the master token followed by the client id, so both reached
        // the backend.
        assertEquals("jwt-" + Integer.toHexString("mt-1client-1".hashCode()), ((JwtToken) call(new GetAnonymizedUserInfoMethod(turbo))).value);
    }

    /**
     * An app's code asked for an account whose master token the backend refuses (invalid_grant): the
     * call fails as an invalid token and the account's master token is dropped, the account to sign in again;
     * the current account, it is no longer offered as the current one.
     */
    @Test
    public void aCodeForAMasterTokenTheBackendRefusesFailsAndDropsTheToken() throws Exception {
        // Made current first, so the last assertion shows that the refused token also clears the
        // current account.
        PassportAccount revoked = InternalProviderTest.addAccount(app, "revoked-3");
        call(new SetCurrentAccountMethod(uid(revoked.uid)));
        Bundle byUid = uid(revoked.uid);
        new GenericArgument(Uid.instance, EmptyCredentials.INSTANCE).putInto(byUid);
        assertThrows(InvalidTokenException.class, () -> call(new GetCodeByUidMethod(byUid)));
        PassportApiImpl api = PassportFactory.create(app);
        // The account is still stored, but its master token is now marked invalid.
        assertFalse(((PassportAccount) InternalProviderTest.offMain(() -> api.getAccount(revoked.uid))).masterToken.isValid());
        assertNull(call(GetCurrentAccountMethod.instance));
    }

    @Test
    public void anAccountIsFoundByItsMachineReadableLoginAndGivesItsLogin() throws Exception {
        Bundle raw = new Bundle();
        new GenericArgument(EnvironmentMethod.ENVIRONMENT, Environment.PRODUCTION).putInto(raw);
        // The robot's machine-readable login robot-1 differs from its normalized login robot.one,
        // so the two lookups below check different fields.
        new StringArgument("{\"x_token\":\"mt-robot\",\"uid\":2001,\"display_name\":\"Robot\",\"primary_alias_type\":1,"
                + "\"normalized_display_login\":\"robot.one\",\"machine_readable_login\":\"robot-1\"}", 21).putInto(raw);
        PassportAccount robot = (PassportAccount) call(new AuthorizeByRawJsonMethod(raw));
        Bundle byLogin = new Bundle();
        new StringArgument("robot-1", 13).putInto(byLogin);
        // Looking up robot-1 finds the account, while GetLoginMethod returns robot.one, the
        // normalized display login.
        assertEquals(robot.uid, ((PassportAccount) call(new GetAccountByMachineReadableLoginMethod(byLogin))).uid);
        assertEquals("robot.one", call(new GetLoginMethod(uid(robot.uid))));
    }

    /**
     * An account an older version stored with legacy extra data, in the form the SDK reads it
     * (AppUtils.fromJsonExtraData): the host's RemoveLegacyExtraDataUid drops its uid and keeps the rest.
     */
    @Test
    public void theLegacyExtraDataAnOlderVersionStoredLosesItsUidAndKeepsTheRest() throws Exception {
        AccountManager manager = AccountManager.get(app);
        // The extra data starts with @jsn and holds each key as a val and time pair: the uid with
        // time 5 and the display name with time 6.
        manager.setUserData(account.androidAccount, "extra_data", "@jsn{\"extra_data\":{\"_uid\":{\"val\":\"" + account.uid.value
                + "\",\"time\":5},\"_display_name\":{\"val\":\"Anna\",\"time\":6}}}");
        call(new UpdateAccountExtraMethod(uid(account.uid)));
        com.yandex.passport.internal.h_2 legacy = AppUtils.parseOrNull(manager.getUserData(account.androidAccount, "extra_data"));
        // After the update the parsed data has no uid but still has the display name.
        assertNull(legacy.uid);
        assertEquals("Anna", legacy.displayName);
    }

    /** The SDK's reports of the event, as the metrics SDK logs them. */
    private static List<String> reported(String event) {
        // Matches "reportEvent[" plus the event name as a substring, so an event whose name starts
        // with another event's name would match both.
        return ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg).filter(msg -> msg.contains("reportEvent[" + event)).collect(Collectors.toList());
    }
}
