package dispatch;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a command's JSON reply; kind picks the field. 6: the x-token client id the page asked for
 * (getXTokenClientId), under "clientId".
 */
public final class IndexedLambda implements Function1<JSONObject, Unit> {

    public final Object value;

    public final int kind;

    public IndexedLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke(JSONObject json) {
        if (kind != 6) {
            throw new IllegalStateException("No reply field of kind " + kind);
        }
        try {
            json.put("clientId", value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
