package analytics;

import com.yandex.go.ui.PlatformActivity;

import android.app.Activity;

import io.appmetrica.analytics.AppMetrica;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import launcher.Launcher;

import static org.junit.Assert.assertEquals;

/**
 * The main screen's pause and resume forwarded to the metrics SDK's session.
 * The Adjust half (type 1) is not observable: Adjust refuses the placeholder token and logs
 * nothing in production.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCallbacksTest {
    /** Takes the session calls in place of AppMetrica, in the order they reach it. */
    @Implements(AppMetrica.class)
    public static class SessionSink {
        static final List<String> calls = new CopyOnWriteArrayList<>();
        @Implementation protected static void pauseSession(Activity activity) { calls.add("pauseSession"); }
        @Implementation protected static void resumeSession(Activity activity) { calls.add("resumeSession"); }
    }

    /** The app's start reports its events to a metrics SDK that refuses them (never activated: the placeholder key);
     *  no refusal reaches a thread's uncaught handler, which on a device takes the app down. */
    @Test
    @Config(shadows = Launcher.RecordingWebView.class)
    public void theStartsEventsRefusedByTheMetricsSdkDoNotTakeTheAppDown() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Robolectric.buildActivity(PlatformActivity.class).setup().pause().resume();
            Launcher.settle();
            Thread.sleep(500);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), uncaught);
    }

    /** The screen paused and resumed in quick turns: each call reaches the session in the screen's order, so the session
     *  ends resumed with the screen. */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, SessionSink.class})
    public void quickPausesAndResumesReachTheSessionInTheScreensOrder() throws Exception {
        SessionSink.calls.clear();
        ActivityController<PlatformActivity> screen = Robolectric.buildActivity(PlatformActivity.class).setup();
        Launcher.settle();
        List<String> expected = new ArrayList<>(List.of("resumeSession"));
        for (int i = 0; i < 200; i++) {
            screen.pause();
            screen.resume();
            expected.addAll(List.of("pauseSession", "resumeSession"));
        }
        for (int i = 0; i < 200 && SessionSink.calls.size() < expected.size(); i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, SessionSink.calls);
    }
}
