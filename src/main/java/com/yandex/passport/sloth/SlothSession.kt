package com.yandex.passport.sloth

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.sloth.command.ErrorResult
import com.yandex.passport.sloth.data.AuthByCookieData
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.dependencies.AuthByCookieDependencies

/**
 * A running web login session: where its events go ([eventSender]) and its reports ([reporter]).
 * It finishes the session for the URL processor (UrlCommandHandler.finishProcessor): with the
 * session's [params] and the host's cookie sign-in ([authByCookie]).
 */
class SlothSession @JvmOverloads constructor(
    val eventSender: EventSender,
    val reporter: SlothReporter,
    private val params: SlothDataRepository? = null,
    private val authByCookie: AuthByCookieDependencies? = null,
) {
    /**
     * The page is back at its return [url] signed in: the web view's cookies for it sign the account
     * in on the device, and the session ends with it as a login (LOGIN, no payload); a refused
     * sign-in ends it with the sloth's code for an error of no code of its own. The page gives no
     * track or location: an empty track id and none.
     */
    suspend fun finish(url: String) {
        val cookies = CookieManagerProvider().getCookie(url).orEmpty()
        (authByCookie!!.authorizeByCookie(AuthByCookieData(params!!.environment, url, cookies), "", null) as Result<*>).fold(
            onSuccess = { eventSender.sendResult(LoggedInEvent((it as PassportAccount).uid, it, 1, null)) },
            onFailure = { eventSender.sendResult(SlothErrorResult(listOf(SlothError(ErrorResult.Default.code)))) },
        )
    }
}
