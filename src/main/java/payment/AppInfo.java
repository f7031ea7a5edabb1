/*
 * Immutable value of three optional strings (psuid, tsid and appid). It compares, hashes and
 * prints by all three, and writes them to a parcel in the order psuid, tsid, appid. Whatever reads
 * the parcel must use that same order. EMPTY holds all three as null.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;
import com.yandex.passport.internal.sso.SsoEnumMappings;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

public final class AppInfo implements Parcelable {
    public static final Parcelable.Creator<AppInfo> CREATOR = new AuthSdkCreator(23);
    public static final AppInfo EMPTY = new AppInfo(null, null, null);
    public final String appid;
    public final String psuid;
    public final String tsid;

    /**
     * Arguments come as psuid, tsid, appid, which is not the field declaration order. None is
     * checked, so any of them may be null.
     */
    public AppInfo(String psuid, String tsid, String appid) {
        this.psuid = psuid;
        this.tsid = tsid;
        this.appid = appid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) obj;
                return CommonUtilsKt.safeEquals(this.psuid, appInfo.psuid) && CommonUtilsKt.safeEquals(this.tsid, appInfo.tsid) && CommonUtilsKt.safeEquals(this.appid, appInfo.appid);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String psuid = this.psuid;
        // A null field counts as 0 in the 31-multiplier chain, so EMPTY hashes to (0*31+0)*31+0 =
        // 0.
        int hashCode = (psuid != null ? psuid.hashCode() : 0) * 31;
        String tsid = this.tsid;
        int hashCode2 = (hashCode + (tsid != null ? tsid.hashCode() : 0)) * 31;
        String appid = this.appid;
        return hashCode2 + (appid != null ? appid.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppInfo(psuid=");
        sb.append(this.psuid);
        sb.append(", tsid=");
        sb.append(this.tsid);
        sb.append(", appid=");
        // appid and the closing parenthesis are passed to appendAndBuild, whose output is the
        // returned text.
        return SsoEnumMappings.appendAndBuild(sb, this.appid, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        parcel.writeString(this.psuid);
        parcel.writeString(this.tsid);
        parcel.writeString(this.appid);
    }
}
