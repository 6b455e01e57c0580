/*
 * A protobuf-lite builder whose overrides all delegate to GeneratedMessageLite.Builder. Each of
 * the three mergeFrom overloads catches any Throwable and rethrows it through a generic helper. As
 * a result, checked parse exceptions from the base builder escape methods that do not declare
 * them.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneratedMessageWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The message is passed to the base builder, which uses it as the default instance for this
     * builder.
     */
    public GeneratedMessageWrapper(GeneratedMessageLite message) {
        super(message);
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
    public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
        return super.internalMergeFrom(message);
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) {
        try {
            // Errors and runtime exceptions pass through as the same object, unwrapped, just like
            // checked ones.
            return super.mergeFrom(bytes, offset, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return super.mergeFrom(bytes, offset, length, extensionRegistryLite);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return super.mergeFrom(codedInputStream, extensionRegistryLite);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
