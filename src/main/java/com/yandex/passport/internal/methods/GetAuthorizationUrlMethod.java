/*
 * Builds the GetAuthorizationUrl call from an AuthorizationUrlProperties object rather than a
 * bundle. The properties must be non-null and become the single argument, and the URL comes back
 * under UrlKey.
 */
package com.yandex.passport.internal.methods;

import app.util.CommonUtilsKt;
import app.util.Checks;

import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

import java.util.List;

public final class GetAuthorizationUrlMethod extends ApiMethod {

    public final GenericArgument propertiesArg;
    public final List<GenericArgument> args;
    public final UrlKey resultType;

    public GetAuthorizationUrlMethod(AuthorizationUrlProperties properties) {
        super(MethodName.GetAuthorizationUrl);
        CommonUtilsKt.checkParameterNotNull(properties, "properties");
        // Fully qualified because the imported properties class shares its simple name with this
        // package's AuthorizationUrlProperties parameter and hides it.
        this.propertiesArg = new GenericArgument(com.yandex.passport.internal.methods.AuthorizationUrlProperties.instance, properties);
        List<GenericArgument> list = Checks.singletonList(this.propertiesArg);
        this.args = list;
        UrlKey instance = UrlKey.instance;
        this.resultType = instance;
    }

    @Override
    public final List getArguments() {
        return this.args;
    }

    @Override
    public final BundleParameter getResultKey() {
        return this.resultType;
    }

}
