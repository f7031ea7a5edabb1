/*
 * Turns payment status responses into outcomes for a polling loop. createHandler resolves or
 * rejects a task at once based on the status and strategy. createResult maps the status to done,
 * retry or failure. On a wait_for_notification status with a message and url, createResult passes
 * the parsed form URI and the url to the handler. The resolving field persists across calls on one
 * instance, so the handler is invoked at most once.
 */
package app.payment;

import android.net.Uri;

import kotlin.jvm.functions.Function2;
import payment.PollingResult;
import app.network.ExecutorProvider;
import app.network.FileResultFactory;
import app.network.ResultTask;
import app.network.RetryAction;
import app.network.UriWrapper;
import app.network.ValueOrError;
import app.util.CommonUtilsKt;

import java.net.URI;

public final class SbpResponseHandler implements ResponseHandlerFactory {
    public final Function2 handler;
    // Set once the payment form has been handed to the handler, so it is opened only once
    public boolean resolving;
    public final SbpResolveStrategy strategy;

    public SbpResponseHandler(SbpResolveStrategy sbpResolveStrategy, Function2 callback2) {
        CommonUtilsKt.checkParameterNotNull(sbpResolveStrategy, "strategy");
        this.strategy = sbpResolveStrategy;
        this.handler = callback2;
    }

    @Override
    public ResultTask createHandler(PaymentStatusResult paymentStatusResult) {
        CommonUtilsKt.checkParameterNotNull(paymentStatusResult, "response");
        String str = paymentStatusResult.status;
        boolean isSuccess = CommonUtilsKt.areEqual(str, "success");
        // "success" always resolves. "wait_for_notification" resolves only under resolveOnSbpUrl,
        // so under resolveOnSuccess it is rejected like any other status.
        if (!isSuccess && (!CommonUtilsKt.areEqual(str, "wait_for_notification") || this.strategy != SbpResolveStrategy.resolveOnSbpUrl)) {
            return ExecutorProvider.reject(FileResultFactory.fromStatus(str));
        }
        return ExecutorProvider.resolve(PollingResult.SUCCESS);
    }

    @Override
    public ValueOrError createResult(PaymentStatusResult paymentStatusResult) {
        CommonUtilsKt.checkParameterNotNull(paymentStatusResult, "response");
        String status = paymentStatusResult.status;
        boolean isSuccess = CommonUtilsKt.areEqual(status, "success");
        if (isSuccess) {
            return CommonUtilsKt.success(RetryAction.done);
        }
        // The message is parsed as the form URI and reported as the paymentFormUrl field when
        // invalid.
        if (CommonUtilsKt.areEqual(status, "wait_for_notification")) {
            String str = paymentStatusResult.message;
            try {
                // When message or url is null, or the form was already handed out, this falls
                // through to retry.
                if (str != null) {
                    String str2 = paymentStatusResult.url;
                    if (str2 != null && !this.resolving) {
                        // The flag is set before parsing, so a malformed URL is attempted only
                        // once. The first such call returns failure, and later calls with the same
                        // status return retry.
                        this.resolving = true;
                        UriWrapper uriWrapper = null;
                        try {
                            // The java.net.URI constructor throws on malformed input; the
                            // Throwable is swallowed and uriWrapper stays null.
                            String parsedUri = new URI(str).toString();
                            CommonUtilsKt.checkNotNullConcat(parsedUri, "URI(value).toString()");
                            Uri uri = Uri.parse(parsedUri);
                            CommonUtilsKt.checkNotNullConcat(uri, "parse(parsedAndValidUri)");
                            uriWrapper = new UriWrapper(uri);
                        } catch (Throwable unused) {
                        }
                        if (uriWrapper == null) {
                            return CommonUtilsKt.failure(FileResultFactory.invalidField(str, "paymentFormUrl", paymentStatusResult));
                        }
                        this.handler.invoke(uriWrapper, str2);
                        // Under resolveOnSuccess, this falls through to retry, so polling
                        // continues until the status becomes success.
                        if (this.strategy == SbpResolveStrategy.resolveOnSbpUrl) {
                            return CommonUtilsKt.success(RetryAction.done);
                        }
                    }
                }
                return CommonUtilsKt.success(RetryAction.retry);
            } catch (RuntimeException e) {
                // Catches RuntimeExceptions raised outside the inner parse, such as from
                // handler.invoke, and turns them into a failure result instead of letting them
                // escape.
                return CommonUtilsKt.failure(FileResultFactory.fromException(paymentStatusResult, e));
            }
        }
        // Any status other than success or wait_for_notification is a failure built from the whole
        // response.
        return CommonUtilsKt.failure(FileResultFactory.fromResponse(paymentStatusResult));
    }
}
