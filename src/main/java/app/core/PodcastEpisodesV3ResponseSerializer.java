/*
 * Reads and writes a podcast episodes response with kotlinx.serialization as a structure of four
 * elements: a required episodes list and three optional nullable strings. Those strings hold the
 * next page token, a form URL and an index status. One static descriptor fixes the element names
 * and indices. serialize, deserialize and childSerializers all refer to elements by those indices,
 * so all three must be kept in step with the addElement order.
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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class PodcastEpisodesV3ResponseSerializer implements GeneratedSerializer {
    public static final PodcastEpisodesV3ResponseSerializer INSTANCE = new PodcastEpisodesV3ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 4 matches the four addElement calls. The second argument of addElement
        // marks an element optional, so only episodes is required.
        PluginGeneratedSerialDescriptor layout = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.data.models.PodcastEpisodesV3Response", INSTANCE, 4);
        layout.addElement("episodes", false);
        layout.addElement("nextPageToken", true);
        layout.addElement("pcdFormUrl", true);
        layout.addElement("indexStatus", true);
        descriptor = layout;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PodcastEpisodesV3Response response = (PodcastEpisodesV3Response) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDesc);
        KSerializer[] childSerializers = PodcastEpisodesV3Response.childSerializers;
        // Episodes are always written, using the response's own serializer at index 0.
        composite.encodeSerializableElement(serialDesc, 0, childSerializers[0], response.episodes);
        // Each optional string is written only when it is non-null or when the format asks for
        // defaults to be encoded. Under a format that skips defaults, a null nextPageToken is left
        // out of the output.
        boolean shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDesc, 1);
        String str = response.nextPageToken;
        if (shouldEncodeElementDefault || str != null) {
            composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str);
        }
        boolean shouldEncodeElementDefault2 = composite.shouldEncodeElementDefault(serialDesc, 2);
        String str2 = response.pcdFormUrl;
        if (shouldEncodeElementDefault2 || str2 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str2);
        }
        boolean shouldEncodeElementDefault3 = composite.shouldEncodeElementDefault(serialDesc, 3);
        String str3 = response.indexStatus;
        if (shouldEncodeElementDefault3 || str3 != null) {
            composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str3);
        }
        composite.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        KSerializer[] kSerializerArr = PodcastEpisodesV3Response.childSerializers;
        beginStructure.decodeSequentially();
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        // Records which elements were read: bit 1 episodes, 2 next page token, 4 form URL, 8 index
        // status. Input with only episodes and indexStatus gives 1 | 8 = 9, and the mask is handed
        // to the response constructor with the values.
        int i2 = 0;
        List list = null;
        while (z) {
            // The loop ends when the decoder returns -1; any index outside 0 to 3 throws
            // UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            i2 |= 8;
                            str = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str);
                        } else {
                            i2 |= 4;
                            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, str2);
                        }
                    } else {
                        i2 |= 2;
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, str3);
                    }
                } else {
                    i2 |= 1;
                    list = (List) beginStructure.decodeSerializableElement(serialDesc, 0, kSerializerArr[0], list);
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDesc);
        // The local names don't follow element order: str3 holds the next page token, str2 the
        // form URL and str the index status. The argument order follows elements 0 to 3.
        return new PodcastEpisodesV3Response(i2, list, str3, str2, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns the episodes serializer from the response's static table, then nullable string
        // serializers for the three optional elements, in element order.
        KSerializer kSerializer = PodcastEpisodesV3Response.childSerializers[0];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
