package anchor.view.myprofile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import anchor.service.prefs.UserPreferences;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The distribution status screen that the profile opens inflates its layout with the profile's tab view. */
@RunWith(RobolectricTestRunner.class)
public class DistributionStatusActivityTest {
  @Test
  public void opensOnTheDistributionList() {
    Realm.init(RuntimeEnvironment.getApplication());
    UserPreferences.INSTANCE.setUserId("7");

    AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    DistributionStatusActivity.Companion.start(profile);
    Intent started = shadowOf(profile).getNextStartedActivity();

    DistributionStatusActivity activity =
        Robolectric.buildActivity(DistributionStatusActivity.class, started).setup().get();
    assertNotNull((DistributionTabView) activity.findViewById(R.id.distributionView));
  }
}
