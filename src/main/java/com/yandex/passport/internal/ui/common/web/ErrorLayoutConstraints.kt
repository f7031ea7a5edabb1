/*
 * Sets one element's constraints in a ConstrainScope for the host WebCaseUi, with variant choosing
 * the branch. Variant 0 takes its size from the host's passportTheme. Every other variant may
 * first run a hook that applies only on television. Both branches end by connecting top, bottom,
 * start and end through the shared ConstraintSetBuilder.
 */
package com.yandex.passport.internal.ui.common.web

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import com.yandex.passport.api.AnimationProgressStyle
import com.yandex.passport.internal.ui.bouncer.loading.TaggedLambda
import app.pair.ConstrainScope
import app.pair.ConstraintSetBuilder

internal class WebCaseConstraints(
    private val host: WebCaseUi,
    private val constraints: ConstraintSetBuilder,
    private val variant: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> with(scope) {
                val theme = host.passportTheme
                val webViewStyle = host.progressProperties.style
                // Only an AnimationProgressStyle takes the theme width; any other style falls back
                // to WRAP_CONTENT, while height always comes from the theme.
                if (webViewStyle is AnimationProgressStyle) {
                    width = theme.width
                } else {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                height = theme.height
                with(constraints) {
                    connect(
                        top pair top,
                        bottom pair bottom,
                        start pair start,
                        end pair end
                    )
                }
            }
            else -> with(scope) {
                val context = host.ctx
                // Built on every call that reaches this branch, but invoked only when the UI mode
                // type is television.
                val onTelevision: () -> Any? = TaggedLambda(4, scope)
                // Extra setup only when running on a TV device
                val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    onTelevision()
                }
                with(constraints) {
                    connect(
                        top pair top,
                        bottom pair bottom,
                        start pair start,
                        end pair end
                    )
                }
            }
        }
    }

}
