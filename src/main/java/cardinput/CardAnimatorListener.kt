/*
 * Fixes the card number input's width when a width animation ends, with the constructor's mode
 * choosing the end state. The start, repeat and cancel callbacks do nothing in any mode. It edits
 * the same layout params that the width update listener changes frame by frame, so the final width
 * comes from a dimension resource and not from the last animated value.
 */
package cardinput

import android.animation.Animator
import cardstate.CardDisplayState
import com.yandex.payment.sdk.R

internal class CardAnimatorListener(
    private val presenter: CardFormController,
    private val mode: Int,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }
    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            // Mode 0 sets the width to the image width dimension, then switches the field to the
            // masked display state.
            0 -> presenter.binding.paymentsdkPrebuiltCardNumberInput.run {
                val cardNumberInputParams = layoutParams
                cardNumberInputParams.width =
                    presenter.binding.root.resources.getDimensionPixelSize(R.dimen
                        .acceptance_card_number_input_image_width)
                layoutParams = cardNumberInputParams
                setState(CardDisplayState.MASKED)
            }
            else -> presenter.binding.paymentsdkPrebuiltCardNumberInput.run {
                val cardNumberInputParams = layoutParams
                cardNumberInputParams.width =
                    presenter.binding.root.resources.getDimensionPixelSize(R.dimen
                        .acceptance_card_number_input_default_width)
                layoutParams = cardNumberInputParams
            }
        }
    }
    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }
}
