/*
 * Equality and hashing depend on the url field alone, so two instances holding the same string are
 * interchangeable as map keys.
 */
package payment;

import com.yandex.passport.internal.sso.a_2;
import app.util.CommonUtilsKt;

/**
 * Challenge carrying a URL. The constructor accepts null; a null url hashes to 0.
 */
public final class Challenge3ds extends Challenge {

    public final String url;

    public Challenge3ds(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Challenge3ds)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.url, ((Challenge3ds) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url != null ? this.url.hashCode() : 0;
    }

    public final String toString() {
        StringBuilder k = new StringBuilder("CHALLENGE_3DS(url=");
        return a_2.n(k, this.url, ")");
    }
}
