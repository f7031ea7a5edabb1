/*
 * Builds one of two objects, chosen by the id fixed at construction. Id 0 yields an
 * AccountsUpdater2 from seven provided dependencies plus the system AccountManager, and any other
 * id yields a BillingAction from seven billing dependencies. The module field is cast to
 * AccountsModule for id 0 and to PerformerErrorMapper otherwise, so each id must be paired with a
 * module of the matching type or get() throws ClassCastException. Each get() reads every provider
 * and returns a new instance; nothing is cached here.
 */
package com.yandex.passport.internal.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import app.payment.AppInfoSnapshot;
import app.payment.BillingAction;
import billing.BillingEventReporter;
import app.payment.PaymentContext;
import app.payment.PaymentConfig;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.core.accounts.AccountsUpdater2;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.BackendParams;
import com.yandex.passport.internal.report.reporters.StashReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;

import payment.AppInfo;
import payment.BillingConfig;

import payment.gpay.GooglePayWrapper;

import javax.inject.Provider;
import dagger.internal.Factory;

// Builds one of the module's dependencies, selected by id.
public final class AccountsBillingFactory implements Factory {
    /**
     * Typed as Object because it holds an AccountsModule for id 0 and a PerformerErrorMapper for
     * other ids; get() only calls getClass() on it.
     */
    public final Object module;
    /**
     * Providers are read by position, and their value type depends on id; for example, first
     * supplies a Context for id 0 but a PaymentContext otherwise.
     */
    public final Provider first, second, third, fourth, fifth, sixth, seventh;
    public final int id;

    public AccountsBillingFactory(Object module, Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider seventh = this.seventh;
        Provider sixth = this.sixth;
        Provider fifth = this.fifth;
        Provider fourth = this.fourth;
        Provider third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        Object module = this.module;
        switch (id) {
            case 0:
                AccountsModule accountsModule = (AccountsModule) module;
                Context context = (Context) first.get();
                MasterTokenEncrypter masterTokenEncrypter = (MasterTokenEncrypter) second.get();
                EventReporter eventReporter = (EventReporter) third.get();
                StashReporter stashReporter = (StashReporter) fourth.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) fifth.get();
                Clock clock = (Clock) sixth.get();
                BackendParams backendParams = (BackendParams) seventh.get();
                // Called only for its effect: a null module throws NullPointerException here,
                // after the providers are read but before anything is built.
                accountsModule.getClass();
                // The AccountManager is looked up from the provided Context on every call rather
                // than coming from a provider.
                AccountManager accountManager = AccountManager.get(context);
                return new AccountsUpdater2(accountManager, masterTokenEncrypter, context, eventReporter, stashReporter, preferenceStorage, clock, backendParams);
            default:
                PerformerErrorMapper performerErrorMapper = (PerformerErrorMapper) module;
                PaymentContext billingService = (PaymentContext) first.get();
                GooglePayWrapper googlePayWrapper = (GooglePayWrapper) second.get();
                PaymentConfig decorator = (PaymentConfig) third.get();
                AppInfo appInfo = (AppInfo) fourth.get();
                BillingConfig billingConfig = (BillingConfig) fifth.get();
                // Unboxing throws NullPointerException if the sixth provider yields null.
                boolean booleanValue = ((Boolean) sixth.get()).booleanValue();
                BillingEventReporter billingEventReporter = (BillingEventReporter) seventh.get();
                performerErrorMapper.getClass();
                // Google Pay is only passed on when a billing config is present.
                if (billingConfig == null) {
                    googlePayWrapper = null;
                }
                // Only psuid, tsid and appid are taken from AppInfo into the snapshot handed to
                // BillingAction.
                AppInfoSnapshot appInfoSnapshot = new AppInfoSnapshot(appInfo.psuid, appInfo.tsid, appInfo.appid);
                // Constructor order differs from provider order: the event reporter from the
                // seventh provider comes third, and the PaymentConfig from the third provider
                // comes fourth.
                return new BillingAction(billingService, googlePayWrapper, billingEventReporter, decorator, appInfoSnapshot, booleanValue);
        }
    }
}
