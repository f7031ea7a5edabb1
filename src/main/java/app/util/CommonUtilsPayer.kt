/*
 * Copies a payer's id, phone and email, in that order, into a new ComponentHolder; nothing else is
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import app.notification2.ComponentHolder
import payment.GetAuthorizationUrlUseCase

fun toPayerInfo(payer: GetAuthorizationUrlUseCase): ComponentHolder {
    return ComponentHolder(payer.id, payer.phone, payer.email)
}
