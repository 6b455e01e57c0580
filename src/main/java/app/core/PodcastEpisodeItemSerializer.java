package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * The sixteen elements keep one order everywhere: descriptor, serialize, deserialize,
 * typeParameterSerializers and the PodcastEpisodeItem constructor. Reordering one without the
 * others swaps values between fields.
 */
public final class PodcastEpisodeItemSerializer implements GeneratedSerializer {
    public static final PodcastEpisodeItemSerializer INSTANCE;
    private static final SchemaDescriptor descriptor;

    static {
        PodcastEpisodeItemSerializer podcastEpisodeItemSerializer = new PodcastEpisodeItemSerializer();
        INSTANCE = podcastEpisodeItemSerializer;
        RecordLayout recordLayout = new RecordLayout("com.spotify.s4c_kmp.episodelist.domain.PodcastEpisodeItem", podcastEpisodeItemSerializer, 16);
        // Each addField call takes the next index, starting at 0 for title; the 16 above matches
        // the number of fields added.
        recordLayout.addField("title", false);
        recordLayout.addField("coverArt", false);
        recordLayout.addField("contentType", false);
        // The true flag marks an element as optional; the five optional ones are exactly those
        // serialize may omit.
        recordLayout.addField("type", true);
        recordLayout.addField("commentsCount", true);
        recordLayout.addField("createdDate", false);
        recordLayout.addField("duration", false);
        recordLayout.addField("episodeUri", false);
        recordLayout.addField("publishedDate", true);
        recordLayout.addField("status", false);
        recordLayout.addField("startsCount", true);
        recordLayout.addField("showUri", false);
        recordLayout.addField("isSubscriber", false);
        recordLayout.addField("hasClips", false);
        recordLayout.addField("isFlaggedForPCDReview", false);
        recordLayout.addField("thumbnail", true);
        descriptor = recordLayout;
    }

    public PodcastEpisodeItemSerializer() {
    }

    /**
     * Returns an empty array; the per-element serializers are listed by typeParameterSerializers
     * instead.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PodcastEpisodeItem podcastEpisodeItem = (PodcastEpisodeItem) value;
        SchemaDescriptor schemaDescriptor = descriptor;
        Encoder beginStructure = encoder.beginStructure(schemaDescriptor);
        beginStructure.encodeStringElement(schemaDescriptor, 0, podcastEpisodeItem.title);
        beginStructure.encodeSerializableElement(schemaDescriptor, 1, CoverArtSerializer.INSTANCE, podcastEpisodeItem.coverArt);
        // Slots 2, 3 and 9 of PodcastEpisodeItem.childSerializers serve contentType, type and
        // status; the other elements use fixed serializers.
        KSerializer[] kSerializerArr = PodcastEpisodeItem.childSerializers;
        beginStructure.encodeSerializableElement(schemaDescriptor, 2, kSerializerArr[2], podcastEpisodeItem.contentType);
        // A null optional element is left out unless the encoder asks for optionals; non-null
        // values are always written.
        if (beginStructure.shouldEncodeOptionals() || podcastEpisodeItem.type != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 3, kSerializerArr[3], podcastEpisodeItem.type);
        }
        if (beginStructure.shouldEncodeOptionals() || podcastEpisodeItem.commentsCount != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 4, IntSerializer.INSTANCE, podcastEpisodeItem.commentsCount);
        }
        beginStructure.encodeDoubleElement(schemaDescriptor, 5, podcastEpisodeItem.createdDate);
        beginStructure.encodeDoubleElement(schemaDescriptor, 6, podcastEpisodeItem.duration);
        beginStructure.encodeStringElement(schemaDescriptor, 7, podcastEpisodeItem.episodeUri);
        if (beginStructure.shouldEncodeOptionals() || podcastEpisodeItem.publishedDate != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 8, DoubleSerializer.INSTANCE, podcastEpisodeItem.publishedDate);
        }
        beginStructure.encodeSerializableElement(schemaDescriptor, 9, kSerializerArr[9], podcastEpisodeItem.status);
        if (beginStructure.shouldEncodeOptionals() || podcastEpisodeItem.startsCount != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 10, DoubleSerializer.INSTANCE, podcastEpisodeItem.startsCount);
        }
        beginStructure.encodeStringElement(schemaDescriptor, 11, podcastEpisodeItem.showUri);
        beginStructure.encodeBooleanElement(schemaDescriptor, 12, podcastEpisodeItem.isSubscriber);
        beginStructure.encodeBooleanElement(schemaDescriptor, 13, podcastEpisodeItem.hasClips);
        beginStructure.encodeBooleanElement(schemaDescriptor, 14, podcastEpisodeItem.isFlaggedForPCDReview);
        if (beginStructure.shouldEncodeOptionals() || podcastEpisodeItem.thumbnail != null) {
            beginStructure.encodeNullableSerializableElement(schemaDescriptor, 15, ThumbnailDataSerializer.INSTANCE, podcastEpisodeItem.thumbnail);
        }
        beginStructure.endStructure();
    }

    /**
     * Elements may arrive in any order, and absent optional ones leave their bit clear; absent
     * primitives stay 0.0 or false.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SchemaDescriptor schemaDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(schemaDescriptor);
        KSerializer[] kSerializerArr = PodcastEpisodeItem.childSerializers;
        beginStructure.decodeSequentially();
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
        int i2 = 1;
        double d3 = 0.0d;
        double d4 = 0.0d;
        boolean z2 = false;
        boolean z3 = false;
        CoverArt coverArt = null;
        ThumbnailData thumbnailData = null;
        // Loops until the decoder reports -1, which clears i2; this handles both sequential and
        // out-of-order input.
        while (i2 != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(schemaDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    str4 = beginStructure.decodeStringElement(schemaDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // A repeated element overwrites the earlier value, which is passed in as the
                    // previous value.
                    coverArt = (CoverArt) beginStructure.decodeSerializableElement(schemaDescriptor, 1, CoverArtSerializer.INSTANCE, coverArt);
                    i |= 2;
                    break;
                case 2:
                    contentType = (ContentType) beginStructure.decodeSerializableElement(schemaDescriptor, 2, kSerializerArr[2], contentType);
                    i |= 4;
                    break;
                case 3:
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
                // Any index outside 0..15 fails with UnknownFieldException instead of being
                // skipped.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Must follow the loop so the decoder closes the structure after its last element.
        beginStructure.endStructure(schemaDescriptor);
        // Arguments follow descriptor order after the mask. With all 16 present the mask is 65535;
        // with only the eleven required elements it is 31463, leaving bits 8, 16, 256, 1024 and
        // 32768 clear.
        return new PodcastEpisodeItem(i, str4, coverArt, contentType, episodeTypeEnum, num, d3, d4, str3, d, episodePublishStatus, d2, str2, z, z2, z3, thumbnailData);
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * One serializer per element in descriptor order; optional elements are wrapped as nullable,
     * and the Double and Boolean elements share single instances.
     */
    @Override
    public final KSerializer[] typeParameterSerializers() {
        KSerializer kSerializer = PodcastEpisodeItem.childSerializers[2];
        KSerializer nullable = ContextServiceKt.nullable(PodcastEpisodeItem.childSerializers[3]);
        KSerializer nullable2 = ContextServiceKt.nullable(IntSerializer.INSTANCE);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer nullable3 = ContextServiceKt.nullable(doubleSerializer);
        KSerializer kSerializer2 = PodcastEpisodeItem.childSerializers[9];
        KSerializer nullable4 = ContextServiceKt.nullable(doubleSerializer);
        KSerializer nullable5 = ContextServiceKt.nullable(ThumbnailDataSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, CoverArtSerializer.INSTANCE, kSerializer, nullable, nullable2, doubleSerializer, doubleSerializer, stringSerializer, nullable3, kSerializer2, nullable4, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, nullable5};
    }
}
