/*
 * Immutable fetch result pairing an image with a sampled flag and an int data source code,
 * compared by value across all three fields.
 */
package app.core;

public final class ImageFetchResult implements FetchResult {
    public final Paintable image;
    public final boolean isSampled;
    public final int dataSource;

    public ImageFetchResult(Paintable image, boolean isSampled, int dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult that = (ImageFetchResult) o;
        if (!this.image.equals(that.image) || this.isSampled != that.isSampled || this.dataSource != that.dataSource) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold in field order: (image.hashCode()*31 +
        // Boolean.hashCode(isSampled))*31 + BitUtils.hashOf(dataSource), so equal results hash
        // equally.
        return BitUtils.hashOf(this.dataSource) + ((Boolean.hashCode(this.isSampled) + (this.image.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The data source prints by name through PathFactory.dataSourceName instead of as its raw
        // int.
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + PathFactory.dataSourceName(this.dataSource) + ")";
    }
}
