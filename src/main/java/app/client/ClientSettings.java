package app.client;

import android.app.Application;

import app.accounts.builder.AppComponent;
import app.accounts.builder.AppComponentHolder;
import app.activity.HostConfig;
import app.analytics.AnalyticsDelegate;
import app.bouncer.ListenerRegistry;
import app.cookies.CookieJarImpl;
import app.passport.CookieReader;
import app.request.RequestSender;
import app.coroutines.ApplicationScope;
import app.delegates.CampaignIdDelegate;
import metrica.MetricaDelegate;
import app.delegates.PushDelegate;
import app.jsbridge.ObjectFactory;
import app.jsbridge.ViewModelFactory;
import app.delegates.DeviceInfoDelegate;
import app.platform.PlatformFeatures;
import app.env.AppEnvironment;
import app.notification2.ComponentHolder;
import com.eldeno.rider.R;
import config.PlatformInfo;
import java.util.Arrays;
import app.payment.PaymentModule;
import app.session.SessionFactory;
import app.session.SessionHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

/**
 * The main process's shared services, built once in BaseApplication.onCreate and reached through
 * AppLocator. The deeplink tracker, resolver and storage are built on first use.
 */
public final class ClientSettings {
    public final Application application;
    public final ApplicationScope coroutineScope;
    public final SessionHolder sessionHolder;
    public final DeviceInfoDelegate deviceInfo;
    public final MetricaDelegate metricaDelegate;
    public final PaymentModule paymentModule;
    public final PushDelegate pushDelegate;
    public final SessionFactory sessionFactory;
    public final CampaignIdDelegate campaignIdDelegate;
    public final Lazy deeplinkLazy;
    public final Lazy lazyDeeplinkResolver;
    public final Lazy storageLazy;
    public final AnalyticsDelegate analytics;
    /** Starts screens from the activity in front and hands back the results the screens forward. */
    public final HostConfig dispatcher = new HostConfig();
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public final String userAgent;
    /** Loads the account pages whose cookies the web view then carries: its cookie jar is the WebView's. */
    public final RequestSender client;
    /** The app's name and deeplink schemes, as the platform view and the deeplink resolver read them. */
    public final PlatformInfo platformInfo;
    /** The platform features the client enables for the page: none beyond the defaults. */
    public final PlatformFeatures platformFeatures = new PlatformFeatures() { };
    /** The holder the web views and their watchers carry for the platform page. */
    public final ComponentHolder appCredentials = new ComponentHolder();
    /** The client the web views run for. */
    public final AppEnvironment clientWrapper = new AppEnvironment() { };

    public ClientSettings(Application application, ApplicationScope coroutineScope, SessionHolder sessionHolder, DeviceInfoDelegate deviceInfo, MetricaDelegate metricaDelegate, PaymentModule paymentModule, PushDelegate pushDelegate, SessionFactory sessionFactory, CampaignIdDelegate campaignIdDelegate) {
        this.application = application;
        this.coroutineScope = coroutineScope;
        this.sessionHolder = sessionHolder;
        this.deviceInfo = deviceInfo;
        this.metricaDelegate = metricaDelegate;
        this.paymentModule = paymentModule;
        this.pushDelegate = pushDelegate;
        this.sessionFactory = sessionFactory;
        this.campaignIdDelegate = campaignIdDelegate;
        this.deeplinkLazy = LazyKt.lazy(new ViewModelFactory(this, 0));
        this.lazyDeeplinkResolver = LazyKt.lazy(new ViewModelFactory(this, 1));
        this.storageLazy = LazyKt.lazy(ObjectFactory.ARITY_ZERO);
        this.analytics = new AnalyticsDelegate(metricaDelegate);
        this.platformInfo = new PlatformInfo(new PlatformInfo.Client(new PlatformInfo.Info(application.getString(R.string.app_name))), Arrays.asList("eldeno", "https"));
        application.registerActivityLifecycleCallbacks(this.dispatcher);
        AppComponent component = ((AppComponentHolder) application).getComponent();
        this.userAgent = (String) component.getUserAgentLazy().getValue();
        this.client = new RequestSender(new OkHttpClient.Builder().cookieJar(new CookieJarImpl((CookieReader) component.getClientSettingsLazy().getValue())).build());
    }
}
