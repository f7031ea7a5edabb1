/*
 * Value object with six final fields (client id, response type, SlothProperties, a force-confirm
 * flag, a selected Uid and a caller app id), passing 11 to SlothVariant. The constructor only
 * stores its arguments. equals, hashCode and toString each cover all six fields in declaration
 * order, so two instances with equal fields hash alike and can stand in for each other as map
 * keys.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.Uid;
import com.yandex.passport.sloth.dependencies.SlothProperties;
import java.util.Objects;

public final class AuthSdk extends SlothVariant {

    public final String clientId;

    public final String responseType;

    public final SlothProperties properties;

    public final boolean forceConfirm;

    public final Uid selectedUid;

    public final String callerAppId;

    public AuthSdk(String clientId, String responseType, SlothProperties properties, boolean forceConfirm,
            Uid selectedUid, String callerAppId) {
        // Passes the fixed constant 11 up to SlothVariant; no other class shown here passes 11.
        super(11);
        this.clientId = clientId;
        this.responseType = responseType;
        this.properties = properties;
        this.forceConfirm = forceConfirm;
        this.selectedUid = selectedUid;
        this.callerAppId = callerAppId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthSdk)) {
            return false;
        }
        AuthSdk other = (AuthSdk) obj;
        // Objects.equals treats two nulls as equal, so null fields compare without throwing.
        if (!Objects.equals(this.clientId, other.clientId)) {
            return false;
        }
        if (!Objects.equals(this.responseType, other.responseType)) {
            return false;
        }
        if (!Objects.equals(this.properties, other.properties)) {
            return false;
        }
        if (this.forceConfirm != other.forceConfirm) {
            return false;
        }
        if (!Objects.equals(this.selectedUid, other.selectedUid)) {
            return false;
        }
        if (!Objects.equals(this.callerAppId, other.callerAppId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Chains field hashes with the multiplier 31 in declaration order, and int overflow wraps
        // silently. clientId, responseType, properties and selectedUid are dereferenced directly
        // and must be non-null; a null callerAppId adds 0.
        int hashCode = this.clientId.hashCode() * 31;
        int hashCode2 = (this.responseType.hashCode() + hashCode) * 31;
        int hashCode3 = (this.properties.hashCode() + hashCode2) * 31;
        // forceConfirm adds 1 when true and 0 when false, e.g. a running value of 10 becomes
        // (10+1)*31 = 341.
        int hashCode4 = (hashCode3 + (this.forceConfirm ? 1 : 0)) * 31;
        int hashCode5 = (this.selectedUid.hashCode() + hashCode4) * 31;
        String callerAppId = this.callerAppId;
        return hashCode5 + (callerAppId == null ? 0 : callerAppId.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder q = new StringBuilder("AuthSdk(clientId=");
        q.append(this.clientId);
        q.append(", responseType=");
        q.append(this.responseType);
        q.append(", properties=");
        q.append(this.properties);
        q.append(", forceConfirm=");
        q.append(this.forceConfirm);
        q.append(", selectedUid=");
        q.append(this.selectedUid);
        q.append(", callerAppId=");
        q.append(this.callerAppId);
        q.append(')');
        return q.toString();
    }
}
