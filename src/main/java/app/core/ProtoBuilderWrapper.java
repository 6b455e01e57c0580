/*
 * Protobuf lite Builder that forwards every overridden method to the superclass. The three
 * mergeFrom overloads catch any Throwable and pass it through a generic rethrow helper, so checked
 * exceptions from the superclass reach the caller unchanged even though these overrides declare no
 * throws clause.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    @Override
    public GeneratedMessageLite buildPartial() {
        return super.buildPartial();
    }

    @Override
    public GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite input) {
        return super.internalMergeFrom(input);
    }

    @Override
    public GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            return super.mergeFrom(input, registry);
        } catch (Throwable error) {
            // rethrow never returns; putting throw in front of the call ends the catch block with
            // a throw statement, so no return is needed after it.
            throw rethrow(error);
        }
    }

    @Override
    public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) {
        try {
            return super.mergeFrom(bytes, offset, length);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) {
        try {
            return super.mergeFrom(bytes, offset, length, registry);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public ProtoBuilderWrapper(GeneratedMessageLite messageLite) {
        // The message passed in becomes the builder's default instance.
        super(messageLite);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; an
        // IOException from the superclass leaves mergeFrom unwrapped.
        throw (T) thrown;
    }
}
