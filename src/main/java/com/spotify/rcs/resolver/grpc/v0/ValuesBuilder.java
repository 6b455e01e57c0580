/*
 * Builds Context messages through GeneratedMessageLite.Builder, adding setValues, which passes a
 * list to Context.setValues for the message being built. setValues first makes sure the builder
 * owns its instance; buildPartial, clone and the mergeFrom overloads forward to the base class,
 * and the mergeFrom overloads rethrow checked parse errors undeclared.
 */
package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for Context; apart from setValues every override forwards to GeneratedMessageLite.Builder.
 */
public final class ValuesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ValuesBuilder(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
        return super.buildPartial();
    }

    public final void setValues(ArrayList values) {
        // copyOnWrite gives this builder its own instance if buildPartial already handed the
        // current one out, so a built message is not changed by this call.
        this.copyOnWrite();
        // The cast holds only if the builder was created with a Context default instance; any
        // other message type makes it throw ClassCastException.
        Context.setValues(((Context)this.instance), values);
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
    public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite input) {
        // Any GeneratedMessageLite that is not a GeneratedMessageLite fails here with ClassCastException.
        return super.internalMergeFrom(((GeneratedMessageLite)input));
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Parsed fields merge with, rather than replace, what setValues or earlier merges
            // already put in the instance.
            return super.mergeFrom(input, extensionRegistry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length) {
        try {
            return super.mergeFrom(bytes, offset, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(bytes, offset, length, extensionRegistry);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the base class without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
