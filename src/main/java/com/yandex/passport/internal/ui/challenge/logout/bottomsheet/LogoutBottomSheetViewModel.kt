package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** What the logout sheet ended with; null while the user has not chosen. Survives recreation. */
internal class LogoutBottomSheetViewModel : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow<ByMasterToken?>(null)

    /** Whether the chosen logout's LogoutActivity, or the chosen deletion's DeleteForeverActivity, was started. */
    var logoutStarted = false
}
