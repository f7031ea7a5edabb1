/*
 * Reacts to BindCardFragment's view model streams, one instance per stream, chosen by index. Index
 * 0 swaps between the form and the progress view and forwards cards and errors. Index 1 sets the
 * bind button's visibility and the form state. Other indices open URLs or remove the card
 * fragment. Each branch casts its value to that stream's type, so an instance must only observe
 * its own stream.
 */
package payment.bindcard

import android.view.View
import android.view.ViewGroup
import com.yandex.payment.sdk.R
import payment.button.ExtraButtonParams
import ui.payment.holder.ResultOpenNewCard
import ui.payment.holder.ResultSuccess
import payment.auth.DefaultTheme
import payment.util.animateLayoutChanges
import ui.components.ProgressState

/**
 * Observer of the bind card view model, chosen by [index]:
 * 0 handles the screen state, 1 the loading state, any other value the screen events.
 */
class StateObserver(private val fragment: BindCardFragment, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as BindCardEvent
                // Layout animation is armed before any visibility changes so the swaps below are
                // animated.
                animateLayoutChanges(
                    fragment.binding.root as ViewGroup,
                    fragment.requireView().rootView.findViewById<ViewGroup>(R.id.container_layout)
                )
                when (state) {
                    is IdleEvent -> {
                        // Idle returns to the form: progress hidden, header and scroll content
                        // shown.
                        fragment.binding.progressResultView.visibility = View.GONE
                        fragment.binding.headerView.visibility = View.VISIBLE
                        fragment.binding.scrollView.visibility = View.VISIBLE
                    }
                    is StartEvent -> {
                        fragment.binding.progressResultView.visibility = View.VISIBLE
                        // The progress view shows the themed progress text.
                        fragment.binding.progressResultView.setState(ProgressState(DefaultTheme.config.progressText, true))
                        fragment.binding.headerView.visibility = View.GONE
                        fragment.binding.scrollView.visibility = View.GONE
                    }
                    is CardEvent -> fragment.callbacks.showCard(state.card)
                    is ErrorEvent -> fragment.callbacks.showError(state.error)
                    else -> Unit
                }
            }
            // LoadedState hides the bind button; LoadingState and ReadyState both show it but set
            // different form states.
            1 -> when (value as BindCardState) {
                is LoadedState -> fragment.callbacks.setBindButtonVisible(false)
                is LoadingState -> {
                    fragment.callbacks.setBindButtonVisible(true)
                    fragment.callbacks.setFormState(ResultSuccess)
                }
                is ReadyState -> {
                    fragment.callbacks.setBindButtonVisible(true)
                    // Ready state puts the form into ResultOpenNewCard with the default extra
                    // button parameters.
                    fragment.callbacks.setFormState(ResultOpenNewCard(ExtraButtonParams.DEFAULT))
                }
                else -> Unit
            }
            else -> when (val state = value as BindCardAction) {
                is UrlEvent -> fragment.callbacks.openUrl(state.url)
                is EmptyEvent -> fragment.callbacks.removeCardFragment()
                else -> Unit
            }
        }
    }
}
