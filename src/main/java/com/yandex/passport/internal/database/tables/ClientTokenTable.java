package com.yandex.passport.internal.database.tables;

/**
 * The "tokens" table: the client token each account (by uid) holds for a client id.
 */
public final class ClientTokenTable {
    public static final String TABLE = "tokens";
    public static final String[] PROJECTION = {"uid", "client_id", "client_token"};
    public static final String CREATE = "CREATE TABLE tokens (uid TEXT NOT NULL, client_id TEXT NOT NULL, client_token TEXT NOT NULL, PRIMARY KEY (uid, client_id))";

    private ClientTokenTable() {
    }
}
