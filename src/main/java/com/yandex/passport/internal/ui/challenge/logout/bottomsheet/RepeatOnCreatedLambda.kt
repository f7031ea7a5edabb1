package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects the logout state while the activity is at least created
 */
internal suspend fun repeatOnCreated(activity: LogoutBottomSheetActivity) {
    // The block is cancelled once the lifecycle drops below CREATED; this call returns only after
    // destruction.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectLogoutState(activity)
    }
}
