/*
 * Writes objects to an OutputStream in protocol buffer wire format. Each field starts with a
 * varint key: the field number shifted left by three plus a wire type. The wire type is 0 for
 * varints, 1 for 8-byte doubles, 2 for length-delimited strings, bytes and nested messages, and 5
 * for 4-byte floats. encodeObject picks the encoding from the value's runtime type, then tries the
 * per-class encoder maps, enums, and finally fallbackEncoder. Nested messages are encoded twice,
 * once into a byte counter for the length and once for real, by swapping the shared output field.
 * Passing true for z omits zero, empty or default values.
 */
package app.core;

import com.google.firebase.encoders.proto.ProtoEnum;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ValueWriter2 {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    public static final FieldSpec KEY_DESCRIPTOR;
    public static final FieldSpec VALUE_DESCRIPTOR;
    public static final BuiltInEncoder DEFAULT_CONFIG;
    public OutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final BuiltInEncoder fallbackEncoder;
    public final FieldEncoderContext fieldContext;

    /**
     * Reads the field number from the descriptor's MarkerAnnotation2 entry. Example: field 3 with
     * wire type 2 gives the key (3 << 3) | 2 = 26.
     */
    public static int getFieldNumber(FieldSpec fieldDescriptor) {
        MarkerAnnotation2 marker = (MarkerAnnotation2) fieldDescriptor.properties.get(MarkerAnnotation2.class);
        if (marker != null) {
            return ((FieldTag) marker).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, BuiltInEncoder builtInEncoder) {
        // The context is given this encoder and is reused, reset value by value, for every
        // scalar-encoder call.
        this.fieldContext = new FieldEncoderContext(this);
        this.output = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = builtInEncoder;
    }

    @Override
    public final ValueWriter2 writeObject(FieldSpec fieldDescriptor, Object obj) throws IOException {
        encodeObject(fieldDescriptor, obj, true);
        return this;
    }

    @Override
    public final ValueWriter2 writeDouble(FieldSpec fieldDescriptor, double d) throws IOException {
        encodeDouble(fieldDescriptor, d, true);
        return this;
    }

    @Override
    public final ValueWriter2 writeInt(FieldSpec fieldDescriptor, int i) throws IOException {
        encodeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final ValueWriter2 writeBoolean(FieldSpec fieldDescriptor, boolean z) throws IOException {
        encodeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueWriter2 writeLong(FieldSpec fieldDescriptor, long j) throws IOException {
        // Unlike the other writers there is no flag here, so zero is always skipped. The key uses
        // wire type 0.
        if (j == 0) {
            return this;
        }
        MarkerAnnotation2 marker = (MarkerAnnotation2) fieldDescriptor.properties.get(MarkerAnnotation2.class);
        if (marker != null) {
            writeVarint32(((FieldTag) marker).tag << 3);
            writeVarint64(j);
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public final void encodeDouble(FieldSpec fieldDescriptor, double d, boolean z) throws IOException {
        // Wire type 1: the double is written as eight little-endian bytes after the key.
        if (z && d == 0.0d) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
        this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
    }

    public final void encodeInt(FieldSpec fieldDescriptor, int i, boolean z) throws IOException {
        if (z && i == 0) {
            return;
        }
        MarkerAnnotation2 marker = (MarkerAnnotation2) fieldDescriptor.properties.get(MarkerAnnotation2.class);
        if (marker != null) {
            writeVarint32(((FieldTag) marker).tag << 3);
            // A negative int is written with an unsigned shift, which takes five bytes.
            writeVarint32(i);
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    public final void encodeObject(FieldSpec fieldDescriptor, Object obj, boolean z) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (z && charSequence.length() == 0) {
                return;
            }
            // The length is the UTF-8 byte count, not the char count, so "é" counts as two.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF8_CHARSET);
            writeVarint32(bytes.length);
            this.output.write(bytes);
        } else if (obj instanceof Collection) {
            // Each element is written as a repeated field under the same descriptor, with z false
            // so zero elements are kept.
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeObject(fieldDescriptor, it.next(), false);
            }
        } else if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                // Each map entry becomes its own nested message, encoded by DEFAULT_CONFIG, even
                // when empty.
                encodeNested(DEFAULT_CONFIG, fieldDescriptor, (Map.Entry) it2.next(), false);
            }
        } else if (obj instanceof Double) {
            encodeDouble(fieldDescriptor, ((Double) obj).doubleValue(), z);
        } else if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (z && floatValue == 0.0f) {
                return;
            }
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
            this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
        } else {
            if (obj instanceof Number) {
                // Integer, Long, Short and other Number types land here and are written as
                // varint64, so a negative Integer takes ten bytes.
                long longValue = ((Number) obj).longValue();
                if (z && longValue == 0) {
                    return;
                }
                MarkerAnnotation2 marker = (MarkerAnnotation2) fieldDescriptor.properties.get(MarkerAnnotation2.class);
                if (marker != null) {
                    writeVarint32(((FieldTag) marker).tag << 3);
                    writeVarint64(longValue);
                    return;
                } else {
                    throw new EncodingException("Field has no @Protobuf config");
                }
            }
            if (obj instanceof Boolean) {
                encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
            } else if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                if (z && bArr.length == 0) {
                    return;
                }
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(bArr.length);
                this.output.write(bArr);
            } else {
                // Lookups use the exact runtime class, so a subclass does not match an encoder
                // registered for its parent.
                NestedEncoder nestedEncoder = (NestedEncoder) this.objectEncoders.get(obj.getClass());
                if (nestedEncoder != null) {
                    encodeNested(nestedEncoder, fieldDescriptor, obj, z);
                    return;
                }
                ScalarEncoder valueEncoder = (TypedScalarEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    FieldEncoderContext context = this.fieldContext;
                    // The shared context is reset for this value before the scalar encoder writes
                    // through it.
                    context.hasValue = false;
                    context.descriptor = fieldDescriptor;
                    context.nullValue = z;
                    valueEncoder.encode(obj, context);
                    return;
                }
                // ProtoEnum is checked before Enum so a declared number wins over the ordinal.
                // Both pass true, so number 0 or the first constant is always omitted.
                if (obj instanceof ProtoEnum) {
                    encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
                } else if (obj instanceof Enum) {
                    encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
                } else {
                    // Anything else is handed to fallbackEncoder as a nested message.
                    encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
                }
            }
        }
    }

    public final void encodeNested(NestedEncoder encoder, FieldSpec fieldDescriptor, Object obj, boolean z) throws IOException {
        ByteCountingStream countingOutputStream = new ByteCountingStream();
        // The counter starts at zero and receives every byte written while output points at it.
        countingOutputStream.count = 0L;
        long j;
        try {
            OutputStream outputStream = this.output;
            // Measure the nested message length before writing it.
            this.output = countingOutputStream;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restoring output in finally keeps later writes going to the real stream even if
                // the encoder throws during measurement.
                this.output = outputStream;
            }
            j = countingOutputStream.count;
        } catch (Throwable th2) {
            try {
                countingOutputStream.close();
            } catch (Throwable th3) {
                th2.addSuppressed(th3);
            }
            throw th2;
        }
        countingOutputStream.close();
        // With z true, an empty nested message is dropped entirely. Otherwise the key and length
        // are written even when the length is 0. The encoder runs a second time here, so it must
        // write the same bytes it counted.
        if (!z || j != 0) {
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarint64(j);
            encoder.encode(obj, this);
        }
    }

    /**
     * Emits seven bits per byte, low group first, and sets the high bit on every byte but the
     * last. Example: 300 becomes 0xAC 0x02.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            long j = i;
            if ((j & (-128)) != 0) {
                this.output.write((i & 127) | 128);
                i >>>= 7;
            } else {
                this.output.write(i & 127);
                return;
            }
        }
    }

    /**
     * Same scheme for 64-bit values. The unsigned shift ends the loop, so negative values take ten
     * bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while (((-128) & j) != 0) {
            this.output.write(((int) j & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }

    static {
        // Descriptors for map keys and values, with field numbers 1 and 2.
        HashMap hashMap = Strings2.hashMapOf(MarkerAnnotation2.class, new FieldTag(1));
        KEY_DESCRIPTOR = new FieldSpec("key", Strings2.unmodifiableMap(hashMap));
        HashMap hashMap2 = Strings2.hashMapOf(MarkerAnnotation2.class, new FieldTag(2));
        VALUE_DESCRIPTOR = new FieldSpec("value", Strings2.unmodifiableMap(hashMap2));
        DEFAULT_CONFIG = BuiltInEncoder.DEFAULT;
    }
}
