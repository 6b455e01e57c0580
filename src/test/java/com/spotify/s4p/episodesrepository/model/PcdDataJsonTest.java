/*
 * Checks that Moshi's adapter for PcdData rejects a body with no formUrl, throwing a
 * JsonDataException whose message names the field.
 */
package com.spotify.s4p.episodesrepository.model;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The episode's PCD block is read by its generated adapter: a body without "formUrl" is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PcdDataJsonTest {
  private final JsonAdapter<PcdData> adapter = new Moshi.Builder().build().adapter(PcdData.class);

  @Test
  public void missingFormUrlIsRefused() throws Exception {
    try {
      adapter.fromJson("{\"isFlaggedForReview\":false}");
      fail("a body without formUrl parsed");
    } catch (JsonDataException expected) {
      // Passing the message as the assertion text shows the actual wording if the field name is
      // missing from it.
      assertTrue(expected.getMessage(), expected.getMessage().contains("formUrl"));
    }
  }
}
