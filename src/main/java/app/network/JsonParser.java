/*
 * Turns JSON text into a JsonValue tree. org.json reads the text, then convert walks the result:
 * objects become EventParams, arrays become ListPayload, JSON null becomes the shared NullValue,
 * and other values go through JsonValue.of. Syntax errors come back inside a ValueOrError rather
 * than being thrown.
 */
package app.network;

import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parses JSON text into JsonValue trees; bad text gives a ValueOrError holding the error.
 */
public class JsonParser {

    public final ValueOrError parse(String text) {
        try {
            // nextValue reads a single value, so a top-level number, string or literal is accepted
            // too; for example, 42 parses to an IntPayload.
            return new ValueOrError(convert(new JSONTokener(text).nextValue()), null);
        } catch (JSONException e) {
            return new ValueOrError(null, new PaymentError(String.valueOf(e.getMessage()), e));
        }
    }

    public final ValueOrError decode(String text) {
        return parse(text);
    }

    /** The built array as a value; it is already a JSON tree, so this never fails. */
    public final ValueOrError decodeArray(JsonArrayBuilder builder) {
        return new ValueOrError(builder.array, null);
    }

    private static JsonValue convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            EventParams result = new EventParams();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                result.put(key, convert(object.get(key)));
            }
            return result;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ListPayload result = new ListPayload();
            for (int i = 0; i < array.length(); i++) {
                result.values.add(convert(array.get(i)));
            }
            return result;
        }
        // This is checked before of, which would otherwise turn JSONObject.NULL into the text
        // "null" through its last branch.
        if (value == JSONObject.NULL) {
            return NullValue.INSTANCE;
        }
        return JsonValue.of(value);
    }
}
