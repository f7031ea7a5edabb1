package com.yandex.passport.internal.database;

/**
 * One row of the "children" table: a child account of a parent account.
 */
public final class ChildRow {
    public final String parentName;
    public final long uid;
    public final String displayName;
    public final String login;
    public final String publicName;
    public final String firstName;
    public final String avatarUrl;
    public final boolean hasPlus;
    public final boolean isBetaTester;

    public ChildRow(String parentName, long uid, String displayName, String login, String publicName, String firstName, String avatarUrl, boolean hasPlus, boolean isBetaTester) {
        this.parentName = parentName;
        this.uid = uid;
        this.displayName = displayName;
        this.login = login;
        this.publicName = publicName;
        this.firstName = firstName;
        this.avatarUrl = avatarUrl;
        this.hasPlus = hasPlus;
        this.isBetaTester = isBetaTester;
    }
}
