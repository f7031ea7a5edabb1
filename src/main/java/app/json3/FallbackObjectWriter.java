package app.json3;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * The object writer JsonValueWriter falls back to for a value no registered writer takes: it
 * writes nothing and ends the write, naming the type that has no writer.
 */
public final class FallbackObjectWriter implements ObjectEncoder<Object> {

    @Override
    public final void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
