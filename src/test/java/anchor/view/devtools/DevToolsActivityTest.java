package anchor.view.devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import anchor.api.util.ApiManager;
import anchor.service.prefs.DevToolsPreferences;
import anchor.service.prefs.FeatureFlag;
import fm.anchor.android.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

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
    // The saved PIN keeps the prompt hidden on the next visit.
    DevToolsActivity again = Robolectric.buildActivity(DevToolsActivity.class).create().start().resume().get();
    assertEquals(View.GONE, again.findViewById(R.id.pin_input_view).getVisibility());
  }

  /** The endpoint row's picker sets the API's endpoint, and a flag's row turns its flag on; the rows show both. */
  @Test
  public void pickingAnEndpointAndTappingAFlagAreKept() {
    DevToolsActivity activity = Robolectric.buildActivity(DevToolsActivity.class).create().start().resume().get();
    RecyclerView list = activity.findViewById(R.id.devToolsRecyclerView);
    List<DevToolsAdapter.Item> items = ((DevToolsAdapter) list.getAdapter()).getItems();
    ((DevToolsAdapter.Item.DropDown) items.get(1)).getOnClick().invoke();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("https://testapi.podcasts.example/", ApiManager.INSTANCE.getApiEndpoint());
    assertEquals("https://testapi.podcasts.example/", ((DevToolsAdapter.Item.DropDown) items.get(1)).getSelected());

    FeatureFlag second = FeatureFlag.Companion.all().get(1);
    assertFalse(second.isEnabled());
    ((DevToolsAdapter.Item.CheckBox) items.get(4)).getOnClickListener().invoke();
    assertTrue(second.isEnabled());
    assertFalse(FeatureFlag.Companion.all().get(0).isEnabled());
    assertTrue(((DevToolsAdapter.Item.CheckBox) items.get(4)).isChecked());
  }
}
