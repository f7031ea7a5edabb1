package transparency

import ru.domesticroots.dallera.chaincleaner.CertificateChainCleaner

/**
 * Settings of the certificate-transparency check: the chain cleaner to use, or null for the
 * default one.
 */
class CertificateTransparencyConfig(
    val chainCleanerFactory: CertificateChainCleaner.Factory? = null,
)
