/*
 * kotlinx.serialization serializer for ThumbnailImage, with three required elements: url as a
 * string at index 0, and width and height as ints at 1 and 2. serialize writes the three in index
 * order. deserialize accepts them in whatever order the decoder yields and records which ones
 * arrived in a bit mask. It then passes that mask with the values to the ThumbnailImage
 * constructor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class ThumbnailSerializer implements GeneratedSerializer {
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Passing false to addElement marks each element as required rather than optional.
        PluginGeneratedSerialDescriptor layout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.data.models.ThumbnailImageV3", INSTANCE, 3);
        layout.addElement("url", false);
        layout.addElement("width", false);
        layout.addElement("height", false);
        descriptor = layout;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ThumbnailImage has no type parameters, so an empty serializer array is returned.
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThumbnailImage thumbnail = (ThumbnailImage) value;
        SerialDescriptor descriptor = ThumbnailSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, thumbnail.url);
        output.encodeIntElement(descriptor, 1, thumbnail.width);
        output.encodeIntElement(descriptor, 2, thumbnail.height);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ThumbnailSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        String url = null;
        boolean more = true;
        // Bit 1 means url was read, bit 2 width and bit 4 height; reading only url and height
        // gives 5.
        int flags = 0;
        int width = 0;
        int height = 0;
        while (more) {
            int field = composite.decodeElementIndex(descriptor);
            if (field != CompositeDecoder.DECODE_DONE) {
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            // Any index other than 0, 1 or 2 throws UnknownFieldException.
                            throw new UnknownFieldException(field);
                        }
                        height = composite.decodeIntElement(descriptor, 2);
                        flags |= 4;
                    } else {
                        width = composite.decodeIntElement(descriptor, 1);
                        flags |= 2;
                    }
                } else {
                    url = composite.decodeStringElement(descriptor, 0);
                    flags |= 1;
                }
            } else {
                // DECODE_DONE ends the loop, even when some elements never arrived.
                more = false;
            }
        }
        composite.endStructure(descriptor);
        // Fields that were never read stay null or 0, and the mask tells the constructor which
        // ones were read.
        return new ThumbnailImage(url, flags, width, height);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = StringSerializer.INSTANCE;
        // Indexes 1 and 2 share IntSerializer, matching the int elements in the descriptor.
        serializers[2] = serializers[1] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
