/*
 * Reacts to challenger activity events by kind: kind 0 turns screen commands into closing the
 * activity or enabling and disabling its buttons, and every other kind maps payment state to the
 * screen. Error states show text, limit and failure states swap in the status fragment, and idle
 * and success states finish.
 */
package payment.sbp.ui

import app.fragment.FragmentTransactionRecord
import app.observer.ScreenCommand
import app.observer.ScreenCommands
import com.yandex.payment.sdk.ui.challenger.SbpChallengerActivity
import com.yandex.payment.sdk.R

class SbpChallengerEventHandler(
    val kind: Int,
    val activity: SbpChallengerActivity,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                when (value as ScreenCommand) {
                    ScreenCommands.CLOSE -> {
                        activity.finish()
                    }
                    ScreenCommands.TOGGLE_OFF -> {
                        SbpChallengerActivity.setButtonsEnabled(activity, false)
                    }
                    ScreenCommands.TOGGLE_ON -> {
                        SbpChallengerActivity.setButtonsEnabled(activity, true)
                    }
                }
            }
            else -> {
                when (value as Uid) {
                    is ResourceState -> {
                        // The state carries a string resource id, which is set on errorText before
                        // the error view is shown.
                        val errorRes = (value as ResourceState).messageRes
                        val binding = activity.binding
                        binding.errorText.setText(errorRes)
                        activity.showError(true)
                    }
                    is LimitReachedState, is FailedState -> {
                        activity.showError(false)
                        // The error view is hidden and status_container gets a new
                        // SbpStatusFragment.
                        val transaction = FragmentTransactionRecord(activity.supportFragmentManager)
                        transaction.replace(
                            R.id.status_container, SbpStatusFragment(), null
                        )
                        transaction.commit(false)
                    }
                    is IdleState -> {
                        // IdleState finishes with result code 1000, while SuccessState finishes
                        // without setting a result.
                        activity.setResult(1000)
                        activity.finish()
                    }
                    is SuccessState -> {
                        activity.finish()
                    }
                }
            }
        }
    }
}
