package app.jsbridge2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.sloth.performers.HostCommandsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

import launcher.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The page's calls on the JsNativeApi bridge of the running main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class JsNativeMethodAdapterTest {
    /** A page call on the bridge: what the app sends back to the page. */
    static List<String> call(Activity activity, String method, String id, String args) throws Exception {
        Launcher.RecordingWebView.sent.clear();
        Launcher.deliver(activity, "JsNativeApi.call(\"goplatform." + method + "\",\"" + id + "\"," + org.json.JSONObject.quote(args) + ")");
        return Launcher.answered();
    }

    static Activity start() throws Exception {
        Activity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        Launcher.settle();
        return activity;
    }

    @Test
    public void thePageReadsBackWhatItSaved() throws Exception {
        Activity activity = start();
        assertEquals(List.of("js: handlePromiseResult(\"1\", \"\", null)"), call(activity, "saveToStorage", "1", "[\"k\",\"v\"]"));
        assertEquals(List.of("js: handlePromiseResult(\"2\", \"\", \"v\")"), call(activity, "readFromStorage", "2", "[\"k\"]"));
        assertEquals(List.of("js: handlePromiseResult(\"3\", \"\", null)"), call(activity, "readFromStorage", "3", "[\"other\"]"));
        // The geo point the page sets is kept in the same storage.
        assertEquals(List.of("js: handlePromiseResult(\"11\", \"\", null)"), call(activity, "private.setGeoPoint", "11", "[\"{\\\"lat\\\":55.7,\\\"lon\\\":37.6}\"]"));
        assertEquals(List.of("js: handlePromiseResult(\"12\", \"\", \"{\\\"lat\\\":55.7,\\\"lon\\\":37.6}\")"), call(activity, "readFromStorage", "12", "[\"geoPoint\"]"));
    }

    @Test
    public void aRatingRequestIsAnsweredWithoutPlayServices() throws Exception {
        assertEquals(List.of("js: handlePromiseResult(\"6\", \"\", null)"), call(start(), "app.requestUserRating", "6", "[]"));
    }

    /** With Play services, a rating request launches the review flow Play hands back, and the launch is reported (InAppReview.Success). */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, HostCommandsTest.PlayServicesPresent.class, FakeReviews.class, JsBridgeJobsTest.MetricaSink.class})
    public void aRatingRequestLaunchesTheReviewFlowAndReportsTheLaunch() throws Exception {
        assertEquals(List.of("js: handlePromiseResult(\"6\", \"\", null)"), call(start(), "app.requestUserRating", "6", "[]"));
        List<String> events = JsBridgeJobsTest.MetricaSink.events;
        for (int i = 0; i < 100 && !events.contains("InAppReview.Success"); i++) Launcher.settle();
        assertTrue(events.toString(), events.contains("InAppReview.Success"));
    }

    /** Play's review service: its test double, which hands back a review flow and launches it. */
    @Implements(ReviewManagerFactory.class)
    public static class FakeReviews {
        @Implementation protected static ReviewManager create(Context context) { return new FakeReviewManager(context); }
    }

    /**
     * Play's own review manager shows the review in its dialog screen inside this app
     * (PlayCoreDialogWrapperActivity, declared by Play's core-common manifest, which is not merged here):
     * the screen it starts resolves to a declared activity (was: undeclared, so on a device the launch
     * threw ActivityNotFoundException on the main thread once Play handed back a review).
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, HostCommandsTest.PlayServicesPresent.class, PlayStoreReview.class})
    public void aRatingRequestOpensPlaysReviewScreenInTheApp() throws Exception {
        Activity activity = start();
        call(activity, "app.requestUserRating", "6", "[]");
        Intent review = null;
        for (int i = 0; i < 100 && review == null; i++) {
            Launcher.settle();
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().endsWith(".PlayCoreDialogWrapperActivity")) review = started;
            }
        }
        assertNotNull(review);
        assertNotNull(activity.getPackageManager().resolveActivity(review, 0));
    }

    /** Play Store's review service, behind the library's own manager: it hands back a review to show. */
    @Implements(className = "com.google.android.play.core.review.zzi", isInAndroidSdk = false)
    public static class PlayStoreReview {
        @Implementation public Task<ReviewInfo> zza() {
            Context app = RuntimeEnvironment.getApplication();
            return Tasks.forResult(ReviewInfo.zzc(PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false));
        }
    }

    /**
     * Play hands the review back after the page closed the main screen: no review screen is started
     * from the finished screen (it was, over whatever the user had gone back to).
     */
    @Test
    @Config(shadows = {Launcher.RecordingWebView.class, HostCommandsTest.PlayServicesPresent.class, PlayStoreReviewHeld.class})
    public void aReviewPlayHandsBackAfterThePageClosedTheScreenOpensNothing() throws Exception {
        Activity activity = start();
        call(activity, "app.requestUserRating", "6", "[]");
        call(activity, "closePage", "7", "[]");
        PlayStoreReviewHeld.answer.setResult(ReviewInfo.zzc(PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false));
        for (int i = 0; i < 10; i++) Launcher.settle();
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), started.getComponent() != null && started.getComponent().getClassName().endsWith(".PlayCoreDialogWrapperActivity"));
        }
    }

    /** Play Store's review service, answering when the test hands the review back. */
    @Implements(className = "com.google.android.play.core.review.zzi", isInAndroidSdk = false)
    public static class PlayStoreReviewHeld {
        static TaskCompletionSource<ReviewInfo> answer;

        @Implementation public Task<ReviewInfo> zza() {
            answer = new TaskCompletionSource<>();
            return answer.getTask();
        }
    }

    /**
     * An error text with quotes, a newline and Cyrillic reaches the page as one JS string literal
     * (it was joined in as it stood, so the page got a script that does not parse, and no answer).
     */
    @Test
    public void anErrorTextWithQuotesAndANewlineReachesThePageEscaped() throws Exception {
        assertEquals(List.of("js: handlePromiseResult(\"4\", \"\", generateError(\"Wrong permission name: \\\"гео\\\"\\nx\"))"),
                call(start(), "private.systemPermissions.request", "4", "[\"\\\"гео\\\"\\nx\"]"));
    }

    /** Payments core: the page asks whether Google Pay can pay and gets its answer. */
    @Test
    public void pageAsksWhetherGooglePayCanPayAndIsAnswered() throws Exception {
        List<String> sent = call(start(), "private.payments.googlePayCanMakePayment", "7", "[]");
        assertTrue(sent.toString(), sent.contains("js: handlePromiseResult(\"7\", \"\", {})"));
    }
}
