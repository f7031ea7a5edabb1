package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import kotlinx.coroutines.flow.FlowCollector

/** Ends the logout sheet once it has an outcome (kind 1: the sheet's own state). */
internal class LogoutStateCollector(
    private val activity: LogoutBottomSheetActivity,
    private val kind: Int,
) : FlowCollector<ByMasterToken?> {
    override suspend fun emit(value: ByMasterToken?) {
        if (value != null) activity.finishWith(value)
    }
}
