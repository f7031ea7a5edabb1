package com.yandex.passport.sloth

import com.yandex.passport.common.account.Uid

/** The page asks the host to sign the account [uid] in again. */
class ReloginEvent(@JvmField val uid: Uid) : SlothCommand

/** The page asks the host to sign in through the SAML single sign-on page at [url]. */
class SamlSsoEvent(@JvmField val url: String) : SlothCommand

/** The host's native part showed the web view; the bouncer's time tracker marks it. */
object NativeShowWebviewEvent

/** A step of the web view named [event] ("load" ...); the bouncer's time tracker marks it. */
class WebviewEvent(@JvmField val event: String)

/**
 * What the native side reports about the web view it hosts (NativeShowWebviewEvent, WebviewEvent):
 * the bouncer's time tracker marks each [messages] value (SlothMiddlewareHandler kind 2).
 */
class SlothBridge {
    @JvmField
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 16)
}

/** The session's host side: the [bridge] its web view host reports on. */
class SlothHost {
    @JvmField
    val bridge = SlothBridge()
}
