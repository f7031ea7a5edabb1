package proto.wire;

import java.io.IOException;
import java.io.OutputStream;

/** Generic serialization model for otlp protobuf messages. */
public abstract class Marshaler {

  /**
   * Size in bytes in protocol binary format.
   */
  public final int size;

  public Marshaler(int size) {
    // size is fixed here, and messageFieldSize uses it as the length prefix, so it must equal what
    // writeFields emits.
    this.size = size;
  }

  /**
   * Write the protobuf binary representation of this object.
   */
  public final void writeTo(OutputStream output) throws IOException {
    // The writer is closed even if writeFields throws.
    try (ProtoStreamWriter writer = new ProtoStreamWriter(output)) {
      writeFields(writer);
    }
  }

  public abstract void writeFields(ProtoWriter output) throws IOException;
}
