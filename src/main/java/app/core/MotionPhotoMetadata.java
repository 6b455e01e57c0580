/*
 * Immutable record of start positions and sizes for a photo and a video, plus the photo's
 * presentation timestamp in microseconds. It supplies no wrapped format or bytes and adds nothing
 * to a metadata builder. What it offers is value equality, hashing and a readable toString.
 */
package app.core;

public final class MotionPhotoMetadata implements ModelSource {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    /**
     * Arguments are taken in this order: photo start, photo size, photo timestamp, video start,
     * video size. All are longs, so swapping two still compiles but stores the wrong values.
     */
    public MotionPhotoMetadata(long j, long j2, long j3, long j4, long j5) {
        this.photoStartPosition = j;
        this.photoSize = j2;
        this.photoPresentationTimestampUs = j3;
        this.videoStartPosition = j4;
        this.videoSize = j5;
    }

    /**
     * Returns null because this entry carries no embedded format.
     */
    @Override // app.core.ModelSource
    public final Format2 wrappedFormat() {
        return null;
    }

    @Override // app.core.ModelSource
    public final void populate(MetadataBuilder metadataBuilder) {
    }

    @Override // app.core.ModelSource
    public final byte[] wrappedBytes() {
        return null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, and then all five fields must be equal.
        if (obj != null && MotionPhotoMetadata.class == obj.getClass()) {
            MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
            if (this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier chain seeded with 527 (17 × 31). It folds in the fields from
        // photoStartPosition to videoSize, so changing the order changes every hash.
        return MediaTypeParser.hashLong(this.videoSize) + ((MediaTypeParser.hashLong(this.videoStartPosition) + ((MediaTypeParser.hashLong(this.photoPresentationTimestampUs) + ((MediaTypeParser.hashLong(this.photoSize) + ((MediaTypeParser.hashLong(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Lists all five fields by name for logging.
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }
}
