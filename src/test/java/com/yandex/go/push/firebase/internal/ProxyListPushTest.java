package com.yandex.go.push.firebase.internal;

import android.app.NotificationManager;
import android.content.Context;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications (issue 13, job 4): a proxy_url_list push shows nothing; its hosts are kept
 * (only a list that parses and is stored starts the sync) and the proxy sync is handed to WorkManager.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxyListPushTest {
    @Test
    public void aProxyListPushStartsTheProxySync() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The host's step at the start (Launcher.startProviders): androidx.startup's provider
        // initializes WorkManager, once a process (the tests of one run share it).
        if (!WorkManager.isInitialized()) Robolectric.setupContentProvider(InitializationProvider.class, "com.eldeno.rider.androidx-startup");
        try (StubServer server = new StubServer()) {
            String hosts = "[{\"host\":\"127.0.0.1\",\"url\":\"" + server.url("/bradenix/config") + "\",\"ips\":[\"127.0.0.1\"]}]";
            FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("notification_title", "Your ride").addData("proxy_url_list", hosts).build());

            assertEquals(0, shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
            List<WorkInfo> sync = WorkManager.getInstance(context).getWorkInfosForUniqueWork("proxy_sync").get();
            assertEquals(1, sync.size());
            assertEquals(WorkInfo.State.ENQUEUED, sync.get(0).getState());
        }
    }
}
