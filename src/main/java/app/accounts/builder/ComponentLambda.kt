/*
 * Builds the account, session, analytics, notification and web-cache objects that the owning
 * component needs, choosing what to build from the case index fixed at construction. Each invoke
 * call builds the object for its index by reading the owner's other members, many through .value,
 * so producing one object may first force construction of the objects it depends on. Most cases
 * share the session context, login flow, credential storage and metrics delegate taken from the
 * owner, and the dispatcher from the application locator. Case 9 also changes shared analytics and
 * lifecycle state, and case 8 yields null.
 */
package app.accounts.builder

import android.app.Application
import android.os.Build
import app.account.flow.AccountType
import app.account.flow.AccountDelegateImpl
import app.account.flow.LogoutInteractor
import app.account.flow.PassportLauncher
import app.account.flow.PhonishUpgrader
import app.account.flow.UserInfoInteractor
import app.account.flow.UpdateAuthInteractor
import analytics.ActivityCallbacks
import app.analytics.MetricaCallbacks
import analytics.MetricaSdk
import app.callback.NoopProvider
import passport.TaxiPassportConfig
import app.cookies.CookieJar
import analytics.CredentialStorage
import app.flags.UpdateStorageFlag
import app.info.ContextInfo
import app.locator.AppLocator
import app.login.BaseLoginFlow
import app.login.NeophonishLoginFlow
import app.login.YandexLoginFlow
import app.notification.provider.ProviderImpl
import app.notification.setup.NotificationEnvironment
import app.passport.CookieReader
import app.passport.PassportApiDelegate
import app.passport.ScopeConfig
import app.passport.LoginFlow
import app.passport.TokenFetcher
import app.payment.PaymentDelegate
import ackmodule.ServiceResult
import app.session.SessionContext
import app.bradenix.LocalStorage
import app.tls.DeviceInfo
import app.webcache.WebAuthResult
import web.cache.RequestBuilder
import web.cache.WebResourcesCacheRepository
import web.cache.WebResourcesStorage
import kotlinx.coroutines.launch

/** Creates one of the component's dependencies, selected by the case index. */
public class ComponentLambda(private val owner: AppComponent, private val caseIndex: Int) : () -> Any? {
    /**
     * Any index not matched from 0 to 22, negatives included, falls to the else branch and builds
     * a LocalStorage from the owner's context.
     */
    public override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The user-info, login-flow, logout, update-auth, launcher and upgrader objects
                // come from owner members by cast, so a member holding another type throws
                // ClassCastException here.
                return AccountDelegateImpl(owner.sendContinuation.value as UserInfoInteractor, owner.baseLoginFlow.value as BaseLoginFlow, owner.logoutInteractor.value as LogoutInteractor, owner.updateAuthInteractor.value as UpdateAuthInteractor, owner.passportLauncher.value as PassportLauncher, owner.phonishUpgrader.value as PhonishUpgrader, AppLocator.instance().dispatcher, owner.loginFlow(), owner.credentialsStorage, owner.metricaDelegate())
            }
            1 -> {
                // Session settings come from two nested .value reads, so the SDK components and
                // their settings exist before the session context is built.
                return SessionContext(owner.spinnerFactory, owner.config, owner.sdkComponents.value.sessionSettings.value)
            }
            2 -> {
                return ContextInfo(owner.networkClient)
            }
            3 -> {
                return PassportLauncher(AppLocator.instance().dispatcher, owner.loginFlow(), owner.credentialsStorage)
            }
            4 -> {
                return CredentialStorage(owner.networkClient)
            }
            5 -> {
                val session = owner.sessionContext()

                val b: BaseLoginFlow

                // The lookup always asks for the neophonish type name; the exception is thrown
                // only when no AccountType entry carries that name.
                val accountType = AccountType.entries.find { it.typeName == "neophonish" }
                    ?: throw IllegalArgumentException("Unknown account type. Only neophonish and yandex account types allowed")

                val cookiesLazy = owner.clientSettingsLazy
                val logoutLazy = owner.logoutInteractor
                val tokenFetcherLazy = owner.credentialsStorageLazy
                // Both branches pass the same nine arguments in the same order; only the concrete
                // login flow class differs.
                when (accountType) {
                    AccountType.NEOPHONISH -> {
                        val loginFlow = owner.loginFlow()
                        val tokenFetcher = tokenFetcherLazy.value as TokenFetcher
                        val logoutInteractor = logoutLazy.value as LogoutInteractor
                        val sessionContext = owner.sessionContext()
                        val dispatcher = AppLocator.instance().dispatcher
                        val cookieReader = cookiesLazy.value as CookieReader
                        val client = owner.clientSettings().client
                        val metricaDelegate = owner.metricaDelegate()
                        val credentialsStorage = owner.credentialsStorage
                        b = NeophonishLoginFlow(loginFlow, tokenFetcher, logoutInteractor, credentialsStorage, sessionContext, dispatcher, cookieReader, client, metricaDelegate)
                    }
                    AccountType.YANDEX -> {
                        val loginFlow = owner.loginFlow()
                        val tokenFetcher = tokenFetcherLazy.value as TokenFetcher
                        val logoutInteractor = logoutLazy.value as LogoutInteractor
                        val sessionContext = owner.sessionContext()
                        val dispatcher = AppLocator.instance().dispatcher
                        val cookieReader = cookiesLazy.value as CookieReader
                        val client = owner.clientSettings().client
                        val metricaDelegate = owner.metricaDelegate()
                        val credentialsStorage = owner.credentialsStorage
                        b = YandexLoginFlow(loginFlow, tokenFetcher, logoutInteractor, credentialsStorage, sessionContext, dispatcher, cookieReader, client, metricaDelegate)
                    }
                }
                return b
            }
            6 -> {
                return ScopeConfig(owner.sessionContext())
            }
            7 -> {
                val loginFlow = owner.loginFlow()
                // The locator dispatcher fills both of the last two parameters, so the interactor
                // gets no separate dispatchers.
                return LogoutInteractor(loginFlow, owner.credentialsStorage, owner.sessionContext(), owner.clientSettingsLazy.value as CookieReader, owner.clientSettings().client, owner.metricaDelegate(), AppLocator.instance().dispatcher, AppLocator.instance().dispatcher)
            }
            8 -> {
                // Index 8 builds nothing, and whoever invokes this case receives null.
                return null
            }
            9 -> {
                val appParams = owner.appParams
                val metricaCredentialsStorage = owner.metricaCredentialsStorage
                val credentialsStorage = owner.credentialsStorage
                val sdk = MetricaSdk
                // The application parameters are cast to their expected types; only stage may be
                // null, and any other mismatch or null throws.
                val context = appParams.application as Application
                val stage = appParams.stage as String?
                val appVersion = appParams.versionName as String
                val apiKey = appParams.apiKey as String
                val rtmProjectName = appParams.clientName as String
                // Activation runs in a coroutine on the SDK's own scope, so this case returns the
                // SDK before activation has finished.
                MetricaSdk.scope.launch {
                    sdk.activate(apiKey, appVersion, stage, rtmProjectName, context, credentialsStorage)
                }
                val callbacks = MetricaCallbacks(metricaCredentialsStorage)
                // Each invocation adds another callbacks entry and another activity lifecycle
                // registration, so invoking this case twice registers both twice.
                MetricaSdk.callbacks.add(callbacks)
                val activityCallbacks = ActivityCallbacks(0)
                (appParams.application as Application).registerActivityLifecycleCallbacks(activityCallbacks)
                return sdk
            }
            10 -> {
                return PaymentDelegate(owner.sessionContext().clientId(), owner.clientSettingsLazy.value as CookieReader, owner.credentialsStorage, AppLocator.instance().userAgent)
            }
            11 -> {
                return PassportApiDelegate(owner.context)
            }
            12 -> {
                return CookieReader(owner.sessionContext())
            }
            13 -> {
                val context = owner.context
                val session = owner.sessionContext()
                val metricaDelegate = owner.metricaDelegate()
                val passportApi = owner.passportApiLazy.value as PassportApiDelegate
                val scopeConfig = owner.environmentLazy.value as ScopeConfig
                // The passport API and scope configuration are read through owner members, so
                // reading them here may build those objects first.
                return LoginFlow(context, session, metricaDelegate, passportApi, scopeConfig)
            }
            14 -> {
                val session = owner.sessionContext()
                val passportApi = owner.passportApiLazy.value as PassportApiDelegate
                return TokenFetcher(session, passportApi)
            }
            15 -> {
                val accountsResolver = owner.accountsResolver
                val appId = owner.config.appId
                // Casting to non-null String throws when the stored device id is still null.
                val deviceId = owner.metricaCredentialsStorage.deviceId.value as String
                val localStorage = owner.validatorLazy.value as LocalStorage
                val clientSettings = owner.clientSettings()
                val metricaDelegate = owner.metricaDelegate()
                // The resolver is a function value held by the owner; its result is paired with
                // the owner's service scope in the returned ServiceResult.
                val accounts = accountsResolver(appId, deviceId, localStorage, clientSettings, metricaDelegate)
                return ServiceResult(accounts, owner.serviceScope.scope)
            }
            16 -> {
                return DeviceInfo(owner.context.packageName, owner.context.getString(com.eldeno.rider.R.string.app_name), 0)
            }
            17 -> {
                val environment = NotificationEnvironment(owner.notificationModule.value.appComponent.context)
                val context = environment.context
                // The storage flag counts as set whenever reading it returns any non-null value.
                val hasStorageFlag = UpdateStorageFlag.read(context) != null
                // A provider that reports itself disabled is replaced by the no-op provider, so
                // this case always returns some provider object.
                return ProviderImpl(hasStorageFlag, context, environment.module.value.channelProvider.value).let { if (it.isEnabled()) it else NoopProvider }
            }
            18 -> {
                return UpdateAuthInteractor(owner.loginFlow(), owner.credentialsStorageLazy.value as TokenFetcher, owner.credentialsStorage, owner.sessionContext(), owner.clientSettings().client, owner.metricaDelegate())
            }
            19 -> {
                // As in the logout case, the locator dispatcher fills both dispatcher parameters.
                return PhonishUpgrader(AppLocator.instance().dispatcher, AppLocator.instance().dispatcher, owner.passportApiLazy.value as PassportApiDelegate, owner.loginFlow(), owner.credentialsStorage, owner.baseLoginFlow.value as BaseLoginFlow, owner.metricaDelegate())
            }
            20 -> {
                // Only the properties of the passport configuration are returned, built from the
                // fixed app name, the white-label id and the device manufacturer and model.
                return TaxiPassportConfig("ExampleApp", owner.config.whitelabelId, Build.MANUFACTURER, Build.MODEL).properties
            }
            21 -> {
                return UserInfoInteractor(owner.clientSettingsLazy.value as CookieReader, owner.credentialsStorage, owner.loginFlow())
            }
            22 -> {
                val isProduction = owner.config.isProduction
                // The production flag picks between the production and the test manifest location.
                val manifestUrl = if (isProduction) {
                    "https://webapp.example/manifest.json"
                } else {
                    "https://webapp-test.example/manifest.json"
                }

                // A blank address returns null and skips building any of the cache objects.
                if (manifestUrl.isBlank()) return null

                val userAgent = owner.userAgentLazy.value as String
                val metricaDelegate = owner.metricaDelegate()
                val applicationContext = owner.appComponentConfig.context
                // One storage instance is shared by the cookie jar, the request builder and the
                // returned result, so cookies and cached resources go through the same store.
                val storage = WebResourcesStorage(applicationContext, metricaDelegate)
                val cookieJar = CookieJar(storage)
                val cacheRepository = WebResourcesCacheRepository(userAgent, metricaDelegate)
                val requestBuilder = RequestBuilder(storage, cookieJar, cacheRepository, metricaDelegate)
                // The "webapp.manifest_url" setting points the cache at another web app host.
                return WebAuthResult(app.util.Checks.getString("webapp.manifest_url", manifestUrl), cookieJar, requestBuilder, storage)
            }
            else -> {
                return LocalStorage(owner.context)
            }
        }
    }
}
