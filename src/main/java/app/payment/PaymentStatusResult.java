package app.payment;

import app.network.FileResultFactory;
import app.util.CommonUtilsKt;

public final class PaymentStatusResult extends PaymentStatusBase {

    public static final FileResultFactory EMPTY = new FileResultFactory(26, 0);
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
        super(status, extra, details, url);
        // status is required.
        CommonUtilsKt.checkParameterNotNull(status, "status");
        this.title = title;
        this.message = message;
        this.action = action;
        // This url field comes from details2, while the url argument goes to the base class.
        this.url = details2;
    }
}
