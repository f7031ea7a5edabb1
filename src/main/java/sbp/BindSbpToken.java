/*
 * A parcelable SpinnerFactory variant that carries a redirect URL, with equality based on that
 * URL. writeToParcel writes only the string, so reading it back must consume exactly one string. A
 * null URL is allowed and hashes to 0.
 */
package sbp;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class BindSbpToken extends SpinnerFactory {
    public static final Parcelable.Creator<BindSbpToken> CREATOR = new AuthSdkCreator(18);
    public final String redirectUrl;

    public BindSbpToken(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BindSbpToken)) {
            return false;
        }
        if (CommonUtilsKt.safeEquals(this.redirectUrl, ((BindSbpToken) obj).redirectUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.redirectUrl;
        if (str == null) {
            return 0;
        }
        // Equal URL strings give equal hashes, which keeps hashCode consistent with equals on the
        // URL.
        return str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BindSbpToken(redirectUrl=");
        return SsoEnumMappings.appendAndBuild(sb, this.redirectUrl, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The URL is the only content written, and it may be null.
        parcel.writeString(this.redirectUrl);
    }
}
