package app.account.credentials

/** The account SDK's presence, as the payment OAuth exchange finds it: without one, no exchange runs. */
interface CredentialsLoginProvider
