package com.yandex.passport.internal.database;

/**
 * A row of the "children" table (a child account of a parent account) as
 * AppUtils.accountFromCursor reads it: the uid (-1 when missing), the parent
 * account's name, whether it is a child account and has Plus, its display login, display name,
 * public name and avatar URL, and whether it is marked deleted.
 */
public final class a_2 {
    public final long uid;
    public final String parentName;
    public final boolean isChild;
    public final boolean hasPlus;
    public final String displayLogin;
    public final String displayName;
    public final String publicName;
    public final String avatarUrl;
    public final boolean isDeleted;

    public a_2(long uid, String parentName, boolean isChild, boolean hasPlus, String displayLogin, String displayName, String publicName, String avatarUrl, boolean isDeleted) {
        this.uid = uid;
        this.parentName = parentName;
        this.isChild = isChild;
        this.hasPlus = hasPlus;
        this.displayLogin = displayLogin;
        this.displayName = displayName;
        this.publicName = publicName;
        this.avatarUrl = avatarUrl;
        this.isDeleted = isDeleted;
    }
}
