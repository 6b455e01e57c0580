package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import app.core.CodedInput;
import app.core.ProtoResult;
import app.core.ExtensionRegistry;
import app.core.ProtoInput;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder whose overrides all forward to the numbered variants in GeneratedMessageLite.Builder, so the
 * behaviour lives there.
 */
public final class ResolveResultBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResolveResultBuilder(GeneratedMessageLite message) {
        super(message);
    }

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
    public final ProtoResult internalMergeFrom(ProtoInput input) {
        // Any ProtoInput that is not a GeneratedMessageLite fails here with ClassCastException
        // before merging starts.
        return super.internalMergeFrom(((GeneratedMessageLite)input));
    }

    @Override
    public final ProtoResult mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) {
        try {
            return super.mergeFrom_4(input, extensionRegistry);
        } catch (Throwable thrown) {
            // The leading throw marks this branch as ending, since rethrowUnchecked never returns
            // normally.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bytes, int offset, int length) {
        try {
            return super.mergeFrom_3(bytes, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistry extensionRegistry) {
        try {
            return super.mergeFrom_2(bytes, 0, length, extensionRegistry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the base class without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so no throws clause is needed; the
        // erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
