package com.yandex.payment.sdk.ui.challenger

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModelProvider
import app.observer.FunctionObserverAdapter
import app.observer.PaymentActivity2
import com.yandex.payment.sdk.R
import payment.BoundSbpToken
import payment.SbpChallengeInfo
import payment.VerificationMethod
import payment.sbp.ui.ChallengeFragment
import payment.sbp.ui.ChallengerClickListener
import payment.sbp.ui.ChallengerViewModel
import payment.sbp.ui.CodeInputFunction
import payment.sbp.ui.ResendTimer
import payment.sbp.ui.SbpChallengerEventHandler
import ui.components.SmallSize

/**
 * The SBP verification screen: the code challenge (ChallengeFragment) above an error line and a
 * status area, where SbpStatusFragment shows a failed or exhausted check. Started for a result
 * (request 1111) with the challenge info and SBP token in its extras.
 */
class SbpChallengerActivity : PaymentActivity2() {

    /** A running timer that holds the buttons back after a failed check; null when none runs. */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    /** Whether that timer runs: while it does, the buttons stay disabled. */
    var countdownActive: Boolean = false

    lateinit var binding: SbpChallengerBinding

    /** The challenge's model, shared with the challenge fragment. */
    val viewModel: ChallengerViewModel by lazy { ViewModelProvider(this)[ChallengerViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SbpChallengerBinding(this)
        setContentView(binding.root)
        binding.primaryButton.setOnClickListener(ChallengerClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ChallengerClickListener(this, 1))
        // The challenge and SBP token the screen is started with (SbpStateHandlerLambda 1) are the
        // model's challenge, which the code check and the resend send; a recreated screen's model keeps it.
        if (viewModel.challengeData.value == null) {
            val info = IntentCompat.getParcelableExtra(intent, "CHALLENGE_INFO_DATA", SbpChallengeInfo::class.java)
            val token = IntentCompat.getParcelableExtra(intent, "SBP_TOKEN_DATA", BoundSbpToken::class.java)
            if (info != null && token != null) {
                viewModel.challengeData.value = D9.i_2(token, info)
                // The code input's length and what takes the typed code (ChallengeFragment's ResultLambda
                // kind 1): an SMS code is six digits (SmallSize), checked as typed (CodeInputFunction kind 0).
                if (info.method == VerificationMethod.SmsChallenge) viewModel.resendState.value = Pair(SmallSize.instance, CodeInputFunction(0, viewModel))
            }
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.pay_activity_view, ChallengeFragment()).commit()
        }
        viewModel.commands.observe(this, FunctionObserverAdapter(4, SbpChallengerEventHandler(0, this)))
        viewModel.events.observe(this, FunctionObserverAdapter(4, SbpChallengerEventHandler(1, this)))
    }

    /** Shows the error line (a failed check), or hides it. */
    fun showError(visible: Boolean) {
        binding.errorText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        /** The state the screen starts in (no countdown). */
        @JvmField
        val initialFlag = 0

        /**
         * Enables or disables the screen's buttons. Disabling them starts a five-second countdown
         * (ResendTimer) after which they may be enabled again.
         */
        @JvmStatic
        fun setButtonsEnabled(activity: SbpChallengerActivity, enabled: Boolean) {
            activity.binding.primaryButton.isEnabled = enabled
            activity.binding.secondaryButton.isEnabled = enabled
            if (!enabled && activity.countDownTimer == null) {
                activity.countdownActive = true
                activity.countDownTimer = ResendTimer(activity).start()
            }
        }
    }
}

/** The challenger screen's views: the fragment container, the error line and the two buttons (try again, close). */
class SbpChallengerBinding(activity: SbpChallengerActivity) {
    val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    val container = FrameLayout(activity).apply { id = R.id.pay_activity_view }
    val status = FrameLayout(activity).apply { id = R.id.status_container }
    val errorText = TextView(activity).apply { visibility = View.GONE }
    val primaryButton = TextView(activity).apply { setText(R.string.passport_am_error_try_again) }
    val secondaryButton = TextView(activity).apply { setText(R.string.paymentsdk_close) }

    init {
        root.addView(container)
        root.addView(errorText)
        root.addView(status)
        root.addView(primaryButton)
        root.addView(secondaryButton)
    }
}
