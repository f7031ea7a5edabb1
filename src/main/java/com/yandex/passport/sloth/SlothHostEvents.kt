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
