/*
 * Robolectric tests that the main screen signs out only when the removed account's uid equals the
 * one kept in the "passport_creds" preferences; signing out removes both stored keys and reloads
 * the page's web view once. The first test sends the removal broadcast directly from the activity,
 * built by removed. The second removes a real account through the AccountManager after asking the
 * SDK's authenticator, then broadcasts the system's ACTION_ACCOUNT_REMOVED and waits for the SDK's
 * own announcement. Each broadcast is followed by Launcher.settle before the preferences and the
 * reload count are read.
 */
package com.yandex.go.passport;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.core.auth.AuthStateManager;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.provider.InternalProviderTest;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logout when the account SDK announces the signed-in account removed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class LoginAccountsChangedReceiverTest {
    @Test
    public void removalOfTheSignedInAccountClearsCredentialsAndReloadsThePageOthersAreIgnored() throws Exception {
        // setup() takes the screen through create, start and resume, so it is running before any
        // broadcast arrives.
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());
        SharedPreferences creds = RuntimeEnvironment.getApplication().getSharedPreferences("passport_creds", Context.MODE_PRIVATE);
        // commit() writes synchronously, so uid 123 is stored before the first broadcast compares
        // against it.
        creds.edit().putLong("KEY_UID", 123L).putString("KEY_ACCOUNT_TYPE", "portal").commit();

        // Uid 456 differs from the stored 123, so the credentials must stay and the page must not
        // reload.
        activity.sendBroadcast(removed(456L));
        Launcher.settle();
        assertTrue(creds.contains("KEY_UID"));
        assertEquals(0, shadowOf(webView).getReloadInvocations());

        // The reload count adds up across the test, so expecting 1 here also shows that the 456
        // broadcast caused no reload.
        activity.sendBroadcast(removed(123L));
        Launcher.settle();
        assertFalse(creds.contains("KEY_UID"));
        assertFalse(creds.contains("KEY_ACCOUNT_TYPE"));
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    /**
     * The signed-in account removed in the system's account settings: the system asks the SDK's
     * authenticator, removes the account and tells the apps that see it (as Android does); the app
     * signs out as for the SDK's own removal.
     */
    @Test
    public void theSignedInAccountRemovedInTheSystemsSettingsSignsTheAppOut() throws Exception {
        StubServer server = new StubServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Launcher.startSdk(app, server);
            PassportAccount account = InternalProviderTest.addAccount(app);
            SharedPreferences creds = app.getSharedPreferences("passport_creds", Context.MODE_PRIVATE);
            // The account's own uid is stored, so its removal matches the signed-in account.
            creds.edit().putLong("KEY_UID", account.uid.value).putString("KEY_ACCOUNT_TYPE", "portal").commit();
            Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
            Launcher.settle();
            WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());

            AuthStateManager authenticator = PassportDiHolder.getPassportProcessGlobalComponent().getAuthenticator();
            InternalProviderTest.offMain(() -> authenticator.getAccountRemovalAllowed(null, account.androidAccount));
            // This must return true: the account has to exist in the AccountManager for the
            // broadcast below to describe a real removal.
            assertTrue(AccountManager.get(app).removeAccountExplicitly(account.androidAccount));
            // setPackage keeps the broadcast inside the app; the intent carries only the account's
            // name and type, while the uid compared with the preferences comes from the SDK's
            // later announcement.
            app.sendBroadcast(new Intent(AccountManager.ACTION_ACCOUNT_REMOVED).setPackage(app.getPackageName())
                    .putExtra(AccountManager.KEY_ACCOUNT_NAME, account.androidAccount.name)
                    .putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.androidAccount.type));
            // The SDK hears it on a thread of its own (the receiver's pending result), then announces.
            for (int i = 0; i < 50 && creds.contains("KEY_UID"); i++) Launcher.settle();
            // The loop stops after at most 50 settles, as soon as the uid key is gone; one more
            // settle lets work queued with the clearing, such as the reload, run before the count
            // is read.
            Launcher.settle();

            assertFalse(creds.contains("KEY_UID"));
            assertEquals(1, shadowOf(webView).getReloadInvocations());
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.close();
        }
    }

    /**
     * Only the uid differs between the first test's two sends.
     */
    private static Intent removed(long uid) {
        // As the SDK's SelfAnnouncer sends it: the environment's number and the uid.
        return new Intent("com.yandex.passport.client.ACCOUNT_REMOVED").putExtra("environment", 1).putExtra("uid", uid);
    }
}
