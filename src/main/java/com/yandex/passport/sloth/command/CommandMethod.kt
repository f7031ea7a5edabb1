package com.yandex.passport.sloth.command

import com.yandex.passport.sloth.command.data.ActionData
import com.yandex.passport.sloth.command.data.CustomEulaStringsData
import com.yandex.passport.sloth.command.data.ExecuteParams
import com.yandex.passport.sloth.command.data.FinishWithItemDataSerializer
import com.yandex.passport.sloth.command.data.LoginCredentialsData
import com.yandex.passport.sloth.command.data.PopupSizeData
import com.yandex.passport.sloth.command.data.ReportData
import com.yandex.passport.sloth.command.data.SamlSsoAuthData
import com.yandex.passport.sloth.command.data.SendData
import com.yandex.passport.sloth.command.data.WebAuthNAuthDataSerializer
import com.yandex.passport.sloth.command.data.WebAuthNRegisterDataSerializer
import com.yandex.passport.sloth.command.data.XTokenClientIdData
import kotlinx.serialization.KSerializer

/**
 * The commands a page can send: the name it sends (SsoEnumMappings.jsMethodName's page method names),
 * and how its params decode (null: none). finish and refresh match none of those names: their
 * events (FinishEvent, RefreshEvent) tell no name.
 */
@Suppress("UNCHECKED_CAST")
enum class CommandMethod(val methodName: String, val paramsSerializer: KSerializer<*>?) {
    FINISH("finish", null),
    CLOSE("close", null),
    GET_SMS("getSms", null),
    GET_SMS_DEBUG("debugOnly_getAppVerificationHashForSms", null),
    REQUEST_LOGIN_CREDENTIALS("requestLoginCredentials", null),
    SAVE_LOGIN_CREDENTIALS("saveLoginCredentials", LoginCredentialsData.serializer()),
    // Its performer's PageEvent becomes the sign-in screen's SocialRequest.
    SEND_METRICS("socialAuth", ReportData.serializer()),
    // Its performer's OpenUrlResult ends the sign-in screen with the URL for the host to open (FinishWithOpenUrl).
    OPEN_URL("finishWithUrlOpeningByHost", ExecuteParams.serializer()),
    REQUEST_MAGIC_LINK_PARAMS("requestMagicLinkParams", null),
    GET_PHONE_REGION_CODE("getPhoneRegionCode", null),
    REQUEST_SAVED_EXPERIMENTS("requestSavedExperiments", null),
    // Its performer's ShowEvent and HideEvent open the URL outside the app (reported as OpenExternalUrlSuccess).
    SET_VISIBILITY("openExternalUrl", ActionData.serializer()),
    DELETED_ACCOUNT_AUTH("deletedAccountAuth", null),
    // The Play services check before the phone number hint (PhoneHintEvent).
    CHECK_VERSION("requestPhoneNumberHint", null),
    // Its performer's SendEvent is kept as the phone number of the sign-in's result (FinishWithResult.phoneNumber).
    SEND_ADDITIONAL_INFO("storePhoneNumber", SendData.serializer()),
    GET_CUSTOM_EULA_STRINGS("getCustomEulaStrings", CustomEulaStringsData.serializer()),
    REFRESH("refresh", null),
    SET_POPUP_SIZE("setPopupSize", PopupSizeData.serializer()),
    BEGIN_CHANGE_PASSWORD_FLOW("beginChangePasswordFlow", null),
    FINISH_WITH_ITEM("finishWithItemClickHandler", FinishWithItemDataSerializer.INSTANCE as KSerializer<*>),
    GET_X_TOKEN_CLIENT_ID("getXTokenClientId", XTokenClientIdData.serializer()),
    GET_OTP("getOtp", null),
    WEB_AUTHN_AUTH("webauthnAuth", WebAuthNAuthDataSerializer.INSTANCE as KSerializer<*>),
    WEB_AUTHN_REGISTER("webauthnReg", WebAuthNRegisterDataSerializer.INSTANCE as KSerializer<*>),
    WEB_AUTHN_AVAILABILITY("getWebAuthNAvailability", null),
    SAML_SSO_AUTH("samlSsoAuth", SamlSsoAuthData.serializer());

    companion object {
        fun byName(name: String): CommandMethod? = entries.firstOrNull { it.methodName == name }
    }
}
