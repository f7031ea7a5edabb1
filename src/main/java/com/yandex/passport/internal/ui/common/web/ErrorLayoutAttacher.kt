/*
 * Inflates the web view error layout through LayoutInflateFunction (variant 1) in a context from
 * ThemedContexts.withTheme on the host's ctx. It then hands the view to the host's addToParent and
 * returns it as a ViewGroup.
 */
package com.yandex.passport.internal.ui.common.web

import android.view.ViewGroup
import com.yandex.passport.R
import app.themes.ThemedContexts

internal class ErrorLayoutAttacher(
    private val host: WebCaseUi,
) : () -> ViewGroup {
    override fun invoke(): ViewGroup {
        return with(host) {
            val view = LayoutInflateFunction(R.layout.passport_activity_web_view_error_layout, 1)
                .invoke(ThemedContexts.withTheme(ctx, 0), 0, 0)
            addToParent(view)
            view as ViewGroup
        }
    }
}
