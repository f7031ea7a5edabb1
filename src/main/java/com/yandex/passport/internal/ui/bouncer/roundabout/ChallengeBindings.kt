package com.yandex.passport.internal.ui.bouncer.roundabout

import android.widget.TextView
import payment.sbp.ui.databinding.ChallengeBinding

/** The challenge screen's action text (the resend line) as the challenge-state render names it. */
internal val ChallengeBinding.textView: TextView get() = actionText
