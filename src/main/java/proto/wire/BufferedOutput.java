package proto.wire;

import java.io.IOException;
import java.io.OutputStream;

/**
 * out must be assigned before any write that flushes; the constructor leaves it unset.
 */
public final class BufferedOutput extends CodedOutputBase {
  // Where bytes are to be written.
  public OutputStream out;

  public final void flushBuffer() throws IOException {
    out.write(buffer, 0, position);
    position = 0;
  }

  /**
   * Copies the first length bytes of value; length must not exceed value.length.
   */
  public final void writeBytes(byte[] value, int length) throws IOException {
    if (limit - position >= length) {
      // We have room in the current buffer.
      System.arraycopy(value, 0, buffer, position, length);
      position += length;
    } else {
      // Write extends past current buffer. Fill the rest of this buffer and
      // flush.
      int bytesWritten = limit - position;
      System.arraycopy(value, 0, buffer, position, bytesWritten);
      length -= bytesWritten;
      position = limit;

      flushBuffer();

      // Now deal with the rest.
      if (length <= limit) {
        // Fits in new buffer.
        System.arraycopy(value, bytesWritten, buffer, 0, length);
        position = length;
      } else {
        // Write is very big. Let's do it all at once.
        out.write(value, bytesWritten, length);
      }
    }
  }

  public final void writeRawLittleEndian64(long v) throws IOException {
    // Flushes first so all 8 bytes fit; the least significant byte goes first.
    if (limit - position < 8) {
      flushBuffer();
    }
    buffer[position++] = (byte) ((v) & 0xFF);
    buffer[position++] = (byte) ((v >> 8) & 0xFF);
    buffer[position++] = (byte) ((v >> 16) & 0xFF);
    buffer[position++] = (byte) ((v >> 24) & 0xFF);
    buffer[position++] = (byte) ((v >> 32) & 0xFF);
    buffer[position++] = (byte) ((v >> 40) & 0xFF);
    buffer[position++] = (byte) ((v >> 48) & 0xFF);
    buffer[position++] = (byte) ((v >> 56) & 0xFF);
  }

  public final void writeVarint32(int value) throws IOException {
    // A 32-bit varint needs at most 5 bytes. Example: 300 is written as 0xAC 0x02.
    if (limit - position < 5) {
      flushBuffer();
    }
    while (true) {
      if ((value & ~0x7F) == 0) {
        buffer[position++] = (byte) value;
        return;
      } else {
        buffer[position++] = (byte) ((value & 0x7F) | 0x80);
        // The unsigned shift lets a negative value end after 5 bytes instead of looping on the
        // sign bit.
        value >>>= 7;
      }
    }
  }

  public final void writeVarint64(long value) throws IOException {
    // At most 10 bytes; -1 uses all 10.
    if (limit - position < 10) {
      flushBuffer();
    }
    while (true) {
      if ((value & ~0x7FL) == 0) {
        buffer[position++] = (byte) value;
        return;
      } else {
        buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public BufferedOutput(int size) {
    super(size);
  }
}
