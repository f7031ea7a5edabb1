package com.yandex.passport.internal.link_auth

/** The sign-in by QR link (the AuthByQrLink method) is kept as the link's data. */
typealias AuthByQrLink = LinkAuthData
