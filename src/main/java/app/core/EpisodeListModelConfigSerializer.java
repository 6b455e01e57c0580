/*
 * Converts EpisodeListModelConfig to and from any kotlinx.serialization format, using one
 * descriptor built once in the static block. Decoding reads elements in whatever order the decoder
 * reports them and records each one it sees as a bit in a mask, then builds the object from the
 * values and the mask. Encoding always writes showUri, but writes a flag only when the format asks
 * for defaults or the value differs from the one it skips.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for EpisodeListModelConfig with eight elements: index 0 is the string showUri and
 * indices 1 to 7 are booleans. Every index used below must match the addElement order in the static
 * block.
 */
public final class EpisodeListModelConfigSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor constructor is
     * given this instance.
     */
    public static final EpisodeListModelConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The config has no type parameters, so there are no parameter serializers to return.
        return AudioUtils.emptyArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        String str = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        boolean z7 = false;
        // Bit n of i is set when element n is read. For example, an input holding only showUri and
        // isFabVisible gives 1 | 64 = 65.
        int i = 0;
        boolean z8 = true;
        while (z8) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    z8 = false;
                    break;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    z = beginStructure.decodeBooleanElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    z3 = beginStructure.decodeBooleanElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    z4 = beginStructure.decodeBooleanElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    z5 = beginStructure.decodeBooleanElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    z6 = beginStructure.decodeBooleanElement(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    z7 = beginStructure.decodeBooleanElement(descriptor2, 7);
                    i |= 128;
                    break;
                // An index outside 0 to 7 does not match the descriptor, so decoding stops with an
                // exception instead of dropping the value.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements that never arrived keep their local value: null for the string and false for
        // the flags. The mask is the only record of which elements were actually read.
        return new EpisodeListModelConfig(i, str, z, z2, z3, z4, z5, z6, z7);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match the descriptor: one string serializer for index 0, then seven
        // boolean serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EpisodeListModelConfig episodeListModelConfig = (EpisodeListModelConfig) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Written unconditionally, because showUri is the one element declared as not optional.
        beginStructure.encodeStringElement(descriptor2, 0, episodeListModelConfig.showUri);
        // A false isHosted is skipped unless the format asks for defaults. The same true-only rule
        // holds for indices 2 to 5 and 7.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || episodeListModelConfig.isHosted) {
            beginStructure.encodeBooleanElement(descriptor2, 1, episodeListModelConfig.isHosted);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || episodeListModelConfig.hasEpisodeCreatePermission) {
            beginStructure.encodeBooleanElement(descriptor2, 2, episodeListModelConfig.hasEpisodeCreatePermission);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || episodeListModelConfig.hasAnalyticsViewPermission) {
            beginStructure.encodeBooleanElement(descriptor2, 3, episodeListModelConfig.hasAnalyticsViewPermission);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || episodeListModelConfig.hasInteractivityViewPermission) {
            beginStructure.encodeBooleanElement(descriptor2, 4, episodeListModelConfig.hasInteractivityViewPermission);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || episodeListModelConfig.isAudioEpisodeOptionsMigrationEnabled) {
            beginStructure.encodeBooleanElement(descriptor2, 5, episodeListModelConfig.isAudioEpisodeOptionsMigrationEnabled);
        }
        // This test is reversed. isFabVisible is written when it is false, and a true value is
        // left out unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !episodeListModelConfig.isFabVisible) {
            beginStructure.encodeBooleanElement(descriptor2, 6, episodeListModelConfig.isFabVisible);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || episodeListModelConfig.isEpisodesFilterEnabled) {
            beginStructure.encodeBooleanElement(descriptor2, 7, episodeListModelConfig.isEpisodesFilterEnabled);
        }
        beginStructure.endStructure(descriptor2);
    }

    static {
        EpisodeListModelConfigSerializer episodeListModelConfigSerializer = new EpisodeListModelConfigSerializer();
        INSTANCE = episodeListModelConfigSerializer;
        // Eight elements; the second argument of addElement marks whether the element may be absent
        // when decoding.
        PluginGeneratedSerialDescriptor recordLayout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.episodelist.domain.EpisodeListModelConfig", episodeListModelConfigSerializer, 8);
        recordLayout.addElement("showUri", false);
        recordLayout.addElement("isHosted", true);
        recordLayout.addElement("hasEpisodeCreatePermission", true);
        recordLayout.addElement("hasAnalyticsViewPermission", true);
        recordLayout.addElement("hasInteractivityViewPermission", true);
        recordLayout.addElement("isAudioEpisodeOptionsMigrationEnabled", true);
        recordLayout.addElement("isFabVisible", true);
        recordLayout.addElement("isEpisodesFilterEnabled", true);
        // Stored only after all eight elements are added, so getDescriptor never returns a partial
        // layout.
        descriptor = recordLayout;
    }
}
