/*
 * Base class for backend requests made of a method name and a parameter map. The name becomes the
 * target path, the body is JSON-encoded, and each subclass's parameters are nested under a single
 * params key.
 */
package app.payment;

import app.network.Encoding;
import app.network.EventParams;
import app.network.JsonEncoding;
import app.network.RequestBase;

public abstract class ParamsRequest extends RequestBase {
    public abstract String methodName();

    public abstract EventParams buildParams();

    /**
     * The backend method's name is the path under the base URL.
     */
    @Override
    public final String getTargetPath() {
        return methodName();
    }

    @Override
    public final Encoding encoding() {
        return new JsonEncoding(0);
    }

    @Override
    public final int method() {
        return 2;
    }

    @Override
    public final EventParams getParams() {
        EventParams eventParams = new EventParams();
        // The nested map goes first and its key second. For bind_card, this gives a body of the
        // form {params: {card_number: ..., ...}}.
        eventParams.put(buildParams(), "params");
        return eventParams;
    }
}
