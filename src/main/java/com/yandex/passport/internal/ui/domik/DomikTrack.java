/*
 * Carries the data of one registration in fields that are set only by the constructor. copy builds
 * a changed instance, toAccountUpgrade moves part of the data into an AuthTrack, and writeToParcel
 * writes every field so the track can cross a Parcel. The getters expose the fields to AuthTrack
 * callers, and getEnvironment reads the environment from the login properties.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.ParcelableAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

import java.util.List;

public final class DomikTrack extends DomikTrack2 {
    /**
     * The creator has to read the fields back in exactly the order writeToParcel writes them,
     * including the 0/1 presence flags.
     */
    public static final Parcelable.Creator<DomikTrack> CREATOR = new AuthSdkCreator(12);

    public final LoginProperties properties;

    public final String firstName;

    public final String lastName;

    public final String login;

    public final String phoneNumber;

    public final String country;

    public final String socialToken;

    /**
     * Parcelled with writeStringList, so it is expected to hold strings.
     */
    public final List extraFields;

    public final String trackId;

    /**
     * Must not be null, because writeToParcel calls name() on it.
     */
    public final RegistrationOrigin regOrigin;

    public final ParcelableAccount primaryAccount;

    /**
     * 0 means no value; any other n is written as the name of ApiFlavor.values()[n - 1].
     */
    public final int gender;

    /**
     * May be null; in that case writeToParcel writes only a 0 flag.
     */
    public final Uid eligibility;

    public final String referrer;

    public final boolean isPhoneConfirmed;

    /**
     * Must not be null, because writeToParcel calls name() on it.
     */
    public final MailingSubscription unsubscribeMailing;

    public DomikTrack(LoginProperties properties, String firstName, String lastName, String login, String phoneNumber, String country, String socialToken, List extraFields, String trackId, RegistrationOrigin regOrigin, ParcelableAccount primaryAccount, int gender, Uid eligibility, String referrer, boolean isPhoneConfirmed, MailingSubscription unsubscribeMailing) {
        this.properties = properties;
        this.firstName = firstName;
        this.lastName = lastName;
        this.login = login;
        this.phoneNumber = phoneNumber;
        this.country = country;
        this.socialToken = socialToken;
        this.extraFields = extraFields;
        this.trackId = trackId;
        this.regOrigin = regOrigin;
        this.primaryAccount = primaryAccount;
        this.gender = gender;
        this.eligibility = eligibility;
        this.referrer = referrer;
        this.isPhoneConfirmed = isPhoneConfirmed;
        this.unsubscribeMailing = unsubscribeMailing;
    }

    // Each set bit of the mask keeps the track's own value instead of the argument.
    public static DomikTrack copy(DomikTrack domikTrack, String firstName, String phoneNumber, String trackId, ParcelableAccount primaryAccount, Uid eligibility, boolean isPhoneConfirmed, MailingSubscription unsubscribeMailing, int mask) {
        // Only seven fields take an argument: bit 2 first name, 16 phone, 256 track id, 1024
        // primary account, 4096 eligibility, 16384 phone-confirmed and 32768 mailing; every other
        // field always comes from the track. For example, mask 258 (2 | 256) keeps the first name
        // and track id and takes the other five values from the arguments.
        LoginProperties copiedProperties = domikTrack.properties;
        String copiedFirstName = (mask & 2) != 0 ? domikTrack.firstName : firstName;
        String copiedLastName = domikTrack.lastName;
        String copiedLogin = domikTrack.login;
        String copiedPhoneNumber = (mask & 16) != 0 ? domikTrack.phoneNumber : phoneNumber;
        String copiedCountry = domikTrack.country;
        String copiedSocialToken = domikTrack.socialToken;
        List copiedExtraFields = domikTrack.extraFields;
        String copiedTrackId = (mask & 256) != 0 ? domikTrack.trackId : trackId;
        RegistrationOrigin copiedRegOrigin = domikTrack.regOrigin;
        ParcelableAccount copiedPrimaryAccount = (mask & 1024) != 0 ? domikTrack.primaryAccount : primaryAccount;
        int copiedGender = domikTrack.gender;
        Uid copiedEligibility = (mask & 4096) != 0 ? domikTrack.eligibility : eligibility;
        String copiedReferrer = domikTrack.referrer;
        boolean copiedPhoneConfirmed = (mask & 16384) != 0 ? domikTrack.isPhoneConfirmed : isPhoneConfirmed;
        MailingSubscription copiedUnsubscribeMailing = (mask & 32768) != 0 ? domikTrack.unsubscribeMailing : unsubscribeMailing;
        domikTrack.getClass();
        return new DomikTrack(copiedProperties, copiedFirstName, copiedLastName, copiedLogin, copiedPhoneNumber, copiedCountry, copiedSocialToken, copiedExtraFields, copiedTrackId, copiedRegOrigin, copiedPrimaryAccount, copiedGender, copiedEligibility, copiedReferrer, copiedPhoneConfirmed, copiedUnsubscribeMailing);
    }

    /**
     * Starts from a track built from the properties and first name, then passes one more field of
     * this track to each nested AuthTrack.copy: the last name, then the login, then the track id.
     */
    @Override // com.yandex.passport.internal.ui.domik.AuthTrack
    public final AuthTrack toAccountUpgrade() {
        Parcelable.Creator<AuthTrack> creator = AuthTrack.CREATOR;
        return AuthTrack.copy(AuthTrack.copy(AuthTrack.copy(AuthTrack.create(this.properties, null).toTrack(this.firstName), null, this.lastName, false,
                null, null, null, 0, null, null, null, false, null, null, 524275), null, null, false, this.login, null, null, 0,
                null, null, null, false, null, null, 524271), null, null, false, null, null, null, 0, null, null, null,
                false, null, this.trackId, 507903);
    }

    /**
     * Takes the primary environment from the filter of the login properties.
     */
    @Override // com.yandex.passport.internal.ui.domik.AuthTrack
    public final Environment getEnvironment() {
        return this.properties.filter.primaryEnvironment;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Optional values are written as a 0 or 1 flag, followed by the value when the flag is 1; for
     * example, gender 3 writes 1 and then the name of ApiFlavor.values()[2].
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        this.properties.writeToParcel(dest, flags);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.login);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.country);
        dest.writeString(this.socialToken);
        dest.writeStringList(this.extraFields);
        dest.writeString(this.trackId);
        // Enums are written by name(), not by ordinal and not by MailingSubscription.value.
        dest.writeString(this.regOrigin.name());
        dest.writeParcelable(this.primaryAccount, flags);
        int gender = this.gender;
        if (gender == 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(com.yandex.passport.api.ApiFlavor.values()[gender - 1].name());
        }
        Uid uid = this.eligibility;
        if (uid == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeString(uid.toSerializedString());
        }
        dest.writeString(this.referrer);
        // The boolean is written as an int, 1 for true and 0 for false.
        dest.writeInt((int) (this.isPhoneConfirmed ? 1L : 0L));
        dest.writeString(this.unsubscribeMailing.name());
    }

    @Override // com.yandex.passport.internal.ui.domik.AuthTrack
    public final String getFirstName() {
        return this.firstName;
    }

    @Override // com.yandex.passport.internal.ui.domik.AuthTrack
    public final String getLogin() {
        return this.login;
    }

    @Override // com.yandex.passport.internal.ui.domik.AuthTrack
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override // com.yandex.passport.internal.ui.domik.AuthTrack
    public final LoginProperties getProperties() {
        return this.properties;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getTrackId() {
        return this.trackId;
    }
}
