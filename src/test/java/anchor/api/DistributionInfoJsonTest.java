/*
 * Builds a Moshi adapter for DistributionInfo and feeds it a valid payload changed one way for
 * each case, then checks that decoding throws JsonDataException with the expected message.
 */
package anchor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The distribution and migration screens read this payload through its generated adapter. */
@RunWith(RobolectricTestRunner.class)
public class DistributionInfoJsonTest {
  /**
   * A Moshi built with no registered adapters finds the generated adapter for the class.
   */
  private final JsonAdapter<DistributionInfo> adapter = new Moshi.Builder().build().adapter(DistributionInfo.class);

  /**
   * The base payload is valid, and each case edits only one part by string replacement so the rest
   * stays well-formed.
   */
  private static final String PAYLOAD = "{\"rssFeedUrl\":null,\"platforms\":[{\"platform\":\"spotify\",\"url\":\"https://open.example/show/1\","
      + "\"displayName\":\"Spotify\",\"hintUrl\":null,\"logoImage\":\"logo.png\"}],\"isRssFeedEnabled\":true,\"canEnableRss\":false,"
      + "\"isEnterprisePodcast\":false,\"vanitySlug\":\"my-show\",\"podcastAuthorEmail\":\"host@example.com\",\"unknown\":[1]}";

  @Test
  public void rejectsNullOrMissingRequiredValues() throws Exception {
    try {
      // The array moves under the key "x" so the JSON stays well-formed; "x" must be ignored for
      // the error to be about platforms.
      adapter.fromJson(PAYLOAD.replace("\"platforms\":[", "\"platforms\":null,\"x\":["));
      fail("platforms may not be null");
    } catch (JsonDataException expected) {
      assertEquals("Non-null value 'platforms' was null at $.platforms", expected.getMessage());
    }
    try {
      // Renaming the key leaves vanitySlug absent, and the error names the root path $.
      adapter.fromJson(PAYLOAD.replace("\"vanitySlug\"", "\"slug\""));
      fail("vanitySlug is required");
    } catch (JsonDataException expected) {
      assertEquals("Required value 'vanitySlug' missing at $", expected.getMessage());
    }
  }
}
