package app.payment;

import app.network.Encoding;
import app.network.EventParams;
import app.network.JsonEncoding;
import app.network.RequestBase;

/**
 * Asks the SBP bank directory for its member banks: the payment banks ("qr") or the banks that
 * take subscriptions ("sub"), as the kind query value says.
 */
public final class EntityMethodO extends RequestBase {
    public final ListKind kind;

    public EntityMethodO(ListKind kind) {
        this.kind = kind;
    }

    @Override
    public final int method() {
        return 1;
    }

    @Override
    public final String getTargetPath() {
        return "proxyapp/c2bmembers.json";
    }

    @Override
    public final EventParams getParams() {
        return new EventParams();
    }

    @Override
    public final EventParams getUrlExtra() {
        EventParams eventParams = new EventParams();
        eventParams.put("kind", this.kind.value);
        return eventParams;
    }

    @Override
    public final Encoding encoding() {
        return new JsonEncoding(0);
    }
}
