package app.accounts.builder

import android.content.Context
import android.os.Build
import app.bradenix.BradeNixManager
import app.bradenix.LocalStorage
import app.challenge.SystemBarInsets
import app.client.ClientSettings
import app.locator.AppLocator
import app.account.flow.CredentialsStorage
import app.delegates.AccountDelegate
import app.delegates.DeviceInfoDelegate
import app.feature.FeatureDelegate
import app.session.SessionDelegate
import app.tls.DeviceInfo
import app.tracking.Tracker
import app.util3.NavigationProviders
import app.base.BaseApplication
import app.delegates.CampaignIdDelegate
import app.delegates.PushDelegate
import campaign.storage.CampaignIdStorage
import metrica.MetricaDelegate
import app.factory.PlatformModuleLambda
import app.notification.NotificationModule
import app.params.AppParams
import app.passport.LoginFlow
import app.session.SessionContext
import app.sloth.tasks.SlothTask
import com.yandex.go.ui.PlatformActivity
import passport.TaxiPassportConfig
import app.jsbridge.PlatformActivityComponent
import sdk.sbp.config.AppDependencies
import sdk.sbp.config.ContextHolder
import services.ServiceScope
import theme.storage.ThemeHolder

/**
 * The application's DI root, built once by BaseApplication on first use. Each lazy member is
 * created on first read by ComponentLambda under the case index of its provider.
 */
class AppComponent(
    contextHolder: ContextHolder,
    val application: BaseApplication,
    val config: TaxiPassportConfig,
    @JvmField val appParams: AppParams,
    /** The first module the component is built with; SessionContext takes it (ComponentLambda case 1). */
    val spinnerFactory: Any,
    converterModule: Any,
    errorModule: Any,
    val serviceScope: ServiceScope,
    val appComponentConfig: ContextHolder,
    val pushHandleStrategyFactories: () -> List<Any?>,
    errorModule2: Any,
) {
    @JvmField val context: Context = contextHolder.context

    val accountDelegate: Lazy<AccountDelegate> = lazy { ComponentLambda(this, 0).invoke() as AccountDelegate }
    val sessionContextLazy = lazy(ComponentLambda(this, 1))
    val passportLauncher = lazy(ComponentLambda(this, 3))
    val metricaCredentialsStorageLazy = lazy(ComponentLambda(this, 4))
    val baseLoginFlow = lazy(ComponentLambda(this, 5))
    val environmentLazy = lazy(ComponentLambda(this, 6))
    val logoutInteractor = lazy(ComponentLambda(this, 7))
    val metricaSdk = lazy(ComponentLambda(this, 9))
    val passportApiLazy = lazy(ComponentLambda(this, 11))
    val clientSettingsLazy = lazy(ComponentLambda(this, 12))
    val loginFlowLazy = lazy(ComponentLambda(this, 13))
    val credentialsStorageLazy = lazy(ComponentLambda(this, 14))
    val serviceResult = lazy(ComponentLambda(this, 15))
    val deviceInfo: Lazy<DeviceInfo> = lazy { ComponentLambda(this, 16).invoke() as DeviceInfo }
    val updateAuthInteractor = lazy(ComponentLambda(this, 18))
    val phonishUpgrader = lazy(ComponentLambda(this, 19))
    val passportProperties = lazy(ComponentLambda(this, 20))
    val sendContinuation = lazy(ComponentLambda(this, 21))
    val webResourcesInitializer = lazy(ComponentLambda(this, 22))
    val validatorLazy = lazy(ComponentLambda(this, 23))

    val networkClient = client.NetworkClient(context)
    val preferenceStorage get() = networkClient
    val credentialsStorage = CredentialsStorage(networkClient)
    val themeHolder = lazy { ThemeHolder(networkClient) }
    val notificationModule = lazy { NotificationModule(this) }
    @JvmField val pushDelegateLazy: Lazy<PushDelegate> = notificationModule
    @JvmField val campaignIdDelegateLazy: Lazy<CampaignIdDelegate> = lazy { CampaignIdStorage(networkClient) }

    /** The app's User-Agent: client name and version, then the device's Android release and model. */
    val userAgentLazy: Lazy<String> = lazy { "${appParams.clientName}/${appParams.versionName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})" }

    val insets = SystemBarInsets

    /** The client's device info (package and app name); the platform screen takes it as its settings holder. */
    @JvmField val deviceInfoDelegate: DeviceInfoDelegate = deviceInfo.value

    /** The main screen's feature provider factories: the app adds none of its own. */
    val featureProviders: List<Any> = emptyList()

    /** The source the main screen's navigation takes its feature providers from. */
    val webFeaturesComponentFactory: SessionDelegate = NavigationProviders

    /** The platform screen's feature delegate and tracker: both declare nothing to do. */
    val webPageDelegate: Lazy<FeatureDelegate> = lazy { object : FeatureDelegate {} }
    val initialState: Tracker = object : Tracker {}

    /**
     * The host and proxy selection's dependencies (SlothTask kind 7), one for the app: the main
     * screen, the push service and the proxy sync job (AppDependencies.getInstance) take this one.
     */
    val appDependencies: Lazy<AppDependencies> = lazy { SlothTask(this, 7, ContextHolder(context)).invoke() as AppDependencies }

    /**
     * Picks the web app's host among the proxy config's URL groups (the dependencies' settings,
     * SlothTask kind 4); the platform screen refreshes it on start. It was a second manager of its
     * own, whose URLs a background proxy sync (the other one) never changed.
     */
    val bradeNix: BradeNixManager get() = appDependencies.value.settings.value

    /** The session's SDK-side settings: the build's service environment (EldeNoApplication.settings), read on first use. */
    class SdkComponents(val sessionSettings: Lazy<Any>)

    val sdkComponents: Lazy<SdkComponents> = lazy { SdkComponents(lazy { (application as com.eldeno.rider.EldeNoApplication).settings }) }

    /** Builds the push-ack providers (ComponentLambda case 15): the app-id/device-id one, then the scheduled one. */
    val accountsResolver = app.base.AccountsResolver(5, kotlin.jvm.internal.CallableReference.NO_RECEIVER, app.base.AccountsResolver::class.java, "invoke", "invoke(Ljava/lang/String;Ljava/lang/String;Lapp/bradenix/LocalStorage;Lapp/client/ClientSettings;Lmetrica/MetricaDelegate;)Ljava/util/List;", 0)

    val metricaCredentialsStorage: analytics.CredentialStorage
        get() = metricaCredentialsStorageLazy.value as analytics.CredentialStorage

    /** The main process's shared services, published by BaseApplication.onCreate. */
    fun clientSettings(): ClientSettings = AppLocator.instance()

    fun sessionContext(): SessionContext = sessionContextLazy.value as SessionContext

    fun loginFlow(): LoginFlow = loginFlowLazy.value as LoginFlow

    fun metricaDelegate(): MetricaDelegate = metricaSdk.value as MetricaDelegate

    /** The component of one platform screen, built by PlatformModuleLambda case 0. */
    fun platformComponent(activity: PlatformActivity) = PlatformModuleLambda(activity, 0).invoke() as PlatformActivityComponent
}
