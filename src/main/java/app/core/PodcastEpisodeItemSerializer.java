/*
 * Converts PodcastEpisodeItem to and from kotlinx.serialization formats using a fixed
 * sixteen-element descriptor. serialize writes the elements in descriptor order, skipping the five
 * optional ones when they are null unless the encoder asks for defaults. deserialize reads
 * elements in whatever order the decoder reports them, records each in a bit mask and hands the
 * mask plus the values to the PodcastEpisodeItem constructor. Element order, indices and
 * serializers must stay in step across the descriptor, serialize, deserialize and
 * childSerializers.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class PodcastEpisodeItemSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance; it is assigned before the descriptor is built because the
     * descriptor constructor takes it.
     */
    public static final PodcastEpisodeItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PodcastEpisodeItemSerializer podcastEpisodeItemSerializer = new PodcastEpisodeItemSerializer();
        INSTANCE = podcastEpisodeItemSerializer;
        PluginGeneratedSerialDescriptor recordLayout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.episodelist.domain.PodcastEpisodeItem", podcastEpisodeItemSerializer, 16);
        // Each addElement call takes the next index, starting at 0 for title; the 16 above matches
        // the number of fields added.
        recordLayout.addElement("title", false);
        recordLayout.addElement("coverArt", false);
        recordLayout.addElement("contentType", false);
        // A true second argument marks the element optional, so input may omit it; here that
        // applies to type, commentsCount, publishedDate, startsCount and thumbnail.
        recordLayout.addElement("type", true);
        recordLayout.addElement("commentsCount", true);
        recordLayout.addElement("createdDate", false);
        recordLayout.addElement("duration", false);
        recordLayout.addElement("episodeUri", false);
        recordLayout.addElement("publishedDate", true);
        recordLayout.addElement("status", false);
        recordLayout.addElement("startsCount", true);
        recordLayout.addElement("showUri", false);
        recordLayout.addElement("isSubscriber", false);
        recordLayout.addElement("hasClips", false);
        recordLayout.addElement("isFlaggedForPCDReview", false);
        recordLayout.addElement("thumbnail", true);
        // Assigned only after all sixteen elements are added, so the descriptor is complete once
        // stored.
        descriptor = recordLayout;
    }

    public PodcastEpisodeItemSerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast without a check, so passing anything but a PodcastEpisodeItem throws
        // ClassCastException.
        PodcastEpisodeItem podcastEpisodeItem = (PodcastEpisodeItem) value;
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(schemaDescriptor);
        beginStructure.encodeStringElement(schemaDescriptor, 0, podcastEpisodeItem.title);
        beginStructure.encodeSerializableElement(schemaDescriptor, 1, CoverArtSerializer.INSTANCE, podcastEpisodeItem.coverArt);
        // Elements 2, 3 and 9 take their serializers from PodcastEpisodeItem.childSerializers at
        // the same index.
        KSerializer[] kSerializerArr = PodcastEpisodeItem.childSerializers;
        beginStructure.encodeSerializableElement(schemaDescriptor, 2, kSerializerArr[2], podcastEpisodeItem.contentType);
        // An optional element is written when it is non-null or when the encoder wants defaults
        // encoded. A null type with defaults off is left out entirely, and deserialize then leaves
        // it at null.
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor, 3) || podcastEpisodeItem.type != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 3, kSerializerArr[3], podcastEpisodeItem.type);
        }
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor, 4) || podcastEpisodeItem.commentsCount != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 4, IntSerializer.INSTANCE, podcastEpisodeItem.commentsCount);
        }
        // Required elements are always written, with primitives going through the typed encode
        // calls.
        beginStructure.encodeDoubleElement(schemaDescriptor, 5, podcastEpisodeItem.createdDate);
        beginStructure.encodeDoubleElement(schemaDescriptor, 6, podcastEpisodeItem.duration);
        beginStructure.encodeStringElement(schemaDescriptor, 7, podcastEpisodeItem.episodeUri);
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor, 8) || podcastEpisodeItem.publishedDate != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 8, DoubleSerializer.INSTANCE, podcastEpisodeItem.publishedDate);
        }
        beginStructure.encodeSerializableElement(schemaDescriptor, 9, kSerializerArr[9], podcastEpisodeItem.status);
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor, 10) || podcastEpisodeItem.startsCount != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 10, DoubleSerializer.INSTANCE, podcastEpisodeItem.startsCount);
        }
        beginStructure.encodeStringElement(schemaDescriptor, 11, podcastEpisodeItem.showUri);
        // The three flags at indices 12 to 14 are plain booleans and are always written.
        beginStructure.encodeBooleanElement(schemaDescriptor, 12, podcastEpisodeItem.isSubscriber);
        beginStructure.encodeBooleanElement(schemaDescriptor, 13, podcastEpisodeItem.hasClips);
        beginStructure.encodeBooleanElement(schemaDescriptor, 14, podcastEpisodeItem.isFlaggedForPCDReview);
        if (beginStructure.shouldEncodeElementDefault(schemaDescriptor, 15) || podcastEpisodeItem.thumbnail != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 15, ThumbnailDataSerializer.INSTANCE, podcastEpisodeItem.thumbnail);
        }
        // endStructure must follow the last element so the format can close the object.
        beginStructure.endStructure(schemaDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor schemaDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaDescriptor);
        KSerializer[] kSerializerArr = PodcastEpisodeItem.childSerializers;
        // Its result is not used, so decoding always goes through the index loop below.
        beginStructure.decodeSequentially();
        // Each local holds one element until the constructor call: str4 title, str3 episodeUri,
        // str2 showUri, d3 createdDate, d4 duration, d publishedDate, d2 startsCount, z
        // isSubscriber, z2 hasClips, z3 isFlaggedForPCDReview. Absent elements keep these null,
        // zero or false starting values.
        ContentType contentType = null;
        String str2 = null;
        EpisodeTypeEnum episodeTypeEnum = null;
        Integer num = null;
        String str3 = null;
        boolean z = false;
        EpisodePublishStatus episodePublishStatus = null;
        Double d = null;
        String str4 = null;
        Double d2 = null;
        // each decoded element sets its bit in this mask
        int i = 0;
        // Loop flag: stays 1 until the decoder reports the end of the structure.
        int i2 = 1;
        double d3 = 0.0d;
        double d4 = 0.0d;
        boolean z2 = false;
        boolean z3 = false;
        CoverArt coverArt = null;
        ThumbnailData thumbnailData = null;
        // Elements may arrive in any order, and the switch routes each index to its own slot.
        while (i2 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(schemaDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, returned once no elements remain.
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    str4 = beginStructure.decodeStringElement(schemaDescriptor, 0);
                    // Bit n marks element n as read: title sets 1 (bit 0) and thumbnail sets 32768
                    // (bit 15).
                    i |= 1;
                    break;
                case 1:
                    // The current value is passed back in as the previous value, which matters
                    // only if an element repeats.
                    coverArt = (CoverArt) beginStructure.decodeSerializableElement(schemaDescriptor, 1, CoverArtSerializer.INSTANCE, coverArt);
                    i |= 2;
                    break;
                case 2:
                    contentType = (ContentType) beginStructure.decodeSerializableElement(schemaDescriptor, 2, kSerializerArr[2], contentType);
                    i |= 4;
                    break;
                case 3:
                    // The nullable decode lets an explicit null arrive for this optional element.
                    episodeTypeEnum = (EpisodeTypeEnum) beginStructure.decodeNullableSerializableElement(schemaDescriptor, 3, kSerializerArr[3], episodeTypeEnum);
                    i |= 8;
                    break;
                case 4:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(schemaDescriptor, 4, IntSerializer.INSTANCE, num);
                    i |= 16;
                    break;
                case 5:
                    d3 = beginStructure.decodeDoubleElement(schemaDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    d4 = beginStructure.decodeDoubleElement(schemaDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str3 = beginStructure.decodeStringElement(schemaDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    d = (Double) beginStructure.decodeNullableSerializableElement(schemaDescriptor, 8, DoubleSerializer.INSTANCE, d);
                    i |= 256;
                    break;
                case 9:
                    episodePublishStatus = (EpisodePublishStatus) beginStructure.decodeSerializableElement(schemaDescriptor, 9, kSerializerArr[9], episodePublishStatus);
                    i |= 512;
                    break;
                case 10:
                    d2 = (Double) beginStructure.decodeNullableSerializableElement(schemaDescriptor, 10, DoubleSerializer.INSTANCE, d2);
                    i |= 1024;
                    break;
                case 11:
                    str2 = beginStructure.decodeStringElement(schemaDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    z = beginStructure.decodeBooleanElement(schemaDescriptor, 12);
                    i |= 4096;
                    break;
                case 13:
                    z2 = beginStructure.decodeBooleanElement(schemaDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    z3 = beginStructure.decodeBooleanElement(schemaDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    thumbnailData = (ThumbnailData) beginStructure.decodeNullableSerializableElement(schemaDescriptor, 15, ThumbnailDataSerializer.INSTANCE, thumbnailData);
                    i |= 32768;
                    break;
                default:
                    // An index outside 0 to 15 means the input holds an element this descriptor
                    // lacks, and the whole decode fails.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs before construction so the decoder finishes consuming the structure.
        beginStructure.endStructure(schemaDescriptor);
        // Worked example: input with every element except thumbnail gives a mask of 65535 minus
        // 32768, that is 32767, with thumbnailData still null. The constructor receives the mask
        // as its first argument.
        return new PodcastEpisodeItem(i, str4, coverArt, contentType, episodeTypeEnum, num, d3, d4, str3, d, episodePublishStatus, d2, str2, z, z2, z3, thumbnailData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index i of the returned array must serialize element i. Nullable wrappers mark the five
        // optional elements, matching the nullable encode and decode calls.
        KSerializer kSerializer = PodcastEpisodeItem.childSerializers[2];
        KSerializer nullable = BuiltinSerializersKt.getNullable(PodcastEpisodeItem.childSerializers[3]);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Indices 5 and 6 reuse the plain double serializer, while 8 and 10 each get their own
        // nullable wrapper of it.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer kSerializer2 = PodcastEpisodeItem.childSerializers[9];
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(ThumbnailDataSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, CoverArtSerializer.INSTANCE, kSerializer, nullable, nullable2, doubleSerializer, doubleSerializer, stringSerializer, nullable3, kSerializer2, nullable4, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, nullable5};
    }
}
