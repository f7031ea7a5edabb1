package app.account.credentials

/** A token exchange the account SDK refused; only its message is kept. */
class CredentialsLoginException(message: String?) : Exception(message)
