package app.challenge

import com.yandex.passport.internal.ui.challenge.ChallengeResult
import com.yandex.passport.internal.ui.challenge.logout.LogoutActivity
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverModel

/**
 * The kind fixes both the owner type and the value type, so a mismatched pair fails with
 * ClassCastException on the first value.
 */
class ViewStateConsumer(
    private val kind: Int,
    private val owner: Any
) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        when (kind) {
            0 -> (owner as NavigationView).setBarVisibility(value as Boolean)
            1 -> (owner as LogoutActivity).consumeViewState(value as ChallengeResult)
            else -> (owner as DeleteForeverActivity).consumeViewState(value as DeleteForeverModel.State)
        }
    }
}
