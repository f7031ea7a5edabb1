/*
 * Holds a required status string and optional details and extra strings. Only status is checked
 * for null.
 */
package app.payment;

import app.util.CommonUtilsKt;

public class StatusResult {

    public final String details;
    public final String extra;
    public final String status;

    public StatusResult(String status, String details, String extra) {
        CommonUtilsKt.checkParameterNotNull(status, "status");
        this.status = status;
        this.details = details;
        this.extra = extra;
    }
}
