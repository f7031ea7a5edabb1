package sheetcallbacks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.internal.ui.bouncer.roundabout.BouncerRoundaboutController

/**
 * The bottom sheet callbacks, chosen by kind. Kind 3 is the account picker's sheet: once the user
 * swipes it away (hidden), its controller's sheet reports it through stateFlow.
 */
class BottomSheetStateCallback(
    private val kind: Int,
    private val target: Any,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (kind) {
            3 -> if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                (target as BouncerRoundaboutController).bottomsheetUi.states.tryEmit(newState)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
