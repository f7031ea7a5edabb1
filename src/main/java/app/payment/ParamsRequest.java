package app.payment;

import app.network.Encoding;
import app.network.EventParams;
import app.network.JsonEncoding;
import app.network.RequestBase;

public abstract class ParamsRequest extends RequestBase {
    public abstract EventParams buildParams();

    @Override
    public final Encoding encoding() {
        return new JsonEncoding(0);
    }

    @Override
    public final int method() {
        return 2;
    }

    /**
     * The subclass params are nested under one "params" key, e.g. {"params": {"cvn": ...}}.
     */
    @Override
    public final EventParams toParams() {
        EventParams eventParams = new EventParams();
        eventParams.put(buildParams(), "params");
        return eventParams;
    }
}
