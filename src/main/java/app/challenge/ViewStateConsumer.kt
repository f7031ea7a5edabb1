/*
 * Routes each emitted value to its owner by kind: 0 sets NavigationView bar visibility, while 1
 * and any other value hand view states to consumeViewState.
 */
package app.challenge

import com.yandex.passport.internal.ui.challenge.ChallengeViewModel
import com.yandex.passport.internal.ui.challenge.c_2
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModel

class ViewStateConsumer(
    private val kind: Int,
    private val owner: Any
) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        when (kind) {
            // The owner and value casts must match the kind, otherwise a ClassCastException is
            // thrown.
            0 -> (owner as NavigationView).setBarVisibility(value as Boolean)
            1 -> (owner as c_2).consumeViewState(value as ChallengeViewModel.State)
            else -> (owner as DeleteForeverActivity).consumeViewState(value as DeleteForeverModel.State)
        }
    }
}
