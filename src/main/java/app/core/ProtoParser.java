/*
 * Parses a byte array into a protobuf message of the same type as a stored default instance, using
 * an empty extension registry. It rejects a parsed message that is missing required fields.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoParser implements MessageParser {
    /**
     * One empty registry is shared by every parser, so no extensions are recognized.
     */
    public static final ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
    public final com.google.protobuf.e defaultInstance;

    public ProtoParser(com.google.protobuf.e eVar) {
        this.defaultInstance = eVar;
    }

    public final com.google.protobuf.e parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        int length = bArr.length;
        ExtensionRegistryLite registry = extensionRegistry;
        // Parses the whole array, from offset 0 to its length.
        com.google.protobuf.e e = com.google.protobuf.e.e(this.defaultInstance, bArr, 0, length, registry);
        // A message missing required fields becomes an InvalidProtocolBufferException carrying
        // that message's text. A null result is returned as it is.
        if (e != null && !e.isInitialized()) {
            Throwable newUninitializedMessageException = e.newUninitializedMessageException();
            newUninitializedMessageException.getClass();
            throw new InvalidProtocolBufferException(newUninitializedMessageException.getMessage());
        }
        return e;
    }
}
