/*
 * An error outcome that is both a bouncer result and a UI value. It holds an optional tag and a
 * required description, and two errors are equal only when both fields match.
 */
package com.yandex.passport.internal.ui.bouncer.model;

import format.FormatUtils;
import app.util.CommonUtilsKt;

public final class ErrorState implements BouncerResult, BouncerUi {
    public final String tag;
    public final String description;

    /**
     * The tag may be null; only the description is checked.
     */
    public ErrorState(String str, String str2) {
        CommonUtilsKt.checkParameterNotNull(str2, "description");
        this.tag = str;
        this.description = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        return CommonUtilsKt.safeEquals(this.tag, errorState.tag) && CommonUtilsKt.safeEquals(this.description, errorState.description);
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        // A null tag counts as 0, so an error without a tag hashes to its description's hash
        // alone.
        return this.description.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return FormatUtils.appendStringAndClose(new StringBuilder("Error(tag=").append(this.tag).append(", description="), this.description, ')');
    }
}
