/*
 * Builds the AuthSdkViewModel for the auth SDK fragment when called, taking its dependencies from
 * the process-wide component. The component, fragment, properties and bundle are captured at
 * construction, and call reads the event reporter, account provider, accounts updater, client
 * chooser and suggested-language use case from the component only when it runs. The fragment must
 * still be attached to an activity at that point, because requireActivity throws otherwise.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Bundle;

import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.network.client.ClientsByEnvironment;
import com.yandex.passport.internal.usecase.GetSuggestedLanguageUseCase;

import java.util.concurrent.Callable;

public final class AuthSdkViewModelFactory implements Callable {
    public final PassportProcessGlobalComponent component;
    public final AuthSdkFragment fragment;
    /**
     * Passed unchanged as the last constructor argument of the view model.
     */
    public final Bundle bundle;
    public final AuthSdkProperties properties;

    public AuthSdkViewModelFactory(PassportProcessGlobalComponent passportProcessGlobalComponent, AuthSdkFragment bankScreenViewModel, AuthSdkProperties authSdkProperties, Bundle bundle) {
        this.component = passportProcessGlobalComponent;
        this.fragment = bankScreenViewModel;
        this.properties = authSdkProperties;
        this.bundle = bundle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        PassportProcessGlobalComponent component = this.component;
        AuthSdkFragment this$0 = this.fragment;
        AuthSdkProperties properties = this.properties;
        int i = AuthSdkFragment.COMPANION_ID;
        D5.a_2.n(component, "$component");
        D5.a_2.n(this$0, "this$0");
        D5.a_2.n(properties, "$properties");
        EventReporter eventReporter = component.getEventReporter();
        AccountProvider accountsRetriever = component.getAccountsRetriever();
        AccountsUpdater accountsUpdater = component.getAccountsUpdater();
        ClientsByEnvironment clientChooser = component.getClientChooser();
        this$0.requireActivity().getApplication();
        component.getPersonProfileHelper();
        GetSuggestedLanguageUseCase suggestedLanguageUseCase = component.getSuggestedLanguageUseCase();
        Bundle bundle = this.bundle;
        // The properties captured here become the view model's properties, which steps such as
        // AuthSdkPermissionsState read later for clientId and forceConfirm.
        return new AuthSdkViewModel(eventReporter, accountsRetriever, accountsUpdater, clientChooser, properties, suggestedLanguageUseCase, bundle);
    }
}
