/*
 * Hands each uiState value from the activity's view model to a LogoutStateCollector bound to that
 * activity.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

/**
 * Collect logoutSheet ui state
 */
internal suspend fun collectLogoutState(activity: LogoutBottomSheetActivity) {
    activity.viewModel.uiState.collect(LogoutStateCollector(activity, 1))
}
