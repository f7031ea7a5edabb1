/*
 * Action result naming a successful item with optional params. Equality and hashing cover both
 * fields, and a null params value is allowed throughout.
 */
package com.yandex.passport.api;

import app.util.CommonUtilsKt;
import strings.StringBuilderUtil;

public final class SuccessItem implements ActionResult {
    public final String item;
    public final String params;

    /**
     * item must be non-null. params may be null, and then it counts as 0 in hashCode.
     */
    public SuccessItem(String item, String params) {
        CommonUtilsKt.checkParameterNotNull(item, "item");
        this.item = item;
        this.params = params;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessItem)) {
            return false;
        }
        SuccessItem successItem = (SuccessItem) obj;
        if (!CommonUtilsKt.safeEquals(this.item, successItem.item)) {
            return false;
        }
        return CommonUtilsKt.safeEquals(this.params, successItem.params);
    }

    public int hashCode() {
        // For example, an item hash of 3 with null params gives 3*31 + 0 = 93. With a params hash
        // of 4, it gives 97.
        int hashCode = this.item.hashCode() * 31;
        String str = this.params;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("SuccessItem(item=");
        sb2.append(this.item);
        sb2.append(", params=");
        return StringBuilderUtil.appendClosing(sb2, this.params, ')');
    }
}
