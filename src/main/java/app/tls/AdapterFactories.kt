package app.tls

/** The factories the BouncyCastle and Conscrypt socket adapters' companions hold; nothing asks them anything. */
class BouncyCastleAdapterFactory

class ConscryptAdapterFactory
