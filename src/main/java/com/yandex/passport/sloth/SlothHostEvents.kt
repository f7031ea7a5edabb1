package com.yandex.passport.sloth

import com.yandex.passport.common.account.Uid

/** The page asks the host to sign the account [uid] in again. */
class ReloginEvent(@JvmField val uid: Uid) : SlothCommand

/** The page asks the host to sign in through the SAML single sign-on page at [url]. */
class SamlSsoEvent(@JvmField val url: String) : SlothCommand

/** The host's native part showed the web view; the bouncer's time tracker marks it. */
object NativeShowWebviewEvent : SlothEvent(6)

/** A step of the web view named [event] ("load" ...); the bouncer's time tracker marks it. */
class WebviewEvent(@JvmField val event: String) : SlothEvent(6)

/**
 * What the native side reports about the web view it hosts (NativeShowWebviewEvent, WebviewEvent)
 * and what the page tells it (EventSender.sendEvent): the bouncer's time tracker marks each
 * [messages] value (SlothMiddlewareHandler kind 2), the web view host acts on them
 * (BouncerMiddlewareLambda kind 19).
 */
class SlothBridge {
    @JvmField
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 16)
}

/** The session's host side: the [bridge] its web view host reports on. */
class SlothHost(@JvmField val bridge: SlothBridge)
