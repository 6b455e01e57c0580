package com.spotify.s4p.analyticscommon.model;

import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The analytics overview's latest episode is read through its generated adapters: a missing episode
 * URI is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodeJsonTest {
  private static LatestEpisode read(String data) throws Exception {
    return new Moshi.Builder().build().adapter(LatestEpisode.class).fromJson("{\"data\":" + data + "}");
  }

  @Test
  public void missingEpisodeUriIsRefused() {
    assertThrows(JsonDataException.class,
        () -> read("{\"publishDate\":1,\"value\":1,\"title\":\"t\",\"cover_art_url\":null}"));
  }
}
