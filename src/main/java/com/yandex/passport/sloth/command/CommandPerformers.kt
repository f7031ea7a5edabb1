/*
 * Picks the performer for a command the page sent: CommandDispatcher calls find with the method
 * CommandParser matched by name, then runs that performer with the params decoded by the method's
 * paramsSerializer. Ten methods go to performers the engine holds. Every other method is asked of
 * the host's dependencies, and a null answer makes the dispatcher report the command and reply
 * unknown_error.
 */
package com.yandex.passport.sloth.command

import com.yandex.passport.sloth.command.performers.CheckVersionPerformer
import com.yandex.passport.sloth.command.performers.DismissPerformer
import com.yandex.passport.sloth.command.performers.FinishPerformer
import com.yandex.passport.sloth.command.performers.RefreshPerformer
import com.yandex.passport.sloth.command.performers.ReportPerformer
import com.yandex.passport.sloth.command.performers.ResultPerformer
import com.yandex.passport.sloth.command.performers.SamlSsoPerformer
import com.yandex.passport.sloth.command.performers.SendEventPerformer
import com.yandex.passport.sloth.command.performers.SendEventPerformer2
import com.yandex.passport.sloth.command.performers.VisibilityPerformer
import com.yandex.passport.sloth.dependencies.PerformerDependencies

/** The engine's own performers, and the host's ([dependencies]) for every other command. */
class CommandPerformers internal constructor(
    private val finish: FinishPerformer,
    private val dismiss: DismissPerformer,
    private val report: ReportPerformer,
    private val openUrl: SendEventPerformer,
    private val visibility: VisibilityPerformer,
    private val result: ResultPerformer,
    private val checkVersion: CheckVersionPerformer,
    private val sendAdditionalInfo: SendEventPerformer2,
    private val refresh: RefreshPerformer,
    private val samlSso: SamlSsoPerformer,
    private val dependencies: PerformerDependencies,
) {
    /**
     * A performer's params type must be what its method's paramsSerializer decodes, or Unit when
     * there is none. The dispatcher casts to CommandPerformer<Any?>, so a mismatch shows up as an
     * exception inside perform, which is answered with unknown_error.
     */
    fun find(method: CommandMethod): CommandPerformer<*>? = when (method) {
        CommandMethod.FINISH -> finish
        CommandMethod.CLOSE -> dismiss
        CommandMethod.SEND_METRICS -> report
        // For example, "finishWithUrlOpeningByHost" parses to OPEN_URL, and its ExecuteParams go
        // to openUrl.
        CommandMethod.OPEN_URL -> openUrl
        CommandMethod.SET_VISIBILITY -> visibility
        CommandMethod.DELETED_ACCOUNT_AUTH -> result
        CommandMethod.CHECK_VERSION -> checkVersion
        CommandMethod.SEND_ADDITIONAL_INFO -> sendAdditionalInfo
        CommandMethod.REFRESH -> refresh
        CommandMethod.SAML_SSO_AUTH -> samlSso
        else -> dependencies.getPerformerForCommand<Any?>(method)
    }
}
