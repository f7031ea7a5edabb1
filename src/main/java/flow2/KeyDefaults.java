/*
 * Holds one RSA public key, decoded from an embedded Base64 X.509 SubjectPublicKeyInfo string when
 * the class is initialised and shared as a static constant.
 */
package flow2;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * The default public key: the project's own card-encryption key (the same DER bytes as
 * res/raw/paysdk_card_public_key.der; its private half is only in stubs/payment).
 */
public final class KeyDefaults {
    private static final String DEFAULT_KEY_DER =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2rK217U0vSy9a4hBVhwl6526y6NxDI80/kS7bbRBGVE9Rw"
                    + "GrktevNsQ9MEuATkjw2y4Cu7mtNxrrGvkxqYMiTsCU3g1c5YnhW9Nx7uKFTj3EQpcpLPReUDKoF7T4EUC3HRD5h8aC"
                    + "Pqzg2aSfSjf3/erjv3N0A41ElgssGczYf4mekYreqXXuLMr+/YWBGh8i4jlaFC4sn1TEo6swA9j73J7B/ZFbigEyhV"
                    + "tUSEw+TkeAZ9fcLFk0lnA/pc/hpEpy5umxoC9CqCrn0DkwyFdzD7SL8DkdVJngKvFFLAhYA97Xos2xSPw8qFjbPXxo"
                    + "7XDtpWyyhceDV6/8v2eu0ytbYQIDAQAB";

    /**
     * Decoded once at class initialisation. Any failure there surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final PublicKey defaultPublicKey = decode(DEFAULT_KEY_DER);

    private KeyDefaults() {
    }

    private static PublicKey decode(String der) {
        try {
            // The basic java.util.Base64 decoder rejects characters outside the standard alphabet,
            // so the joined string must contain no whitespace. Its IllegalArgumentException is not
            // caught here.
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(der)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
