package proto.wire;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/** Writes the fields of a {@link Marshaler}: protobuf binary or JSON, by subclass. */
public abstract class ProtoWriter implements Closeable {
  public abstract void writeMessages(FieldInfo field, List messages) throws IOException;

  public abstract void writeMessageArray(FieldInfo field, Marshaler[] messages) throws IOException;

  public abstract void endMessage() throws IOException;

  public abstract void writeBytes(FieldInfo field, byte[] value) throws IOException;

  /** Opens a nested message of messageSize bytes; endMessage closes it. */
  public abstract void writeGroupStart(FieldInfo field, int messageSize) throws IOException;

  public abstract void writeEnum(FieldInfo field, EnumInfo value) throws IOException;

  public abstract void writeString(FieldInfo field, String value) throws IOException;

  public abstract void writeInt32(FieldInfo field, int value) throws IOException;

  public abstract void writeBool(FieldInfo field, boolean value) throws IOException;

  public abstract void writeInt64(FieldInfo field, long value) throws IOException;

  public abstract void writeUInt64(FieldInfo field, long value) throws IOException;

  public abstract void writeDouble(FieldInfo field, double value) throws IOException;

  /** Writes an already serialized value: the JSON text or the protobuf bytes. */
  public abstract void writeRawValue(String json, byte[] proto) throws IOException;

  public abstract void writeRequiredString(FieldInfo field, String value) throws IOException;
}
