/*
 * Effect value holding an unparsed social configuration string. The constructor rejects null, and
 * equality, hashing and toString all use that raw text.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class SocialRequest implements BouncerEffect {
    public final String socialConfigRaw;

    public SocialRequest(String socialConfigRaw) {
        CommonUtilsKt.checkParameterNotNull(socialConfigRaw, "socialConfigRaw");
        this.socialConfigRaw = socialConfigRaw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialRequest)) {
            return false;
        }
        // The text is compared as-is, so two configurations that differ only in whitespace or key
        // order are unequal.
        return CommonUtilsKt.safeEquals(this.socialConfigRaw, ((SocialRequest) obj).socialConfigRaw);
    }

    @Override
    public final int hashCode() {
        return this.socialConfigRaw.hashCode();
    }

    @Override
    public final String toString() {
        // The raw configuration is printed in full, followed by a closing parenthesis.
        return StringBuilderUtil.appendClosing(new StringBuilder("SocialRequest(socialConfigRaw="), this.socialConfigRaw, ')');
    }
}
