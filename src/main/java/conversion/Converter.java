package conversion;

/**
 * Turns stored text into the bytes it stands for, for an encoding whose text is not the content
 * itself (see app.network.EncodingConfig).
 */
public interface Converter {
}
