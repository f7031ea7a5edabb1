package com.yandex.passport.internal.report

import com.yandex.passport.internal.entities.Uid
import java.util.Locale

/*
 * The names the bouncer, challenge, badges and push code give the SDK's report events and
 * parameters. Where an event already stands under another class, the holder points at it.
 */

private class NamedEvent(parent: ReportEvent?, name: String) : ReportEvent(parent, name)

private val CHALLENGE: ReportEvent = NamedEvent(null, "challenge")

/** Phone confirmation started from the bouncer. */
object StartEvents {
    @JvmField val PHONE_CONFIRM: ReportEvent = NamedEvent(ReportEventKind.CONFIRM_PHONE_NUMBER, "started")
}

/** The result of a challenge (password or code check before an account change). */
object ChallengeEvents {
    @JvmField val RESULT: ReportEvent = NamedEvent(CHALLENGE, "result")
}

/** A challenge that was not passed. */
object ChallengeEvent {
    @JvmField val NOT_PASSED: ReportEvent = NamedEvent(CHALLENGE, "not_passed")
}

/** The badges answer could not be read. */
object BadgeLoadEvent {
    @JvmField val BADGES_LOAD_BROKEN: ReportEvent = NamedEvent(ReportEventKind.BADGES, "load_broken")
}

/** The 2FA code a push message announced came from the backend (its failure is AccountNetworkMethodJ). */
object SubscriptionReportEvent : ReportEvent(ReportEventKind.PUSH_SUBSCRIPTION, "2fa_code_loaded")

/** An account's uid, or a string whose kind fixes the name, as ReportParameter names them. */
class UidParam : ReportParameter {
    constructor(uid: Uid) : super(uid)
    constructor(value: String?, kind: Int) : super(value, kind)
}

/** A string whose kind fixes the name, as ReportParameter names them. */
class StringParam(value: String?, kind: Int) : ReportParameter(value, kind)

/** Any value reported by its text (an exception, the sign-in properties, the login action). */
class DetailParam(private val detail: Any?) : ReportParam {
    override fun getName() = "details"
    override fun getValue() = detail.toString()
    override fun isEnabled() = true
}

/** An enum value, named after its enum class in snake case (ShowMode -> show_mode). */
class EnumParam(private val value: Enum<*>) : ReportParam {
    override fun getName() =
        value.javaClass.simpleName.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase(Locale.ROOT)

    override fun getValue() = value.name
    override fun isEnabled() = true
}

/** A value whose kind fixes the name: 22 the primary option, 10 the secondary one. */
class ValueParam(kind: Int, private val value: Any?) : ReportParam {
    private val name = when (kind) {
        22 -> "primary_option"
        10 -> "secondary_option"
        else -> "value"
    }

    override fun getName() = name
    override fun getValue() = value.toString()
    override fun isEnabled() = true
}
