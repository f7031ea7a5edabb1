/*
 * Runs the app's process startup and picks one of two setups. It returns at once, before
 * super.onCreate, in a process whose name ends in ":phoenix". When InternalProvider.d is true, it
 * fills a passport properties builder, routes uncaught exceptions and passport logging through an
 * AppMetrica reporter, builds the passport DI component, and starts a StartupRunnable thread.
 * Otherwise it stops early inside the AppMetrica service process; in the main process it starts
 * Adjust, installs a ClientSettings in AppLocator and reports an application_startup event with
 * storage sizes. Both branches share the lazily built AppComponent.
 */
package app.base;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.util.Log;

import app.accounts.builder.AppComponent;
import app.accounts.builder.AppComponentHolder;
import analytics.ActivityCallbacks;
import app.analytics.AnalyticsDelegate;
import app.callbacks2.ProviderLambda;
import app.client.ClientSettings;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.Pair;
import app.coroutines.ApplicationScope;
import app.delegates.CampaignIdDelegate;
import metrica.MetricaDelegate;
import app.delegates.PushDelegate;
import app.device.StorageInfo;
import app.env.BuildMode;
import app.listeners.Listeners;
import app.locator.AppLocator;
import app.logging.DefaultLoggers;
import app.logging.LogSink;
import app.logging.LogSinks;
import V1.d_2;
import app.delegates.DeviceInfoDelegate;
import app.params.AppParams;
import app.passport.ByMasterToken;
import app.payment.PaymentModule;
import app.platform.PieCompat;
import app.session.SessionContext;
import app.session.SessionFactory;
import app.session.SessionHolder;
import app.startup.StartupRunnable;
import app.tasks.SerialExecutor;
import app.tasks.TaskExecutors;
import kotlin.text.StringsKt;
import app.util.Checks;
import app.util.CommonUtilsKt;

import viewfactory.ViewFactory;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.bumptech.glide.e_2;
import com.eldeno.rider.EldeNoApplication;
import com.eldeno.rider.R;
import com.yandex.passport.api.Q_2;
import com.yandex.passport.api.UrlOverrides;
import com.yandex.passport.api.u_2;
import com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.MetricaUncaughtExceptionHandler;
import com.yandex.passport.internal.network.UrlOverridesStorage;
import com.yandex.passport.internal.properties.o_2;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.InternalProvider;
import com.yandex.passport.internal.ui.authsdk.E_2;
import com.yandex.passport.internal.v_2;

import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.IReporterYandex;
import io.appmetrica.analytics.internal.AppMetricaService;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class BaseApplication extends Application implements AppComponentHolder {
    /**
     * The shared ApplicationScope singleton, later handed to ClientSettings as its coroutine
     * scope.
     */
    public final ApplicationScope scope = ApplicationScope.INSTANCE;
    /**
     * The AppComponent is held behind this Lazy, built by e_2.s0 around ProviderLambda(9, this);
     * getComponent reads it through getValue.
     */
    public final Lazy componentLazy = e_2.s0(new ProviderLambda(9, this));

    /**
     * The cast relies on the lazy value being an AppComponent; the first call in a process is the
     * one that resolves it.
     */
    public final AppComponent getComponent() {
        return (AppComponent) this.componentLazy.getValue();
    }

    /** The push-handling strategy factories the DI root is built with: this app adds none. */
    public List providePushHandleStrategyFactories() {
        return java.util.Collections.emptyList();
    }

    @Override
    public final void onCreate() {
        // Finds this process's entry by pid; getRunningAppProcesses can return null, which the
        // next check allows for.
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService("activity")).getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                // The ProcessPhoenix restart process gets no initialization
                if (runningAppProcessInfo.pid == myPid && runningAppProcessInfo.processName.endsWith(":phoenix")) {
                    // Returning here means neither super.onCreate nor any SDK setup runs in this
                    // process.
                    return;
                }
            }
        }
        // Taken before super.onCreate so the startup time stored later in
        // analytics.startup.startTime covers the whole of onCreate.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        super.onCreate();
        Environment environment = Environment.PRODUCTION;
        boolean passportProcess = InternalProvider.d;
        // The branch is chosen only by the static InternalProvider.d; the else branch is the
        // ordinary app setup.
        if (InternalProvider.d) {
            // This cast requires the running Application to be the concrete subclass; any other
            // subclass throws ClassCastException here.
            EldeNoApplication application = (EldeNoApplication) this;
            String uidDisplayName = application.getString(R.string.passport_da_uid_display_name);
            CommonUtilsKt.checkNotNullConcat(uidDisplayName, "getString(...)");
            String socialDisplayName = application.getString(R.string.passport_da_social_display_name);
            CommonUtilsKt.checkNotNullConcat(socialDisplayName, "getString(...)");
            CommonUtilsKt.checkParameterNotNull(application.getSettings(), "buildCredentials");
            Environment environment2 = Environment.PRODUCTION;
            CommonUtilsKt.checkNotNullConcat(environment2, "PASSPORT_ENVIRONMENT_PRODUCTION");
            // Fields a to g are filled in turn: a holds credentials keyed by Environment, b
            // secondary credentials, d and e the display names from resources, f the logger and g
            // the URL overrides, which start empty.
            o_2 propertiesBuilder = new o_2();
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            propertiesBuilder.a = linkedHashMap;
            propertiesBuilder.b = new LinkedHashMap();
            propertiesBuilder.c = new ByMasterToken();
            propertiesBuilder.g = new UrlOverridesStorage(MapsKt.emptyMap());
            linkedHashMap.put(environment2, new com.yandex.passport.internal.credentials.EncryptedCredentials("2RGvLWWGwEzMKhM7qsaNlbTdjZCnhroc0xPMnDQzOV4jaxib1PRrBXfEcYqmDR8r", "ihi5G7BR320KHup3i23SglWaUKPcz8aPr0rX7OJJwbhoBT1EGkTy32SZ0ZDXQoH8"));
            propertiesBuilder.d = uidDisplayName;
            propertiesBuilder.e = socialDisplayName;
            propertiesBuilder.c = new ByMasterToken();
            propertiesBuilder.f = u_2.a;
            if (InternalProvider.d) {
                IReporterYandex reporter = AppMetricaYandex.getReporter(this, "YOUR_APPMETRICA_API_KEY");
                CommonUtilsKt.checkNotNullConcat(reporter, "getReporter(context, BuildConfig.METRICA_KEY)");
                reporter.putAppEnvironmentValue("am_version", "7.43.4");
                AppMetricaYandex.putErrorEnvironmentValue("am_version", "7.43.4");
                // The metrica handler is installed only when a default handler already exists and
                // wraps it; with none set, the default handler stays null.
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                if (defaultUncaughtExceptionHandler != null) {
                    MetricaUncaughtExceptionHandler exceptionHandler = new MetricaUncaughtExceptionHandler();
                    exceptionHandler.defaultHandler = defaultUncaughtExceptionHandler;
                    exceptionHandler.reporter = reporter;
                    Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
                }
                // Publishes the reporter statically before the component is built, so passport
                // code that reads a_2.b during setup finds it.
                com.yandex.passport.internal.di.a_2.b = reporter;
                com.yandex.passport.legacy.a_2.a = propertiesBuilder.f;
                com.yandex.passport.legacy.a_2.f(6, StringsKt.repeat("=", 20), null);
                com.yandex.passport.legacy.a_2.f(6, "LOGGER ENABLED IN RELEASE BUILD", null);
                com.yandex.passport.legacy.a_2.f(6, StringsKt.repeat("=", 20), null);
                V1.e_2 previousLogger = d_2.a;
                Q_2 logger = propertiesBuilder.f;
                // Uses the builder's logger f, wrapped in a_2, when it is non-null; otherwise it
                // falls back to DefaultLoggers.logger.
                d_2.a = logger != null ? new com.yandex.passport.internal.logging.a_2(logger) : DefaultLoggers.logger;
                LogSink previousSink = LogSinks.current;
                LogSinks.current = DefaultLoggers.sink;
                ViewFactory.baseUrlDispatcher = getApplicationContext();
                v_2.a(this);
                // The debug line is written only when the logger installed just above is enabled.
                if (d_2.a.isEnabled()) {
                    d_2.c(2, null, "initialize component", 8);
                }
                // The builder's fields are copied out so they can be passed by position into the
                // PassportProperties constructor.
                LinkedHashMap credentialsMap = propertiesBuilder.a;
                LinkedHashMap secondaryCredentialsMap = propertiesBuilder.b;
                ByMasterToken byMasterToken = propertiesBuilder.c;
                String uidName = propertiesBuilder.d;
                String socialName = propertiesBuilder.e;
                Q_2 propertiesLogger = propertiesBuilder.f;
                UrlOverrides urlOverride = propertiesBuilder.g;
                // A null override object is rejected here, before its getOverrides is read.
                CommonUtilsKt.checkParameterNotNull(urlOverride, "passportUrlOverride");
                // Builds the process-wide passport component and stores it in a_2.a; the overrides
                // are copied into a new UrlOverridesStorage.
                com.yandex.passport.internal.di.a_2.a = DaggerPassportProcessGlobalComponent.builder().setApplicationContext(this).setIReporterInternal(reporter).setProperties(new PassportProperties(credentialsMap, secondaryCredentialsMap, null, null, null, null, byMasterToken, null, uidName, socialName, null, null, propertiesLogger, null, null, null, new UrlOverridesStorage(urlOverride.getOverrides()), null, false, false)).build();
                // Counted down only after a_2.a is assigned, so code released by c finds the
                // component in place.
                com.yandex.passport.internal.di.a_2.c.countDown();
                // The remaining startup work runs on its own thread with the builder, this context
                // and the reporter; onCreate does not wait for it.
                new Thread(new StartupRunnable(propertiesBuilder, this, reporter, 6)).start();
                // PieCompat.init runs only on API 28 and above.
                if (Build.VERSION.SDK_INT >= 28) {
                    PieCompat.init();
                }
            }
            SerialExecutor serialExecutor = TaskExecutors.serial;
            int listenerCount = Listeners.count;
        } else {
            // In this branch, this is where the lazy AppComponent is first resolved.
            AppParams appParams = getComponent().appParams;
            appParams.getClass();
            PackageInfo packageInfo = null;
            try {
                // Flag 4 is PackageManager.GET_SERVICES, which fills packageInfo.services for the
                // search below.
                packageInfo = ((Application) appParams.application).getPackageManager().getPackageInfo(((Application) appParams.application).getPackageName(), 4);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (packageInfo != null) {
                String mainProcessName = packageInfo.applicationInfo.processName;
                ServiceInfo[] services = packageInfo.services;
                String metricaProcessName = null;
                if (services != null) {
                    int length = services.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        ServiceInfo serviceInfo = services[i];
                        // Matches the AppMetricaService entry by class name and keeps its
                        // processName; the first match ends the loop.
                        if (CommonUtilsKt.safeEquals(AppMetricaService.class.getName(), serviceInfo.name)) {
                            metricaProcessName = serviceInfo.processName;
                            break;
                        }
                        i++;
                    }
                }
                // The check matters only when the metrica service runs in a process other than the
                // main one.
                if (metricaProcessName != null && !CommonUtilsKt.safeEquals(metricaProcessName, mainProcessName)) {
                    Object activityService = ((Application) appParams.application).getSystemService("activity");
                    ActivityManager activityManager = activityService instanceof ActivityManager ? (ActivityManager) activityService : null;
                    if (activityManager != null) {
                        List runningProcesses = activityManager.getRunningAppProcesses();
                        Collection collection = (Collection) runningProcesses;
                        // A null or empty process list is treated the same, and both skip the
                        // check.
                        boolean hasProcesses = (collection == null || collection.isEmpty()) ? false : true;
                        if (!hasProcesses) {
                            runningProcesses = null;
                        }
                        if (runningProcesses != null) {
                            ActivityManager.RunningAppProcessInfo currentProcess = null;
                            Iterator iterator = runningProcesses.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                ActivityManager.RunningAppProcessInfo next = (ActivityManager.RunningAppProcessInfo) iterator.next();
                                if (next.pid == android.os.Process.myPid()) {
                                    currentProcess = next;
                                    break;
                                }
                            }
                            // Inside the AppMetrica service process the remaining setup is skipped
                            if (currentProcess != null && CommonUtilsKt.safeEquals(currentProcess.processName, metricaProcessName)) {
                                // The component is still resolved before returning, as on the
                                // normal path's last line.
                                getComponent().getClass();
                                return;
                            }
                        }
                    }
                }
            }
            // The session holder gets a one-element list holding the "eldeno-rider" name plus the
            // component's session context.
            List singletonList = Checks.singletonList("eldeno-rider");
            SessionContext sessionContext = getComponent().sessionContext();
            SessionHolder sessionHolder = new SessionHolder(singletonList, sessionContext);
            SessionFactory factory = new SessionFactory();
            EldeNoApplication eldeNoApplication = (EldeNoApplication) this;
            eldeNoApplication.getSettings().getClass();
            eldeNoApplication.getComponent().sessionContext().clientEnvironment.getClass();
            BuildMode buildMode = BuildMode.DEBUG;
            ClientSettings previousClient = AppLocator.instance;
            getComponent().sessionContext().clientEnvironment.getClass();
            DeviceInfoDelegate deviceInfoDelegate = getComponent().deviceInfoDelegate;
            MetricaDelegate metricaDelegate = getComponent().metricaDelegate();
            BuildMode buildMode2 = BuildMode.DEBUG;
            // Adjust is set to the "production" environment and verbose logging, with an E_2(12)
            // listener for deferred deep links, before initSdk.
            AdjustConfig adjustConfig = new AdjustConfig(eldeNoApplication, "YOUR_ADJUST_APP_TOKEN", "production");
            adjustConfig.setLogLevel(LogLevel.VERBOSE);
            adjustConfig.setOnDeferredDeeplinkResponseListener(new E_2(12));
            Adjust.initSdk(adjustConfig);
            eldeNoApplication.registerActivityLifecycleCallbacks(new ActivityCallbacks(1));
            PaymentModule paymentModule = new PaymentModule();
            PushDelegate pushDelegate = (PushDelegate) getComponent().pushDelegateLazy.getValue();
            CampaignIdDelegate campaignIdDelegate = (CampaignIdDelegate) getComponent().campaignIdDelegateLazy.getValue();
            ApplicationScope applicationScope = this.scope;
            CommonUtilsKt.checkParameterNotNull(applicationScope, "applicationScope");
            CommonUtilsKt.checkParameterNotNull(deviceInfoDelegate, "deviceInfoDelegate");
            CommonUtilsKt.checkParameterNotNull(metricaDelegate, "metricaDelegate");
            CommonUtilsKt.checkParameterNotNull(pushDelegate, "pushDelegate");
            CommonUtilsKt.checkParameterNotNull(campaignIdDelegate, "campaignIdDelegate");
            // Replaces AppLocator.instance with a new ClientSettings built from the delegates
            // checked above; its analytics field may be null, and then no startup event is sent.
            AnalyticsDelegate analytics = (AnalyticsDelegate) (AppLocator.instance = new ClientSettings(this, applicationScope, sessionHolder, deviceInfoDelegate, metricaDelegate, paymentModule, pushDelegate, factory, campaignIdDelegate)).analytics;
            if (analytics != null) {
                Long valueOf = Long.valueOf(elapsedRealtime);
                analytics.startup.startTime = valueOf;
                StorageManager storageManager = (StorageManager) eldeNoApplication.getApplicationContext().getSystemService("storage");
                StorageInfo storageInfo = null;
                // A missing StorageManager or StorageStatsManager leaves storageInfo null, so no
                // event is sent.
                if (storageManager != null) {
                    StorageStatsManager storageStatsManager = (StorageStatsManager) eldeNoApplication.getApplicationContext().getSystemService("storagestats");
                    if (storageStatsManager != null) {
                        try {
                            UUID uuid = StorageManager.UUID_DEFAULT;
                            // Bytes are divided by 2^30 to give GiB; for example, 68719476736
                            // total bytes gives 64.0.
                            double totalGb = storageStatsManager.getTotalBytes(uuid) / 1.073741824E09;
                            double freeGb = storageStatsManager.getFreeBytes(uuid) / 1.073741824E09;
                            storageInfo = new StorageInfo(totalGb, freeGb);
                        } catch (IOException e) {
                            Log.e("AppUtils", "Failed to get storage device info", e);
                        }
                    }
                }
                if (storageInfo != null) {
                    try {
                        // Each size is formatted to two decimals in the default locale, for
                        // example 64.0 becomes "64.00".
                        Map startupParams = MapsKt.mapOf(new Pair("total_space", String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(storageInfo.totalGb)}, 1))), new Pair("free_space", String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(storageInfo.freeGb)}, 1))));
                        analytics.reporter.reportEvent("application_startup", startupParams);
                    } catch (IllegalFormatException e2) {
                        // A formatting failure is reported as an error in place of the startup
                        // event.
                        analytics.reporter.reportError("AnalyticsDelegate", "Wrong storage device info format", e2);
                    }
                }
            }
        }
        // Every path that reaches here leaves with the lazy component resolved.
        getComponent().getClass();
    }
}
