/*
 * Waits for the view model's initSession and sends its result to the UI as a SlothResultEvent. The
 * cast throws unless the UI is a SlothUiEventChannel.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.ui.SlothResultEvent
import com.yandex.passport.sloth.ui.SlothUiEventChannel

internal suspend fun WebCardSlothActivity.WebCardUiCollector(slothDataRepository: SlothDataRepository) {
    val result = viewModelDelegate.value.initSession(
        slothDataRepository = slothDataRepository,
    )
    (component.ui.dependencies.uiLazy.value as SlothUiEventChannel).send(SlothResultEvent(result))
}
