/*
 * Immutable value holding an error code, an optional description and an optional request id. Both
 * error responses build it in toReportData, and equality and hashing cover all three fields, each
 * compared through CommonUtilsKt.areEqual.
 */
package com.yandex.passport.common.network;

import app.util.CommonUtilsKt;

import F6.StringBuilderUtil;

public final class BackendErrorReportData {
    public final String error;

    public final String description;

    public final String requestId;

    public BackendErrorReportData(String error, String str, String str2) {
        this.error = error;
        this.description = str;
        this.requestId = str2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackendErrorReportData)) {
            return false;
        }
        BackendErrorReportData other = (BackendErrorReportData) o;
        if (!CommonUtilsKt.areEqual(this.error, other.error)) {
            return false;
        }
        if (!CommonUtilsKt.areEqual(this.description, other.description)) {
            return false;
        }
        if (!CommonUtilsKt.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // error must be non-null here, unlike the other two fields. With description and requestId
        // both null, the result is error.hashCode() * 961, because 31 is applied twice.
        int hash = this.error.hashCode() * 31;
        String description = this.description;
        int descriptionHash = (hash + (description == null ? 0 : description.hashCode())) * 31;
        String requestId = this.requestId;
        return descriptionHash + (requestId != null ? requestId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("BackendErrorReportData(error=").append(this.error)
                .append(", description=").append(this.description)
                .append(", requestId="), this.requestId, ')');
    }
}
