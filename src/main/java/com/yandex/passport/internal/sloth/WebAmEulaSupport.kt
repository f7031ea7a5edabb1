package com.yandex.passport.internal.sloth

import android.content.Context
import android.text.Html
import android.text.style.URLSpan
import com.yandex.passport.R
import com.yandex.passport.internal.properties.PassportProperties

/**
 * The EULA texts of the web pages: fixed ones come from resources, the others from [eulaTexts]
 * (none are configured in the properties, so those are null).
 */
class WebAmEulaSupport(val context: Context, private val properties: PassportProperties) {

    val eulaTexts: Map<EulaType, String?> = emptyMap()

    /** The taxi agreement is used where the app overrides its text. */
    val shouldUseTaxiEula: Boolean
        get() = context.getString(R.string.passport_eula_taxi_agreement_text_override).isNotEmpty()

    /** Whether [url] is one of the links the EULA texts hold: the whole of a link's address, not a part of one. */
    fun isEulaUrl(url: String): Boolean = listOf(
        R.string.passport_eula_reg_format_android,
        R.string.passport_eula_user_agreement_text,
        R.string.passport_eula_privacy_policy_text,
        R.string.passport_eula_taxi_agreement_text_override,
    ).any { id -> Html.fromHtml(context.getString(id), Html.FROM_HTML_MODE_LEGACY).let { it.getSpans(0, it.length, URLSpan::class.java) }.any { it.url == url } }
}
