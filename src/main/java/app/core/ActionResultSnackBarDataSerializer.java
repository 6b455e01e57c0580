/*
 * Converts ActionResultSnackBarData to and from a kotlinx.serialization structure with two
 * elements: a serializable type at index 0 and a string episodeUri at index 1. The static block
 * builds one shared descriptor. Both serialize and deserialize open and close a structure against
 * that descriptor. Deserialization reads fields in whatever order the decoder reports them until
 * it signals the end. It records which fields arrived in a bitmask and hands that mask to the data
 * class constructor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class ActionResultSnackBarDataSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor.
     */
    public static final ActionResultSnackBarDataSerializer INSTANCE = new ActionResultSnackBarDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Field indexes 0 and 1 used by serialize and deserialize follow the addElement order.
        PluginGeneratedSerialDescriptor replayLayout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.episodelist.domain.ActionResultSnackBarData", INSTANCE, 2);
        // The false argument marks the element as not optional, so both elements are expected in
        // the input.
        replayLayout.addElement("type", false);
        replayLayout.addElement("episodeUri", false);
        descriptor = replayLayout;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so an empty serializer array is returned.
        return AudioUtils.emptyArray;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order: type uses entry 0 of the data class's own serializer
        // table, and episodeUri uses the plain string serializer.
        return new KSerializer[]{ActionResultSnackBarData.serializers[0], StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActionResultSnackBarData value = (ActionResultSnackBarData) obj;
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeEncoder compositeOutput = encoder.beginStructure(schemaDescriptor);
        compositeOutput.encodeSerializableElement(schemaDescriptor, 0, ActionResultSnackBarData.serializers[0], value.type);
        compositeOutput.encodeStringElement(schemaDescriptor, 1, value.episodeUri);
        compositeOutput.endStructure(schemaDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeDecoder compositeInput = decoder.beginStructure(schemaDescriptor);
        KSerializer[] typeParameterSerializers = ActionResultSnackBarData.serializers;
        // The result is ignored, so decoding always goes through the index loop below, even for
        // decoders that could read sequentially.
        compositeInput.decodeSequentially();
        // Bitmask of fields seen: bit 1 for type and bit 2 for episodeUri; with both present it
        // ends as 3.
        int fieldCount = 0;
        // Stays true while elements remain; it is set false once the end marker arrives.
        boolean isEOF = true;
        ActionType type = null;
        String episodeUri = null;
        while (isEOF) {
            // decodeElementIndex yields the next field index, or -1 at the end of the structure; any other index
            // throws.
            int element = compositeInput.decodeElementIndex(schemaDescriptor);
            if (element == -1) {
                isEOF = false;
            } else if (element == 0) {
                // The current value is passed as the previous one, so a repeated index decodes
                // over it.
                type = (ActionType) compositeInput.decodeSerializableElement(schemaDescriptor, 0, typeParameterSerializers[0], type);
                fieldCount |= 1;
            } else if (element == 1) {
                episodeUri = compositeInput.decodeStringElement(schemaDescriptor, 1);
                fieldCount |= 2;
            } else {
                throw new UnknownFieldException(element);
            }
        }
        compositeInput.endStructure(schemaDescriptor);
        // Absent fields stay null and their bits stay clear; for example, input holding only
        // episodeUri produces mask 2 and a null type.
        return new ActionResultSnackBarData(fieldCount, type, episodeUri);
    }
}
