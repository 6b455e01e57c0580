/*
 * Returns the KSerializer held in tu7.a and creates nothing itself.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {

    public final KSerializer serializer() {
        return tu7.a;
    }
}
