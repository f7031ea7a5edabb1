package app.account.credentials

/** The account environment a token exchange runs against. */
enum class AuthTypes {
    TESTING,
    PRODUCTION,
}
