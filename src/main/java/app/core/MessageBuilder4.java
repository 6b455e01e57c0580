package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Forwards every call to the base builder, narrowing the declared return types.
 */
public final class MessageBuilder4 extends MessageBuilderBase implements MessageLiteOrBuilder {
    public MessageBuilder4(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final MessageLite buildPartial() {
        return super.buildPartial();
    }

    @Override
    public final Object clone() {
        return super.clone();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final ProtoResult internalMergeFrom(ProtoInput input) {
        // The input must be a GeneratedMessageLite; any other ProtoInput fails the cast.
        return super.internalMergeFrom(((com.google.protobuf.GeneratedMessageLite)input));
    }

    @Override
    public final ProtoResult mergeFrom(CodedInputStream input, ExtensionLookup extensions) {
        // Rethrows the failure unchanged, even when it is checked, rather than wrapping it.
        try {
            return super.mergeFrom(input, extensions);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] data, int offset, int length) {
        try {
            return super.mergeFrom(data, 0, length);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] data, int offset, int length, ExtensionLookup extensions) {
        try {
            return super.mergeFrom(data, 0, length, extensions);
        }
        catch(Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Throws its argument and never returns. The return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
