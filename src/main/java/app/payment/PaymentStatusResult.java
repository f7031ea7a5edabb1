/*
 * Payment status response that adds a title, message, action and URL to the base status fields.
 * parse runs JSON through the shared challenge parser kept in EMPTY.
 */
package app.payment;

import app.network.JsonValue;
import app.network.ValueOrError;
import app.util.CommonUtilsKt;

public final class PaymentStatusResult extends PaymentStatusBase {

    /**
     * Obtained once, when the class loads, from ResponseMapper3.Companion, and reused by every
     * parse call.
     */
    public static final ResponseMapper3 EMPTY = ResponseMapper3.Companion.getChallengeParser();
    public final ChallengeInfo action;
    public final String message;
    public final String title;
    public final String url;

    public PaymentStatusResult(String status,
                               String extra,
                               String details,
                               String title,
                               String message,
                               String url,
                               ChallengeInfo action,
                               String details2) {
        // The base receives url as its fourth argument, while this class's url field is set from
        // details2. The two can therefore hold different values.
        super(status, extra, details, url);
        // status is required.
        CommonUtilsKt.checkParameterNotNull(status, "status");
        this.title = title;
        this.message = message;
        this.action = action;
        this.url = details2;
    }

    public static ValueOrError parse(JsonValue json) {
        return com.bumptech.glide.e_2.V(json, EMPTY);
    }
}
