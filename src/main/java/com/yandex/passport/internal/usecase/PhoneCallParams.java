/*
 * Immutable parameters for a phone-call request: a registration track, a phone string and a
 * callback, compared field by field. The constructor accepts a PhoneCallCallback but stores it as
 * a PhoneCallListener, so that callback type must implement the listener interface.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.call.PhoneCallCallback;

public final class PhoneCallParams {
    public final PhoneCallListener callback;
    public final String phone;
    public final DomikTrack regTrack;

    public PhoneCallParams(DomikTrack regTrack, String phone, PhoneCallCallback callback) {
        D5.a_2.n(regTrack, "regTrack");
        D5.a_2.n(phone, "phone");
        D5.a_2.n(callback, "callback");
        this.regTrack = regTrack;
        this.phone = phone;
        this.callback = callback;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneCallParams)) {
            return false;
        }
        PhoneCallParams phoneCallParams = (PhoneCallParams) obj;
        if (!D5.a_2.f(this.regTrack, phoneCallParams.regTrack)) {
            return false;
        }
        if (!D5.a_2.f(this.phone, phoneCallParams.phone)) {
            return false;
        }
        return D5.a_2.f(this.callback, phoneCallParams.callback);
    }

    public int hashCode() {
        // The regTrack hash times 31 and the phone string go to A.HashUtils.combineStringHash with
        // multiplier 31, and the callback hash is added to that result. Field order matches
        // equals.
        return this.callback.hashCode() + A.HashUtils.combineStringHash(this.phone, this.regTrack.hashCode() * 31, 31);
    }

    public String toString() {
        return "Params(regTrack=" + this.regTrack + ", phone=" + this.phone + ", callback=" + this.callback + ')';
    }
}
