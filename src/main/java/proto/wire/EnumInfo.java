/*
 * An enum number paired with its JSON name, compared and hashed on both fields.
 */
package proto.wire;

/**
 * Information about a protobuf enum value for JSON serialization.
 */
public final class EnumInfo {
  public final int enumNumber;
  public final String jsonName;

  public EnumInfo(int enumNumber, String jsonName) {
    this.enumNumber = enumNumber;
    this.jsonName = jsonName;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnumInfo) {
      EnumInfo that = (EnumInfo) o;
      return this.enumNumber == that.enumNumber && this.jsonName.equals(that.jsonName);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields with the multiplier 1000003, in step with equals; a null jsonName makes
    // this throw.
    int h = 1;
    h *= 1000003;
    h ^= enumNumber;
    h *= 1000003;
    h ^= jsonName.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "ProtoEnumInfo{" + "enumNumber=" + enumNumber + ", " + "jsonName=" + jsonName + "}";
  }
}
