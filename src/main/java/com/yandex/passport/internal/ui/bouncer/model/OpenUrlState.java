/*
 * A bouncer result asking for a URL to be opened, paired with a purpose string. Both values are
 * required, and equality, hashing and the "OpenUrl(url=..., purpose=...)" text form all use both.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.google.android.material.datepicker.f_2;
import format.FormatUtils;
import app.util.CommonUtilsKt;

public final class OpenUrlState implements BouncerResult {
    public final String url;
    public final String purpose;

    /**
     * Both arguments are checked, so hashCode below can call hashCode on them without null guards.
     */
    public OpenUrlState(String str, String str2) {
        CommonUtilsKt.checkParameterNotNull(str, "url");
        CommonUtilsKt.checkParameterNotNull(str2, "purpose");
        this.url = str;
        this.purpose = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenUrlState)) {
            return false;
        }
        OpenUrlState openUrlState = (OpenUrlState) other;
        return CommonUtilsKt.safeEquals(this.url, openUrlState.url) && CommonUtilsKt.safeEquals(this.purpose, openUrlState.purpose);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the URL hash plus the purpose hash, so swapping the two strings
        // normally gives a different hash.
        return this.purpose.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OpenUrl(url=");
        f_2.v(this.url, builder, ", purpose=");
        return FormatUtils.appendStringAndClose(builder, this.purpose, ')');
    }
}
