/*
 * Returns the serializer stored in CommonParamsProvider.properties, read through getValue() and
 * cast to KSerializer.
 */
package app.paymentsheet.serialization;

public final class SerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) CommonParamsProvider.properties.getValue();
    }
}
