/*
 * Reads reply JSON through Moshi's adapter for Reply and checks the values derived from it. A
 * sensitivity-policy tag sets both the policy-violating flag and the sensitive flag. When both
 * user and show metadata are present, the user is the author; otherwise the show is. reply() fills
 * in fixed fields and splices in the tag and author fragments.
 */
package com.spotify.s4p.commentsrepository.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reply as the comments service sends it, read through the generated adapters. */
@RunWith(RobolectricTestRunner.class)
public class ReplyJsonTest {
  private final JsonAdapter<Reply> adapter = new Moshi.Builder().build().adapter(Reply.class);

  /**
   * The authors fragment must end with a comma, because the "extra" key follows it. "extra" is a
   * key the model does not map, and the tests pass with it present.
   */
  private static String reply(String tags, String authors) {
    return "{\"commentUri\":\"spotify:comment:2\",\"createDate\":1700000000000,\"commentStr\":\"Thanks!\","
        + "\"tags\":[" + tags + "],\"isUnreadComment\":true," + authors + "\"extra\":{\"a\":[1]}}";
  }

  @Test
  public void aPolicyTagMarksTheReplySensitiveAndTheUserIsTheAuthor() throws Exception {
    Reply r = adapter.fromJson(reply("{\"tagType\":\"IS_SENSITIVITY_POLICY_VIOLATING\"}",
        "\"userAuthorMetadata\":{\"authorUsername\":\"ann\",\"authorFullName\":\"Ann\"},"
            + "\"showAuthorMetadata\":{\"showUri\":\"spotify:show:s\",\"showFullName\":\"The Show\"},"));
    assertTrue(r.isPolicyViolating());
    assertTrue(r.isSensitive());
    assertEquals("Thanks!", r.commentText());
    assertEquals(1700000000000L, r.createdAt());
    assertEquals("Ann", ((CommentAuthorMetadata.User) r.getAuthorMetadata()).getDisplayName());
  }

  @Test
  public void withoutTagsOrUserTheShowIsTheAuthorAndReactionsDefault() throws Exception {
    // An empty tags argument yields "tags":[], and the body has no user metadata.
    Reply r = adapter.fromJson(reply("", "\"showAuthorMetadata\":{\"showUri\":\"spotify:show:s\",\"showFullName\":\"The Show\"},"));
    assertFalse(r.isPolicyViolating());
    assertEquals("spotify:show:s", ((CommentAuthorMetadata.Show) r.getAuthorMetadata()).getUri());
    // The body has no reactions key, so the companion's DEFAULT reactions are expected.
    assertEquals(CommentReactions.Companion.getDEFAULT(), r.commentReactions());
  }
}
