/*
 * Protobuf-lite builder subclass whose overrides all delegate straight to
 * GeneratedMessageLite.Builder, fixing their public signatures on this type. The three mergeFrom
 * overloads catch whatever the superclass throws and pass it to rethrow. Checked exceptions such
 * as InvalidProtocolBufferException or IOException therefore leave these methods unchanged even
 * though they declare no throws clause. The other overrides add no behavior beyond the superclass
 * call.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The given message goes to the superclass as this builder's default instance.
     */
    public ProtoBuilder(GeneratedMessageLite protoBuilder) {
        super(protoBuilder);
    }

    @Override
    public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
        return super.internalMergeFrom(protoInput);
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) {
        // Catching Throwable also catches runtime exceptions and errors; each one propagates as
        // the same object, never wrapped.
        try {
            return super.mergeFrom(data, offset, length);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(data, offset, length, extensionRegistry);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return super.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
        return super.buildPartial();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared RuntimeException is never returned, and callers write throw rethrow(...) only
        // to end the branch.
        throw (T) thrown;
    }

}
