package json;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The JSON-tree helpers of kotlinx.serialization the serializers call, handed to the library.
 */
public final class JsonElements {
    /** The default JSON format. */
    public static final Json json = Json.Default;

    private JsonElements() {
    }

    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static JsonPrimitive asJsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** A JSON element of another kind than the serializer expects. */
    public static void throwUnexpectedJson(String expected, JsonElement element) {
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a " + expected);
    }
}
