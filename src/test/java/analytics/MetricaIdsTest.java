/*
 * Checks that the ids AppMetrica returns at start-up are stored where a later read of the
 * component finds them. A Robolectric shadow records each requestStartupParams callback instead of
 * calling the real SDK. Asking the app's component for its metrica delegate triggers the request;
 * the test waits for it and answers every recorded callback with a uuid and a device id. A
 * component obtained again through ProviderLambda then supplies a CredentialStorage whose uuid and
 * deviceId must hold those values.
 */
package analytics;

import android.content.Context;

import app.accounts.builder.AppComponent;
import app.base.BaseApplication;
import app.callbacks2.ProviderLambda;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.StartupParamsCallback;
import io.appmetrica.analytics.StartupParamsItem;
import io.appmetrica.analytics.StartupParamsItemStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

/**
 * The metrics SDK's uuid and device id: what AppMetrica's start-up answer carries is
 * what the next start's DI root reads before AppMetrica answers again (the push ack's device id).
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaIdsTest {
    /** Takes the app's start-up requests in place of AppMetrica, which refuses the placeholder key. */
    @Implements(AppMetrica.class)
    public static class StartupRequests {
        static final List<StartupParamsCallback> asked = new CopyOnWriteArrayList<>();
        /**
         * Keeps only the callback and ignores the context and keys, so no request leaves the test.
         */
        @Implementation protected static void requestStartupParams(Context context, StartupParamsCallback callback, List<String> keys) { asked.add(callback); }
    }

    @Test
    @Config(shadows = StartupRequests.class)
    public void theIdsOfAppMetricasAnswerAreReadAtTheNextStart() throws Exception {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.getComponent().metricaDelegate();
        // The request may be made on another thread, so this polls at most 100 times at 50 ms
        // each, about 5 seconds. The copy-on-write list lets those adds overlap this read.
        for (int i = 0; i < 100 && StartupRequests.asked.isEmpty(); i++) Thread.sleep(50);
        StartupParamsCallback.Result answer = new StartupParamsCallback.Result(Map.of(
                StartupParamsCallback.APPMETRICA_UUID, new StartupParamsItem("uuid-1", StartupParamsItemStatus.OK, null),
                StartupParamsCallback.APPMETRICA_DEVICE_ID, new StartupParamsItem("device-1", StartupParamsItemStatus.OK, null)));
        // Every recorded callback gets the same answer, so a repeated request is answered the same
        // way.
        for (StartupParamsCallback callback : StartupRequests.asked) callback.onReceive(answer);

        CredentialStorage next = ((AppComponent) new ProviderLambda(9, app).invoke()).getMetricaCredentialsStorage();
        assertEquals(List.of("uuid-1", "device-1"), List.of(next.uuid.getValue(), next.deviceId.getValue()));
    }
}
