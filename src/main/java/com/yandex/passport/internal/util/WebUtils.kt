package com.yandex.passport.internal.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.util.IntentUtils
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Locale
import java.util.regex.Pattern

object ActivityUtils {
    /**
     * Starts the intent; one that no installed app takes (a tel: link on a device with no dialer)
     * is dropped, as PassportWebViewClient drops its other outside links (was: the exception
     * crashed the page's screen).
     */
    @JvmStatic
    fun startIntent(activity: Activity, intent: Intent) {
        IntentUtils.tryStartActivity(activity, intent)
    }
}

object NetworkUtils {
    /** True when some network interface other than loopback is up. */
    @JvmStatic
    fun isConnected(): Boolean =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any { it.isUp && !it.isLoopback }
}

/** A URL the account web pages may open: it has a scheme. */
object TrackUrlPattern {
    @JvmField
    val pattern: Lazy<Pattern> = lazy { Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:") }
}

/** Added to the WebView's user agent so the web pages know the SDK (its version) shows them. */
object UserAgent {
    @JvmField
    val suffix: String = com.yandex.passport.common.util.UserAgent.suffix
}

object PhoneRegionUtils {
    /** The SIM's country, else the network's, else the locale's, upper case. */
    @JvmStatic
    fun getRegionCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val code = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return code.uppercase(Locale.US)
    }
}

/** A token as it may appear in reports: its first and last characters, hashed in between. */
object TokenMask {
    @JvmStatic
    fun mask(token: String?): String? {
        if (token == null) return null
        if (token.length <= 8) return "*".repeat(token.length)
        val digest = MessageDigest.getInstance("SHA-256").digest(token.toByteArray())
        val hash = digest.take(4).joinToString("") { "%02x".format(it) }
        return token.take(2) + "..." + hash + "..." + token.takeLast(2)
    }
}

class HashEncoder

object HashEncoderFactory : javax.inject.Provider<HashEncoder> {
    override fun get(): HashEncoder = HashEncoder()
}
