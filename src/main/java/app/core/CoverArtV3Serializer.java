/*
 * Converts CoverArtV3 values to and from kotlinx.serialization formats as a structure of four
 * required string elements: hexColorDark, hexColorLight, hexColorProminent and url, at indices 0
 * to 3. A single shared INSTANCE builds the descriptor once in the static block. The element order
 * fixed there is what serialize, deserialize and childSerializers all index by. Decoding records
 * which elements arrived in a bit mask and passes that mask to the CoverArtV3 constructor together
 * with the values.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.UnknownFieldException;

// Serializer for CoverArtV3 with four string fields
public final class CoverArtV3Serializer implements GeneratedSerializer {
    public static final CoverArtV3Serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CoverArtV3Serializer coverArtV3Serializer = new CoverArtV3Serializer();
        INSTANCE = coverArtV3Serializer;
        // The descriptor is given the serializer itself and an element count of 4, which must
        // match the four addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.data.models.CoverArtV3", coverArtV3Serializer, 4);
        // The false argument marks the element as not optional, and the order of these calls fixes
        // each element's index.
        serialDescriptor.addElement("hexColorDark", false);
        serialDescriptor.addElement("hexColorLight", false);
        serialDescriptor.addElement("hexColorProminent", false);
        serialDescriptor.addElement("url", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoverArtV3 coverArt = (CoverArtV3) value;
        SerialDescriptor serialDesc = descriptor;
        // All four elements are written unconditionally and in index order, so every encoded
        // CoverArtV3 carries all four strings.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeStringElement(serialDesc, 0, coverArt.hexColorDark);
        beginStructure.encodeStringElement(serialDesc, 1, coverArt.hexColorLight);
        beginStructure.encodeStringElement(serialDesc, 2, coverArt.hexColorProminent);
        beginStructure.encodeStringElement(serialDesc, 3, coverArt.url);
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // The result of decodeSequentially is ignored, so decoding always goes through the
        // decodeElementIndex loop below, which accepts elements in any order.
        beginStructure.decodeSequentially();
        // Bit mask of the fields that were present
        int seenFields = 0;
        String hexColorDark = null;
        String hexColorLight = null;
        String hexColorProminent = null;
        String url = null;
        boolean decoding = true;
        while (decoding) {
            // If the same index arrives twice, the later value overwrites the earlier one and the
            // same bit is set again.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    hexColorDark = beginStructure.decodeStringElement(serialDesc, 0);
                    // Each element sets its own bit: index 0 sets 1, index 1 sets 2, index 2 sets
                    // 4 and index 3 sets 8. All four present gives 15, while only hexColorDark and
                    // url gives 1 + 8 = 9.
                    seenFields |= 1;
                    break;
                case 1:
                    hexColorLight = beginStructure.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    hexColorProminent = beginStructure.decodeStringElement(serialDesc, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    url = beginStructure.decodeStringElement(serialDesc, 3);
                    seenFields |= 8;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDesc);
        // Elements that were never decoded are passed as null, and the mask tells the constructor
        // which of the four were actually read.
        return new CoverArtV3(seenFields, hexColorDark, hexColorLight, hexColorProminent, url);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one StringSerializer per element, in the same order as the descriptor's
        // indices.
        KSerializer[] serializers = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
