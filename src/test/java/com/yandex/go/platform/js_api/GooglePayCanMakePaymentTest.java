package com.yandex.go.platform.js_api;

import android.app.Activity;

import com.yandex.go.ui.PlatformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import launcher.Launcher;

import static org.junit.Assert.assertTrue;

/** Payments core (issue 10, job 5): the page asks whether Google Pay can pay and gets its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class GooglePayCanMakePaymentTest {
    @Test
    public void pageAsksWhetherGooglePayCanPayAndIsAnswered() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform.private.payments.googlePayCanMakePayment\",\"7\",\"[]\")");
        Launcher.settle();
        assertTrue(Launcher.RecordingWebView.sent.toString(),
                Launcher.RecordingWebView.sent.contains("js: handlePromiseResult(\"7\", \"\", {})"));
    }
}
