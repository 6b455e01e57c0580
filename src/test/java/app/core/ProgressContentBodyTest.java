package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The episode upload worker's file body: streams the prepared local file and reports progress up to 100 %. */
@RunWith(RobolectricTestRunner.class)
public class ProgressContentBodyTest {
  @Test
  public void writesTheFileAndReportsProgress() throws Exception {
    File file = File.createTempFile("episode", ".mp3");
    byte[] bytes = new byte[20000];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
    Files.write(file.toPath(), bytes);
    List<Integer> progress = new ArrayList<>();

    ProgressContentBody body = new ProgressContentBody(file.getPath(), "audio/mpeg", progress::add);
    Buffer sink = new Buffer();
    body.writeTo(sink);

    assertEquals(20000L, body.contentLength());
    assertEquals("audio/mpeg", body.contentType().toString());
    assertArrayEquals(bytes, sink.readByteArray());
    assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
  }
}
