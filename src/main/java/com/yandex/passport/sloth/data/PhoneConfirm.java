/*
 * SlothScreen value holding a Uid, a numeric location id, an optional phone number, an editable
 * flag and the SlothProperties returned by getProperties. The constructor passes 3 to SlothScreen
 * and sets canGoBack to true, with no argument to change it. equals and hashCode walk the fields
 * in the same order, starting with uid.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.Uid;
import com.yandex.passport.sloth.dependencies.SlothProperties;
import java.util.Objects;

public final class PhoneConfirm extends SlothScreen {

    public final long locationId;

    public final String phoneNumber;

    public final boolean editable;

    public final boolean canGoBack;

    public final SlothProperties properties;

    public final Uid uid;

    public PhoneConfirm(Uid uid, long locationId, String phoneNumber, boolean editable, SlothProperties properties) {
        super(3);
        this.locationId = locationId;
        this.phoneNumber = phoneNumber;
        this.editable = editable;
        // Fixed rather than passed in, so every PhoneConfirm allows going back and canGoBack never
        // separates two instances in equals.
        this.canGoBack = true;
        this.properties = properties;
        this.uid = uid;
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
        if (!(obj instanceof PhoneConfirm)) {
            return false;
        }
        PhoneConfirm other = (PhoneConfirm) obj;
        // Compares fields in the order hashCode combines them, beginning with uid rather than
        // following declaration order.
        if (!Objects.equals(this.uid, other.uid)) {
            return false;
        }
        if (this.locationId != other.locationId) {
            return false;
        }
        if (!Objects.equals(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (this.editable != other.editable) {
            return false;
        }
        if (!Objects.equals(this.properties, other.properties)) {
            return false;
        }
        return this.canGoBack == other.canGoBack;
    }

    @Override
    public int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        // Long.hashCode folds the 64-bit id into an int as (int)(v ^ (v >>> 32)); for an id below
        // 2^32, such as 225, the result is just 225.
        int hashCode2 = (Long.hashCode(this.locationId) + hashCode) * 31;
        String phoneNumber = this.phoneNumber;
        // Only phoneNumber is null-tolerant here and hashes as 0 when absent; uid and properties
        // must be non-null.
        int hashCode3 = (hashCode2 + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.editable ? 1 : 0)) * 31;
        int hashCode5 = (this.properties.hashCode() + hashCode4) * 31;
        return hashCode5 + (this.canGoBack ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhoneConfirm(uid=");
        sb.append(this.uid);
        sb.append(", locationId=");
        sb.append(this.locationId);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", editable=");
        sb.append(this.editable);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", canGoBack=");
        sb.append(this.canGoBack);
        sb.append(')');
        return sb.toString();
    }
}
