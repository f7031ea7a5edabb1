/*
 * NextStep holding one url, which may be null. Equality, hash and text form all come from that
 * url.
 */
package payment;

import app.util.CommonUtilsKt;

public final class Show3ds extends NextStep {
    public final String url;

    public Show3ds(String url) {
        super();
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Show3ds) {
                return CommonUtilsKt.safeEquals(this.url, ((Show3ds) obj).url);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null url hashes to 0.
        return this.url != null ? this.url.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SHOW_3DS(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
