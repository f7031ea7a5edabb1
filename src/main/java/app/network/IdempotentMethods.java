/*
 * Holds the HTTP method names treated as idempotent: GET, HEAD and DELETE.
 */
package app.network;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class IdempotentMethods {
    public static final Set idempotentMethods = SetsKt.setOf(new String[]{"GET", "HEAD", "DELETE"});
}
