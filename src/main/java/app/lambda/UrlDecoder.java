package app.lambda;

import histogram.Histogram;
import histogram.HistogramRegistry;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;

/**
 * Histogram factories: each returns the histogram registered under the name in the default
 * registry, registering a new one on first use.
 */
public final class UrlDecoder {
    public static Histogram countHistogram(int min, int max, int bucketCount, String name) {
        return HistogramRegistry.getDefault().register(new Histogram(name));
    }

    public static Histogram enumHistogram(int boundary, String name) {
        return HistogramRegistry.getDefault().register(new Histogram(name));
    }

    /** The character at index, or URISyntaxException when a percent escape runs past end. */
    public static char readChar(String s, int index, int end) throws URISyntaxException {
        if (index >= end) {
            throw new URISyntaxException(s, "Unexpected end of string", index);
        }
        return s.charAt(index);
    }

    /** Decodes the percent-escaped bytes gathered so far into the builder and empties the buffer. */
    public static void flush(StringBuilder builder, CharsetDecoder decoder, ByteBuffer buffer) {
        if (buffer.position() == 0) {
            return;
        }
        buffer.flip();
        try {
            builder.append(decoder.decode(buffer));
        } catch (CharacterCodingException e) {
            builder.append('\ufffd');
        } finally {
            buffer.clear();
        }
    }

    /** Kotlin's error(message): throws IllegalStateException with the message. */
    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
