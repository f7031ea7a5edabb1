/*
 * Runs a fixed set of account, push, profile, experiment and stash API methods for a provider
 * helper, choosing one branch by an integer id. Each shared instance in the companion holds one
 * id, and forMethod hands out the instance whose branch matches the method's class, so that the
 * cast inside invoke succeeds. Every branch reads its arguments from the method's argument holders
 * and takes its services (accounts retriever and updater, preference storage, login API, API
 * clients, push helper) from the InternalProviderHelper. Each branch returns Unit or its own
 * result, and the network branches turn IO, JSON, failed-response and invalid-token exceptions
 * into the API's exception types.
 */
package com.yandex.passport.internal.methods.performer

import androidx.collection.ArrayMap
import com.yandex.passport.api.exception.AccountNotAuthorizedException
import com.yandex.passport.api.exception.InvalidCredentialsException
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.api.exception.PassportIOException
import com.yandex.passport.api.exception.PassportMessageException
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.AnalyticsEvent3
import com.yandex.passport.internal.core.accounts.AccountsUpdater2
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.CheckAccountExistsMethod
import com.yandex.passport.internal.methods.ClearHelperStateMethod
import com.yandex.passport.internal.methods.DowngradeAccountMethod
import com.yandex.passport.internal.methods.GetAccountManagementUrlMethod
import com.yandex.passport.internal.methods.GetAnonymizedUserInfoMethod
import com.yandex.passport.internal.methods.GetAuthorizationUrlMethod
import com.yandex.passport.internal.methods.GetDebugInfoMethod
import com.yandex.passport.internal.methods.HasUriAccessMethod
import com.yandex.passport.internal.methods.OpenEnterPhone
import com.yandex.passport.internal.methods.ReadSettingsByIdMethod
import com.yandex.passport.internal.methods.ReceivePushMessage
import com.yandex.passport.internal.methods.RefreshAccountSessionMethod
import com.yandex.passport.internal.methods.RemoveAccountMethod
import com.yandex.passport.internal.methods.SetAccountFlagMethod
import com.yandex.passport.internal.methods.SetExperimentsMethod
import com.yandex.passport.internal.methods.StashValueBatchMethod
import com.yandex.passport.internal.methods.StashValueMethod
import com.yandex.passport.internal.methods.SwapAccountUidsMethod
import com.yandex.passport.internal.methods.UpdateAccountExtraMethod
import com.yandex.passport.internal.methods.SetAutoLoginFromCredentialManagerDisabledMethod
import com.yandex.passport.internal.methods.UpdatePersonProfileMethod
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.network.exception.FailedResponseException
import com.yandex.passport.internal.properties.AuthorizationUrlProperties
import com.yandex.passport.internal.properties.TurboAppAuthProperties
import com.yandex.passport.internal.provider.InternalProviderHelper
import com.yandex.passport.internal.push.PushPayload
import com.yandex.passport.internal.stash.StashCell
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * Holds only the branch id and no other state, so the companion's instances can be shared across
 * calls. It extends Lambda with arity 2 to match the two parameters of the function type it
 * implements.
 */
internal class LegacyPerformer(
    val id: Int
) : Lambda<Any?>(2), (InternalProviderHelper, ApiMethod) -> Any? {

    /**
     * Dispatches on id. Ids 0 through 19 each have a branch, and any other id, 20 included, falls
     * to the else branch, which treats the method as OpenEnterPhone. Pairing an instance with the
     * wrong method type throws ClassCastException at the branch's cast.
     */
    override fun invoke(context: InternalProviderHelper, method: ApiMethod): Any? = when (id) {
        0 -> {
            val swap = method as SwapAccountUidsMethod
            val uid1 = swap.uid1Arg.value as Uid
            val uid2 = swap.uid2Arg.value as Uid
            val eventReporter = context.eventReporter
            // On any failure the branch tracks swap_uids with success=false and rethrows, so a
            // failed swap still reaches the caller. success=true is tracked only after swap
            // returns.
            try {
                context.uidSwapper.swap(uid1, uid2)
            } catch (e: Exception) {
                val params = ArrayMap<String, String>()
                params["success"] = false.toString()
                eventReporter.analyticsTracker.trackEvent(SWAP_UIDS, params)
                throw e
            }
            val params = ArrayMap<String, String>()
            params["success"] = true.toString()
            eventReporter.analyticsTracker.trackEvent(SWAP_UIDS, params)
            Unit
        }

        1 -> {
            val uid = (method as UpdateAccountExtraMethod).uidArg.value as Uid
            // Looks the uid up in a fresh retrieval. An unknown uid makes the whole branch a
            // no-op, with no write and no announcement.
            val data = context.accountsRetriever.retrieve().findByUid(uid)
            if (data != null) {
                val accountsUpdater = context.accountsUpdater
                val accountManagerHelper = accountsUpdater.accountManagerHelper
                val row = context.accountsRetriever.getAccount().getAccountBuilder(data.androidAccount)
                // Rebuilds the legacy extra data without its uid value: in the form an older version
                // stored it, as AppUtils.fromJsonExtraData reads it (an optional "@jsn" prefix, the uid
                // the "_uid" entry of its "extra_data" object). Was: the body parsed as plain JSON and
                // a top-level "uid" removed, so a prefixed body failed the method and the uid stayed.
                val legacyData = row?.legacyExtraDataBody?.let { body ->
                    val prefix = if (body.startsWith("@jsn")) "@jsn" else ""
                    // Example: "@jsn{"extra_data":{"_uid":5,"a":1}}" keeps the prefix "@jsn",
                    // parses the rest, drops "_uid" and yields "@jsn{"extra_data":{"a":1}}". A
                    // body without an extra_data object is only re-serialized. A body that is not
                    // JSON after the prefix throws JSONException here, before anything is written.
                    val json = JSONObject(body.removePrefix(prefix))
                    json.optJSONObject("extra_data")?.remove("_uid")
                    prefix + json
                }
                // When no row or no legacy body exists, legacyData is null and the stored value is
                // cleared. checkThread runs before the account manager write, and the announcement
                // is sent only after that write.
                accountManagerHelper.checkThread()
                accountManagerHelper.accountManager.setUserData(data.androidAccount, AccountsUpdater2.KEY_LEGACY_EXTRA_DATA, legacyData)
                AccountsAnnouncer.announceDefault(accountsUpdater.announcer, EXTRA_DATA_UPDATED)
            }
            Unit
        }

        5 -> {
            val bundle = (method as ReceivePushMessage).propertiesArg.value as android.os.Bundle
            // A bundle without webview_url yields no payload, and the branch then takes the
            // not-found path below.
            val payload = if (bundle.getString("webview_url") == null) {
                null
            } else {
                // A missing passp_am_proto becomes -1.0. A non-numeric value throws
                // NumberFormatException out of the branch.
                val protocolVersion = bundle.getString("passp_am_proto")?.toFloat() ?: -1.0f
                val pushService = bundle.getString("push_service")
                val eventName = bundle.getString("event_name")
                // timestamp is given in seconds: "1700" becomes 1700000 ms. Without it, the
                // current time in milliseconds is used. A non-numeric value throws
                // NumberFormatException.
                val timestamp = bundle.getString("timestamp")?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
                    ?: Date().time
                // uid is required. A missing value throws IllegalStateException with the given
                // message, and a non-numeric one throws NumberFormatException.
                val uid = checkNotNull(bundle.getString("uid")) { "missing key uid" }.toLong()
                val pushId = bundle.getString("push_id")
                val minAmVersion = bundle.getString("min_am_version")
                val title = bundle.getString("title")
                val body = bundle.getString("body")
                // parseBoolean returns true only for "true" in any letter case, and a missing key
                // gives false. The same holds for require_web_auth and show_code_in_notification.
                val isSilent = java.lang.Boolean.parseBoolean(bundle.getString("is_silent"))
                val subtitle = bundle.getString("subtitle")
                // This check cannot fail here, because the outer condition already found
                // webview_url non-null.
                val webviewUrl = checkNotNull(bundle.getString("webview_url")) { "missing key webview_url" }
                val requireWebAuth = java.lang.Boolean.parseBoolean(bundle.getString("require_web_auth"))
                val bodyIncludeCode = bundle.getString("body_include_code")
                val trackId = bundle.getString("track_id")
                val showCodeInNotification =
                    java.lang.Boolean.parseBoolean(bundle.getString("show_code_in_notification"))
                PushPayload(
                    protocolVersion,
                    pushService,
                    eventName,
                    timestamp,
                    uid,
                    pushId,
                    title,
                    body,
                    subtitle,
                    minAmVersion,
                    isSilent,
                    webviewUrl,
                    requireWebAuth,
                    bodyIncludeCode,
                    trackId,
                    showCodeInNotification,
                )
            }
            val pushSubscriptionHelper = context.pushSubscriptionHelper
            // Matches the payload uid against the numeric value of each stored account's uid. The
            // first match wins.
            val accountByPush = payload?.let { push ->
                pushSubscriptionHelper.accountsRetriever.getAccount().getAccounts().firstOrNull { it.uid.value == push.uid }
            }
            // A missing payload, an unknown uid and an account whose master token is deprecated
            // all end in the same not-found tracking.
            if (payload != null && accountByPush != null && !accountByPush.masterToken.isDeprecated()) {
                val uid = accountByPush.uid
                val preference = context.preferenceStorage.forUid(uid)
                // A known account that is logged out gets no notification and no analytics event.
                if (!preference.isLoggedIn) {
                    if (V1.d_2.a.isEnabled()) {
                        V1.d_2.c(5, null, "Account with uid $uid was logout and can't show notificaiton", 8)
                    }
                } else {
                    val trackId = payload.trackId
                    // The code notification needs both the flag and a track id. Otherwise the
                    // plain notification is shown with a null third argument.
                    if (payload.showCodeInNotification == true && trackId != null) {
                        // The two coroutines are launched independently in GlobalScope. The branch
                        // returns before either finishes, nothing orders fetchCode against
                        // showNotificationWithCode, and failures inside them do not reach the
                        // caller.
                        GlobalScope.launch {
                            pushSubscriptionHelper.fetchCode(accountByPush, trackId, payload)
                        }
                        GlobalScope.launch {
                            pushSubscriptionHelper.showNotificationWithCode(payload, accountByPush)
                        }
                    } else {
                        pushSubscriptionHelper.showNotification(accountByPush, payload, null)
                    }
                }
            } else {
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(5, null, "Account with uid ${payload?.uid} not found", 8)
                }
                // Tracked with empty parameters, so the event carries no uid.
                pushSubscriptionHelper.eventReporter.analyticsTracker.trackEvent(PUSH_ACCOUNT_NOT_FOUND, emptyMap())
            }
            Unit
        }

        6 -> {
            val value = (method as SetAutoLoginFromCredentialManagerDisabledMethod).argument.value as Boolean
            // This is the flag that branch 3 reads back.
            context.preferenceStorage.autoLoginFromCredentialManagerDisabled = value
            Unit
        }

        7 -> {
            val update = method as UpdatePersonProfileMethod
            val uid = update.argument.value as Uid
            val profile = update.profile.value as PersonProfile
            // InvalidTokenException becomes AccountNotAuthorizedException, while JSON and IO
            // errors become PassportIOException wrapping the cause.
            try {
                context.loginApi.updatePersonProfile(uid, profile)
            } catch (e: InvalidTokenException) {
                throw AccountNotAuthorizedException()
            } catch (e: JSONException) {
                throw PassportIOException(e)
            } catch (e: IOException) {
                throw PassportIOException(e)
            } catch (e: FailedResponseException) {
                // The failed response keeps only its message.
                throw PassportMessageException(e.message)
            }
            Unit
        }

        8 -> {
            val access = method as HasUriAccessMethod
            val uid = access.uidArg.value as Uid
            val uri = access.uriArg.value as String
            try {
                // The uri string is parsed without validation. The branch returns whatever
                // acceptAuthInTrack returns, with the same exception mapping as branch 7.
                context.authorizationInTrackHelper.acceptAuthInTrack(uid, android.net.Uri.parse(uri))
            } catch (e: IOException) {
                throw PassportIOException(e)
            } catch (e: JSONException) {
                throw PassportIOException(e)
            } catch (e: FailedResponseException) {
                throw PassportMessageException(e.message)
            } catch (e: InvalidTokenException) {
                throw AccountNotAuthorizedException()
            }
        }

        9 -> {
            val uid = (method as GetAccountManagementUrlMethod).uidArg.value as Uid
            try {
                // Returns the profile uri as a string. Unlike branches 7, 8 and 10, an invalid
                // token here becomes PassportIOException rather than
                // AccountNotAuthorizedException.
                context.loginApi.buildProfileUri(uid).toString()
            } catch (e: IOException) {
                throw PassportIOException(e)
            } catch (e: JSONException) {
                throw PassportIOException(e)
            } catch (e: InvalidTokenException) {
                throw PassportIOException(e)
            } catch (e: FailedResponseException) {
                throw PassportMessageException(e.message)
            }
        }

        10 -> {
            val properties = (method as GetAnonymizedUserInfoMethod).turboAppAuthPropertiesArg.value as TurboAppAuthProperties
            try {
                val uid = properties.uid
                // An unknown uid throws NoAccountException before any request is made. The client
                // is chosen by the uid's environment and is sent that account's master token.
                val account = context.accountsRetriever.retrieve().findByUid(uid) ?: throw NoAccountException(uid)

                context.apiClients.getAuthClient(uid.environment).getAnonymizedUserInfo(
                    account.masterToken,
                    properties.clientId,
                    properties.turboAppIdentifier
                )
            } catch (e: IOException) {
                throw PassportIOException(e)
            } catch (e: JSONException) {
                throw PassportIOException(e)
            } catch (e: FailedResponseException) {
                throw PassportMessageException(e.message)
            } catch (e: InvalidTokenException) {
                throw AccountNotAuthorizedException()
            }
        }

        11 -> {
            val refresh = method as RefreshAccountSessionMethod
            val environment = refresh.environmentArg.value as com.yandex.passport.internal.Environment
            val oauthToken = refresh.tokenArg.value as String
            try {
                // The environment comes from the argument rather than from a stored account, so no
                // account lookup happens. An invalid token is reported as
                // InvalidCredentialsException instead of an authorization error.
                context.apiClients.getAuthClient(environment).getUserInfoFromOauthToken(oauthToken)
            } catch (e: IOException) {
                throw PassportIOException(e)
            } catch (e: JSONException) {
                throw PassportIOException(e)
            } catch (e: FailedResponseException) {
                throw PassportMessageException(e.message)
            } catch (e: InvalidTokenException) {
                throw InvalidCredentialsException(2)
            }
        }

        12 -> {
            val experiments = (method as SetExperimentsMethod).experimentsArg.value as android.os.Bundle
            // Bundle.getString returns null for a missing key or a non-string value, so such
            // entries map to null and are removed below.
            val propertiesList = experiments.keySet().associateBy({ it }, { experiments.getString(it) })
            val preferences = context.experimentsStorage.preferences
            // Each entry gets its own edit and asynchronous apply. For example, {a="1", b=null}
            // puts a and removes b.
            for ((key, value) in propertiesList) {
                if (value == null) {
                    preferences.edit().remove(key).apply()
                    continue
                }
                preferences.edit().putString(key, value).apply()
            }
            Unit
        }

        14 -> {
            val properties = (method as GetAuthorizationUrlMethod).propertiesArg.value as AuthorizationUrlProperties
            try {
                // FailedResponseException becomes PassportIOException here, while the other
                // network branches turn it into PassportMessageException.
                context.loginApi.getAuthorizationUrl(properties).toString()
            } catch (e: InvalidTokenException) {
                // The refused account's error that the app's LoginFlow takes (was: a PassportMessageException it let through).
                throw AccountNotAuthorizedException()
            } catch (e: IOException) {
                throw PassportIOException(e)
            } catch (e: JSONException) {
                throw PassportIOException(e)
            } catch (e: FailedResponseException) {
                throw PassportIOException(e)
            }
        }

        3 -> {
            method as ReadSettingsByIdMethod
            // Returns the flag written by branch 6, not a setting looked up by any id argument.
            context.preferenceStorage.autoLoginFromCredentialManagerDisabled
        }

        // Only checks the method type; this branch clears no state.
        4 -> {
            method as ClearHelperStateMethod
            Unit
        }

        13 -> {
            val uid = (method as RemoveAccountMethod).uid.value as Uid
            val account = context.accountsRetriever.retrieve().findByUid(uid)
            if (account != null) {
                // A uid with no stored account is ignored, so removing the same uid twice does not
                // throw.
                context.accountsUpdater.removeAccount(account, null, true, 0)
            }
            Unit
        }

        17 -> {
            val uid = (method as CheckAccountExistsMethod).uidArg.value as Uid
            val preference = context.preferenceStorage.forUid(uid)
            // Returns the per-uid flag set by branch 18. The stored flag, not the account list,
            // decides the answer.
            preference.accountFlag
        }

        18 -> {
            val setFlag = method as SetAccountFlagMethod
            val uid: Uid = setFlag.uidArg.value as Uid
            val flag = setFlag.valueArg.value as Boolean
            // Writes the flag for the uid whether or not an account with that uid exists.
            context.preferenceStorage.forUid(uid).setFlag(flag)
            Unit
        }

        15 -> {
            val stash = method as StashValueMethod
            val uid: Uid = stash.argument.value as Uid
            val passportStashCell = stash.cell.value as String
            val value = stash.value.value as String?
            V1.d_2.c(3, null, "stashValue: uid=$uid cell=$passportStashCell value='$value'", 8)
            // The account must exist even when the cell key is unknown. In that case
            // NoAccountException is thrown first, and an unknown key with a known account writes
            // nothing.
            val account: PassportAccount = context.accountsRetriever.retrieve().findByUid(uid) ?: throw NoAccountException(uid)
            // The cell is matched by its key string. A null value is passed on to updateStash as
            // is.
            StashCell.values().find { it.key == passportStashCell }?.let {
                val targets = arrayListOf(account)
                context.accountsUpdater.updateStash(targets, it, value)
            }
            Unit
        }

        16 -> {
            val stash = method as StashValueBatchMethod
            @Suppress("UNCHECKED_CAST")
            val uids: List<Uid> = stash.argument.value as List<Uid>
            val passportStashCell = stash.cell.value as String
            val value = stash.value.value as String?
            val accounts: MutableList<PassportAccount> = mutableListOf()
            // Each uid triggers its own retrieve(). Uids without an account are skipped rather
            // than fatal, so an all-unknown list still reaches updateStash with no targets when
            // the cell key matches.
            for (uid in uids) {
                val account = context.accountsRetriever.retrieve().findByUid(uid)
                if (account != null) {
                    accounts.add(account)
                } else {
                    V1.d_2.c(5, null, "Account with uid $uid not found", 8)
                }
            }
            val targets = accounts
            StashCell.values().find { it.key == passportStashCell }?.let {
                context.accountsUpdater.updateStash(targets, it, value)
            }
            Unit
        }

        19 -> {
            val uid = (method as DowngradeAccountMethod).argument.value as Uid
            val account = context.accountsRetriever.retrieve().findByUid(uid)
            if (account != null) {
                val accountsUpdater = context.accountsUpdater
                val androidAccount = account.androidAccount
                val accountManagerHelper = accountsUpdater.accountManagerHelper
                // checkThread runs before the four keys are cleared. The stored account itself
                // stays, and only its uid, user info body and meta, and stash user data become
                // null.
                accountManagerHelper.checkThread()
                val accountManager = accountManagerHelper.accountManager
                accountManager.setUserData(androidAccount, "uid", null)
                accountManager.setUserData(androidAccount, "user_info_body", null)
                accountManager.setUserData(androidAccount, "user_info_meta", null)
                accountManager.setUserData(androidAccount, "stash", null)
                if (V1.d_2.a.isEnabled()) {
                    V1.d_2.c(2, null, "downgradeAccount: account=$androidAccount", 8)
                }
                // Announced only when an account was found and cleared.
                AccountsAnnouncer.announceDefault(accountsUpdater.announcer, ACCOUNT_DOWNGRADED)
            }
            Unit
        }

        2 -> {
            method as GetDebugInfoMethod
            try {
                val debugInfo = context.debugInfo
                // Builds a small JSON object from the package name and the count of accounts, e.g.
                // {"package":"app","accounts":2}.
                JSONObject()
                    .put("package", debugInfo.packageName)
                    .put("accounts", debugInfo.accountProvider.getAccount().getAccounts().size)
                    .toString()
            } catch (e: JSONException) {
                V1.d_2.b(6, null, "getDebugJSon()", e)
                // JSON failures are rethrown as PassportMessageException wrapping the cause.
                throw PassportMessageException(e)
            }
        }

        else -> {
            // Runs for id 20 and for any id without a branch above.
            val uid = (method as OpenEnterPhone).uidArg.value as Uid
            val eventReporter = context.eventReporter
            // Any exception from the lookup is tracked as success=false and rethrown.
            val masterAccount = try {
                context.masterAccountFinder.find(uid)?.masterAccount()
            } catch (e: Exception) {
                val params = ArrayMap<String, String>()
                params["success"] = false.toString()
                eventReporter.analyticsTracker.trackEvent(FIND_MASTER_ACCOUNT, params)
                throw e
            }
            val params = ArrayMap<String, String>()
            // A lookup that returns null is also tracked as success=false, but the branch returns
            // null instead of throwing.
            params["success"] = (masterAccount != null).toString()
            eventReporter.analyticsTracker.trackEvent(FIND_MASTER_ACCOUNT, params)
            masterAccount
        }
    }

    companion object {
        /**
         * Names of the analytics events that the branches track or announce.
         */
        private val SWAP_UIDS = AnalyticsEvent("swap_uids")
        private val FIND_MASTER_ACCOUNT = AnalyticsEvent("find_master_account")
        private val PUSH_ACCOUNT_NOT_FOUND = AnalyticsEvent("push_account_not_found")
        private val EXTRA_DATA_UPDATED = AnalyticsEvent3("legacy_extra_data_updated")
        private val ACCOUNT_DOWNGRADED = AnalyticsEvent3("account_downgraded")

        /** The branch that runs [method], or null when no legacy branch runs it. */
        @JvmStatic
        fun forMethod(method: ApiMethod): LegacyPerformer? = when (method) {
            is SwapAccountUidsMethod -> SWAP_ACCOUNT_UIDS
            is UpdateAccountExtraMethod -> UPDATE_ACCOUNT_EXTRA
            is GetDebugInfoMethod -> GET_DEBUG_JSON
            is ReadSettingsByIdMethod -> READ_STORAGE_FLAG
            is ClearHelperStateMethod -> CLEAR_HELPER_STATE
            is ReceivePushMessage -> RECEIVE_PUSH_MESSAGE
            is SetAutoLoginFromCredentialManagerDisabledMethod -> WRITE_STORAGE_FLAG
            is UpdatePersonProfileMethod -> UPDATE_USER_INFO
            is HasUriAccessMethod -> HAS_URI_ACCESS
            is GetAccountManagementUrlMethod -> FETCH_ACCOUNT_INFO
            is GetAnonymizedUserInfoMethod -> CREATE_ACCOUNT_SESSION
            is RefreshAccountSessionMethod -> REFRESH_ACCOUNT_SESSION
            is SetExperimentsMethod -> SET_EXPERIMENTS
            is RemoveAccountMethod -> REMOVE_ACCOUNT
            is GetAuthorizationUrlMethod -> GET_AUTHORIZATION_URL
            is StashValueMethod -> WRITE_STASH_VALUE
            is StashValueBatchMethod -> WRITE_STASH_VALUES
            is CheckAccountExistsMethod -> CHECK_ACCOUNT_EXISTS
            is SetAccountFlagMethod -> SET_ACCOUNT_FLAG
            is DowngradeAccountMethod -> DROP_ACCOUNT_STATE
            is OpenEnterPhone -> FIND_ACCOUNT_MASTER
            else -> null
        }

        /**
         * Each constant's id selects one branch of invoke. forMethod hands out these shared
         * instances by method class, so an id and the class its branch casts to must change
         * together.
         */
        @JvmField
        val SWAP_ACCOUNT_UIDS = LegacyPerformer(0)

        @JvmField
        val UPDATE_ACCOUNT_EXTRA = LegacyPerformer(1)

        @JvmField
        val GET_DEBUG_JSON = LegacyPerformer(2)

        @JvmField
        val READ_STORAGE_FLAG = LegacyPerformer(3)

        @JvmField
        val CLEAR_HELPER_STATE = LegacyPerformer(4)

        @JvmField
        val RECEIVE_PUSH_MESSAGE = LegacyPerformer(5)

        @JvmField
        val WRITE_STORAGE_FLAG = LegacyPerformer(6)

        @JvmField
        val UPDATE_USER_INFO = LegacyPerformer(7)

        @JvmField
        val HAS_URI_ACCESS = LegacyPerformer(8)

        @JvmField
        val FETCH_ACCOUNT_INFO = LegacyPerformer(9)

        @JvmField
        val CREATE_ACCOUNT_SESSION = LegacyPerformer(10)

        @JvmField
        val REFRESH_ACCOUNT_SESSION = LegacyPerformer(11)

        @JvmField
        val SET_EXPERIMENTS = LegacyPerformer(12)

        @JvmField
        val REMOVE_ACCOUNT = LegacyPerformer(13)

        @JvmField
        val GET_AUTHORIZATION_URL = LegacyPerformer(14)

        @JvmField
        val WRITE_STASH_VALUE = LegacyPerformer(15)

        @JvmField
        val WRITE_STASH_VALUES = LegacyPerformer(16)

        @JvmField
        val CHECK_ACCOUNT_EXISTS = LegacyPerformer(17)

        @JvmField
        val SET_ACCOUNT_FLAG = LegacyPerformer(18)

        @JvmField
        val DROP_ACCOUNT_STATE = LegacyPerformer(19)

        @JvmField
        val FIND_ACCOUNT_MASTER = LegacyPerformer(20)
    }
}
