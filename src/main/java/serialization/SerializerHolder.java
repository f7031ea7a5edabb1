/*
 * Returns the serializer held in CommonParamsProvider's properties value, cast to KSerializer.
 */
package serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) CommonParamsProvider.properties.getValue();
    }
}
