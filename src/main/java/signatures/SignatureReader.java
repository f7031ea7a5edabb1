package signatures;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the certificates an installed package is signed with (ProviderLambda kind 23 tells from
 * them whether the app is a production or a development build).
 */
public final class SignatureReader {
    /** The subject of the certificate the Android build tools sign debug builds with. */
    public static final String DEBUG_SUBJECT = "CN=Android Debug,O=Android,C=US";

    private SignatureReader() {
    }

    /** The package's signing certificates' subjects; none when the package is not installed. */
    public static PackageSignature read(PackageManager packageManager, String packageName) {
        List<String> subjects = new ArrayList<>();
        try {
            // Flag 64 is GET_SIGNATURES, as SignatureHashPerformer reads them.
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                for (Signature signature : info.signatures) {
                    X509Certificate certificate = (X509Certificate) factory.generateCertificate(
                            new ByteArrayInputStream(signature.toByteArray()));
                    subjects.add(certificate.getSubjectX500Principal().getName());
                }
            }
        } catch (PackageManager.NameNotFoundException | CertificateException e) {
            subjects.clear();
        }
        return new PackageSignature(subjects);
    }

    /** What a package is signed with, by its certificates' subjects. */
    public static final class PackageSignature {
        public final List<String> subjects;

        public PackageSignature(List<String> subjects) {
            this.subjects = subjects;
        }

        /** Signed, and with no debug certificate: a release (production) build. */
        public boolean d() {
            return !subjects.isEmpty() && !c();
        }

        /** Signed with the build tools' debug certificate: a development build. */
        public boolean c() {
            return subjects.contains(DEBUG_SUBJECT);
        }
    }
}
