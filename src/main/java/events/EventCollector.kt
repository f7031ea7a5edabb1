package events

import com.yandex.passport.internal.ui.social.SocialAuthActivity
import com.yandex.passport.internal.ui.social.SocialScreenFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a screen's events to the screen: kinds 8 and 9 are a social sign-in's events for its
 * activity or fragment.
 */
class EventCollector(private val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (owner) {
            is SocialScreenFragment -> owner.handle(value)
            is SocialAuthActivity -> owner.fragment.handle(value)
        }
    }
}
