/*
 * Helpers for files involved in uploads, working on paths under the app's cache and files
 * directories and on content or file URIs. createVideoPath and createCoverArtPath build
 * destination paths. copyUriToFile and saveBitmap write into such paths, and deleteFile and
 * deletePermanentFile remove files again. createImageUpload turns a content URI or a file path
 * into a request body, falling back to the image/png media type. The Context is the only state the
 * helpers need, through its content resolver and directories.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.spotify.s4p.fileutils.exceptions.FileUtilsException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.UUID;

/**
 * File helpers for uploads. Most failures are logged through LogTreeRegistry and reported as false or
 * null instead of being thrown.
 */
public final class FileUploadManager implements FileUtilsApi, ApiHolder5 {

    /**
     * Supplies the content resolver and the cache and files directories used by every path helper.
     */
    public final Context context;

    /**
     * Read only by createCoverArtPath, which casts it to Marker22Impl, so another implementation
     * there would throw ClassCastException.
     */
    public final Marker22 marker;

    public FileUploadManager(Context context, Marker22 marker) {
        this.context = context;
        this.marker = marker;
    }

    @Override // app.core.ApiHolder5
    public Object getApi() {
        return this;
    }

    /**
     * Accepts either a URI string or, for paths containing "/files/s4p/", a plain filesystem path.
     * Returns true only if a file was actually deleted.
     */
    public final boolean deleteFile(String str) {
        try {
            if (StringSearch.contains(str, "/files/s4p/", false)) {
                return deletePermanentFile(str);
            }
            // Any string without that marker is parsed as a URI and converted to a File by
            // UiHelpers10.uriToFile.
            File file = UiHelpers10.uriToFile(Uri.parse(str));
            if (file.exists()) {
                return file.delete();
            }
            // A missing file is only logged at info level, since it is not treated as an error.
            LogTreeRegistry.defaultEntry.info(new FileUtilsException.DeleteFileException(str, new FileNotFoundException("File does not exist: ".concat(str))));
            return false;
        } catch (Exception e2) {
            LogTreeRegistry.defaultEntry.error(new FileUtilsException.DeleteFileException(str, e2));
            return false;
        }
    }

    /**
     * Takes a plain filesystem path rather than a URI. A failed delete and a missing file are both
     * logged at info and return false, while an exception is logged as an error.
     */
    public final boolean deletePermanentFile(String str) {
        try {
            File file = new File(str);
            if (file.exists()) {
                boolean delete = file.delete();
                if (delete) {
                    LogTreeRegistry.defaultEntry.debug("Successfully deleted permanent storage file: ".concat(str));
                    return delete;
                }
                LogTreeRegistry.defaultEntry.info(new FileUtilsException.DeleteFileException(str, new Exception("Failed to delete permanent storage file: ".concat(str))));
                return delete;
            }
            LogTreeRegistry.defaultEntry.info(new FileUtilsException.DeleteFileException(str, new FileNotFoundException("Permanent storage file does not exist: ".concat(str))));
            return false;
        } catch (Exception e) {
            LogTreeRegistry.defaultEntry.error(new FileUtilsException.DeleteFileException(str, e));
            return false;
        }
    }

    @Override // app.core.ApiHolder5
    public void shutdown() {
    }

    /**
     * Copies the content behind a URI into a fresh cache path from createVideoPath and returns
     * that copy's file URI string. Returns null when the resolver yields no stream or the copy
     * throws IOException.
     */
    public final String copyUriToFile(String str) {
        try {
            InputStream openInputStream = this.context.getContentResolver().openInputStream(Uri.parse(str));
            String str2 = null;
            if (openInputStream != null) {
                FileOutputStream fileOutputStream = null;
                try {
                    File file = new File(createVideoPath());
                    fileOutputStream = new FileOutputStream(file);
                    StreamUtils.copy(openInputStream, fileOutputStream);
                    fileOutputStream.flush();
                    str2 = Uri.fromFile(file).toString();
                } catch (IOException e) {
                    LogTreeRegistry.defaultEntry.error(new FileUtilsException.CopyFileException(str, e));
                } finally {
                    // Both streams are closed in the finally block so neither leaks on a failed
                    // copy. An error closing either one is logged but does not clear a result that
                    // was already set.
                    try {
                        openInputStream.close();
                    } catch (IOException e2) {
                        LogTreeRegistry.defaultEntry.error(new FileUtilsException.CopyFileException(str, e2));
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e3) {
                            LogTreeRegistry.defaultEntry.error(new FileUtilsException.CopyFileException(str, e3));
                        }
                    }
                }
            }
            return str2;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Each call returns a distinct path of the form <cacheDir>/s4p/video-<random UUID>, with no
     * extension, and creates the s4p directory first if needed. The file itself is not created.
     */
    public final String createVideoPath() {
        File cacheDir = this.context.getCacheDir();
        File file = new File(TextBuilders.build(new StringBuilder(), cacheDir != null ? cacheDir.getAbsolutePath() : null, "/s4p/"));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/video-" + UUID.randomUUID();
    }

    /**
     * Unlike video paths, cover art goes under the files directory and is named by the current
     * millisecond, so two calls in the same millisecond return the same path.
     */
    public final String createCoverArtPath() {
        ((Marker22Impl) this.marker).getClass();
        String fileName = "cover-art-" + System.currentTimeMillis() + ".png";
        File filesDir = this.context.getFilesDir();
        File file = new File(TextBuilders.build(new StringBuilder(), filesDir != null ? filesDir.getAbsolutePath() : null, "/s4p/"));
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        return absolutePath + "/" + fileName;
    }

    /**
     * Writes the bitmap as PNG at quality 100, overwriting any existing file. Write errors are
     * logged and give false, but an exception from close in the finally block propagates
     * unchecked.
     */
    public final boolean saveBitmap(String str, Bitmap bitmap) {
        try {
            FileOutputStream fileOutputStream = null;
            try {
                File file = new File(str);
                FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                fileOutputStream = fileOutputStream2;
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                fileOutputStream2.flush();
                return true;
            } catch (Exception e) {
                LogTreeRegistry.defaultEntry.error(new FileUtilsException.WriteFileException(str, e));
                return false;
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Writes the bitmaps as cache/images/image1.png, image2.png and so on, numbering from 1 in
     * list order and overwriting earlier files with the same names. An empty list still creates
     * the directory and returns true.
     */
    public final boolean saveImagesToCache(List<? extends Bitmap> list) {
        try {
            File file = new File(this.context.getCacheDir(), "images");
            file.mkdirs();
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // Guards the running index against int overflow, which can only happen after more
                // than Integer.MAX_VALUE elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Bitmap bitmap = (Bitmap) obj;
                StringBuilder sb = new StringBuilder();
                // Appending the File uses its path, so names come out as
                // <cacheDir>/images/image<n>.png.
                sb.append((Object) file);
                sb.append("/image");
                sb.append(i2);
                sb.append(".png");
                FileOutputStream fileOutputStream = new FileOutputStream(sb.toString());
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
                i = i2;
            }
            // An IOException on any bitmap stops the loop and returns false, leaving files already
            // written in place.
            return true;
        } catch (IOException e) {
            LogTreeRegistry.defaultEntry.error(new FileUtilsException.WriteFileException("cache/images", e));
            return false;
        }
    }

    public final PayloadBody createImageUpload(String str) {
        try {
            Uri parse = Uri.parse(str);
            ContentResolver contentResolver = this.context.getContentResolver();
            if (StringPrefix.startsWith(str, "content://", false)) {
                InputStream openInputStream = contentResolver.openInputStream(parse);
                if (openInputStream == null) {
                    LogTreeRegistry.defaultEntry.error(new FileUtilsException.ImageUploadException(str, null));
                    return null;
                }
                BytesPayloadBody create;
                try {
                    String type = contentResolver.getType(parse);
                    // The resolver's type wins when it parses; a missing or unparsable type
                    // becomes image/png.
                    MediaType mediaType = type != null ? MediaTypeParser.parseMediaTypeOrNull(type) : null;
                    if (mediaType == null) {
                        mediaType = MediaTypeParser.parseMediaTypeOrNull("image/png");
                    }
                    create = PayloadBodyFactory.createWithDefaults(PayloadBody.Companion, StreamUtils.readBytes(openInputStream), mediaType, 0, 6);
                } catch (Throwable th) {
                    // On failure the stream is closed with the original throwable passed along,
                    // then the throwable is rethrown to the outer catch, which logs it and returns
                    // null.
                    CommentsComposables.closeQuietly(openInputStream, th);
                    throw th;
                }
                // On success the stream is closed only after its bytes have been read into the
                // body.
                openInputStream.close();
                return create;
            } else {
                File file = new File(str);
                if (!file.exists()) {
                    LogTreeRegistry.defaultEntry.info(new FileUtilsException.FileNotFoundUploadException(str));
                    return null;
                }
                // Local files also get their type from the content resolver, through a file URI.
                String type2 = this.context.getContentResolver().getType(Uri.fromFile(file));
                MediaType mediaType2 = type2 != null ? MediaTypeParser.parseMediaTypeOrNull(type2) : null;
                if (mediaType2 == null) {
                    mediaType2 = MediaTypeParser.parseMediaTypeOrNull("image/png");
                }
                return new FilePayloadBody(mediaType2, file, 0);
            }
        } catch (Exception e) {
            LogTreeRegistry.defaultEntry.error(new FileUtilsException.ImageUploadException(str, e));
            return null;
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of generic erasure the cast to T is not checked at runtime, so the original
        // throwable is thrown as is. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(th) so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
