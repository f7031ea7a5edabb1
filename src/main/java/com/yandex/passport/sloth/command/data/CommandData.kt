package com.yandex.passport.sloth.command.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Shows (isShow) or hides the named part of the host's UI. */
@Serializable
class ActionData(val name: String, val animated: Boolean = false, @SerialName("show") val isShow: Boolean = true)

/** A URL the page wants opened, and why. */
@Serializable
class ExecuteParams(val url: String, val purpose: String)

/** Additional information the page passes on. */
@Serializable
class SendData(val event: String? = null)

/** A report the page asks for by name. */
@Serializable
class ReportData(val name: String? = null)

/** The size the web card should take. */
@Serializable
class PopupSizeData(
    val name: String,
    val width: Int? = null,
    val height: Int? = null,
    val minWidth: Int? = null,
    val minHeight: Int? = null,
    val flagEnabled: Boolean = false,
)

/** The login the page wants the client id for. */
@Serializable
class XTokenClientIdData(val login: String? = null)

/** The EULA keys the page asks strings for. */
@Serializable
class CustomEulaStringsData(val requestedKeys: List<String>? = null)
