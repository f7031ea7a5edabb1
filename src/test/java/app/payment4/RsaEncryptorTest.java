/*
 * Checks that RsaEncryptor encrypts card data with its bundled key and labels the OAEP scheme it
 * used. Each payload is decrypted with a private key read from the stubs directory. A label must
 * name the cipher transformation that actually decrypts the payload. The scheme switches with
 * payload size, so both a small and a large payload are tried.
 */
package app.payment4;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import app.common.LibraryBuildConfig;
import app.payment.EncryptedPayload;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payment.Environment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RsaEncryptorTest {
    private static String decrypt(EncryptedPayload payload, String transformation) throws Exception {
        // The path is relative to the working directory, so the key is found only when tests run
        // from a directory whose parent contains stubs/payment.
        byte[] der = Files.readAllBytes(Paths.get("../stubs/payment/paysdk_card_private_key.der"));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.decode(payload.cipherText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    @Test
    public void cardDataIsEncryptedWithTheBundledKeyAndTheSchemeItFits() throws Exception {
        RsaEncryptor encryptor = new RsaEncryptor(new LibraryBuildConfig(Environment.TESTING),
                RuntimeEnvironment.getApplication().getResources());
        String card = "{\"card_number\":\"4111111111111111\",\"expiration_month\":\"12\",\"expiration_year\":\"30\",\"cvn\":\"123\"}";

        // The card JSON is 93 ASCII bytes, under the SHA-512 limit. Doubled below, it is 186
        // bytes, which still fits SHA-256 OAEP's 256 - 2*32 - 2 = 190 bytes.
        EncryptedPayload small = RsaEncryptor.Companion.encrypt(encryptor, card.getBytes(StandardCharsets.UTF_8));
        assertEquals("RSA_OAEP_SHA512", small.cipherKey);
        assertEquals(card, decrypt(small, "RSA/ECB/OAEPWithSHA-512AndMGF1Padding"));

        // Past 126 bytes a 2048-bit key no longer fits SHA-512 OAEP, so SHA-256 is used.
        String big = card + card;
        EncryptedPayload large = RsaEncryptor.Companion.encrypt(encryptor, big.getBytes(StandardCharsets.UTF_8));
        assertEquals("RSA_OAEP_SHA256", large.cipherKey);
        assertEquals(big, decrypt(large, "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"));
    }
}
