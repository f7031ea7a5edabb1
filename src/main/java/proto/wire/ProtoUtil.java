package proto.wire;

import com.fasterxml.jackson.core.JsonFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Utilities to help write protobuf messages.
 */
public abstract class ProtoUtil {
  public static final boolean sdkAvailable;

  // Returned for null or empty strings.
  public static final byte[] EMPTY_BYTES = new byte[0];

  static {
    // sdkAvailable becomes true only when reading JsonFactory.d below completes.
    boolean available = false;
    try {
      // Never runs; it lets the catch below name ClassNotFoundException.
      if (false) {
        throw (ClassNotFoundException) null;
      }
      // Touches the Jackson factory class.
      int probe = JsonFactory.DEFAULT_QUOTE_CHAR;
      available = true;
    } catch (ClassNotFoundException e) {
    }
    sdkAvailable = available;
  }

  /**
   * Each is the 1-byte key size plus the payload: 1 + 8 = 9 and 1 + 16 = 17.
   */
  public static final int headerSize8 = CodedOutputBase.computeVarint32Size(8) + 8;
  public static final int headerSize16 = CodedOutputBase.computeVarint32Size(16) + 16;

  /**
   * Serializes a {@link Marshaler} instance to a JSON String, or returns empty if JSON API isn't
   * available.
   */
  public static String serializeToJsonString(Marshaler marshaler) {
    if (!sdkAvailable) {
      return "";
    }
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    // The bytes are read only after the try block has closed the writer and its generator.
    try (JsonWriter2 jsonWriter = new JsonWriter2(output)) {
      jsonWriter.writeMessage(marshaler);
    } catch (IOException e) {
      throw new UncheckedIOException(
          "Serialization error, this is likely a bug in OpenTelemetry.", e);
    }

    // Trim the leading and trailing bracket
    byte[] bytes = output.toByteArray();
    // Trims one byte at each end, so output needs at least two bytes with single-byte first and
    // last characters. Example: {"a":1} becomes "a":1.
    return new String(bytes, 1, bytes.length - 2, StandardCharsets.UTF_8);
  }

  /**
   * Computes the {@code bytes} field size. Omitted from serialization if the value has a size of 0.
   */
  public static int bytesFieldSize(FieldInfo field, byte[] value) {
    int length = value.length;
    if (length == 0) {
      return 0;
    }
    // Tag, then length prefix, then data. Example: tagSize 1 and 200 bytes give 1 + 200 + 2 = 203.
    return field.tagSize + length + CodedOutputBase.computeVarint32Size(length);
  }

  /**
   * Computes the {@code fixed64} field size. Omitted from serialization if the value has a size of
   * 0, which corresponds to a numerical value of 0.
   */
  public static int fixed64FieldSize(FieldInfo field, long length) {
    // The parameter is the value, not a length; only 0 is omitted, otherwise the tag plus 8 bytes.
    if (length == 0) {
      return 0;
    }
    int bufferSize = CodedOutputBase.DEFAULT_BUFFER_SIZE;
    return field.tagSize + 8;
  }

  /**
   * Computes the {@code message} field size. It is not omitted from serialization if nested,
   * regardless of it being empty.
   */
  public static int messageFieldSize(FieldInfo field, Marshaler length) {
    int size = length.size;
    // An empty message still costs the tag plus a 1-byte zero length.
    return field.tagSize + size + CodedOutputBase.computeVarint32Size(size);
  }

  /**
   * Computes the {@code repeated message} field size. It is not omitted from serialization if
   * nested, regardless of it being empty.
   */
  public static int messageArrayFieldSize(FieldInfo field, Marshaler[] length) {
    int totalSize = 0;
    // The tag repeats for every element; an empty array sizes to 0.
    for (int i = 0; i < length.length; i++) {
      totalSize += messageFieldSize(field, length[i]);
    }
    return totalSize;
  }

  /**
   * Computes the {@code int32} field size. Omitted from serialization if the value has a size of 0,
   * which corresponds to a numerical value of 0.
   */
  public static int int32FieldSize(FieldInfo field, int length) {
    if (length == 0) {
      return 0;
    }

    // A negative value counts as 5 bytes, matching writeVarint32.
    return field.tagSize + CodedOutputBase.computeVarint32Size(length);
  }

  /**
   * Converts a {@link String} to UTF-8 bytes, or returns an empty array for null or empty strings.
   */
  public static byte[] utf8Bytes(String string) {
    if (string != null && !string.isEmpty()) {
      return string.getBytes(StandardCharsets.UTF_8);
    }
    // The shared EMPTY_BYTES array is returned, so callers must not modify it.
    return EMPTY_BYTES;
  }
}
