package com.yandex.passport.internal.ui.social

import com.yandex.passport.internal.ui.social.authenticators.SocialAuthenticatorViewModel
import events.EventCollector

/**
 * Suspends while events are collected, until the flow ends or the caller is cancelled.
 */
suspend fun SocialAuthInitCoroutine(
    activity: SocialAuthActivity
) {
    val eventFlow =
      (activity.viewModelLazy.value as SocialAuthenticatorViewModel).events
    // Hands every event of the view model to the activity's handler.
    eventFlow.collect(EventCollector(8, activity))
}
