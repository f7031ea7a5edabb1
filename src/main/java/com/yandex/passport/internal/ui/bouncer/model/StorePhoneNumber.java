/*
 * Command value carrying a phone number string, which the constructor rejects when null.
 * StorePhoneNumberRequest holds the same field but is an effect.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class StorePhoneNumber implements BouncerCommand {
    public final String number;

    public StorePhoneNumber(String number) {
        CommonUtilsKt.checkParameterNotNull(number, "number");
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorePhoneNumber)) {
            return false;
        }
        // Numbers are compared as exact text, so formatting differences such as spaces make two
        // commands unequal.
        return CommonUtilsKt.safeEquals(this.number, ((StorePhoneNumber) obj).number);
    }

    @Override
    public final int hashCode() {
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendClosing(new StringBuilder("StorePhoneNumber(number="), this.number, ')');
    }
}
