/*
 * Round-trips two EpisodeInfo values through a Parcel. One has a Uri, a position of 7 and a label;
 * the other has nulls in those places and every boolean flipped.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EpisodeInfo's creator reads back what writeToParcel wrote, with and without a position. */
@RunWith(RobolectricTestRunner.class)
public class EpisodeInfoParcelTest {
  /**
   * Same write, rewind, read and recycle steps as the other parcel tests. Without
   * setDataPosition(0), the creator would start reading at the end of the written data.
   */
  private static EpisodeInfo roundTrip(EpisodeInfo info) {
    Parcel parcel = Parcel.obtain();
    try {
      info.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return EpisodeInfo.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void positionAndTheFieldsAfterItSurviveTheParcel() {
    EpisodeInfo placed = new EpisodeInfo("ep1", "Show", Uri.parse("https://example.invalid/a.png"),
        true, false, 7, true, false, "label", true);
    // The null sixth argument checks that the fields written after a missing position still line
    // up on the way back.
    EpisodeInfo unplaced = new EpisodeInfo("ep2", "Show", null, false, true, null, false, true, null, false);
    assertEquals(placed, roundTrip(placed));
    assertEquals(unplaced, roundTrip(unplaced));
  }
}
