/*
 * Effect value holding a URL and a purpose string, both required non-null by the constructor.
 * Equality and hashing cover both fields.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import com.google.android.material.datepicker.f_2;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class FinishWithOpenUrl implements BouncerEffect {
    public final String purpose;
    public final String url;

    /**
     * The parameter order is url then purpose, the same order in which the fields are compared,
     * hashed and printed.
     */
    public FinishWithOpenUrl(String url, String purpose) {
        CommonUtilsKt.checkParameterNotNull(url, "url");
        CommonUtilsKt.checkParameterNotNull(purpose, "purpose");
        this.url = url;
        this.purpose = purpose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishWithOpenUrl)) {
            return false;
        }
        FinishWithOpenUrl finishWithOpenUrl = (FinishWithOpenUrl) obj;
        return CommonUtilsKt.safeEquals(this.url, finishWithOpenUrl.url) && CommonUtilsKt.safeEquals(this.purpose, finishWithOpenUrl.purpose);
    }

    @Override
    public final int hashCode() {
        // The hash is url.hashCode()*31 + purpose.hashCode(); for example, hashes 2 and 5 give 62
        // + 5 = 67.
        return this.purpose.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinishWithOpenUrl(url=");
        f_2.v(this.url, sb, ", purpose=");
        return StringBuilderUtil.appendClosing(sb, this.purpose, ')');
    }
}
