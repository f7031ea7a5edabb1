package com.yandex.go.passport;

import android.app.Activity;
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

import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logout when the account SDK announces the signed-in account removed (issue 9, job 2). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class LoginAccountsChangedReceiverTest {
    @Test
    public void removalOfTheSignedInAccountClearsCredentialsAndReloadsThePageOthersAreIgnored() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        WebView webView = Launcher.findWebView(activity.getWindow().getDecorView());
        SharedPreferences creds = RuntimeEnvironment.getApplication().getSharedPreferences("passport_creds", Context.MODE_PRIVATE);
        creds.edit().putLong("KEY_UID", 123L).putString("KEY_ACCOUNT_TYPE", "portal").commit();

        activity.sendBroadcast(removed(456L));
        Launcher.settle();
        assertTrue(creds.contains("KEY_UID"));
        assertEquals(0, shadowOf(webView).getReloadInvocations());

        activity.sendBroadcast(removed(123L));
        Launcher.settle();
        assertFalse(creds.contains("KEY_UID"));
        assertFalse(creds.contains("KEY_ACCOUNT_TYPE"));
        assertEquals(1, shadowOf(webView).getReloadInvocations());
    }

    private static Intent removed(long uid) {
        // As the SDK's SelfAnnouncer sends it: the environment's number and the uid.
        return new Intent("com.yandex.passport.client.ACCOUNT_REMOVED").putExtra("environment", 1).putExtra("uid", uid);
    }
}
