package app.core;

public final class SerializerProvider4 {

    /**
     * Returns tu7.a on every call instead of building a new serializer.
     */
    public final r18 serializer() {
        return tu7.a;
    }
}
