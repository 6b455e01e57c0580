/*
 * Hand-written kotlinx.serialization serializer for CoverArt, which has four string fields: url
 * and three hex color variants. serialize writes all four by index. deserialize reads them back in
 * whatever order the decoder yields their indices and records which ones arrived in a bit mask,
 * which it hands to the CoverArt constructor. One shared descriptor, built once in the static
 * initializer, ties each element name to its index in both directions.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for CoverArt with four string fields. Their indices 0 to 3 are fixed by the order in
 * which addElement is called.
 */
public final class CoverArtSerializer implements GeneratedSerializer {
    public static final CoverArtSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CoverArtSerializer coverArtSerializer = new CoverArtSerializer();
        INSTANCE = coverArtSerializer;
        // The descriptor is created with this serializer and a declared element count of 4, which
        // must equal the number of addElement calls that follow; false marks each element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedReflection = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.episodelist.domain.CoverArt", coverArtSerializer, 4);
        pluginGeneratedReflection.addElement("url", false);
        pluginGeneratedReflection.addElement("hexColorLight", false);
        pluginGeneratedReflection.addElement("hexColorDark", false);
        pluginGeneratedReflection.addElement("hexColorProminent", false);
        descriptor = pluginGeneratedReflection;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return AudioUtils.emptyArray;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One StringSerializer per element, in the same index order as the descriptor.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        beginStructure.decodeSequentially();
        // Each decoded element sets its own bit: url 1, hexColorLight 2, hexColorDark 4,
        // hexColorProminent 8. Input holding all four yields 15, input holding only url and
        // hexColorDark yields 5, and any field never seen stays null.
        int mask = 0;
        String url = null;
        String hexColorLight = null;
        String hexColorDark = null;
        String hexColorProminent = null;

        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal; the loop keeps asking for indices until
            // it gets it, so the order of elements in the input does not matter.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                url = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                hexColorLight = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                hexColorDark = beginStructure.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                hexColorProminent = beginStructure.decodeStringElement(serialDescriptor, 3);
                mask |= 8;
            } else {
                // An index outside 0 to 3 matches no descriptor element, so decoding stops with
                // UnknownFieldException before endStructure is reached.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure closes the composite that beginStructure opened and has to come after the
        // last element is read.
        beginStructure.endStructure(serialDescriptor);
        return new CoverArt(mask, url, hexColorLight, hexColorDark, hexColorProminent);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CoverArt coverArt = (CoverArt) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // These indices must match the addElement order in the static block and the decode branches
        // above.
        beginStructure.encodeStringElement(serialDescriptor, 0, coverArt.url);
        beginStructure.encodeStringElement(serialDescriptor, 1, coverArt.hexColorLight);
        beginStructure.encodeStringElement(serialDescriptor, 2, coverArt.hexColorDark);
        beginStructure.encodeStringElement(serialDescriptor, 3, coverArt.hexColorProminent);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
