package accounts

import app.delegates.AccountDelegate

/** The account calls made through the app's account delegate (ProviderLambda case 16). */
class AccountClient(val delegate: AccountDelegate)
