/*
 * Wraps the account SDK in helpers that read an account, build a browser authorization URL and
 * remove an account, each keyed by a numeric account id. Every id becomes a Uid for the
 * environment read once from the session's passport config. All SDK calls go through
 * passportApiDelegate. Account reads and removals return Result values but rethrow
 * CancellationException. The authorization URL falls back to an empty string.
 */
package app.passport

import android.content.Context
import metrica.MetricaDelegate
import com.yandex.passport.internal.Environment
import com.yandex.passport.api.PassportApi
import com.yandex.passport.api.exception.AccountNotAuthorizedException
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.entities.UidFactory
import com.yandex.passport.internal.properties.AuthorizationUrlPropertiesBuilder
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.impl.PassportApiImpl
import app.session.SessionContext
import app.util.Checks
import java.util.concurrent.CancellationException
import javax.inject.Provider

class LoginFlow(
    context: Context,
    private val appConfig: SessionContext,
    val metrica: MetricaDelegate,
    val passportApiDelegate: PassportApiDelegate,
    private val loginProperties: ScopeConfig
) {
    val applicationContext: Context = context.applicationContext
    private val environment: Environment = appConfig.passportConfig.environment

    /** The login screens' filters and properties. */
    val scopeConfig: ScopeConfig get() = loginProperties

    /** Hands out the account SDK's API, built on first use. */
    val passportApiProvider: Provider<Any> = Provider { passportApiDelegate.getPassportApi() }

    /**
     * The getter reads _passportTag only when called, so declaring that field below this one is
     * safe for any access made after construction.
     */
    val passportTag: String get() = _passportTag

    /**
     * Only the production environment gets the "passport" tag; every other environment uses the test tag.
     */
    private val _passportTag = if (environment == Environment.PRODUCTION) {
        "passport"
    } else {
        "passport-test"
    }

    /**
     * Получает API и синхронно возвращает [PassportAccount], если доступен
     */
    fun getAccount(accountId: Long): Result<PassportAccount> = try {
        // The API is cast to PassportApiImpl, so any other implementation fails with
        // ClassCastException, which is returned as a failure like any SDK error.
        Result.success((passportApiDelegate.getPassportApi() as PassportApiImpl).getAccount(createUid(accountId)))
    } catch (e: Throwable) {
        // Cancellation is rethrown instead of wrapped, so coroutine cancellation is not turned
        // into an ordinary failed Result.
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * Синхронно возвращает ссылку для открытия авторизации в браузере
     */
    fun getAuthorizationUrl(accountId: Long, returnUrl: String): String {
        val tld = Checks.extractTld(returnUrl)
        // When the URL yields no top-level domain, the event is reported and an empty string is
        // returned without calling the SDK.
        if (tld.isEmpty()) {
            metrica.reportEvent(
                "LoginFlow.AuthorizationUrlError",
                mapOf("desc" to "Empty url=$returnUrl tld")
            )
            return ""
        }

        // Stays empty if either caught exception occurs, so the caller gets an empty string for a
        // missing or unauthorized account.
        var res = ""
        val builder = AuthorizationUrlPropertiesBuilder()
        builder.uid = UidFactory.from(createUid(accountId))
        builder.returnUrl = returnUrl
        builder.tld = tld
        val properties = builder.build()
        try {
            // The !! turns a null URL into a NullPointerException, which neither catch handles, so
            // it reaches the caller.
            res = (passportApiDelegate.getPassportApi() as PassportApiImpl).getAuthorizationUrl(properties)!!
        } catch (e: NoAccountException) {
            metrica.reportError("Exception while getting authorization url", e)
            metrica.reportEvent(
                "LoginFlow.AuthorizationUrlError",
                mapOf("desc" to (e.message ?: e.toString()))
            )
        } catch (e: AccountNotAuthorizedException) {
            metrica.reportError("Exception while getting authorization url", e)
            metrica.reportEvent(
                "LoginFlow.AuthorizationUrlError",
                mapOf("desc" to (e.message ?: e.toString()))
            )
        }
        return res
    }


    /**
     * Удаляет аккаунт, если он доступен
     */
    @JvmName("clearAccount")
    suspend fun clearAccount(accountId: Long): Result<Unit> = try {
        // Reuses getAccount, so a missing account or failed lookup is thrown here and returned as
        // failure. Removal then goes through clientLazy, not getPassportApi.
        val account = getAccount(accountId).getOrThrow()
        (passportApiDelegate.clientLazy.value as PassportApi).removeAccount(account.uid)
        Result.success(Unit)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Result.failure(e)
    }

    /**
     * Rebuilds the Environment from its integer code and pairs it with the id. For example, id 42
     * in production gives a production Uid for 42.
     */
    fun createUid(accountId: Long): Uid =
        UidFactory.create(Environment.from(environment.integer), accountId)
}
