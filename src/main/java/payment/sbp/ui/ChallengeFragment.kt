/*
 * Builds the challenge screen and wires its views to ChallengerViewModel. Each LiveData is watched
 * through a ResultLambda whose kind selects the handler: challengeData uses 2, guessResult 0 and
 * resendState 1. Observers are bound to viewLifecycleOwner, so they stop once the view is
 * destroyed.
 */
package payment.sbp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel.activityViewModels
import app.observer.BindingFragment
import app.observer.FunctionObserverAdapter
import payment.sbp.ui.databinding.ChallengeBinding

internal class ChallengeFragment : BindingFragment<ChallengeBinding>() {

    val viewModel: ChallengerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bindings = ChallengeBinding.inflate(inflater, container, false)
        // Stored before any observer or listener is attached, because ResultLambda and the click
        // listeners reach the views through owner.binding.
        _binding = bindings
        // The back button uses ResendClickListener kind 0, while ResultLambda gives the action
        // text kind 1.
        bindings.backButton.setOnClickListener(ResendClickListener(this, 0))
        viewModel.challengeData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(4, ResultLambda(this, 2))
        )
        viewModel.guessResult.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(4, ResultLambda(this, 0))
        )
        viewModel.resendState.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(4, ResultLambda(this, 1))
        )
        return bindings.root
    }

    companion object {
        /** Read by ResendClickListener's clicks and left unused. */
        @JvmField
        val initialFlag = 0
    }
}
