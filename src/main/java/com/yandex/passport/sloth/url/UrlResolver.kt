package com.yandex.passport.sloth.url

import android.net.Uri
import com.yandex.passport.common.account.AccountData
import com.yandex.passport.common.account.Uid
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.sso.SsoEnumMappings
import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.SlothError
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.command.ErrorResult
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
import com.yandex.passport.sloth.dependencies.AnalyticsProvider
import com.yandex.passport.sloth.dependencies.BaseUrlProvider
import com.yandex.passport.sloth.dependencies.UseCaseProvider
import com.yandex.passport.sloth.ui.SlothStateHolder
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The URL of each variant: the web login pages live under `<base>/am` with a `mode` (and the
 * variant's values as query parameters); the variants that carry a URL show it, made absolute
 * against the base where it is relative. The base comes from the account environment. The pages of
 * an account, the user menu and the auth SDK's scopes page are opened signed in: through the host's
 * URL use cases ([useCases]), whose failure ends the session with its error ([SlothErrorResult]):
 * a lost connection (IOException) is `lost_connection`, the code the user menu shows as such; any
 * other failure the sloth's code for an error of no code of its own (`unknown_error`).
 */
class UrlResolver(
    private val params: SlothDataRepository,
    private val baseUrlProvider: BaseUrlProvider,
    private val stateHolder: SlothStateHolder,
    private val useCases: UseCaseProvider,
    private val uiLanguageProvider: UiLanguageProvider,
    private val eventSender: EventSender,
    private val analytics: AnalyticsProvider,
    private val scope: CoroutineScope,
) : InitialUrlProvider {

    override suspend fun loadInitialUrl(variant: SlothVariant) {
        val url = try {
            resolve(variant)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Sent from a coroutine on the session's scope, as UrlErrorHandler sends the page's errors: the
            // host takes it once the start is over (the user menu shows it over what it shows then).
            scope.launch { eventSender.sendResult(SlothErrorResult(listOf(SlothError(if (e is IOException) "lost_connection" else ErrorResult.Default.code)))) }
            return
        }
        stateHolder.loadUrl(url)
    }

    suspend fun resolve(variant: SlothVariant): String = when (variant) {
        is SlothScreen -> resolveLoginUrl(variant)
        is AuthSdk -> resolveRequiredUrl(variant)
        is UserMenu -> urlOf(useCases.getUserMenuUrl(params.environment, resolveUrlPairs(SsoEnumMappings.screenName(variant.id), arrayOf("theme" to com.bumptech.glide.ApiUtils.getThemeName(variant.theme)))))
        is AccountUrl -> resolveAccountUrl(variant)
        is OptionalAccountUrl -> resolveOptionalAccountUrl(variant.url, variant.uid)
        is Bear -> resolveMasterUrl(variant.url, variant.uid)
        is WebUrl -> resolveMasterUrl(variant.url, variant.uid)
        is WebUrlPush -> resolveMasterUrl(variant.url, variant.uid)
        is FlaggedWebUrl -> resolveMasterUrl(variant.url, variant.uid)
        is PayUrl -> resolveMasterUrl(variant.url, variant.uid)
        else -> error("Unknown variant $variant")
    }

    /** The login screens: the mode (the name SsoEnumMappings.screenName gives the variant) and the values each one starts with. */
    suspend fun resolveLoginUrl(variant: SlothScreen): String = when (variant) {
        is Login -> resolveUrlPairs("welcome", arrayOf("login" to variant.loginHint))
        is Registration -> resolveUrlPairs(SsoEnumMappings.screenName(variant.id), arrayOf())
        is PhoneConfirm -> resolveUrlPairs("phoneconfirm", arrayOf("phone" to variant.phoneNumber, "uid" to variant.uid.value.toString()))
        is Turbo -> resolveUrlPairs("turbo", arrayOf("phone" to variant.phoneNumber, "email" to variant.email))
        is Phonish -> resolveUrlPairs("phonish", arrayOf())
        is Relogin -> resolveTokenUrl(variant)
        else -> resolveUrlPairs("welcome", arrayOf())
    }

    suspend fun resolveTokenUrl(variant: Relogin): String =
        resolveUrlPairs("relogin", arrayOf("login" to variant.login, "uid" to variant.uid.value.toString()))

    /** The auth SDK's scopes page for the selected account. */
    suspend fun resolveRequiredUrl(authSdk: AuthSdk): String = urlOf(useCases.getScopeUrl(authSdk))

    suspend fun resolveAccountUrl(variant: AccountUrl): String = resolveMasterUrl(variant.url, variant.uid)

    /** A page of the account: the account's authorization URL that returns to the page. */
    suspend fun resolveMasterUrl(url: String, uid: Uid): String =
        urlOf(useCases.getAuthorizationUrl(uid, uiLanguageProvider.resolveLocale(), resolveUri(Uri.parse(url))))

    /** The URL a use case gives: a CommonUrl, in a Result (of Kotlin, or boxed by Java) or not; a failure is thrown. */
    private fun urlOf(result: Any?): String {
        lang.Result.exceptionOrNull(result)?.let { throw it }
        return when (result) {
            is Result<*> -> urlOf(result.getOrThrow())
            is lang.Result -> urlOf(result.value)
            is CommonUrl -> result.urlString
            else -> result as String
        }
    }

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

    /** The base, with the analytics parameters the web pages are opened with (the host's AnalyticsDataProvider). */
    suspend fun resolveBaseUrl(account: AccountData): Uri.Builder = Uri.parse(resolveScheme(account)).buildUpon()
        .apply { for ((name, value) in analytics.getAnalyticsParams()) appendQueryParameter(name, value) }

    suspend fun resolveScheme(account: AccountData): String = baseUrlProvider.getBaseUrl(account)
}
