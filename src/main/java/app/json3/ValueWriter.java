/*
 * Adapts one ValueEncoder to two value types chosen by kind: a String passed to add(String), or a
 * Boolean unboxed and passed to add(boolean).
 */
package app.json3;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueWriter implements ValueEncoder<Object> {
    // 0 writes the value as a String, anything else as a Boolean
    public final int kind;

    public ValueWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object value, final ValueEncoderContext writer) throws IOException {
        switch (kind) {
            case 0: {
                String string = (String)value;
                writer.add(string);
                return;
            }

            default: {
                // A null value fails on unboxing here, and a non-Boolean value fails on the cast.
                Boolean bool = (Boolean)value;
                writer.add(bool.booleanValue());
                return;
            }
        }
    }

}
