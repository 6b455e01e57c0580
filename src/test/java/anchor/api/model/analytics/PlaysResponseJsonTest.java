/*
 * Decodes a PlaysResponse whose data object lacks rows and checks the JsonDataException that the
 * generated adapter raises.
 */
package anchor.api.model.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plays chart reads this payload through Moshi, which finds the generated adapters by name. */
@RunWith(RobolectricTestRunner.class)
public class PlaysResponseJsonTest {
  /**
   * Moshi is built with no registered adapters, so it has to find the generated one.
   */
  private final JsonAdapter<PlaysResponse> adapter = new Moshi.Builder().build().adapter(PlaysResponse.class);

  @Test
  public void rejectsDataWithoutRows() throws Exception {
    try {
      // The data object is present but empty; the path $.data shows the check happens on the
      // nested type.
      adapter.fromJson("{\"data\":{}}");
      fail("rows is required");
    } catch (JsonDataException expected) {
      assertEquals("Required value 'rows' missing at $.data", expected.getMessage());
    }
  }
}
