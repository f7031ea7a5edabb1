package app.payment;

import app.network.FileResultFactory;
import app.util.CommonUtilsKt;

public final class StatusError extends StatusErrorBase {
    public final String detail;

    public static final FileResultFactory STATUS_CODE =
        new FileResultFactory(13, 0);

    /**
     * Only status is checked. message, cause and detail may be null.
     */
    public StatusError(String status, String message, String cause, String detail) {
        super(status, message, cause);
        CommonUtilsKt.checkParameterNotNull(status, "status");
        this.detail = detail;
    }
}
