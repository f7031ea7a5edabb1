/*
 * Does the same steps as ErrorLayoutAttacher, but with variant 0: it inflates the error layout in
 * a themed ctx, attaches it with addToParent and returns it as a ViewGroup.
 * LayoutInflateFunction.invoke never reads variant.
 */
package com.yandex.passport.internal.ui.common.web

import android.view.ViewGroup
import com.yandex.passport.R
import app.themes.ThemedContexts

internal class ErrorLayoutInflater(
    private val host: WebCaseUi
) : () -> ViewGroup {
    override fun invoke(): ViewGroup {
        return with(host) {
            val view = LayoutInflateFunction(R.layout.passport_activity_web_view_error_layout, 0)
                .invoke(ThemedContexts.withTheme(ctx, 0), 0, 0)
            addToParent(view)
            view as ViewGroup
        }
    }
}
