package app.core;

public abstract class SerializerProviderHolder {
    /**
     * A single SerializerProvider4, created when this class initializes.
     */
    public static final SerializerProvider4 Companion = new SerializerProvider4();
}
