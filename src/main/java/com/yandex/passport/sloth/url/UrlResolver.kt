package com.yandex.passport.sloth.url

import android.net.Uri
import com.yandex.passport.common.account.AccountData
import com.yandex.passport.common.account.Uid
import com.yandex.passport.sloth.data.AccountUrl
import com.yandex.passport.sloth.data.AuthSdk
import com.yandex.passport.sloth.data.Bear
import com.yandex.passport.sloth.data.FlaggedWebUrl
import com.yandex.passport.sloth.data.Login
import com.yandex.passport.sloth.data.OptionalAccountUrl
import com.yandex.passport.sloth.data.PayUrl
import com.yandex.passport.sloth.data.PhoneConfirm
import com.yandex.passport.sloth.data.Phonish
import com.yandex.passport.sloth.data.Registration
import com.yandex.passport.sloth.data.Relogin
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.SlothScreen
import com.yandex.passport.sloth.data.SlothVariant
import com.yandex.passport.sloth.data.Turbo
import com.yandex.passport.sloth.data.UserMenu
import com.yandex.passport.sloth.data.WebUrl
import com.yandex.passport.sloth.data.WebUrlPush
import com.yandex.passport.sloth.dependencies.BaseUrlProvider
import com.yandex.passport.sloth.ui.SlothStateHolder

/**
 * The URL of each variant: the web login pages live under `<base>/am` with a `mode` (and the
 * variant's values as query parameters); the variants that carry a URL show it, made absolute
 * against the base where it is relative. The base comes from the account environment.
 */
class UrlResolver(
    private val params: SlothDataRepository,
    private val baseUrlProvider: BaseUrlProvider,
    private val stateHolder: SlothStateHolder,
) : InitialUrlProvider {

    override suspend fun loadInitialUrl(variant: SlothVariant) {
        stateHolder.loadUrl(resolve(variant))
    }

    suspend fun resolve(variant: SlothVariant): String = when (variant) {
        is SlothScreen -> resolveLoginUrl(variant)
        is AuthSdk -> resolveRequiredUrl(variant)
        is UserMenu -> resolveUrlPairs("usermenu", arrayOf("theme" to variant.theme.name.lowercase()))
        is AccountUrl -> resolveAccountUrl(variant)
        is OptionalAccountUrl -> resolveOptionalAccountUrl(variant.url, variant.uid)
        is Bear -> resolveMasterUrl(variant.url, variant.uid)
        is WebUrl -> resolveMasterUrl(variant.url, variant.uid)
        is WebUrlPush -> resolveMasterUrl(variant.url, variant.uid)
        is FlaggedWebUrl -> resolveMasterUrl(variant.url, variant.uid)
        is PayUrl -> resolveMasterUrl(variant.url, variant.uid)
        else -> error("Unknown variant $variant")
    }

    /** The login screens: the mode and the values each one starts with. */
    suspend fun resolveLoginUrl(variant: SlothScreen): String = when (variant) {
        is Login -> resolveUrlPairs("welcome", arrayOf("login" to variant.loginHint))
        is Registration -> resolveUrlPairs("register", arrayOf())
        is PhoneConfirm -> resolveUrlPairs("phoneconfirm", arrayOf("phone" to variant.phoneNumber, "uid" to variant.uid.value.toString()))
        is Turbo -> resolveUrlPairs("turbo", arrayOf("phone" to variant.phoneNumber, "email" to variant.email))
        is Phonish -> resolveUrlPairs("phonish", arrayOf())
        is Relogin -> resolveTokenUrl(variant)
        else -> resolveUrlPairs("welcome", arrayOf())
    }

    suspend fun resolveTokenUrl(variant: Relogin): String =
        resolveUrlPairs("relogin", arrayOf("login" to variant.login, "uid" to variant.uid.value.toString()))

    suspend fun resolveRequiredUrl(authSdk: AuthSdk): String = resolveUrlPairs(
        "authsdk", arrayOf("client_id" to authSdk.clientId, "response_type" to authSdk.responseType)
    )

    suspend fun resolveAccountUrl(variant: AccountUrl): String = resolveMasterUrl(variant.url, variant.uid)

    /** A page of the account: shown for [uid]. */
    suspend fun resolveMasterUrl(url: String, uid: Uid): String =
        Uri.parse(resolveUri(Uri.parse(url))).buildUpon().appendQueryParameter("uid", uid.value.toString()).build().toString()

    suspend fun resolveOptionalAccountUrl(url: String, uid: Uid?): String =
        resolveOptionalUrl(url, uid?.account) ?: resolveUrlPairs("welcome", arrayOf())

    suspend fun resolveOptionalUrl(url: String?, account: AccountData?): String? = url?.let { resolveOptionalUri(Uri.parse(it), account) }

    suspend fun resolveOptionalUri(uri: Uri, account: AccountData?): String =
        if (account == null || account == params.environment) resolveUri(uri) else uri.toString()

    /** A relative URL is taken against the session environment's base. */
    suspend fun resolveUri(uri: Uri): String =
        if (uri.isAbsolute) uri.toString() else resolveBaseUrl(params.environment).encodedPath(uri.encodedPath).encodedQuery(uri.encodedQuery).build().toString()

    suspend fun resolveUrlPairs(mode: String, pairs: Array<Pair<String, String?>>): String {
        val builder = resolveBaseUrl(params.environment).appendEncodedPath("am").appendQueryParameter("mode", mode)
        for ((key, value) in pairs) {
            if (value != null) builder.appendQueryParameter(key, value)
        }
        return builder.build().toString()
    }

    suspend fun resolveBaseUrl(account: AccountData): Uri.Builder = Uri.parse(resolveScheme(account)).buildUpon()

    suspend fun resolveScheme(account: AccountData): String = baseUrlProvider.getBaseUrl(account)
}
