package com.yandex.passport.internal.ui.domik;

import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.properties.LoginProperties;

/**
 * What every sign-in or registration track holds: the request properties and what the user typed
 * so far. AuthTrack is the sign-in track, DomikTrack the registration track.
 */
public abstract class DomikTrack2 implements Parcelable {
    public abstract LoginProperties getProperties();

    public abstract Environment getEnvironment();

    public abstract String getFirstName();

    public abstract String getLogin();

    public abstract String getPhoneNumber();

    public abstract String getCountry();

    public abstract String getTrackId();

    public abstract AuthTrack toAccountUpgrade();
}
