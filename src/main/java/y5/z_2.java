/*
 * A Moshi JsonAdapter that forwards reading, writing and toString to the adapter in d once d is
 * assigned. Until then, reading and writing throw IllegalStateException, and toString falls back
 * to Object's form. The a, b and c values given at construction are stored but not read by this
 * class.
 */
package y5;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class z_2 extends JsonAdapter {
    /**
     * Public and non-final so it can be filled in after construction; it stays null until some
     * other code assigns it.
     */
    public JsonAdapter d;
    public final Type a;
    public final String b;
    public final Object c;

    public z_2(Type a, String b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        JsonAdapter adapter = this.d;
        if (adapter == null) {
            throw new IllegalStateException("JsonAdapter isn't ready");
        }
        return adapter.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonAdapter adapter = this.d;
        if (adapter == null) {
            throw new IllegalStateException("JsonAdapter isn't ready");
        }
        adapter.toJson(writer, value);
    }

    @Override
    public final String toString() {
        JsonAdapter adapter = this.d;
        return adapter != null ? adapter.toString() : super.toString();
    }
}
