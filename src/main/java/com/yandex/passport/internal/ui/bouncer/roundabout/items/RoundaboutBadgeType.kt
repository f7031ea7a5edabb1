package com.yandex.passport.internal.ui.bouncer.roundabout.items

/** The badge an account row of the account picker carries. */
interface RoundaboutBadgeType
