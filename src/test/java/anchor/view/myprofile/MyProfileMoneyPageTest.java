package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.MainActivity;
import anchor.SystemUtils;
import anchor.api.model.Station;
import anchor.api.model.user.MoneyStatus;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.sponsorships.CashOutDialog;
import anchor.view.sponsorships.MoneyTabActivateMonetization;
import anchor.view.sponsorships.SponsorshipOptionsDialog;
import anchor.view.tutorials.ViewPagerTutorialActivity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A show that takes sponsorships has a money page on the Your podcast tab, between the episodes
 * and the analytics; the tab's load fetches the show's ad campaigns and the wallet for it, the
 * page lists the active campaigns, the wallet cashes out, and a campaign's menu removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileMoneyPageTest {
  private static final String WALLET = "{\"hasEverActivatedCampaign\":true,\"isStripeOnboardingCompleted\":true,"
      + "\"currentWalletAmountInCents\":5000,\"allTimeWalletAmountInCents\":5000,\"isPayoutEnabled\":true,"
      + "\"pendingWalletAmountInCents\":0,\"normalPayoutProcessingFeeInCents\":250,"
      + "\"instantPayoutProcessingFeeInCents\":0,\"isInstantPayoutAvailable\":false,"
      + "\"currency\":\"usd\",\"areStripeRequirementsMet\":true}";

  @Test
  public void moneyPageListsTheCampaignsAndRemovesOne() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/sponsor/11/campaigns", "{\"adCampaigns\":[{\"adCampaignId\":5,"
          + "\"campaignName\":\"Acme coffee\",\"campaignStatus\":\"active\",\"isNotInterested\":false,"
          + "\"isPaymentProcessorRequired\":false,\"isHouseAd\":false,\"currentImpressionCount\":0,"
          + "\"currentAmountEarnedInCents\":250}]}");
      api.answers.put("/v4/wallet", WALLET);
      MainActivity activity = show(true);
      ListView money = moneyPage(activity, MoneyAdapter.Item.AdCampaignRow.class,
          MoneyAdapter.Item.YourWalletBalance.class);
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/sponsor/11/campaigns"));
      assertTrue(api.calls.toString(), api.calls.contains("GET /v4/wallet"));
      // With Stripe connected, the wallet's cash-out button asks first; confirming requests the
      // payout and reloads the wallet.
      View walletCell = money.getAdapter().getView(row(money, MoneyAdapter.Item.YourWalletBalance.class), null, money);
      walletCell.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
      assertTrue(walletCell.findViewById(R.id.moneyTabCashOutButton).getMeasuredHeight() > 0);
      walletCell.findViewById(R.id.moneyTabCashOutButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      CashOutDialog cashOut = (CashOutDialog) find(activity, CashOutDialog.class);
      // It pays out the balance less the fee, in the wallet's currency (named in lower case).
      assertEquals("$47.50", ((TextView) cashOut.requireDialog().findViewById(R.id.total)).getText().toString());
      // A refused payout keeps the dialog and says so on its button.
      api.codes.put("/v3/wallet/cashout", 500);
      String refused = activity.getString(R.string.wallet_stripe_cash_out_error_msg);
      cashOut.getOnPositiveClickListener().invoke(cashOut);
      for (int i = 0; i < 500 && !refused.contentEquals(cashOut.getViewHolder().getPositiveButtonText().getText()); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(refused, cashOut.getViewHolder().getPositiveButtonText().getText().toString());
      assertTrue(cashOut.isAdded());
      api.codes.remove("/v3/wallet/cashout");
      int before = api.calls.size();
      cashOut.getOnPositiveClickListener().invoke(cashOut);
      for (int i = 0; i < 500 && !since(api, before).contains("GET /v4/wallet"); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), since(api, before).contains("POST /v3/wallet/cashout"));
      assertTrue(api.calls.toString(), since(api, before).contains("GET /v4/wallet"));

      int row = row(money, MoneyAdapter.Item.AdCampaignRow.class);
      assertTrue("no campaign row", row >= 0);
      View cell = money.getAdapter().getView(row, null, money);
      assertEquals("Acme coffee", ((TextView) cell.findViewById(R.id.title)).getText().toString());
      assertEquals("$2.50", ((TextView) cell.findViewById(R.id.current)).getText().toString());

      // Its menu offers to remove the sponsorship; confirming tells the server the show is not
      // interested in it.
      cell.findViewById(R.id.menu_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SponsorshipOptionsDialog options = (SponsorshipOptionsDialog) find(activity, SponsorshipOptionsDialog.class);
      options.getOnOptionClick().invoke(SponsorshipOptionsDialog.Option.REMOVE);
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment confirm = (AlertDialogFragment) find(activity, AlertDialogFragment.class);
      // A refused removal keeps the dialog and offers to retry; the retry goes through and closes it.
      api.codes.put("/v3/sponsor/interested", 500);
      confirm.getOnPositiveClickListener().invoke(confirm);
      for (int i = 0; i < 500 && !"Unable to remove, retry?".contentEquals(confirm.getViewHolder().getPositiveButtonText().getText()); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals("Unable to remove, retry?", confirm.getViewHolder().getPositiveButtonText().getText().toString());
      api.codes.remove("/v3/sponsor/interested");
      confirm.getOnPositiveClickListener().invoke(confirm);
      for (int i = 0; i < 500 && confirm.isAdded(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.bodies.toString(),
          api.bodies.get("POST /v3/sponsor/interested").contains("\"notInterestedAdCampaignIds\":[5]"));
      assertFalse(confirm.isAdded());

      // The help rows' "learn more" opens the ads tutorial.
      while (shadowOf(activity).getNextStartedActivity() != null) { }
      money.getAdapter().getView(row(money, MoneyAdapter.Item.HelpRow.class), null, money).performClick();
      Intent tutorial = shadowOf(activity).getNextStartedActivity();
      assertEquals(ViewPagerTutorialActivity.Tutorial.SPONSORSHIPS, tutorial.getSerializableExtra("tutorial type"));
    }
  }

  /** Turning the phone while the cash-out dialog shows closes it, as the other dialogs close. */
  @Test
  public void aTurnedScreenClosesTheCashOutDialog() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/sponsor/11/campaigns", "{\"adCampaigns\":[]}");
      api.answers.put("/v4/wallet", WALLET);
      MainActivity activity = show(true);
      ListView money = moneyPage(activity, MoneyAdapter.Item.YourWalletBalance.class);
      money.getAdapter().getView(row(money, MoneyAdapter.Item.YourWalletBalance.class), null, money)
          .findViewById(R.id.moneyTabCashOutButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      find(activity, CashOutDialog.class);

      host.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(null, shown(host.get().getSupportFragmentManager(), CashOutDialog.class));
    }
  }

  /**
   * An ended campaign's menu offers only to delete it, which deletes it for good once confirmed;
   * an ignored campaign's row asks for it again.
   */
  @Test
  public void endedCampaignIsDeletedAndIgnoredOneRestored() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/sponsor/11/campaigns", "{\"adCampaigns\":["
          + "{\"adCampaignId\":6,\"campaignName\":\"Old tea\",\"campaignStatus\":\"completed\",\"isNotInterested\":false,"
          + "\"isPaymentProcessorRequired\":false,\"isHouseAd\":false,\"currentAmountEarnedInCents\":100},"
          + "{\"adCampaignId\":7,\"campaignName\":\"Bike shop\",\"campaignStatus\":\"active\",\"isNotInterested\":true,"
          + "\"isPaymentProcessorRequired\":false,\"isHouseAd\":false,\"currentAmountEarnedInCents\":0}]}");
      api.answers.put("/v4/wallet", WALLET);
      MainActivity activity = show(true);
      ListView money = moneyPage(activity, MoneyAdapter.Item.AdCampaignRow.class,
          MoneyAdapter.Item.YourWalletBalance.class);

      // The ended campaigns' header explains them on a tap.
      money.getAdapter().getView(headerRow(money, R.string.ended_sponsorships), null, money).findViewById(R.id.text).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment help = (AlertDialogFragment) find(activity, AlertDialogFragment.class);
      assertEquals(activity.getString(R.string.sponsorship_ended_dialog_title), help.getViewHolder().getTitle().getText().toString());
      help.dismiss();
      shadowOf(Looper.getMainLooper()).idle();

      money.getAdapter().getView(campaignRow(money, 6), null, money).findViewById(R.id.menu_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SponsorshipOptionsDialog options = (SponsorshipOptionsDialog) find(activity, SponsorshipOptionsDialog.class);
      assertEquals(List.of(SponsorshipOptionsDialog.Option.DELETE), options.getSections().get(0).getSecond());
      options.getOnOptionClick().invoke(SponsorshipOptionsDialog.Option.DELETE);
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment confirm = (AlertDialogFragment) find(activity, AlertDialogFragment.class);
      confirm.getOnPositiveClickListener().invoke(confirm);
      for (int i = 0; i < 500 && !api.calls.contains("POST /v3/sponsor/delete"); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.bodies.toString(), api.bodies.get("POST /v3/sponsor/delete").contains("\"adCampaignId\":6"));

      money.getAdapter().getView(campaignRow(money, 7), null, money).performClick();
      for (int i = 0; i < 500 && !api.calls.contains("POST /v3/sponsor/interested"); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.bodies.toString(),
          api.bodies.get("POST /v3/sponsor/interested").contains("\"interestedAdCampaignIds\":[7]"));
    }
  }

  /**
   * A campaign awaiting its ad asks for it to be recorded, and its tap offers to record it, which
   * opens the ad recorder on it; a campaign that needs a mid-roll says so and explains why.
   */
  @Test
  public void campaignAwaitingItsAdOpensTheRecorderAndAMidrollIsAskedFor() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/sponsor/11/campaigns", "{\"adCampaigns\":["
          + "{\"adCampaignId\":8,\"campaignName\":\"Tea\",\"campaignStatus\":\"awaitingRecording\",\"isNotInterested\":false,"
          + "\"isPaymentProcessorRequired\":false,\"isHouseAd\":false,\"currentAmountEarnedInCents\":0},"
          + "{\"adCampaignId\":9,\"campaignName\":\"Bikes\",\"campaignStatus\":\"active\",\"isNotInterested\":false,"
          + "\"isPaymentProcessorRequired\":false,\"isHouseAd\":false,\"currentAmountEarnedInCents\":0,\"isMidrollRequired\":true}]}");
      api.answers.put("/v4/wallet", WALLET);
      MainActivity activity = show(true);
      ListView money = moneyPage(activity, MoneyAdapter.Item.AdCampaignRow.class,
          MoneyAdapter.Item.YourWalletBalance.class);

      View awaiting = money.getAdapter().getView(campaignRow(money, 8), null, money);
      assertEquals(activity.getString(R.string.tap_to_record),
          ((TextView) awaiting.findViewById(R.id.campaign_state)).getText().toString());
      awaiting.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SponsorshipOptionsDialog options = (SponsorshipOptionsDialog) find(activity, SponsorshipOptionsDialog.class);
      assertEquals(List.of(SponsorshipOptionsDialog.Option.RE_RECORD, SponsorshipOptionsDialog.Option.REMOVE),
          options.getSections().get(0).getSecond());
      while (shadowOf(activity).getNextStartedActivity() != null) { }
      options.getOnOptionClick().invoke(SponsorshipOptionsDialog.Option.RE_RECORD);
      Intent recorder = shadowOf(activity).getNextStartedActivity();
      assertEquals(CreationActivity.class.getName(), recorder.getComponent().getClassName());
      assertEquals(8, recorder.getIntExtra("CAMPAIGN_ID", 0));

      View midroll = money.getAdapter().getView(campaignRow(money, 9), null, money);
      assertEquals(activity.getString(R.string.midroll_required),
          ((TextView) midroll.findViewById(R.id.campaign_state)).getText().toString());
      midroll.findViewById(R.id.campaignStateHelpIcon).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(activity.getString(R.string.require_midroll_dialog_title), ((AlertDialogFragment) find(activity,
          AlertDialogFragment.class)).getViewHolder().getTitle().getText().toString());
    }
  }

  /**
   * A show that takes no sponsorships yet is offered them: "learn more" opens the ads tutorial,
   * and activating tells the server the show accepts them; a sponsor paired at once opens the ad
   * recorder on its campaign.
   */
  @Test
  public void activatesSponsorships() throws Exception {
    try (LocalApi api = new LocalApi()) {
      MainActivity activity = show(false);
      ListView money = moneyPage(activity, MoneyAdapter.Item.ActivateSponsorships.class);
      MoneyTabActivateMonetization cell = (MoneyTabActivateMonetization) money.getAdapter()
          .getView(row(money, MoneyAdapter.Item.ActivateSponsorships.class), null, money);
      cell.getLearnMoreButton().performClick();
      Intent tutorial = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(ViewPagerTutorialActivity.Tutorial.SPONSORSHIPS, tutorial.getSerializableExtra("tutorial type"));

      // The server pairs the show with a sponsor at once: the dialog that says so opens the ad
      // recorder on that campaign.
      api.answers.put("/v3/sponsor/11/updateSponsorshipsPreference", "{\"isAutoPairedWithSponsor\":true,\"adCampaignId\":9}");
      cell.getActionButton().performClick();
      String accept = "POST /v3/sponsor/11/updateSponsorshipsPreference";
      for (int i = 0; i < 500 && shown(activity.getSupportFragmentManager(), AlertDialogFragment.class) == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.bodies.getOrDefault(accept, "").contains("\"accepted\""));
      AlertDialogFragment paired = shown(activity.getSupportFragmentManager(), AlertDialogFragment.class);
      while (shadowOf(activity).getNextStartedActivity() != null) { }
      paired.getOnPositiveClickListener().invoke(paired);
      Intent recorder = shadowOf(activity).getNextStartedActivity();
      assertEquals(CreationActivity.class.getName(), recorder.getComponent().getClassName());
      assertEquals(9, recorder.getIntExtra("CAMPAIGN_ID", 0));
    }
  }

  /** A wallet without a Stripe account asks to set one up: its button opens Stripe's page. */
  @Test
  public void walletWithoutStripeOpensStripesPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/sponsor/11/campaigns", "{\"adCampaigns\":[]}");
      api.answers.put("/v4/wallet", WALLET);
      api.answers.put("/v3/sponsor/authweb", "{\"url\":\"https://connect.stripe.example/start\"}");
      MainActivity activity = show(true, false);
      ListView money = moneyPage(activity, MoneyAdapter.Item.YourWalletActivate.class);
      while (shadowOf(activity).getNextStartedActivity() != null) { }
      money.getAdapter().getView(row(money, MoneyAdapter.Item.YourWalletActivate.class), null, money)
          .findViewById(R.id.moneyTabActivateButton).performClick();
      Intent stripe = null;
      for (int i = 0; i < 500 && stripe == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        stripe = shadowOf(activity).getNextStartedActivity();
      }
      assertEquals("https://connect.stripe.example/start", stripe.getDataString());
      assertTrue(api.bodies.toString(), api.calls.contains("POST /v3/sponsor/authweb"));
    }
  }

  /** The row of the header titled [title]. */
  private static int headerRow(ListView money, int title) {
    for (int i = 0; i < money.getAdapter().getCount(); i++) {
      Object item = money.getAdapter().getItem(i);
      if (item instanceof MoneyAdapter.Item.Header && ((MoneyAdapter.Item.Header) item).getTitleRes() == title) {
        return i;
      }
    }
    throw new AssertionError("no header " + title);
  }

  /** The row of the campaign with [id]. */
  private static int campaignRow(ListView money, int id) {
    for (int i = 0; i < money.getAdapter().getCount(); i++) {
      Object item = money.getAdapter().getItem(i);
      if (item instanceof MoneyAdapter.Item.AdCampaignRow
          && ((MoneyAdapter.Item.AdCampaignRow) item).getCampaign().getAdCampaignId() == id) {
        return i;
      }
    }
    throw new AssertionError("no row of campaign " + id);
  }

  /**
   * Stores a show that takes sponsorships or not, in a region where money is offered (its user's
   * Stripe connected or not), and opens the tab host.
   */
  private static MainActivity show(boolean sponsorshipsAccepted) {
    return show(sponsorshipsAccepted, true);
  }

  private static MainActivity show(boolean sponsorshipsAccepted, boolean stripeConnected) {
    Station station = new Station();
    station.setStationId(11);
    station.setSponsorshipsAccepted(sponsorshipsAccepted);
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    user.setMoneyPermissibleRegions(new RealmList<>(SystemUtils.getSystemDefaultCountry()));
    user.setMoneyPermissibleTimezones(new RealmList<>(SystemUtils.getSystemTimeZoneID()));
    MoneyStatus moneyStatus = new MoneyStatus();
    moneyStatus.setStripeConnected(stripeConnected);
    user.setMoneyStatus(moneyStatus);
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
    host = Robolectric.buildActivity(MainActivity.class).setup();
    return host.get();
  }

  /** The tab host that show opened last. */
  private static ActivityController<MainActivity> host;

  /** The Your podcast tab's money page, once it shows a row of each of [rows]. */
  private static ListView moneyPage(MainActivity activity, Class<?>... rows) throws InterruptedException {
    activity.selectTab(MainActivity.Tab.PROFILE);
    shadowOf(Looper.getMainLooper()).idle();
    ViewPager pages = activity.findViewById(R.id.view_pager);
    assertEquals(3, pages.getAdapter().getCount());

    pages.setCurrentItem(1);
    ListView money = null;
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !shows(money, rows); ) {
      // The tab's load runs through a debouncer on the main looper.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
      money = moneyList(pages);
    }
    return money;
  }

  /** The calls made after the first [before] ones (a copy: the server thread keeps adding). */
  private static List<String> since(LocalApi api, int before) {
    List<String> calls = new ArrayList<>(api.calls);
    return calls.subList(before, calls.size());
  }

  /** The fragment of [type] shown on [manager] or on a fragment's own manager below it. */
  private static <T> T shown(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
      T inner = shown(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  private static Fragment find(MainActivity activity, Class<?> type) {
    return activity.getSupportFragmentManager().getFragments().stream()
        .filter(type::isInstance).findFirst().orElseThrow(() -> new AssertionError("no " + type));
  }

  private static ListView moneyList(View view) {
    if (view instanceof ListView && ((ListView) view).getAdapter() != null
        && ((ListView) view).getAdapter() instanceof MoneyAdapter) {
      return (ListView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ListView found = moneyList(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static boolean shows(ListView money, Class<?>... rows) {
    return money != null && Arrays.stream(rows).allMatch(type -> row(money, type) >= 0);
  }

  private static int row(ListView money, Class<?> type) {
    for (int i = 0; i < money.getAdapter().getCount(); i++) {
      if (type.isInstance(money.getAdapter().getItem(i))) {
        return i;
      }
    }
    return -1;
  }
}
