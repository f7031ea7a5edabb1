/*
 * Mutable builder: callers set uid, returnUrl and tld and fill analyticsParams, then build
 * assembles an AuthorizationUrlProperties.
 */
package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportUid;
import com.yandex.passport.internal.entities.UidFactory;
import viewfactory.ViewFactory;

import java.util.LinkedHashMap;

public final class AuthorizationUrlPropertiesBuilder {

    public final LinkedHashMap analyticsParams = new LinkedHashMap();
    public String returnUrl;
    public String tld;
    public PassportUid uid;

    public final AuthorizationUrlProperties build() {
        // The three scalar values come from ViewFactory.request with BuilderSupplier 0, 1 and 2
        // bound to this builder; the map is the same instance, so entries added after build still
        // reach the built object.
        return new AuthorizationUrlProperties(UidFactory.from((PassportUid) ViewFactory.request(new BuilderSupplier(0, this))), (String) ViewFactory.request(new BuilderSupplier(1, this)), (String) ViewFactory.request(new BuilderSupplier(2, this)), this.analyticsParams);
    }

    public final String getReturnUrl() {
        String str = this.returnUrl;
        if (str != null) {
            return str;
        }
        // If D5.a_2.b0 returns, throw null raises a NullPointerException, so an unset field never
        // yields null.
        D5.a_2.b0("returnUrl");
        throw null;
    }

    public final String getTld() {
        String str = this.tld;
        if (str != null) {
            return str;
        }
        D5.a_2.b0("tld");
        throw null;
    }

    public final PassportUid getUid() {
        PassportUid passportUid = this.uid;
        if (passportUid != null) {
            return passportUid;
        }
        D5.a_2.b0("uid");
        throw null;
    }
}
