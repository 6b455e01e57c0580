package anchor.view.devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import anchor.api.util.ApiManager;
import anchor.service.prefs.DevToolsPreferences;
import anchor.service.prefs.FeatureFlag;
import anchor.view.LocalApi;
import anchor.view.sim.SplashActivity;
import fm.anchor.android.R;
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

  /** The rows show the endpoint and the flags; a tap on the endpoint row picks one, a tap on a flag's row turns it off. */
  @Test
  public void pickingAnEndpointAndTappingAFlagAreKept() {
    DevToolsActivity activity = Robolectric.buildActivity(DevToolsActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.devToolsRecyclerView);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("BASE API ENDPOINT", ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("https://testapi.podcasts.example/", ApiManager.INSTANCE.getApiEndpoint());
    assertEquals("https://testapi.podcasts.example/",
        ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());

    FeatureFlag second = FeatureFlag.Companion.all().get(1);
    assertTrue(second.isEnabled());
    list.findViewHolderForAdapterPosition(4).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(second.isEnabled());
    assertTrue(FeatureFlag.Companion.all().get(0).isEnabled());
    View row = list.findViewHolderForAdapterPosition(4).itemView;
    assertEquals(second.getTitle(), ((TextView) row.findViewById(R.id.devToolsCheckBoxCellText)).getText().toString());
    assertFalse(((CheckBox) row.findViewById(R.id.devToolsCheckBoxCellCheckBox)).isChecked());
  }

  /** The splash's Tools button shows, and a tap on it opens the developer tools. */
  @Test
  public void theSplashToolsButtonOpensTheDevTools() throws Exception {
    try (LocalApi api = new LocalApi()) {
      SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      View tools = splash.findViewById(R.id.splashActivityDevToolsButton);
      assertTrue(tools.isShown());
      tools.performClick();
      assertEquals(DevToolsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
  }
}
