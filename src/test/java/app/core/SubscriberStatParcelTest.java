/*
 * Round-trips a ScaledSize carrying a SubscriberStat, and the UNKNOWN stat by itself, through
 * their creators.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The subscriber-stat values and the string pairs read back through their creators what they wrote. */
@RunWith(RobolectricTestRunner.class)
public class SubscriberStatParcelTest {
  /**
   * Unlike the helpers in the record and stat tests, this one does not check that the whole parcel
   * was consumed, so only equals guards the layout.
   */
  private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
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
  public void scaledSizeKeepsItsUnitBetweenTheNumbersAndTheFlag() {
    // The stat sits between the numbers and the boolean, so a mismatch in how it is written shifts
    // the flag that follows.
    ScaledSize size = new ScaledSize(0.25, 12, SubscriberStat.RETENTION_RATE, true);
    assertEquals(size, roundTrip(size, ScaledSize.CREATOR));
    // UNKNOWN is also parcelled alone through SubscriberStat.CREATOR and must come back equal.
    assertEquals(SubscriberStat.UNKNOWN, roundTrip(SubscriberStat.UNKNOWN, SubscriberStat.CREATOR));
  }
}
