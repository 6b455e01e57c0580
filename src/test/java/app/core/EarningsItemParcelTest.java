package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An earnings item goes into a parcel with its type's name and comes back through its creator as it went in. */
@RunWith(RobolectricTestRunner.class)
public class EarningsItemParcelTest {
  private static EarningsItem roundTrip(EarningsItem item) {
    Parcel parcel = Parcel.obtain();
    try {
      item.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return EarningsItem.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void eachEarningsTypeComesBackWithItsLabelAndFlag() {
    EarningsItem ads = new EarningsItem("$12.00", 2, false);
    EarningsItem subscriptions = new EarningsItem("$3.50", 1, true);
    assertEquals(ads, roundTrip(ads));
    assertEquals(subscriptions, roundTrip(subscriptions));
    assertEquals(subscriptions.hashCode(), roundTrip(subscriptions).hashCode());
  }

  @Test(expected = NullPointerException.class)
  public void aTypeWithNoNameCannotBeWritten() {
    new EarningsItem("$1.00", 7, false).writeToParcel(Parcel.obtain(), 0);
  }
}
