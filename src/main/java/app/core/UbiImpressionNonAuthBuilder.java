/*
 * Protobuf lite builder for an impression message. The overridden methods forward to base-class
 * variants, and the mergeFrom wrappers rethrow any failure unchanged. Two setters write the page
 * and view URIs into the message under construction.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;

import com.spotify.messages.UbiProd1ImpressionNonAuth;

public final class UbiImpressionNonAuthBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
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
        return super.internalMergeFrom((com.google.protobuf.e) protoInput);
    }

    @Override
    public final ProtoResult mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite emptyRegistryProvider) {
        try {
            // Catching Throwable also covers errors and runtime exceptions; each one passes
            // through sneakyThrow as the same object, and nothing is returned on failure.
            return super.mergeFrom_4(codedInput, emptyRegistryProvider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bArr, int i, int i2) {
        try {
            return super.mergeFrom_3(bArr, i, i2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bArr, int i, int i2, ExtensionRegistryLite emptyRegistryProvider) {
        try {
            return super.mergeFrom_2(bArr, i, i2, emptyRegistryProvider);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setPageUri(String str) {
        // copyOnWrite must run before each write, so the builder does not change an instance it
        // has already handed out.
        copyOnWrite();
        UbiProd1ImpressionNonAuth.C((UbiProd1ImpressionNonAuth) this.instance, str);
    }

    public final void setViewUri(String str) {
        copyOnWrite();
        UbiProd1ImpressionNonAuth.D((UbiProd1ImpressionNonAuth) this.instance, str);
    }

    public UbiImpressionNonAuthBuilder(com.google.protobuf.e eVar) {
        super(eVar);
    }

    // Rethrows checked exceptions from the base class without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates; the declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
