/*
 * Factory that builds one of two objects from a shared set of providers, chosen by id. Id 0 pulls
 * each of the thirteen performers from its provider and assembles a PerformerProvider in the
 * parameter order of that constructor; any other id reads only two slots, taking an Activity from
 * the first and a SlothWebViewClient from the sixth, and builds a SlothUiEventChannel. Slot names
 * therefore describe the id 0 use only.
 */
package com.yandex.passport.internal.sloth.performers;

import android.app.Activity;

import com.yandex.passport.sloth.ui.SlothUiEventChannel;
import com.yandex.passport.sloth.ui.SlothWebViewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchingProvider implements Factory {
    /**
     * Selects what get builds; it is fixed at construction.
     */
    public final int id;
    /**
     * With id 0 this supplies CustomEulaStringsPerformer; with any other id it supplies the
     * Activity.
     */
    public final Provider customEulaStringsPerformerProvider;
    public final Provider otpPerformerProvider;
    public final Provider phoneRegionCodePerformerProvider;
    public final Provider smsPerformerProvider;
    public final Provider smsDebugPerformerProvider;
    /**
     * With id 0 this supplies XTokenClientIdPerformer; with any other id it supplies the
     * SlothWebViewClient.
     */
    public final Provider xTokenClientIdPerformerProvider;
    public final Provider requestLoginCredentialsPerformerProvider;
    public final Provider requestMagicLinkParamsPerformerProvider;
    public final Provider requestSavedExperimentsPerformerProvider;
    public final Provider saveLoginCredentialsPerformerProvider;
    public final Provider webAuthNAuthPerformerProvider;
    public final Provider webAuthNRegisterPerformerProvider;
    public final Provider webAuthNAvailabilityPerformerProvider;

    /**
     * Providers are positional: the first thirteen go to the slots in declaration order and the
     * trailing int is the id, so swapping two arguments swaps what the id 0 branch casts.
     */
    public SwitchingProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, int i) {
        this.id = i;
        this.customEulaStringsPerformerProvider = provider;
        this.otpPerformerProvider = provider2;
        this.phoneRegionCodePerformerProvider = provider3;
        this.smsPerformerProvider = provider4;
        this.smsDebugPerformerProvider = provider5;
        this.xTokenClientIdPerformerProvider = provider6;
        this.requestLoginCredentialsPerformerProvider = provider7;
        this.requestMagicLinkParamsPerformerProvider = provider8;
        this.requestSavedExperimentsPerformerProvider = provider9;
        this.saveLoginCredentialsPerformerProvider = provider10;
        this.webAuthNAuthPerformerProvider = provider11;
        this.webAuthNRegisterPerformerProvider = provider12;
        this.webAuthNAvailabilityPerformerProvider = provider13;
    }

    // Id 0 builds the performer provider, any other id builds the sloth UI from the same providers.
    @Override
    public final Object get() {
        int i = this.id;
        // Locals are numbered in reverse of the slot order: provider13 is the first slot and
        // provider the last.
        Provider provider = this.webAuthNAvailabilityPerformerProvider;
        Provider provider2 = this.webAuthNRegisterPerformerProvider;
        Provider provider3 = this.webAuthNAuthPerformerProvider;
        Provider provider4 = this.saveLoginCredentialsPerformerProvider;
        Provider provider5 = this.requestSavedExperimentsPerformerProvider;
        Provider provider6 = this.requestMagicLinkParamsPerformerProvider;
        Provider provider7 = this.requestLoginCredentialsPerformerProvider;
        Provider provider8 = this.xTokenClientIdPerformerProvider;
        Provider provider9 = this.smsDebugPerformerProvider;
        Provider provider10 = this.smsPerformerProvider;
        Provider provider11 = this.phoneRegionCodePerformerProvider;
        Provider provider12 = this.otpPerformerProvider;
        Provider provider13 = this.customEulaStringsPerformerProvider;
        switch (i) {
            case 0:
                // Each slot is cast to its expected type, so a provider placed in the wrong slot
                // fails here with ClassCastException rather than later.
                CustomEulaStringsPerformer customEulaStringsPerformer = (CustomEulaStringsPerformer) provider13.get();
                OtpPerformer otpPerformer = (OtpPerformer) provider12.get();
                PhoneRegionCodePerformer phoneRegionCodePerformer = (PhoneRegionCodePerformer) provider11.get();
                SmsCodePerformer smsCodePerformer = (SmsCodePerformer) provider10.get();
                SignatureHashPerformer signatureHashPerformer = (SignatureHashPerformer) provider9.get();
                XTokenClientIdPerformer xTokenClientIdPerformer = (XTokenClientIdPerformer) provider8.get();
                RequestLoginCredentialsPerformer requestLoginCredentialsPerformer = (RequestLoginCredentialsPerformer) provider7.get();
                RequestMagicLinkParamsPerformer requestMagicLinkParamsPerformer = (RequestMagicLinkParamsPerformer) provider6.get();
                RequestSavedExperimentsPerformer requestSavedExperimentsPerformer = (RequestSavedExperimentsPerformer) provider5.get();
                SaveLoginCredentialsPerformer saveLoginCredentialsPerformer = (SaveLoginCredentialsPerformer) provider4.get();
                WebAuthNAuthPerformer webAuthNAuthPerformer = (WebAuthNAuthPerformer) provider3.get();
                WebAuthNRegisterPerformer webAuthNRegisterPerformer = (WebAuthNRegisterPerformer) provider2.get();
                WebAuthNAvailabilityPerformer webAuthNAvailabilityPerformer = (WebAuthNAvailabilityPerformer) provider.get();
                // get is called on every provider each time, and the results are passed to
                // PerformerProvider in its parameter order; whether those performers are shared
                // between calls depends on the providers.
                return new PerformerProvider(customEulaStringsPerformer, otpPerformer, phoneRegionCodePerformer, smsCodePerformer, signatureHashPerformer, xTokenClientIdPerformer, requestLoginCredentialsPerformer, requestMagicLinkParamsPerformer, requestSavedExperimentsPerformer, saveLoginCredentialsPerformer, webAuthNAuthPerformer, webAuthNRegisterPerformer, webAuthNAvailabilityPerformer);
            default:
                // The screen's web view host is built on the activity with the page's client; the
                // page's web view and status views live inside it.
                Activity activity = (Activity) provider13.get();
                SlothWebViewClient slothWebViewClient = (SlothWebViewClient) provider8.get();
                return new SlothUiEventChannel(activity, slothWebViewClient);
        }
    }
}
