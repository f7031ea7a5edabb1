package com.yandex.passport.sloth

/** The page asks the host to run its external action (BouncerMiddlewareLambda 19). */
object ExternalActionEvent : SlothEvent(6)

/** The page turns the web view's touch handling on or off. */
class InteractivityEvent(@JvmField val isInteractive: Boolean) : SlothEvent(6)

/** The page asks for a phone number hint; [onResult] gets the number, or null when none came. */
open class PhoneHintEvent(@JvmField val onResult: (String?) -> Unit) : SlothEvent(6)

/** The page finished loading; [isReady] when its content may be shown. */
class PageLoadedEvent(@JvmField val isReady: Boolean) : SlothEvent(1)

/** The page said it is ready. */
object ReadyEvent : SlothEvent(6)
