package app.messages;

import app.delegates.AccountDelegate;

/** Messages the web view shows about the account. */
public final class MessageHelper {
    public final AccountDelegate accountDelegate;

    public MessageHelper(AccountDelegate accountDelegate) {
        this.accountDelegate = accountDelegate;
    }
}
