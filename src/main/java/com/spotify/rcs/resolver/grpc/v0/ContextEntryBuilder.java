/*
 * Builds Context.ContextEntry messages on top of the protobuf lite builder: setKey and setValue
 * first ensure the builder owns a private copy of the message, then hand the string to static
 * setters on ContextEntry. Most other members pass straight to the superclass. The three mergeFrom
 * overloads catch anything the superclass throws and pass it through rethrow, so callers get parse
 * errors without a declared checked exception.
 */
package com.spotify.rcs.resolver.grpc.v0;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;


public final class ContextEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ContextEntryBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setKey(String key) {
        // copyOnWrite must run before instance is mutated, so a message already returned by
        // buildPartial is not changed by later setter calls.
        copyOnWrite();
        Context.ContextEntry.setKey((Context.ContextEntry) this.instance, key);
    }

    public final void setValue(String value) {
        copyOnWrite();
        Context.ContextEntry.setValue((Context.ContextEntry) this.instance, value);
    }

    @Override
    public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite message) {
        return super.internalMergeFrom((GeneratedMessageLite) message);
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int off, int len) {
        try {
            return super.mergeFrom(data, off, len);
        } catch (Throwable th) {
            // rethrow's own throw always escapes, so this throw only meets the compiler's need for
            // a return or throw on this path.
            throw rethrow(th);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int off, int len, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(data, off, len, extensionRegistry);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            return super.mergeFrom(input, extensionRegistry);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
        return super.buildPartial();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
