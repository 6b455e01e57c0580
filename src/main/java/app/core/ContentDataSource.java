/*
 * Streams bytes from a URI opened through the ContentResolver, as a media data source. open
 * resolves the URI to an asset file descriptor, skips the stream to the requested position and
 * works out how many bytes may be read. read takes bytes from that stream and counts the remaining
 * budget down, and close releases the stream and the descriptor. The uri, stream, descriptor,
 * remaining count and opened flag are shared state that open sets and close clears, so the
 * expected order is open, any number of reads, then close. The listener base's transfer callbacks
 * fire at initializing, start, each read and end.
 */
package app.core;

import androidx.media3.datasource.DataSpec;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ContentDataSource extends BaseListenerSet {
   public final ContentResolver contentResolver;
   public Uri uri;
   public AssetFileDescriptor assetFileDescriptor;
   public FileInputStream fileInputStream;
   /**
    * Bytes still allowed to be read: -1 means unbounded or unknown, and 0 makes read report end of
    * input.
    */
   public long bytesRemaining;
   /**
    * Set only once open has passed every check, so close reports transferEnded only for an open
    * that succeeded.
    */
   public boolean opened;

   public ContentDataSource(Context context) {
      super(false);
      this.contentResolver = context.getContentResolver();
   }

   /**
    * Resets state in nested finally blocks, so the descriptor is closed and every field cleared
    * even when closing the stream throws. An IOException from either close becomes code 2000, and
    * if both throw, the later exception replaces the earlier one.
    */
   @Override
   public final void close() throws androidx.media3.datasource.ContentDataSource$ContentDataSourceException {
      // Cleared first, so getUri returns null after close even when the rest of close fails.
      this.uri = null;

      try {
         FileInputStream stream = this.fileInputStream;
         if (stream != null) {
            stream.close();
         }
      } catch (IOException e) {
         throw new ContentDataSource$ContentDataSourceException(2000, e);
      } finally {
         this.fileInputStream = null;

         try {
            AssetFileDescriptor descriptor = this.assetFileDescriptor;
            if (descriptor != null) {
               descriptor.close();
            }
         } catch (IOException e) {
            throw new ContentDataSource$ContentDataSourceException(2000, e);
         } finally {
            this.assetFileDescriptor = null;
            // transferEnded runs only after both resources are released, and at most once per open
            // because the flag is cleared before the call.
            if (this.opened) {
               this.opened = false;
               this.transferEnded();
            }

         }

      }

   }

   /**
    * Returns the request's own length when it gives one; otherwise it returns the computed
    * remaining count, which is -1 when neither the descriptor nor the channel reports a size.
    */
   @Override
   public final long open(DataSpec request) throws androidx.media3.datasource.ContentDataSource$ContentDataSourceException {
      try {
         final Uri uri = request.uri.normalizeScheme();
         this.uri = uri;
         // The uri is recorded before the open is tried, so getUri returns it even after a failed
         // open, until close runs.
         this.transferInitializing(request);
         final boolean isContent = Objects.equals(uri.getScheme(), "content");
         final ContentResolver resolver = this.contentResolver;
         final AssetFileDescriptor descriptor;
         if (isContent) {
            final Bundle extras = new Bundle();
            extras.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
            descriptor = resolver.openTypedAssetFileDescriptor(uri, "*/*", extras);
         } else {
            descriptor = resolver.openAssetFileDescriptor(uri, "r");
         }

         // Stored before the null check, and a null descriptor becomes an IOException that the
         // catch below turns into code 2000.
         this.assetFileDescriptor = descriptor;
         if (descriptor == null) {
            StringBuilder message = new StringBuilder("Could not open file descriptor for: ");
            message.append(uri);
            throw new IOException(message.toString());
         }

         final long length = descriptor.getLength();
         final FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
         FileInputStream stream = new FileInputStream(fileDescriptor);
         // Stored at once, so close can release the stream even if a later check throws.
         this.fileInputStream = stream;
         // A length of -1 means the descriptor's length is unknown.
         final boolean lengthKnown = length != -1L;

         final long position = request.position;
         // A start past a known length fails before any skip, e.g. length 100 with position 150.
         if (lengthKnown && position > length) {
            throw new ContentDataSource$ContentDataSourceException(2008, null);
         }

         final long startOffset = descriptor.getStartOffset();
         // Skips the start offset plus the position in one call, then takes the offset back off:
         // offset 512 with position 100 skips 612 and yields 100. A short skip at end of file
         // leaves skipped unequal to position, which fails.
         final long skipped = stream.skip(startOffset + position) - startOffset;
         if (skipped != position) {
            throw new ContentDataSource$ContentDataSourceException(2008, null);
         }

         if (!lengthKnown) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            // A channel size of 0 is treated as unknown, which leaves the budget unbounded.
            if (size == 0L) {
               this.bytesRemaining = -1L;
            } else {
               // The channel position already includes the skip: a size of 1000 at position 612
               // leaves 388.
               long remaining = size - channel.position();
               this.bytesRemaining = remaining;
               if (remaining < 0L) {
                  throw new ContentDataSource$ContentDataSourceException(2008, null);
               }
            }
         } else {
            // The length covers the asset region alone, so only the skipped position is
            // subtracted: length 100 minus 40 leaves 60.
            long remaining = length - skipped;
            this.bytesRemaining = remaining;
            if (remaining < 0L) {
               throw new ContentDataSource$ContentDataSourceException(2008, null);
            }
         }
      } catch (ContentDataSource$ContentDataSourceException e) {
         throw e;
      } catch (IOException e) {
         int errorCode;
         // FileNotFoundException maps to code 2005, and any other IOException maps to 2000.
         if (e instanceof FileNotFoundException) {
            errorCode = 2005;
         } else {
            errorCode = 2000;
         }

         throw new ContentDataSource$ContentDataSourceException(errorCode, e);
      }

      // A request length caps the budget. An unknown budget takes the request length outright;
      // otherwise the smaller value wins, e.g. remaining 60 and request 20 give 20.
      final long requestLength = request.length;
      if (requestLength != -1L) {
         long remaining = this.bytesRemaining;
         if (remaining == -1L) {
            this.bytesRemaining = requestLength;
         } else {
            this.bytesRemaining = Math.min(remaining, requestLength);
         }
      }

      // Reached only after every check passes, so a failing open leaves opened false and close
      // fires no end event.
      this.opened = true;
      this.transferStarted(request);
      if (requestLength != -1L) {
         return requestLength;
      }

      return this.bytesRemaining;
   }

   /**
    * Null before open and again after close.
    */
   @Override
   public final Uri getUri() {
      return this.uri;
   }

   /**
    * Returns 0 for a zero-length read without touching the stream. It returns -1 when the budget
    * is exhausted or the stream ends; otherwise it returns the count read, which is taken off the
    * budget and reported to listeners.
    */
   @Override
   public final int read(byte[] buffer, int offset, int length) throws androidx.media3.datasource.ContentDataSource$ContentDataSourceException {
      if (length == 0) {
         return 0;
      } else {
         long remaining = this.bytesRemaining;
         if (remaining == 0L) {
            return -1;
         } else {
            int bytesRead;
            try {
               int toRead = length;
               if (remaining != -1L) {
                  // The result of min is never above length, so the int cast keeps it exact: a
                  // budget of 10 against a request of 4096 reads 10.
                  toRead = (int)Math.min(remaining, length);
               }

               FileInputStream stream = this.fileInputStream;
               String deviceInfo = PlatformInfo.DESCRIPTION;
               bytesRead = stream.read(buffer, offset, toRead);
            } catch (IOException e) {
               throw new ContentDataSource$ContentDataSourceException(2000, e);
            }

            // At stream end, neither the budget nor the listeners are updated.
            if (bytesRead == -1) {
               return -1;
            }

            remaining = this.bytesRemaining;
            // An unbounded budget of -1 is never decremented, so reads go on until the stream
            // itself ends.
            if (remaining != -1L) {
               this.bytesRemaining = remaining - bytesRead;
            }

            this.bytesTransferred(bytesRead);
            return bytesRead;
         }
      }
   }
}
