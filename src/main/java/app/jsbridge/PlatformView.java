/*
 * Builds one platform screen's WebView stack in its constructor. App-wide pieces come from the
 * ClientSettings held by AppLocator and per-screen pieces from PlatformActivityComponent. These
 * are wired into a web view client, a chrome client, an auth request and a message helper for the
 * WebViewController, and then a DeeplinkHandler is set up. WebPageController, PlatformServices and
 * the pieces ComponentFactory makes for kinds 0 and 3 are Lazy and built from this view when first
 * read. Construction ends by forcing PlatformServices' settingsState and publishing this view into
 * the shared WebViewFeature, where handleIntent and the destroy cleanup find it.
 */
package app.jsbridge;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.activity.ActivityResultBridge;
import app.analytics.AnalyticsDelegate;
import app.auth.AuthorizeByXTokenRequest;
import app.bouncer.ListenerRegistry;
import app.passport.bridge.SwitchCallback;
import app.env.AppEnvironment;
import app.client.ClientSettings;
import kotlinx.coroutines.CoroutineScope;
import app.notification2.ComponentHolder;
import deeplink.DeeplinkHandler;
import deeplink.DeeplinkStorage;
import deeplink.DeeplinkTracker;
import app.delegates.AccountDelegate;
import app.delegates.CampaignIdDelegate;
import metrica.MetricaDelegate;
import app.feature.FeatureDelegate;
import app.files.FileChooser;
import kotlin.Lazy;
import app.locator.AppLocator;
import app.messages.MessageHelper;
import loading.OverlayController;
import app.permissions.PermissionRequester;
import app.security.PermissionsHandler;
import app.ui.StateView;
import kotlin.jvm.internal.Intrinsics;
import app.web.DefaultWebPageLoadingListener;
import app.webview2.AppChromeClient;
import app.webview2.AppWebViewClient;
import app.webview2.IntentUrlHandler;
import app.webview2.WebViewController;
import app.webview.BackHandler;
import app.webview.WebViewFeature;
import page.WebPageController;

import java.util.List;

public final class PlatformView {

    public final Context context;

    public final PlatformActivityComponent activityComponent;

    public final List jsNativeApiAdditionalFunctions;

    public final ClientSettings platformComponent;

    public final ComponentHolder appCredentials;

    public final DefaultWebPageLoadingListener webPageLoadingListener;

    public final DefaultWebPageLoadingListener webPageLoadingListenerSecondary;

    public final OverlayController stateDelegate;

    public final Lazy<WebPageController> lazyPlatformHandler;

    public final StateView progressStateView;

    public final PermissionsHandler permissionsHandler;

    public final Lazy lazyScreenCapture;

    public final DeeplinkHandler platformEventsHandler;

    public final Lazy lazyDeviceInfo;

    public final Lazy lazyPaymentsHandler;

    public final WebViewController webViewController;

    public final WebView webView;

    public final WebViewFeature webViewFeature;

    public final BackHandler backHandler;

    public final ViewGroup rootView;

    /**
     * themedContext is not null-checked, but it is used at once, for example for getPackageName,
     * so a null context fails partway through construction.
     */
    public PlatformView(ContextThemeWrapper themedContext, ViewGroup rootView, ViewGroup webViewContainer, StateView progressStateView, OverlayController stateDelegate, PlatformActivityComponent activityComponent, FeatureDelegate featureDelegate, List list) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(webViewContainer, "webViewContainer");
        Intrinsics.checkNotNullParameter(progressStateView, "progressStateView");
        Intrinsics.checkNotNullParameter(activityComponent, "activityComponent");
        Intrinsics.checkNotNullParameter(list, "jsNativeApiAdditionalFunctions");
        this.context = themedContext;
        this.rootView = rootView;
        this.progressStateView = progressStateView;
        this.stateDelegate = stateDelegate;
        this.activityComponent = activityComponent;
        this.jsNativeApiAdditionalFunctions = list;
        // both listener fields share the single lazily created instance
        Lazy lazyListener = com.bumptech.glide.e_2.s0(ObjectFactory.ARITY_ONE);
        this.webPageLoadingListener = (DefaultWebPageLoadingListener) lazyListener.getValue();
        this.webPageLoadingListenerSecondary = (DefaultWebPageLoadingListener) lazyListener.getValue();
        // App-wide source of credentials, analytics, environment, listener registry, metrica,
        // coroutine scope, deeplink tracker and storage, and the campaign id delegate.
        this.platformComponent = AppLocator.getClientSettings();
        this.appCredentials = (ComponentHolder) this.platformComponent.appCredentials;
        // Two handlers over the same context, told apart only by kind: kind 1 becomes the client's
        // uriHandler and kind 0 its resourceHandler.
        IntentUrlHandler uriHandler = new IntentUrlHandler(themedContext, 1);
        IntentUrlHandler resourceHandler = new IntentUrlHandler(themedContext, 0);
        AnalyticsDelegate analytics = (AnalyticsDelegate) this.platformComponent.analytics;
        // These checks cover values just read from ClientSettings and the listener before they go
        // into the web view client, so a missing one stops construction here.
        Intrinsics.checkNotNullParameter(this.appCredentials, "appCredentials");
        Intrinsics.checkNotNullParameter(this.webPageLoadingListener, "webPageLoadingListener");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        AppWebViewClient chromeConfig = new AppWebViewClient();
        chromeConfig.appCredentials = this.appCredentials;
        chromeConfig.uriHandler = uriHandler;
        chromeConfig.resourceHandler = resourceHandler;
        chromeConfig.webPageLoadingListener = this.webPageLoadingListener;
        chromeConfig.featureDelegate = featureDelegate;
        chromeConfig.analytics = analytics;
        ActivityResultBridge activityStarter = activityComponent.activityStarter;
        // The component's single ActivityResultBridge fills both starter parameters.
        FileChooser fileChooser = new FileChooser(themedContext, activityStarter, activityStarter);
        PlatformViewWrapper viewWrapper = new PlatformViewWrapper(this);
        // Each scope taken here is the activity's lifecycle scope, so the coroutines of the chrome
        // client, auth request and deeplink handler are cancelled when the activity is destroyed.
        LifecycleCoroutineScope lifecycleScope = getLifecycleScope();
        SwitchCallback closeCallback = new SwitchCallback(10, this);
        AppChromeClient intentHandler = new AppChromeClient(this.appCredentials, lifecycleScope, fileChooser, viewWrapper, closeCallback);
        LifecycleCoroutineScope lifecycleScope2 = getLifecycleScope();
        AccountDelegate accountDelegate = activityComponent.accountDelegate;
        Intrinsics.checkNotNullParameter(accountDelegate, "accountDelegate");
        MetricaDelegate metrica = activityComponent.metricaDelegate;
        Intrinsics.checkNotNullParameter(metrica, "metrica");
        AuthorizeByXTokenRequest authRequest = new AuthorizeByXTokenRequest();
        authRequest.scope = lifecycleScope2;
        authRequest.accountDelegate = accountDelegate;
        authRequest.appCredentials = this.appCredentials;
        authRequest.metricaDelegate = metrica;
        MessageHelper messageHelper = new MessageHelper(accountDelegate);
        AppEnvironment clientWrapper = (AppEnvironment) this.platformComponent.clientWrapper;
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.platformComponent.listenerRegistry;
        ComponentFactory bundleEntityReader = new ComponentFactory(this, 4);
        MetricaDelegate metricaDelegate = (MetricaDelegate) this.platformComponent.metricaDelegate;
        // webPageLoadingListenerSecondary is the same instance the web view client holds, so the
        // controller and the client report to one listener.
        this.webViewController = new WebViewController(webViewContainer, this.appCredentials, chromeConfig, intentHandler, themedContext, clientWrapper, authRequest, messageHelper, listenerRegistry, bundleEntityReader, this.webPageLoadingListenerSecondary, metricaDelegate);
        this.webView = this.webViewController.webView;
        // The feature is the activity component's: the activity reaches this view through it.
        this.webViewFeature = activityComponent.webViewFeature;
        // Uses the same sessionManager that LifecycleCleanupObserver releases on destroy.
        this.backHandler = new BackHandler(this.webViewController.sessionManager);

        // ComponentFactory kind 2 builds the WebPageController on first read, so it sees whatever
        // fields are set by then.
        this.lazyPlatformHandler = com.bumptech.glide.e_2.s0(new ComponentFactory(this, 2));

        Object instance = PermissionsHandler.defaultInstance;
        String packageName = themedContext.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        ActivityResultBridge starter = activityComponent.activityStarter;
        PermissionRequester permissionRequester = activityComponent.permissionRequester;
        // The starter and the requester are each passed twice, filling two parameters apiece.
        this.permissionsHandler = new PermissionsHandler(themedContext, packageName, starter, starter, permissionRequester, permissionRequester);


        this.lazyScreenCapture = com.bumptech.glide.e_2.s0(new ComponentFactory(this, 3));

        this.lazyDeviceInfo = com.bumptech.glide.e_2.s0(new ComponentFactory(this, 1));

        this.lazyPaymentsHandler = com.bumptech.glide.e_2.s0(new ComponentFactory(this, 0));

        CoroutineScope coroutineScope = (CoroutineScope) this.platformComponent.coroutineScope;
        LifecycleCoroutineScope handlerScope = getLifecycleScope();
        DeeplinkTracker deeplinkTracker = (DeeplinkTracker) ((Lazy) this.platformComponent.deeplinkLazy).getValue();
        // The providers with kinds 0, 1 and 2 all capture this. They are handed to
        // DeeplinkHandler as its resolver, web deeplink and app deeplink providers, in that order.
        ReceiverGetter onResultCallback = new ReceiverGetter(0, this);
        DeeplinkStorage deeplinkStorage = (DeeplinkStorage) ((Lazy) this.platformComponent.storageLazy).getValue();
        ReceiverGetter onErrorCallback = new ReceiverGetter(1, this);
        ReceiverGetter onCancelCallback = new ReceiverGetter(2, this);

        CampaignIdDelegate campaignIdDelegate;
        campaignIdDelegate = (CampaignIdDelegate) this.platformComponent.campaignIdDelegate;

        // Runs with both the app-wide scope and this activity's scope. handleIntent passes the
        // screen's intents to it once this view is published.
        this.platformEventsHandler = new DeeplinkHandler(coroutineScope, handlerScope, deeplinkTracker, onResultCallback, deeplinkStorage, onErrorCallback, onCancelCallback, campaignIdDelegate);
        // Nothing else builds the page's JS API: it is built here, which registers its bridge on
        // the WebView before any page is loaded.
        ((PlatformServices) this.lazyDeviceInfo.getValue()).settingsState.getValue();
        // Published last, once every field is set.
        this.webViewFeature.webView = this;

    }

    /**
     * Looked up on each call, but the activity's lifecycle scope is one object per lifecycle, so
     * every caller shares it.
     */
    public final LifecycleCoroutineScope getLifecycleScope() {
        return LifecycleOwnerKt.getLifecycleScope(this.activityComponent.activity);
    }
}
