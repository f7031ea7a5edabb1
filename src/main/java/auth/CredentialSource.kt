package auth

/** Where the metrics SDK's identifiers (uuid, device id) the app sends with its requests are kept. */
interface CredentialSource
