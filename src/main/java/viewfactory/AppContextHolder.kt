package viewfactory

import android.content.Context

/** The application context set at process start. */
object AppContextHolder {
    @JvmStatic
    fun getAppContext(): Context = ViewFactory.baseUrlDispatcher
}
