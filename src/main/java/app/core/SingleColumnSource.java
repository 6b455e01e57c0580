/*
 * Serializer stub that only reports its type parameter. It holds one ValueSerializer and returns
 * it from typeParameterSerializers, while encoding, decoding and getType throw
 * IllegalStateException.
 */
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

public final class SingleColumnSource implements GeneratedSerializer {
    public final ValueSerializer column;

    public SingleColumnSource(ValueSerializer serializer) {
        this.column = serializer;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return AudioUtils.emptyArray;
    }

    @Override
    public final void setValue(ValueEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object getValue(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final ValueSerializer[] typeParameterSerializers() {
        // Builds a new one-element array on each call, so callers never share an array.
        return new ValueSerializer[]{this.column};
    }

    @Override
    public final SchemaDescriptor getType() {
        throw new IllegalStateException("unsupported");
    }
}
