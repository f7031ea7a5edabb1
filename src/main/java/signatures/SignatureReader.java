package signatures;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The signing certificates of an installed package, as SHA-256 digests (lower-case hex), and
 * whether they are the app's production (d) or development (c) certificate; ProviderLambda kind
 * 23 names the app's signing from them. The certificate digests of either key are not in the
 * tree, so neither set holds one and every package reads as neither ("unknown").
 */
public final class SignatureReader {
    private static final Set<String> PRODUCTION_DIGESTS = Collections.emptySet();
    private static final Set<String> DEVELOPMENT_DIGESTS = Collections.emptySet();

    public final List<String> digests;

    private SignatureReader(List<String> digests) {
        this.digests = digests;
    }

    /** The package's certificates; a package that is not installed has none. */
    @SuppressWarnings("deprecation")
    public static SignatureReader read(PackageManager packageManager, String packageName) {
        List<String> digests = new ArrayList<>();
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                for (Signature signature : info.signatures) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : sha256.digest(signature.toByteArray())) {
                        hex.append(String.format("%02x", b));
                    }
                    digests.add(hex.toString());
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            digests.clear();
        }
        return new SignatureReader(digests);
    }

    /** Signed with the development certificate only. */
    public boolean c() {
        return !digests.isEmpty() && DEVELOPMENT_DIGESTS.containsAll(digests);
    }

    /** Signed with the production certificate only. */
    public boolean d() {
        return !digests.isEmpty() && PRODUCTION_DIGESTS.containsAll(digests);
    }
}
