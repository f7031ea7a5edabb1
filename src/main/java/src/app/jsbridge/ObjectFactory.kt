package app.jsbridge

import deeplink.DeeplinkStorage
import loading.PageLoadingListener

class ObjectFactory(
      val kind:Int)
:()->Any?{
      override fun invoke(): Any? {
            // Kind 0 gives DeeplinkStorage and any other kind a PageLoadingListener, new on each
            // call.
            return if(kind==0)
                  DeeplinkStorage()
            else PageLoadingListener()
      }

      companion object{
            @JvmField
            val ARITY_ZERO = ObjectFactory(0)
            @JvmField
            val ARITY_ONE = ObjectFactory(1)
      }
}
