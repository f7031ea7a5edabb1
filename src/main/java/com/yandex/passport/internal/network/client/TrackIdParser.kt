package com.yandex.passport.internal.network.client

import okhttp3.Response

/** The track id of an answer, as AuthUrlProvider names the shared [TrackIdResponseParser]. */
object TrackIdParser : (Response) -> String by TrackIdResponseParser.TRACK_ID_PARSER
