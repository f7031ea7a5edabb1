package com.yandex.passport.internal.ui.bouncer.model.middleware

import kotlinx.coroutines.flow.Flow

/** Fires once when the loading it belongs to has taken too long. */
class TimeoutSignal(@JvmField val timeout: Flow<Unit>)
