/*
 * Builds one JavaScript bridge collaborator per kind from a PlatformServices owner, creating a new
 * object on every invoke(). Every kind except 1 uses only values from owner.params, and any kind
 * above 5 falls to the StoreHolder branch. Kind 1 assembles JsNativeApi by reading seven lazy
 * properties of owner through .value. Invoking it therefore initializes each of those, and any
 * that holds another type fails its cast.
 */
package app.jsbridge

import com.yandex.go.platform.js_api.JsNativeApi
import methods.CompletedValue
import methods.EntityMethod
import methods.PermissionMethod
import methods.NetworkRequestMethod
import app.jsbridge2.ShareContext
import app.jsbridge2.StoreHolder
import sources.ContextSource
import state.NativeStateHolder
import storage.Repository
import webapi.JsWebApi

class ServiceFactory(
      val owner: PlatformServices,
      val kind: Int
) :() -> Any? {
      override fun invoke(): Any? {
            return when(kind){
                  // Kind 0 wraps the page storage of this context in a new Repository on each call.
                  0 -> NativeStateHolder(
                        Repository(ContextSource(owner.params.context, 0)),
                        owner.params.activityStarter,
                        owner.params.context
                  )
                  1 -> {
                        val params = owner.params
                        val scope = params.lifecycleScope
                        // JsNativeApi takes its arguments by position. networkRequestMethod goes
                        // in before shareContext and permissionMethod, and the third argument from
                        // the end is null, so reordering the call hands objects to the wrong
                        // parameters.
                        val nativeState = owner.analyticsState.value as NativeStateHolder
                        val completedValue = owner.permissionsController.value as CompletedValue
                        val accountDelegate = params.accountDelegate
                        val entityMethod = owner.passportAccount.value as EntityMethod
                        val storeHolder = owner.loginController.value as StoreHolder
                        val shareContext = owner.mailingState.value as ShareContext
                        val permissionMethod = owner.webPageController.value as PermissionMethod
                        val networkRequestMethod = owner.permissionsHandler.value as NetworkRequestMethod
                        JsNativeApi(
                              params.activity, scope, nativeState, completedValue,
                              accountDelegate, entityMethod, storeHolder,
                              networkRequestMethod, shareContext, permissionMethod,
                              owner.credentialsStore, params.webView, params.deviceInfoDelegate,
                              params.analytics, owner.pushState, params.appCredentials,
                              params.pushDelegate, params.metricaDelegate,
                              params.inAppReviewDelegate, params.platformFeatures, params.closePlatformListener,
                              params.campaignIdDelegate, null, params.screenCaptureProtector,
                              params.jsNativeApiAdditionalFunctions
                        )
                  }
                  2 -> NetworkRequestMethod(
                        owner.params.activity,
                        owner.params.platformState
                  )
                  3 -> ShareContext(
                        owner.params.activity,
                        owner.params.metricaDelegate
                  )
                  4 -> JsWebApi(owner.params.webView)
                  5 -> EntityMethod(
                        owner.params.paymentsDelegate,
                        owner.params.analytics
                  )
                  else -> {
                        // The fallback differs from kind 0's storage only in the second
                        // ContextSource argument, 4 instead of 0. It wraps the Repository in a
                        // StoreHolder rather than a NativeStateHolder.
                        val wp = Repository(ContextSource(owner.params.context, 4))
                        StoreHolder(
                              wp
                        )
                  }
            }
      }
}
