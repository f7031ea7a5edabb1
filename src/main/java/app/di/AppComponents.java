/*
 * Holds the Android context and the payment environment after checking both by name. Each
 * construction also installs a new AppUtils as the global Providers.converter.
 */
package app.di;

import android.content.Context;

import app.expression.Providers;

import app.payment.AppUtils;

import app.util.CommonUtilsKt;

import payment.Environment;

public final class AppComponents {
    public final Context context;
    public final Environment environment;

    public AppComponents(Context context, Environment environment) {
        CommonUtilsKt.checkParameterNotNull(context, "context");
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        this.context = context;
        this.environment = environment;
        // This is a static, process-wide assignment, so every construction replaces the converter
        // and the last AppComponents built decides which instance is used.
        Providers.converter = new AppUtils();
    }
}
