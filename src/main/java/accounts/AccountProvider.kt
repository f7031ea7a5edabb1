package accounts

import account.auth.AccountRepository
import app.delegates.AccountDelegate

/** The account repository the platform screen's component is built with. */
class AccountProvider(accountDelegate: AccountDelegate) : AccountRepository(accountDelegate)
