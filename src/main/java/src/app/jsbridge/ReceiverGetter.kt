/*
 * Bound zero-arity function reference on a PlatformView. Its reflected name and signature are
 * chosen by kind 1, 2, 3 or anything else, while invoke() branches on kind 0, 1, 2 or anything
 * else. Kind 0 therefore carries the deeplinkValidatorProvider strings and returns the lazily
 * resolved DeeplinkResolver, and kind 3 carries the viewStackProvider strings and returns
 * webViewController.sessionManager.
 */
package app.jsbridge

import deeplink.DeeplinkResolver
import kotlin.jvm.internal.FunctionReferenceImpl
import webapi.JsWebApi

class ReceiverGetter(
      val kind: Int,
      receiver: Any?
):FunctionReferenceImpl(
      0, receiver, PlatformView::class.java,
      when(kind){
            1 -> "jsLifecycleProvider"
            2 -> "jsWebApiProvider"
            3 -> "viewStackProvider"
            else -> "deeplinkValidatorProvider"
      },
      when(kind){
            1 -> "jsLifecycleProvider()Lcom/yandex/go/platform/js_api/JsAppLifecycle;"
            2 -> "jsWebApiProvider()Lcom/yandex/go/platform/web_api/JsWebApi;"
            3 -> "viewStackProvider()Lcom/yandex/go/platform/web_view_client/WebViewStack;"
            else -> "deeplinkValidatorProvider()Lcom/yandex/go/platform/deeplink/DeeplinkValidator;"
      },
      0
), ()->Any?{
      // Every branch casts the receiver to PlatformView. Kinds 1 and 2 also force
      // lazyDeviceInfo, and kind 0 forces the deeplink resolver.
      override fun invoke(): Any? =
            when(kind){
                  0 -> (((receiver as PlatformView).platformComponent.lazyDeeplinkResolver as Lazy<*>)
                        .value as DeeplinkResolver)
                  // Kind 1 returns the credentialsStore of the PlatformServices held in
                  // lazyDeviceInfo; kind 2 goes one step further and unwraps that object's
                  // sessionState lazy as JsWebApi.
                  1 -> ((receiver as PlatformView)
                        .lazyDeviceInfo.value as PlatformServices)
                        .credentialsStore
                  2 -> ((receiver as PlatformView).lazyDeviceInfo.value as PlatformServices)
                        .sessionState.value as JsWebApi
                  else -> (receiver as PlatformView).webViewController.sessionManager
            }
}
