/*
 * Builds objects for a PlatformActivity on demand, with switchIndex choosing which one. The
 * index-0 branch gathers account, passport, metrics, web-page, device and feature-provider
 * dependencies from the activity's app component. It wires them into a PlatformActivityComponent,
 * and a ReviewManagerImpl built from the locator's dispatcher is one of its arguments.
 */
package app.factory

import accounts.AccountProvider
import com.yandex.go.ui.PlatformActivity
import app.passport.bridge.SwitchCallback
import app.locator.AppLocator
import app.passport.PassportApiDelegate
import app.jsbridge.PlatformActivityComponent
import app.account.flow.ReviewManagerImpl

class PlatformModuleLambda(private val activity: PlatformActivity, private val switchIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        // switchIndex 0 builds a new PlatformActivityComponent on every call. Any other value returns
        // the feature module's api: the notification module's deferred push token storage.
        when (switchIndex) {
            0 -> {
                // The same activity is given to this SwitchCallback and, as the first argument, to
                // the component itself.
                val activityResultHandler = SwitchCallback(11, activity)
                val appComponent = activity.appComponent
                val featureProviders = activity.appComponent.featureProviders
                val webFeaturesComponentFactory = activity.appComponent.webFeaturesComponentFactory
                val accountDelegate = appComponent.accountDelegate.value
                // The cast throws ClassCastException if passportApiLazy holds anything other than
                // a PassportApiDelegate.
                val passportApiInitializer = appComponent.passportApiLazy.value as PassportApiDelegate
                // The provider wraps a second read of accountDelegate.value rather than reusing
                // the accountDelegate local above.
                val accountProvider = AccountProvider(appComponent.accountDelegate.value)
                // The same dispatcher fills both the starter and the dispatcher roles of
                // ReviewManagerImpl.
                val activityStarter = AppLocator.instance().dispatcher
                val activityResultDispatcher = AppLocator.instance().dispatcher
                val metricaDelegate = appComponent.metricaDelegate()
                val resultHandler = ReviewManagerImpl(activityStarter, activityResultDispatcher, metricaDelegate)
                // metricaDelegate() is called again, so the review manager and the component each
                // get the result of a separate call.
                val moduleMetricaDelegate = appComponent.metricaDelegate()
                val webPageDelegate = appComponent.webPageDelegate.value
                val deviceInfo = appComponent.deviceInfo.value
                val initialState = appComponent.initialState
                return PlatformActivityComponent(activity, activityResultHandler, passportApiInitializer, deviceInfo, webFeaturesComponentFactory, accountDelegate, resultHandler, moduleMetricaDelegate, accountProvider, initialState, webPageDelegate, featureProviders)
            }
            else -> return activity.appComponent.notificationModule.value.deferredHelper.value!!
        }
    }
}
