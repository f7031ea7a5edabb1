package com.yandex.passport.sloth.command

import com.yandex.passport.sloth.command.data.ActionData
import com.yandex.passport.sloth.command.data.CustomEulaStringsData
import com.yandex.passport.sloth.command.data.ExecuteParams
import com.yandex.passport.sloth.command.data.FinishWithItemDataSerializer
import com.yandex.passport.sloth.command.data.LoginCredentialsData
import com.yandex.passport.sloth.command.data.PopupSizeData
import com.yandex.passport.sloth.command.data.ReportData
import com.yandex.passport.sloth.command.data.SendData
import com.yandex.passport.sloth.command.data.WebAuthNAuthDataSerializer
import com.yandex.passport.sloth.command.data.WebAuthNRegisterDataSerializer
import com.yandex.passport.sloth.command.data.XTokenClientIdData
import kotlinx.serialization.KSerializer

/** The commands a page can send: the name it sends, and how its params decode (null: none). */
@Suppress("UNCHECKED_CAST")
enum class CommandMethod(val methodName: String, val paramsSerializer: KSerializer<*>?) {
    FINISH("finish", null),
    CLOSE("close", null),
    GET_SMS("getSms", null),
    GET_SMS_DEBUG("getSmsDebug", null),
    REQUEST_LOGIN_CREDENTIALS("requestLoginCredentials", null),
    SAVE_LOGIN_CREDENTIALS("saveLoginCredentials", LoginCredentialsData.serializer()),
    SEND_METRICS("sendMetrics", ReportData.serializer()),
    OPEN_URL("openUrl", ExecuteParams.serializer()),
    REQUEST_MAGIC_LINK_PARAMS("requestMagicLinkParams", null),
    GET_PHONE_REGION_CODE("getPhoneRegionCode", null),
    REQUEST_SAVED_EXPERIMENTS("requestSavedExperiments", null),
    SET_VISIBILITY("setVisibility", ActionData.serializer()),
    DELETED_ACCOUNT_AUTH("deletedAccountAuth", null),
    CHECK_VERSION("checkVersion", null),
    SEND_ADDITIONAL_INFO("sendAdditionalInfo", SendData.serializer()),
    GET_CUSTOM_EULA_STRINGS("getCustomEulaStrings", CustomEulaStringsData.serializer()),
    REFRESH("refresh", null),
    SET_POPUP_SIZE("setPopupSize", PopupSizeData.serializer()),
    BEGIN_CHANGE_PASSWORD_FLOW("beginChangePasswordFlow", null),
    FINISH_WITH_ITEM("finishWithItem", FinishWithItemDataSerializer.INSTANCE as KSerializer<*>),
    GET_X_TOKEN_CLIENT_ID("getXTokenClientId", XTokenClientIdData.serializer()),
    GET_OTP("getOtp", null),
    WEB_AUTHN_AUTH("webAuthNAuth", WebAuthNAuthDataSerializer.INSTANCE as KSerializer<*>),
    WEB_AUTHN_REGISTER("webAuthNRegister", WebAuthNRegisterDataSerializer.INSTANCE as KSerializer<*>),
    WEB_AUTHN_AVAILABILITY("webAuthNAvailability", null);

    companion object {
        fun byName(name: String): CommandMethod? = entries.firstOrNull { it.methodName == name }
    }
}
