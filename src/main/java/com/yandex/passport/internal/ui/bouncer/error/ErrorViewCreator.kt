/*
 * Wraps a ViewProvider as a three-argument view factory: invoke ignores the context and both style
 * integers and returns whatever holder.view yields, and variant is never read.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.content.Context
import android.view.View
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import viewfactory.ViewProvider

// Every variant creates its view the same way.
class ErrorViewCreator(
    val holder: ViewProvider,
    val variant: Int
) : Lambda<View>(3), Function3<Context, Int, Int, View> {

    fun createView(ctx: Context): View {
        return holder.view
    }

    override fun invoke(context: Context, defStyleAttr: Int, defStyleRes: Int): View {
        return createView(context)
    }
}
