package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.GeneratedMessageLite;

import core.CodedInput;
import com.google.protobuf.ExtensionRegistryLite;
import app.core.MessageOrBuilder2;
import core.ProtoBuilderBase;
import core.ProtoInput;
import core.ProtoMessage;
import core.ProtoResult;

public final class ContextEntryBuilder extends ProtoBuilderBase implements MessageOrBuilder2 {
    /**
     * The default instance must be a Context.ContextEntry, since the setters cast this.instance to
     * it.
     */
    public ContextEntryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setKey(String key) {
        // Every setter copies the instance before writing to it, so changes land on this builder's
        // own instance.
        copyOnWrite();
        Context.ContextEntry.setKey((Context.ContextEntry) this.instance, key);
    }

    public final void setValue(String value) {
        copyOnWrite();
        Context.ContextEntry.setValue((Context.ContextEntry) this.instance, value);
    }

    @Override
    public final ProtoResult internalMergeFrom(ProtoInput message) {
        // Input that is not a GeneratedMessageLite fails here with ClassCastException.
        return super.internalMergeFrom((GeneratedMessageLite) message);
    }

    @Override
    public final Object clone() {
        return super.clone_2();
    }

    @Override
    public final ProtoResult mergeFrom(byte[] data, int off, int len) {
        try {
            return super.mergeFrom_3(data, 0, len);
        } catch (Throwable th) {
            // The throw never returns normally; rethrow passes any checked exception from the
            // parent merge through unchanged, so this method needs no throws clause.
            throw rethrow(th);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom_2(data, 0, len, extensionRegistry);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ProtoResult mergeFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom_4(input, extensionRegistry);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return super.getDefaultInstanceForType_2();
    }

    @Override
    public final ProtoMessage buildPartial() {
        return super.buildPartial_2();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
