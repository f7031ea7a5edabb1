/*
 * Immutable value holder for a location request: environment, a numeric location id, the account's
 * MasterToken, a return URL and an optional yandexuid cookie value. The constructor rejects a null
 * environment, masterToken or returnUrl. equals compares all five fields, and hashCode folds them
 * in the same order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import hashing.HashUtils;
import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class LocationRequestParams {
    public final Environment environment;
    public final long locationId;
    public final MasterToken masterToken;
    public final String returnUrl;
    public final String yandexUidCookieValue;

    public LocationRequestParams(Environment environment, long locationId, MasterToken masterToken, String returnUrl, String yandexUidCookieValue) {
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(masterToken, "masterToken");
        CommonUtilsKt.checkParameterNotNull(returnUrl, "returnUrl");
        this.environment = environment;
        this.locationId = locationId;
        this.masterToken = masterToken;
        this.returnUrl = returnUrl;
        this.yandexUidCookieValue = yandexUidCookieValue;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationRequestParams)) {
            return false;
        }
        LocationRequestParams that = (LocationRequestParams) obj;
        // locationId is a primitive long, so it is compared with == rather than through
        // safeEquals.
        return CommonUtilsKt.safeEquals(this.environment, that.environment) && this.locationId == that.locationId && CommonUtilsKt.safeEquals(this.masterToken, that.masterToken) && CommonUtilsKt.safeEquals(this.returnUrl, that.returnUrl) && CommonUtilsKt.safeEquals(this.yandexUidCookieValue, that.yandexUidCookieValue);
    }

    public int hashCode() {
        // The chain is environment.id*31, then locationId via combineLongHash, then masterToken's
        // hash added and multiplied by 31, then returnUrl via combineHash. The cookie hash, or 0
        // when it is null, is added last without a further multiply.
        int result = this.environment.id * 31;
        int result1 = StringBuilderUtil.combineLongHash(this.locationId, result, 31);
        int result2 = (this.masterToken.hashCode() + result1) * 31;
        int result3 = HashUtils.combineHash(this.returnUrl, result2, 31);
        return result3 + (this.yandexUidCookieValue == null ? 0 : this.yandexUidCookieValue.hashCode());
    }

    public String toString() {
        // Builds Params(environment=..., locationId=..., masterToken=..., returnUrl=...,
        // yandexUidCookieValue=...). The returnUrl value and the next label are appended through
        // v, and the cookie value and ')' through finishField.
        StringBuilder r = new StringBuilder("Params(environment=");
        r.append(this.environment);
        r.append(", locationId=");
        r.append(this.locationId);
        r.append(", masterToken=");
        r.append(this.masterToken);
        r.append(", returnUrl=");
        com.google.android.material.datepicker.f_2.v(this.returnUrl, r, ", yandexUidCookieValue=");
        return StringBuilderUtil.finishField(r, this.yandexUidCookieValue, ')');
    }
}
