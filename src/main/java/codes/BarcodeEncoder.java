package codes;

import java.util.Map;

/**
 * Draws a barcode of contents in the given format (a 1-based code of the formats AZTEC .. UPC_EAN_EXTENSION,
 * e.g. 8 EAN-13, 15 UPC-A) into a matrix of at least width x height.
 */
public interface BarcodeEncoder {
    bits.BitMatrix encode(String contents, int format, int width, int height, Map hints);
}
