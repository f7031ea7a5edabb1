/*
 * Immutable login record of a required username, an optional password and a flag for credentials
 * taken from a dialog, compared, hashed and printed by all three fields.
 */
package com.yandex.passport.internal.sloth.credentialmanager;

import app.util.CommonUtilsKt;

import text.StringBuilderUtils;

public final class Credentials {
    public final String username;

    public final String password;

    public final boolean isFromDialog;

    /**
     * The username is checked and must be non-null; the password may be null, and hashCode counts
     * a null password as 0 while toString prints it as null.
     */
    public Credentials(String str, String str2, boolean z) {
        CommonUtilsKt.checkParameterNotNull(str, "username");
        this.username = str;
        this.password = str2;
        this.isFromDialog = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) obj;
        return CommonUtilsKt.safeEquals(this.username, credentials.username) && CommonUtilsKt.safeEquals(this.password, credentials.password) && this.isFromDialog == credentials.isFromDialog;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as ((username hash)*31 + password hash or 0)*31 + (1 or 0); e.g.
        // username hash 5, null password and isFromDialog true give (155+0)*31+1 = 4806.
        int hashCode = this.username.hashCode() * 31;
        String str = this.password;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        boolean z = this.isFromDialog;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Credentials(username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", isFromDialog=");
        return StringBuilderUtils.appendAndClose(sb, this.isFromDialog, ')');
    }
}
