/*
 * Builds animation callbacks and state-rendering callbacks as one Lambda class, whose mode picks
 * the body that invoke runs. Mode 1 registers a mode-0 copy of itself with the animator, so first
 * and second become the float animation's bounds on the RoundaboutLayout. In mode 2 they are
 * instead the text colors applied to the challenge fragment's text view.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.view.View
import app.animation.AnimationFrame
import app.animation.AnimatorBuilder
import app.animation.FloatAnimation
import app.animation.TargetsBuilder
import app.callbacks2.SwitchLambda
import kotlin.jvm.internal.Lambda
import payment.sbp.ui.ChallengeFragment
import payment.sbp.ui.ChallengeState
import payment.sbp.ui.ReadyState
import payment.sbp.ui.ResendAvailableState
import payment.sbp.ui.ResendCountdownState
import time.TimeUtil
import java.util.concurrent.TimeUnit

// mode 0 fills animation targets, mode 1 configures the animator, mode 2 renders a challenge state.
internal class RoundaboutLambda private constructor(
    val mode: Int,
    val first: Int,
    val second: Int,
    val target: Any
) : Lambda<Unit>(1),
    Function1<Any?, Unit> {
    /**
     * Lets a RoundaboutLayout be paired with any mode, but invoke casts target to
     * ChallengeFragment for any mode other than 0 or 1, so this constructor needs mode 0 or 1.
     */
    constructor(first: Int, second: Int, view: RoundaboutLayout, mode: Int) : this(mode, first, second, view)

    constructor(fragment: ChallengeFragment, first: Int, second: Int) : this(2, first, second, fragment)

    /**
     * p0 must be a TargetsBuilder in mode 0, an AnimatorBuilder in mode 1 and a ChallengeState
     * otherwise; a mismatched argument makes the cast fail.
     */
    override operator fun invoke(p0: Any?): Unit {
        when (this.mode) {
            0 -> {
                p0 as TargetsBuilder
                val view = this.target as RoundaboutLayout
                val frame = AnimationFrame(FloatAnimation(this.first, this.second, SwitchLambda(16, view), 0))
                val block = p0.consumer
                block(frame)
                block(AnimationFrame(SwitchLambda(4, arrayOf<View>(view))))
            }

            1 -> {
                p0 as AnimatorBuilder
                p0.addBlock(RoundaboutLambda(this.first,
                    this.second,
                    this.target as RoundaboutLayout,
                    0))
                val duration = TimeUtil.duration(0, 0, 200, 7)
                // MILLISECONDS.toMillis returns its argument unchanged, so the value from
                // TimeUtil.duration is set as is.
                p0.setDuration(TimeUnit.MILLISECONDS.toMillis(duration))
            }

            else -> {
                p0 as ChallengeState
                if (p0 is ReadyState) {
                    (this.target as ChallengeFragment).binding.textView.setText(2131952244)
                    (this.target as ChallengeFragment).binding.textView.setTextColor(this.first)
                } else if (p0 is ResendCountdownState) {
                    (this.target as ChallengeFragment).binding.textView.setText(2131952244)
                    (this.target as ChallengeFragment).binding.textView.setTextColor(this.second)
                } else {
                    // A ChallengeState of any other kind leaves the text view untouched.
                    if (p0 !is ResendAvailableState) {
                        return Unit
                    }
                    (this.target as ChallengeFragment).binding.textView.setTextColor(this.second)
                    (this.target as ChallengeFragment).binding.textView.setText(2131952245)
                }
            }
        }
    }
}
