/*
 * Serializes an UnsignedLong as an inline wrapper around a plain long, so the encoded value is the
 * raw 64-bit pattern and decode wraps it again unchanged.
 */
package app.core;

import kotlinx.serialization.KSerializer;

/** @noinspection ALL*/
public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE;
    public static final InlineDescriptor descriptor;

    @Override
    public final void encode(Encoder encoder, Object value) {
        long unboxed = ((UnsignedLong) value).value;
        // Unsigned values above Long.MAX_VALUE are written as negative longs. For example,
        // unsigned 2^64 - 1 encodes as -1 and decodes back to the same bits.
        encoder.beginInline(descriptor).encodeLong(unboxed);
    }

    @Override
    public final Object decode(Decoder decoder) {
        long raw = decoder.beginInline(descriptor).decodeLong();
        return new UnsignedLong(raw);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ULongSerializer instance = new ULongSerializer();
        INSTANCE = instance;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The descriptor carries the kotlin.ULong name and takes its shape from LongSerializer. It
        // is built once, together with INSTANCE, when the class loads.
        descriptor = UiHelpersKt.createLabel("kotlin.ULong", longSerializer);
    }
}
