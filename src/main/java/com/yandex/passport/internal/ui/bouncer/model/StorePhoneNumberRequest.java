/*
 * Effect value carrying a phone number string, which the constructor rejects when null. It mirrors
 * the StorePhoneNumber command field for field.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class StorePhoneNumberRequest implements BouncerEffect {
    public final String number;

    public StorePhoneNumberRequest(String number) {
        CommonUtilsKt.checkParameterNotNull(number, "number");
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorePhoneNumberRequest)) {
            return false;
        }
        // The comparison is exact text, so the same number written with and without separators
        // counts as two different requests.
        return CommonUtilsKt.safeEquals(this.number, ((StorePhoneNumberRequest) obj).number);
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendClosing(new StringBuilder("StorePhoneNumberRequest(number="), this.number, ')');
    }
}
