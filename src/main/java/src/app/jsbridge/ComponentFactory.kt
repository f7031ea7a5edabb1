/*
 * Builds one object per kind for a PlatformView owner, reading its inputs from owner's activity
 * and platform components. Kinds 1, 2 and 3 construct a new object on each invoke(). Kind 0
 * returns StubPageController, and any other kind returns the platformEventsHandler owner already
 * holds. Several owner values are cast to concrete types here, so a component holding another type
 * fails with ClassCastException when invoke() runs, not when the factory is created.
 */
package app.jsbridge

import app.analytics.AnalyticsDelegate as Analytics
import config.PlatformInfo
import app.config.PlatformSettings as ContextHelper
import page.StubPageController
import page.WebPageController
import app.platform.PlatformFeatures
import app.security.ScreenCaptureProtector

class ComponentFactory(
      val owner: PlatformView,
      val kind: Int
) : ()->Any?{

      override fun invoke(): Any? {
            when(kind){
                  0 -> {
                        return StubPageController
                  }
                  // One position receives null, and appName is read from platformInfo's client
                  // info. The ReceiverGetter(3, owner) passed in returns
                  // owner.webViewController.sessionManager when invoked, through its fallback
                  // branch.
                  1 -> {
                        // Parameters are positional, and activityStarter fills two of them.
                        // ReceiverGetter(3, owner) supplies the view stack lookup on owner.
                        // Reading lazyScreenCapture here creates device info if it does not exist
                        // yet.
                        return(
                              PlatformServices(
                                          owner.permissionsHandler,
                                          PlatformParams(owner.activityComponent.activity, owner.context,
                                          owner.webView, owner.activityComponent.activityStarter,
                                          owner.activityComponent.activityStarter,
                                          owner.lifecycleScope,
                                          owner.platformComponent.metricaDelegate,
                                          owner.platformComponent.analytics as Analytics,
                                          ContextHelper(owner.context),
                                          owner.activityComponent.accountDelegate,
                                          owner.appCredentials,
                                          owner.platformComponent.deviceInfo,
                                          owner.activityComponent.paymentsDelegate,
                                          owner.platformComponent.pushDelegate,
                                          owner.activityComponent.inAppReviewDelegate,
                                          ReceiverGetter(3, owner),
                                          owner.platformComponent.platformFeatures as PlatformFeatures,
                                          owner.activityComponent.closePlatformListener,
                                          owner.platformComponent.campaignIdDelegate,
                                          null,
                                          owner.webPageLoadingListener,
                                          owner.lazyScreenCapture.value as ScreenCaptureProtector,
                                          owner.jsNativeApiAdditionalFunctions,
                                          (owner.platformComponent.platformInfo as PlatformInfo).client.info.appName
                                    )
                              )
                        )
                  }
                  2 -> {
                        // The b_2 holder starts empty and its eight fields a to h are all assigned
                        // before WebPageController receives it.
                        val holder = android.support.v4.media.b_2()
                        holder.a = owner.context
                        holder.b = owner.webView
                        holder.c = owner.progressStateView
                        holder.d = owner.rootView
                        holder.e = owner.webViewFeature
                        holder.f = owner.appCredentials
                        holder.g = owner.stateDelegate
                        holder.h = owner.activityComponent.closePlatformListener
                        return WebPageController(holder)
                  }
                  3 -> {
                        // Builds a new ScreenCaptureProtector from the activity on every call, with no caching
                        // here.
                        return ScreenCaptureProtector(
                              owner.activityComponent.activity
                        )
                  }
                  else -> {
                        // Kinds above 3 and negative kinds return the existing handler rather than
                        // a new object.
                        return owner.platformEventsHandler
                  }
            }
      }



}
