package com.yandex.passport.internal.ui.bouncer.sloth

import android.view.View
import com.yandex.passport.sloth.ui.SlothBindData
import com.yandex.passport.sloth.ui.SlothResult
import com.yandex.passport.sloth.ui.SlothResultEvent
import com.yandex.passport.sloth.ui.SlothUiEventChannel
import plainviews.Slab

/**
 * The slab the bouncer shows a web login on (CallableAdapter's Sloth state): the page host the
 * component builds on first use (its dependencies, TaggedLambda tag 1). Binding a state's params
 * shows the session SlothMiddleware started for them; a session already shown is not bound again.
 */
class BouncerSlothSlab(private val component: BouncerSlothComponent) : Slab() {

    private val ui: SlothUiEventChannel
        get() = component.dependencies.value as SlothUiEventChannel

    private var shown: SlothResult? = null

    override val view: View
        get() = ui.view

    override fun bind(data: Any?) {
        val params = (data as SlothBindData).params
        val session = BouncerSlothSessions.get(params) ?: return
        if (session !== shown) {
            shown = session
            ui.sendIn(SlothResultEvent(session))
        }
    }
}
