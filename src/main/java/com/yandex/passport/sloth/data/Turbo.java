/*
 * SlothScreen value prefilled with a phone number, email, first and last name, plus the
 * SlothProperties returned by getProperties. The constructor passes 4 to SlothScreen and fixes
 * canGoBack to false, so no Turbo allows going back. equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.sloth.dependencies.SlothProperties;
import java.util.Objects;

public final class Turbo extends SlothScreen {

    public final String phoneNumber;

    public final String email;

    public final String firstName;

    public final String lastName;

    public final SlothProperties properties;

    public final boolean canGoBack;

    /**
     * Any of the four text arguments may be null, since equals uses Objects.equals and hashCode
     * maps each null to 0; only properties must be non-null.
     */
    public Turbo(String phoneNumber, String email, String firstName, String lastName, SlothProperties properties) {
        super(4);
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.properties = properties;
        // Hard-coded false, so callers cannot enable going back and the flag never separates two
        // Turbo instances.
        this.canGoBack = false;
    }

    @Override
    public SlothProperties getProperties() {
        return this.properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Turbo)) {
            return false;
        }
        Turbo other = (Turbo) obj;
        if (!Objects.equals(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Objects.equals(this.email, other.email)) {
            return false;
        }
        if (!Objects.equals(this.firstName, other.firstName)) {
            return false;
        }
        if (!Objects.equals(this.lastName, other.lastName)) {
            return false;
        }
        if (!Objects.equals(this.properties, other.properties)) {
            return false;
        }
        return this.canGoBack == other.canGoBack;
    }

    @Override
    public int hashCode() {
        String phoneNumber = this.phoneNumber;
        // Each absent string adds 0, e.g. with all four strings null and properties hashing to 3,
        // the result is 3*31 + 0 = 93.
        int hashCode = (phoneNumber == null ? 0 : phoneNumber.hashCode()) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String firstName = this.firstName;
        int hashCode3 = (hashCode2 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int hashCode4 = (hashCode3 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        int hashCode5 = (this.properties.hashCode() + hashCode4) * 31;
        return hashCode5 + (this.canGoBack ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields print as the text null, e.g. Turbo(phoneNumber=null, email=null, ...).
        sb.append("Turbo(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        sb.append(this.canGoBack);
        sb.append(')');
        return sb.toString();
    }
}
