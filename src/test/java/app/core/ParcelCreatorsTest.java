package app.core;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each shared creator reads back, by its kind, what the type's writeToParcel wrote. */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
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
  public void typesReadBackThroughTheirCreatorKinds() {
    Parcelable[] values = {
      new TextValue2("title"), new ParcelableString4("id"), new TextValue4("label"),
      new StringParcelable("text"), PublishingState.INSTANCE, IdleState3.INSTANCE,
      LoadingState.INSTANCE, InsufficientData.instance, ErrorResult2.INSTANCE, EpisodeType.values()[0]
    };
    Parcelable.Creator<?>[] creators = {
      TextValue2.CREATOR, ParcelableString4.CREATOR, TextValue4.CREATOR, StringParcelable.CREATOR,
      PublishingState.CREATOR, IdleState3.CREATOR, LoadingState.CREATOR, InsufficientData.CREATOR,
      ErrorResult2.CREATOR, EpisodeType.CREATOR
    };
    for (int i = 0; i < values.length; i++) {
      assertEquals(values[i], roundTrip(values[i], creators[i]));
    }
  }
}
