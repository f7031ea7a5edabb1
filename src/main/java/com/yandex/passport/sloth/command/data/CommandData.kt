package com.yandex.passport.sloth.command.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Shows (isShow) or hides the named part of the host's UI. */
@Serializable
class ActionData(@JvmField val name: String, @JvmField val animated: Boolean = false, @SerialName("show") @JvmField val isShow: Boolean = true)

/** A URL the page wants opened, and why. */
@Serializable
class ExecuteParams(@JvmField val url: String, @JvmField val purpose: String)

/** The SAML single sign-on page the page asks the host to sign in through. */
@Serializable
class SamlSsoAuthData(@JvmField val url: String)

/** Additional information the page passes on. */
@Serializable
class SendData(@JvmField val event: String? = null)

/** A report the page asks for by name. */
@Serializable
class ReportData(@JvmField val name: String? = null)

/** The size the web card should take. */
@Serializable
class PopupSizeData(
    @JvmField val name: String,
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
    @JvmField val minWidth: Int? = null,
    @JvmField val minHeight: Int? = null,
    @JvmField val flagEnabled: Boolean = false,
)

/** The login the page wants the client id for. */
@Serializable
class XTokenClientIdData(@JvmField val login: String? = null)

/** The EULA keys the page asks strings for. */
@Serializable
class CustomEulaStringsData(@JvmField val requestedKeys: List<String>? = null)

/** The login and password the page signed in with. */
@Serializable
class LoginCredentialsData(@JvmField val login: String, @JvmField val password: String)
