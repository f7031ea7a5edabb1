package com.yandex.go.push.firebase.internal;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Push notifications (issue 13, job 4): a shown push is acknowledged to the push backend once. */
@RunWith(RobolectricTestRunner.class)
public class PushAckTest {
    @Test
    public void aShownPushIsAcknowledgedOnce() throws Exception {
        try (StubServer server = new StubServer()) {
            System.setProperty("push.ack_url", server.url("/push/ack"));
            FirebasePushService service = Robolectric.buildService(FirebasePushService.class).create().get();
            RemoteMessage push = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                    .addData("id", "push-1").addData("notification_title", "Your ride").build();
            service.onMessageReceived(push);
            service.onMessageReceived(push);
            for (int i = 0; i < 100 && server.pushAck.requests.isEmpty(); i++) Thread.sleep(50);
            Thread.sleep(300);
            assertEquals(server.pushAck.requests.toString(), 1, server.pushAck.requests.size());
            String ack = server.pushAck.requests.get(0);
            assertTrue(ack, ack.startsWith("/push/ack?app_id=") && ack.endsWith("&push_id=push-1"));
        } finally {
            System.clearProperty("push.ack_url");
        }
    }
}
