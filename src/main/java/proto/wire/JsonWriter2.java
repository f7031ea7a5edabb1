package proto.wire;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Writes protocol buffer messages to JSON format using a Jackson generator.
 *
 * <p>This class extends {@link ProtoWriter} and writes each message as a JSON object.
 */
public final class JsonWriter2 extends ProtoWriter {
  public static final JsonFactory JSON_FACTORY = new JsonFactory();
  public final JsonGenerator generator;

  public JsonWriter2(OutputStream outputStream) throws UnsupportedEncodingException {
    this.generator = JSON_FACTORY.h(outputStream);
  }

  /**
   * The bracketing calls around writeFields matter: ProtoUtil trims the first and last output byte
   * and relies on this wrapping.
   */
  public final void writeMessage(Marshaler message) throws IOException {
    generator.G();
    message.writeFields(this);
    generator.o();
  }

  @Override
  public final void writeMessages(FieldInfo field, List messages) throws IOException {
    // An empty list still writes the field name; nothing is skipped for empty input.
    generator.q(field.jsonName);
    generator.F();
    // Each element is cast to Marshaler; any other element type throws ClassCastException.
    for (Marshaler message : (List<Marshaler>) messages) {
      writeMessage(message);
    }
    generator.k();
  }

  @Override
  public final void writeMessageArray(FieldInfo field, Marshaler[] messages) throws IOException {
    generator.q(field.jsonName);
    generator.F();
    for (Marshaler message : messages) {
      writeMessage(message);
    }
    generator.k();
  }

  @Override
  public final void endMessage() {
    // Makes the same closing call as writeMessage, so it pairs with writeGroupStart.
    generator.o();
  }

  @Override
  public final void writeBytes(FieldInfo field, byte[] value) {
    generator.q(field.jsonName);
    // The bytes are decoded as UTF-8 text; malformed sequences become replacement characters.
    generator.J(new String(value, StandardCharsets.UTF_8));
  }

  @Override
  public final void writeGroupStart(FieldInfo field, int typeUrl) {
    // typeUrl is not used here.
    generator.q(field.jsonName);
    generator.G();
  }

  @Override
  public final void writeEnum(FieldInfo field, EnumInfo value) {
    generator.q(field.jsonName);
    // Written by number; EnumInfo.jsonName is not used.
    generator.C(value.enumNumber);
  }

  @Override
  public final void writeString(FieldInfo field, String value) {
    generator.q(field.jsonName);
    generator.J(value);
  }

  @Override
  public final void writeInt32(FieldInfo field, int value) {
    generator.q(field.jsonName);
    generator.C(value);
  }

  @Override
  public final void writeBool(FieldInfo field, boolean value) {
    generator.q(field.jsonName);
    generator.writeBoolean(value);
  }

  @Override
  public final void writeInt64(FieldInfo field, long value) {
    // Written as a string.
    generator.q(field.jsonName);
    // The proto3 JSON mapping represents 64-bit integers as strings.
    generator.J(Long.toString(value));
  }

  @Override
  public final void writeUInt64(FieldInfo field, long value) {
    // Written as a string.
    generator.q(field.jsonName);
    generator.J(Long.toString(value));
  }

  @Override
  public final void writeDouble(FieldInfo field, double value) {
    generator.q(field.jsonName);
    generator.writeNumber(value);
  }

  @Override
  public final void writeRawValue(String typeUrl, byte[] value) {
    // Only the string form is written; the bytes are not used.
    generator.D(typeUrl);
  }

  @Override
  public final void writeRequiredString(FieldInfo field, String value) {
    generator.q(field.jsonName);
    generator.J(value);
  }

  @Override
  public final void close() throws IOException {
    generator.close();
  }
}
