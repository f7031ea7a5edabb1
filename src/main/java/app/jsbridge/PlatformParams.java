/*
 * Carries everything the platform's services need from the host screen: activity, context,
 * WebView, activity result bridges, lifecycle scope, delegates, feature flags and app name. All
 * fields are final and set once in the constructor. PlatformServices takes one of these and reads
 * platformSettings and webPageLoadingListener from it as soon as it is built.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.activity.ActivityResultBridge;
import app.activity.ActivityResultDispatcher;
import app.activity.ActivityStarter;
import app.analytics.AnalyticsDelegate;
import app.passport.bridge.SwitchCallback;
import app.config.PlatformSettings;
import kotlinx.coroutines.CoroutineScope;
import app.notification2.ComponentHolder;
import app.delegates.AccountDelegate;
import app.delegates.CampaignIdDelegate;
import app.delegates.DeviceInfoDelegate;
import app.delegates.InAppReviewDelegate;
import metrica.MetricaDelegate;
import app.delegates.PaymentsDelegate;
import app.delegates.PushDelegate;
import kotlin.jvm.functions.Function0;
import app.platform.PlatformFeatures;
import app.security.ScreenCaptureProtector;
import app.settings.SettingsHolder;
import kotlin.jvm.internal.Intrinsics;
import app.web.DefaultWebPageLoadingListener;
import app.web.WebPageLoadingListener;

import java.util.List;

public final class PlatformParams {

    public final Activity activity;

    public final Context context;

    public final WebView webView;

    /**
     * Arrives as an ActivityResultBridge parameter, like activityResultDispatcher, so one bridge
     * can be passed for both roles and is seen here through two interfaces.
     */
    public final ActivityStarter activityStarter;

    public final ActivityResultDispatcher activityResultDispatcher;

    /**
     * The constructor does not null-check this, platformSettings or platformState, so these three
     * may hold null.
     */
    public final CoroutineScope lifecycleScope;

    public final MetricaDelegate metricaDelegate;

    public final AnalyticsDelegate analytics;

    /**
     * PlatformServices exposes this same object as its pushState.
     */
    public final PlatformSettings platformSettings;

    public final AccountDelegate accountDelegate;

    public final ComponentHolder appCredentials;

    public final DeviceInfoDelegate deviceInfoDelegate;

    public final PaymentsDelegate paymentsDelegate;

    public final PushDelegate pushDelegate;

    public final InAppReviewDelegate inAppReviewDelegate;

    /**
     * Supplied as a ReceiverGetter but held only through the zero-argument Function0 interface, so
     * readers call invoke() on it instead of reading a stored value.
     */
    public final Function0 platformState;

    public final PlatformFeatures platformFeatures;

    public final SwitchCallback closePlatformListener;

    public final CampaignIdDelegate campaignIdDelegate;

    /**
     * Passed in as the concrete DefaultWebPageLoadingListener but exposed only as the interface.
     * PlatformServices builds its CredentialsStore from it.
     */
    public final WebPageLoadingListener webPageLoadingListener;

    public final ScreenCaptureProtector screenCaptureProtector;

    /**
     * Must be non-null, but an empty list passes the check.
     */
    public final List jsNativeApiAdditionalFunctions;

    public final String appName;

    /**
     * Every null check runs before any field is assigned, so a null argument fails before the
     * object exists. The checks' labels use the parameter names expected by callers, so a null
     * metricaDelegate is reported as "metrica".
     */
    public PlatformParams(Activity activity, Context context, WebView webView, ActivityResultBridge activityStarter, ActivityResultBridge activityResultDispatcher, LifecycleCoroutineScope lifecycleScope, MetricaDelegate metricaDelegate, AnalyticsDelegate analytics, PlatformSettings platformSettings, AccountDelegate accountDelegate, ComponentHolder appCredentials, DeviceInfoDelegate deviceInfoDelegate, PaymentsDelegate paymentsDelegate, PushDelegate pushDelegate, InAppReviewDelegate inAppReviewDelegate, ReceiverGetter platformState, PlatformFeatures platformFeatures, SwitchCallback closePlatformListener, CampaignIdDelegate campaignIdDelegate, SettingsHolder settingsHolder, DefaultWebPageLoadingListener webPageLoadingListener, ScreenCaptureProtector screenCaptureProtector, List jsNativeApiAdditionalFunctions, String appName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(activityStarter, "activityStarter");
        Intrinsics.checkNotNullParameter(activityResultDispatcher, "activityResultDispatcher");
        Intrinsics.checkNotNullParameter(metricaDelegate, "metrica");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(accountDelegate, "accountDelegate");
        Intrinsics.checkNotNullParameter(appCredentials, "appCredentials");
        Intrinsics.checkNotNullParameter(deviceInfoDelegate, "deviceInfoDelegate");
        Intrinsics.checkNotNullParameter(paymentsDelegate, "paymentsDelegate");
        Intrinsics.checkNotNullParameter(pushDelegate, "pushDelegate");
        Intrinsics.checkNotNullParameter(inAppReviewDelegate, "inAppReviewDelegate");
        Intrinsics.checkNotNullParameter(platformFeatures, "platformFeatures");
        Intrinsics.checkNotNullParameter(closePlatformListener, "closePlatformListener");
        Intrinsics.checkNotNullParameter(campaignIdDelegate, "campaignIdDelegate");
        Intrinsics.checkNotNullParameter(webPageLoadingListener, "webPageLoadingListener");
        Intrinsics.checkNotNullParameter(screenCaptureProtector, "screenCaptureProtector");
        Intrinsics.checkNotNullParameter(jsNativeApiAdditionalFunctions, "jsNativeApiAdditionalFunctions");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.activity = activity;
        this.context = context;
        this.webView = webView;
        this.activityStarter = activityStarter;
        this.activityResultDispatcher = activityResultDispatcher;
        this.lifecycleScope = lifecycleScope;
        this.metricaDelegate = metricaDelegate;
        this.analytics = analytics;
        this.platformSettings = platformSettings;
        this.accountDelegate = accountDelegate;
        this.appCredentials = appCredentials;
        this.deviceInfoDelegate = deviceInfoDelegate;
        this.paymentsDelegate = paymentsDelegate;
        this.pushDelegate = pushDelegate;
        this.inAppReviewDelegate = inAppReviewDelegate;
        this.platformState = platformState;
        this.platformFeatures = platformFeatures;
        this.closePlatformListener = closePlatformListener;
        this.campaignIdDelegate = campaignIdDelegate;
        this.webPageLoadingListener = webPageLoadingListener;
        this.screenCaptureProtector = screenCaptureProtector;
        this.jsNativeApiAdditionalFunctions = jsNativeApiAdditionalFunctions;
        this.appName = appName;
    }
}
