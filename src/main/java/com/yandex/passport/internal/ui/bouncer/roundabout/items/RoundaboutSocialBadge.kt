package com.yandex.passport.internal.ui.bouncer.roundabout.items

/** The badge of a social account: [number] names the network (VK 1, Facebook 2 ... ESIA 7). */
data class RoundaboutSocialBadge(@JvmField val number: Int) : RoundaboutBadgeType
