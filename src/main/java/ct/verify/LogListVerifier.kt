package ct.verify

import java.security.PublicKey

/**
 * Holds the key whose SHA256withRSA signature the log list must carry.
 */
class LogListVerifier(val publicKey: PublicKey)
