package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Overrides the builder API by forwarding to the base class's numbered variants.
 */
public final class ProtoBuilderWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    @Override
    public MessageLite buildPartial() {
        return super.buildPartial_2();
    }

    @Override
    public Object clone() {
        return super.clone_2();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType_2();
    }

    @Override
    public ProtoResult internalMergeFrom(ProtoInput input) {
        return super.internalMergeFrom((com.google.protobuf.e) input);
    }

    @Override
    public ProtoResult mergeFrom(CodedInputStream input, x86 registry) {
        try {
            return super.mergeFrom_4(input, registry);
        } catch (Throwable error) {
            // Anything mergeFrom throws leaves unchanged, with no wrapping, even though this
            // signature declares no checked exception.
            throw rethrow(error);
        }
    }

    @Override
    public ProtoResult mergeFrom(byte[] bytes, int offset, int length) {
        try {
            return super.mergeFrom_3(bytes, 0, length);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public ProtoResult mergeFrom(byte[] bytes, int offset, int length, x86 registry) {
        try {
            return super.mergeFrom_2(bytes, 0, length, registry);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public ProtoBuilderWrapper(com.google.protobuf.e messageLite) {
        super(messageLite);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
