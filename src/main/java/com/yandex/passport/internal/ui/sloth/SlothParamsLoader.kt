/*
 * Starts the session with the component's params and sends its SlothResult, wrapped in a
 * SlothResultEvent, into the UI channel.
 */
package com.yandex.passport.internal.ui.sloth

import com.yandex.passport.sloth.ui.SlothResultEvent
import com.yandex.passport.sloth.ui.SlothUiEventChannel

internal suspend fun StandaloneSlothActivity.loadSlothParams() {
    with(viewModel.startSession(component.params)) {
        (component.ui.slab.uiLazy.value as SlothUiEventChannel).sendIn(SlothResultEvent(this))
    }
}
