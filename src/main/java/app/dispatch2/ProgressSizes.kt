package app.dispatch2

import com.yandex.passport.api.LaunchBrowser
import com.yandex.passport.api.OnCreate
import com.yandex.passport.api.OpenStage
import com.yandex.passport.api.ResultStage
import com.yandex.passport.internal.properties.ProgressProperties
import com.yandex.passport.internal.ui.bouncer.loading.BaseLoadingView
import com.yandex.passport.internal.ui.bouncer.loading.ErrorLoadingView
import com.yandex.passport.internal.ui.common.ProgressLayout
import com.yandex.passport.internal.ui.router.ProgressOverlayElement
import com.yandex.passport.sloth.ui.dependencies.CustomSize
import com.yandex.passport.sloth.ui.dependencies.MatchParentSize
import com.yandex.passport.sloth.ui.dependencies.PlaceholderIllustration
import com.yandex.passport.sloth.ui.dependencies.Size
import com.yandex.passport.sloth.ui.dependencies.Sizing
import com.yandex.passport.sloth.ui.dependencies.WrapContentSize

/**
 * The size a loading screen's progress takes by its theme, as the sloth UI settings size it: the
 * placeholder size (OnCreate), its parent's (ResultStage), its content's (OpenStage) or the host's
 * pixels (LaunchBrowser). SwitchLambda's layout kinds (13, 14, 18, 19) size the progress view by it.
 */
internal fun ProgressProperties.progressSize(): Size {
    val sizing: Sizing = when (val stage = themeHolder) {
        OnCreate.INSTANCE -> PlaceholderIllustration.loadingSize
        ResultStage.INSTANCE -> MatchParentSize.INSTANCE
        OpenStage.INSTANCE -> WrapContentSize.INSTANCE
        is LaunchBrowser -> CustomSize(stage.widthPx, stage.heightPx)
        else -> throw NoWhenBranchMatchedException()
    }
    return sizing.size
}

internal val BaseLoadingView.progressSize: Size get() = progressProperties.progressSize()

internal val ErrorLoadingView.progressSize: Size get() = progressProperties.progressSize()

internal val ProgressLayout.progressSize: Size get() = progressProperties.progressSize()

internal val ProgressOverlayElement.progressSize: Size get() = progressProperties.progressSize()
