/*
 * Declares an interface with no members, so it places no requirements on implementers.
 */
package com.yandex.passport.internal.push;

public interface PushHandler2 {
    // Empty
}
