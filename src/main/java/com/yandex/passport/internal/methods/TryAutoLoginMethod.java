/*
 * Builds the TryAutoLogin call from an AutoLoginProperties object held by the caller, not from a
 * bundle. The properties are checked for null and become the single argument under
 * PassportAutoLoginProperties.
 */
package com.yandex.passport.internal.methods;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.properties.AutoLoginProperties;

import java.util.List;

/**
 * Sends auto-login properties and expects an account back under PassportAccountArgument.
 */
public final class TryAutoLoginMethod extends ApiMethod {
    public final PropertiesArgument argument;
    public final List arguments2;
    public final PassportAccountArgument resultKey;

    public TryAutoLoginMethod(AutoLoginProperties autoLoginProperties) {
        super(MethodName.TryAutoLogin);
        // Null properties fail here, reporting the name properties, before any argument exists.
        CommonUtilsKt.checkParameterNotNull(autoLoginProperties, "properties");
        PropertiesArgument propertiesArgument = new PropertiesArgument(PassportAutoLoginProperties.instance, autoLoginProperties);
        this.argument = propertiesArgument;
        // getArguments returns this list, which has exactly one entry.
        this.arguments2 = Checks.listOf(propertiesArgument);
        this.resultKey = PassportAccountArgument.instance;
    }

    @Override
    public final List getArguments() {
        return this.arguments2;
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultKey;
    }
}
