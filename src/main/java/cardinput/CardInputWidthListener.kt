/*
 * On every animation frame, copies the animated value into the card number input's layout width;
 * both mode branches do the same thing. The animator end listener then sets the exact final width.
 */
package cardinput

import android.animation.ValueAnimator

internal class CardInputWidthListener(
    private val presenter: CardFormController,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> presenter.binding.paymentsdkPrebuiltCardNumberInput.run {
                val cardNumberInputParams = layoutParams
                // The cast requires an animator that produces Int values; other value types would
                // fail here.
                cardNumberInputParams.width = animation.animatedValue as Int
                layoutParams = cardNumberInputParams
            }
            else -> presenter.binding.paymentsdkPrebuiltCardNumberInput.run {
                val cardNumberInputParams = layoutParams
                cardNumberInputParams.width = animation.animatedValue as Int
                layoutParams = cardNumberInputParams
            }
        }
    }
}
