package com.yandex.passport.internal.ui.bouncer.roundabout.items

/**
 * The badge of a social account: [type] names the network (VK 1, Facebook 2 ... ESIA 7); the row's
 * subtitle is that network's label (type 1 the first of them).
 */
data class RoundaboutSocialBadge(@JvmField val type: Int) : RoundaboutBadgeType
