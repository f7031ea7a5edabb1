package app.paymentsheet.ui

import payment.auth.DefaultTheme
import ui.components.ProgressState

/**
 * The sheet's own screens on its progress/result view: the sheet is left with the chosen method
 * (its cancel text, no loader), or the payment with the chosen method starts (the progress text
 * with the loader).
 */
enum class ResultStage(@JvmField val showLoader: Boolean) {
    CANCELED_NOT_WRITE_REDUCE(false),
    SUCCESS_NOT_WRITE_REDUCE(true);

    /** The text's string resource, read from the current theme texts. */
    val text: Int
        get() = when (this) {
            CANCELED_NOT_WRITE_REDUCE -> DefaultTheme.config.cancelRes
            SUCCESS_NOT_WRITE_REDUCE -> DefaultTheme.config.progressText
        }
}

/** The progress view's state for [stage]. */
fun UiState(stage: ResultStage): ProgressState = ProgressState(stage.text, stage.showLoader)

/**
 * Animates the next layout change of this view inside [sceneRoot] (before a state is shown); a
 * missing scene root (no container_layout in the window) throws.
 */
fun android.view.View.configureView(sceneRoot: android.view.ViewGroup?) {
    payment.util.animateLayoutChanges(this, sceneRoot)
}
