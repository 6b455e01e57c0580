package com.spotify.s4p.identity.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.ResolvedState;
import app.core.ShowItem;
import com.squareup.moshi.Moshi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A hosted show read from the identity JSON is a ShowItem whose title is its show URI (the value
 * the identity request sends); the shared INVALID show and a blank URI are invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowItemTest {
  private static final String SHOW = "{\"showUri\":\"%s\",\"stationId\":\"42\",\"name\":\"Talk\","
      + "\"description\":\"About talk\",\"authorName\":\"Ann\",\"onboardingState\":{\"state\":\"DONE\"},"
      + "\"isSelectableInShowList\":true,\"isSelectableInShowListV2\":false}";

  private HostedShow read(String uri) throws Exception {
    return new Moshi.Builder().build().adapter(HostedShow.class).fromJson(String.format(SHOW, uri));
  }

  @Test
  public void hostedShowFromJson() throws Exception {
    ShowItem show = read("spotify:show:abc");
    assertEquals("spotify:show:abc", show.getTitle());
    assertEquals("Talk", ((HostedShow) show).getName());
    assertFalse(show.isInvalid());
    assertTrue(show.isKindTwo());
    assertFalse(show.isEligible());
    // An onboarding state no constant names resolves to UNKNOWN.
    assertEquals(ResolvedState.UNKNOWN, show.getOnboardingState().resolve());
  }

  @Test
  public void blankUriAndInvalidShowAreInvalid() throws Exception {
    assertTrue(read(" ").isInvalid());
    assertTrue(ShowItem.INVALID.isInvalid());
  }
}
