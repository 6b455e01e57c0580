/*
 * Converts ThumbnailImageData to and from kotlinx.serialization formats as a structure of three
 * elements: a url string at index 0, a width int at 1 and a height int at 2. One INSTANCE and one
 * descriptor are built in the static initializer and shared by every call. serialize always writes
 * the three elements in index order. deserialize accepts them in any order and records which ones
 * it saw in a bit mask that it passes to the data class constructor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class ThumbnailImageDataSerializer implements GeneratedSerializer {
    public static final ThumbnailImageDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ThumbnailImageDataSerializer thumbnailImageDataSerializer = new ThumbnailImageDataSerializer();
        INSTANCE = thumbnailImageDataSerializer;
        PluginGeneratedSerialDescriptor recordLayout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.episodelist.domain.ThumbnailImageData", thumbnailImageDataSerializer, 3);
        // false marks each element as not optional.
        recordLayout.addElement("url", false);
        recordLayout.addElement("width", false);
        recordLayout.addElement("height", false);
        descriptor = recordLayout;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so there are no parameter serializers.
        return AudioUtils.emptyArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaDescriptor);
        // Its return value is not used, so decoding always takes the index loop below.
        beginStructure.decodeSequentially();
        int i = 0;
        boolean z = true;
        String str = null;
        int i2 = 0;
        int i3 = 0;
        while (z) {
            // Each pass reads the next element index; DECODE_DONE ends the loop, and any index
            // other than 0, 1 or 2 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(schemaDescriptor);
            if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        i3 = beginStructure.decodeIntElement(schemaDescriptor, 2);
                        // Each element seen sets its own bit: url sets 1, width 2 and height 4. If
                        // the input holds only url and height, the mask is 1 | 4 = 5 and width
                        // stays 0.
                        i |= 4;
                    } else {
                        i2 = beginStructure.decodeIntElement(schemaDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(schemaDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(schemaDescriptor);
        // The mask is passed right after url; an absent url stays null and absent ints stay 0.
        return new ThumbnailImageData(str, i, i2, i3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the descriptor indices: a string for url, then ints for width and
        // height.
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        kSerializerArr[1] = intSerializer;
        kSerializerArr[2] = intSerializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThumbnailImageData value = (ThumbnailImageData) obj;
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaDescriptor);
        // Elements are written in index order with no check for defaults, so all three are always
        // encoded.
        beginStructure.encodeStringElement(schemaDescriptor, 0, value.url);
        beginStructure.encodeIntElement(schemaDescriptor, 1, value.width);
        beginStructure.encodeIntElement(schemaDescriptor, 2, value.height);
        beginStructure.endStructure(schemaDescriptor);
    }
}
