package com.yandex.passport.internal.network.response

import com.yandex.passport.internal.network.backend.requests.BadgesListResponse

/** The badge config the backend sent: as read ([entity]) and as its text ([data]), which is stored. */
class BadgesSyncResponse(
    @JvmField val entity: BadgesListResponse,
    @JvmField val data: String,
)
