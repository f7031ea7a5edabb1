package com.yandex.passport.sloth.data

/** The web pages' theme under the name ApiUtils.getThemeName takes it. */
typealias d_2 = Theme
