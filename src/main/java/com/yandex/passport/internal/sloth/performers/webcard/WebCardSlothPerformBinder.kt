/*
 * Binds command methods to the performers that handle them for the web card, so a lookup by method
 * returns the matching performer. Seven methods are bound, one to each constructor parameter, and
 * any other method yields null.
 */
package com.yandex.passport.internal.sloth.performers.webcard

import com.yandex.passport.internal.sloth.performers.CustomEulaStringsPerformer
import com.yandex.passport.internal.sloth.performers.PhoneRegionCodePerformer
import com.yandex.passport.internal.sloth.performers.RequestLoginCredentialsPerformer
import com.yandex.passport.internal.sloth.performers.RequestSavedExperimentsPerformer
import com.yandex.passport.internal.sloth.performers.WebAuthNAvailabilityPerformer
import com.yandex.passport.sloth.command.CommandMethod
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.dependencies.PerformerDependencies

class WebCardSlothPerformBinder internal constructor(
    private val beginChangePasswordFlow: BeginChangePasswordPerformer,
    private val setPopupSizeCommand: SetPopupSizePerformer,
    private val getPhoneRegionCode: PhoneRegionCodePerformer,
    private val requestSavedExperiments: RequestSavedExperimentsPerformer,
    private val getCustomEulaStrings: CustomEulaStringsPerformer,
    private val requestLoginCredentials: RequestLoginCredentialsPerformer,
    private val webAuthNAvailabilityPerformer: WebAuthNAvailabilityPerformer,
) : PerformerDependencies {
    /**
     * The branches return different performer types, so the result is cast to CommandPerformer<D>
     * with an unchecked cast. The caller must use the D that matches the method, such as
     * PopupSizeData for SET_POPUP_SIZE or Unit for BEGIN_CHANGE_PASSWORD_FLOW, because a wrong D
     * is not caught here.
     */
    override fun <D> getPerformerForCommand(method: CommandMethod): CommandPerformer<D>? = when (method) {
        CommandMethod.SET_POPUP_SIZE -> setPopupSizeCommand
        CommandMethod.BEGIN_CHANGE_PASSWORD_FLOW -> beginChangePasswordFlow
        // These five performers come from the shared performers package rather than from this web
        // card package.
        CommandMethod.GET_PHONE_REGION_CODE -> getPhoneRegionCode
        CommandMethod.REQUEST_SAVED_EXPERIMENTS -> requestSavedExperiments
        CommandMethod.GET_CUSTOM_EULA_STRINGS -> getCustomEulaStrings
        CommandMethod.REQUEST_LOGIN_CREDENTIALS -> requestLoginCredentials
        CommandMethod.WEB_AUTHN_AVAILABILITY -> webAuthNAvailabilityPerformer
        else -> null
    } as CommandPerformer<D>?
}
