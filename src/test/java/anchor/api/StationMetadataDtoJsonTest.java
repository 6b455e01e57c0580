package anchor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The station metadata call (AnchorApi) answers with this payload; every key is optional. */
@RunWith(RobolectricTestRunner.class)
public class StationMetadataDtoJsonTest {
  private final JsonAdapter<StationMetadataDto> adapter = new Moshi.Builder().build().adapter(StationMetadataDto.class);

  @Test
  public void readsPresentKeysAndLeavesTheRestNull() throws Exception {
    StationMetadataDto dto = adapter.fromJson(
        "{\"isStudioCreator\":true,\"podcastName\":\"Morning Show\",\"language\":\"en\",\"isRssFeedDisabled\":null,\"other\":{\"a\":1}}");
    assertTrue(dto.isStudioCreator());
    assertEquals("Morning Show", dto.getPodcastName());
    assertEquals("en", dto.getLanguage());
    assertNull(dto.isRssFeedDisabled());
    assertNull(dto.getPodcastImage());
  }

  @Test
  public void writesEveryKeyAndReadsItBack() throws Exception {
    StationMetadataDto dto = adapter.fromJson("{\"podcastCategory\":\"Comedy\",\"isSaiAndDaiFullyActivated\":false}");
    String json = adapter.toJson(dto);
    assertTrue(json.startsWith("{\"isSaiAndDaiFullyActivated\":false,"));
    assertTrue(json.contains("\"podcastCategory\":\"Comedy\""));
    assertTrue(!json.contains("podcastName"));
    assertEquals(dto, adapter.fromJson(json));
  }
}
