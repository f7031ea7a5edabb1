/*
 * Maps 3-DS polling responses: "success" ends polling, "wait_for_notification" keeps it going, and
 * any other status is a failure. While waiting, the first redirect URL seen is validated, reported
 * as a "3ds_confirmation" event and given to the callback. Separately, the first paymentStatus of
 * "success" or "failed" is reported and ends the payment through the callback. Two flags on the
 * instance make each of these happen at most once.
 */
package app.payment;

import android.net.Uri;

import app.network.FileResultFactory;
import app.network.RetryAction;
import app.network.UriWrapper;
import app.network.ValueOrError;
import app.util.CommonUtilsKt;

import java.net.URI;

public final class ThreeDsResponseHandler implements ResponseMapper2 {

    public final PaymentCallback callback;
    /**
     * Must be an EventDispatcher at run time, because mapResponse casts it.
     */
    public final EventReporter eventReporter;
    /**
     * Guards the finish step so that onPaymentFinished runs at most once per instance.
     */
    public boolean finished;
    /**
     * Set before parsing, so an invalid redirect URL also uses up the single redirect.
     */
    public boolean redirectSent;

    public ThreeDsResponseHandler(
            PaymentCallback paymentCallback, EventReporter eventReporter) {
        CommonUtilsKt.checkParameterNotNull(paymentCallback, "callback");
        CommonUtilsKt.checkParameterNotNull(eventReporter, "eventReporter");
        this.callback = paymentCallback;
        this.eventReporter = eventReporter;
    }

    @Override
    public final ValueOrError mapResponse(ApiRequestResult paymentResult) {
        String str;
        RuntimeException e;
        CommonUtilsKt.checkParameterNotNull(paymentResult, "response");
        // Read up front but checked only on the "wait_for_notification" path.
        String str2 = paymentResult.paymentStatus;
        String str3 = paymentResult.status;
        if (CommonUtilsKt.safeEquals(str3, "success")) {
            return CommonUtilsKt.success(RetryAction.done);
        }
        if (CommonUtilsKt.safeEquals(str3, "wait_for_notification")) {
            try {
                str = paymentResult.redirectUrl;
            } catch (RuntimeException e1) {
                e = e1;
                return CommonUtilsKt.failure(FileResultFactory.fromException(paymentResult, e));
            }
            try {
                // A null URL skips the redirect step, but the payment status check below still
                // runs.
                if (str != null && !redirectSent) {
                    redirectSent = true;
                    UriWrapper uriWrapper = null;
                    try {
                        String uri = new URI(str).toString();

                        CommonUtilsKt.checkNotNullConcat(uri, "URI(value).toString()");
                        Uri parse = Uri.parse(uri);
                        CommonUtilsKt.checkNotNullConcat(parse, "parse(parsedAndValidUri)");
                        uriWrapper = new UriWrapper(parse);
                    } catch (Throwable th) {
                        // an invalid URI leaves the wrapper null
                    }
                    if (uriWrapper == null) {
                        // Reports the bad value under "redirect_url" with the whole response, and
                        // returns before the payment status is checked.
                        return CommonUtilsKt.failure(FileResultFactory.invalidField(str, "redirect_url", paymentResult));
                    }
                    ((EventDispatcher) this.eventReporter).dispatchEvent(EventFactory.of("3ds_confirmation"));
                    this.callback.setRedirectUri(uriWrapper);
                }
                // This check can run in the same response as the redirect, so one call may trigger
                // setRedirectUri and then onPaymentFinished. Any other paymentStatus, null
                // included, leaves finished false.
                if (!finished && (CommonUtilsKt.safeEquals(str2, "success") || CommonUtilsKt.safeEquals(str2, "failed"))) {
                    finished = true;
                    ((EventDispatcher) this.eventReporter).dispatchEvent(EventFactory.ofStatus(str2));
                    this.callback.onPaymentFinished();
                }
                // Retry is returned even in a response that has just set finished.
                return CommonUtilsKt.success(RetryAction.retry);
            } catch (RuntimeException e1) {
                e = e1;
            }
            return CommonUtilsKt.failure(FileResultFactory.fromException(paymentResult, e));
        }
        // Any status other than "success" or "wait_for_notification" fails with the kind its status gives.
        return CommonUtilsKt.failure(FileResultFactory.fromUnknownStatus(paymentResult));
    }
}
