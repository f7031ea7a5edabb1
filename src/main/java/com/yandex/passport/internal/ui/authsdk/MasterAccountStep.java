/*
 * Asks the server what the client app requests for an already chosen account. It looks up a
 * suggested language, then requests the sections for the caller's auth parameters, and moves on to
 * AuthSdkPermissionsState. A rejected client token marks the account invalid and sends the user to
 * sign in again for the same uid. Network, JSON and API errors go to handleError and end the chain
 * with null. Only the account is parceled.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.authsdk.AuthSdkAction;

import app.util.Checks;

import com.yandex.passport.common.exception.InvalidTokenException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.backend.FetchSuggestedLanguage;
import com.yandex.passport.internal.network.exception.ApiException;
import com.yandex.passport.internal.network.response.ParcelableCreator;
import com.yandex.passport.internal.network.response.SectionsResponse;
import com.yandex.passport.internal.report.reporters.ClientTokenReportAction;
import com.yandex.passport.internal.ui.base.IntentFactory;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.TrackParams;

import java.io.IOException;

import org.json.JSONException;

/**
 * Шаг запроса разрешений для выбранного аккаунта.
 */
public final class MasterAccountStep extends AuthStep {
    public static final Parcelable.Creator<MasterAccountStep> CREATOR = new ParcelableCreator(29);
    public final ParcelableAccount masterAccount;

    @Override
    public final AuthStep execute(AuthSdkViewModel vm) {
        AuthParams authParams = vm.requestParams;

        // The cast assumes the stored account is a PassportAccount; any other type throws
        // ClassCastException, which none of the catches below handle.
        PassportAccount account = (PassportAccount) masterAccount;

        AuthStep result;

        try {
            // Объявляют проверяемые исключения, которые бросают вызовы ниже
            if (false) {
                throw (InvalidTokenException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (JSONException) null;
            }
            if (false) {
                throw (ApiException) null;
            }
            // Получаем предлагаемый язык
            GetSuggestedLanguageUseCase suggestedLanguageUseCase = vm.suggestedLanguageUseCase;
            Uid uid = account.uid;
            // The language lookup uses the environment of the account's uid. The sections request
            // below uses the same environment.
            TrackParams trackParams = new TrackParams(uid.environment, null);
            // Checks.runSync returns the language lookup's result here, before the sections
            // request starts, and the result is cast to String.
            String suggestedLanguage = (String) Checks.runSync(new FetchSuggestedLanguage(suggestedLanguageUseCase, trackParams, null));
            Environment environment = uid.environment;

            // The environment is the same uid environment used for the language lookup, and the
            // token is the account's client token; everything else comes from the request
            // parameters.
            SectionsResponse sections = vm.clientsByEnvironment.getAuthClient(environment).requestSections(
                    account.clientToken,
                    authParams.clientId,
                    authParams.responseType,
                    suggestedLanguage,
                    authParams.state,
                    authParams.scopeFlags,
                    authParams.extraParams,
                    authParams.buildRequestParams()
            );

            result = new AuthSdkPermissionsState(sections, account);
        } catch (InvalidTokenException e) {
            // An invalid client token invalidates the account, reported as the AUTH_SDK_NATIVE
            // action, rather than failing the whole flow.
            ClientTokenReportAction tokenNeedsReset = ClientTokenReportAction.AUTH_SDK_NATIVE;
            vm.accountSaver.invalidateAccount(account, tokenNeedsReset);

            Uid desiredUid = account.uid;

            // This posts the same kind of sign-in request that AccountStep uses, but seeded with
            // this account's uid and request code 400. The returned state carries that uid with
            // true.
            AuthSdkAction loginAction = new AuthSdkAction(vm, 3, desiredUid);
            IntentFactory intentFactory = new IntentFactory(loginAction, 400);
            vm.intentEvents.post(intentFactory);


            result = new AuthSdkAuthorizedState(desiredUid, true);
        } catch (IOException e) {
            // I/O, JSON and API failures are reported with the account and end the chain with
            // null. Unchecked exceptions are not caught here and propagate out of execute.
            vm.handleError(e, account);
            result = null;
        } catch (JSONException e) {
            vm.handleError(e, account);
            result = null;
        } catch (ApiException e) {
            vm.handleError(e, account);
            result = null;
        }
        return result;
    }

    @Override
    public final ParcelableAccount getAccount() {
        return masterAccount;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only the account is written, so a reader must read exactly this one parcelable.
        out.writeParcelable(masterAccount, flags);
    }

    public MasterAccountStep(ParcelableAccount masterAccount) {
        super();
        this.masterAccount = masterAccount;
    }
}
