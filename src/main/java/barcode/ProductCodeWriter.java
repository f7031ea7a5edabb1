package barcode;

import java.util.Map;

import bits.BitMatrix;

/**
 * Draws EAN-13 barcodes (format code 8): 12 digits get their check digit added, 13 digits must
 * carry a valid one. The 95 modules (guards, six left digits in the parity the first digit picks,
 * six right digits) are drawn with a quiet zone of 9 modules each side, scaled to fill width.
 */
public final class ProductCodeWriter {
    private static final int EAN_13 = 8;
    private static final int QUIET_ZONE = 9;
    private static final int CODE_WIDTH = 3 + 7 * 6 + 5 + 7 * 6 + 3;

    // Left-hand odd parity (L) patterns of the digits 0-9, 7 modules each; G is L reversed and
    // inverted, R is L inverted.
    private static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}
    };
    // Which of the left six digits use G parity (bit 5 is the first of them), by the first digit.
    private static final int[] FIRST_DIGIT_PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    public final int kind;

    public ProductCodeWriter(int kind) {
        this.kind = kind;
    }

    public BitMatrix encode(String contents, int format, int width, int height, Map hints) {
        if (contents == null || contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        }
        String digits = contents;
        for (int i = 0; i < digits.length(); i++) {
            if (!Character.isDigit(digits.charAt(i))) {
                throw new IllegalArgumentException("Input should only contain digits 0-9");
            }
        }
        if (digits.length() == 12) {
            digits = digits + checkDigit(digits);
        } else if (digits.length() == 13) {
            if (checkDigit(digits.substring(0, 12)) != digits.charAt(12) - '0') {
                throw new IllegalArgumentException("Contents do not pass checksum");
            }
        } else {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got " + digits.length());
        }
        return render(modules(digits), width, height);
    }

    private static int checkDigit(String twelve) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            int digit = twelve.charAt(i) - '0';
            sum += (i % 2 == 0) ? digit : digit * 3;
        }
        return (10 - sum % 10) % 10;
    }

    private static boolean[] modules(String digits) {
        boolean[] code = new boolean[CODE_WIDTH];
        int pos = append(code, 0, new int[]{1, 1, 1}, true);
        int parities = FIRST_DIGIT_PARITY[digits.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int[] pattern = L_PATTERNS[digits.charAt(i) - '0'];
            if (((parities >> (6 - i)) & 1) == 1) {
                pattern = new int[]{pattern[3], pattern[2], pattern[1], pattern[0]};
            }
            pos = append(code, pos, pattern, false);
        }
        pos = append(code, pos, new int[]{1, 1, 1, 1, 1}, false);
        for (int i = 7; i <= 12; i++) {
            pos = append(code, pos, L_PATTERNS[digits.charAt(i) - '0'], true);
        }
        append(code, pos, new int[]{1, 1, 1}, true);
        return code;
    }

    /** Writes the runs of pattern from pos, starting with a bar when startColor is set. */
    private static int append(boolean[] target, int pos, int[] pattern, boolean startColor) {
        boolean color = startColor;
        for (int run : pattern) {
            for (int j = 0; j < run; j++) {
                target[pos++] = color;
            }
            color = !color;
        }
        return pos;
    }

    private static BitMatrix render(boolean[] code, int width, int height) {
        int fullWidth = code.length + 2 * QUIET_ZONE;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);
        int multiple = outputWidth / fullWidth;
        int leftPadding = (outputWidth - code.length * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        for (int inputX = 0, outputX = leftPadding; inputX < code.length; inputX++, outputX += multiple) {
            if (code[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight);
            }
        }
        return output;
    }
}
