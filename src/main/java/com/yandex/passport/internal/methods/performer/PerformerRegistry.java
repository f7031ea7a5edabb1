/*
 * Central lookup from an ApiMethod to the MethodPerformer that runs it. The constructor receives
 * every collaborator already built. performerFor then picks one through a chain of instanceof and
 * identity tests in a fixed order, and builds small performers on the spot for per-uid token
 * dropping and for legacy methods. The fields are final, so the routing cannot change after
 * construction.
 */
package com.yandex.passport.internal.methods.performer;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.autologin.AutoLoginPerformer;
import com.yandex.passport.internal.methods.*;
import com.yandex.passport.internal.provider.InternalProviderHelper;
import com.yandex.passport.internal.report.diary.DiaryRecorder;

/**
 * Holds one instance of every method performer plus the shared InternalProviderHelper and
 * DiaryRecorder. All fields are public and final, so the constructor sets each one once and
 * callers read them directly.
 */
public final class PerformerRegistry {
    /**
     * Serves RemoveAccountMethod; filled from the constructor argument removeAccountPerformer.
     */
    public final RemoveAccountPerformer accountRemoverPerformer;
    /**
     * Serves AccountUpgradeDeclinedMethod; filled from the argument onAccountUpgradeDeclined.
     */
    public final AccountUpgradeDeclinedPerformer accountUpgradeDeclinedPerformer;
    public final AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer;
    /**
     * A GetClientTokenPerformer that serves SessionMethod.
     */
    public final GetClientTokenPerformer getTokenPerformer;
    /**
     * The InternalProviderHelper passed as helper; in performerFor it is read only to wrap a
     * legacy branch in a ProviderInvokePerformer.
     */
    public final InternalProviderHelper commonParamsProvider;
    public final CorruptMasterTokenPerformer corruptMasterTokenPerformer;
    /**
     * Serves DropTokenMethod directly, and its interactor also backs the per-uid drop built for
     * DropAllTokensByUidMethod; filled from dropTokenPerformer.
     */
    public final ClientTokenDroppingPerformer dropClientTokenPerformer;
    /**
     * Serves GetChildCodeMethod.
     */
    public final GetChildCodeByUidPerformer getChildCodeByUidParentPerformer;
    /**
     * A ChallengePerformer that serves ChallengeMethod.
     */
    public final ChallengePerformer logoutPerformer;
    /**
     * Serves GetCodeByUidMethod; filled from getCodeByUid.
     */
    public final GetCodeByUidPerformer getCodeByUidPerformer;
    /**
     * Serves GetUpgradeStatusMethod; filled from getAccountUpgradeStatus.
     */
    public final GetUpgradeStatusPerformer getUpgradeStatusPerformer;
    /**
     * Serves SecretMethod.
     */
    public final AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer;
    /**
     * Serves CredentialsMethodG; filled from getPersonProfilePerformer.
     */
    public final PersonProfilePerformer personProfilePerformer;
    /**
     * Serves PersonProfileSyncMethod; filled from syncPerformer.
     */
    public final PersonProfileSyncPerformer personProfileSyncPerformer;
    /**
     * An AuthorizeByMasterTokenPerformer that serves AuthorizeByMasterTokenMethod.
     */
    public final AuthorizeByMasterTokenPerformer addAccountPerformer;
    /**
     * A SetCurrentAccountPerformer that serves SetCurrentAccountMethod; filled from
     * setCurrentAccountPerformer.
     */
    public final SetCurrentAccountPerformer switchAccountPerformer;
    public final DiaryRecorder diaryRecorder;
    /**
     * An AccountLookupPerformer that serves AccountLookupMethod.
     */
    public final AccountLookupPerformer getUidByNormalizedLoginPerformer;
    public final AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer;
    public final AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer;
    /**
     * A DeviceAuthorizationPerformer2, chosen for a DeviceAuthorizationMethod whose
     * isSendAuthToTrack is true.
     */
    public final DeviceAuthorizationPerformer2 sendAuthToTrackPerformer;
    public final GetCodeByCookiePerformer getCodeByCookiePerformer;
    public final AuthorizeByForwardTrackPerformer authorizeByForwardTrackPerformer;
    /**
     * A DeviceAuthorizationPerformer, chosen for a DeviceAuthorizationMethod whose
     * isSendAuthToTrack is false.
     */
    public final DeviceAuthorizationPerformer getDeviceCodePerformer;
    /**
     * An AuthByCookiePerformer that serves AuthByCookieMethod.
     */
    public final AuthByCookiePerformer authorizeByCookiePerformer;
    public final AuthorizeByCodePerformer authorizeByCodePerformer;
    public final UpdateAvatarPerformer updateAvatarPerformer;
    /**
     * Reached only for the UploadDiaryMethod.instance object itself.
     */
    public final UploadDiaryPerformer uploadDiaryPerformer;
    public final GetAccountsPerformer getAccountsListPerformer;
    public final GetAccountByUidPerformer getAccountByUidPerformer;
    /**
     * A GetAccountPerformer that serves AccountByNameMethod.
     */
    public final GetAccountPerformer getAccountByNamePerformer;
    /**
     * Reached only for the GetCurrentAccountMethod.instance object itself.
     */
    public final GetCurrentAccountPerformer getCurrentAccountPerformer;
    public final GetAccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer;
    /**
     * A MasterTokenTombstonePerformer that serves MasterTokenTombstoneMethod.
     */
    public final MasterTokenTombstonePerformer isMasterTokenValidPerformer;
    /**
     * Serves TryAutoLoginMethod.
     */
    public final AutoLoginPerformer autoLoginPerformer;
    /**
     * A LinkageCheckPerformer that serves CheckLinkageMethod.
     */
    public final LinkageCheckPerformer getLinkageStatePerformer;
    /**
     * Serves TracksPayloadMethod.
     */
    public final TracksPayloadPerformer getTrackPayloadPerformer;
    /**
     * A QrLinkPerformer that serves EnvironmentMethod.
     */
    public final QrLinkPerformer getQrLinkPerformer;
    /**
     * An AuthorizeByTrackIdPerformer that serves AuthorizeByTrackIdMethod.
     */
    public final AuthorizeByTrackIdPerformer authByQrLinkPerformer;
    /**
     * Serves GetTrackFromMagicMethod.
     */
    public final GetTrackFromMagicPerformer trackFromMagicPerformer;
    /**
     * A GetCookieByTokenPerformer that serves UpdateAuthCookieMethod.
     */
    public final GetCookieByTokenPerformer updateAuthCookiePerformer;
    public final GetAuthCookiePerformer getAuthCookiePerformer;
    /**
     * A GetFlagPerformer, reached only for the GetFlagMethod.INSTANCE object itself.
     */
    public final GetFlagPerformer flagCredentialManagerPerformer;
    /**
     * A GetLoginPerformer that serves GetLoginMethod.
     */
    public final GetLoginPerformer getLocationIdPerformer;

    public PerformerRegistry(InternalProviderHelper helper,
            DiaryRecorder diaryRecorder,
            GetUpgradeStatusPerformer getAccountUpgradeStatus,
            GetCodeByUidPerformer getCodeByUid,
            AccountUpgradeDeclinedPerformer onAccountUpgradeDeclined,
            ChallengePerformer logoutPerformer,
            PersonProfileSyncPerformer syncPerformer,
            CorruptMasterTokenPerformer corruptMasterTokenPerformer,
            ClientTokenDroppingPerformer dropTokenPerformer,
            RemoveAccountPerformer removeAccountPerformer,
            PersonProfilePerformer getPersonProfilePerformer,
            SetCurrentAccountPerformer setCurrentAccountPerformer,
            AccountLookupPerformer getUidByNormalizedLoginPerformer,
            AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer,
            AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer,
            DeviceAuthorizationPerformer2 sendAuthToTrackPerformer,
            GetCodeByCookiePerformer getCodeByCookiePerformer,
            AuthorizeByForwardTrackPerformer authorizeByForwardTrackPerformer,
            DeviceAuthorizationPerformer getDeviceCodePerformer,
            AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer,
            AuthByCookiePerformer authorizeByCookiePerformer,
            AuthorizeByCodePerformer authorizeByCodePerformer,
            UpdateAvatarPerformer updateAvatarPerformer,
            UploadDiaryPerformer uploadDiaryPerformer,
            GetAccountsPerformer getAccountsListPerformer,
            GetAccountByUidPerformer getAccountByUidPerformer,
            GetAccountPerformer getAccountByNamePerformer,
            GetCurrentAccountPerformer getCurrentAccountPerformer,
            GetAccountByMachineReadableLoginPerformer getAccountByMachineReadableLoginPerformer,
            MasterTokenTombstonePerformer isMasterTokenValidPerformer,
            AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer,
            GetClientTokenPerformer getTokenPerformer,
            AuthorizeByMasterTokenPerformer addAccountPerformer,
            GetChildCodeByUidPerformer getChildCodeByUidParentPerformer,
            AutoLoginPerformer autoLoginPerformer,
            LinkageCheckPerformer getLinkageStatePerformer,
            TracksPayloadPerformer getTrackPayloadPerformer,
            QrLinkPerformer getQrLinkPerformer,
            AuthorizeByTrackIdPerformer authByQrLinkPerformer,
            GetTrackFromMagicPerformer trackFromMagicPerformer,
            GetCookieByTokenPerformer updateAuthCookiePerformer,
            GetAuthCookiePerformer getAuthCookiePerformer,
            GetFlagPerformer flagCredentialManagerPerformer,
            GetLoginPerformer getLocationIdPerformer) {
        // Each of the 44 arguments goes through checkParameterNotNull before any field is
        // assigned, and each check is tagged with its parameter name. Several parameter names
        // differ from the fields they fill, so a tag names the argument, not the field.
        CommonUtilsKt.checkParameterNotNull(helper, "helper");
        CommonUtilsKt.checkParameterNotNull(diaryRecorder, "diaryRecorder");
        CommonUtilsKt.checkParameterNotNull(getAccountUpgradeStatus, "getAccountUpgradeStatus");
        CommonUtilsKt.checkParameterNotNull(getCodeByUid, "getCodeByUid");
        CommonUtilsKt.checkParameterNotNull(onAccountUpgradeDeclined, "onAccountUpgradeDeclined");
        CommonUtilsKt.checkParameterNotNull(logoutPerformer, "logoutPerformer");
        CommonUtilsKt.checkParameterNotNull(syncPerformer, "syncPerformer");
        CommonUtilsKt.checkParameterNotNull(corruptMasterTokenPerformer, "corruptMasterTokenPerformer");
        CommonUtilsKt.checkParameterNotNull(dropTokenPerformer, "dropTokenPerformer");
        CommonUtilsKt.checkParameterNotNull(removeAccountPerformer, "removeAccountPerformer");
        CommonUtilsKt.checkParameterNotNull(getPersonProfilePerformer, "getPersonProfilePerformer");
        CommonUtilsKt.checkParameterNotNull(setCurrentAccountPerformer, "setCurrentAccountPerformer");
        CommonUtilsKt.checkParameterNotNull(getUidByNormalizedLoginPerformer, "getUidByNormalizedLoginPerformer");
        CommonUtilsKt.checkParameterNotNull(authorizeByRawJsonPerformer, "authorizeByRawJsonPerformer");
        CommonUtilsKt.checkParameterNotNull(authorizeByUserCredentialsPerformer, "authorizeByUserCredentialsPerformer");
        CommonUtilsKt.checkParameterNotNull(sendAuthToTrackPerformer, "sendAuthToTrackPerformer");
        CommonUtilsKt.checkParameterNotNull(getCodeByCookiePerformer, "getCodeByCookiePerformer");
        CommonUtilsKt.checkParameterNotNull(authorizeByForwardTrackPerformer, "authorizeByForwardTrackPerformer");
        CommonUtilsKt.checkParameterNotNull(getDeviceCodePerformer, "getDeviceCodePerformer");
        CommonUtilsKt.checkParameterNotNull(authorizeByDeviceCodePerformer, "authorizeByDeviceCodePerformer");
        CommonUtilsKt.checkParameterNotNull(authorizeByCookiePerformer, "authorizeByCookiePerformer");
        CommonUtilsKt.checkParameterNotNull(authorizeByCodePerformer, "authorizeByCodePerformer");
        CommonUtilsKt.checkParameterNotNull(updateAvatarPerformer, "updateAvatarPerformer");
        CommonUtilsKt.checkParameterNotNull(uploadDiaryPerformer, "uploadDiaryPerformer");
        CommonUtilsKt.checkParameterNotNull(getAccountsListPerformer, "getAccountsListPerformer");
        CommonUtilsKt.checkParameterNotNull(getAccountByUidPerformer, "getAccountByUidPerformer");
        CommonUtilsKt.checkParameterNotNull(getAccountByNamePerformer, "getAccountByNamePerformer");
        CommonUtilsKt.checkParameterNotNull(getCurrentAccountPerformer, "getCurrentAccountPerformer");
        CommonUtilsKt.checkParameterNotNull(getAccountByMachineReadableLoginPerformer, "getAccountByMachineReadableLoginPerformer");
        CommonUtilsKt.checkParameterNotNull(isMasterTokenValidPerformer, "isMasterTokenValidPerformer");
        CommonUtilsKt.checkParameterNotNull(acceptDeviceAuthorizationPerformer, "acceptDeviceAuthorizationPerformer");
        CommonUtilsKt.checkParameterNotNull(getTokenPerformer, "getTokenPerformer");
        CommonUtilsKt.checkParameterNotNull(addAccountPerformer, "addAccountPerformer");
        CommonUtilsKt.checkParameterNotNull(getChildCodeByUidParentPerformer, "getChildCodeByUidParentPerformer");
        CommonUtilsKt.checkParameterNotNull(autoLoginPerformer, "autoLoginPerformer");
        CommonUtilsKt.checkParameterNotNull(getLinkageStatePerformer, "getLinkageStatePerformer");
        CommonUtilsKt.checkParameterNotNull(getTrackPayloadPerformer, "getTrackPayloadPerformer");
        CommonUtilsKt.checkParameterNotNull(getQrLinkPerformer, "getQrLinkPerformer");
        CommonUtilsKt.checkParameterNotNull(authByQrLinkPerformer, "authByQrLinkPerformer");
        CommonUtilsKt.checkParameterNotNull(trackFromMagicPerformer, "trackFromMagicPerformer");
        CommonUtilsKt.checkParameterNotNull(updateAuthCookiePerformer, "updateAuthCookiePerformer");
        CommonUtilsKt.checkParameterNotNull(getAuthCookiePerformer, "getAuthCookiePerformer");
        CommonUtilsKt.checkParameterNotNull(flagCredentialManagerPerformer, "flagCredentialManagerPerformer");
        CommonUtilsKt.checkParameterNotNull(getLocationIdPerformer, "getLocationIdPerformer");
        // The order of assignment does not matter, because nothing here reads a field. Adding a
        // collaborator takes a field, a parameter, a check and an assignment, plus a branch in
        // performerFor so that it can be reached.
        commonParamsProvider = helper;
        this.diaryRecorder = diaryRecorder;
        this.getUpgradeStatusPerformer = getAccountUpgradeStatus;
        this.getCodeByUidPerformer = getCodeByUid;
        this.accountUpgradeDeclinedPerformer = onAccountUpgradeDeclined;
        this.logoutPerformer = logoutPerformer;
        personProfileSyncPerformer = syncPerformer;
        this.corruptMasterTokenPerformer = corruptMasterTokenPerformer;
        dropClientTokenPerformer = dropTokenPerformer;
        accountRemoverPerformer = removeAccountPerformer;
        personProfilePerformer = getPersonProfilePerformer;
        switchAccountPerformer = setCurrentAccountPerformer;
        this.getUidByNormalizedLoginPerformer = getUidByNormalizedLoginPerformer;
        this.authorizeByRawJsonPerformer = authorizeByRawJsonPerformer;
        this.authorizeByUserCredentialsPerformer = authorizeByUserCredentialsPerformer;
        this.sendAuthToTrackPerformer = sendAuthToTrackPerformer;
        this.getCodeByCookiePerformer = getCodeByCookiePerformer;
        this.authorizeByForwardTrackPerformer = authorizeByForwardTrackPerformer;
        this.getDeviceCodePerformer = getDeviceCodePerformer;
        this.authorizeByDeviceCodePerformer = authorizeByDeviceCodePerformer;
        this.authorizeByCookiePerformer = authorizeByCookiePerformer;
        this.authorizeByCodePerformer = authorizeByCodePerformer;
        this.updateAvatarPerformer = updateAvatarPerformer;
        this.uploadDiaryPerformer = uploadDiaryPerformer;
        this.getAccountsListPerformer = getAccountsListPerformer;
        this.getAccountByUidPerformer = getAccountByUidPerformer;
        this.getAccountByNamePerformer = getAccountByNamePerformer;
        this.getCurrentAccountPerformer = getCurrentAccountPerformer;
        this.getAccountByMachineReadableLoginPerformer = getAccountByMachineReadableLoginPerformer;
        this.isMasterTokenValidPerformer = isMasterTokenValidPerformer;
        this.acceptDeviceAuthorizationPerformer = acceptDeviceAuthorizationPerformer;
        this.getTokenPerformer = getTokenPerformer;
        this.addAccountPerformer = addAccountPerformer;
        this.getChildCodeByUidParentPerformer = getChildCodeByUidParentPerformer;
        this.autoLoginPerformer = autoLoginPerformer;
        this.getLinkageStatePerformer = getLinkageStatePerformer;
        this.getTrackPayloadPerformer = getTrackPayloadPerformer;
        this.getQrLinkPerformer = getQrLinkPerformer;
        this.authByQrLinkPerformer = authByQrLinkPerformer;
        this.trackFromMagicPerformer = trackFromMagicPerformer;
        this.updateAuthCookiePerformer = updateAuthCookiePerformer;
        this.getAuthCookiePerformer = getAuthCookiePerformer;
        this.flagCredentialManagerPerformer = flagCredentialManagerPerformer;
        this.getLocationIdPerformer = getLocationIdPerformer;
    }

    /**
     * The performer that runs a method; the legacy methods run through LegacyPerformer's branches.
     * A method no performer runs throws IllegalStateException.
     */
    public final MethodPerformer performerFor(ApiMethod method) {
        // Tests run from top to bottom and the first match returns, so a method that satisfies two
        // tests goes to the earlier one, and moving a line can reroute such a method. EchoMethod
        // gets the shared EmptyResultPerformer singleton rather than a field.
        if (method instanceof EchoMethod) return EmptyResultPerformer.INSTANCE;
        if (method instanceof GetAccountsMethod) return getAccountsListPerformer;
        if (method instanceof GetAccountByUidMethod) return getAccountByUidPerformer;
        if (method instanceof AccountByNameMethod) return getAccountByNamePerformer;
        if (method instanceof GetAccountByMachineReadableLoginMethod) return getAccountByMachineReadableLoginPerformer;
        if (method instanceof AccountLookupMethod) return getUidByNormalizedLoginPerformer;
        // This is an identity test, not instanceof. Only the GetCurrentAccountMethod.instance
        // object matches; any other object of that class falls through to the legacy lookup and
        // possibly the exception.
        if (method == GetCurrentAccountMethod.instance) return getCurrentAccountPerformer;
        if (method instanceof SetCurrentAccountMethod) return switchAccountPerformer;
        if (method instanceof SessionMethod) return getTokenPerformer;
        if (method instanceof DropTokenMethod) return dropClientTokenPerformer;
        // DropAllTokensByUid: the client tokens of the uid's account go by the dropper's drop by account; an unknown uid has no account.
        if (method instanceof DropAllTokensByUidMethod) return m -> {
            com.yandex.passport.internal.entities.Uid uid = (com.yandex.passport.internal.entities.Uid) ((DropAllTokensByUidMethod) m).argument.value;
            com.yandex.passport.internal.PassportAccount account = dropClientTokenPerformer.interactor.accountsRetriever.getAccount().findByUid(uid);
            // An unknown uid yields a NoAccountException wrapped as a Kotlin Result failure and
            // returned as a value, not thrown, and the dropper is not called.
            if (account == null) return kotlin.ResultKt.createFailure(new com.yandex.passport.api.exception.NoAccountException(uid));
            // The account found through the dropping performer's own interactor is handed straight
            // back to that same interactor, so both steps use one account source. Success returns
            // Unit.
            dropClientTokenPerformer.interactor.dropClientToken(account);
            return kotlin.Unit.INSTANCE;
        };
        if (method instanceof GetCodeByCookieMethod) return getCodeByCookiePerformer;
        if (method instanceof GetChildCodeMethod) return getChildCodeByUidParentPerformer;
        if (method instanceof GetCodeByUidMethod) return getCodeByUidPerformer;
        if (method instanceof RemoveAccountMethod) return accountRemoverPerformer;
        if (method instanceof ChallengeMethod) return logoutPerformer;
        if (method instanceof PersonProfileSyncMethod) return personProfileSyncPerformer;
        if (method instanceof CredentialsMethodG) return personProfilePerformer;
        if (method instanceof CorruptMasterTokenMethod) return corruptMasterTokenPerformer;
        if (method instanceof GetUpgradeStatusMethod) return getUpgradeStatusPerformer;
        if (method instanceof UpdateAvatarMethod) return updateAvatarPerformer;
        // Again an identity test: only the UploadDiaryMethod.instance object reaches the upload
        // performer.
        if (method == UploadDiaryMethod.instance) return uploadDiaryPerformer;
        if (method instanceof MasterTokenTombstoneMethod) return isMasterTokenValidPerformer;
        if (method instanceof EnvironmentMethod) return getQrLinkPerformer;
        if (method instanceof TracksPayloadMethod) return getTrackPayloadPerformer;
        if (method instanceof UpdateAuthCookieMethod) return updateAuthCookiePerformer;
        if (method instanceof GetAuthCookieMethod) return getAuthCookiePerformer;
        if (method instanceof GetLoginMethod) return getLocationIdPerformer;
        if (method instanceof TryAutoLoginMethod) return autoLoginPerformer;
        if (method instanceof SecretMethod) return acceptDeviceAuthorizationPerformer;
        if (method instanceof AuthorizeByDeviceCodeMethod) return authorizeByDeviceCodePerformer;
        if (method instanceof AuthByCookieMethod) return authorizeByCookiePerformer;
        if (method instanceof AuthorizeByCodeMethod) return authorizeByCodePerformer;
        // Only GetFlagMethod.INSTANCE matches, so the flag performer is never picked by class.
        if (method == GetFlagMethod.INSTANCE) return flagCredentialManagerPerformer;
        if (method instanceof CheckLinkageMethod) return getLinkageStatePerformer;
        if (method instanceof AuthorizeByMasterTokenMethod) return addAccountPerformer;
        if (method instanceof AuthorizeByRawJsonMethod) return authorizeByRawJsonPerformer;
        if (method instanceof AuthorizeByUserCredentialsMethod) return authorizeByUserCredentialsPerformer;
        if (method instanceof AuthorizeByTrackIdMethod) return authByQrLinkPerformer;
        if (method instanceof GetTrackFromMagicMethod) return trackFromMagicPerformer;
        if (method instanceof AuthorizeByForwardTrackMethod) return authorizeByForwardTrackPerformer;
        if (method instanceof AccountUpgradeDeclinedMethod) return accountUpgradeDeclinedPerformer;
        // The flag on the method picks between two performers: true gives sendAuthToTrackPerformer
        // and false gives getDeviceCodePerformer. Two DeviceAuthorizationMethod objects that
        // differ only in that flag therefore go to different performers.
        if (method instanceof DeviceAuthorizationMethod) return ((DeviceAuthorizationMethod) method).isSendAuthToTrack ? sendAuthToTrackPerformer : getDeviceCodePerformer;
        // Only methods that match none of the tests above reach the legacy lookup. A null from
        // forMethod means no legacy branch covers the method.
        LegacyPerformer legacy = LegacyPerformer.forMethod(method);
        // Each legacy hit gets a new ProviderInvokePerformer that pairs the stored helper with the
        // branch, so legacy calls go through the InternalProviderHelper.
        if (legacy != null) return new ProviderInvokePerformer(commonParamsProvider, legacy);
        // The message carries the method's methodName, so the unrouted method can be identified.
        throw new IllegalStateException("No performer for " + method.methodName);
    }
}
