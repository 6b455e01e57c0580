package app.core;

import app.core.r18;

public final class SerializerProvider {
    /**
     * Always returns the same shared SerializerObject instance.
     */
    public final r18 serializer() {
        return SerializerObject.INSTANCE;
    }
}
