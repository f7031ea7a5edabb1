/*
 * Carries a non-null PaymentError as a failed Result; its text form wraps the error's message, so
 * a message of timeout prints as Error[timeout].
 */
package app.network;

import app.text.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class ErrorResult extends Result {
    public final PaymentError error;

    public ErrorResult(PaymentError error) {
        CommonUtilsKt.checkParameterNotNull(error, "error");
        this.error = error;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("Error[", this.error.getMessage(), "]");
    }
}
