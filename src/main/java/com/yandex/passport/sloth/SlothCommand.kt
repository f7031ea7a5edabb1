package com.yandex.passport.sloth

import com.yandex.passport.common.account.Uid

/** A request the page makes of the host screen; it goes out on [EventSender.commands]. */
interface SlothCommand

/** The page is done with the flow. */
object FinishEvent : SlothCommand

/** The page asks the host to re-create the session. */
object RefreshEvent : SlothEvent(6)

/** The page asks the host to close every screen of the flow. */
object CloseAllEvent : SlothCommand

/** The page hands the host the account it chose. */
class ResultEvent(@JvmField val uid: Uid) : SlothCommand

/** The page asks the host to open [url] outside the web view, in a browser when [openInBrowser]. */
class OpenUrlEvent(@JvmField val url: String, @JvmField val openInBrowser: Boolean = false) : SlothEvent(6), SlothCommand

/** The page names the page or the social provider it went to. */
class PageEvent(@JvmField val url: String) : SlothCommand

/** The page passes on additional information for the host's reports. */
class SendEvent(@JvmField val additionalInfo: String?) : SlothCommand

/** The page hides a part of the host's UI. */
class HideEvent(@JvmField val url: String, @JvmField val animated: Boolean) : SlothEvent(6)

/**
 * The phone number hint request under the name CheckVersionPerformer and the hint's failure
 * listener (SwitchCallback) use: [callback] gets the number, or null when none came.
 */
class ResultHolder(@JvmField val callback: (String?) -> Unit) : PhoneHintEvent(callback)
