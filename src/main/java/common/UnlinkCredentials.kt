package common

/**
 * The credential an account is unlinked by; its value is the account's name.
 */
class UnlinkCredentials(val value: Any?)
