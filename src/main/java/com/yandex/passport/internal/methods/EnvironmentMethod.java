package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.Environment;

import java.util.List;

/**
 * Asks for a QR link for signing in on another device in the given environment; the link data
 * comes back as a parcelable under "link-auth-data".
 */
public final class EnvironmentMethod extends ApiMethod {
    public static final ParcelableArgument ENVIRONMENT = new ParcelableArgument("environment", 2, true) {
    };
    public static final ParcelableArgument LINK_AUTH_DATA = new ParcelableArgument("link-auth-data", 2, true) {
    };

    public final GenericArgument environmentArg;
    public final List arguments2;

    public EnvironmentMethod(Bundle bundle) {
        super(MethodName.GetQrLink);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        this.environmentArg = new GenericArgument(ENVIRONMENT, ENVIRONMENT.getParcelable(bundle));
        this.arguments2 = Checks.singletonList(environmentArg);
    }

    public final Environment getEnvironment() {
        return (Environment) environmentArg.value;
    }

    @Override
    public final List getArguments() {
        return arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return LINK_AUTH_DATA;
    }
}
