/*
 * Exposes the shared PayloadSerializer instance as a kotlinx KSerializer.
 */
package payment.serialization;

import kotlinx.serialization.KSerializer;

public final class PaymentSerializers {

    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
