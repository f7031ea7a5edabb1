package viewfactory

import android.content.Context

/** Anything the layout DSL builds views in: it gives the context new views are made with. */
interface ContextHolder {
    val ctx: Context
}
