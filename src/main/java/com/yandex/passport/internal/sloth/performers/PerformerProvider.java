package com.yandex.passport.internal.sloth.performers;

import app.util.CommonUtilsKt;

import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.dependencies.PerformerDependencies;

import enums.HashUtils;

import util.pool.PeriodMapper;

/**
 * Maps a command method to its performer. It holds one instance of each and returns the same
 * object on every call.
 */
public final class PerformerProvider implements PerformerDependencies {
    public final CustomEulaStringsPerformer customEulaStringsPerformer;
    public final OtpPerformer otpPerformer;
    public final PhoneRegionCodePerformer phoneRegionCodePerformer;
    public final SmsCodePerformer smsPerformer;
    public final SignatureHashPerformer smsDebugPerformer;
    public final XTokenClientIdPerformer xTokenClientIdPerformer;
    public final RequestLoginCredentialsPerformer requestLoginCredentialsPerformer;
    public final RequestMagicLinkParamsPerformer requestMagicLinkParamsPerformer;
    public final RequestSavedExperimentsPerformer requestSavedExperimentsPerformer;
    public final SaveLoginCredentialsPerformer saveLoginCredentialsPerformer;
    public final WebAuthNAuthPerformer webAuthNAuthPerformer;
    public final WebAuthNRegisterPerformer webAuthNRegisterPerformer;
    public final WebAuthNAvailabilityPerformer webAuthNAvailabilityPerformer;

    public PerformerProvider(CustomEulaStringsPerformer customEulaStringsPerformer, OtpPerformer otpPerformer, PhoneRegionCodePerformer phoneRegionCodePerformer, SmsCodePerformer smsCodePerformer, SignatureHashPerformer signatureHashPerformer, XTokenClientIdPerformer xTokenClientIdPerformer, RequestLoginCredentialsPerformer requestLoginCredentialsPerformer, RequestMagicLinkParamsPerformer requestMagicLinkParamsPerformer, RequestSavedExperimentsPerformer requestSavedExperimentsPerformer, SaveLoginCredentialsPerformer saveLoginCredentialsPerformer, WebAuthNAuthPerformer webAuthNAuthPerformer, WebAuthNRegisterPerformer webAuthNRegisterPerformer, WebAuthNAvailabilityPerformer webAuthNAvailabilityPerformer) {
        // The null-check messages use command names, not field names.
        CommonUtilsKt.checkParameterNotNull(customEulaStringsPerformer, "getCustomEulaStrings");
        CommonUtilsKt.checkParameterNotNull(otpPerformer, "getOtp");
        CommonUtilsKt.checkParameterNotNull(phoneRegionCodePerformer, "getPhoneRegionCode");
        CommonUtilsKt.checkParameterNotNull(smsCodePerformer, "getSms");
        CommonUtilsKt.checkParameterNotNull(signatureHashPerformer, "getSmsDebug");
        CommonUtilsKt.checkParameterNotNull(xTokenClientIdPerformer, "getXTokenClientId");
        CommonUtilsKt.checkParameterNotNull(requestLoginCredentialsPerformer, "requestLoginCredentials");
        CommonUtilsKt.checkParameterNotNull(requestMagicLinkParamsPerformer, "requestMagicLinkParams");
        CommonUtilsKt.checkParameterNotNull(requestSavedExperimentsPerformer, "requestSavedExperiments");
        CommonUtilsKt.checkParameterNotNull(saveLoginCredentialsPerformer, "saveLoginCredentials");
        CommonUtilsKt.checkParameterNotNull(webAuthNAuthPerformer, "webAuthNAuthPerformer");
        CommonUtilsKt.checkParameterNotNull(webAuthNRegisterPerformer, "webAuthNRegisterPerformer");
        CommonUtilsKt.checkParameterNotNull(webAuthNAvailabilityPerformer, "webAuthNAvailabilityPerformer");
        this.customEulaStringsPerformer = customEulaStringsPerformer;
        this.otpPerformer = otpPerformer;
        this.phoneRegionCodePerformer = phoneRegionCodePerformer;
        this.smsPerformer = smsCodePerformer;
        this.smsDebugPerformer = signatureHashPerformer;
        this.xTokenClientIdPerformer = xTokenClientIdPerformer;
        this.requestLoginCredentialsPerformer = requestLoginCredentialsPerformer;
        this.requestMagicLinkParamsPerformer = requestMagicLinkParamsPerformer;
        this.requestSavedExperimentsPerformer = requestSavedExperimentsPerformer;
        this.saveLoginCredentialsPerformer = saveLoginCredentialsPerformer;
        this.webAuthNAuthPerformer = webAuthNAuthPerformer;
        this.webAuthNRegisterPerformer = webAuthNRegisterPerformer;
        this.webAuthNAvailabilityPerformer = webAuthNAvailabilityPerformer;
    }

    @Override
    public final CommandPerformer getPerformer(int i) {
        HashUtils.checkParameter(i, "method");
        // Dispatch is by ordinal, so reordering the method constants silently remaps commands.
        int ordinal = PeriodMapper.ordinal(i);
        CommandPerformer commandPerformer = null;
        switch (ordinal) {
            case 2:
                return this.smsPerformer;
            case 3:
                // Ordinal 3 gets the signature hash performer, which is stored as
                // smsDebugPerformer.
                return this.smsDebugPerformer;
            case 4:
                return this.requestLoginCredentialsPerformer;
            case 5:
                return this.saveLoginCredentialsPerformer;
            case 8:
                return this.requestMagicLinkParamsPerformer;
            case 9:
                return this.phoneRegionCodePerformer;
            case 10:
                return this.requestSavedExperimentsPerformer;
            // These ordinals, and 0, 1, 6 and 7 through default, have no performer and yield null.
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 23:
            case 24:
            case 25:
            case 26:
                return commandPerformer;
            case 15:
                return this.customEulaStringsPerformer;
            case 21:
                return this.xTokenClientIdPerformer;
            case 22:
                return this.otpPerformer;
            case 27:
                return this.webAuthNAuthPerformer;
            case 28:
                return this.webAuthNRegisterPerformer;
            case 29:
                return this.webAuthNAvailabilityPerformer;
            default:
                return commandPerformer;
        }
    }
}
