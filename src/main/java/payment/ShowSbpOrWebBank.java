/*
 * NextStep carrying a required uri and a required qrcId, compared, hashed and printed by both.
 */
package payment;

import android.net.Uri;

import app.util.CommonUtilsKt;

public final class ShowSbpOrWebBank extends NextStep {
    public final String qrcId;
    public final Uri uri;

    /**
     * Arguments come as uri then qrcId, which is the reverse of the field declaration order. Both
     * pass through checkParameterNotNull.
     */
    public ShowSbpOrWebBank(Uri uri, String qrcId) {
        super();
        CommonUtilsKt.checkParameterNotNull(uri, "uri");
        CommonUtilsKt.checkParameterNotNull(qrcId, "qrcId");
        this.uri = uri;
        this.qrcId = qrcId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowSbpOrWebBank) {
                ShowSbpOrWebBank showSbpOrWebBank = (ShowSbpOrWebBank) obj;
                return CommonUtilsKt.safeEquals(this.uri, showSbpOrWebBank.uri) && CommonUtilsKt.safeEquals(this.qrcId, showSbpOrWebBank.qrcId);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Neither field is null-tested here, because the constructor checked both. The result is
        // the uri hash times 31 plus the qrcId hash.
        int hashCode = this.uri.hashCode() * 31;
        return hashCode + this.qrcId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SHOW_SBP_OR_WEB_BANK(uri=");
        sb.append(this.uri);
        sb.append(", qrcId=");
        sb.append(this.qrcId);
        sb.append(")");
        return sb.toString();
    }
}
