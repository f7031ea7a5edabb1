/*
 * Challenge result wrapping web data, equal to another WebResult when safeEquals finds their data
 * equal.
 */
package com.yandex.passport.internal.ui.challenge;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.ui.common.web.WebData;

public final class WebResult implements ChallengeResult {

    public final WebData data;

    public WebResult(WebData webData) {
        this.data = webData;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof WebResult) && CommonUtilsKt.safeEquals(this.data, ((WebResult) obj).data));
    }

    public final int hashCode() {
        // Hash comes from data alone, the same field equals compares.
        return this.data.hashCode();
    }

    public final String toString() {
        // Prints as Web(data=...) using data's own toString.
        return "Web(data=" + this.data + ")";
    }
}
