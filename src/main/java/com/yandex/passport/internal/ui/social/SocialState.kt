package com.yandex.passport.internal.ui.social

import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.ui.base.IntentFactory

/** Where a social sign-in stands: an outside screen to open, or the account it signed in. */
sealed class SocialState

/** The social provider's screen still has to be opened from this intent. */
class SocialStateWithIntent(@JvmField val intentFactory: IntentFactory) : SocialState()

/** The sign-in finished with this account. */
class SocialStateWithAccount(@JvmField val account: ParcelableAccount) : SocialState()
