/*
 * Describes one field: its number, a tag supplied by the caller, the varint length of the tag, and
 * its JSON name. Equality and hashing cover all four.
 */
package proto.wire;

/**
 * Information about a protobuf message field for JSON serialization. A JSON name is required for
 * each field.
 */
public final class FieldInfo {
  public final int fieldNumber;
  public final int tag;
  public final int tagSize;
  public final String jsonName;

  public FieldInfo(int fieldNumber, int tag, int tagSize, String jsonName) {
    this.fieldNumber = fieldNumber;
    this.tag = tag;
    this.tagSize = tagSize;
    this.jsonName = jsonName;
  }

  /**
   * tagSize comes from fieldNumber << 3 alone, since the low three wire-type bits never change the
   * varint length: field 1 gives 8, one byte; field 16 gives 128, two bytes.
   */
  public static FieldInfo create(String jsonName, int fieldNumber, int tag) {
    return new FieldInfo(
        fieldNumber, tag, CodedOutputBase.computeVarint32Size(fieldNumber << 3), jsonName);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FieldInfo) {
      FieldInfo that = (FieldInfo) o;
      return this.fieldNumber == that.fieldNumber
          && this.tag == that.tag
          && this.tagSize == that.tagSize
          && this.jsonName.equals(that.jsonName);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same mixing as EnumInfo and folds in each field in the order equals compares them;
    // a null jsonName throws.
    int h = 1;
    h *= 1000003;
    h ^= fieldNumber;
    h *= 1000003;
    h ^= tag;
    h *= 1000003;
    h ^= tagSize;
    h *= 1000003;
    h ^= jsonName.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "ProtoFieldInfo{"
        + "fieldNumber="
        + fieldNumber
        + ", "
        + "tag="
        + tag
        + ", "
        + "tagSize="
        + tagSize
        + ", "
        + "jsonName="
        + jsonName
        + "}";
  }
}
