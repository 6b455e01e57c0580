/*
 * Checks that Moshi's adapter for ForcedUpgradeResponse rejects an answer with no message field,
 * throwing a JsonDataException whose message names that field.
 */
package com.spotify.s4p.forcedupgradeapi.api;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The forced-upgrade answer: one without its message is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpgradeResponseJsonTest {
  private final JsonAdapter<ForcedUpgradeResponse> adapter =
      new Moshi.Builder().build().adapter(ForcedUpgradeResponse.class);

  @Test
  public void missingMessageIsRefused() throws Exception {
    try {
      // gatedType is present and valid, so the only missing field is message.
      adapter.fromJson("{\"gatedType\":\"RECOMMENDED\"}");
      fail("an answer without message parsed");
    } catch (JsonDataException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("message"));
    }
  }
}
