/*
 * Publishes a protobuf message to the store, keyed by its class's simple name with its serialized
 * bytes as payload, and returns the store's int result.
 */
package app.core;

public final class ProtoSerializer {
    public final EventPublisher store;

    public ProtoSerializer(EventPublisher store) {
        this.store = store;
    }

    public final int serialize(com.google.protobuf.e message) {
        String prefixKey = message.getClass().getSimpleName();
        byte[] serializedMsg = message.toByteArray();
        return store.publish(prefixKey, serializedMsg, null, null);
    }
}
