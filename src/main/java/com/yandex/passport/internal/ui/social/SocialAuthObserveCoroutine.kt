package com.yandex.passport.internal.ui.social

import com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticatorViewModel
import events.EventCollector

suspend fun SocialAuthObserveCoroutine(
    fragment: SocialScreenFragment
) {
    // The first read of the lazy value creates the view model; a different type throws
    // ClassCastException.
    val eventFlow = (fragment.viewModelLazy.value as SocialAuthenticatorViewModel).events
    // Hands every event of the view model to the fragment's handler.
    eventFlow.collect(EventCollector(9, fragment))
}
