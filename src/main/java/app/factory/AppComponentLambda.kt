/*
 * Returns a value taken from the activity on each invoke: index 0 gives the application's
 * component, and any other index gives the current themeHolder value.
 */
package app.factory

import app.accounts.builder.AppComponentHolder
import app.base.BaseApplication
import base.BaseActivity

class AppComponentLambda(private val activity: BaseActivity, private val switchIndex: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (switchIndex) {
            0 -> {
                val app = activity.applicationContext
                // An application context that is not a holder fails here with
                // IllegalArgumentException, before the BaseApplication cast is reached.
                if (app !is AppComponentHolder) throw IllegalArgumentException("${activity.javaClass} must implement AppComponent.Holder".toString())
                return (app as BaseApplication).component
            }
            else -> return activity.appComponent.themeHolder.value
        }
    }
}
