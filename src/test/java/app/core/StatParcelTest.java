/*
 * Round-trips CancellationRateParams values whose two nullable bounds are set one at a time, so
 * each bound's missing case is checked on its own.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analytics stats' creators (ParcelFactory kinds 2, 8, 9) read back what each stat wrote, in its order. */
@RunWith(RobolectricTestRunner.class)
public class StatParcelTest {
  /**
   * Returns the read value for equals. It also fails with "whole parcel consumed" when the creator
   * stops before the end of what writeToParcel wrote.
   */
  private static <T extends Parcelable> T roundTrip(T stat, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    try {
      stat.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      T read = creator.createFromParcel(parcel);
      assertEquals("whole parcel consumed", parcel.dataSize(), parcel.dataPosition());
      return read;
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void cancellationRateKeepsEachNullableBoundApart() {
    // The fourth and fifth arguments are null in turn, with 9 and then 2 in the other slot. If the
    // bounds were read back swapped, each value would come back mirrored and fail equals.
    CancellationRateParams onlyUpper = new CancellationRateParams("Cancellation rate", 3, 40, null, 9, true);
    CancellationRateParams onlyLower = new CancellationRateParams("Cancellation rate", 3, 40, 2, null, true);
    assertEquals(onlyUpper, roundTrip(onlyUpper, CancellationRateParams.CREATOR));
    assertEquals(onlyLower, roundTrip(onlyLower, CancellationRateParams.CREATOR));
  }
}
