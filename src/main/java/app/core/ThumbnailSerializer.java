package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class ThumbnailSerializer implements GeneratedSerializer {
    public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
    private static final SchemaDescriptor descriptor;

    static {
        // Fields are registered in index order: 0 url, 1 width, 2 height. serialize and
        // deserialize use these same indices.
        RecordLayout layout = new RecordLayout("com.spotify.s4c_kmp.data.models.ThumbnailImageV3", INSTANCE, 3);
        layout.addField("url", false);
        layout.addField("width", false);
        layout.addField("height", false);
        descriptor = layout;
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        return AudioUtils.emptyArray;
    }

    @Override
    public final void serialize(FieldWriter encoder, Object value) {
        ThumbnailImage thumbnail = (ThumbnailImage) value;
        SchemaDescriptor descriptor = ThumbnailSerializer.descriptor;
        FieldWriter output = encoder.beginRecord(descriptor);
        output.writeString(descriptor, 0, thumbnail.url);
        output.writeInt(1, thumbnail.width, descriptor);
        output.writeInt(2, thumbnail.height, descriptor);
        output.endRecord();
    }

    @Override
    public final Object deserialize(FieldSource decoder) {
        SchemaDescriptor descriptor = ThumbnailSerializer.descriptor;
        FieldReader composite = decoder.beginRecord(descriptor);
        composite.startReading();
        String url = null;
        boolean more = true;
        // Bit mask of the fields actually read: url 1, width 2, height 4. Example: a record
        // holding only url and height gives 5.
        int flags = 0;
        int width = 0;
        int height = 0;
        while (more) {
            int field = composite.nextFieldIndex(descriptor);
            // -1 ends the record. Any index other than 0, 1 or 2 throws UnknownFieldException.
            if (field != -1) {
                if (field != 0) {
                    if (field != 1) {
                        if (field != 2) {
                            throw new UnknownFieldException(field);
                        }
                        height = composite.readInt(descriptor, 2);
                        flags |= 4;
                    } else {
                        width = composite.readInt(descriptor, 1);
                        flags |= 2;
                    }
                } else {
                    url = composite.readString(descriptor, 0);
                    flags |= 1;
                }
            } else {
                more = false;
            }
        }
        composite.endRecord(descriptor);
        // Fields that were never read stay null or 0, and flags records which ones were present.
        return new ThumbnailImage(url, flags, width, height);
    }

    @Override
    public final FieldSerializer[] typeParameterSerializers() {
        FieldSerializer[] serializers = new FieldSerializer[3];
        serializers[0] = StringFieldSerializer.INSTANCE;
        // Width and height share the same int serializer instance.
        serializers[2] = serializers[1] = IntFieldSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }
}
