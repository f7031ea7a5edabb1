/*
 * An immutable wrapper around a UUID string, with equality, hashing and toString based on that
 * string. hashCode dereferences value directly, so a null value makes hashCode throw
 * NullPointerException.
 */
package com.yandex.passport.common.value;

import app.util.CommonUtilsKt;

import strings.StringBuilderUtil;

public final class Uuid {
    public final String value;

    public Uuid(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Uuid)) {
            return false;
        }
        if (CommonUtilsKt.safeEquals(this.value, ((Uuid) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("Uuid(value="), this.value, ')');
    }
}
