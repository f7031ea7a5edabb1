/*
 * Holds the account, storage and push-channel sources this reporter reads, and hands the event
 * reporter to its DeviceInfoReporter superclass.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;

import com.yandex.passport.internal.features.ReportFeature;
import com.yandex.passport.internal.push.DisabledChannelsProvider;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.reporters.DeviceInfoReporter;

import app.util.CommonUtilsKt;

/**
 * The SDK's start reporter: what it finds at its start (the system accounts, the stored accounts,
 * the disabled push channels). The component hands it to GetDeviceInfoUseCase as its
 * DeviceInfoReporter.
 */
public final class PassportInitReporter extends DeviceInfoReporter {
    public final Context context;
    /**
     * RequestUseCaseFactory case 13 fills this from its second provider, and accountsRetriever
     * from its third.
     */
    public final AccountsUpdater2 androidAccountManagerHelper;
    public final AccountsRetriever accountsRetriever;
    public final DisabledChannelsProvider disabledChannelsProvider;
    /**
     * Comes from the factory's sixth provider.
     */
    public final ReportFeature feature;

    public PassportInitReporter(Context context, AccountsUpdater2 androidAccountManagerHelper, AccountsRetriever accountsRetriever, DisabledChannelsProvider disabledChannelsProvider, EventReporter eventReporter, ReportFeature feature) {
        // super must run first, so eventReporter reaches the superclass before any check; it is
        // the only argument not passed to checkParameterNotNull.
        super(eventReporter);
        // Each other argument goes through checkParameterNotNull with its own parameter name
        // before any field is assigned.
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(androidAccountManagerHelper, "androidAccountManagerHelper");
        CommonUtilsKt.checkParameterNotNull(accountsRetriever, "accountsRetriever");
        CommonUtilsKt.checkParameterNotNull(disabledChannelsProvider, "disabledChannelsProvider");
        CommonUtilsKt.checkParameterNotNull(feature, "feature");
        this.context = context;
        this.androidAccountManagerHelper = androidAccountManagerHelper;
        this.accountsRetriever = accountsRetriever;
        this.disabledChannelsProvider = disabledChannelsProvider;
        this.feature = feature;
    }
}
