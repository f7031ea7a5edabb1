package R1

import android.content.Context
import viewfactory.ViewFactory

/** The application context set at process start. */
object h_2 {
    @JvmStatic
    fun n(): Context = ViewFactory.appContext()
}
