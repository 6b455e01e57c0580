/*
 * Wraps the protobuf-lite message Builder. Each mergeFrom overload calls the base method and lets
 * any checked exception, such as an IOException from parsing, escape unchanged as though it were
 * unchecked. Callers therefore see the original exception object rather than a wrapper, and they
 * do not have to catch or declare it.
 */
package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;


/**
 * Each operation is passed to GeneratedMessageLite.Builder, with return types narrowed to GeneratedMessageLite and
 * its Builder.
 */
public final class ProtoWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * The message passed in goes to the base Builder, which uses it as the default instance that
     * building starts from.
     */
    public ProtoWrapper(GeneratedMessageLite builder) {
        super(builder);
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
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(input, extensionRegistry);
        } catch (Throwable thrown) {
            // The rethrow keeps the original exception type and stack trace, and the throw keyword
            // tells the compiler that this branch ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) {
        try {
            return super.mergeFrom(data, offset, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(data, off, len, extensionRegistry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is thrown unchanged. The method
        // never returns normally, and its RuntimeException return type exists only so call sites
        // can write throw.
        throw (T) thrown;
    }
}
