/*
 * Turns a JsonValue tree into JSON text. format makes one StringBuilder, and append writes into it
 * by switching on the value's kind. Objects and arrays call append again for each field or item,
 * so nested values land in place in the same builder.
 */
package com.bumptech.glide;

import app.network.BooleanPayload;
import app.network.DoublePayload;
import app.network.EventParams;
import app.network.IntPayload;
import app.network.JsonValue;
import app.network.ListPayload;
import app.network.TextValue;
import java.util.Map;
import org.json.JSONObject;

/**
 * Writes a JSON value as compact JSON text, object fields in their order.
 */
public final class JsonFormatter {

    public static String format(JsonValue value) {
        StringBuilder builder = new StringBuilder();
        append(builder, value);
        return builder.toString();
    }

    private static void append(StringBuilder builder, JsonValue value) {
        switch (value.kind) {
            case JsonValue.INT:
                builder.append(((IntPayload) value).value);
                break;
            case JsonValue.DOUBLE:
                builder.append(((DoublePayload) value).value);
                break;
            case JsonValue.STRING:
                // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and
                // control characters inside the text; object keys at 462 go through it too.
                builder.append(JSONObject.quote(((TextValue) value).value));
                break;
            case JsonValue.BOOLEAN:
                builder.append(((BooleanPayload) value).value);
                break;
            case JsonValue.OBJECT:
                builder.append('{');
                // Starts empty and becomes a comma after the first field, so two fields give
                // {"a":1,"b":2} with no leading or trailing comma.
                String separator = "";
                for (Map.Entry<String, JsonValue> field : ((EventParams) value).fields.entrySet()) {
                    builder.append(separator).append(JSONObject.quote(field.getKey())).append(':');
                    append(builder, field.getValue());
                    separator = ",";
                }
                builder.append('}');
                break;
            case JsonValue.ARRAY:
                builder.append('[');
                String itemSeparator = "";
                for (Object item : ((ListPayload) value).values) {
                    builder.append(itemSeparator);
                    // Each item is cast to JsonValue; an item of any other type throws
                    // ClassCastException.
                    append(builder, (JsonValue) item);
                    itemSeparator = ",";
                }
                builder.append(']');
                break;
            default:
                // Any kind not matched above is written as the literal null.
                builder.append("null");
        }
    }
}
