/*
 * Value object pairing a url and an account Uid with a pay session id, passing 16 to SlothVariant;
 * equals, hashCode and toString cover the three fields in the same order.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.Uid;
import java.util.Objects;

public final class PayUrl extends SlothVariant {

    public final String url;

    public final Uid uid;

    public final String paySessionId;

    /**
     * Stores its arguments without checks; hashCode later dereferences all three, so they must be
     * non-null for the instance to be hashable.
     */
    public PayUrl(String url, Uid uid, String paySessionId) {
        super(16);
        this.url = url;
        this.uid = uid;
        this.paySessionId = paySessionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayUrl)) {
            return false;
        }
        PayUrl other = (PayUrl) obj;
        if (!Objects.equals(this.url, other.url)) {
            return false;
        }
        if (!Objects.equals(this.uid, other.uid)) {
            return false;
        }
        if (!Objects.equals(this.paySessionId, other.paySessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.url.hashCode() * 31;
        int hashCode2 = (this.uid.hashCode() + hashCode) * 31;
        // Example: field hashes 1, 2 and 3 combine as ((1*31)+2)*31 + 3 = 1026.
        return this.paySessionId.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PayUrl(url=");
        sb.append(this.url);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", paySessionId=");
        sb.append(this.paySessionId);
        sb.append(')');
        return sb.toString();
    }
}
