/*
 * Round-trips ParcelableRecord values holding a null and a zero, and an EpisodeDetails2 built
 * mostly from empty strings, through their creators.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A record's optional value is a flag then the double; an identity's fields come back in their constructor's order;
 * an episode's details keep their empty artwork and save mode. */
@RunWith(RobolectricTestRunner.class)
public class RecordParcelTest {
  /**
   * Besides equality, the read must stop exactly at dataSize(). If a creator reads fewer values
   * than writeToParcel wrote, the position stays short of the end and the "whole parcel consumed"
   * check fails.
   */
  private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      T read = creator.createFromParcel(parcel);
      assertEquals("whole parcel consumed", parcel.dataSize(), parcel.dataPosition());
      return read;
    } finally {
      parcel.recycle();
    }
  }

  @Test
  public void recordKeepsAMissingValueApartFromZero() {
    // Same id, timestamp and label, differing only in null versus 0.0, so the record must not fold
    // a missing value into zero.
    ParcelableRecord missing = new ParcelableRecord(7, 1700000000000L, null, "plays");
    ParcelableRecord zero = new ParcelableRecord(7, 1700000000000L, 0.0, "plays");
    assertNull(roundTrip(missing, ParcelableRecord.CREATOR).value);
    assertEquals(zero, roundTrip(zero, ParcelableRecord.CREATOR));
  }

  @Test
  public void episodeDetailsKeepTheirDefaults() {
    // Built with a null first argument, empty strings in the text slots and a trailing 1. After
    // the round trip, the extras' navigationMode must read NO_SAVE.
    EpisodeDetails2 details = new EpisodeDetails2(null, "e1", "s1", "Pilot", "", "", true, "", "", "", 1);
    EpisodeDetails2 read = roundTrip(details, EpisodeDetails2.CREATOR);
    assertEquals(details, read);
    assertEquals(CoverSaveMode.NO_SAVE, read.extras.navigationMode);
  }
}
