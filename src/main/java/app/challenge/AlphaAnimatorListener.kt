/*
 * Fades a feature item's icon and title together while a ValueAnimator runs, mapping its float
 * fraction onto the startAlpha to endAlpha range.
 */
package app.challenge

import android.animation.ValueAnimator
import item.FeatureItemHolder

class AlphaAnimatorListener(
    private val owner: NavigationView,
    private val binding: FeatureItemHolder,
    private val startAlpha: Float,
    private val endAlpha: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float

        // Linear interpolation from startAlpha to endAlpha.
        val alpha = (endAlpha - startAlpha) * progress + startAlpha

        // Both views get the same value, e.g. 0.5 halfway through a 0 to 1 fade.
        binding.icon.alpha = alpha
        binding.title.alpha = alpha
    }
}
