/*
 * Writes Marshaler fields in protobuf binary form into a BufferedOutput kept per thread and
 * pointed at the given stream. Each field goes out as its tag varint, then its value, and nested
 * messages go out as tag, precomputed size and the message's own fields. close flushes what is
 * still buffered. A second writer made on the same thread takes over the same buffer.
 */
package proto.wire;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Writes the protobuf binary format to an OutputStream through the thread's cached buffer. */
public final class ProtoStreamWriter extends ProtoWriter {
  public final BufferedOutput output;

  public ProtoStreamWriter(OutputStream outputStream) {
    // The thread's buffer is reused, and it is made with the default size only for the thread's
    // first writer.
    BufferedOutput cached = (BufferedOutput) CodedOutputBase.bufferCache.get();
    if (cached == null) {
      cached = new BufferedOutput(CodedOutputBase.DEFAULT_BUFFER_SIZE);
      CodedOutputBase.bufferCache.set(cached);
    }
    cached.out = outputStream;
    // Pointing the buffer at the new stream and resetting position to 0 drops any bytes an earlier
    // writer on this thread left unflushed.
    cached.position = 0;
    this.output = cached;
  }

  private void writeMessage(FieldInfo field, Marshaler message) throws IOException {
    // The length prefix comes from the Marshaler's precomputed size, so it must equal what
    // writeFields then writes, or a reader misplaces every following field.
    writeGroupStart(field, message.size);
    message.writeFields(this);
  }

  @Override
  public void writeMessages(FieldInfo field, List messages) throws IOException {
    for (Marshaler message : (List<Marshaler>) messages) {
      writeMessage(field, message);
    }
  }

  @Override
  public void writeMessageArray(FieldInfo field, Marshaler[] messages) throws IOException {
    for (Marshaler message : messages) {
      writeMessage(field, message);
    }
  }

  @Override
  public void endMessage() {
    // The binary format has no end marker: the length was written first.
  }

  @Override
  public void writeBytes(FieldInfo field, byte[] value) throws IOException {
    // Empty bytes (and so an empty string) are left out, as ProtoUtil.bytesFieldSize counts them.
    if (value.length == 0) {
      return;
    }
    output.writeVarint32(field.tag);
    output.writeVarint32(value.length);
    output.writeBytes(value, value.length);
  }

  @Override
  public void writeGroupStart(FieldInfo field, int messageSize) throws IOException {
    output.writeVarint32(field.tag);
    output.writeVarint32(messageSize);
  }

  @Override
  public void writeEnum(FieldInfo field, EnumInfo value) throws IOException {
    writeInt32(field, value.enumNumber);
  }

  @Override
  public void writeString(FieldInfo field, String value) throws IOException {
    writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
  }

  @Override
  public void writeInt32(FieldInfo field, int value) throws IOException {
    // 0 is left out and a negative value takes 5 bytes, as ProtoUtil.int32FieldSize counts them.
    if (value == 0) {
      return;
    }
    output.writeVarint32(field.tag);
    output.writeVarint32(value);
  }

  @Override
  public void writeBool(FieldInfo field, boolean value) throws IOException {
    output.writeVarint32(field.tag);
    output.writeVarint32(value ? 1 : 0);
  }

  @Override
  public void writeInt64(FieldInfo field, long value) throws IOException {
    output.writeVarint32(field.tag);
    // Unlike writeInt32, 0 is still written here, and writeUInt64 reuses this because the same 64
    // bits give the same varint.
    output.writeVarint64(value);
  }

  @Override
  public void writeUInt64(FieldInfo field, long value) throws IOException {
    writeInt64(field, value);
  }

  @Override
  public void writeDouble(FieldInfo field, double value) throws IOException {
    output.writeVarint32(field.tag);
    // The tag is followed by 8 raw bytes, low byte first. For example, 1.0 has bits
    // 0x3FF0000000000000, so seven zero bytes come out, then 0xF0, then 0x3F.
    output.writeRawLittleEndian64(Double.doubleToRawLongBits(value));
  }

  @Override
  public void writeRawValue(String json, byte[] proto) throws IOException {
    // Only the protobuf bytes are used and no tag is added, so they must already hold their own
    // tags.
    output.writeBytes(proto, proto.length);
  }

  @Override
  public void writeRequiredString(FieldInfo field, String value) throws IOException {
    // Written even when empty.
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    output.writeVarint32(field.tag);
    output.writeVarint32(bytes.length);
    output.writeBytes(bytes, bytes.length);
  }

  @Override
  public void close() throws IOException {
    // Without close, the last buffered bytes never reach the stream.
    output.flushBuffer();
  }
}
