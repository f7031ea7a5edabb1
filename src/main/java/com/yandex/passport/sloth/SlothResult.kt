package com.yandex.passport.sloth

import com.yandex.passport.common.account.BaseAccount
import com.yandex.passport.common.account.Uid

/** How a session ends or what it shows; it goes out on [EventSender.results]. */
interface SlothResult

/** The page closed the flow: dismissed by the user, or closed on an error it could not show. */
enum class CloseEvent : SlothResult { DISMISS, ERROR }

/** The page shows a part of the host's UI. */
class ShowEvent(@JvmField val url: String, @JvmField val animated: Boolean) : SlothResult

/** The page signed an account in. */
class LoggedInEvent(@JvmField val uid: Uid, @JvmField val account: BaseAccount, @JvmField val loginAction: Int, @JvmField val payload: String?) : SlothResult
