package com.yandex.passport.internal.network;

import android.content.Context;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.PassportDiHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import launcher.WithStartedSdk;

import static org.junit.Assert.assertEquals;

/**
 * The SDK's backend and frontend URL choice, through the started SDK's own
 * dispatcher: the first usable URL of the flag's list (an unusable one passed over), else the
 * environment's default, the frontend's in the account's top-level domain.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseUrlChoiceTest extends WithStartedSdk {
    @Test
    public void theFirstUsableFlagUrlElseTheEnvironmentsDefault() {
        PassportBaseUrlDispatcher urls = (PassportBaseUrlDispatcher) PassportDiHolder.getComponent().getUrlDispatcher();
        String standIn = server.url("/").replaceAll("/$", "");
        assertEquals(standIn, urls.getBackendUrl(Environment.PRODUCTION));

        app.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE).edit()
                .putString("backend_urls", "no such host, " + standIn + "/second").remove("frontend_urls").commit();
        assertEquals(standIn + "/second", urls.getBackendUrl(Environment.PRODUCTION));
        assertEquals("https://passport.yandex.com", urls.getFrontendUrl(Environment.PRODUCTION, "com"));
        assertEquals("https://passport-test.yandex.ru", urls.getFrontendUrl(Environment.TESTING, null));

        // With no web login URL in the flag, a team account's is its team frontend's.
        app.getSharedPreferences("experiments_overrides", Context.MODE_PRIVATE).edit().remove("webam_urls").commit();
        assertEquals("https://passport.yandex-team.ru/am", urls.getWebamUrl(Environment.TEAM_PRODUCTION, null));
    }
}
