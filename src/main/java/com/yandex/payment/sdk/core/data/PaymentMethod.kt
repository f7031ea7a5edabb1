package com.yandex.payment.sdk.core.data

/** A payment method the user can pay with (card, SBP, cash ...). */
typealias PaymentMethod = payment.AbstractParcelable
