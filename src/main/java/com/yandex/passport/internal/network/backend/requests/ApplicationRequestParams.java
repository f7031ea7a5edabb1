/*
 * Immutable value holder that bundles the environment, a location id, a master token, client
 * credentials and the app's package name and version for a backend request. equals, hashCode and
 * toString all cover the same six fields, so two holders with equal contents act as the same key.
 * The constructor checks three references for null, and hashCode relies on those checks. The
 * package name and version may be null.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.Credentials;
import text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class ApplicationRequestParams {

    public final Environment environment;
    public final long locationId;
    public final MasterToken masterToken;
    public final Credentials clientCredentials;
    public final String applicationPackageName;
    public final String applicationVersion;

    public ApplicationRequestParams(Environment environment, long locationId, MasterToken masterToken, Credentials clientCredentials, String applicationPackageName, String applicationVersion) {
        // Only these three references are checked. hashCode dereferences exactly these three, so a
        // null here would otherwise surface later as a NullPointerException inside hashCode.
        CommonUtilsKt.checkParameterNotNull(environment, "environment");
        CommonUtilsKt.checkParameterNotNull(masterToken, "masterToken");
        CommonUtilsKt.checkParameterNotNull(clientCredentials, "clientCredentials");
        this.environment = environment;
        this.locationId = locationId;
        this.masterToken = masterToken;
        this.clientCredentials = clientCredentials;
        // The package name and version are stored as given, including null, and both equals and
        // hashCode handle null for them.
        this.applicationPackageName = applicationPackageName;
        this.applicationVersion = applicationVersion;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationRequestParams)) {
            return false;
        }
        ApplicationRequestParams params = (ApplicationRequestParams) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // locationId is a primitive long, so it uses != instead of safeEquals.
        if (!CommonUtilsKt.safeEquals(this.environment, params.environment)) {
            return false;
        }
        if (this.locationId != params.locationId) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.masterToken, params.masterToken)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.clientCredentials, params.clientCredentials)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.applicationPackageName, params.applicationPackageName)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.applicationVersion, params.applicationVersion)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This is the usual 31-multiplier chain. It starts from environment.id * 31 and folds in
        // locationId through hashLong. It then multiplies the running value by 31 before adding
        // masterToken and then clientCredentials, and does the same for the package name and the
        // version. Overflow simply wraps, as is normal for int hashes.
        int hash = StringBuilderUtil.hashLong(this.locationId, this.environment.id * 31, 31);
        int iHashCode = this.clientCredentials.hashCode() + ((this.masterToken.hashCode() + hash) * 31);
        int hashCode = iHashCode * 31;
        String packageName = this.applicationPackageName;
        // A null package name or version contributes 0, which matches equals treating two nulls as
        // equal.
        int iHashCode2 = (hashCode + (packageName == null ? 0 : packageName.hashCode())) * 31;
        String version = this.applicationVersion;
        return iHashCode2 + (version != null ? version.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(environment=");
        sb.append(this.environment);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", masterToken=");
        sb.append(this.masterToken);
        sb.append(", clientCredentials=");
        sb.append(this.clientCredentials);
        sb.append(", applicationPackageName=");
        sb.append(this.applicationPackageName);
        sb.append(", applicationVersion=");
        // One helper appends the version and the closing parenthesis, giving text of the form
        // Params(environment=..., ..., applicationVersion=...).
        return StringBuilderUtil.appendAndFinish(sb, this.applicationVersion, ')');
    }
}
