/*
 * Posts notifications that open an activity when tapped. The constructor registers a notification
 * channel on API 26 and later. The static show turns the payload into an Intent, wraps it in a
 * PendingIntent, fills a builder through buildNotification and posts the result with the compat
 * manager. The context and the compat manager set in the constructor are the only state the two
 * paths share. A title is used as given or split out of the text, and nothing is posted when the
 * API 33 notification permission check fails, apart from an error log.
 */
package app.notification;

import kotlin.text.StringsKt;
import app.util.CommonUtilsKt;
import kotlinx.serialization.json.Json;
import payment.serialization.PayloadSerializer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.yandex.go.platform.web_api.data.Payload;
import com.yandex.go.push.factory.internal.DeeplinkActivity;
import com.yandex.go.ui.PlatformActivity;

/**
 * Helper class for creating and sending notifications. Creates the notification channels
 * and sets the notification display parameters.
 */
public final class NotificationHelper {

    /**
     * Posts the built notifications in show; it is created once, from the same context the helper
     * keeps.
     */
    public final NotificationManagerCompat compatManager;

    /**
     * Used to set activity classes on intents, create the PendingIntent, read resources and
     * colors, and construct builders; the check below rejects null.
     */
    public final Context context;

    /**
     * Constructs a NotificationHelper with the given context and creates the notification
     * channels.
     *
     * @param context Android application context
     */
    public NotificationHelper(Context context) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        this.context = context;
        this.compatManager = NotificationManagerCompat.from(context);

        // Repeats the system-service lookup and channel creation once for each entry in
        // ChannelType.CHANNELS.
        for (ChannelType channelType : ChannelType.CHANNELS) {
            CommonUtilsKt.checkParameterNotNull(channelType, "channel");

            Context ctx = this.context;
            NotificationManager notificationManager = null;
            // The service is looked up by its string name; any result that is not a
            // NotificationManager, null included, leaves the manager null and skips channel
            // creation.
            Object systemService = ctx.getSystemService("notification");
            if (systemService instanceof NotificationManager) {
                notificationManager = (NotificationManager) systemService;
            }

            // Channels exist only from API 26 on, so older devices get no channel and the compat
            // builder ignores the channel id there.
            if (notificationManager != null && Build.VERSION.SDK_INT >= 26) {
                // Every channel is created with the id "default" and the same title.
                String channelTitle = ctx.getResources().getString(2131951832);
                CommonUtilsKt.checkNotNullConcat(channelTitle, "getString(...)");

                NotificationChannel channel = new NotificationChannel("default", channelTitle, 3);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Sends a notification with the given title, text and payload. Without a title, the text
     * is split at the first two-character sequence backslash-n into title and body.
     */
    public static void show(NotificationHelper helper, String title, String text, Payload payload) {
        ChannelType channel = ChannelType.DEFAULT;
        CommonUtilsKt.checkParameterNotNull(channel, "channel");

        Intent intent = new Intent();

        // The payload decides which activity is opened
        if (payload instanceof Payload.Deeplink) {
            Payload.Deeplink deeplink = (Payload.Deeplink) payload;
            intent.setClass(helper.context, DeeplinkActivity.class);
            intent.setData(Uri.parse(deeplink.getUrl()));
            intent.setAction("android.intent.action.VIEW");
        } else if (payload instanceof Payload.RawObject) {
            Payload.RawObject rawObject = (Payload.RawObject) payload;
            intent.setClass(helper.context, PlatformActivity.class);
            intent.putExtra("payload",
                Json.Default.encodeToString(PayloadSerializer.INSTANCE, rawObject));
        } else if (payload == null) {
            intent.setClass(helper.context, PlatformActivity.class);
        }

        // Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(536870912);

        // PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        PendingIntent pendingIntent = PendingIntent.getActivity(helper.context, 0, intent, 201326592);
        CommonUtilsKt.checkNotNullConcat(pendingIntent, "getActivity(...)");

        NotificationCompat.Builder builder;
        // A non-empty title is used as is, with the whole text as the body; buildNotification
        // takes the message before the title.
        if (title != null && title.length() != 0) {
            builder = helper.buildNotification(text, title, channel, pendingIntent);
        } else {
            // Searches for a literal backslash followed by n, two characters, not a newline
            // character; no match gives -1.
            int idx = StringsKt.indexOf(text, "\\n", 0, false);

            String notifTitle = null;
            String notifBody = null;

            // Splitting needs at least one character before the marker: for the text Hi\nThere,
            // with \n as two characters, idx is 2, the title is "Hi" and the body "There" starts
            // at idx + 2. A marker at index 0, or none, keeps the whole text as the body with a
            // null title.
            if (idx > 0) {
                notifTitle = text.substring(0, idx);
                CommonUtilsKt.checkNotNullConcat(notifTitle, "substring(...)");
                notifBody = text.substring(idx + 2);
                CommonUtilsKt.checkNotNullConcat(notifBody, "substring(...)");
            } else {
                notifTitle = null;
                notifBody = text;
            }

            String bodyStr = notifBody;
            // An empty body, such as text that ends right after the marker, is passed as null, so
            // no content text is set.
            if (bodyStr.length() == 0) {
                bodyStr = null;
            }

            builder = helper.buildNotification(bodyStr, notifTitle, channel, pendingIntent);
        }

        // getActivity returns the same PendingIntent for an equal intent and request code, so such
        // repeats get the same id and replace the earlier notification.
        int notificationId = pendingIntent.hashCode();

        Notification notification = builder.build();
        CommonUtilsKt.checkNotNullConcat(notification, "build(...)");

        // Android 13+ needs the POST_NOTIFICATIONS permission
        if (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(helper.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            // Returns without posting, and the notification built above is dropped.
            Log.e("NotificationsHelper", "Missing post notification permission");
            return;
        }

        // A null tag means the notification is identified by its id alone.
        helper.compatManager.notify(
            null,
            notificationId,
            notification
        );
    }

    /**
     * Creates a notification builder on the "default" channel with the given text and title.
     */
    public final NotificationCompat.Builder buildNotification(CharSequence message, CharSequence title,
                                  ChannelType channel, PendingIntent pendingIntent) {
        // The "default" id matches the channel the constructor registers.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "default");

        builder.setSmallIcon(2131231010);

        int color = this.context.getColor(2131099687);
        builder.setColor(color);

        builder.setContentIntent(pendingIntent);

        // Tapping fires the content intent and also dismisses the notification.
        builder.setAutoCancel(true);

        // Not ongoing, so the user can swipe it away.
        builder.setOngoing(false);

        // -1 is Notification.DEFAULT_ALL; with its lights bit the builder also sets
        // Notification.FLAG_SHOW_LIGHTS.
        builder.setDefaults(-1);

        // The shown time is the moment this builder runs.
        long currentTimeMillis = System.currentTimeMillis();
        builder.setWhen(currentTimeMillis);

        builder.setContentTitle(title);

        builder.setContentText(message);

        // The style shows the message again as its text
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);

        return builder;
    }
}
