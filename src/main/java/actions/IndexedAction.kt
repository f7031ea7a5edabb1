package actions

import com.yandex.passport.sloth.DefaultSlothInteractor
import com.yandex.passport.sloth.ui.CloseSlothWish

/**
 * A dialog's confirm action chosen by [kind]. Kind 19: the user confirmed leaving the web login
 * page; the session is closed as finished (not cancelled) through its interactor [extra].
 */
class IndexedAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (extra as DefaultSlothInteractor).handle(CloseSlothWish(false))
            else -> error("IndexedAction: unknown kind $kind")
        }
    }
}
