package com.spotify.s4p.commentsrepository.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An episode of the comments inbox without a "comments" key is read through the adapter's
 * default-constructor path: its comments default to an empty list.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeWithCommentsOrRepliesJsonTest {
  @Test
  public void missingCommentsDefaultToEmpty() throws Exception {
    EpisodeWithCommentsOrReplies episode = new Moshi.Builder().build()
        .adapter(EpisodeWithCommentsOrReplies.class)
        .fromJson("{\"episodeUri\":\"spotify:episode:1\",\"commentCount\":3,\"episodeTitle\":\"Pilot\","
            + "\"episodeImageUrl\":null,\"hasVideo\":false,\"isCommentsEnabled\":true}");
    assertEquals("spotify:episode:1", episode.getEpisodeUri());
    assertEquals(3, episode.getCommentCount());
    assertTrue(episode.getComments().isEmpty());
    assertTrue(episode.isCommentsEnabled());
  }
}
