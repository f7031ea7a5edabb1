/*
 * Checks a Marshaler, a message given its byte size up front that then writes its own fields, in
 * both its JSON and its protobuf output. message sizes two fields with ProtoUtil's helpers and
 * writes the same two, a length-delimited string then a varint int32. Each test compares the
 * written bytes and checks that the size given up front equals the count written.
 */
package proto.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class MarshalerTest {
  /**
   * Under protobuf's tag rule, (1 << 3) | 2 is field 1 with wire type 2 (length-delimited), the
   * 0x0A key byte; COUNT's 2 << 3 is field 2, varint, key 0x10.
   */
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
    // 300 goes out as a varint in seven-bit groups, low group first: 300 & 0x7F = 0x2C, plus the
    // continuation bit gives 0xAC, then 300 >> 7 = 2.
    assertArrayEquals(new byte[] {0x0A, 2, 'a', 'b', 0x10, (byte) 0xAC, 0x02}, out.toByteArray());
    assertEquals(message.size, out.size());
  }

  @Test
  public void writesTheBytesItsSizeCounts() throws Exception {
    // An empty name and a zero count are left out, a negative count takes five bytes and a
    // non-ASCII name its UTF-8 bytes, as ProtoUtil sizes them; the size is a parent's length prefix.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Marshaler empty = message("", 0);
    empty.writeTo(out);
    assertEquals(0, empty.size);
    assertEquals(0, out.size());

    out = new ByteArrayOutputStream();
    Marshaler negative = message("\u00e9", -1);
    negative.writeTo(out);
    assertArrayEquals(new byte[] {0x0A, 2, (byte) 0xC3, (byte) 0xA9, 0x10, -1, -1, -1, -1, 0x0F}, out.toByteArray());
    assertEquals(negative.size, out.size());
  }
}
