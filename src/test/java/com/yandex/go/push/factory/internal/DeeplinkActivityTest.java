package com.yandex.go.push.factory.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yandex.go.ui.PlatformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dispatch.BundleFactory;
import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deeplink intake (issue 4, job 3): a link the app is opened with reaches the platform page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class DeeplinkActivityTest {
    @Test
    public void aLinkOpensTheMainScreenWhichHandsItToThePageAndKeepsItsCampaign() throws Exception {
        // The stored link is taken by the first screen of the process (its static init job).
        BundleFactory.job = null;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("eldeno://route?adCampaignId=42"));
        Robolectric.buildActivity(DeeplinkActivity.class, link).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlatformActivity.class.getName(), started.getComponent().getClassName());

        Launcher.RecordingWebView.sent.clear();
        Activity activity = Robolectric.buildActivity(PlatformActivity.class, started).setup().get();
        Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(), Launcher.RecordingWebView.sent.contains(
                "js: window.goPlatformWebApi && window.goPlatformWebApi.openDeeplink({\"url\":\"eldeno://route?adCampaignId=42\",\"isPush\":false})"));

        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.private.user.getAdCampaignId\",\"7\",\"[]\")");
        Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(),
                Launcher.RecordingWebView.sent.get(0).startsWith("js: handlePromiseResult(\"7\", \"\", {\"id\":\"42\","));
    }
}
