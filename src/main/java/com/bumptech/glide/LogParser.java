package com.bumptech.glide;

import app.network.EventParams;
import app.network.JsonValue;
import app.network.TextValue;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the "logs" object of a flags response: each field's text, or its JSON when it is not a
 * string. An absent or non-object value gives no logs.
 */
public final class LogParser {

    public static LinkedHashMap<String, String> parseLogs(JsonValue logs) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        if (logs instanceof EventParams) {
            for (Map.Entry<String, JsonValue> field : ((EventParams) logs).fields.entrySet()) {
                JsonValue value = field.getValue();
                result.put(field.getKey(), value instanceof TextValue ? ((TextValue) value).value : JsonFormatter.format(value));
            }
        }
        return result;
    }
}
