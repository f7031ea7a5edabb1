/*
 * Keeps three untyped slots (primary, secondary, data) and reads them differently depending on
 * which method is called. The same class serves as a Retrofit call adapter, a flag value store, a
 * Sloth component factory, a token-result builder, a Firebase-style notification poster and a
 * request sender. Each method casts the slots to the types its role needs, so an instance must be
 * filled with values that match the method later called. A mismatch surfaces as a
 * ClassCastException at that call. The only state shared across instances is the static
 * ResourceUtils.counter, which supplies request codes for the notification's pending intents.
 */
package app.notification2;

import calls.ExecutorCall;

import display.ResourceUtils;


import app.network.Completables;
import app.network.Request;
import app.network.RequestExecutor;
import app.network.RequestTask;

import app.payment.ErrorFactory;
import app.payment.ErrorMapper;
import app.payment.PaymentRequestHandler;
import app.payment.ResponseParser;
import app.payment.RetryMode;


import retrofit2.Call;
import retrofit2.CallAdapter;

import app.util.CommonUtilsKt;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.ImageDownload;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.installations.remote.TokenResult;

import com.bumptech.glide.d_2;

import com.yandex.passport.sloth.SlothComponent;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.dependencies.CommonParamsProvider;
import com.yandex.passport.sloth.dependencies.SlothDependenciesImpl;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Both interfaces read the same three slots, so an instance built for one role still answers the
 * other interface's methods with whatever those slots hold.
 */
public final class ComponentHolder implements CallAdapter<Object, Object>, app.expression.FlagValueStore {
    /**
     * Role-dependent: the response Type for adapt, the Sloth data repository, the token string,
     * the RequestExecutor, or the executor for the notification image download.
     */
    public Object primary;
    /**
     * Role-dependent: the Executor for adapt, the Sloth dependencies, the token expiration Long,
     * or the Context in showNotification.
     */
    public Object secondary;
    /**
     * Role-dependent: the flag value map, the CommonParamsProvider, the token response code, the
     * NotificationParams, or the ErrorFactory.
     */
    public Object data;

    /**
     * Filled as the flags' value store (the flag update, LambdaDispatcher kind 10): primary the raw
     * stored values (a com.facebook.c_2), secondary their decoder (app.network.FlagStore), data the
     * values read so far by flag name.
     */
    @Override
    public java.util.Map getValues() {
        // Unchecked cast: a data value that is not a Map throws ClassCastException here, and a
        // null data value returns null.
        return (java.util.Map) data;
    }

    @Override
    public Object getSource() {
        return primary;
    }

    /**
     * Stores the arguments in order without checks; the parameter names describe only one of the
     * roles the slots can play.
     */
    public ComponentHolder(Object sessionFactory, Object onCommandCallProviderFactory, Object contextProviderFactory) {
        this.primary = sessionFactory;
        this.secondary = onCommandCallProviderFactory;
        this.data = contextProviderFactory;
    }

    /**
     * Fills the slots for the request role; sendRequest later casts primary back to
     * RequestExecutor, and the ErrorMapper and PaymentRequestHandler it creates receive this
     * holder.
     */
    public ComponentHolder(final RequestExecutor reportCategory, final Object delegate, final ErrorFactory resultMapper) {
        primary = reportCategory;
        secondary = delegate;
        data = resultMapper;
    }

    @Override
    public Type responseType() {
        // When the holder acts as a CallAdapter, primary must be a Type or null; Retrofit uses
        // this value to choose the response body converter.
        return (Type) primary;
    }

    /**
     * Needs primary as SlothDataRepository, secondary as SlothDependenciesImpl and data as
     * CommonParamsProvider. The session graph itself is SlothGraph's: the component's coordinator
     * is built from these three on first use.
     */
    public SlothComponent createComponent() {
        // The casts run before each check, so a slot of the wrong type fails with
        // ClassCastException, and the checks themselves run in order: repository, then
        // dependencies, then params.
        CommonUtilsKt.requireSet(SlothDataRepository.class, (SlothDataRepository) primary);
        CommonUtilsKt.requireSet(SlothDependenciesImpl.class, (SlothDependenciesImpl) secondary);
        CommonUtilsKt.requireSet(CommonParamsProvider.class, (CommonParamsProvider) data);
        return SlothComponent.create((SlothDataRepository) primary, (SlothDependenciesImpl) secondary,
                (CommonParamsProvider) data);
    }

    @Override
    public Object adapt(Call result) {
        // A null executor means the Call is returned as is; otherwise the Call is wrapped,
        // together with that executor, in an ExecutorCall.
        final Executor executor = (Executor) secondary;
        if (executor == null) {
            return result;
        }
        return new ExecutorCall(executor, result);
    }

    public TokenResult buildTokenInfo() {
        // Collects the names of absent required fields for the exception text; only the expiration
        // timestamp is required, so token and response code may stay null. For example, a null
        // secondary gives "Missing required properties: tokenExpirationTimestamp".
        String missingProperties = "";
        // Casting null to Long succeeds, so only a non-Long secondary throws ClassCastException
        // before this check.
        if ((Long) secondary == null) {
            missingProperties += " tokenExpirationTimestamp";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        return TokenResult.builder()
                .setToken((String) primary)
                .setTokenExpirationTimestamp((Long) secondary)
                .setResponseCode((TokenResult.ResponseCode) data)
                .build();
    }

    private static final String TAG = "FirebaseMessaging";

    /**
     * Slots used here: primary is the Executor for the image download, secondary the Context, data
     * the NotificationParams. The method returns false only when the app's own process is foreground on
     * an unlocked screen. It returns true for "gcm.n.noui" without posting anything.
     */
    public boolean showNotification() {
        // data must hold the NotificationParams; a null data slot fails at the first getBoolean
        // call.
        NotificationParams message = (NotificationParams) data;
        if (message.getBoolean("gcm.n.noui")) {
            return true;
        }

        // Nothing is shown while the app's own process is in the foreground and the screen is unlocked.
        if (!((KeyguardManager) ((Context) secondary).getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
            // The running-process list is scanned for this pid. A foreground importance suppresses
            // the notification, and any other importance ends the scan. With the keyguard up the
            // scan is skipped, so a locked screen always leads to posting.
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) ((Context) secondary).getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list is treated as not foreground, and the notification goes on to be
            // posted.
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.pid == myPid) {
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }

        // A bad URL means no image, and the notification is still posted.
        // An empty or bad URL gives no download.
        String imageUrl = message.getString("gcm.n.image");
        ImageDownload imageTarget = ImageDownload.create(imageUrl);
        if (imageTarget != null) {
            // The download starts here, on the executor in primary, so it runs while the rest of
            // the notification is built; its result is awaited only near the end.
            imageTarget.start((ExecutorService) primary);
        }

        Context context = (Context) secondary;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Manifest meta-data supplies the default channel, icon and color. If it cannot be read,
        // Bundle.EMPTY is used instead, so later lookups return null or 0 rather than throwing.
        Bundle metaData = null;
        try {
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            new StringBuilder(String.valueOf(e).length() + 35);
        }
        if (metaData == null) {
            metaData = Bundle.EMPTY;
        }

        // Channels are only used when the app targets and runs on API 26 or higher.
        String channelId = message.getString("gcm.n.android_channel_id");
        boolean usesChannels;
        try {
            // Both conditions must hold: for example, a device on API 30 running an app that
            // targets 25 gives false, and channelId becomes null.
            usesChannels = android.os.Build.VERSION.SDK_INT >= 26
                    && context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 26;
        } catch (PackageManager.NameNotFoundException e) {
            usesChannels = false;
        }
        if (!usesChannels) {
            channelId = null;
        } else {
            // Fallback order: the message's channel if it exists, then the manifest's default
            // channel if it exists, then the fixed fallback channel, created only when absent.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            boolean channelFound = false;
            if (!TextUtils.isEmpty(channelId)) {
                if (notificationManager.getNotificationChannel(channelId) != null) {
                    channelFound = true;
                } else {
                    new StringBuilder(String.valueOf(channelId).length() + 122);
                }
            }
            if (!channelFound) {
                channelId = metaData.getString("com.google.firebase.messaging.default_notification_channel_id");
                if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId) == null) {
                    channelId = "fcm_fallback_notification_channel";
                    if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                        String channelName;
                        // A zero identifier means the label string resource is missing, so the
                        // name falls back to "Misc".
                        int resourceId = context.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", context.getPackageName());
                        if (resourceId == 0) {
                            Log.e(TAG, "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                            channelName = "Misc";
                        } else {
                            channelName = context.getString(resourceId);
                        }
                        notificationManager.createNotificationChannel(
                                new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT));
                    }
                }
            }
        }

        Resources resources = context.getResources();
        // On the no-channel path channelId is null here, and the builder is created without a
        // channel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        String title = message.getLocalizedString(resources, packageName, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        String body = message.getLocalizedString(resources, packageName, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
            // The body is also set as big text so that long text can expand; this style is
            // replaced by BigPictureStyle if the image later arrives.
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(body);
            builder.setStyle(bigText);
        }

        // Icon resolution order: the message's icon as a drawable, then as a mipmap, then the
        // manifest default icon, then the application icon, then the system default icon. Each
        // candidate must be nonzero and pass ResourceUtils.isValidIcon.
        String icon = message.getString("gcm.n.icon");
        int iconResId = 0;
        if (!TextUtils.isEmpty(icon)) {
            iconResId = resources.getIdentifier(icon, "drawable", packageName);
            if (iconResId == 0 || !ResourceUtils.isValidIcon(iconResId, resources)) {
                iconResId = resources.getIdentifier(icon, "mipmap", packageName);
                if (iconResId == 0 || !ResourceUtils.isValidIcon(iconResId, resources)) {
                    new StringBuilder(String.valueOf(icon).length() + 61);
                    // Resetting to 0 sends control into the manifest and application fallbacks
                    // below.
                    iconResId = 0;
                }
            }
        }
        if (iconResId == 0) {
            iconResId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (iconResId == 0 || !ResourceUtils.isValidIcon(iconResId, resources)) {
                try {
                    iconResId = packageManager.getApplicationInfo(packageName, 0).icon;
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    new StringBuilder(String.valueOf(nameNotFoundException).length() + 35);
                }
            }
            if (iconResId == 0 || !ResourceUtils.isValidIcon(iconResId, resources)) {
                iconResId = android.R.drawable.sym_def_app_icon;
            }
        }
        builder.setSmallIcon(iconResId);

        // The "gcm.n.sound2" key takes precedence, and "gcm.n.sound" is read only when it is
        // empty.
        String soundResourceName = message.getString("gcm.n.sound2");
        if (TextUtils.isEmpty(soundResourceName)) {
            soundResourceName = message.getString("gcm.n.sound");
        }
        Uri sound;
        if (TextUtils.isEmpty(soundResourceName)) {
            sound = null;
        } else if (!"default".equals(soundResourceName)
                && resources.getIdentifier(soundResourceName, "raw", packageName) != 0) {
            int length = String.valueOf(packageName).length();
            int length1 = String.valueOf(soundResourceName).length();
            sound = Uri.parse(new StringBuilder(length + 24 + length1)
                    .append("android.resource://")
                    .append(packageName)
                    .append("/raw/")
                    .append(soundResourceName)
                    .toString());
        } else {
            sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        if (sound != null) {
            // The default stream, as a sonification for a notification.
            builder.setSound(sound);
        }

        String clickAction = message.getString("gcm.n.click_action");
        Intent intent;
        // A click action opens an intent limited to this package and started in a new task;
        // otherwise a link is opened, and failing that the app's launch intent is used.
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            // "gcm.n.link_android" takes precedence over "gcm.n.link".
            String url = message.getString("gcm.n.link_android");
            if (TextUtils.isEmpty(url)) {
                url = message.getString("gcm.n.link");
            }
            Uri link = null;
            if (!TextUtils.isEmpty(url)) {
                link = Uri.parse(url);
            }
            if (link != null) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage(packageName);
                intent.setData(link);
            } else {
                // getLaunchIntentForPackage can return null, for example when the app has no
                // launcher activity; the notification then has no content intent.
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
        }

        // The counter is static and shared, so each PendingIntent gets a distinct request code.
        // PendingIntents that differ only in their extras would otherwise be treated as the same
        // one, and a later notification would reuse an earlier one's extras.
        AtomicInteger counter = ResourceUtils.counter;
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Notification options are not passed on to the opened activity.
            Bundle messagePayload = message.paramsWithReservedKeysRemoved();
            intent.putExtras(messagePayload);
            // The analytics flag "google.c.a.e" also attaches the analytics bundle to the click
            // intent, and below it decides whether a delete intent exists at all.
            if (message.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", message.paramsForAnalyticsIntent());
            }
            // FLAG_ONE_SHOT lets the intent fire only once, and FLAG_IMMUTABLE prevents the sender
            // from filling in or altering the intent.
            contentIntent = PendingIntent.getActivity(context, counter.incrementAndGet(), intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        builder.setContentIntent(contentIntent);

        PendingIntent deleteIntent;
        if (!message.getBoolean("google.c.a.e")) {
            deleteIntent = null;
        } else {
            // The dismiss intent is not sent directly. It is carried as the "wrapped_intent" extra
            // of a MESSAGING_EVENT broadcast addressed to the named receiver component.
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
                    .putExtras(message.paramsForAnalyticsIntent());
            deleteIntent = PendingIntent.getBroadcast(context,
                    counter.incrementAndGet(),
                    new Intent("com.google.firebase.MESSAGING_EVENT")
                            .setComponent(new ComponentName(context, "com.google.firebase.iid.FirebaseInstanceIdReceiver"))
                            .putExtra("wrapped_intent", dismissIntent),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }

        // Color order: the message's color string; if it is missing or fails to parse, the
        // manifest default color resource; if that resource is missing, no color is set.
        Integer color = null;
        String color1 = message.getString("gcm.n.color");
        if (!TextUtils.isEmpty(color1)) {
            try {
                color = Color.parseColor(color1);
            } catch (IllegalArgumentException e) {
                new StringBuilder(String.valueOf(color1).length() + 56);
            }
        }
        if (color == null) {
            int i = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (i != 0) {
                try {
                    color = ContextCompat.getColor(context, i);
                } catch (Resources.NotFoundException e) {
                    color = null;
                }
            }
        }
        if (color != null) {
            builder.setColor(color.intValue());
        }

        // A sticky message disables auto-cancel, so tapping the notification leaves it in place.
        builder.setAutoCancel(!message.getBoolean("gcm.n.sticky"));
        builder.setLocalOnly(message.getBoolean("gcm.n.local_only"));
        String sortKey = message.getString("gcm.n.ticker");
        // Only null is skipped, so an empty ticker string is still set.
        if (sortKey != null) {
            builder.setTicker(sortKey);
        }

        Integer priority = message.getInteger("gcm.n.notification_priority");
        if (priority != null) {
            // The accepted range is -2 to 2, the notification priority bounds; for example 3 is
            // dropped and the builder keeps its default priority.
            if (priority < -2 || priority > 2) {
                new StringBuilder(String.valueOf(priority).length() + 72);
                priority = null;
            }
        }
        if (priority != null) {
            builder.setPriority(priority.intValue());
        }

        Integer visibility = message.getInteger("gcm.n.visibility");
        if (visibility != null) {
            // Accepted values run from VISIBILITY_SECRET (-1) to VISIBILITY_PUBLIC (1); anything
            // outside leaves visibility unset.
            if (visibility < Notification.VISIBILITY_SECRET || visibility > Notification.VISIBILITY_PUBLIC) {
                new StringBuilder(String.valueOf(visibility).length() + 53);
                visibility = null;
            }
        }
        if (visibility != null) {
            builder.setVisibility(visibility.intValue());
        }

        Integer notificationCount = message.getInteger("gcm.n.notification_count");
        if (notificationCount != null) {
            // Only negative counts are dropped, so 0 is still passed to setNumber.
            if (notificationCount < 0) {
                new StringBuilder(String.valueOf(notificationCount).length() + 67);
                notificationCount = null;
            }
        }
        if (notificationCount != null) {
            builder.setNumber(notificationCount.intValue());
        }

        Long eventTime = message.getLong("gcm.n.event_time");
        if (eventTime != null) {
            builder.setShowWhen(true);
            // An explicit event time also turns on the timestamp display.
            builder.setWhen(eventTime);
        }

        long[] vibrateTimings = message.getVibrateTimings();
        if (vibrateTimings != null) {
            builder.setVibrate(vibrateTimings);
        }

        int[] lightSettings = ResourceUtils.lightSettings(message);
        if (lightSettings != null) {
            // The array holds, in order, the ARGB color, the on duration and the off duration in
            // milliseconds.
            int ledArgb = lightSettings[0];
            int ledOnMs = lightSettings[1];
            int ledOffMs = lightSettings[2];
            builder.setLights(ledArgb, ledOnMs, ledOffMs);
        }

        // The flags are OR-ed together: default sound plus default lights gives DEFAULT_SOUND |
        // DEFAULT_LIGHTS = 1 | 4 = 5.
        int notificationDefaults = 0;
        if (message.getBoolean("gcm.n.default_sound")) {
            notificationDefaults |= Notification.DEFAULT_SOUND;
        }
        if (message.getBoolean("gcm.n.default_vibrate_timings")) {
            notificationDefaults |= Notification.DEFAULT_VIBRATE;
        }
        if (message.getBoolean("gcm.n.default_light_settings")) {
            notificationDefaults |= Notification.DEFAULT_LIGHTS;
        }
        // This replaces the defaults rather than adding to them, so only the three message flags
        // decide them. Default lights turn the show-lights flag back on even if the custom light
        // settings above cleared it.
        builder.setDefaults(notificationDefaults);

        String tag = message.getString("gcm.n.tag");
        // Without a tag, one is built from the uptime, so each untagged notification under id 0 is
        // new rather than replacing the previous one; messages sharing a tag replace each other.
        // The capacity 37 covers the 17-character prefix plus up to 20 digits.
        if (TextUtils.isEmpty(tag)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            tag = new StringBuilder(37).append("FCM-Notification:").append(uptimeMillis).toString();
        }

        if (imageTarget != null) {
            try {
                Task<Bitmap> future = imageTarget.getTask();
                d_2.u(future);
                // The wait lasts at most 5 seconds. A failed download posts the notification
                // without the image, and a timeout or interrupt closes the download and posts
                // without it as well.
                Bitmap bitmap = Tasks.await(future, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.bigPicture(bitmap);
                // The large icon is cleared in the expanded view so that the bitmap is not shown
                // twice when expanded.
                style.bigLargeIcon((Bitmap) null);
                builder.setStyle(style);
            } catch (ExecutionException e) {
                new StringBuilder(String.valueOf(e.getCause()).length() + 26);
            } catch (InterruptedException e) {
                imageTarget.close();
                // Restores the interrupt flag that Tasks.await cleared, so callers further up
                // still see the interruption.
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                imageTarget.close();
            }
        }

        Log.isLoggable(TAG, Log.DEBUG);

        NotificationManager notificationManager = (NotificationManager) ((Context) secondary).getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses id 0 with the tag, so the tag alone decides whether an existing notification is
        // replaced.
        notificationManager.notify(tag, 0, builder.build());
        return true;
    }

    public RequestTask sendRequest(final Request request,
                                   ResponseParser parse,
                                   RetryMode retryMode) {
        // Only request and parse are checked; retryMode is passed through unchecked and may be
        // null.
        CommonUtilsKt.requireNotNull(request, "request");
        CommonUtilsKt.requireNotNull(parse, "parse");

        // The inner handle attaches an ErrorMapper, built with this holder, to the executor's
        // task. The outer handle then passes that result to a PaymentRequestHandler, which
        // receives the parser, the retry mode and the original request.
        return Completables.handle(Completables.handle(
                ((RequestExecutor) primary).execute(request),
                null,
                new ErrorMapper(this, 0),
                1),
                new PaymentRequestHandler(this, parse, retryMode, request, 5),
                null,
                5);
    }

    /**
     * All slots start null. adapt then returns its argument unchanged, and
     * buildTokenInfo throws IllegalStateException.
     */
    public ComponentHolder() {}
}
