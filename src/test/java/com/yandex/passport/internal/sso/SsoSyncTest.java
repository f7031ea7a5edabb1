package com.yandex.passport.internal.sso;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.yandex.passport.internal.AccountBuilder;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.accounts.AccountCallback;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.core.accounts.AccountsUpdater2;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.push.SsoBundles;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncingReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/**
 * SSO between the apps of the family, with the SDK started as the app starts it and
 * another app signed like this one installed: an account added in the SDK is handed to that app's
 * SSO provider, that app reads the SDK's accounts through the SDK's provider (a stranger is
 * refused), and its announcement makes the SDK take that app's accounts and store them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class SsoSyncTest {
    private static final String FAMILY = "com.family.app";
    private StubServer server;

    /** The family app's SSO provider: keeps what it is handed, answers with its own accounts. */
    static final class FamilyProvider extends ContentProvider {
        volatile Bundle inserted;
        Bundle accounts = new Bundle();

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (SsoAccountsCoordinator.METHOD_INSERT_ACCOUNTS.equals(method)) inserted = extras;
            return SsoAccountsCoordinator.METHOD_GET_ACCOUNTS.equals(method) ? accounts : new Bundle();
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void accountsAreOfferedToATrustedAppAndTakenFromIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FamilyProvider family = startWithFamilyApp(app);

        // Added in the SDK: announced to the family app's provider (after the SDK start's announcement of none).
        PassportAccount account = InternalProviderTest.addAccount(app);
        for (int i = 0; i < 100 && (family.inserted == null || family.inserted.getInt("size") == 0); i++) Launcher.settle();
        assertEquals(Collections.singletonList(account.uid), uids(SsoBundles.unpackAccounts(family.inserted)));

        // The family app asks the SDK's provider (the manifest's) for its accounts; a stranger is refused.
        ProviderInfo info = null;
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            if (provider.name.equals(SsoContentProvider.class.getName())) info = provider;
        }
        assertEquals(app.getPackageName() + SsoAccountFetcher.AUTHORITY_SUFFIX, info.authority);
        SsoContentProvider sdk = Robolectric.buildContentProvider(SsoContentProvider.class).create(info).get();
        shadowOf(sdk).setCallingPackage(FAMILY);
        Bundle offered = sdk.call(SsoAccountsCoordinator.METHOD_GET_ACCOUNTS, FAMILY, new Bundle());
        assertEquals(Collections.singletonList(account.uid), uids(SsoBundles.unpackAccounts(offered)));
        shadowOf(sdk).setCallingPackage("com.stranger.app");
        assertThrows(SecurityException.class, () -> sdk.call(SsoAccountsCoordinator.METHOD_GET_ACCOUNTS, null, new Bundle()));

        // The family app announces its accounts: the SDK takes them through its provider and stores them.
        Uid other = new Uid(Environment.PRODUCTION, 2_000_002L);
        String userInfo = "{\"uid\":2000002,\"display_name\":\"user2000002\",\"primary_alias_type\":1,\"login\":\"user2000002\"}";
        family.accounts = SsoBundles.packAccounts(new ArrayList<>(Collections.singletonList(new SsoAccount(
                new AccountAction(other, (int) (System.currentTimeMillis() / 1000), 1, System.currentTimeMillis()),
                new AccountBuilder("user2000002", "mt-2", other.toSerializedString(), userInfo, null, null, null, null, null)))));
        app.sendBroadcast(new Intent(SsoAnnouncingReceiver.ACTION).putExtra(SsoAnnouncingReceiver.EXTRA_SOURCE_PACKAGE_NAME, FAMILY));
        AccountManager accounts = AccountManager.get(app);
        for (int i = 0; i < 100 && accounts.getAccounts().length < 2; i++) Launcher.settle();
        HashSet<String> names = new HashSet<>();
        for (Account stored : accounts.getAccounts()) names.add(stored.name);
        assertEquals(new HashSet<>(Arrays.asList(account.name, "user2000002")), names);
        // Taken without an SSO announcement of its own, its ADD is still kept as its last action.
        AccountLastActionHelper lastActions = PassportDiHolder.getComponent().getAccountsUpdater().announcer.accountLastActionHelper;
        for (int i = 0; i < 100 && lastActions.getLastActions().stream().noneMatch(action -> action.uid.equals(other)); i++) Launcher.settle();
        assertEquals(1, lastActions.getLastActions().stream().filter(action -> action.uid.equals(other)).findFirst().get().lastAction);
    }

    @Test
    public void anAccountRemovedInTheSdkIsAnnouncedToTheFamilyAppAsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FamilyProvider family = startWithFamilyApp(app);
        PassportAccount account = InternalProviderTest.addAccount(app);
        for (int i = 0; i < 100 && (family.inserted == null || family.inserted.getInt("size") == 0); i++) Launcher.settle();

        // Removed in the SDK (announced): the family app is handed the account's DELETE, without its row.
        family.inserted = null;
        InternalProviderTest.offMain(() -> {
            PassportDiHolder.getComponent().getAccountsUpdater().removeAccount(account, new AccountCallback() {
                @Override public void onFailure(Exception exception) { }
                @Override public void onSuccess() { }
            }, true, 0);
            return null;
        });
        for (int i = 0; i < 100 && family.inserted == null; i++) Launcher.settle();
        ArrayList announced = SsoBundles.unpackAccounts(family.inserted);
        assertEquals(Collections.singletonList(account.uid), uids(announced));
        SsoAccount deleted = (SsoAccount) announced.get(0);
        assertEquals(2, deleted.accountAction.lastAction);
        assertEquals(null, deleted.accountRow);
    }

    /** With several accounts in the SDK, the family app's announced DELETE of one removes that one alone. */
    @Test
    public void anAccountTheFamilyAppDeletedIsRemovedAndTheOthersStay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FamilyProvider family = startWithFamilyApp(app);
        PassportAccount deleted = InternalProviderTest.addAccount(app);
        PassportAccount kept = InternalProviderTest.addAccount(app, "mt-2");
        family.accounts = SsoBundles.packAccounts(new ArrayList<>(Collections.singletonList(new SsoAccount(
                new AccountAction(deleted.uid, (int) (System.currentTimeMillis() / 1000), 2, System.currentTimeMillis()), null))));
        app.sendBroadcast(new Intent(SsoAnnouncingReceiver.ACTION).putExtra(SsoAnnouncingReceiver.EXTRA_SOURCE_PACKAGE_NAME, FAMILY));
        AccountManager accounts = AccountManager.get(app);
        for (int i = 0; i < 200 && accounts.getAccounts().length > 1; i++) Launcher.settle();
        assertEquals(Collections.singletonList(kept.androidAccount), Arrays.asList(accounts.getAccounts()));
    }

    /**
     * An account whose row cannot be read at a backup (its user info missing for a moment) is no
     * removed account, and readable again it is no new one (it was reported removed and its copy
     * dropped, so the family app was handed its DELETE).
     */
    @Test
    public void anAccountUnreadableAtABackupIsNotReportedRemoved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startWithFamilyApp(app);
        PassportAccount account = InternalProviderTest.addAccount(app);
        AccountsBackuper backuper = PassportDiHolder.getComponent().getAccountsUpdater().announcer.accountsBackuper;
        backuper.backup();
        AccountManager accounts = AccountManager.get(app);
        String userInfo = accounts.getUserData(account.androidAccount, AccountsUpdater2.KEY_USER_INFO_BODY);
        accounts.setUserData(account.androidAccount, AccountsUpdater2.KEY_USER_INFO_BODY, null);
        assertEquals(Collections.emptyList(), backuper.backup().removed);
        accounts.setUserData(account.androidAccount, AccountsUpdater2.KEY_USER_INFO_BODY, userInfo);
        assertEquals(Collections.emptyList(), backuper.backup().added);
    }

    /** A family app signed with this app's certificate, its provider registered; then the SDK started. */
    private FamilyProvider startWithFamilyApp(Application app) throws Exception {
        Signature own = new Signature("0a0b0c");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {own};
        SsoAccountFetcherTest.install(app, FAMILY, own);
        FamilyProvider family = new FamilyProvider();
        ShadowContentResolver.registerProviderInternal(FAMILY + SsoAccountFetcher.AUTHORITY_SUFFIX, family);
        server = new StubServer();
        Launcher.startSdk(app, server);
        return family;
    }

    private static ArrayList<Uid> uids(ArrayList ssoAccounts) {
        ArrayList<Uid> uids = new ArrayList<>();
        for (Object ssoAccount : ssoAccounts) uids.add(((SsoAccount) ssoAccount).accountAction.uid);
        return uids;
    }
}
