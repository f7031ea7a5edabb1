/*
 * A URL command carrying an error text, with equality, hashing and printing over that text.
 */
package com.yandex.passport.sloth.url;

import app.util.CommonUtilsKt;

public final class ShowErrorAndCloseCommand extends UrlCommand {
    public final String error;

    public ShowErrorAndCloseCommand(String str) {
        // The error is not checked for null, unlike the URL in the other commands, so a command
        // may carry no error.
        this.error = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorAndCloseCommand)) {
            return false;
        }
        ShowErrorAndCloseCommand showErrorAndCloseCommand = (ShowErrorAndCloseCommand) obj;
        if (!CommonUtilsKt.safeEquals(this.error, showErrorAndCloseCommand.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.error;
        // A null error hashes to 0, so every command with no error gets the same hash.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        // String concatenation prints a null error as "null", e.g. ShowErrorAndClose(error=null).
        return "ShowErrorAndClose(error=" + this.error + ')';
    }
}
