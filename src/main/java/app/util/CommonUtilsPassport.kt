@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import android.view.View
import app.animation.AnimatorBuilder
import app.mapping.ResultKt
import app.progress.Scheduler
import com.yandex.passport.internal.properties.AuthByQrProperties
import com.yandex.passport.internal.properties.InternalAccountProperties
import com.yandex.passport.internal.properties.TokenProperties
import com.yandex.passport.internal.sso.SsoEnumMappings
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.ui.bouncer.loading.LoadingAnimationBuilder
import com.yandex.passport.api.PassportAccountProperties
import com.yandex.passport.api.PassportApiEnum
import com.yandex.passport.api.PassportApiProperties
import com.yandex.passport.api.PassportTokenProperties
import java.io.IOException

fun isActiveState(p: PassportApiEnum): Boolean {
    val ordinal = p.ordinal
    var z = true
    // Ordinals 0, 1 and 3 give true and 2 gives false; any other ordinal throws.
    if (ordinal != 0) {
        if (ordinal != 1) {
            if (ordinal == 2) {
                return false
            }
            if (ordinal != 3) {
                throw NoWhenBranchMatchedException()
            }
        }
        z = true
    }
    return z
}

// Returns the first length-delimited field 2 of a protobuf message, or "" if there is none
fun readStringField(bs: ByteArray): String {
    // Reads protobuf wire format: a tag varint is (field number << 3) | wire type, and tag 0
    // stands for end of input.
    val o = ProtoInputStream(bs)
    var i = 0
    l1@ while (i == 0) {
        val i1: Int
        if (o.position == o.limit) {
            o.lastTag = 0
            i1 = 0
        } else {
            i1 = o.readRawVarint32()
            o.lastTag = i1
            // Field number 0 is never valid, so a tag below 8 other than 0 is rejected.
            if (i1 ushr 3 == 0) {
                throw IOException("Invalid tag: " + o.lastTag)
            }
        }
        if (i1 != 0) {
            // 18 is field 2 with wire type 2 (2 << 3 | 2); only the first such field is returned,
            // and later ones are never read.
            if (i1 != 18) {
                val i2 = i1 and 7
                if (i2 != 0) {
                    if (i2 != 1) {
                        // Wire types 3 and 4 (groups) are not skipped and fail here like any
                        // unknown type.
                        if (i2 != 2) {
                            if (i2 != 5) {
                                throw IOException(SsoEnumMappings.appendInt("Invalid wire type: ", i1))
                            }
                            o.skipRawBytes(4)
                            continue@l1
                        }
                        o.skipRawBytes(o.readRawVarint32())
                        continue@l1
                    }
                    o.skipRawBytes(8)
                    continue@l1
                }
                // A varint is at most 10 bytes; with 10 or more left, the end-of-input check per
                // byte can be skipped.
                if (o.limit - o.position >= 10) {
                    for (i3 in 0 until 10) {
                        // A byte with the high bit clear (non-negative as a signed byte) ends the
                        // varint.
                        if ((o.buffer as ByteArray)[o.position++] >= 0) {
                            continue@l1
                        }
                    }
                    throw IOException("CodedInputStream encountered a malformed varint.")
                }
                // Near the end of the buffer each byte is bounds-checked, so a truncated varint
                // throws instead of overrunning.
                for (i3 in 0 until 10) {
                    val c = o.position
                    if (c == o.limit) {
                        throw IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                    }
                    val e = o.buffer as ByteArray
                    o.position = c + 1
                    if (e[c] >= 0) {
                        continue@l1
                    }
                }
                throw IOException("CodedInputStream encountered a malformed varint.")
            }
            return o.readString()
        }
        i = 1
    }
    return ""
}

public fun configureView(view: View) {
    val d = LoadingAnimationBuilder(view, 1)
    val e = AnimatorBuilder()
    d.invoke(e)
    e.build()
}

fun toInternalProperties(s: PassportApiProperties): AuthByQrProperties {
    val props = s as AuthByQrProperties
    val environment = Environment.from(props.environment)
    val theme = props.theme
    val skip = props.isShowSkipButton
    val settings = props.isShowSettingsButton
    val finishWithoutDialog = props.isFinishWithoutDialogOnError
    val lottie = props.lottieSpinnerResId
    val background = props.backgroundResId
    val skipBack = props.skipBackButton
    val origin = props.origin
    return AuthByQrProperties(theme, environment, skip, settings, finishWithoutDialog, lottie, background, skipBack, origin)
}

fun toAccountProperties(a0: PassportAccountProperties): InternalAccountProperties {
    val j = a0.isBackButtonHidden()
    val g1 = a0.isSkipButtonShown()
    val o = a0.getLoginMode()
    val k1 = a0.isSocialAuthEnabled()
    val s1 = a0.getAuthMessage()
    val s2 = a0.getUsernameMessage()
    val s3 = a0.getRegistrationMessage()
    val s4 = a0.getDeleteAccountMessage()
    val i = a0.isPhoneRegistrationPreferred()
    val f1 = a0.isAccountSwitchHidden()
    val s5 = a0.getLogoText()
    val b = ResultKt.toAccountListProperties(a0.getAccountListProperties())
    val n = Scheduler.toProgressProperties(a0.getProgressProperties())
    val b1 = a0.isCloseButtonShown()
    return InternalAccountProperties(j, g1, o, k1, s2, s1, s3, s4, i, f1, s5, b, n, b1)
}

fun toTokenProperties(b0: PassportTokenProperties): TokenProperties {
    return TokenProperties(b0.clientId(), b0.clientSecret(), b0.scope(), b0.tokenType(), b0.expiresIn(), b0.redirectUri())
}

/**
 * The host's account filter as the SDK's own: itself when it is one, else rebuilt from its
 * environments (the secondary one stays null when unset), type flags and partitions.
 */
fun toAccountFilter(filter: com.yandex.passport.api.Filter): com.yandex.passport.internal.entities.AccountFilter {
    if (filter is com.yandex.passport.internal.entities.AccountFilter) {
        return filter
    }
    val secondary = filter.getSecondaryEnvironment()
    return com.yandex.passport.internal.entities.AccountFilter(
        Environment.from(filter.getPrimaryEnvironment()),
        if (secondary != null) Environment.from(secondary) else null,
        com.yandex.passport.common.bitflag.BitFlags(filter.getFlags()),
        filter.getOptions(),
    )
}

/**
 * The host's phone-binding options as the SDK's properties: itself when it is one, else rebuilt
 * with the internal uid and token properties.
 */
fun toPayment(options: com.yandex.passport.api.BindPhoneOptions): com.yandex.passport.internal.properties.BindPhoneProperties {
    if (options is com.yandex.passport.internal.properties.BindPhoneProperties) {
        return options
    }
    val webAmProperties = options.getWebAmProperties()
    return com.yandex.passport.internal.properties.BindPhoneProperties(
        options.getTheme(),
        com.yandex.passport.internal.entities.UidFactory.from(options.getUid()),
        options.getPhoneNumber(),
        options.isPhoneEditable(),
        if (webAmProperties != null) toTokenProperties(webAmProperties) else null,
        options.getPartitions(),
        options.getHeaders(),
    )
}

/** The login properties as the error reports log them: their text form. */
fun toLoggableString(properties: com.yandex.passport.internal.properties.LoginProperties): String? =
    properties.toString()
