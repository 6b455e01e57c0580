package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.service.pushnotifications.NotificationHelper;
import anchor.view.dialogs.ForcedUpgradeDialog;
import anchor.view.userprompt.UserPromptDialog;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.util.List;
import java.util.Map;
import android.os.Looper;
import android.view.View;
import org.robolectric.android.controller.ActivityController;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tab host that the login hands a signed-in user to opens on the episode builder; its bar
 * switches the tabs, and the screens and push messages that start it name the tab it opens on. The
 * server's answer on this version's use shows the update dialog for a forced, recommended or blocked version.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void signedInUserGetsTheTabsAndTheBuilder() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();

      assertTrue(activity.findViewById(R.id.main_bottom_navigation).isShown());
      // The builder's empty episode leaves its title on the page, above the tab bar.
      assertTrue(activity.findViewById(R.id.current_episode_title).getHeight() > 0);
      assertNotNull(activity.findViewById(R.id.episode_content));
      // The bar's tabs switch the host's tabs; a long press on the tools button opens the creation
      // tools above the builder.
      activity.findViewById(R.id.profileTab).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(activity, MainActivity.Tab.PROFILE);
      // The bar marks the open tab; the others are dimmed.
      assertEquals(1f, activity.findViewById(R.id.profileTab).getAlpha(), 0f);
      assertEquals(0.5f, activity.findViewById(R.id.listenTab).getAlpha(), 0f);
      activity.findViewById(R.id.listenTab).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(activity, MainActivity.Tab.ANALYTICS);
      // (The long press starts a take at once: CreationActivity's startRecording.)
      activity.findViewById(R.id.toolsTabFabBackground).performLongClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(activity, MainActivity.Tab.TOOLS);
      Intent tools = shadowOf(activity).getNextStartedActivity();
      assertEquals(CreationActivity.class.getName(), tools.getComponent().getClassName());
      assertTrue(tools.getBooleanExtra("startRecording", false));

      // A screen that sends the user to their podcast starts the host on that tab.
      MainActivity.showProfile(activity);
      ActivityController<MainActivity> profile = Robolectric.buildActivity(MainActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
      assertShown(profile.get(), MainActivity.Tab.PROFILE);
      // The podcast setup, once done, hands the user on to their podcast.
      Intent setUp = new Intent(activity, MainActivity.class)
          .putExtra(MainActivity.EXTRA_START_WITH_PAGE, MainActivity.StartPage.PROFILE);
      ActivityController<MainActivity> afterSetup = Robolectric.buildActivity(MainActivity.class, setUp).setup();
      assertShown(afterSetup.get(), MainActivity.Tab.PROFILE);

      // A push message that names a section opens the host on it when tapped.
      NotificationHelper.INSTANCE.handleData(activity, Map.of("message", "Your first listeners", "deeplinkType", "getFirstListeners"));
      NotificationManager notifications = activity.getSystemService(NotificationManager.class);
      Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
      ActivityController<MainActivity> pushed = Robolectric.buildActivity(MainActivity.class, tapped).setup();
      assertShown(pushed.get(), MainActivity.Tab.ANALYTICS);
      // Closed, so that their screens stop following the stored data that later tests write.
      for (ActivityController<MainActivity> host : List.of(screen, profile, afterSetup, pushed)) host.pause().stop().destroy();
    }
  }

  /**
   * Push messages of each section's type, tapped while the tab host is open: it goes to the section
   * the type names (the money page, the creation tools, the episodes page), and a message that
   * arrives while it is in front flags the new activity on the Your podcast tab.
   */
  @Test
  public void pushMessageTypesOpenTheirSectionsInTheOpenHost() throws Exception {
    try (LocalApi api = new LocalApi()) {
      storeShowThatTakesSponsorships(api);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      assertShown(activity, MainActivity.Tab.TOOLS);
      assertEquals(android.view.View.GONE, activity.findViewById(R.id.profileTabBadge).getVisibility());

      screen.newIntent(tap(activity, "setupMonetization"));
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(activity, MainActivity.Tab.PROFILE);
      androidx.viewpager.widget.ViewPager pages = activity.findViewById(R.id.view_pager);
      assertEquals(3, pages.getAdapter().getCount());
      assertEquals(1, pages.getCurrentItem());
      assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.profileTabBadge).getVisibility());

      screen.newIntent(tap(activity, "createEpisode"));
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(activity, MainActivity.Tab.TOOLS);
      Intent tools = shadowOf(activity).getNextStartedActivity();
      assertEquals(CreationActivity.class.getName(), tools.getComponent().getClassName());
      assertFalse(tools.getBooleanExtra("startRecording", true));

      screen.newIntent(tap(activity, "verifyEmail"));
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(activity, MainActivity.Tab.PROFILE);
      assertEquals(0, pages.getCurrentItem());
      screen.pause().stop().destroy();
    }
  }

  /** Turning the phone recreates the host on the tab the user chose; the push message that started it doesn't play again. */
  @Test
  public void aRotationKeepsTheChosenTabAndDoesNotReplayThePushMessage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      MainActivity app = Robolectric.buildActivity(MainActivity.class).get();
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, tap(app, "createEpisode")).setup();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(CreationActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
      screen.get().findViewById(R.id.profileTab).performClick();
      shadowOf(Looper.getMainLooper()).idle();

      screen.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(screen.get(), MainActivity.Tab.PROFILE);
      assertNull(shadowOf(screen.get()).getNextStartedActivity());
      screen.pause().stop().destroy();
    }
  }

  /** A money push message tapped while the app is closed starts the tab host on the money page. */
  @Test
  public void moneyPushMessageStartsTheHostOnTheMoneyPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      storeShowThatTakesSponsorships(api);
      MainActivity app = Robolectric.buildActivity(MainActivity.class).get();
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, tap(app, "setupMonetization")).setup();
      shadowOf(Looper.getMainLooper()).idle();
      assertShown(screen.get(), MainActivity.Tab.PROFILE);
      androidx.viewpager.widget.ViewPager pages = screen.get().findViewById(R.id.view_pager);
      assertEquals(3, pages.getAdapter().getCount());
      assertEquals(1, pages.getCurrentItem());
      screen.pause().stop().destroy();
    }
  }

  /** A show that takes sponsorships has a money page (with no campaigns yet). */
  private static void storeShowThatTakesSponsorships(LocalApi api) {
    api.answers.put("/v3/sponsor/11/campaigns", "{\"adCampaigns\":[]}");
    anchor.api.model.Station station = new anchor.api.model.Station();
    station.setStationId(11);
    station.setSponsorshipsAccepted(true);
    anchor.api.model.user.User user = new anchor.api.model.user.User();
    user.setUserId("7");
    user.setStations(new io.realm.RealmList<>(station));
    anchor.api.model.user.MoneyStatus moneyStatus = new anchor.api.model.user.MoneyStatus();
    moneyStatus.setStripeConnected(true);
    user.setMoneyStatus(moneyStatus);
    anchor.persistence.RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
  }

  /** The intent that tapping a push message of this type starts, as the notification holds it. */
  private static Intent tap(MainActivity activity, String deeplinkType) {
    NotificationManager notifications = activity.getSystemService(NotificationManager.class);
    notifications.cancelAll();
    NotificationHelper.INSTANCE.handleData(activity, Map.of("message", "News", "deeplinkType", deeplinkType));
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
  }

  private static void assertShown(MainActivity host, MainActivity.Tab tab) {
    for (MainActivity.Tab other : MainActivity.Tab.values()) {
      Fragment fragment = host.getSupportFragmentManager().findFragmentByTag("main_tab_" + other.name());
      assertEquals(other.name(), other == tab, fragment != null && fragment.isVisible());
    }
  }

  @Test
  public void aForcedUpgradeAnswerShowsTheUpgradeDialog() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/recommendedUpgrade", "{\"message\":\"Update\",\"gatedType\":\"forced\"}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      boolean shown = false;
      for (int i = 0; i < 500 && !shown; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        shown = screen.get().getSupportFragmentManager().getFragments().stream()
            .anyMatch(f -> f instanceof ForcedUpgradeDialog);
      }
      assertTrue(api.calls.toString(), shown);
      // Its button opens the app's store page.
      ForcedUpgradeDialog dialog = (ForcedUpgradeDialog) screen.get().getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof ForcedUpgradeDialog).findFirst().get();
      dialog.getOnPositiveClickListener().invoke(dialog);
      assertEquals("market://details?id=" + screen.get().getPackageName(),
          shadowOf(screen.get()).getNextStartedActivity().getDataString());
      assertFalse(dialog.isCancelable());
      screen.pause().stop().destroy();
    }
  }

  /** A recommended update can be put off: the dialog cancels, and it offers the update button only. */
  @Test
  public void aRecommendedUpgradeCanBePutOff() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/recommendedUpgrade", "{\"message\":\"Update\",\"gatedType\":\"recommended\"}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      ForcedUpgradeDialog dialog = upgradeDialog(screen.get());
      assertNotNull(api.calls.toString(), dialog);
      assertTrue(dialog.isCancelable());
      assertEquals(android.view.View.VISIBLE, dialog.getViewHolder().getPositiveButtonText().getVisibility());
      assertEquals(android.view.View.GONE, dialog.getViewHolder().getNegativeButtonText().getVisibility());
      screen.pause().stop().destroy();
    }
  }

  /**
   * A blocked version can't go on: the dialog can't be put off, and it says so on its title and button,
   * both inside its window at a phone's size.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void aBlockedVersionShowsTheBlockingDialog() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/recommendedUpgrade", "{\"message\":\"Update\",\"gatedType\":\"blocked\"}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      ForcedUpgradeDialog dialog = upgradeDialog(screen.get());
      assertNotNull(api.calls.toString(), dialog);
      assertFalse(dialog.isCancelable());
      assertEquals(screen.get().getString(R.string.forced_upgrade_title_blocked), ((android.widget.TextView)
          dialog.getViewHolder().getContentParent().findViewById(R.id.title)).getText().toString());
      assertEquals(screen.get().getString(R.string.forced_upgrade_update_button_blocked),
          dialog.getViewHolder().getPositiveButtonText().getText().toString());
      View window = dialog.requireDialog().getWindow().getDecorView();
      assertInside(window, dialog.getViewHolder().getContentParent().findViewById(R.id.title));
      assertInside(window, dialog.getViewHolder().getPositiveButton());
      screen.pause().stop().destroy();
    }
  }

  /** Turning the phone while the update dialog is up recreates the host with the dialog still saying so. */
  @Test
  public void aRotationKeepsTheUpgradeDialog() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/recommendedUpgrade", "{\"message\":\"Update\",\"gatedType\":\"forced\"}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      assertNotNull(api.calls.toString(), upgradeDialog(screen.get()));
      screen.recreate();
      ForcedUpgradeDialog dialog = upgradeDialog(screen.get());
      assertNotNull(dialog);
      assertEquals(screen.get().getString(R.string.forced_upgrade_title_forced), ((android.widget.TextView)
          dialog.getViewHolder().getContentParent().findViewById(R.id.title)).getText().toString());
      screen.pause().stop().destroy();
    }
  }

  /** The server's prompt for the user is shown by the tab host as it starts, with its header, body and button. */
  @Test
  public void theServersPromptIsShownOnStart() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/userModalPrompt", "{\"userPrompt\":{\"userPromptId\":3,\"type\":\"ok\","
          + "\"header\":\"New: polls\",\"body\":\"Ask your listeners\",\"buttonText\":\"Got it\"}}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      UserPromptDialog prompt = null;
      for (int i = 0; i < 500 && prompt == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        prompt = (UserPromptDialog) screen.get().getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof UserPromptDialog).findFirst().orElse(null);
      }
      assertNotNull(api.calls.toString(), prompt);
      assertTrue(api.bodies.get("POST /v3/userModalPrompt").contains("\"userId\":\"7\""));
      assertEquals("Got it", prompt.getViewHolder().getPositiveButtonText().getText().toString());
      prompt.getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(prompt.isAdded());
      screen.pause().stop().destroy();
    }
  }

  /** The view has a size and lies whole inside the window. */
  private static void assertInside(View window, View view) {
    int[] windowAt = new int[2];
    int[] at = new int[2];
    window.getLocationOnScreen(windowAt);
    view.getLocationOnScreen(at);
    assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
    assertTrue(at[1] + " + " + view.getHeight() + " past " + windowAt[1] + " + " + window.getHeight(),
        at[1] >= windowAt[1] && at[1] + view.getHeight() <= windowAt[1] + window.getHeight());
  }

  private static ForcedUpgradeDialog upgradeDialog(MainActivity activity) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
        if (fragment instanceof ForcedUpgradeDialog) return (ForcedUpgradeDialog) fragment;
      }
    }
    return null;
  }
}
