package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoBuilder(com.google.protobuf.e protoBuilder) {
        super(protoBuilder);
    }

    @Override
    public final ProtoResult internalMergeFrom(ProtoInput protoInput) {
        // protoInput must be a com.google.protobuf.e; any other type throws ClassCastException.
        return super.internalMergeFrom((com.google.protobuf.e) protoInput);
    }

    @Override
    public final Object clone() {
        // Returns a copy of the builder, not this instance.
        return super.cloneBuilder();
    }

    @Override
    public final ProtoResult mergeFrom(byte[] byteArray, int i, int i1) {
        try {
            return super.mergeFromBytes(byteArray, 0, i1);
        } catch (Throwable throwable) {
            // Passes the original throwable, checked or not, up unchanged. The throw statement
            // only satisfies the compiler; rethrow never returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] byteArray, int i, int i1, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return super.mergeFromBytesWithRegistry(byteArray, 0, i1, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final ProtoResult mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            return super.mergeFromStream(codedInputStream, extensionRegistryLite);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.getDefaultMessage();
    }

    @Override
    public final MessageLite buildPartial() {
        return super.buildPartialMessage();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites. The cast is erased, so the throwable is
        // thrown as it is, with no wrapping.
        throw (T) thrown;
    }

}
