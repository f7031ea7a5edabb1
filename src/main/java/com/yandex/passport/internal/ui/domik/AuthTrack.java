/*
 * Carries the sign-in flow's collected input (names, login, password, chosen account, phone, track
 * id and more) as final fields, so a step never changes a track in place. create starts a track
 * with nothing typed, and copy or toTrack derives the next track from an old one plus a bit mask.
 * The getters serve the DomikTrack2 view, with the environment taken from the login properties'
 * filter. writeToParcel flattens the track, including any chain of previous tracks, and writes a
 * presence flag before each optional part.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.analytics.AnalyticsFrom;
import com.yandex.passport.internal.network.response.AuthMethod;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

import java.util.List;

/**
 * Immutable, parcelable state of a sign-in flow; updates go through copy, which builds a new
 * instance.
 */
public final class AuthTrack extends DomikTrack2 {
    /**
     * The creator must read fields in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<AuthTrack> CREATOR = new AuthSdkCreator(6);

    /**
     * Must not be null: getEnvironment and writeToParcel dereference it without a check.
     */
    public final LoginProperties properties;
    public final String firstName;
    public final String login;
    public final boolean isLoginEdited;
    public final String lastName;
    public final String password;
    public final ParcelableAccount masterAccount;
    /**
     * 0 means none; writeToParcel then writes only a 0 flag.
     */
    public final int gender;
    /**
     * Null and an empty list stay distinct in the parcel: null writes flag 0, while an empty list
     * writes flag 1 and then size 0.
     */
    public final List<AuthMethod> authMethods;
    public final String suggestedLanguage;
    /**
     * Must not be null, because writeToParcel calls its writeToParcel. create substitutes UNKNOWN
     * for a null argument, and copy always carries the old track's value.
     */
    public final AnalyticsFrom analyticsFrom;
    public final String magicLinkEmail;
    public final boolean isRelogin;
    public final String phoneNumber;
    public final String trackId;
    /**
     * copy keeps this link, and writeToParcel writes the whole chain recursively, so each link
     * adds one full track to the parcel.
     */
    public final AuthTrack previousTrack;
    public final String country;
    /**
     * Must not be null, because writeToParcel writes its name(); create starts it at NOT_SHOWED.
     */
    public final MailingSubscription unsubscribeMailing;
    public final boolean isSmsAuth;

    public AuthTrack(LoginProperties properties, String firstName, String login, boolean isLoginEdited, String lastName, String password, ParcelableAccount masterAccount, int gender, List<AuthMethod> authMethods, String suggestedLanguage, AnalyticsFrom analyticsFrom, String magicLinkEmail, boolean isRelogin, String phoneNumber, String trackId, AuthTrack previousTrack, String country, MailingSubscription unsubscribeMailing, boolean isSmsAuth) {
        this.properties = properties;
        this.firstName = firstName;
        this.login = login;
        this.isLoginEdited = isLoginEdited;
        this.lastName = lastName;
        this.password = password;
        this.masterAccount = masterAccount;
        this.gender = gender;
        this.authMethods = authMethods;
        this.suggestedLanguage = suggestedLanguage;
        this.analyticsFrom = analyticsFrom;
        this.magicLinkEmail = magicLinkEmail;
        this.isRelogin = isRelogin;
        this.phoneNumber = phoneNumber;
        this.trackId = trackId;
        this.previousTrack = previousTrack;
        this.country = country;
        this.unsubscribeMailing = unsubscribeMailing;
        this.isSmsAuth = isSmsAuth;
    }

    /** A new track for the request: nothing typed yet. */
    public static AuthTrack create(LoginProperties properties, AnalyticsFrom analyticsFrom) {
        // With gender 0 and null authMethods and previousTrack, a fresh track's parcel holds only
        // 0 flags for those three parts.
        return new AuthTrack(properties, null, null, false, null, null, null, 0, null, null,
                analyticsFrom != null ? analyticsFrom : AnalyticsFrom.UNKNOWN, null, false, null, null, null, null,
                MailingSubscription.NOT_SHOWED, false);
    }

    /**
     * Bit n of the mask keeps the track's own value of constructor argument n instead of the
     * argument given: firstName 2, login 4, isLoginEdited 8, lastName 16, password 32,
     * masterAccount 64, gender 128, authMethods 256, suggestedLanguage 512, magicLinkEmail 2048,
     * isRelogin 4096, phoneNumber 8192, trackId 16384. The other fields always come from track.
     */
    public static AuthTrack copy(AuthTrack track, String firstName, String login, boolean isLoginEdited, String lastName, String password, ParcelableAccount masterAccount, int gender, List<AuthMethod> authMethods, String suggestedLanguage, String magicLinkEmail, boolean isRelogin, String phoneNumber, String trackId, int mask) {
        // For example, mask 4 | 32 = 36 keeps the track's login and password and takes every other
        // maskable field from the arguments as given. Callers must therefore pass the current
        // value, or set the bit, for each field they mean to keep.
        return new AuthTrack(track.properties,
                (mask & 2) != 0 ? track.firstName : firstName,
                (mask & 4) != 0 ? track.login : login,
                (mask & 8) != 0 ? track.isLoginEdited : isLoginEdited,
                (mask & 16) != 0 ? track.lastName : lastName,
                (mask & 32) != 0 ? track.password : password,
                (mask & 64) != 0 ? track.masterAccount : masterAccount,
                (mask & 128) != 0 ? track.gender : gender,
                (mask & 256) != 0 ? track.authMethods : authMethods,
                (mask & 512) != 0 ? track.suggestedLanguage : suggestedLanguage,
                track.analyticsFrom,
                (mask & 2048) != 0 ? track.magicLinkEmail : magicLinkEmail,
                (mask & 4096) != 0 ? track.isRelogin : isRelogin,
                (mask & 8192) != 0 ? track.phoneNumber : phoneNumber,
                (mask & 16384) != 0 ? track.trackId : trackId,
                track.previousTrack, track.country, track.unsubscribeMailing, track.isSmsAuth);
    }

    /** This track with the first name set. */
    public AuthTrack toTrack(String firstName) {
        // 524285 sets every bit from 1 up to 262144 except 2. Every maskable field but firstName
        // is therefore kept, and the null, false and 0 placeholders are ignored.
        return copy(this, firstName, null, false, null, null, null, 0, null, null, null, false, null, null, 524285);
    }

    @Override
    public AuthTrack toAccountUpgrade() {
        // Returns this same instance; no field is copied or altered.
        return this;
    }

    @Override
    public LoginProperties getProperties() {
        return this.properties;
    }

    @Override
    public Environment getEnvironment() {
        // Needs both properties and its filter to be non-null.
        return this.properties.filter.primaryEnvironment;
    }

    @Override
    public String getFirstName() {
        return this.firstName;
    }

    @Override
    public String getLogin() {
        return this.login;
    }

    @Override
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getTrackId() {
        return this.trackId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format read by AuthSdkCreator(6).
        this.properties.writeToParcel(dest, flags);
        // writeString accepts null, so these string fields need no presence flag.
        dest.writeString(this.firstName);
        dest.writeString(this.login);
        // Booleans are written as int 1 or 0.
        dest.writeInt(this.isLoginEdited ? 1 : 0);
        dest.writeString(this.lastName);
        dest.writeString(this.password);
        dest.writeParcelable(this.masterAccount, flags);
        // Gender 0 writes only the flag; any other value also writes a name.
        if (this.gender == 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Gender n maps to ApiFlavor.values()[n - 1], so gender 1 writes the first constant's
            // name. A negative value, or one above the constant count, throws
            // ArrayIndexOutOfBoundsException.
            dest.writeString(com.yandex.passport.api.ApiFlavor.values()[this.gender - 1].name());
        }
        // A two-element list writes 1, then 2, then the two constants' names in list order.
        if (this.authMethods == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.authMethods.size());
            for (AuthMethod method : this.authMethods) {
                dest.writeString(method.name());
            }
        }
        dest.writeString(this.suggestedLanguage);
        this.analyticsFrom.writeToParcel(dest, flags);
        dest.writeString(this.magicLinkEmail);
        dest.writeInt(this.isRelogin ? 1 : 0);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.trackId);
        // No previous track writes only flag 0; otherwise flag 1 is followed by that track's full
        // parcel, recursing down the chain.
        if (this.previousTrack == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.previousTrack.writeToParcel(dest, flags);
        }
        dest.writeString(this.country);
        dest.writeString(this.unsubscribeMailing.name());
        dest.writeInt(this.isSmsAuth ? 1 : 0);
    }
}
