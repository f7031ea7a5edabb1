/*
 * Kind 0 builds a DeeplinkTracker from scope's metricaDelegate. Any other kind builds a
 * DeeplinkResolver from the platform deeplink config and the tracker in scope.deeplinkLazy,
 * forcing that lazy.
 */
package app.jsbridge

import config.PlatformInfo
import deeplink.DeeplinkResolver
import deeplink.DeeplinkTracker
import metrica.MetricaDelegate
import app.client.ClientSettings

class ViewModelFactory(
      val scope: ClientSettings,
      val kind:Int
) 
:()->Any {
      override fun invoke(): Any =
            if(kind==0){
                  DeeplinkTracker(
                  scope.metricaDelegate as MetricaDelegate)
            }else
                  DeeplinkResolver(
                        (scope.platformInfo as PlatformInfo).deeplinkConfig,
                        (scope.deeplinkLazy as Lazy<*>).value as DeeplinkTracker
                  )
}
