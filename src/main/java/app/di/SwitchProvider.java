/*
 * get() returns values held by the module. Most ids return an AppModule field after
 * checkProvidesNotNull. Ids 1, 7, 8 and 11 construct a new object on every call, so repeated calls
 * give distinct instances. Any id above 11 or below 0 computes a PersonalInfoState from the payer
 * and the personal info config.
 */
package app.di;

import dagger.internal.Factory;

import config.PaymentConfig;
import config.PersonalInfoConfig;
import config.PersonalInfoMode;
import config.PersonalInfoState;

import android.content.Context;

import app.util.CommonUtilsKt;

import payment.ByPassword;
import payment.ConsoleLoggingMode;
import payment.Environment;
import payment.GetAuthorizationUrlUseCase;

import xplat.XplatEventReporter;
import xplat.XplatReporterImpl;

import library.AdditionalParams;
import app.common.LibraryBuildConfig;

// Provides the module dependency selected by id.
public final class SwitchProvider implements Factory {
    public final int id;
    public final AppModule module;

    public SwitchProvider(AppModule appModule, int i) {
        this.id = i;
        this.module = appModule;
    }

    @Override
    public final Object get() {
        Object obj;
        int i = this.id;
        AppModule appModule = this.module;
        switch (i) {
            case 0:
                Environment environment = appModule.environment;
                CommonUtilsKt.checkProvidesNotNull(environment);
                return environment;
            case 1:
                appModule.getClass();
                return new AdditionalParams();
            case 2:
                PaymentConfig paymentConfig = appModule.paymentConfig;
                CommonUtilsKt.checkProvidesNotNull(paymentConfig);
                return paymentConfig;
            case 3:
                Context context = appModule.context;
                CommonUtilsKt.checkProvidesNotNull(context);
                return context;
            case 4:
                // apiHost is read through paymentConfig, so a null paymentConfig throws
                // NullPointerException before Dagger's check runs; Dagger's check then rejects a
                // null apiHost.
                return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.paymentConfig.apiHost);
            case 5:
                ConsoleLoggingMode consoleLoggingMode = appModule.consoleLoggingMode;
                CommonUtilsKt.checkProvidesNotNull(consoleLoggingMode);
                return consoleLoggingMode;
            case 6:
                String str = appModule.apiKey;
                CommonUtilsKt.checkProvidesNotNull(str);
                return str;
            case 7:
                appModule.getClass();
                return new XplatEventReporter();
            case 8:
                // Unlike case 0, the environment is passed on here without checkProvidesNotNull.
                return new LibraryBuildConfig(appModule.environment);
            case 9:
                ByPassword byPassword = appModule.merchant;
                CommonUtilsKt.checkProvidesNotNull(byPassword);
                return byPassword;
            case 10:
                GetAuthorizationUrlUseCase getAuthorizationUrlUseCase = appModule.payer;
                CommonUtilsKt.checkProvidesNotNull(getAuthorizationUrlUseCase);
                return getAuthorizationUrlUseCase;
            case 11:
                // Built directly from the module's context, environment and console logging mode,
                // without going through the ids that return those same fields.
                return new XplatReporterImpl(appModule.context, appModule.environment, appModule.consoleLoggingMode, 1);
            default:
                // Decides whether the personal info form is shown for this payer.
                PersonalInfoConfig personalInfoConfig = appModule.paymentConfig.personalInfo;
                GetAuthorizationUrlUseCase payer = appModule.payer;
                CommonUtilsKt.checkParameterNotNull(payer, "payer");
                CommonUtilsKt.checkParameterNotNull(personalInfoConfig, "personalInfoConfig");
                PersonalInfoMode personalInfoMode = personalInfoConfig.mode;
                PersonalInfoMode personalInfoMode2 = PersonalInfoMode.SHOW;
                // The form is shown for SHOW, or for SHOW_IF_NOT_AUTHORIZED when the payer is not
                // authorized; isAuthorized() is called only in that second case. For example,
                // SHOW_IF_NOT_AUTHORIZED with an authorized payer skips this branch, and because
                // the mode is not SHOW_IF_HAS_NO_EMAIL it ends with false.
                if (personalInfoMode == personalInfoMode2  ||  (personalInfoMode == PersonalInfoMode.SHOW_IF_NOT_AUTHORIZED && !payer.isAuthorized())) {
                    obj = new PersonalInfoState(true, personalInfoConfig);
                } else if (personalInfoConfig.mode == PersonalInfoMode.SHOW_IF_HAS_NO_EMAIL) {
                    String str2 = payer.email;
                    // A null or zero-length email counts as missing, so "" gives true. Any
                    // non-empty string, even a single space, gives false, because only the length
                    // is tested.
                    if (str2 == null || str2.length() == 0) {
                        obj = new PersonalInfoState(true, personalInfoConfig);
                    } else {
                        obj = new PersonalInfoState(false, personalInfoConfig);
                    }
                } else {
                    // Any other mode, including a null mode, lands here and hides the form.
                    obj = new PersonalInfoState(false, personalInfoConfig);
                }
                return obj;
        }
    }
}
