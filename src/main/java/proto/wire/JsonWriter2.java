/*
 * Writes Marshaler trees as JSON through one Jackson generator bound to the output stream.
 * writeMessage opens an object, lets the message write its fields back into this writer, then
 * closes the object. Each field method writes the field's JSON name and then its value, so it must
 * run inside an open object. Repeated messages become arrays of objects, and writeGroupStart opens
 * a nested object that endMessage closes later.
 */
package proto.wire;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Writes protocol buffer messages to JSON format using a Jackson generator.
 *
 * <p>This class extends {@link ProtoWriter} and writes each message as a JSON object.
 */
public final class JsonWriter2 extends ProtoWriter {
  /**
   * Shared by every instance; a configured Jackson factory can be used from several threads.
   */
  public static final JsonFactory JSON_FACTORY = new JsonFactory();
  public final JsonGenerator generator;

  public JsonWriter2(OutputStream outputStream) throws IOException {
    this.generator = JSON_FACTORY.createGenerator(outputStream);
  }

  /**
   * Nested messages come back here through writeMessages and writeMessageArray, so the recursion
   * follows the message tree.
   */
  public final void writeMessage(Marshaler message) throws IOException {
    generator.writeStartObject();
    message.writeFields(this);
    generator.writeEndObject();
  }

  @Override
  public final void writeMessages(FieldInfo field, List messages) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeStartArray();
    for (Marshaler message : (List<Marshaler>) messages) {
      writeMessage(message);
    }
    generator.writeEndArray();
  }

  @Override
  public final void writeMessageArray(FieldInfo field, Marshaler[] messages) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeStartArray();
    for (Marshaler message : messages) {
      writeMessage(message);
    }
    generator.writeEndArray();
  }

  /**
   * Writes only an object end, so it must pair with an earlier writeGroupStart or the nesting of
   * the output no longer matches.
   */
  @Override
  public final void endMessage() throws IOException {
    generator.writeEndObject();
  }

  @Override
  public final void writeBytes(FieldInfo field, byte[] value) throws IOException {
    generator.writeFieldName(field.jsonName);
    // The proto3 JSON mapping represents bytes as base64 strings.
    generator.writeBinary(value);
  }

  @Override
  public final void writeGroupStart(FieldInfo field, int typeUrl) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeStartObject();
  }

  /**
   * Writes the numeric value; the JSON name in EnumInfo is not written.
   */
  @Override
  public final void writeEnum(FieldInfo field, EnumInfo value) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeNumber(value.enumNumber);
  }

  @Override
  public final void writeString(FieldInfo field, String value) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeString(value);
  }

  @Override
  public final void writeInt32(FieldInfo field, int value) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeNumber(value);
  }

  @Override
  public final void writeBool(FieldInfo field, boolean value) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeBoolean(value);
  }

  @Override
  public final void writeInt64(FieldInfo field, long value) throws IOException {
    // Written as a string.
    generator.writeFieldName(field.jsonName);
    // Signed form: -1 is written as "-1".
    generator.writeString(Long.toString(value));
  }

  @Override
  public final void writeUInt64(FieldInfo field, long value) throws IOException {
    // Written as a string.
    generator.writeFieldName(field.jsonName);
    // Unsigned form: -1 is written as "18446744073709551615".
    generator.writeString(Long.toUnsignedString(value));
  }

  @Override
  public final void writeDouble(FieldInfo field, double value) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeNumber(value);
  }

  /**
   * No field name is written and Jackson inserts raw text without checking it, so typeUrl must
   * hold complete JSON for its position.
   */
  @Override
  public final void writeRawValue(String typeUrl, byte[] value) throws IOException {
    // Only the string form is written; the bytes are not used.
    generator.writeRaw(typeUrl);
  }

  @Override
  public final void writeRequiredString(FieldInfo field, String value) throws IOException {
    generator.writeFieldName(field.jsonName);
    generator.writeString(value);
  }

  @Override
  public final void close() throws IOException {
    // Closing flushes the generator's buffered text, and with Jackson's default settings it also
    // closes the output stream.
    generator.close();
  }
}
