package proto.wire;

import app.util.Checks;

/**
 * Buffered output stream similar to Google CodedOutputStream, but the code is directly pasted
 * instead of depending on protobuf runtime.
 */
public abstract class CodedOutputBase {
  public static final int DEFAULT_BUFFER_SIZE;

  public static final ThreadLocal bufferCache;

  static {
    // Default is 51200 bytes; an unparsable override falls back to it because every Throwable is
    // caught.
    int size = 51200;
    try {
      String value = Checks.getString("otel.experimental.otlp.buffer-size", "");
      if (!value.isEmpty()) {
        size = Integer.parseInt(value);
      }
    } catch (Throwable e) {
      // Keep the default size.
    }
    DEFAULT_BUFFER_SIZE = size;
    bufferCache = new ThreadLocal<>();
  }

  public final byte[] buffer;
  public final int limit;
  public int position;

  public CodedOutputBase(int size) {
    this.buffer = new byte[size];
    this.limit = buffer.length;
  }

  /**
   * Counts 7-bit groups: 127 takes 1 byte, 128 takes 2, 16384 takes 3; negative values always take
   * 5.
   */
  public static int computeVarint32Size(int value) {
    if ((value & (~((1 << 7) - 1))) == 0) {
      return 1;
    }
    if ((value & (~((1 << 14) - 1))) == 0) {
      return 2;
    }
    if ((value & (~((1 << 21) - 1))) == 0) {
      return 3;
    }
    if ((value & (~((1 << 28) - 1))) == 0) {
      return 4;
    }
    return 5;
  }
}
