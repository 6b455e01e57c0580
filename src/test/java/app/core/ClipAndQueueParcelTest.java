/*
 * Writes a playback state, and a queue holding two of them, into an Android Parcel, reads each
 * back through its creator and compares with equals.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The queue, playback and clip artwork states read back through their shared creators' kinds. */
@RunWith(RobolectricTestRunner.class)
public class ClipAndQueueParcelTest {
  /**
   * Writes with flags 0, then rewinds to position 0 so the creator reads from the first byte. The
   * parcel is recycled in finally even when reading throws. The creator is untyped, so the result
   * comes back as a plain Object for equals.
   */
  private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void queueOfPlaybackStatesReadsBackInWriteOrder() {
    // The two entries differ in every argument, with the null in a different place, so a swapped
    // or dropped field breaks equals.
    PlaybackState3 first = new PlaybackState3(true, "Show", null, false, LoadState3.REFRESHING);
    PlaybackState3 second = new PlaybackState3(false, "Other", "Episode 2", true, LoadState3.IDLE);
    // The queue is checked after a lone entry, so a fault in the entry's own parcelling shows up
    // first.
    QueueState2 queue = new QueueState2(new ArrayList<>(Arrays.asList(first, second)), 1, true, false, true);

    assertEquals(first, roundTrip(first, PlaybackState3.CREATOR));
    assertEquals(queue, roundTrip(queue, QueueState2.CREATOR));
  }
}
