/*
 * Chooses the next action after FinishRegistration by asking UpgradeUrlMiddleware's upgrade-URL
 * use case for the account's uid. A failed lookup skips the finish-registration steps and returns
 * VerifyResult. A found URL returns StartSloth, which SlothMiddleware turns into a web session at
 * that URL, using the state's theme and login filter.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.common.properties.LoginFlags
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.report.ErrorMessage
import com.yandex.passport.internal.report.ReportEvents
import com.yandex.passport.internal.report.ReportParameter
import com.yandex.passport.internal.ui.bouncer.model.StartSloth
import com.yandex.passport.internal.ui.bouncer.model.VerifyResult
import com.yandex.passport.internal.ui.bouncer.model.FinishRegistration
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.Theme
import com.yandex.passport.sloth.data.FlaggedWebUrl
import mapping.SlothConversions

/**
 * Runs as a suspend function of the command and the current state, and returns either VerifyResult
 * or StartSloth.
 */
internal class SlothParamsBuilder(
    private val middleware: UpgradeUrlMiddleware
) : suspend (FinishRegistration, BouncerState) -> Any {

    override suspend fun invoke(command: FinishRegistration, state: BouncerState): Any {
        val finishSuccess = command.bouncerResult
        // The uid comes from masterAccount cast to PassportAccount. It drives the use case call,
        // the report, the sloth URL data and the environment.
        val uid = (finishSuccess.masterAccount as PassportAccount).uid
        val properties: LoginProperties? = state.loginProperties
        val upgradeUrlResult = middleware.getUpgradeUrlUseCase(uid)

        // fold runs exactly one branch. On failure, the error is reported with the uid and three
        // registration flags are appended to the result's skip list; VerifyResult then carries
        // that same result. On success, StartSloth is built as a relogin with no secondary
        // environment, and the theme falls back to FOLLOW_SYSTEM when none is given.
        return upgradeUrlResult.fold(
            onFailure = { throwable ->
                middleware.reporter.reportParams(
                    ReportEvents.FinishRegistrationSkip,
                    ReportParameter(uid),
                    ErrorMessage(throwable)
                )
                finishSuccess.skipFinishRegistrationActivities += listOf(
                    DomikFlag.FORCE_UPGRADE,
                    DomikFlag.LITE_REGISTRATION,
                    DomikFlag.SOCIAL_REGISTRATION
                )
                VerifyResult(finishSuccess)
            },
            onSuccess = { upgradeUrl ->
                val theme = properties?.theme?.let { SlothConversions.toSlothTheme(it) } ?: Theme.FOLLOW_SYSTEM
                val isLoginAllowed: Boolean? = properties?.filter?.accountTypes()?.any {
                    // isLoginAllowed is null without properties or a filter; otherwise it is true
                    // only if some allowed type equals the account's type. Null and false both set
                    // flag to true, so having no filter, or a filter that leaves out this type,
                    // sets the flag.
                    it == (finishSuccess.masterAccount as PassportAccount).accountType
                }

                val slothAccount = FlaggedWebUrl(
                    url = upgradeUrl.urlString,
                    uid = uid,
                    theme,
                    flag = !(isLoginAllowed ?: false)
                )
                val environment = uid.environment.toAccountData()
                StartSloth(
                    SlothDataRepository(
                        variant = slothAccount,
                        environment = environment,
                        secondaryEnvironment = null,
                        loginFlags = LoginFlags(isRelogin = true)
                    )
                )
            }
        )
    }
}
