package com.yandex.passport.internal.ui.bouncer.roundabout.items

/** The badges of accounts that did not come from a social network. */
enum class RoundaboutBadge : RoundaboutBadgeType {
    BADGE_DEFAULT,
    BADGE_SPECIAL,
}
