package com.bumptech.glide

import android.content.Context
import payment.PaymentParams

/** Texts the payment screens show about a payment. */
object TextFormatting {
    /**
     * The merchant's details for the payment screen's footer: the sentence naming the merchant
     * (the text the pay button's footer names it with), its OGRN, its working hours and its
     * address, one a line; null when the payment names no merchant.
     */
    @JvmStatic
    fun merchantInfo(context: Context, params: PaymentParams): String? {
        val merchant = params.details ?: return null
        val lines = ArrayList<String>()
        if (!merchant.name.isNullOrBlank()) {
            lines.add(context.getString(2131952301, merchant.name))
        }
        lines.add(merchant.ogrn)
        lines.add(merchant.scheduleText)
        val address = merchant.address
        if (address != null) {
            lines.add(listOf(address.zip, address.country, address.city, address.street, address.home)
                .filter { !it.isNullOrBlank() }
                .joinToString(", "))
        }
        return lines.filter { it.isNotBlank() }.joinToString("\n")
    }
}
