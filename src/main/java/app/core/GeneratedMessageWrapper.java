package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder wrapper that hands building, cloning, the default instance and merging to the base
 * class.
 */
public final class GeneratedMessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GeneratedMessageWrapper(com.google.protobuf.e message) {
        super(message);
    }

    @Override
    public final MessageLite buildPartial() {
        return super.buildPartialMessage();
    }

    @Override
    public final Object clone() {
        return super.cloneBuilder();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.getDefaultMessage();
    }

    @Override
    public final ProtoResult internalMergeFrom(ProtoInput inputUs) {
        // Throws ClassCastException unless the input is the protobuf type the base expects.
        return super.internalMergeFrom((com.google.protobuf.e) inputUs);
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bytes, int offset, int length) {
        try {
            return super.mergeFromBytes(bytes, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistry extensionRegistryLite) {
        try {
            return super.mergeFromBytesWithRegistry(bytes, 0, length, extensionRegistryLite);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistryLite) {
        try {
            return super.mergeFromInput(codedInputStream, extensionRegistryLite);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
