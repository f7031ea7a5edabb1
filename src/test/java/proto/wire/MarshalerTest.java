package proto.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class MarshalerTest {
  private static final FieldInfo NAME = FieldInfo.create("name", 1, (1 << 3) | 2);
  private static final FieldInfo COUNT = FieldInfo.create("count", 2, 2 << 3);

  private static Marshaler message(String name, int count) {
    byte[] utf8 = ProtoUtil.utf8Bytes(name);
    return new Marshaler(ProtoUtil.bytesFieldSize(NAME, utf8) + ProtoUtil.int32FieldSize(COUNT, count)) {
      @Override
      public void writeFields(ProtoWriter output) throws java.io.IOException {
        output.writeString(NAME, name);
        output.writeInt32(COUNT, count);
      }
    };
  }

  @Test
  public void marshalsToJsonAndProtobuf() throws Exception {
    assertEquals("\"name\":\"ab\",\"count\":300", ProtoUtil.serializeToJsonString(message("ab", 300)));

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Marshaler message = message("ab", 300);
    message.writeTo(out);
    assertArrayEquals(new byte[] {0x0A, 2, 'a', 'b', 0x10, (byte) 0xAC, 0x02}, out.toByteArray());
    assertEquals(message.size, out.size());
  }
}
