package com.yandex.passport.internal.ui.bouncer.sloth

import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.ui.SlothResult
import java.util.WeakHashMap

/**
 * The web login sessions SlothMiddleware started, by the parameters they were started with. The
 * render binds only the Sloth state's params into the sloth slab (SlothBindData); the slab finds
 * here the session to show for them.
 */
object BouncerSlothSessions {
    private val sessions = WeakHashMap<SlothDataRepository, SlothResult>()

    @Synchronized
    fun put(params: SlothDataRepository, session: SlothResult) {
        sessions[params] = session
    }

    @Synchronized
    fun get(params: SlothDataRepository): SlothResult? = sessions[params]
}
