@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.util

import app.payment.CardBrandDetector
import app.payment.PaymentOption
import app.payment.SpacerLayout
import app.payment.SpacerStyle
import payment.BrowserCard
import app.network.LayoutFactory
import com.yandex.passport.internal.sso.SsoEnumMappings

public fun createUnknownResult(): SpacerLayout {
    return LayoutFactory.create(SpacerStyle.UNKNOWN)
}

fun createBrowserInfo(l: BrowserCard): PaymentOption? {
    val a1 = l.number
    // The id comes from the number's hash, so equal numbers always get the same id.
    val s1 = SsoEnumMappings.appendInt("browser-", a1.hashCode())
    // Numbers shorter than 4 characters throw here.
    val s2 = a1.substring(a1.length - 4)
    // All but the last 4 characters are masked. Example: "1234567812345678" gives
    // "************5678".
    val s3 = com.yandex.passport.internal.sso.a_2.m("*".repeat(a1.length - 4), s2)
    val s = CardBrandDetector.detectCardBrand(a1)
    // A card whose brand is not detected gives null.
    return if (s != SpacerStyle.UNKNOWN) {
        PaymentOption(s1, listOf(*arrayOf(s1)), s3, s.value, true, 14, null, null, null, 2, null, null, null)
    } else {
        null
    }
}
