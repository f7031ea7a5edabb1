/*
 * A growable sequence of bits packed into ints, where bit i sits in word i / 32 at position i %
 * 32, lowest position first. Bits are only ever appended. appendBits pushes a value's low bits
 * most significant first, and toString draws set bits as X and clear ones as dots in groups of
 * eight.
 */
package util.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int size;
    public int[] bits;

    public BitVector() {
        size = 0;
        bits = new int[1];
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.bits;
            int index = this.size;
            // Example: index 37 lands in word 1 at position 5.
            words[index / 32] = (1 << (index & 31)) | words[index / 32];
        }
        this.size++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        for (int remaining = numBits; remaining > 0; remaining--) {
            // Example: value 5 with numBits 3 appends 1, 0, 1, and numBits 0 appends nothing.
            appendBit(((value >> (remaining + (-1))) & 1) == 1);
        }
    }

    public final void ensureCapacity(int size) {
        if (size > (this.bits.length << 5)) {
            // Grows to exactly the words needed; for example, 33 bits need 2 words.
            int[] expanded = new int[(size + 31) / 32];
            System.arraycopy(this.bits, 0, expanded, 0, this.bits.length);
            this.bits = expanded;
        }
    }

    public final Object clone() {
        int[] copy = (int[]) this.bits.clone();
        int copiedSize = this.size;
        BitVector bitVector = new BitVector(0);
        bitVector.bits = copy;
        bitVector.size = copiedSize;
        return bitVector;
    }

    public final boolean getBit(int index) {
        // Only the word array bounds the index, so a position at or past size but within capacity
        // reads false.
        return (this.bits[index / 32] & (1 << (index & 31))) != 0;
    }

    public final int getByteSize() {
        return (this.size + 7) / 8;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        return this.size == bitVector.size && Arrays.equals(this.bits, bitVector.bits);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (this.size * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder((this.size / 8) + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            // A space opens each group of eight, including the first, so the bits 1, 0, 1 print as
            // " X.X".
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; used by clone(), which fills them in.
    public BitVector(int ignored) {}
}
