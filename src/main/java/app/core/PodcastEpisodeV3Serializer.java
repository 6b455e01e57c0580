/*
 * kotlinx.serialization serializer for PodcastEpisodeV3 with sixteen elements in a fixed index
 * order. That order is shared by the descriptor, serialize, deserialize and childSerializers, so
 * adding, removing or moving a field means changing all four together. serialize writes every
 * element except the thumbnail, which it may skip when null. deserialize accepts elements in any
 * order, records which arrived in a bit mask, and passes the mask with the values to the
 * PodcastEpisodeV3 constructor.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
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

import kotlinx.serialization.UnknownFieldException;

public final class PodcastEpisodeV3Serializer
implements GeneratedSerializer {
    /**
     * Stateless singleton. The static descriptor refers to it, and declaring it before the static
     * block ensures it already exists when that block runs.
     */
    public static final PodcastEpisodeV3Serializer INSTANCE = new PodcastEpisodeV3Serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 16 must match the number of addElement calls. The boolean on each
        // call marks the element optional, and only thumbnail is optional.
        PluginGeneratedSerialDescriptor recordLayout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.data.models.PodcastEpisodeV3", INSTANCE, 16);
        recordLayout.addElement("commentsCount", false);
        recordLayout.addElement("contentType", false);
        recordLayout.addElement("coverArt", false);
        recordLayout.addElement("createdDate", false);
        recordLayout.addElement("duration", false);
        recordLayout.addElement("episodeType", false);
        recordLayout.addElement("episodeUri", false);
        recordLayout.addElement("hasClips", false);
        recordLayout.addElement("isFlaggedForPcdReview", false);
        recordLayout.addElement("isSubscriber", false);
        recordLayout.addElement("publishedDate", false);
        recordLayout.addElement("showUri", false);
        recordLayout.addElement("startsCount", false);
        recordLayout.addElement("status", false);
        recordLayout.addElement("thumbnail", true);
        recordLayout.addElement("title", false);
        descriptor = recordLayout;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PodcastEpisodeV3 takes no type parameters, so there are no type-parameter serializers.
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PodcastEpisodeV3 episode = (PodcastEpisodeV3) value;
        SerialDescriptor descriptor = PodcastEpisodeV3Serializer.descriptor;
        // Every write goes through the composite encoder between beginStructure and endStructure,
        // using the same index as the matching descriptor entry.
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeIntElement(descriptor, 0, episode.commentsCount);
        structure.encodeStringElement(descriptor, 1, episode.contentType);
        // coverArt is a nested object written through CoverArtV3Serializer, not as a primitive.
        structure.encodeSerializableElement(descriptor, 2, CoverArtV3Serializer.INSTANCE, episode.coverArt);
        structure.encodeDoubleElement(descriptor, 3, episode.createdDate);
        structure.encodeDoubleElement(descriptor, 4, episode.duration);
        structure.encodeStringElement(descriptor, 5, episode.episodeType);
        structure.encodeStringElement(descriptor, 6, episode.episodeUri);
        structure.encodeBooleanElement(descriptor, 7, episode.hasClips);
        structure.encodeBooleanElement(descriptor, 8, episode.isFlaggedForPcdReview);
        structure.encodeBooleanElement(descriptor, 9, episode.isSubscriber);
        structure.encodeDoubleElement(descriptor, 10, episode.publishedDate);
        structure.encodeStringElement(descriptor, 11, episode.showUri);
        structure.encodeIntElement(descriptor, 12, episode.startsCount);
        structure.encodeStringElement(descriptor, 13, episode.status);
        boolean encodeDefaults = structure.shouldEncodeElementDefault(descriptor, 14);
        ThumbnailImage thumbnail = episode.thumbnail;
        // the optional thumbnail is written only when set or when defaults are encoded
        if (encodeDefaults || thumbnail != null) {
            structure.encodeNullableSerializableElement(descriptor, 14, ThumbnailSerializer.INSTANCE, thumbnail);
        }
        // title still comes last at index 15, after the optional thumbnail.
        structure.encodeStringElement(descriptor, 15, episode.title);
        structure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder valueDecoder) {
        SerialDescriptor descriptor = PodcastEpisodeV3Serializer.descriptor;
        CompositeDecoder decoder = valueDecoder.beginStructure(descriptor);
        decoder.decodeSequentially();
        // Each field starts at its type default (null, 0, 0.0 or false). An element absent from
        // the input keeps that value, and its bit in mask stays clear.
        ThumbnailImage thumbnail = null;
        // Bit i is set when element i is read. An input with only commentsCount and title yields
        // 0x1 | 0x8000 = 0x8001; a complete one yields 0xFFFF.
        int mask = 0;
        int commentsCount = 0;
        boolean hasClips = false;
        boolean isFlaggedForPcdReview = false;
        boolean isSubscriber = false;
        int startsCount = 0;
        String contentType = null;
        CoverArtV3 coverArt = null;
        String episodeType = null;
        String episodeUri = null;
        String showUri = null;
        String status = null;
        String title = null;
        double createdDate = 0.0;
        double duration = 0.0;
        double publishedDate = 0.0;
        boolean decoding = true;
        // Elements are pulled by index until the decoder reports the end, so they may arrive in
        // any order. A repeated index overwrites the earlier value.
        while (decoding) {
            int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    commentsCount = decoder.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    contentType = decoder.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The current coverArt is passed as the previous value, so a repeated element
                    // is decoded with the earlier result available to its serializer.
                    coverArt = (CoverArtV3) decoder.decodeSerializableElement(descriptor, 2, CoverArtV3Serializer.INSTANCE, coverArt);
                    mask |= 4;
                    continue;
                case 3:
                    createdDate = decoder.decodeDoubleElement(descriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    duration = decoder.decodeDoubleElement(descriptor, 4);
                    mask |= 0x10;
                    continue;
                case 5:
                    episodeType = decoder.decodeStringElement(descriptor, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    episodeUri = decoder.decodeStringElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    hasClips = decoder.decodeBooleanElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    isFlaggedForPcdReview = decoder.decodeBooleanElement(descriptor, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    isSubscriber = decoder.decodeBooleanElement(descriptor, 9);
                    mask |= 0x200;
                    continue;
                case 10:
                    publishedDate = decoder.decodeDoubleElement(descriptor, 10);
                    mask |= 0x400;
                    continue;
                case 11:
                    showUri = decoder.decodeStringElement(descriptor, 11);
                    mask |= 0x800;
                    continue;
                case 12:
                    startsCount = decoder.decodeIntElement(descriptor, 12);
                    mask |= 0x1000;
                    continue;
                case 13:
                    status = decoder.decodeStringElement(descriptor, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    // The thumbnail is read as nullable, so an explicit null is accepted and still
                    // sets bit 0x4000.
                    thumbnail = (ThumbnailImage) decoder.decodeNullableSerializableElement(descriptor, 14, ThumbnailSerializer.INSTANCE, thumbnail);
                    mask |= 0x4000;
                    continue;
                case 15:
                    title = decoder.decodeStringElement(descriptor, 15);
                    mask |= 0x8000;
                    continue;
                default:
                    // Any index outside 0 to 15 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(descriptor);
        // The mask goes first, followed by the sixteen values in descriptor order.
        return new PodcastEpisodeV3(mask, commentsCount, contentType, coverArt, createdDate, duration, episodeType, episodeUri,
                hasClips, isFlaggedForPcdReview, isSubscriber, publishedDate, showUri, startsCount, status, thumbnail, title);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The thumbnail serializer is wrapped as nullable to match its nullable element.
        KSerializer thumbnailSerializer = BuiltinSerializersKt.getNullable(ThumbnailSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One serializer per element, in index order. Doubles back createdDate, duration and
        // publishedDate, and ints back the two counts.
        return new KSerializer[]{intSerializer, stringSerializer, CoverArtV3Serializer.INSTANCE, doubleSerializer, doubleSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, doubleSerializer, stringSerializer, intSerializer, stringSerializer, thumbnailSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // This is the same descriptor instance that serialize and deserialize use.
        return descriptor;
    }
}
