package com.yandex.go.platform.js_api.models

import kotlinx.serialization.Serializable

/** The reply to googlePayCanMakePayment; it carries no fields. */
@Serializable
class JsGooglePayCanMakePaymentResponse
