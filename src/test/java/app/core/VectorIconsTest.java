/*
 * Reads the Compose ImageVectors held by the icon objects and checks their names, viewport widths
 * and first path commands. It then round-trips three icon singletons through a Parcel and requires
 * the very same instance back.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorPath;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The icons build their vectors through Compose's builder and parcel back as their singletons. */
@RunWith(RobolectricTestRunner.class)
public class VectorIconsTest {
  /**
   * The creator is untyped, so the result is a plain Object. The tests compare it with assertSame,
   * so a creator that builds a new, equal instance would fail.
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
  public void searchIconBuildsItsVectorsAndParcelsBack() {
    // regular holds a pair: first is the 16-unit vector used here, and second is the 24-unit one
    // used in the image test below.
    ImageVector small = SearchIcon.INSTANCE.regular.first;
    assertEquals("Encore.Vector.Search16", small.getName());
    assertEquals(16f, small.getViewportWidth(), 0f);
    // The root's first child is cast to VectorPath. Its data must open with a move to (7, 1.75),
    // then a relative arc of radius 5.25 with the large-arc flag set, the sweep flag unset and an
    // end point 10.5 units along y.
    VectorPath ring = (VectorPath) small.getRoot().get(0);
    assertEquals(new PathNode.MoveTo(7.0f, 1.75f), ring.getPathData().get(0));
    assertEquals(new PathNode.RelativeArcTo(5.25f, 5.25f, 0f, true, false, 0f, 10.5f), ring.getPathData().get(1));
    assertSame(SearchIcon.INSTANCE, roundTrip(SearchIcon.INSTANCE, SearchIcon.CREATOR));
    assertSame(HelpCircleIcon.INSTANCE, roundTrip(HelpCircleIcon.INSTANCE, HelpCircleIcon.CREATOR));
    assertSame(AddCalendarIcon.INSTANCE, roundTrip(AddCalendarIcon.INSTANCE, AddCalendarIcon.CREATOR));
  }

  @Test
  public void imageIconBuildsItsLargeVectorApart() {
    // ImageIcon is reached through its static icon field rather than INSTANCE. The pair's second
    // element is the 24-unit vector.
    ImageVector large = ImageIcon.icon.regular.second;
    assertEquals("Encore.Vector.Image24", large.getName());
    assertEquals(24f, large.getViewportWidth(), 0f);
  }
}
