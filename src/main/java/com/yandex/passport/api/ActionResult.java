/*
 * Marker interface with no members, implemented by the failure and success results of actions.
 */
package com.yandex.passport.api;

public interface ActionResult {
}
