package app.jsbridge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import account.auth.AccountRepository;
import app.activity.ActivityResultBridge;
import app.activity.ComponentLifecycle;
import app.challenge.NavigationModule;
import app.passport.bridge.SwitchCallback;
import app.delegates.AccountDelegate;
import app.delegates.InAppReviewDelegate;
import metrica.MetricaDelegate;
import app.delegates.PaymentsDelegate;
import app.feature.FeatureDelegate;
import kotlin.Lazy;
import app.locator.AppLocator;
import app.passport.PassportApiDelegate;
import app.permissions.PermissionRequester;
import app.session.SessionDelegate;
import app.settings.SettingsHolder;
import analytics.TaskRunner;
import app.tracking.Tracker;
import app.ui.ContextWrapperView;
import app.webview.WebViewFeature;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import bouncer.ui.CallableAdapter;

import com.yandex.go.ui.PlatformActivity;
import com.yandex.passport.internal.provider.InternalProvider;

import java.util.List;

/**
 * Per-activity holder of the delegates and helpers for the platform screen. Its activity lifecycle
 * callbacks only null-check their arguments and do nothing else.
 */
public final class PlatformActivityComponent implements ComponentLifecycle, Application.ActivityLifecycleCallbacks {
    public final SwitchCallback closePlatformListener;
    public final PlatformActivity activity;
    public final AccountDelegate accountDelegate;
    public final PaymentsDelegate paymentsDelegate;
    public final InAppReviewDelegate inAppReviewDelegate;
    public final MetricaDelegate metricaDelegate;
    public final Tracker analytics;
    public final FeatureDelegate featureDelegate;
    public final ActivityResultBridge activityStarter;
    public final PermissionRequester permissionRequester;
    public final Lazy webPageLoadingListener;
    public final ContextWrapperView contextWrapper;
    public final WebViewFeature webViewFeature;

    public PlatformActivityComponent(PlatformActivity activityHost, SwitchCallback switchCallback, PassportApiDelegate passportApiDelegate, SettingsHolder settingsHolder, SessionDelegate sessionDelegate, AccountDelegate accountDelegate, InAppReviewDelegate eventHelper, MetricaDelegate metricaDelegate, AccountRepository accountRepository, Tracker analytics, FeatureDelegate featureDelegate, List list) {
        this.closePlatformListener = switchCallback;
        this.activity = activityHost;
        this.accountDelegate = accountDelegate;
        this.paymentsDelegate = accountRepository;
        this.inAppReviewDelegate = eventHelper;
        this.metricaDelegate = metricaDelegate;
        this.analytics = analytics;
        this.featureDelegate = featureDelegate;
        // PlatformView later passes this one bridge as both the starter and the result side of the
        // file chooser and the permissions handler.
        this.activityStarter = new ActivityResultBridge(activityHost, AppLocator.getHostComponent().resultDispatcher);
        this.permissionRequester = new PermissionRequester(activityHost);
        // Empty until the screen's PlatformView is built and puts itself here.
        this.webViewFeature = new WebViewFeature();
        // Kept as a Lazy. The TaskRunner captures this component before the constructor finishes,
        // so it must not be run during construction.
        this.webPageLoadingListener = com.bumptech.glide.e_2.s0(new TaskRunner(this, list, sessionDelegate, 1));
        // 2132017455 is the theme resource id for the wrapped context
        this.contextWrapper = new ContextWrapperView(new ContextThemeWrapper(activityHost, 2132017455), this);
        // The observer is registered before the process check below. If that check throws, the
        // observer is still attached, and on destroy it clears the shared listener registry.
        activityHost.getLifecycle().addObserver(new LifecycleCleanupObserver(0, this));
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activityHost);
        com.yandex.passport.internal.Environment passportInternal = com.yandex.passport.internal.Environment.PRODUCTION;
        // When this flag is set, construction stops with IllegalStateException and the delegate's
        // environment below is never assigned.
        if (InternalProvider.d) {
            throw new IllegalStateException("Trying to initialize PassportApi in wrong process, are you on MainActivity?".toString());
        }
        // This writes into the passed delegate, so its environment is bound to this activity and
        // its lifecycle scope. A later component replaces it.
        passportApiDelegate.environment = ((com.yandex.passport.api.PassportApi) passportApiDelegate.clientLazy.getValue()).createLauncher(activityHost, activityHost);
    }

    /**
     * The screen's navigation (feature bar and content, the platform view among them), built on
     * first read by the TaskRunner held in webPageLoadingListener from this component and the
     * feature providers.
     */
    public final NavigationModule getNavigationModule() {
        return (NavigationModule) this.webPageLoadingListener.getValue();
    }

    /**
     * A launch or new intent goes to the platform view's deeplink handler, through its
     * processDeeplinkFromIntent (CallableAdapter kind 2): the link a tapped push left with
     * DeeplinkActivity first (as a push's link), else the intent's URI (its campaign id stored,
     * then resolved and launched), else the "payload" extra a tapped push's data object came with
     * (NotificationHelper). It was handed only the URI, so a push's data object never reached the
     * page, and a push's link reached it as a plain link, or not at all once the screen was
     * running, and the launch intent, which comes before the platform view, was never handled.
     * Without a platform view yet (it takes the screen's intent once built: ContextWrapperView),
     * or without an intent, nothing happens.
     */
    public final void handleIntent(Intent intent) {
        PlatformView view = this.webViewFeature.webView;
        if (view != null && intent != null) {
            CallableAdapter processDeeplinkFromIntent = new CallableAdapter(2, view.platformEventsHandler);
            // Undispatched, so the intent is handled before this call returns, as before.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> processDeeplinkFromIntent.emit(intent, continuation));
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null saved-state bundle throws here as well as a null activity.
        Intrinsics.checkNotNullParameter(bundle, "savedState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
