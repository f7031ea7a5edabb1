package com.yandex.go.push.firebase.internal;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.analytics.MetricaCallbacks;
import app.base.BaseApplication;

import com.eldeno.rider.R;
import com.google.firebase.messaging.RemoteMessage;
import com.yandex.go.push.factory.internal.DeeplinkActivity;

import io.appmetrica.analytics.StartupParamsCallback;
import io.appmetrica.analytics.StartupParamsItem;
import io.appmetrica.analytics.StartupParamsItemStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import launcher.Launcher;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications, the rules of FirebasePushService: a push with a title and
 * body is shown, its deeplink is what its notification opens, a new token is kept, and a shown
 * push is acknowledged to the push backend once (a proxy_url_list push: SyncProxyWorkerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {
    private static RemoteMessage push(String... data) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (int i = 0; i < data.length; i += 2) builder.addData(data[i], data[i + 1]);
        return builder.build();
    }

    private static List<Notification> shown(FirebasePushService service, RemoteMessage push) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        service.onMessageReceived(push);
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * A push with a title and body is shown on the "default" channel, with the channel's title, the small icon and the
     * colour that NotificationHelper names by number in the app's resources, and opens its deeplink.
     */
    @Test
    public void aPushIsShownOnTheDefaultChannelAndOpensItsDeeplink() {
        Context app = RuntimeEnvironment.getApplication();
        FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();
        List<Notification> posted = shown(service, push("notification_title", "Your ride", "notification_body", "The car is here",
                "deeplink", "eldeno://route?id=5"));
        assertEquals(1, posted.size());
        assertEquals("default", posted.get(0).getChannelId());
        assertEquals("The car is here", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.push_notification_channel_title), app.getSystemService(NotificationManager.class).getNotificationChannel("default").getName());
        assertEquals("push_notification_icon", app.getResources().getResourceEntryName(posted.get(0).getSmallIcon().getResId()));
        assertEquals(app.getColor(R.color.push_notification_color), posted.get(0).color);
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(DeeplinkActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("eldeno://route?id=5", opens.getDataString());
    }

    /**
     * A push reaches the service the way Play services hands it over: its RECEIVE broadcast, which only Play
     * services may send, goes to the messaging library's receiver, which starts the app's MESSAGING_EVENT service.
     */
    @Test
    public void playServicesPushesReachTheService() {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        List<ResolveInfo> receivers = packages.queryBroadcastReceivers(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName()), 0);
        assertEquals(1, receivers.size());
        assertEquals("com.google.firebase.iid.FirebaseInstanceIdReceiver", receivers.get(0).activityInfo.name);
        assertEquals("com.google.android.c2dm.permission.SEND", receivers.get(0).activityInfo.permission);
        assertEquals(FirebasePushService.class.getName(), packages.resolveService(new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0).serviceInfo.name);
    }

    /** A new token Firebase hands the service (its NEW_TOKEN intent) is kept in the app's PushTokenStorage. */
    @Test
    public void aNewTokenIsStored() {
        Robolectric.buildService(FirebasePushService.class).create().get()
                .handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2"));
        assertEquals("token-2", RuntimeEnvironment.getApplication().getSharedPreferences("PushTokenStorage", Context.MODE_PRIVATE).getString("KEY_TOKEN", null));
    }

    @Test
    public void aShownPushIsAcknowledgedOnce() throws Exception {
        try (StubServer server = new StubServer()) {
            System.setProperty("push.ack_url", server.url("/push/ack"));
            // AppMetrica's start-up answer names the device (it refuses the placeholder key here): the ack carries that id.
            new MetricaCallbacks(((BaseApplication) RuntimeEnvironment.getApplication()).getComponent().getMetricaCredentialsStorage()).onReceive(new StartupParamsCallback.Result(
                    Map.of(StartupParamsCallback.APPMETRICA_DEVICE_ID, new StartupParamsItem("device-1", StartupParamsItemStatus.OK, null))));
            FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();
            RemoteMessage push = push("id", "push-1", "notification_title", "Your ride");
            service.onMessageReceived(push);
            service.onMessageReceived(push);
            for (int i = 0; i < 100 && server.pushAck.requests.isEmpty(); i++) Thread.sleep(50);
            Thread.sleep(300);
            assertEquals(server.pushAck.requests.toString(), 1, server.pushAck.requests.size());
            String ack = server.pushAck.requests.get(0);
            assertTrue(ack, ack.matches("/push/ack\\?app_id=[^&]+&device_id=device-1&push_id=push-1"));
        } finally {
            System.clearProperty("push.ack_url");
        }
    }

    /**
     * A push whose ack cannot be sent at once (the push backend refuses it: an ack URL it does not
     * serve) gets the scheduled ack job (PushAckJob, the "push_ack" work); the next such push's job
     * does not replace it. The jobs go on after a reboot: WorkManager, scheduling them, turns on its
     * reschedule receiver for the boot broadcast (not declared, a device's boot left them waiting for
     * the next start of the app).
     */
    @Test
    public void acksThatCannotBeSentAtOnceAreEachScheduled() throws Exception {
        Launcher.startProviders(RuntimeEnvironment.getApplication());
        try (StubServer server = new StubServer()) {
            System.setProperty("push.ack_url", server.url("/push/ack/retired"));
            FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();
            service.onMessageReceived(push("id", "push-1", "notification_title", "Your ride"));
            service.onMessageReceived(push("id", "push-2", "notification_title", "Your ride"));
            List<WorkInfo> acks = List.of();
            for (int i = 0; i < 100 && acks.size() < 2; i++) {
                Launcher.settle();
                acks = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("push_ack").get();
            }
            assertEquals(acks.toString(), 2, acks.stream().filter(work -> work.getState() != WorkInfo.State.CANCELLED).count());
            Context app = RuntimeEnvironment.getApplication();
            List<ResolveInfo> boot = app.getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()), 0);
            assertEquals("androidx.work.impl.background.systemalarm.RescheduleReceiver", boot.get(0).activityInfo.name);
        } finally {
            System.clearProperty("push.ack_url");
        }
    }
}
