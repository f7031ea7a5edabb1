/*
 * The two public constructors differ only in argument order. (PermissionsHandler,
 * PlatformServices) sets kind 0, which builds a CompletedValue. (PlatformServices,
 * PermissionsHandler) sets kind 1, which builds a PermissionMethod. Each invoke() returns a new
 * object drawn from owner.params.
 */
package app.jsbridge

import methods.CompletedValue
import methods.PermissionMethod
import app.security.PermissionsHandler

class ProviderFactory private constructor(
      val owner: PlatformServices,
      val input: PermissionsHandler,
      val kind : Int
) : ()->Any? {
      constructor(input: PermissionsHandler, owner: PlatformServices) : this(owner, input, 0)

      constructor(owner: PlatformServices, input: PermissionsHandler) : this(owner, input, 1)

      override fun invoke(): Any = if(kind==0){
            CompletedValue(
                  input,
                  owner.params.accountDelegate,
                  owner.params.metricaDelegate
            )
      }else PermissionMethod(
            owner.params.activity,
            owner.params.metricaDelegate,
            input,
            owner.params.appName
      )
}
