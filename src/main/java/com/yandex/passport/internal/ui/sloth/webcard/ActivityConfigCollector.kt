package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.sloth.data.SlothDataRepository
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<*>.ActivityConfigCollector(
    activity: WebCardSlothActivity,
    slothDataRepository: SlothDataRepository
) {
    // Each session result ends the card: the page is done with it.
    collect { activity.finish() }
}
