/*
 * Value type that pairs a bank display name, which may be null, with a scheme string that may not
 * be null. Equality, hashing and the text form are all derived from both fields.
 */
package payment.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BankData {
    public final String name;
    public final String scheme;

    public BankData(String str, String str2) {
        // Only scheme is checked. Because name can be null, equals compares both fields with a
        // null-aware comparison.
        Intrinsics.checkNotNullParameter(str2, "scheme");
        this.name = str;
        this.scheme = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankData)) {
            return false;
        }
        BankData bankData = (BankData) obj;
        return Intrinsics.areEqual(this.name, bankData.name) && Intrinsics.areEqual(this.scheme, bankData.scheme);
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0, so BankData(null, s) hashes to s.hashCode(). With name "A"
        // (hash 65) the result is 65 * 31 = 2015 plus the scheme's hash.
        int iHashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
        return iHashCode + this.scheme.hashCode();
    }

    @Override
    public final String toString() {
        return com.yandex.passport.internal.sso.a_2.n(new StringBuilder("BankData(name=").append(this.name).append(", scheme="),
                this.scheme, ")");
    }
}
