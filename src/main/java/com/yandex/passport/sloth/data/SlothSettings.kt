package com.yandex.passport.sloth.data

/** Switches of a web login session: [enabled], whether its CDN files come from the app's bundle. */
class SlothSettings(@JvmField val enabled: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = SlothSettings(false)
    }
}
