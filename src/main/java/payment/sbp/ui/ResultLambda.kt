/*
 * Turns values from ChallengeFragment's LiveData observers into view updates, with kind choosing
 * the handler: 0 for guess results, 1 for resend state, 2 for challenge data. Kinds 1 and 2 arrive
 * as pairs and go through handle. Challenge data either builds a bank link line with a chevron
 * image at its end, or switches the screen to code entry, showing the masked phone and observing
 * the view model's state.
 */
package payment.sbp.ui

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.observer.FunctionObserverAdapter
import app.util.resolveBooleanAttr
import ui.components.SizeSpec
import java.util.Locale
import payment.PaymentCardOption
import payment.SbpChallengeInfo
import payment.VerifyResult
import payment.ui.BankData
import com.yandex.payment.sdk.R

internal class ResultLambda(
    private val owner: ChallengeFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kind 1 passes the pair's SizeSpec and callback straight to guessInput.e; every other kind
     * reads the pair as card option plus SbpChallengeInfo.
     */
    private fun handle(pair: Pair<*, *>) {
        when (kind) {
            1 -> {
                val spec = pair.first as SizeSpec
                val callback = pair.second as (Any?) -> Unit
                owner.binding.guessInput.e(spec, callback)
            }

            else -> {
                val state = pair.second as SbpChallengeInfo
                // Ordinal 0 shows the bank app link, ordinal 1 the code entry screen.
                when (state.method.ordinal) {
                    0 -> {
                        val card = pair.first as PaymentCardOption
                        owner.binding.title.setText(R.string.sdk_choose_bank)
                        val bank = BankData(
                            if (Locale.getDefault().language == "ru") card.ruName.orEmpty() else card.enName.orEmpty(),
                            "${card.scheme.orEmpty()}://",
                        )
                        val text = owner.requireContext().getString(R.string.challenger_amount_description)
                        val builder = SpannableString("$text ${bank.name} -")
                        val drawable = ResourcesCompat.getDrawable(
                            owner.resources,
                            R.drawable.rounded_chevron_right_24,
                            owner.requireContext().theme,
                        )

                        val span = drawable?.let {
                            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                            com.yandex.passport.internal.ui.util.CenteredImageSpan(it, 1)
                        }
                        // Covers only the final "-" character, the single position from lastIndex
                        // to length.
                        builder.setSpan(span, builder.lastIndex, builder.length, 17)
                        // The link range starts at text.length, the space after the description;
                        // for text "Pay" it covers " Bank -" from index 3 to the end.
                        builder.setSpan(BankLinkSpan(owner, bank), text.length, builder.length, 33)
                        with(owner.binding) {
                            actionText.setText(builder, TextView.BufferType.SPANNABLE)
                            // LinkMovementMethod routes taps on the text to its clickable spans;
                            // without it, the spans would not react.
                            actionText.movementMethod = LinkMovementMethod()
                        }
                    }

                    1 -> {
                        val info = pair.second as SbpChallengeInfo
                        val isLight = owner.requireContext().theme.resolveBooleanAttr(R.attr.isLightTheme, true)
                        // The text colour follows the theme, black on light themes and white
                        // otherwise.
                        val textColor = if (isLight) R.color.sdk_black else R.color.sdk_white
                        val loadingVisible = ContextCompat.getColor(owner.requireContext(), textColor)
                        val loadingTint = ContextCompat.getColor(owner.requireContext(), 2131100628)
                        // From now on, taps on the action line go to ResendClickListener kind 1.
                        owner.binding.actionText.setOnClickListener(ResendClickListener(owner, 1))
                        // Both colours reach the state observer through RoundaboutLambda, and the
                        // observer lasts only as long as the fragment's view.
                        owner.viewModel.state.observe(
                            owner.viewLifecycleOwner,
                            FunctionObserverAdapter(
                                4,
                                com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutLambda(owner, loadingTint, loadingVisible),
                            ),
                        )
                        owner.binding.title.setText(R.string.sdk_challenge_title)
                        val phoneText = owner.requireContext().getString(R.string.start_code_title, info.maskedPhone)
                        owner.binding.subTitle.text = phoneText
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as VerifyResult
                // Only a result other than VerifyResult.Correct calls guessInput.g(); a correct
                // guess leaves the input as it is.
                if (result != VerifyResult.Correct) {
                    owner.binding.guessInput.g()
                }
            }

            // The challenge (kind 2) comes as the pair its Java readers (ChallengerViewModel,
            // ResendClickListener, ChallengeCallback) cast it to, D9.i_2.
            else -> handle(if (p1 is D9.i_2) Pair(p1.a, p1.b) else (p1 as Pair<*, *>))
        }
    }
}
