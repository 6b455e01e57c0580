/*
 * Builder for the ConfigurationFetched protobuf lite message. The two setters call copyOnWrite and
 * then write one field through a static helper on the message class. The remaining overrides
 * forward to base-class methods for cloning, building and merging. The merge overrides rethrow any
 * checked exception unchanged through sneakyThrow.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLite;

import com.spotify.messages.ConfigurationFetched;

public final class ConfigurationFetchedBuilder extends GeneratedMessageLite.Builder implements MessageAccessor {
    public final void setCount(int i) {
        // copyOnWrite must come first, so a message already built from this builder keeps its old
        // count after the write.
        copyOnWrite();
        ConfigurationFetched.applyCount((ConfigurationFetched) this.instance, i);
    }

    public final void setName(String str) {
        // Same copy-before-write order as setCount, so earlier built messages keep their old name.
        copyOnWrite();
        ConfigurationFetched.applyName((ConfigurationFetched) this.instance, str);
    }

    @Override
    public final Object clone() {
        return super.cloneBuilder();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return super.getDefaultMessage();
    }

    @Override
    public final MessageLite buildPartial() {
        // Returns the message as built so far, without the required-field check that a full build
        // would apply.
        return super.buildPartialMessage();
    }

    @Override
    public final ProtoResult internalMergeFrom(MessageBase messageBase) {
        return super.internalMergeFrom((com.google.protobuf.e) messageBase);
    }

    @Override
    public final ProtoResult mergeFrom(CodedInputStream codedInput, ExtensionLookup extensionLookup) {
        try {
            // Any Throwable from the base merge, checked or not, is rethrown as is by sneakyThrow.
            // Callers therefore see the original exception type, even though this method declares
            // none.
            return super.mergeFromStream(codedInput, extensionLookup);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bArr, int i, int i2) {
        try {
            return super.mergeFromRange(bArr, i, i2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ProtoResult mergeFrom(byte[] bArr, int i, int i2, ExtensionLookup extensionLookup) {
        try {
            return super.mergeFromRangeWithExtensions(bArr, i, i2, extensionLookup);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ConfigurationFetchedBuilder(com.google.protobuf.e eVar) {
        super(eVar);
    }

    // Rethrows checked exceptions of the base class without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
