/*
 * Waits briefly, then opens the activity's bottom sheet fully and starts sending its state changes
 * to the activity's sheet callback.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * After delay expand concrete bottomSheet and listen to its state changes
 */
internal suspend fun expandSheetDelayed(activity: LogoutBottomSheetActivity) {
    // The delay takes a Long of milliseconds. If the coroutine is cancelled during the wait, the
    // sheet is neither expanded nor given the callback.
    delay(100.milliseconds.inWholeMilliseconds)
    val bottomSheet: RoundaboutBottomSheet = activity.bottomSheetUi
    bottomSheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheet.bottomSheetBehavior.addBottomSheetCallback(activity.sheetCallback)
}
