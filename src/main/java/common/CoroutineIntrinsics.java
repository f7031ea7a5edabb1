package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The name hashes metrics reports carry instead of names. */
public final class CoroutineIntrinsics {

    private CoroutineIntrinsics() {
    }

    /** A histogram or package name as 64 bits: the first 8 bytes of its UTF-8 MD5, big-endian. */
    public static Long hashName(String name) {
        byte[] digest = digest("MD5", name);
        long bits = 0;
        for (int i = 0; i < 8; i++) {
            bits = (bits << 8) | (digest[i] & 0xffL);
        }
        return bits;
    }

    /** A name as 32 bits: the first 4 bytes of its UTF-8 SHA-1, little-endian. */
    public static Integer hashToInt(String name) {
        byte[] digest = digest("SHA-1", name);
        return (digest[0] & 0xff) | (digest[1] & 0xff) << 8 | (digest[2] & 0xff) << 16 | (digest[3] & 0xff) << 24;
    }

    private static byte[] digest(String algorithm, String name) {
        try {
            return MessageDigest.getInstance(algorithm).digest(name.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
