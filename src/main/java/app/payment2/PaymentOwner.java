/*
 * Marker type that extends BaseOwner and declares no members of its own.
 */
package app.payment2;

import base.BaseOwner;

public interface PaymentOwner extends BaseOwner {
}
