package codec;

/**
 * What HexCodec is typed as: a hex text decoder (and, in its other forms, a pair of values). No
 * caller reads HexCodec through this type, so it declares nothing.
 */
public interface StringCodec {
}
