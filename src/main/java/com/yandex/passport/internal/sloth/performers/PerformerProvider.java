/*
 * Routes each sloth command method to the performer that handles it. All thirteen performers
 * arrive through the constructor, are null-checked and stored in final fields, and
 * getPerformerForCommand then switches on the CommandMethod to return the matching instance. The
 * mapping is fixed after construction, so repeated lookups of one method return the same object.
 * SwitchingProvider with id 0 builds it, passing performers in the same order as the parameters.
 */
package com.yandex.passport.internal.sloth.performers;

import app.util.CommonUtilsKt;

import com.yandex.passport.sloth.command.CommandMethod;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.dependencies.PerformerDependencies;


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

    /**
     * Each argument is checked before any field is set, so a null fails construction without a
     * partly built object; the error names the command, e.g. a null SignatureHashPerformer reports
     * getSmsDebug and a null SmsCodePerformer reports getSms.
     */
    public PerformerProvider(CustomEulaStringsPerformer customEulaStringsPerformer, OtpPerformer otpPerformer, PhoneRegionCodePerformer phoneRegionCodePerformer, SmsCodePerformer smsCodePerformer, SignatureHashPerformer signatureHashPerformer, XTokenClientIdPerformer xTokenClientIdPerformer, RequestLoginCredentialsPerformer requestLoginCredentialsPerformer, RequestMagicLinkParamsPerformer requestMagicLinkParamsPerformer, RequestSavedExperimentsPerformer requestSavedExperimentsPerformer, SaveLoginCredentialsPerformer saveLoginCredentialsPerformer, WebAuthNAuthPerformer webAuthNAuthPerformer, WebAuthNRegisterPerformer webAuthNRegisterPerformer, WebAuthNAvailabilityPerformer webAuthNAvailabilityPerformer) {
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
        // Fields are assigned in the same order as the parameters; since all are final, the
        // routing table cannot be changed later.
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
    public final CommandPerformer getPerformerForCommand(CommandMethod method) {
        // A null method fails the check before the switch reads it.
        CommonUtilsKt.checkParameterNotNull(method, "method");
        // Methods not listed have no performer here and yield null.
        switch (method) {
            // Adding a command needs a new field, constructor parameter, null check and case here,
            // plus the matching provider slot in SwitchingProvider.
            case GET_SMS:
                // GET_SMS returns SmsCodePerformer, whose perform suspends until an SMS code
                // broadcast completes its wait.
                return this.smsPerformer;
            case GET_SMS_DEBUG:
                // The signature hash performer is stored as smsDebugPerformer.
                return this.smsDebugPerformer;
            case REQUEST_LOGIN_CREDENTIALS:
                return this.requestLoginCredentialsPerformer;
            case SAVE_LOGIN_CREDENTIALS:
                return this.saveLoginCredentialsPerformer;
            case REQUEST_MAGIC_LINK_PARAMS:
                return this.requestMagicLinkParamsPerformer;
            case GET_PHONE_REGION_CODE:
                return this.phoneRegionCodePerformer;
            case REQUEST_SAVED_EXPERIMENTS:
                return this.requestSavedExperimentsPerformer;
            // GET_CUSTOM_EULA_STRINGS returns the performer that merges requested keys with the
            // default EULA keys.
            case GET_CUSTOM_EULA_STRINGS:
                return this.customEulaStringsPerformer;
            // GET_X_TOKEN_CLIENT_ID goes to XTokenClientIdPerformer, which returns an empty result
            // when its properties are null.
            case GET_X_TOKEN_CLIENT_ID:
                return this.xTokenClientIdPerformer;
            case GET_OTP:
                return this.otpPerformer;
            case WEB_AUTHN_AUTH:
                return this.webAuthNAuthPerformer;
            case WEB_AUTHN_REGISTER:
                return this.webAuthNRegisterPerformer;
            case WEB_AUTHN_AVAILABILITY:
                return this.webAuthNAvailabilityPerformer;
            default:
                return null;
        }
    }
}
