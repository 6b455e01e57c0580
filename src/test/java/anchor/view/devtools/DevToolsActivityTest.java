package anchor.view.devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import anchor.service.prefs.DevToolsPreferences;
import anchor.service.prefs.FeatureFlag;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The developer menu: its rows are built from the flags, and its PIN prompt hides only on the right PIN. */
@RunWith(RobolectricTestRunner.class)
public class DevToolsActivityTest {

  @Test
  public void listsTheFlagsAndHidesThePromptOnlyForTheRightPin() {
    // Not made visible: the adapter's getItemViewType throws as written, so the list is not laid out.
    DevToolsActivity activity = Robolectric.buildActivity(DevToolsActivity.class).create().start().resume().get();
    RecyclerView list = activity.findViewById(R.id.devToolsRecyclerView);
    assertEquals(3 + FeatureFlag.Companion.all().size(), list.getAdapter().getItemCount());

    View prompt = activity.findViewById(R.id.pin_input_view);
    EditText pin = activity.findViewById(R.id.pinInput);
    // The prompt's Submit button (its layout names the activity's submitButtonClicked).
    View submit = ((ViewGroup) prompt).getChildAt(1);
    pin.setText("1234");
    submit.performClick();
    assertEquals(View.VISIBLE, prompt.getVisibility());
    assertFalse(DevToolsPreferences.INSTANCE.getHasEnteredDevToolsPin());

    pin.setText("5676");
    submit.performClick();
    assertEquals(View.GONE, prompt.getVisibility());
    assertTrue(DevToolsPreferences.INSTANCE.getHasEnteredDevToolsPin());
  }
}
