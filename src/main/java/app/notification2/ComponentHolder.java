package app.notification2;

import calls.ErrorResult;
import calls.ExecutorCall;
import calls.ReportCategory;

import compat.ColorResources;
import compat.SystemServiceLocator;

import display.ImageTarget;
import display.ResourceUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import jobs.ImageLoadTask;

import messaging.MessageHelper;

import app.network.Completables;
import network.HandleMode;
import app.network.Request;
import network.RequestClient;
import network.RequestDelegate;
import app.network.RequestExecutor;
import app.network.RequestTask;

import parsing.ResponseParser;

import app.payment.ErrorFactory;
import app.payment.ErrorMapper;
import app.payment.PaymentRequestHandler;
import app.payment.RetryMode;

import javax.inject.Provider;

import tasks.PendingTask;

import types.TypeSource;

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
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.d_2;

import com.yandex.passport.internal.analytics.AnalyticsHelperFactory;
import com.yandex.passport.internal.core.accounts.RequestUseCaseFactory;
import com.yandex.passport.internal.provider.InternalProviderFactory;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelProvider;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.sloth.SwitchingProvider;
import com.yandex.passport.sloth.SlothBindingProvider;
import com.yandex.passport.sloth.SlothComponent;
import com.yandex.passport.sloth.SlothCoordinatorProvider;
import com.yandex.passport.sloth.SlothFlagsHolder;
import com.yandex.passport.sloth.command.CommandParser;
import com.yandex.passport.sloth.command.performers.PerformerRegistry;
import com.yandex.passport.sloth.data.SlothDataRepository;
import com.yandex.passport.sloth.dependencies.CommonParamsProvider;
import com.yandex.passport.sloth.dependencies.DependencyProvider;
import com.yandex.passport.sloth.dependencies.SlothDependenciesImpl;
import com.yandex.passport.sloth.url.UrlCommand;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The three slots have no fixed type. Each method casts them to its own types, so a method called
 * on a holder filled for another purpose throws ClassCastException.
 */
public final class ComponentHolder implements TypeSource, ReportCategory {
    public Object primary;
    public Object secondary;
    public Object data;

    public ComponentHolder(Object sessionFactory, Object onCommandCallProviderFactory, Object contextProviderFactory) {
        this.primary = sessionFactory;
        this.secondary = onCommandCallProviderFactory;
        this.data = contextProviderFactory;
    }

    public ComponentHolder(final RequestClient reportCategory, final RequestDelegate delegate, final ErrorFactory resultMapper) {
        primary = reportCategory;
        secondary = delegate;
        data = resultMapper;
    }

    @Override
    public Type getType() {
        return (Type) primary;
    }

    /**
     * Needs primary as SlothDataRepository, secondary as SlothDependenciesImpl and data as
     * CommonParamsProvider. Each provider is passed fields assigned above it, so moving a line
     * above one it reads would pass null.
     */
    public SlothComponent createComponent() {
        CommonUtilsKt.requireSet(SlothDataRepository.class, (SlothDataRepository) primary);
        CommonUtilsKt.requireSet(SlothDependenciesImpl.class, (SlothDependenciesImpl) secondary);
        CommonUtilsKt.requireSet(CommonParamsProvider.class, (CommonParamsProvider) data);
        CommonParamsProvider commonParams = (CommonParamsProvider) data;
        SlothComponent component = new SlothComponent();
        component.paramsInstance = InstanceFactory.create((SlothDataRepository) primary);
        component.commandParserProvider = DoubleCheck.provider(CommandParser.INSTANCE);
        component.dependenciesInstance = InstanceFactory.create((SlothDependenciesImpl) secondary);
        component.performerRegistryProvider = DoubleCheck.provider(PerformerRegistry.INSTANCE);
        component.rootProvider = DoubleCheck.provider(
                new SlothBindingProvider(new DependencyProvider(commonParams, 7), 2));
        component.mainProvider = DoubleCheck.provider(new SlothBindingProvider(component.rootProvider, 0));
        component.mainStateProvider = DoubleCheck.provider(new SlothBindingProvider(component.mainProvider, 4));
        component.reportProvider = new SlothBindingProvider(new DependencyProvider(commonParams, 6), 1);
        component.modelProvider = DoubleCheck.provider(new BouncerModelProvider(component.paramsInstance,
                component.mainProvider, component.rootProvider, component.reportProvider, 14));
        component.mainSsoProvider = SsoEnumMappings.bind(component.mainProvider, component.rootProvider, 24);
        component.mainHandlerProvider = DoubleCheck.provider(new SlothBindingProvider(component.mainProvider, 8));
        component.rootSsoProvider = SsoEnumMappings.bind(component.rootProvider, component.mainProvider, 25);
        component.mainMapperProvider = DoubleCheck.provider(new SlothBindingProvider(component.mainProvider, 3));
        component.mainEventProvider = DoubleCheck.provider(new SlothBindingProvider(component.mainProvider, 7));
        component.dependencySwitchProvider = DoubleCheck.provider(
                new SwitchingProvider(new DependencyProvider(commonParams, 0), component.mainProvider, 23));
        component.mainResultProvider = DoubleCheck.provider(new SlothBindingProvider(component.mainProvider, 9));
        component.mainStatusProvider = DoubleCheck.provider(new SlothBindingProvider(component.mainProvider, 5));
        Provider paramsSwitchProvider = DoubleCheck.provider(
                new SwitchingProvider(component.mainProvider, component.paramsInstance, 22));
        SlothBindingProvider mainBindingProvider = new SlothBindingProvider(component.mainProvider, 6);
        Provider internalProvider = DoubleCheck.provider(new InternalProviderFactory(component.paramsInstance,
                component.dependenciesInstance, component.performerRegistryProvider, component.mainStateProvider,
                component.modelProvider, component.mainSsoProvider, component.mainHandlerProvider,
                component.rootSsoProvider, component.mainMapperProvider, component.mainEventProvider,
                component.dependencySwitchProvider, component.mainResultProvider, component.mainStatusProvider,
                paramsSwitchProvider, mainBindingProvider, 1));
        component.middlewareProvider = DoubleCheck.provider(
                new MiddlewareFactory(component.commandParserProvider, internalProvider, component.rootProvider, 21));
        component.hostDependencyProvider = new DependencyProvider(commonParams, 2);
        component.urlMiddlewareProvider = new MiddlewareFactory(new DependencyProvider(commonParams, 4),
                UrlCommand.FACTORY, new DependencyProvider(commonParams, 5), 26);
        component.baseDependencyProvider = new DependencyProvider(commonParams, 1);
        component.flagsProvider = DoubleCheck.provider(SlothFlagsHolder.INSTANCE);
        component.switchProvider = DoubleCheck.provider(
                new SwitchingProvider(new DependencyProvider(commonParams, 3), component.rootProvider, 21));
        component.accountsProvider = DoubleCheck.provider(new RequestUseCaseFactory(component.paramsInstance,
                component.baseDependencyProvider, component.flagsProvider, component.rootProvider,
                component.mainProvider, component.switchProvider, 27));
        Provider switchMiddlewareProvider = DoubleCheck.provider(
                new MiddlewareFactory(component.rootProvider, component.mainProvider, component.switchProvider, 20));
        component.useCaseProvider = DoubleCheck.provider(new RequestUseCaseFactory(component.paramsInstance,
                component.hostDependencyProvider, component.urlMiddlewareProvider, component.accountsProvider,
                switchMiddlewareProvider, component.rootProvider, 28));
        component.analyticsProvider = DoubleCheck.provider(new AnalyticsHelperFactory(component.paramsInstance,
                new DependencyProvider(commonParams, 9), new DependencyProvider(commonParams, 8),
                new DependencyProvider(commonParams, 10), component.hostDependencyProvider, component.mainProvider,
                component.reportProvider, component.flagsProvider, 7));
        component.mainMiddlewareProvider = DoubleCheck.provider(
                new MiddlewareFactory(component.rootProvider, component.mainProvider, component.paramsInstance, 23));
        component.paramsProvider = DoubleCheck.provider(new SlothBindingProvider(component.paramsInstance, 10));
        component.coordinatorProvider = DoubleCheck.provider(new SlothCoordinatorProvider(component.paramsInstance,
                component.middlewareProvider, component.mainProvider, component.useCaseProvider,
                component.switchProvider, component.analyticsProvider, component.mainMiddlewareProvider,
                component.paramsProvider, component.rootProvider, 0));
        return component;
    }

    @Override
    public Object wrapWithExecutor(ErrorResult result) {
        final Executor executor = (Executor) secondary;
        if (executor == null) {
            return result;
        }
        return new ExecutorCall(executor, result);
    }

    /**
     * Only the expiration timestamp is checked; primary and data are passed on even when null.
     * Each missing name adds a leading space, giving "Missing required properties:
     * tokenExpirationTimestamp".
     */
    public TokenInfo buildTokenInfo() {
        String missingProperties = "";
        if ((Long) secondary == null) {
            missingProperties += " tokenExpirationTimestamp";
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperties);
        }
        return new TokenInfo((String) primary,
                (Long) secondary,
                (AccountEntity) data);
    }

    private static final String TAG = "FirebaseMessaging";

    /**
     * Slots used here: primary is the Executor for the image download, secondary the Context, data
     * the MessageHelper. The method returns false only when the app's own process is foreground on
     * an unlocked screen. It returns true for "gcm.n.noui" without posting anything.
     */
    public boolean showNotification() {
        MessageHelper message = (MessageHelper) data;
        if (message.isTrue("gcm.n.noui")) {
            return true;
        }

        // Nothing is shown while the app's own process is in the foreground and the screen is unlocked.
        if (!((KeyguardManager) ((Context) secondary).getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()) {
            int myPid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) ((Context) secondary).getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list, or no entry for this pid, counts as background, so the
            // notification is shown.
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
        String imageUrl = message.getString("gcm.n.image");
        ImageTarget imageTarget;
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                imageTarget = new ImageTarget(new URL(imageUrl));
            } catch (MalformedURLException e) {
                String valueOf = String.valueOf(imageUrl);
                if (valueOf.length() != 0) {
                    "Not downloading image, bad URL: ".concat(valueOf);
                }
                imageTarget = null;
            }
        } else {
            imageTarget = null;
        }
        if (imageTarget != null) {
            // The download starts here, before the rest of the notification is built, so it
            // overlaps that work. It is only awaited near the end.
            imageTarget.imageFuture =
                    d_2.i(
                            (Executor) primary, new ImageLoadTask(3, imageTarget));
        }

        Context context = (Context) secondary;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // The EMPTY fallback lets the manifest lookups below return null or 0 instead of failing
        // on a missing bundle.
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

        // Channels are only used when the app targets API 26 or higher.
        String channelId = message.getString("gcm.n.android_channel_id");
        boolean usesChannels;
        try {
            // If the package info cannot be read, the app is treated as not using channels, and
            // the builder gets a null channel.
            usesChannels = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 26;
        } catch (PackageManager.NameNotFoundException e) {
            usesChannels = false;
        }
        if (!usesChannels) {
            channelId = null;
        } else {
            // Channel choice order: the message's channel if it exists, then the manifest default
            // channel if it exists, then the fallback channel. The fallback channel is created
            // only when absent, named from the label resource or "Misc".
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
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        String title = message.getLocalizedString(resources, packageName, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            builder.e = NotificationCompat.Builder.b(title);
        }
        String body = message.getLocalizedString(resources, packageName, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.f = NotificationCompat.Builder.b(body);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.b = NotificationCompat.Builder.b(body);
            builder.e(bigText);
        }

        // Icon lookup order: the named drawable, then the named mipmap, then the manifest default,
        // then the app icon, then the system default icon. Every candidate must pass isValidIcon,
        // so iconResId is never 0 when assigned below.
        String icon = message.getString("gcm.n.icon");
        int iconResId = 0;
        if (!TextUtils.isEmpty(icon)) {
            iconResId = resources.getIdentifier(icon, "drawable", packageName);
            if (iconResId == 0 || !ResourceUtils.isValidIcon(iconResId, resources)) {
                iconResId = resources.getIdentifier(icon, "mipmap", packageName);
                if (iconResId == 0 || !ResourceUtils.isValidIcon(iconResId, resources)) {
                    new StringBuilder(String.valueOf(icon).length() + 61);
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
        builder.t.icon = iconResId;

        // "gcm.n.sound2" wins over "gcm.n.sound". The value "default", or a name with no raw
        // resource, falls back to the system notification sound. An empty value means no sound at
        // all.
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
            Notification notification = builder.t;
            notification.sound = sound;
            notification.audioStreamType = -1;
            notification.audioAttributes = new android.media.AudioAttributes.Builder().setContentType(4).setUsage(5).build();
        }

        // A click action wins over links, and "gcm.n.link_android" wins over "gcm.n.link". With
        // neither, the app's launch intent is used. That may be null, in which case the
        // notification has no content intent.
        String clickAction = message.getString("gcm.n.click_action");
        Intent intent;
        if (!TextUtils.isEmpty(clickAction)) {
            intent = new Intent(clickAction);
            intent.setPackage(packageName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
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
                intent = packageManager.getLaunchIntentForPackage(packageName);
            }
        }

        AtomicInteger counter = ResourceUtils.counter;
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            // The extras are a copy of the message bundle with "google.c.", "gcm.n." and
            // "gcm.notification." keys removed. The opened activity only receives the data
            // payload, plus analytics data when "google.c.a.e" is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle messagePayload = new Bundle((Bundle) message.bundle);
            // Notification options are not passed on to the opened activity.
            for (String key : ((Bundle) message.bundle).keySet()) {
                if (key.startsWith("google.c.") ||
                        key.startsWith("gcm.n.") ||
                        key.startsWith("gcm.notification.")) {
                    messagePayload.remove(key);
                }
            }
            intent.putExtras(messagePayload);
            if (message.isTrue("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", message.getAnalyticsBundle());
            }
            // Each PendingIntent takes a fresh request code from the shared counter.
            // PendingIntents that differ only in extras are treated as the same one, so reusing a
            // code would hand back an earlier notification's intent.
            contentIntent = PendingIntent.getActivity(context, counter.incrementAndGet(), intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        builder.g = contentIntent;

        PendingIntent deleteIntent;
        // A dismiss callback exists only for messages with "google.c.a.e" set. The dismiss intent
        // travels wrapped inside an explicit broadcast to the named receiver component.
        if (!message.isTrue("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS")
                    .putExtras(message.getAnalyticsBundle());
            deleteIntent = PendingIntent.getBroadcast(context,
                    counter.incrementAndGet(),
                    new Intent("com.google.firebase.MESSAGING_EVENT")
                            .setComponent(new ComponentName(context, "com.google.firebase.iid.FirebaseInstanceIdReceiver"))
                            .putExtra("wrapped_intent", dismissIntent),
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (deleteIntent != null) {
            builder.t.deleteIntent = deleteIntent;
        }

        // An unparsable message color falls back to the manifest default color resource. A missing
        // resource leaves the color unset.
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
                    Object colorLock = ColorResources.LOCK;
                    color = SystemServiceLocator.getColor(context, i);
                } catch (Resources.NotFoundException e) {
                    color = null;
                }
            }
        }
        if (color != null) {
            builder.o = color.intValue();
        }

        builder.c(16, !message.isTrue("gcm.n.sticky"));
        builder.m = message.isTrue("gcm.n.local_only");
        // Unlike title and body, the ticker is set for any non-null value, including an empty
        // string.
        String sortKey = message.getString("gcm.n.ticker");
        if (sortKey != null) {
            builder.t.tickerText = NotificationCompat.Builder.b(sortKey);
        }

        // Only -2 to 2 is accepted. Any other value is dropped and the builder keeps its own
        // priority.
        Integer priority = message.getInteger("gcm.n.notification_priority");
        if (priority != null) {
            if (priority < -2 || priority > 2) {
                new StringBuilder(String.valueOf(priority).length() + 72);
                priority = null;
            }
        }
        if (priority != null) {
            builder.j = priority.intValue();
        }

        Integer visibility = message.getInteger("gcm.n.visibility");
        if (visibility != null) {
            // Accepted range is VISIBILITY_SECRET (-1) to VISIBILITY_PUBLIC (1). Anything else is
            // dropped.
            if (visibility < Notification.VISIBILITY_SECRET || visibility > Notification.VISIBILITY_PUBLIC) {
                new StringBuilder(String.valueOf(visibility).length() + 53);
                visibility = null;
            }
        }
        if (visibility != null) {
            builder.p = visibility.intValue();
        }

        Integer notificationCount = message.getInteger("gcm.n.notification_count");
        if (notificationCount != null) {
            // Zero is kept. Only negative counts are dropped.
            if (notificationCount < 0) {
                new StringBuilder(String.valueOf(notificationCount).length() + 67);
                notificationCount = null;
            }
        }
        if (notificationCount != null) {
            builder.i = notificationCount.intValue();
        }

        Long eventTime = message.getLong();
        if (eventTime != null) {
            builder.k = true;
            builder.t.when = eventTime;
        }

        long[] vibrateTimings = message.getLongArray();
        if (vibrateTimings != null) {
            builder.t.vibrate = vibrateTimings;
        }

        // The array must hold at least three values: color, on time in ms, off time in ms. The
        // show-lights flag is set only when both times are non-zero. For example, on 1000 and off
        // 0 clears it.
        int[] lightSettings = message.getIntArray();
        if (lightSettings != null) {
            int ledArgb = lightSettings[0];
            int ledOnMs = lightSettings[1];
            int ledOffMs = lightSettings[2];
            builder.t.ledARGB = ledArgb;
            builder.t.ledOnMS = ledOnMs;
            builder.t.ledOffMS = ledOffMs;
            boolean lightsEnabled = ledOnMs != 0 && ledOffMs != 0;
            builder.t.flags = (lightsEnabled ? Notification.FLAG_SHOW_LIGHTS : 0) | (builder.t.flags & ~Notification.FLAG_SHOW_LIGHTS);
        }

        int notificationDefaults = 0;
        if (message.isTrue("gcm.n.default_sound")) {
            notificationDefaults |= Notification.DEFAULT_SOUND;
        }
        if (message.isTrue("gcm.n.default_vibrate_timings")) {
            notificationDefaults |= Notification.DEFAULT_VIBRATE;
        }
        if (message.isTrue("gcm.n.default_light_settings")) {
            notificationDefaults |= Notification.DEFAULT_LIGHTS;
        }
        // This replaces the defaults rather than adding to them, so only the three message flags
        // decide them.
        builder.t.defaults = notificationDefaults;

        // Default lights turn the show-lights flag back on even if the custom light settings above
        // cleared it.
        if ((notificationDefaults & Notification.DEFAULT_LIGHTS) != 0) {
            builder.t.flags |= Notification.FLAG_SHOW_LIGHTS;
        }

        // Without a tag, the tag becomes "FCM-Notification:" plus uptime in ms, for example
        // "FCM-Notification:123456". The notify id is always 0, so two messages with the same tag
        // replace each other. The capacity of 37 is the 17-character prefix plus up to 20
        // characters of a long.
        String tag = message.getString("gcm.n.tag");
        if (TextUtils.isEmpty(tag)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            tag = new StringBuilder(37).append("FCM-Notification:").append(uptimeMillis).toString();
        }

        // Waits at most 5 seconds for the image started earlier. On timeout or interrupt the
        // download is closed and the notification is posted without a picture. An
        // ExecutionException also just drops the picture.
        if (imageTarget != null) {
            try {
                PendingTask future = imageTarget.imageFuture;
                d_2.u(future);
                Bitmap bitmap = (Bitmap) d_2.f(future, 5L, TimeUnit.SECONDS);
                builder.d(bitmap);
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                IconCompat iconCompat;
                if (bitmap == null) {
                    iconCompat = null;
                } else {
                    iconCompat = new IconCompat(1);
                    iconCompat.b = bitmap;
                }
                style.b = iconCompat;
                style.c = null;
                style.d = true;
                builder.e(style);
            } catch (ExecutionException e) {
                new StringBuilder(String.valueOf(e.getCause()).length() + 26);
            } catch (InterruptedException e) {
                imageTarget.close();
                // The interrupt flag is restored because catching InterruptedException clears it.
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                imageTarget.close();
            }
        }

        Log.isLoggable(TAG, Log.DEBUG);

        NotificationManager notificationManager = (NotificationManager) ((Context) secondary).getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(tag, 0, builder.a());
        return true;
    }

    /**
     * Needs primary to be a RequestExecutor. The inner handle stage carries the ErrorMapper. The
     * outer stage carries the PaymentRequestHandler with the parser, retry mode and original
     * request.
     */
    public RequestTask sendRequest(final Request request,
                                   ResponseParser parse,
                                   RetryMode retryMode) {
        CommonUtilsKt.requireNotNull(request, "request");
        CommonUtilsKt.requireNotNull(parse, "parse");

        return Completables.handle(Completables.handle(
                ((RequestExecutor) primary).execute(request),
                HandleMode.DEFAULT,
                new ErrorMapper(this, 0),
                1),
                new PaymentRequestHandler(this, parse, retryMode, request, 5),
                null,
                5);
    }

    /**
     * All slots start null. wrapWithExecutor then returns its argument unchanged, and
     * buildTokenInfo throws IllegalStateException.
     */
    public ComponentHolder() {}
}
