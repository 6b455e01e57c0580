package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import app.core.at3;
import app.core.ncd;
import app.core.v33;
import app.core.xcd;

public final class ActionResultSnackBarDataSerializer implements GeneratedSerializer {
    public static final ActionResultSnackBarDataSerializer INSTANCE = new ActionResultSnackBarDataSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // Field indexes 0 and 1 used by b and c follow the addField order.
        RecordLayout replayLayout = new RecordLayout("com.spotify.s4c_kmp.episodelist.domain.ActionResultSnackBarData", INSTANCE, 2);
        replayLayout.addField("type", false);
        replayLayout.addField("episodeUri", false);
        descriptor = replayLayout;
    }

    @Override
    public final KSerializer[] a() {
        return AudioUtils.emptyArray;
    }

    @Override
    public final KSerializer[] d() {
        // Serializer order matches the field indexes: type at 0, episodeUri at 1.
        return new KSerializer[]{ActionResultSnackBarData.serializers[0], xcd.a};
    }

    @Override
    public final SchemaDescriptor e() {
        return descriptor;
    }

    @Override
    public final void b(ncd encoder, Object obj) {
        ActionResultSnackBarData value = (ActionResultSnackBarData) obj;
        SchemaDescriptor schemaDescriptor = descriptor;
        ncd compositeOutput = encoder.a(schemaDescriptor);
        compositeOutput.q(schemaDescriptor, 0, ActionResultSnackBarData.serializers[0], value.type);
        compositeOutput.u(schemaDescriptor, 1, value.episodeUri);
        compositeOutput.v();
    }

    @Override
    public final Object c(at3 decoder) {
        SchemaDescriptor schemaDescriptor = descriptor;
        v33 compositeInput = decoder.e(schemaDescriptor);
        KSerializer[] typeParameterSerializers = ActionResultSnackBarData.serializers;
        compositeInput.t();
        int fieldCount = 0;
        boolean isEOF = true;
        ActionType type = null;
        String episodeUri = null;
        while (isEOF) {
            // k yields the next field index, or -1 at the end of the structure; any other index
            // throws.
            int element = compositeInput.k(schemaDescriptor);
            if (element == -1) {
                isEOF = false;
            } else if (element == 0) {
                type = (ActionType) compositeInput.y(schemaDescriptor, 0, typeParameterSerializers[0], type);
                // fieldCount is a bit mask of fields seen, 1 for type and 2 for episodeUri, so
                // both present gives 3.
                fieldCount |= 1;
            } else if (element == 1) {
                episodeUri = compositeInput.c(schemaDescriptor, 1);
                fieldCount |= 2;
            } else {
                throw new UnknownFieldException(element);
            }
        }
        compositeInput.n(schemaDescriptor);
        // The mask goes to the constructor with the values, so a field never read stays null with
        // its bit clear.
        return new ActionResultSnackBarData(fieldCount, type, episodeUri);
    }
}
