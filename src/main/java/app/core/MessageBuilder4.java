/*
 * Protobuf-lite builder that hands every operation to GeneratedMessageLite.Builder unchanged and
 * makes each override final. The three mergeFrom overloads pass their input to the superclass and
 * rethrow anything it throws through sneakyThrow, which neither wraps nor declares it.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilder4(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
        return super.buildPartial();
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite input) {
        return super.internalMergeFrom(input);
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) {
        try {
            return super.mergeFrom(input, extensions);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) {
        try {
            return super.mergeFrom(data, offset, length);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensions) {
        try {
            return super.mergeFrom(data, offset, length, extensions);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to the type parameter lets a checked exception such as an IOException leave a
     * method that declares none. The throw always runs, so the RuntimeException return type only
     * lets callers write throw sneakyThrow(error).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
