/*
 * Holds a user's id, name and display name, all three mandatory, as the user element of WebAuthn
 * registration data. UserSerializer reads and writes it.
 */
package com.yandex.passport.sloth.command.data;

import A.HashUtils;
import F6.StringBuilderUtil;
import kotlinx.serialization.Serializable;

@Serializable
public final class User {

    public static final UserCompanion Companion = new UserCompanion();
    public final String displayName;
    public final String id;
    public final String name;

    /**
     * seen must have bits 1, 2 and 4 all set, so seen & 7 must equal 7. For example, seen = 3
     * (displayName missing) is rejected through D5.a_2.a0, and throw null stops construction if
     * that call returns.
     */
    public User(int seen, String id, String name, String displayName) {
        if (7 != (seen & 7)) {
            D5.a_2.a0(seen, 7, UserSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        if (!D5.a_2.f(this.id, user.id) || !D5.a_2.f(this.name, user.name)) {
            return false;
        }
        return D5.a_2.f(this.displayName, user.displayName);
    }

    public int hashCode() {
        // displayName and id are dereferenced with no null check.
        return this.displayName.hashCode() + HashUtils.combineHash(this.name, this.id.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("User(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", displayName=");
        return StringBuilderUtil.appendLast(sb, this.displayName, ')');
    }
}
