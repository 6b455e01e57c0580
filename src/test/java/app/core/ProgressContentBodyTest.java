/*
 * Writes the two upload request bodies into an in-memory okio Buffer. One is a ProgressContentBody
 * reading a temporary file path; the other is a ContentUriRequestBody reading a stream registered
 * with Robolectric's content resolver shadow. Success is judged on bytes, length, media type and
 * the last progress value. Failure is judged only as an IOException out of writeTo.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The episode upload worker's request bodies: stream the prepared local file or content URI, report progress up to 100 %, and fail when the source fails. */
@RunWith(RobolectricTestRunner.class)
public class ProgressContentBodyTest {
  @Test
  public void writesTheFileAndReportsProgress() throws Exception {
    File file = File.createTempFile("episode", ".mp3");
    // 20000 bytes, each the low 8 bits of its index (0 to 255, repeating), so any dropped,
    // reordered or repeated chunk changes the compared array.
    byte[] bytes = new byte[20000];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
    Files.write(file.toPath(), bytes);
    // Collects every progress value the body reports. Only the last is checked, and it must be
    // 100.
    List<Integer> progress = new ArrayList<>();

    ProgressContentBody body = new ProgressContentBody(file.getPath(), "audio/mpeg", progress::add);
    Buffer sink = new Buffer();
    // writeTo copies the whole source into the buffer before it returns, so the sink and the
    // progress list are complete when the asserts run.
    body.writeTo(sink);

    assertEquals(20000L, body.contentLength());
    assertEquals("audio/mpeg", body.contentType().toString());
    assertArrayEquals(bytes, sink.readByteArray());
    assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
  }

  @Test
  public void aFileThatCannotBeReadFailsTheUpload() throws Exception {
    File file = File.createTempFile("episode", ".mp3");
    // Deleting the temp file right after creating it leaves a path that no longer exists, so
    // writeTo has nothing to open.
    file.delete();

    ProgressContentBody body = new ProgressContentBody(file.getPath(), "audio/mpeg", progress -> {});

    assertThrows(IOException.class, () -> body.writeTo(new Buffer()));
  }

  @Test
  public void aContentUriThatFailsMidwayFailsTheUpload() {
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    Uri uri = Uri.parse("content://app.test.documents/document/episode.m4a");
    // Yields 10000 zero bytes and then throws on every later read, so the failure comes after data
    // has already gone to the sink.
    InputStream stream = new InputStream() {
      int left = 10000;

      @Override
      public int read() throws IOException {
        if (left == 0) throw new IOException("read failed");
        left--;
        return 0;
      }
    };
    // Makes resolver.openInputStream(uri) return this stream, so no document provider is needed
    // for the authority.
    shadowOf(resolver).registerInputStream(uri, stream);

    // The progress listener does nothing. Only the IOException reaching the caller of writeTo is
    // checked.
    ContentUriRequestBody body = new ContentUriRequestBody(resolver, uri, progress -> {});

    assertThrows(IOException.class, () -> body.writeTo(new Buffer()));
  }
}
