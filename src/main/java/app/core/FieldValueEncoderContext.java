/*
 * Single-use encoder context that writes one value for the currently set field through the wrapped
 * ProtobufDataEncoder. Once a string or boolean has been added, any further add throws
 * EncodingException, and nothing here resets encoded.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class FieldValueEncoderContext implements EncoderContext {
    /**
     * field and skipDefault must be set before the first add call, since both are passed straight
     * to the encoder.
     */
    public FieldDescriptor field;
    public boolean encoded = false;
    public boolean skipDefault = false;
    public final ProtobufDataEncoder encoder;

    public FieldValueEncoderContext(ProtobufDataEncoder objectEncoderContext) {
        this.encoder = objectEncoderContext;
    }

    @Override
    public final EncoderContext addString(String str) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.encoder.encodeObject(this.field, str, this.skipDefault);
        return this;
    }

    @Override
    public final EncoderContext addBoolean(boolean z) throws IOException {
        if (!this.encoded) {
            this.encoded = true;
            // Booleans are written as ints: true as 1 and false as 0.
            this.encoder.encodeInt(this.field, z ? 1 : 0, this.skipDefault);
            return this;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
}
