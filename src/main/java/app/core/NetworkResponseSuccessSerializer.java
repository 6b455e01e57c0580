/*
 * kotlinx.serialization serializer for a generic success response. The response holds data whose
 * type is handled by typeSerial0, an int status code and a headers map. serialize always writes
 * the data, and writes the other two only when they differ from their defaults or the format asks
 * for defaults. deserialize reads elements in any order, records which ones it saw in a bitmask,
 * and passes that mask to the NetworkResponseSuccess constructor.
 */
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

public final class NetworkResponseSuccessSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final KSerializer typeSerial0;

    public NetworkResponseSuccessSerializer(KSerializer typeSerial0) {
        // The descriptor has three elements. Data is required, while statusCode and headers are
        // marked optional, so a decoder may omit them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.spotify.s4c_kmp.data.models.NetworkResponse.Success", this, 3);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("headers", true);
        this.descriptor = pluginGeneratedSerialDescriptor;
        this.typeSerial0 = typeSerial0;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[]{this.typeSerial0};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkResponseSuccess self = (NetworkResponseSuccess) value;
        SerialDescriptor serialDesc = this.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Object data = self.data;
        output.encodeSerializableElement(serialDesc, 0, this.typeSerial0, data);
        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 1);
        int statusCode = self.statusCode;
        // A status code of 200 is skipped unless defaults are requested, so 200 acts as its
        // default. A value such as 404 is always written.
        if (encodeDefaults || statusCode != 200) {
            output.encodeIntElement(serialDesc, 1, statusCode);
        }
        boolean encodeDefaults1 = output.shouldEncodeElementDefault(serialDesc, 2);
        Map headers = self.headers;
        // Headers are skipped when they equal an empty map, unless defaults are requested.
        if (encodeDefaults1 || !Intrinsics.areEqual(headers, MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDesc, 2, NetworkResponseSuccess.$childSerializers[2], headers);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = this.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        KSerializer[] kSerializerArr = NetworkResponseSuccess.$childSerializers;
        beginStructure.decodeSequentially();
        Object objA = null;
        boolean z2 = true;
        int index2 = 0;
        int i = 0;
        Map map = null;
        // Elements are decoded by index until -1 signals the end. Each element seen sets one bit:
        // 1 for data, 2 for statusCode and 4 for headers. For example, data plus headers gives 5.
        while (z2) {
            int index4 = beginStructure.decodeElementIndex(serialDesc);
            if (index4 == -1) {
                z2 = false;
            } else if (index4 == 0) {
                // Passing the previous objA lets a repeated data element be merged with the value
                // decoded earlier.
                objA = beginStructure.decodeSerializableElement(serialDesc, 0, this.typeSerial0, objA);
                index2 |= 1;
            } else {
                if (index4 != 1) {
                    if (index4 != 2) {
                        // Any index other than 0, 1 or 2 throws UnknownFieldException.
                        throw new UnknownFieldException(index4);
                    }
                    map = (Map) beginStructure.decodeSerializableElement(serialDesc, 2, kSerializerArr[2], map);
                    index2 |= 4;
                } else {
                    i = beginStructure.decodeIntElement(serialDesc, 1);
                    index2 |= 2;
                }
            }
        }
        beginStructure.endStructure(serialDesc);
        // Unseen fields are passed as null or 0, together with the mask of the fields that were
        // seen.
        return new NetworkResponseSuccess<>(index2, objA, i, map);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = NetworkResponseSuccess.$childSerializers[2];
        // One serializer per element, in descriptor order: the type parameter serializer, the int
        // serializer and the shared headers serializer.
        return new KSerializer[]{this.typeSerial0, IntSerializer.INSTANCE, kSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
