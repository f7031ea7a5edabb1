package com.yandex.passport.internal.provider

import android.app.ActivityManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import app.sloth.tasks.SlothTask
import com.yandex.passport.internal.di.a_2
import com.yandex.passport.internal.methods.*

/**
 * The account SDK's content provider. It runs in the SDK's own process; the host process calls
 * it with a method name and the method's arguments in a Bundle, and gets back a Bundle with the
 * result under the method's result key, or the failure under "exception".
 */
class InternalProvider : ContentProvider() {

    private var processName: String? = null

    override fun attachInfo(context: Context, info: ProviderInfo) {
        processName = info.processName
        super.attachInfo(context, info)
    }

    override fun onCreate(): Boolean {
        // The provider is declared in its own process, so being created in that process marks
        // it as the SDK's process.
        d = processName != null && processName == currentProcessName()
        return true
    }

    // Application.getProcessName() is API 28, above the manifest's minSdkVersion 24: below it the
    // process is found by its pid among the running ones, as BaseApplication.onCreate does.
    private fun currentProcessName(): String? =
        if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
        else (context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }?.processName

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val factory = factories[MethodName.valueOf(method)]
            ?: throw IllegalArgumentException("Unknown method $method")
        val apiMethod = factory(extras ?: Bundle())
        // The application start hands over the SDK component; calls wait for it.
        a_2.c.await()
        // The performer's outcome is a value, or a failure that D9.k_2.a gives back. The registry's
        // task (SlothTask kind 13) records the call in the diary first, when the diary flag is on.
        val result = SlothTask(a_2.a.getMethodPerformDispatcher(), 13, apiMethod).invoke()
        val bundle = Bundle()
        val error = D9.k_2.a(result)
        if (error != null) {
            bundle.putSerializable("exception", error)
        } else {
            apiMethod.resultKey.put(bundle, result)
        }
        return bundle
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        /** True in the SDK's own process, where this provider is created. */
        @JvmField
        @Volatile
        var d = false

        /** Builds each method the host can call from the Bundle it sends. */
        private val factories: Map<MethodName, (Bundle) -> ApiMethod> = mapOf(
            MethodName.Echo to EchoMethodFactory,
            MethodName.GetAccountsList to GetAccountsMethodFactory,
            MethodName.GetAccountByName to BundleRequestFactoryQ,
            MethodName.GetAccountByMachineReadableLogin to BundleRequestFactoryA1,
            MethodName.GetCurrentAccount to { _: Bundle -> GetCurrentAccountMethod.instance },
            MethodName.SetCurrentAccount to SetCurrentAccountMethodFactory,
            MethodName.DropAllTokensByUid to BundleRequestFactoryB0,
            MethodName.DropToken to BundleEntityCredentialsFactory,
            MethodName.StashValue to BundleRequestFactoryD0,
            MethodName.StashValueBatch to StashValueBatchMethodFactory,
            MethodName.GetAuthorizationUrl to GetAuthorizationUrlMethodFactory,
            MethodName.GetCodeByCookie to GetCodeByCookieMethodFactory,
            MethodName.GetChildCodeByUidParent to GetChildCodeMethodFactory,
            MethodName.GetCodeByUid to GetCodeByUidMethodFactory,
            MethodName.TryAutoLogin to TryAutoLoginMethodFactory,
            MethodName.DowngradeAccount to DowngradeAccountMethodFactory,
            MethodName.SetAutoLoginFromCredentialManagerDisabled to BundleAccountFactory,
            MethodName.UpdatePersonProfile to BundleRequestFactoryC,
            MethodName.UpdateAvatar to BundleRequestFactoryE,
            MethodName.GetAccountUpgradeStatus to BundleEntityUpgraderFactory,
            MethodName.UploadDiary to { _: Bundle -> UploadDiaryMethod.instance },
            MethodName.GetFlagCredentialManagerForAutoLogin to { _: Bundle -> GetFlagMethod },
            MethodName.UpdateAuthCookie to BundleRequestFactoryC1,
            MethodName.GetAuthCookie to BundleRequestFactoryD1,
            MethodName.GetToken to SessionMethodFactory,
            MethodName.GetPersonProfile to BundleRequestFactoryD,
            MethodName.RemoveAccount to ::RemoveAccountMethod,
            MethodName.Logout to ::ChallengeMethod,
            MethodName.PerformSync to ::PersonProfileSyncMethod,
            MethodName.GetQrLink to ::EnvironmentMethod,
            MethodName.GetLocationId to GetLoginMethodFactory,
            MethodName.GetTrackPayload to ::TracksPayloadMethod,
            MethodName.GetUidByNormalizedLogin to ::AccountLookupMethod,
            MethodName.IsMasterTokenValid to ::MasterTokenTombstoneMethod,
            MethodName.AcceptDeviceAuthorization to ::SecretMethod,
            MethodName.AuthorizeByDeviceCode to ::AuthorizeByDeviceCodeMethod,
            MethodName.AuthorizeByCookie to ::AuthByCookieMethod,
            MethodName.AuthorizeByCode to ::AuthorizeByCodeMethod,
            MethodName.PerformLinkageForce to ::SwapAccountUidsMethod,
            MethodName.RemoveLegacyExtraDataUid to ::UpdateAccountExtraMethod,
            MethodName.GetDebugJSon to { _: Bundle -> GetDebugInfoMethod() },
            MethodName.IsAutoLoginFromCredentialManagerDisabled to { _: Bundle -> ReadSettingsByIdMethod() },
            MethodName.OnInstanceIdTokenRefresh to { _: Bundle -> ClearHelperStateMethod() },
            MethodName.OnPushMessageReceived to ::ReceivePushMessage,
            MethodName.AcceptAuthInTrack to ::HasUriAccessMethod,
            MethodName.GetAccountManagementUrl to ::GetAccountManagementUrlMethod,
            MethodName.GetAnonymizedUserInfo to ::GetAnonymizedUserInfoMethod,
            MethodName.GetTurboAppUserInfo to ::RefreshAccountSessionMethod,
            MethodName.OverrideExperiments to ::SetExperimentsMethod,
            MethodName.IsAutoLoginDisabled to ::CheckAccountExistsMethod,
            MethodName.SetAutoLoginDisabled to ::SetAccountFlagMethod,
            MethodName.GetLinkageCandidate to ::OpenEnterPhone,
            MethodName.GetLinkageState to BundleRequestFactoryG,
            MethodName.AddAccount to ::AuthorizeByMasterTokenMethod,
            MethodName.AuthorizeByRawJson to ::AuthorizeByRawJsonMethod,
            MethodName.AuthorizeByUserCredentials to ::AuthorizeByUserCredentialsMethod,
            MethodName.AuthorizeByTrackId to ::AuthorizeByTrackIdMethod,
            MethodName.GetTrackFromMagic to ::GetTrackFromMagicMethod,
            MethodName.OnAccountUpgradeDeclined to ::AccountUpgradeDeclinedMethod,
            MethodName.GetDeviceCode to BundleRequestFactoryH,
            MethodName.GetAccountByUid to BundleEntityRequestFactoryF,
            MethodName.CorruptMasterToken to ::CorruptMasterTokenMethod,
            MethodName.SendAuthToTrack to { b: Bundle -> DeviceAuthorizationMethod(MethodName.SendAuthToTrack, b) },
        )
    }
}
