/*
 * Builder for a GeneratedMessageLite message whose parsing entry points never wrap errors. The
 * three mergeFrom variants catch any Throwable from the library parser and rethrow the same object
 * through sneakyThrow, so checked I/O failures escape without a throws clause. The other overrides
 * return the library results as they are.
 */
package app.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf message builder whose overrides all forward to the GeneratedMessageLite.Builder variants.
 */
public final class PartialMessageBuilder
extends GeneratedMessageLite.Builder
implements MessageLiteOrBuilder {
    public PartialMessageBuilder(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
        return super.buildPartial();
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
    public final GeneratedMessageLite.Builder internalMergeFrom(GeneratedMessageLite protoInput) {
        return super.internalMergeFrom(protoInput);
    }

    /**
     * Catching Throwable covers IOException subclasses such as protobuf's parse exceptions as well
     * as runtime errors. None are wrapped, so callers see the original type and stack trace.
     */
    @Override
    public final GeneratedMessageLite.Builder mergeFrom(CodedInputStream codedInput, ExtensionRegistryLite registry) {
        try {
            return super.mergeFrom(codedInput, registry);
        }
        catch (Throwable throwable) {
            throw PartialMessageBuilder.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * Byte-array variant that parses length bytes starting at offset, with the same rethrow rule.
     */
    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length) {
        try {
            return super.mergeFrom(data, offset, length);
        }
        catch (Throwable throwable) {
            throw PartialMessageBuilder.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * Same as above, with a registry used to resolve extensions while parsing.
     */
    @Override
    public final GeneratedMessageLite.Builder mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry) {
        try {
            return super.mergeFrom(data, offset, length, registry);
        }
        catch (Throwable throwable) {
            throw PartialMessageBuilder.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast does nothing after erasure, so the original throwable propagates and
        // the declared RuntimeException return is never produced.
        throw (T)throwable;
    }
}
