/*
 * Returns false when the permissions handler is unavailable, otherwise the suspended request()
 * result.
 */
package app.jsbridge

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkCoroutine(owner: PlatformView):Boolean{
      if(!owner.permissionsHandler.isAvailable())
            return false
      return owner.permissionsHandler.request()
}
