package com.yandex.passport.internal.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a sign-in came from: the value reported with the account's token events, whether it is
 * flagged, and the login action code (SsoEnumMappings.loginActionName numbering) of the result.
 * Parcelled by name.
 */
public enum AnalyticsFrom implements Parcelable {
    UNKNOWN("unknown"),
    TRACK_ID("track_id"),
    LOGIN_BY_TRACK("login_by_track"),
    DEVICE_CODE("device_code"),
    RAW_JSON("raw_json"),
    MASTER_TOKEN_LOGIN("master_token_login"),
    MAILISH_SOCIAL_LOGIN("mailish_social_login"),
    REGISTER_PHONISH("register_phonish"),
    SAML_SSO("saml_sso"),
    GIMAP("gimap"),
    EXT_AUTH("ext_auth"),
    EXTERNAL_ACTION("external_action");

    public static final Parcelable.Creator<AnalyticsFrom> CREATOR = new Parcelable.Creator<AnalyticsFrom>() {
        @Override
        public AnalyticsFrom createFromParcel(Parcel parcel) {
            return AnalyticsFrom.valueOf(parcel.readString());
        }

        @Override
        public AnalyticsFrom[] newArray(int size) {
            return new AnalyticsFrom[size];
        }
    };

    public final String value;
    public final boolean flag;
    public final int code;

    AnalyticsFrom(String value) {
        this.value = value;
        this.flag = false;
        this.code = 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
