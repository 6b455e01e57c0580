/*
 * Encodes and decodes ULongArrayType values one long at a time, through the storage array.
 * writeContent writes the first i longs as inline elements. On the way in, toBuilder seeds a
 * LongBufferBuilder with the existing longs, and readElement appends each decoded long at the
 * builder's position.
 */
package app.core;

public final class LongArrayTypeAdapter extends PrimitiveArrayCodec {
    public static final LongArrayTypeAdapter INSTANCE = new LongArrayTypeAdapter(UnsignedLongSerializer.INSTANCE);

    public LongArrayTypeAdapter(ElementSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object getter) {
        return ((ULongArrayType) getter).storage.length;
    }

    @Override
    public final void readElement(ElementDecoder getViewTransformer, int i, Object activeanimator) {
        LongBufferBuilder builder = (LongBufferBuilder) activeanimator;
        long o = getViewTransformer.decodeInlineElement(this.descriptor, i).decodeLong();
        // Runs before buffer and position are read, so the write below sees the builder's state
        // after any growth.
        ArrayBuilderBase.ensureRoom(builder);
        long[] buffer = builder.buffer;
        int position = builder.position;
        buffer[position] = o;
        builder.position = position + 1;
    }

    @Override
    public final Object toBuilder(Object getter) {
        ULongArrayType array = (ULongArrayType) getter;
        long[] content = array.storage;
        LongBufferBuilder active = new LongBufferBuilder();
        // The builder starts out holding the same array, not a copy. position starts at its
        // length, so decoded values are added after the existing ones.
        active.buffer = content;
        active.position = content.length;
        active.ensureCapacity(10);
        return active;
    }

    @Override
    public final Object empty() {
        long[] values = new long[0];
        return new ULongArrayType(values);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object getter, int i) {
        long[] values = ((ULongArrayType) getter).storage;
        // i is the number of elements to write and must not exceed storage.length, or values[i2]
        // throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(this.descriptor, i2).encodeLong(values[i2]);
        }
    }
}
