package com.yandex.passport.internal.database.tables;

/**
 * The "children" table: the child accounts of each parent account (by the parent's account
 * name), in the columns AppUtils.accountFromCursor reads; a row marked is_deleted is left out.
 */
public final class ChildTable {
    public static final String TABLE = "children";
    public static final String CREATE = "CREATE TABLE children (parent_name TEXT NOT NULL, uid INTEGER NOT NULL, is_child INTEGER NOT NULL DEFAULT 0, has_plus INTEGER NOT NULL DEFAULT 0, display_login TEXT, display_name TEXT, public_name TEXT, avatar_url TEXT, is_deleted INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (parent_name, uid))";

    private ChildTable() {
    }
}
