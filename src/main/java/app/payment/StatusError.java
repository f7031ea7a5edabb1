/*
 * Represents a status error with an extra optional detail. The status is checked for null only
 * after the base constructor has already received it.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class StatusError extends StatusErrorBase {
    public final String detail;

    public static final ResponseMapper3 STATUS_CODE = ResponseMapper3.Companion.getResultItemMapper();

    public StatusError(String status, String message, String cause, String detail) {
        super(status, message, cause);
        CommonUtilsKt.checkParameterNotNull(status, "status");
        this.detail = detail;
    }
}
