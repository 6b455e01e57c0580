/*
 * kotlinx.serialization serializer for PodcastEpisodesRequest with six elements in a fixed index
 * order. serialize writes them in that order and omits search when it is null, unless the format
 * asks for default values. deserialize reads indices until the decoder reports the end, sets one
 * bit per element seen and passes that mask and the values to the request constructor.
 * childSerializers lists the element serializers in the same index order.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class PodcastEpisodesRequestSerializer implements GeneratedSerializer {
    public static final PodcastEpisodesRequestSerializer INSTANCE = new PodcastEpisodesRequestSerializer();
    /**
     * Built once in the static block; the order of addElement calls sets indices 0 to 5, which
     * serialize, deserialize and childSerializers all rely on, so reordering one of them without
     * the others mismatches fields.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor atVarKja1 = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.data.models.PodcastEpisodesV3Request", INSTANCE, 6);
        atVarKja1.addElement("field_mask", false);
        atVarKja1.addElement("filter", false);
        atVarKja1.addElement("pagination", false);
        // Search is the only element marked optional; the other five are required.
        atVarKja1.addElement("search", true);
        atVarKja1.addElement("show_uri", false);
        atVarKja1.addElement("sort", false);
        descriptor = atVarKja1;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The request type has no type parameters, so an empty array is returned.
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PodcastEpisodesRequest request = (PodcastEpisodesRequest) value;
        SerialDescriptor descriptor = PodcastEpisodesRequestSerializer.descriptor;
        CompositeEncoder composeText3 = encoder.beginStructure(descriptor);
        PodcastEpisodesRequestCompanion companion = PodcastEpisodesRequest.Companion;
        composeText3.encodeSerializableElement(descriptor, 0, FieldMaskInputSerializer.INSTANCE, request.fieldMask);
        // The filter serializer comes from index 1 of the request's serializers array, the same
        // entry deserialize and childSerializers use.
        composeText3.encodeSerializableElement(descriptor, 1, PodcastEpisodesRequest.serializers[1], request.filter);
        composeText3.encodeSerializableElement(descriptor, 2, PaginationSerializer.INSTANCE, request.pagination);
        // With search null and default encoding off, no search element is written.
        boolean encodeDefaults = composeText3.shouldEncodeElementDefault(descriptor, 3);
        Search search = request.search;
        if (encodeDefaults || search != null) {
            composeText3.encodeNullableSerializableElement(descriptor, 3, SearchSerializer.INSTANCE, search);
        }
        composeText3.encodeStringElement(descriptor, 4, request.showUri);
        composeText3.encodeSerializableElement(descriptor, 5, SortSerializer.INSTANCE, request.sort);
        composeText3.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PodcastEpisodesRequestSerializer.descriptor;
        CompositeDecoder encoderraw_decoder = decoder.beginStructure(descriptor);
        KSerializer[] kSerializerArr = PodcastEpisodesRequest.serializers;
        encoderraw_decoder.decodeSequentially();
        // Bit n is set when element n is decoded: all elements except search give 1|2|4|16|32 =
        // 55, and all six give 63.
        int i = 0;
        FieldMask fieldMask_fieldMask_decoded = null;
        Filter filter_filter_decoded = null;
        Pagination pagination_pagination_decoded = null;
        Search search_search_decoded = null;
        String showUri = null;
        Sort sort_sort_decoded = null;
        boolean z = true;
        while (z) {
            int index = encoderraw_decoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The value decoded so far is passed back in, so a repeated element replaces
                    // or merges with it.
                    fieldMask_fieldMask_decoded = (FieldMask) encoderraw_decoder.decodeSerializableElement(descriptor, 0, FieldMaskInputSerializer.INSTANCE, fieldMask_fieldMask_decoded);
                    i |= 1;
                    break;
                case 1:
                    filter_filter_decoded = (Filter) encoderraw_decoder.decodeSerializableElement(descriptor, 1, kSerializerArr[1], filter_filter_decoded);
                    i |= 2;
                    break;
                case 2:
                    pagination_pagination_decoded = (Pagination) encoderraw_decoder.decodeSerializableElement(descriptor, 2, PaginationSerializer.INSTANCE, pagination_pagination_decoded);
                    i |= 4;
                    break;
                case 3:
                    // An explicit null still sets bit 8, which tells it apart from an absent
                    // search.
                    search_search_decoded = (Search) encoderraw_decoder.decodeNullableSerializableElement(descriptor, 3, SearchSerializer.INSTANCE, search_search_decoded);
                    i |= 8;
                    break;
                case 4:
                    showUri = encoderraw_decoder.decodeStringElement(descriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    sort_sort_decoded = (Sort) encoderraw_decoder.decodeSerializableElement(descriptor, 5, SortSerializer.INSTANCE, sort_sort_decoded);
                    i |= 32;
                    break;
                default:
                    // An index outside 0 to 5 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        encoderraw_decoder.endStructure(descriptor);
        // Fields never seen stay null; the mask tells the constructor which ones were present.
        return new PodcastEpisodesRequest(i, fieldMask_fieldMask_decoded, filter_filter_decoded, pagination_pagination_decoded, search_search_decoded, showUri, sort_sort_decoded);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer filterSerializer = PodcastEpisodesRequest.serializers[1];
        // Search is wrapped as nullable to match its nullable encode and decode calls.
        KSerializer searchSerializer = BuiltinSerializersKt.getNullable(SearchSerializer.INSTANCE);
        return new KSerializer[]{FieldMaskInputSerializer.INSTANCE, filterSerializer, PaginationSerializer.INSTANCE, searchSerializer, StringSerializer.INSTANCE, SortSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
