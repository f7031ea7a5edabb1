/*
 * Exception for a missing user account, with one shared instance carrying code 0. Any two
 * AccountNotFound objects compare equal whatever their code or message, so hashCode returns one
 * fixed value to stay consistent with equals.
 */
package app.account.flow;

public final class AccountNotFound extends PassportException {

    public static final AccountNotFound ACCOUNT_NOT_FOUND = new AccountNotFound(0, "User account not found");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountNotFound)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -750128087;
    }

    @Override
    public final String toString() {
        return "AccountNotFound";
    }

    public AccountNotFound(int i, String reason) {
        super(i, reason);
    }
}
