package app.util

import app.payment.PaymentErrorDetails
import com.bumptech.glide.ApiUtils

/**
 * The string resource of the message shown for [error]: the payment SDK's text for its kind or
 * reason, else the screen's failure text (ApiUtils.getErrorStringRes).
 */
fun errorTextRes(error: PaymentErrorDetails, failureText: Int): Int = ApiUtils.getErrorStringRes(error, failureText)

/** The backend's code of [error], or null when it has none. */
fun errorCode(error: PaymentErrorDetails): Int? = error.code
