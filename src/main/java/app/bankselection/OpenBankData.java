/*
 * Value type bundling two Intents and a scheme string, with equality over all three fields and a
 * hash code built from the same three fields.
 */
package app.bankselection;

import android.content.Intent;

import com.yandex.passport.internal.sso.SsoEnumMappings;

import app.util.CommonUtilsKt;

public final class OpenBankData {
    public final Intent localIntent;
    public final Intent webIntent;
    public final String scheme;

    public OpenBankData(Intent localIntent, Intent webIntent, String scheme) {
        // Only scheme is required non-null here; the constructor does not check either Intent.
        CommonUtilsKt.checkParameterNotNull(scheme, "scheme");
        this.localIntent = localIntent;
        this.webIntent = webIntent;
        this.scheme = scheme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OpenBankData)) {
            return false;
        } else {
            OpenBankData data = (OpenBankData)other;
            // The fields are compared in order with safeEquals, and the first mismatch returns
            // false.
            if (!CommonUtilsKt.safeEquals(this.localIntent, data.localIntent)) {
                return false;
            } else if (!CommonUtilsKt.safeEquals(this.webIntent, data.webIntent)) {
                return false;
            } else {
                return CommonUtilsKt.safeEquals(this.scheme, data.scheme);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold: (h(localIntent) * 31 + h(webIntent)) * 31 + h(scheme), with
        // a null webIntent counting as 0; for example hashes 1, 2 and 3 give (31 + 2) * 31 + 3 =
        // 1026.
        int result = this.localIntent.hashCode() * 31;
        Intent webIntent = this.webIntent;
        int webHash;
        if (webIntent == null) {
            webHash = 0;
        } else {
            webHash = webIntent.hashCode();
        }

        int combined = (result + webHash) * 31;
        result = this.scheme.hashCode();
        return combined + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("OpenBankData(localIntent=").append(this.localIntent).append(", webIntent=").append(this.webIntent).append(", scheme=");
        // The scheme and the closing ")" go through appendAndBuild, and its String result is
        // returned.
        String scheme = SsoEnumMappings.appendAndBuild(builder, this.scheme, ")");
        return scheme;
    }
}
