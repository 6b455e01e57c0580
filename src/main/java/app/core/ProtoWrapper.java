package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;

/**
 * Each operation is passed to MessageBuilderBase, with return types narrowed to MessageLite and
 * ProtoMessageBuilder.
 */
public final class ProtoWrapper extends MessageBuilderBase implements ProtoMessageOrBuilder {

    public ProtoWrapper(com.google.protobuf.e builder) {
        super(builder);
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
        return super.getDefaultMessageForType();
    }

    @Override
    public final ProtoMessageBuilder internalMergeFrom(AbstractProtoMessage message) {
        return super.internalMergeFrom((com.google.protobuf.e) message);
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(CodedInputStream input, x86 extensionRegistry) {
        // Any throwable from the base merge, checked ones included, propagates as-is instead of
        // being wrapped.
        try {
            return super.mergeFromInput(input, extensionRegistry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(byte[] data, int offset, int length) {
        try {
            return super.mergeFromBytes(data, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(byte[] data, int off, int len, x86 extensionRegistry) {
        try {
            return super.mergeFromBytes(data, 0, len, extensionRegistry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
