package com.yandex.passport.internal.ui.social.gimap;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One mail server's settings (IMAP or SMTP) as the user typed or the server hinted them.
 */
public final class GimapSettings implements Parcelable {
    public static final Parcelable.Creator<GimapSettings> CREATOR = new AuthSdkCreator(14);

    public final String host;
    public final String port;
    public final Boolean ssl;
    public final String login;
    public final String password;

    public GimapSettings(String host, String port, Boolean ssl, String login, String password) {
        this.host = host;
        this.port = port;
        this.ssl = ssl;
        this.login = login;
        this.password = password;
    }

    /** Fills the server part (host, port, ssl) that is still empty from the hint. */
    public GimapSettings applyHint(GimapSettings hint) {
        return new GimapSettings(host != null ? host : hint.host, port != null ? port : hint.port,
                ssl != null ? ssl : hint.ssl, login, password);
    }

    public boolean isValid() {
        return host != null && port != null && ssl != null && login != null && password != null;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("host", host);
        object.put("port", port);
        object.put("ssl", ssl);
        object.put("login", login);
        object.put("password", password);
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(host);
        parcel.writeString(port);
        // Presence int first, then the value: CREATOR reads a null ssl back as null.
        if (ssl == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(ssl ? 1 : 0);
        }
        parcel.writeString(login);
        parcel.writeString(password);
    }
}
