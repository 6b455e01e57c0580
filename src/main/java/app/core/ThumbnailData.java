package app.core;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable thumbnail of the episode list, written from its generated serializer
 * ThumbnailDataSerializer: images, source, ingestionStatus and thumbnailType, all required. images
 * holds the ThumbnailImageData of the same package (its serializer is ThumbnailImageDataSerializer),
 * and ingestionStatus is LoadStatus, whose serializer names the IngestionStatus of that package.
 */
public final class ThumbnailData {
    /**
     * One slot per property in declaration order; the two strings have none (the serializer writes
     * them directly).
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(ThumbnailImageDataSerializer.INSTANCE), null, (KSerializer) ((Lazy) LoadStatus.lazyValue).getValue(), null};
    public final List images;
    public final String source;
    public final LoadStatus ingestionStatus;
    public final String thumbnailType;

    public ThumbnailData(int seen, List images, String source, LoadStatus ingestionStatus, String thumbnailType) {
        // Every field is required, so all four bits must be set.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ThumbnailDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.images = images;
        this.source = source;
        this.ingestionStatus = ingestionStatus;
        this.thumbnailType = thumbnailType;
    }
}
