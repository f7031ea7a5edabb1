package com.yandex.passport.internal.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.methods.ChallengeMethod;
import com.yandex.passport.internal.methods.ReceivePushMessage;
import com.yandex.passport.internal.methods.UidArgument;
import com.yandex.passport.internal.provider.InternalProviderTest;
import com.yandex.passport.internal.ui.router.LoginRouteTest;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardOpenUrl;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardOpenUrlWithPurpose;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardResults;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.result.ActivityContract;
import launcher.Launcher;
import launcher.WithStartedSdk;
import stub.server.PassportBackendHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account pushes: the host hands a push's data to the SDK through its provider
 * (OnPushMessageReceived), which shows it as a notification for an account whose pushes are on
 * (from its sign-in, and once subscribed on the stand-in backend) and not after the account's logout; tapping it opens the
 * push's page in the SDK's web card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.RecordingWebView.class)
public class AccountPushTest extends WithStartedSdk {
    private PassportAccount account;

    @Before
    public void start() throws Exception {
        account = InternalProviderTest.addAccount(app);
    }

    /**
     * The SDK's push subscriber subscribes the account on the backend with the device's push token,
     * which turns its pushes on. Nothing in the tree hands the SDK a token: the test plays that part.
     */
    private void turnPushesOn() throws Exception {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        PushHandler subscriber = PassportDiHolder.getPassportProcessGlobalComponent().getPushSubscriptionManager().subscriber;
        InternalProviderTest.offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> subscriber.registerPush(account, "device-token-1", true, continuation)));
    }

    /** The host hands the push's data to the SDK, as its messaging service gets it. */
    private void push(String... keysAndValues) throws Exception {
        Bundle push = new Bundle();
        push.putString("uid", String.valueOf(account.uid.value));
        push.putString("webview_url", server.url("/am?mode=push"));
        for (int i = 0; i < keysAndValues.length; i += 2) push.putString(keysAndValues[i], keysAndValues[i + 1]);
        Bundle message = new Bundle();
        message.putBundle("properties", push);
        InternalProviderTest.call(app, new ReceivePushMessage(message));
    }

    private List<Notification> shown() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /**
     * A push for an account whose pushes are on is shown; its tap starts the web card, which loads
     * the push's page for the account; the page's finish ends the card with 666 and its close with
     * 17121, which the SDK's contract for the card (ActivityContract's default kind) reads back as
     * FINISHED and CLOSED; its change of password runs the SDK's first step against the stand-in.
     */
    @Test
    public void aPushForAnAccountWithPushesOnIsShownAndOpensTheWebCardOnItsPage() throws Exception {
        turnPushesOn();
        PassportBackendHandler.Call subscribed = sent("/1/bundle/push/subscribe/").get(0);
        assertEquals("device-token-1", subscribed.params.get("device_token"));
        assertEquals(String.valueOf(account.uid.value), subscribed.params.get("uid"));
        assertEquals("OAuth mt-1", subscribed.authorization);
        push("push_id", "p-1", "title", "Sign-in", "body", "Confirm the sign-in");

        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Sign-in", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Confirm the sign-in", notification.extras.getString(Notification.EXTRA_TEXT));
        // Shown, it is reported with the values its dismissal carries.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("reportEvent[push_subscription.notification_create, ")
                && log.msg.contains("uid=" + account.uid.value) && log.msg.contains("notification_message=Confirm the sign-in")));
        notification.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebCardSlothActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(WebCardResults.FINISHED, endOfCard(open, "finish"));
        assertEquals(WebCardResults.CLOSED, endOfCard(open, "close"));
        // Its finish with a URL for the host to open ends it with the URL and its purpose (42).
        assertEquals(new WebCardOpenUrlWithPurpose("https://example.com/help", "support"), endOfCard(open, "finishWithUrlOpeningByHost",
                "{\\\"url\\\":\\\"https://example.com/help\\\",\\\"purpose\\\":\\\"support\\\"}"));
        // Its change-password command has the SDK make the account's signed-in password page (a
        // track for its master token) and hands it back for the host to open.
        Object changePassword = endOfCard(open, "beginChangePasswordFlow");
        List<PassportBackendHandler.Call> tracks = sent("/1/track/get");
        assertEquals("OAuth mt-1", tracks.get(tracks.size() - 1).authorization);
        String track = "track-" + Integer.toHexString("mt-1".hashCode());
        assertTrue(((WebCardOpenUrl) changePassword).url.contains("track_id=" + track));
        assertTrue(server.passportBackend.returnUrls.get(track).endsWith("/profile/password"));
    }

    /** Starts the card with the intent, has its page send the command and reads the card's result. */
    private Object endOfCard(Intent open, String command) throws Exception {
        return endOfCard(open, command, "{}");
    }

    private Object endOfCard(Intent open, String command, String params) throws Exception {
        Launcher.RecordingWebView.sent.clear();
        Activity card = Robolectric.buildActivity(WebCardSlothActivity.class, open).setup().get();
        LoginRouteTest.settle();
        // The push's page opened signed in: the account's authorization URL, whose track returns to it.
        String track = "track-" + Integer.toHexString("mt-1".hashCode());
        assertEquals(List.of("url: " + server.url("/auth/session/?track_id=" + track + "&uid=" + account.uid.value)), Launcher.RecordingWebView.sent);
        assertEquals(server.url("/am?mode=push"), Launcher.withoutAnalytics(server.passportBackend.returnUrls.get(track)));
        Launcher.deliver(card, "nativeAMAndroid.request(\"{\\\"requestId\\\":\\\"1\\\",\\\"method\\\":\\\"" + command + "\\\",\\\"params\\\":" + params + "}\")");
        LoginRouteTest.settle();
        assertTrue(card.isFinishing());
        return new ActivityContract(3).parseResult(shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
    }

    @Test
    public void aPushThatShowsItsCodeAsksTheBackendForTheTracksCode() throws Exception {
        turnPushesOn();
        push("push_id", "p-2", "title", "Code", "body", "Sign-in", "body_include_code", "Your code:",
                "track_id", "track-7", "show_code_in_notification", "true");

        String code = String.format("%06d", Math.abs("track-7".hashCode()) % 1_000_000);
        for (int i = 0; i < 200 && !(shown().size() == 1 && ("Your code: " + code).equals(shown().get(0).extras.getString(Notification.EXTRA_TEXT))); i++) {
            Launcher.settle();
        }
        assertEquals(1, shown().size());
        assertEquals("Your code: " + code, shown().get(0).extras.getString(Notification.EXTRA_TEXT));
        PassportBackendHandler.Call asked = sent("/1/bundle/push/2fa/code/").get(0);
        assertEquals("track-7", asked.params.get("track_id"));
        assertEquals("OAuth mt-1", asked.authorization);
    }

    /** Two pushes shown at once: a swipe of each reports its own message (the dismissal's extras). */
    @Test
    public void eachShownPushIsDismissedWithItsOwnMessage() throws Exception {
        turnPushesOn();
        push("push_id", "p-5", "title", "Sign-in", "body", "First");
        push("push_id", "p-6", "title", "Sign-in", "body", "Second");
        assertEquals(2, shown().size());
        for (Notification notification : shown()) {
            assertEquals(notification.extras.getString(Notification.EXTRA_TEXT),
                    shadowOf(notification.deleteIntent).getSavedIntent().getStringExtra("notification_message"));
        }
    }

    /** A push for a signed-in account that no logout turned off is shown, its subscription not made yet (nothing in the
     *  tree hands the SDK a token): only a logged-out account's push shows nothing (LegacyPerformer's isLoggedIn check). */
    @Test
    public void aPushForASignedInAccountNotLoggedOutIsShownBeforeItsSubscription() throws Exception {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        push("push_id", "p-7", "title", "Sign-in", "body", "Confirm the sign-in");
        assertEquals(1, shown().size());
    }

    @Test
    public void theLogoutUnsubscribesTheAccountAndItsPushesAndAnUnknownUidsShowNothing() throws Exception {
        turnPushesOn();
        // The SDK's logout turns the account's pushes off and enqueues the job that unsubscribes it.
        Bundle arguments = new Bundle();
        new UidArgument(account.uid).putInto(arguments);
        InternalProviderTest.call(app, new ChallengeMethod(arguments));
        PassportPushRegistrationService service = Robolectric.buildService(PassportPushRegistrationService.class).create().get();
        InternalProviderTest.offMain(() -> {
            service.onHandleWork(new RemovePushSubscriptionIntent(app, account).createIntent());
            return null;
        });
        assertEquals(String.valueOf(account.uid.value), sent("/1/bundle/push/unsubscribe/").get(0).params.get("uid"));

        push("push_id", "p-3", "title", "Sign-in", "body", "Confirm the sign-in");
        push("push_id", "p-4", "title", "Sign-in", "body", "Confirm the sign-in", "uid", "42");
        assertEquals(0, shown().size());
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(log -> log.msg.contains("push_account_not_found")));
    }

    private List<PassportBackendHandler.Call> sent(String path) {
        return server.passportBackend.requests.stream().filter(call -> call.path.equals(path)).collect(Collectors.toList());
    }
}
