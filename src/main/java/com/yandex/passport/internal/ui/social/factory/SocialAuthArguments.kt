package com.yandex.passport.internal.ui.social.factory

import com.yandex.passport.internal.ui.social.SocialAuthCallback

/** What binding a social network to an account reports to (none: only the events). */
class SocialAuthArguments(@JvmField val callback: SocialAuthCallback?)
