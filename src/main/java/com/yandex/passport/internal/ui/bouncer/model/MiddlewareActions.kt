package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.properties.LoginProperties

/*
 * The actions and wishes the middlewares whose bodies are app.bouncer.BouncerMiddlewareLambda's
 * cases pass on (cases 2 and 5 to 14) that the store has no other name for; the others are the
 * store's own commands (LoadAccounts, SortAccounts, SetCurrentAccount, ShowMansion, StartSloth,
 * OnResult ...).
 */

/** Show the loading screen; a silent one has no cancel button. */
data class StartLoadingAction(@JvmField val isSilent: Boolean) : BouncerCommand

/** The loading screen to show, with its timeout. */
data class LoadingAction(@JvmField val state: LoadingState) : BouncerCommand

/** The user answered the consent screen for [parameters]; [result] is what the screen returned. */
data class ConsentAction(
    @JvmField val parameters: BouncerParameters,
    @JvmField val result: Any?,
    @JvmField val accepted: Boolean,
) : BouncerCommand

/** The consent was handled: [accepted] goes on with [parameters], otherwise the sign-in is declined. */
data class ConsentResultAction(@JvmField val accepted: Boolean, @JvmField val parameters: BouncerParameters) : BouncerCommand

/** The consent screen's answer. */
data class ConsentWish(@JvmField val accepted: Boolean, @JvmField val result: Any?) : BouncerMessage

/** Retry what failed. */
object RetryAction : BouncerCommand

/** The user opened [target] from the picker. */
data class OpenAccountWish(@JvmField val target: Any) : BouncerMessage

/** Open [target]. */
data class OpenAccountAction(@JvmField val target: Any) : BouncerCommand

/** Where the native login screens start from. */
data class FallbackData(
    @JvmField val properties: LoginProperties,
    @JvmField val isStandalone: Boolean,
    @JvmField val accounts: List<Any?>,
    @JvmField val account: ParcelableAccount?,
    @JvmField val isForced: Boolean,
    @JvmField val showBackButton: Boolean,
    @JvmField val authData: android.os.Parcelable?,
)

/** Open the native login screens with [data]. */
data class FallbackAction(@JvmField val data: FallbackData) : BouncerCommand
