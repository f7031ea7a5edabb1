/*
 * Maps one polling response to a retry decision. "success" ends polling, "wait_for_notification"
 * keeps it going, and any other status is a failure. When waiting, the first response that carries
 * both a confirmation URL and confirmation data has its URL validated, and the pair is submitted
 * to the callback's action. The redirectSent flag belongs to the instance, so that hand-off
 * happens at most once for the life of the handler.
 */
package app.payment;

import android.net.Uri;

import analytics.TaskRunner;
import app.callback.ConfirmationCallback;
import app.network.ExecutorProvider;
import app.network.FileResultFactory;
import app.network.RetryAction;
import app.network.UriWrapper;
import app.network.ValueOrError;
import app.util.CommonUtilsKt;
import kotlin.jvm.functions.Function1;

import java.net.URI;

/**
 * On "wait_for_notification", passes the confirmation URL and data once to the callback's action
 * through a TaskRunner on the default executor. Otherwise it behaves like the 3-DS handler.
 */
public final class ConfirmationResponseHandler implements ResponseMapper2 {

    /**
     * Supplies the action that receives the parsed URI and the confirmation data.
     */
    public final ConfirmationCallback callback;
    /**
     * Set before the URL is parsed, so a response with an unparseable URL also uses up the single
     * hand-off.
     */
    public boolean redirectSent;

    public ConfirmationResponseHandler(
            ConfirmationCallback paymentCallback) {
        CommonUtilsKt.checkParameterNotNull(paymentCallback, "callback");
        this.callback = paymentCallback;
    }

    @Override
    public final ValueOrError mapResponse(ApiRequestResult eventParams) {

        CommonUtilsKt.checkParameterNotNull(eventParams, "response");
        String str = eventParams.status;
        if (CommonUtilsKt.safeEquals(str, "success")) {
            return CommonUtilsKt.success(RetryAction.done);
        }
        if (CommonUtilsKt.safeEquals(str, "wait_for_notification")) {
            String str2 = eventParams.confirmationUrl;
            RuntimeException e;
            // With no URL the response still maps to retry, so polling continues until a later
            // response carries one.
            if (str2 != null) {
                String str3 = eventParams.confirmationData;
                try {
                    // Both the URL and the data are needed. A URL with null data keeps polling
                    // without a hand-off and leaves the flag unset.
                    if (str3 != null && !redirectSent) {
                        redirectSent = true;
                        UriWrapper uriWrapper = null;
                        try {
                            // The string goes through java.net.URI first so that a malformed value
                            // throws here, before Android's lenient Uri.parse builds the value.
                            String uri = new URI(str2).toString();
                            CommonUtilsKt.checkNotNullConcat(uri, "URI(value).toString()");
                            Uri uri2 = Uri.parse(uri);
                            CommonUtilsKt.checkNotNullConcat(uri2, "parse(parsedAndValidUri)");
                            uriWrapper = new UriWrapper(uri2);
                        } catch (Throwable th) {
                            // an invalid URI leaves the wrapper null
                        }
                        if (uriWrapper == null) {
                            // Reports the bad value under the field name "confirmation_url",
                            // together with the whole response.
                            return CommonUtilsKt.failure(FileResultFactory.invalidField(str2, "confirmation_url", eventParams));
                        }
                        ConfirmationCallback confirmationCallback = this.callback;
                        Function1 function1 = confirmationCallback.action;
                        // The action is submitted to the default executor rather than called here,
                        // and the method then goes on to return retry.
                        ExecutorProvider.defaultExecutor.execute(new TaskRunner(function1, uriWrapper, str3, 4));
                    }
                } catch (RuntimeException e2) {
                    e = e2;
                    return CommonUtilsKt.failure(FileResultFactory.fromException(eventParams, e));
                }
            }
            try {
                // Both a completed hand-off and a wait without one end in retry.
                return CommonUtilsKt.success(RetryAction.retry);
            } catch (RuntimeException e3) {
                e = e3;
            }
            return CommonUtilsKt.failure(FileResultFactory.fromException(eventParams, e));
        }
        // Any status other than "success" or "wait_for_notification" fails with the kind its status gives.
        return CommonUtilsKt.failure(FileResultFactory.fromUnknownStatus(eventParams));
    }
}
