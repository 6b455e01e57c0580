/*
 * Builds a BitmapLoader on top of an ImageDecoder source, but only when the requested config is
 * ARGB_8888 or HARDWARE. For any other config, or when no source can be made, create returns null.
 * A file path is used when the image lives on the system file system. Otherwise the source comes
 * from the metadata: an asset name, a rewound asset file descriptor on API 29 and later, a
 * resource id in this app's own package, or a byte buffer.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class BitmapDecoder implements DecoderFactory
{
    public final BitmapCache bitmapCache;

    public BitmapDecoder(final BitmapCache bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    @Override
    public final BitmapLoader create(final SourceResult result, final DecodeOptions options) {
        final Bitmap.Config config = ConfigHelpers.bitmapConfig(options);
        // Any other config, such as RGB_565, skips ImageDecoder entirely and yields null.
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            final ImageSource imageSource = result.source;
            final FilePath path;
            ImageDecoder.Source source;
            // A path is used only for the system file system; other file systems, or a missing
            // path, fall through to the metadata checks.
            if (imageSource.fileSystem() == FileSystemKind.SYSTEM && (path = imageSource.filePathOrNull()) != null) {
                source = ImageDecoder.createSource(path.toFile());
            }
            else {
                final ViewConfigurationAdapter metadata = imageSource.metadata();
                final Context context = options.context;
                if (metadata instanceof AssetMetadata) {
                    source = ImageDecoder.createSource(context.getAssets(), ((AssetMetadata)metadata).fileName);
                }
                else if (metadata instanceof AssetFdMetadata && Build.VERSION.SDK_INT >= 29) {
                    try {
                        final AssetFileDescriptor descriptor = ((AssetFdMetadata)metadata).descriptor;
                        // Rewind to the asset's start before the decoder reads the descriptor.
                        Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                        final IndexedCallable callable = new IndexedCallable(5);
                        callable.value = descriptor;
                        source = ImageDecoder.createSource(callable);
                    }
                    catch (final ErrnoException ex) {
                        source = null;
                    }
                }
                else if (metadata instanceof LabeledCount && ((LabeledCount)metadata).name.equals(context.getPackageName())) {
                    source = ImageDecoder.createSource(context.getResources(), ((LabeledCount)metadata).count);
                }
                else if (metadata instanceof BufferChunk) {
                    source = ImageDecoder.createSource(((BufferChunk)metadata).buffer);
                }
                else {
                    source = null;
                }
            }
            if (source != null) {
                return new BitmapLoader(source, result.source, options, this.bitmapCache);
            }
        }
        return null;
    }
}
