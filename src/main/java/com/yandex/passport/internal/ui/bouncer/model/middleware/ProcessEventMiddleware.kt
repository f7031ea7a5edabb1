package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.api.SocialProviderCode
import com.yandex.passport.internal.properties.copy
import com.yandex.passport.internal.report.reporters.BaseReporter
import com.yandex.passport.internal.ui.bouncer.model.ActorErrorResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.bouncer.model.ProcessEvent
import com.yandex.passport.internal.ui.bouncer.model.ShowMansion
import com.yandex.passport.internal.ui.domik.DomikAuthParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import store.Middleware
import store.actorFlow

/** Turns what the web login reports (results, requests for native screens) into the next action. */
internal class ProcessEventMiddleware(
    val reporter: BaseReporter,
) : Middleware {
    override fun create(actions: Flow<Any>, state: StateFlow<BouncerState>): Flow<Any> =
        actorFlow(actions, state, ProcessEvent::class.java, BouncerActorLambda(this, 2))

    /**
     * The web login asked for a SAML or social sign-in, which only the native screens do: they are
     * opened with the current login properties carrying [authParams].
     */
    fun handleSaml(state: BouncerState, authParams: DomikAuthParams): Any {
        val loginProperties = state.loginProperties
            ?: return ActorErrorResult("ProcessEventActor", "No login properties in current state", null)
        return ShowMansion(loginProperties.copy(authParams = authParams), null, null, null, false, false, false, 0x7e)
    }

    companion object {
        /**
         * The social providers by the short names the web login sends (SocialConfiguration.getShortName);
         * "gg" and "mr", which the mail services share, name the networks.
         */
        @JvmField
        val socialConfigs: Map<String, SocialProviderCode> = mapOf(
            "vk" to SocialProviderCode.SOCIAL_VKONTAKTE,
            "fb" to SocialProviderCode.SOCIAL_FACEBOOK,
            "tw" to SocialProviderCode.SOCIAL_TWITTER,
            "ok" to SocialProviderCode.SOCIAL_ODNOKLASSNIKI,
            "mr" to SocialProviderCode.SOCIAL_MAILRU,
            "gg" to SocialProviderCode.SOCIAL_GOOGLE,
            "esia" to SocialProviderCode.SOCIAL_ESIA,
            "ms" to SocialProviderCode.MAILISH_OUTLOOK,
            "yh" to SocialProviderCode.MAILISH_YAHOO,
            "ra" to SocialProviderCode.MAILISH_RAMBLER,
            "other" to SocialProviderCode.MAILISH_OTHER,
        )
    }
}
