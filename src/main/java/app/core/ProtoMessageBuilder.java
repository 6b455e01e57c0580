/*
 * Concrete protobuf-lite builder whose overrides delegate to GeneratedMessageLite.Builder. Each
 * mergeFrom variant rethrows any failure from the superclass as it is through sneakyThrow. Checked
 * exceptions such as InvalidProtocolBufferException or IOException therefore still reach callers,
 * even though these overrides declare none.
 */
package app.core;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;


public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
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
    public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
        return super.internalMergeFrom(protoInput);
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(codedInput, extensionRegistry);
        } catch (Throwable th) {
            // Errors and runtime exceptions pass through unwrapped too, because every Throwable is
            // rethrown as it is.
            throw ProtoMessageBuilder.sneakyThrow(th);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) {
        try {
            return super.mergeFrom(data, offset, length);
        } catch (Throwable th) {
            throw ProtoMessageBuilder.sneakyThrow(th);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(data, offset, length, extensionRegistry);
        } catch (Throwable th) {
            throw ProtoMessageBuilder.sneakyThrow(th);
        }
    }

    /**
     * The default instance given here is what the builder starts from and what
     * getDefaultInstanceForType reports.
     */
    public ProtoMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
