package com.yandex.passport.internal.methods;

import android.os.Bundle;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.Environment;

import java.util.List;

/**
 * Signs in with the device code another device confirmed, in the given environment; the signed-in
 * account comes back under "passport-account".
 */
public final class AuthorizeByDeviceCodeMethod extends ApiMethod {
    public final GenericArgument environmentArg;
    public final StringArgument deviceCode;
    public final List<MethodArgument> arguments2;

    public AuthorizeByDeviceCodeMethod(Bundle bundle) {
        super(MethodName.AuthorizeByDeviceCode);
        CommonUtilsKt.checkParameterNotNull(bundle, "bundle");
        this.environmentArg = new GenericArgument(EnvironmentMethod.ENVIRONMENT, EnvironmentMethod.ENVIRONMENT.getParcelable(bundle));
        // Kind 9 keys the code under DeviceCodeArgument, the key read here.
        this.deviceCode = new StringArgument(DeviceCodeArgument.instance.readString(bundle), 9);
        this.arguments2 = Checks.asList(new MethodArgument[]{this.environmentArg, this.deviceCode});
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
        return PassportAccountArgument.instance;
    }
}
