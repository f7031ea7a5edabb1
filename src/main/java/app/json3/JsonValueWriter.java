/*
 * Serializes values to JSON through Android's JsonWriter, acting as both the object and value
 * context that Firebase encoders write into. encodeValue picks one output form per value. It first
 * tries null, numbers, byte arrays, other arrays, collections and maps, which it writes directly,
 * then a registered object encoder inside braces, a registered value encoder, an enum's name, and
 * last the fallback encoder inside braces. Named writes give the name and then one value, so
 * encoders recurse through this one instance and one JsonWriter. Lookups use the exact runtime
 * class, so a subclass does not reuse its parent's encoder.
 */
package app.json3;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Wraps the BufferedWriter passed in, and every write lands here in call order. Nothing in
     * this class flushes or closes it.
     */
    public final JsonWriter writer;
    /**
     * Object encoders keyed by exact runtime class. A hit writes the value's fields between
     * beginObject and endObject, and inline also uses this map, but without braces.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectWriters;
    /**
     * Value encoders keyed by exact class. They are read only after objectWriters misses, so a
     * class present in both maps always uses its object encoder.
     */
    public final Map<Class<?>, ValueEncoder<?>> valueWriters;
    /**
     * Reached only when no earlier branch of encodeValue matches, which includes every non-enum
     * class without a registered encoder. Its output is wrapped in an object.
     */
    public final ObjectEncoder fallbackWriter;
    // when set, fields with null values are skipped instead of written as null
    public final boolean serializeNulls;
    /**
     * Set to true in the constructor and final, so checkOpen passes on every call.
     */
    public final boolean open;

    /**
     * The maps are kept by reference, not copied, so entries the caller adds later are still found
     * by the lookups.
     */
    public JsonValueWriter(BufferedWriter writer, HashMap objectWriters, HashMap valueWriters, FallbackObjectWriter fallbackWriter, boolean serializeNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectWriters = objectWriters;
        this.valueWriters = valueWriters;
        this.fallbackWriter = fallbackWriter;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object o) throws IOException {
        // Routes through encodeField, so a null value obeys the serializeNulls rule. The int and
        // long overloads below write name and value directly, since primitives cannot be null.
        String string = descriptor.getName();
        return this.encodeField(o, string);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        String string = descriptor.getName();
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(string);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        String string = descriptor.getName();
        checkOpen();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(string);
        checkOpen();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String string) throws IOException {
        checkOpen();
        writer.value(string);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * The order of checks decides the output. For example, a List holding 5 and null becomes
     * [5,null]: the list takes the Collection branch and each element recurses. The 5 hits the
     * Number branch, and the null is written as null even when serializeNulls is set, because only
     * encodeField drops nulls.
     */
    public final JsonValueWriter encodeValue(Object object) throws IOException {
        JsonWriter jsonWriter = writer;
        if (object == null) {
            jsonWriter.nullValue();
            return this;
        }
        // Numbers are written before the encoder maps are read, so an encoder registered for
        // Integer or any other Number subclass is never used from here.
        if (object instanceof Number) {
            jsonWriter.value((Number)object);
            return this;
        }

        Class<?> objCls = object.getClass();
        ObjectEncoder objectWriter;

        if (objCls.isArray()) {
            // A byte array becomes one Base64 string rather than a JSON array; for example, the
            // bytes 1, 2, 3 become "AQID".
            if(object instanceof byte[]){
                byte[] bytes = ((byte[])object);
                checkOpen();
                String string = Base64.encodeToString(bytes, 2);
                jsonWriter.value(string);
                return this;
            } else {
                // Primitive arrays are written element by element in index order, and an empty
                // array of any kind writes [].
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
                        writer.value(dbl);
                    }
                }
                else if (object instanceof boolean[]) {
                    for (boolean bool : (boolean[])object) {
                        writer.value(bool);
                    }
                }
                else if (object instanceof Number[]) {
                    // Each boxed Number recurses, so a null element becomes JSON null instead of
                    // failing on unboxing.
                    for (Number number : (Number[])object) {
                        this.encodeValue((Object)number);
                    }
                }
                else {
                    // Reference-type arrays recurse per element. A char[], short[] or float[] also
                    // reaches this cast and throws ClassCastException.
                    for (Object element : (Object[])object) {
                        this.encodeValue(element);
                    }
                }

                jsonWriter.endArray();
                return this;
            }
        }

        // The collection's iteration order becomes the array order, and an empty collection writes
        // [].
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
            // Each entry goes through encodeField, so with serializeNulls set, an entry whose
            // value is null is left out together with its key.
            Set<Map.Entry<Object,Object>> entrySet = ((Map<Object,Object>)object).entrySet();

            for (Map.Entry<Object,Object> entry : entrySet) {
                Object key = entry.getKey();
                try {
                    // A non-null key that is not a String fails this cast and is rethrown as
                    // EncodingException naming the key and its class. Entries already written are
                    // not taken back.
                    String name = (String)key;
                    this.encodeField(entry.getValue(), name);
                } catch (ClassCastException cce) {
                    throw new EncodingException(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()),
                            cce
                    );
                }
            }
            jsonWriter.endObject();
            return this;
        }

        Class<?> objectClass = object.getClass();
        // Looked up by exact class, so an encoder registered for a supertype or interface is not
        // found for its subtypes.
        ObjectEncoder registeredObjectWriter = objectWriters.get(objectClass);
        if (registeredObjectWriter != null) {
            jsonWriter.beginObject();
            objectWriter = registeredObjectWriter;
            // The encoder calls back into this same context, so the fields it adds land between
            // the braces written around this call.
            objectWriter.encode(object, this);
            jsonWriter.endObject();
            return this;
        }

        Class<?> valueClass = object.getClass();
        // A value encoder writes one bare value with no braces; for example, a ValueWriter with
        // kind 0 writes its String directly.
        ValueEncoder registeredValueWriter = valueWriters.get(valueClass);
        if (registeredValueWriter != null) {
            ValueEncoder valueWriter = registeredValueWriter;
            valueWriter.encode(object, this);
            return this;
        }

        // An enum with no registered encoder is written by name(), so a constant RED becomes
        // "RED", and renaming a constant changes the output.
        if (object instanceof Enum) {
            String enumName = ((Enum<?>)object).name();
            checkOpen();
            jsonWriter.value(enumName);
            return this;
        }

        // Fallback output is always wrapped in braces, so the fallback must write named fields,
        // not a bare value.
        jsonWriter.beginObject();
        fallbackWriter.encode(object, this);
        jsonWriter.endObject();
        return this;
    }

    /**
     * serializeNulls decides what a null does. For example, encodeField(null, "x") writes nothing
     * when the flag is true and "x":null when it is false. Non-null values always write the name,
     * then recurse into encodeValue.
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
     * Throws IllegalStateException when open is false. The add overloads call it before each name
     * and value they write.
     */
    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Same path as the descriptor overload, with the field name given directly.
     */
    @Override
    public final ObjectEncoderContext add(String name, Object o) throws IOException {
        return this.encodeField(o, name);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        // Writes the name, then writes the value through the ValueEncoderContext add of the same
        // type. The int, long and boolean overloads below follow the same steps.
        checkOpen();
        writer.name(name);
        add(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        checkOpen();
        writer.name(name);
        add(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        checkOpen();
        writer.name(name);
        add(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        checkOpen();
        writer.name(name);
        add(value);
        return this;
    }

    /**
     * The float is widened to double first, so 0.1f is written from the double
     * 0.10000000149011612, not from 0.1.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, float value) throws IOException {
        return add(descriptor.getName(), (double) value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        return add(descriptor.getName(), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        return add(descriptor.getName(), value);
    }

    /**
     * An inlined object with a registered writer adds its fields to the object being written,
     * with no object of its own; anything else is written as encodeValue writes it.
     */
    @Override
    public final ObjectEncoderContext inline(Object value) throws IOException {
        // Only objectWriters is checked here. A null value, or a class with no object encoder,
        // falls through to encodeValue, which writes null, a bare value or a braced object.
        ObjectEncoder objectWriter = value != null ? objectWriters.get(value.getClass()) : null;
        if (objectWriter != null) {
            objectWriter.encode(value, this);
            return this;
        }
        return this.encodeValue(value);
    }

    /**
     * This writer keeps one context for the whole write (open never changes), so it gives out no
     * nested contexts.
     */
    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        throw new EncodingException("Nested contexts are not supported, got " + name);
    }

    /**
     * Delegates, so it throws the same EncodingException, carrying the descriptor's name.
     */
    @Override
    public final ObjectEncoderContext nested(FieldDescriptor descriptor) throws IOException {
        return nested(descriptor.getName());
    }

    /**
     * Widened to double the same way as the float field overload.
     */
    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Bytes are written as one Base64 string with no line breaks, as encodeValue writes them.
     */
    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        checkOpen();
        // A null array writes JSON null instead of an empty string.
        if (bytes == null) {
            writer.nullValue();
        } else {
            writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        }
        return this;
    }
}
