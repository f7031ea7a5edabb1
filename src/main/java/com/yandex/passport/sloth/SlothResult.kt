package com.yandex.passport.sloth

import com.yandex.passport.common.account.BaseAccount
import com.yandex.passport.common.account.Uid

/** How a session ends or what it shows; it goes out on [EventSender.results]. */
interface SlothResult

/** The page closed the flow: dismissed by the user, or closed on an error it could not show. */
enum class CloseEvent : SlothResult { DISMISS, ERROR }

/** The page shows a part of the host's UI. */
class ShowEvent(val url: String, val animated: Boolean) : SlothResult

/** The page signed an account in. */
class LoggedInEvent(val uid: Uid, val account: BaseAccount, val loginAction: Int, val payload: String?) : SlothResult
