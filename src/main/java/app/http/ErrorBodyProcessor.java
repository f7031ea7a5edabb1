package app.http;

import app.network.Completables;
import app.network.JsonParser;
import app.network.RequestExecutor;
import app.network.RequestBase;
import app.network.RequestTask;
import app.payment.ErrorFactory;
import app.payment.PaymentRequestHandler;
import app.payment.RetryMode;

import kotlin.jvm.functions.Function1;

/**
 * The payment backend's JSON client: sends a request through the executor, then parses the
 * answer and hands it to the mapper, or turns an error answer into a payment error (retried once
 * where the retry mode and the error factory allow it).
 */
public final class ErrorBodyProcessor {
    public final RequestExecutor executor;
    public final JsonParser jsonParser;
    public final ErrorFactory errorInfoFactory;

    public ErrorBodyProcessor(RequestExecutor executor, JsonParser jsonParser, ErrorFactory errorInfoFactory) {
        this.executor = executor;
        this.jsonParser = jsonParser;
        this.errorInfoFactory = errorInfoFactory;
    }

    public RequestTask execute(RequestBase request, Function1 mapper, RetryMode retryMode) {
        return Completables.chain(this.executor.execute(request), new PaymentRequestHandler(this, mapper, retryMode, request, 5), null, 5);
    }
}
