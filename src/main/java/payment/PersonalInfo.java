/*
 * Contact details made of four optional strings: first name, last name, phone and email. Equality,
 * hashing, text form and parcel writing all cover the four fields in that order.
 */
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public final class PersonalInfo implements Parcelable {
    public static final Parcelable.Creator<PersonalInfo> CREATOR = new CreatorFactory(29);
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String phone;

    /**
     * No argument is checked, so any field may be null.
     */
    public PersonalInfo(String firstName, String lastName, String phone, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PersonalInfo) {
                PersonalInfo personalInfo = (PersonalInfo) obj;
                return CommonUtilsKt.safeEquals(this.firstName, personalInfo.firstName) && CommonUtilsKt.safeEquals(this.lastName, personalInfo.lastName) && CommonUtilsKt.safeEquals(this.phone, personalInfo.phone) && CommonUtilsKt.safeEquals(this.email, personalInfo.email);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String firstName = this.firstName;
        // Null fields count as 0 in the 31-multiplier chain. For example, firstName "a" alone
        // gives 97*31*31*31 = 2889727.
        int hashCode = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        int hashCode2 = (hashCode + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String phone = this.phone;
        int hashCode3 = (hashCode2 + (phone != null ? phone.hashCode() : 0)) * 31;
        String email = this.email;
        return hashCode3 + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PersonalInfo(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        // Every field is printed as stored, phone and email included.
        sb.append(this.email);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // Fields are written as first name, last name, phone, email, and the reading side must use
        // the same order.
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.phone);
        parcel.writeString(this.email);
    }
}
