package com.yandex.passport.internal.database.tables;

/**
 * The "children" table: the child accounts of each parent account (by the parent's account
 * name), kept with the fields the account list shows; a row marked is_deleted is left out.
 */
public final class ChildTable {
    public static final String TABLE = "children";
    public static final String CREATE = "CREATE TABLE children (parent_name TEXT NOT NULL, uid INTEGER NOT NULL, display_name TEXT, login TEXT, public_name TEXT, first_name TEXT, avatar_url TEXT, has_plus INTEGER NOT NULL DEFAULT 0, is_beta_tester INTEGER NOT NULL DEFAULT 0, is_deleted INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (parent_name, uid))";

    private ChildTable() {
    }
}
