package app.jsbridge

import deeplink.DeeplinkStorage
import app.web.DefaultWebPageLoadingListener

class ObjectFactory(
      val kind:Int)
:()->Any?{
      override fun invoke(): Any? {
            // Kind 0 gives DeeplinkStorage and any other kind a DefaultWebPageLoadingListener,
            // new on each call.
            return if(kind==0)
                  DeeplinkStorage()
            else DefaultWebPageLoadingListener()
      }

      companion object{
            @JvmField
            val ARITY_ZERO = ObjectFactory(0)
            @JvmField
            val ARITY_ONE = ObjectFactory(1)
      }
}
