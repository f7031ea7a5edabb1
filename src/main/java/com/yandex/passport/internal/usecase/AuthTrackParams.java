/*
 * Immutable parameter bundle that pairs an authorization track with four callbacks and a previous
 * track id. The constructor accepts typed callback objects but stores them in Kotlin function-type
 * fields, so each callback class must implement the matching function interface for the
 * assignments to compile. equals, hashCode and toString cover all six fields in the same order:
 * authTrack, previewsTrackId, then the callbacks.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.ui.domik.DomikTrack2;
import com.yandex.passport.internal.ui.domik.relogin.CanAuthorizeBySmsCallback;
import com.yandex.passport.internal.ui.domik.relogin.ErrorCallback;
import com.yandex.passport.internal.ui.domik.relogin.ReloginCallback;

public final class AuthTrackParams {
    public final DomikTrack2 authTrack;
    public final kotlin.jvm.functions.Function1 onCanAuthorizeBySms;
    public final kotlin.jvm.functions.Function1 onCanRegister;
    public final kotlin.jvm.functions.Function2 onError;
    public final kotlin.jvm.functions.Function1 onSocialAuth;
    /**
     * Always null here, because the only constructor sets it so; it still takes part in equals,
     * hashCode and toString.
     */
    public final String previewsTrackId;

    public AuthTrackParams(DomikTrack2 authTrack, CanAuthorizeBySmsCallback onCanAuthorizeBySms, ReloginCallback onCanRegister, ReloginCallback onSocialAuth, ErrorCallback onError) {
        D5.a_2.n(authTrack, "authTrack");
        this.authTrack = authTrack;
        this.previewsTrackId = null;
        this.onCanAuthorizeBySms = onCanAuthorizeBySms;
        this.onCanRegister = onCanRegister;
        this.onSocialAuth = onSocialAuth;
        this.onError = onError;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthTrackParams)) {
            return false;
        }
        AuthTrackParams authTrackParams = (AuthTrackParams) obj;
        if (!D5.a_2.f(this.authTrack, authTrackParams.authTrack)) {
            return false;
        }
        if (!D5.a_2.f(this.previewsTrackId, authTrackParams.previewsTrackId)) {
            return false;
        }
        if (!D5.a_2.f(this.onCanAuthorizeBySms, authTrackParams.onCanAuthorizeBySms)) {
            return false;
        }
        if (!D5.a_2.f(this.onCanRegister, authTrackParams.onCanRegister)) {
            return false;
        }
        // The last two callbacks are checked together: onError is compared only when onSocialAuth
        // already matches.
        if (D5.a_2.f(this.onSocialAuth, authTrackParams.onSocialAuth)) {
            return D5.a_2.f(this.onError, authTrackParams.onError);
        }
        return false;
    }

    public int hashCode() {
        // Fold with multiplier 31 in field order: authTrack, previewsTrackId (0 when null),
        // onCanAuthorizeBySms, onCanRegister, onSocialAuth, onError. At each step the running
        // value is multiplied by 31 and the next hash is added.
        int hash = this.authTrack.hashCode() * 31;
        String trackId = this.previewsTrackId;
        // The four callbacks are dereferenced directly, so none of them may be null when the
        // object is hashed.
        return this.onError.hashCode() + ((this.onSocialAuth.hashCode() + ((this.onCanRegister.hashCode() + ((this.onCanAuthorizeBySms.hashCode() + ((hash + (trackId == null ? 0 : trackId.hashCode())) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "Params(authTrack=" + this.authTrack + ", previewsTrackId=" + this.previewsTrackId + ", onCanAuthorizeBySms=" + this.onCanAuthorizeBySms + ", onCanRegister=" + this.onCanRegister + ", onSocialAuth=" + this.onSocialAuth + ", onError=" + this.onError + ')';
    }
}
