/*
 * A two-slot holder used as a StringCodec. Its constructors fill it with a settings pair, a
 * payment pair, a config-chosen helper plus a supplier, or, with no arguments, a hexadecimal
 * decoding table. decodeHex depends on that last form: it casts second to the 128-entry table and
 * looks up each character's nibble value there.
 */
package com.yandex.passport.internal.ui.social.gimap;

import java.io.IOException;
import java.util.function.Supplier;

import codec.StringCodec;
import app.drawable.ValueHolder;
import app.listeners.ContextModeCallback;
import messages.MessageHelper;
import payment.model.PaymentSdk;
import payment.PaymentToken;
import settings.Config;

public final class HexCodec implements StringCodec {
    public final Object first;
    public final Object second;

    public HexCodec(Object first, GimapSettings second) {
        this.first = first;
        this.second = second;
    }

    public HexCodec(PaymentSdk first, PaymentToken second) {
        this.first = first;
        this.second = second;
    }

    public HexCodec(Supplier second) {
        // Which helper type goes into the first slot depends on the global Config.enabled flag at
        // the moment the codec is built.
        this.first = Config.enabled ? new ValueHolder(17) : new MessageHelper(10);
        this.second = second;
    }

    public HexCodec() {
        this.first = new byte[]{};
        this.second = new byte[128];
        byte[] encodingTable = (byte[]) this.first;
        byte[] decodingTable = (byte[]) this.second;
        for (int i1 = 0; i1 < decodingTable.length; i1++) {
            // 0xff is stored as -1 in a signed byte, which marks every character that is not a hex
            // digit.
            decodingTable[i1] = (byte) 0xff;
        }
        for (int i2 = 0; i2 < encodingTable.length; i2++) {
            decodingTable[encodingTable[i2]] = (byte) i2;
        }
        // Uppercase hex digits decode like their lowercase forms.
        decodingTable[65] = decodingTable[97];
        decodingTable[66] = decodingTable[98];
        decodingTable[67] = decodingTable[99];
        decodingTable[68] = decodingTable[100];
        decodingTable[69] = decodingTable[101];
        decodingTable[70] = decodingTable[102];
    }

    public final byte[] decodeHex(String hex, int off) throws IOException {
        // Rejects a negative off, or one that leaves no character after it; for example, off 4 on
        // a four-character string gives 1 > 0 and throws.
        if (off < 0 || 1 > hex.length() - off) {
            throw new IndexOutOfBoundsException("invalid offset and/or length specified");
        }
        if ((off & 1) != 0) {
            throw new IOException("a hexadecimal encoding must have an even number of characters");
        }

        byte[] decodingTable = (byte[]) this.second;
        // off sets the output size at two characters per byte; for example, off 6 gives three
        // bytes, read from index 1 onward.
        int len = off >>> 1;
        byte[] out = new byte[len];
        for (int outOff = 0, inOff = 1; outOff < len; outOff++) {
            int msb = decodingTable[hex.charAt(inOff++)];
            int lsb = decodingTable[hex.charAt(inOff++)];
            // An unknown character's -1 entry makes the combined value negative: -1 << 4 is -16,
            // which stays negative after OR with any nibble, so one bad character rejects the
            // whole string.
            int currentByte = (msb << 4) | lsb;
            if (currentByte < 0) {
                throw new IOException("invalid characters encountered in Hex string");
            }
            out[outOff] = (byte) currentByte;
        }

        return out;
    }
}
