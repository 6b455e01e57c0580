package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements ProtoMessageOrBuilder {
    @Override
    public final MessageLite buildPartial() {
        return super.buildPartial_2();
    }

    @Override
    public final Object clone() {
        return super.clone_2();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType_2();
    }

    @Override
    public final ProtoResult internalMergeFrom(ProtoInput protoInput) {
        // protoInput must be a com.google.protobuf.e instance, or this cast throws
        // ClassCastException.
        return super.internalMergeFrom((com.google.protobuf.e) protoInput);
    }

    @Override
    public final ProtoResult mergeFrom(CodedInputStream codedInput, ExtensionRegistry extensionRegistry) {
        try {
            return super.mergeFrom_4(codedInput, extensionRegistry);
        } catch (Throwable th) {
            // Checked parse exceptions propagate unwrapped even though this method does not
            // declare them.
            throw ProtoMessageBuilder.sneakyThrow(th);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] data, int offset, int length) {
        try {
            return super.mergeFrom_3(data, 0, length);
        } catch (Throwable th) {
            throw ProtoMessageBuilder.sneakyThrow(th);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] data, int offset, int length, ExtensionRegistry extensionRegistry) {
        try {
            return super.mergeFrom_2(data, 0, length, extensionRegistry);
        } catch (Throwable th) {
            throw ProtoMessageBuilder.sneakyThrow(th);
        }
    }

    public ProtoMessageBuilder(com.google.protobuf.e defaultInstance) {
        super(defaultInstance);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The erased cast does nothing at runtime, and the return type only lets callers write
        // "throw sneakyThrow(th)".
        throw (T) th;
    }
}
