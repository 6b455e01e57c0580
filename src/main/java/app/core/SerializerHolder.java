/*
 * Returns the serializer held by the Lazy in SerializerSource, which is built on first access.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) ((kotlin.Lazy) SerializerSource.lazySerializer).getValue();
    }
}
