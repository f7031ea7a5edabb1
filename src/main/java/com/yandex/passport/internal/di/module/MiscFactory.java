/*
 * Builds small dependencies from a single provider, with the id choosing among eight results. Ids
 * 0 to 7 give an AnalyticsSender, the provided ClipboardImpl, the system ClipboardManager, an
 * EventReporter, an ExperimentsCurrentSession, a PackageExperimentsFilter, a PermissionManager and
 * the provided MetricaReporter. The provider's value must match the id (a Context for ids 2, 4, 5
 * and 6), or the cast throws ClassCastException.
 */
package com.yandex.passport.internal.di.module;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.analytics.AnalyticsSender;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.clipboard.ClipboardImpl;
import com.yandex.passport.internal.flags.experiments.ExperimentsCurrentSession;
import com.yandex.passport.internal.flags.experiments.PackageExperimentsFilter;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.MetricaReporter;

import androidx.core.content.ContextCompat;

import io.appmetrica.analytics.IReporterYandex;

import javax.inject.Provider;
import dagger.internal.Factory;

// Builds one of the module's dependencies, selected by id.
public final class MiscFactory implements Factory {
    public final int id;
    public final AccountsModule module;
    /**
     * Single dependency source whose value type depends on id.
     */
    public final Provider provider;

    public MiscFactory(AccountsModule module, Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int id = this.id;
        AccountsModule module = this.module;
        Provider provider = this.provider;
        switch (id) {
            case 0:
                IReporterYandex iReporterYandex = (IReporterYandex) provider.get();
                module.getClass();
                return new AnalyticsSender(iReporterYandex);
            case 1:
                ClipboardImpl clipboardImpl = (ClipboardImpl) provider.get();
                module.getClass();
                // Cases 1 and 7 return the provided object itself, so its identity and lifetime
                // are whatever that provider gives.
                return clipboardImpl;
            case 2:
                Context context = (Context) provider.get();
                module.getClass();
                // Returns whatever ContextCompat finds for ClipboardManager, which can be null
                // when the service is not available.
                return ContextCompat.getSystemService(context, ClipboardManager.class);
            case 3:
                AnalyticsSender analyticsSender = (AnalyticsSender) provider.get();
                module.getClass();
                return new EventReporter(analyticsSender);
            case 4:
                Context context2 = (Context) provider.get();
                module.getClass();
                // Mode 0 is Context.MODE_PRIVATE. The file name differs from the "experiments"
                // file that ServicesFactory uses for ExperimentsHolder, so the two stores stay
                // separate.
                SharedPreferences sharedPreferences = context2.getSharedPreferences("experiments_current_session", 0);
                return new ExperimentsCurrentSession(sharedPreferences);
            case 5:
                Context context3 = (Context) provider.get();
                module.getClass();
                String packageName = context3.getPackageName();
                // The filter is keyed on the package name of the provided Context, read each time
                // this case runs.
                return new PackageExperimentsFilter(packageName);
            case 6:
                Context context4 = (Context) provider.get();
                module.getClass();
                return new PermissionManager(context4);
            case 7:
                MetricaReporter metricaReporter = (MetricaReporter) provider.get();
                module.getClass();
                return metricaReporter;
            default:
                PassportProperties passportProperties = (PassportProperties) provider.get();
                module.getClass();
                return null;
        }
    }
}
