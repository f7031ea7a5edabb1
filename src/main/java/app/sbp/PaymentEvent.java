/*
 * Marker type that puts payment events under the shared Event type.
 */
package app.sbp;

import events.Event;

public interface PaymentEvent extends Event {}
