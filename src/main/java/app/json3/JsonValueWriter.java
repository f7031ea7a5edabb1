package app.json3;

import Z4.f_2;
import Z4.g_2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Writes values through android JsonWriter. Null field handling follows serializeNulls, and
 * registered writers are looked up by exact class.
 */
public final class JsonValueWriter implements Z4.e_2, g_2 {
    public final JsonWriter writer;
    public final Map<Class<?>, Z4.d_2> objectWriters;
    public final Map<Class<?>, f_2> valueWriters;
    public final Z4.d_2 fallbackWriter;
    // when set, fields with null values are skipped instead of written as null
    public final boolean serializeNulls;
    public final boolean open;

    public JsonValueWriter(BufferedWriter writer, HashMap objectWriters, HashMap valueWriters, FallbackObjectWriter fallbackWriter, boolean serializeNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectWriters = objectWriters;
        this.valueWriters = valueWriters;
        this.fallbackWriter = fallbackWriter;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final Z4.e_2 a(Z4.c_2 descriptor, Object o) throws IOException {
        // Goes through encodeField, so a null value is skipped or written as null according to
        // serializeNulls.
        String string = descriptor.a;
        return this.encodeField(o, string);
    }

    @Override
    public final Z4.e_2 b(Z4.c_2 descriptor, long value) throws IOException {
        String string = descriptor.a;
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(string);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final Z4.e_2 c(Z4.c_2 descriptor, int value) throws IOException {
        String string = descriptor.a;
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(string);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final g_2 d(String string) throws IOException {
        checkOpen();
        writer.value(string);
        return this;
    }

    @Override
    public final g_2 e(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * The order of checks decides the output. Numbers, arrays, collections and maps are handled
     * before any registered writer, so a writer registered for an Integer or a HashMap is never
     * reached.
     */
    public final JsonValueWriter encodeValue(Object object) throws IOException {
        JsonWriter jsonWriter = writer;
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (object instanceof Number) {
            jsonWriter.value((Number)object);
            return this;
        }

        Class<?> objCls = object.getClass();
        Z4.d_2 objectWriter;

        if (objCls.isArray()) {
            if(object instanceof byte[]){
                byte[] bytes = ((byte[])object);
                checkOpen();
                // Flag 2 is Base64.NO_WRAP, so the text has no line breaks. A byte array becomes
                // one string, not a JSON array.
                String string = Base64.encodeToString(bytes, 2);
                jsonWriter.value(string);
                return this;
            } else {
                jsonWriter.beginArray();

                if (object instanceof int[]) {
                    for (int number : (int[])object) {
                        writer.value(number);
                    }
                }
                else if (object instanceof long[]) {
                    for (long l : (long[])object) {
                        checkOpen();
                        writer.value(l);
                    }
                }
                else if (object instanceof double[]) {
                    for (double dbl : (double[])object) {
                        // JsonWriter rejects NaN and infinite doubles with
                        // IllegalArgumentException unless it is lenient.
                        writer.value(dbl);
                    }
                }
                else if (object instanceof boolean[]) {
                    for (boolean bool : (boolean[])object) {
                        writer.value(bool);
                    }
                }
                else if (object instanceof Number[]) {
                    // Elements go back through encodeValue, so null elements become JSON null.
                    for (Number number : (Number[])object) {
                        this.encodeValue((Object)number);
                    }
                }
                else {
                    for (Object element : (Object[])object) {
                        this.encodeValue(element);
                    }
                }

                jsonWriter.endArray();
                return this;
            }
        }

        if (object instanceof Collection) {
            jsonWriter.beginArray();
            Iterator<Object> iterator = ((Collection)object).iterator();
            while (iterator.hasNext()) {
                this.encodeValue(iterator.next());
            }
            jsonWriter.endArray();
            return this;
        }

        if (object instanceof Map) {
            jsonWriter.beginObject();
            Set<Map.Entry<Object,Object>> entrySet = ((Map<Object,Object>)object).entrySet();

            for (Map.Entry<Object,Object> entry : entrySet) {
                Object key = entry.getKey();
                try {
                    // Only String keys work; any other key ends the whole write with b_2. A null
                    // key passes this cast.
                    String name = (String)key;
                    // Map values use encodeField, so null values follow serializeNulls like object
                    // fields.
                    this.encodeField(entry.getValue(), name);
                } catch (ClassCastException cce) {
                    throw new Z4.b_2(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()),
                            cce
                    );
                }
            }
            jsonWriter.endObject();
            return this;
        }

        Class<?> objectClass = object.getClass();
        // Exact class lookup: a subclass of a registered class falls through to the later checks.
        Z4.d_2 registeredObjectWriter = objectWriters.get(objectClass);
        if (registeredObjectWriter != null) {
            jsonWriter.beginObject();
            objectWriter = registeredObjectWriter;
            objectWriter.a(object, this);
            jsonWriter.endObject();
            return this;
        }

        Class<?> valueClass = object.getClass();
        f_2 registeredValueWriter = valueWriters.get(valueClass);
        // Value writers write a bare value with no surrounding object.
        if (registeredValueWriter != null) {
            f_2 valueWriter = registeredValueWriter;
            valueWriter.a(object, this);
            return this;
        }

        if (object instanceof Enum) {
            // Enums are written by name(), so toString overrides have no effect.
            String enumName = ((Enum<?>)object).name();
            checkOpen();
            jsonWriter.value(enumName);
            return this;
        }

        // Anything unmatched is wrapped in an object and filled by the fallback writer.
        jsonWriter.beginObject();
        fallbackWriter.a(object, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * With serializeNulls set, a null value writes nothing at all, including the name. Otherwise
     * the name is followed by null.
     */
    public final JsonValueWriter encodeField(Object object, String name) throws IOException {
        JsonWriter jsonWriter = writer;
        if (serializeNulls) {
            if (object != null) {
                checkOpen();
                jsonWriter.name(name);
                this.encodeValue(object);
            }
        } else {
            checkOpen();
            jsonWriter.name(name);
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                this.encodeValue(object);
            }
        }
        return this;
    }

    /**
     * Throws only when open is false; open is set once, in the constructor.
     */
    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
