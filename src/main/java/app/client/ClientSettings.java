package app.client;

import android.app.Application;

import app.analytics.AnalyticsDelegate;
import app.coroutines.ApplicationScope;
import app.delegates.CampaignIdDelegate;
import metrica.MetricaDelegate;
import app.delegates.PushDelegate;
import app.jsbridge.ObjectFactory;
import app.jsbridge.ViewModelFactory;
import app.delegates.DeviceInfoDelegate;
import app.payment.PaymentModule;
import app.session.SessionFactory;
import app.session.SessionHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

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
    }
}
