/*
 * Builds the editor's view model over a repository whose API objects are reflection proxies, seeds
 * it with saved cue points, and then passes candidate points to addOrUpdateCuePoint. Each check
 * reads four results: how many times the accept callback ran, the size of the working list,
 * hasNewCuePoints, and the latest value of the validation events. Removal goes through
 * removeCuePoint by id.
 */
package anchor.view.sponsorships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anchor.api.model.AdCuePoints;
import anchor.api.model.AdType;
import anchor.api.util.ApiInteractor;
import fm.anchor.android.R;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import repository.SponsorshipsRepository;
import session.Session;

/**
 * The ad cue point editor's placement rules: a point is taken (and can be dropped again) unless it
 * shares a time with another, is a second pre-roll or post-roll, or breaks the order pre-rolls,
 * mid-rolls, post-rolls.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCuePointsActivityViewModelTest {

  private static AdCuePointsActivityViewModel editorWith(AdCuePoints... saved) {
    // The outer handler takes its first argument as an interface class and returns a proxy of that
    // interface whose every call yields null. The repository can therefore be built with no
    // network; a call whose first argument is not a Class would throw ClassCastException.
    ApiInteractor apis = (ApiInteractor) Proxy.newProxyInstance(ApiInteractor.class.getClassLoader(),
        new Class<?>[] {ApiInteractor.class},
        (proxy, method, args) -> Proxy.newProxyInstance(((Class<?>) args[0]).getClassLoader(),
            new Class<?>[] {(Class<?>) args[0]}, (api, call, callArgs) -> null));
    AdCuePointsActivityViewModel viewModel = new AdCuePointsActivityViewModel(new SponsorshipsRepository(apis, new Session()));
    // The saved list and the working list start with the same points, so a fresh editor reports
    // nothing new; the hasNewCuePoints checks below rely on that starting state.
    viewModel.getExistingCuePoints().addAll(Arrays.asList(saved));
    viewModel.setCuePoints(viewModel.getExistingCuePoints());
    return viewModel;
  }

  /**
   * Each point takes an id, a start in milliseconds and the type's string; the remaining arguments
   * are the same for every point.
   */
  private static AdCuePoints point(int id, int startMillis, AdType type) {
    return new AdCuePoints(id, startMillis, type.getType(), 1, null, null);
  }

  @Test
  public void placedPointIsTakenAndCanBeDroppedAgain() {
    AdCuePointsActivityViewModel viewModel = editorWith(point(1, 0, AdType.PREROLL));
    AtomicInteger accepted = new AtomicInteger();

    // The callback counts acceptances and returns Unit because it is a Kotlin Function0.
    viewModel.addOrUpdateCuePoint(point(2, 60_000, AdType.MIDROLL), () -> {
      accepted.incrementAndGet();
      return Unit.INSTANCE;
    });

    assertEquals(1, accepted.get());
    assertEquals(2, viewModel.getCuePoints().size());
    assertTrue(viewModel.hasNewCuePoints());

    // Removing id 2 leaves only the saved pre-roll, so the editor again matches its starting set.
    viewModel.removeCuePoint(2);
    assertFalse(viewModel.hasNewCuePoints());
  }

  @Test
  public void pointsAgainstThePlacementRulesAreRefused() {
    // The saved points are a pre-roll at 30 s and a mid-roll at 60 s; every candidate below is
    // checked against these two.
    AdCuePointsActivityViewModel viewModel = editorWith(point(1, 30_000, AdType.PREROLL), point(2, 60_000, AdType.MIDROLL));
    AtomicInteger accepted = new AtomicInteger();
    kotlin.jvm.functions.Function0<Unit> onAccepted = () -> {
      accepted.incrementAndGet();
      return Unit.INSTANCE;
    };

    // Here the candidate falls at 60 s, the same time as the saved mid-roll.
    viewModel.addOrUpdateCuePoint(point(3, 60_000, AdType.POSTROLL), onAccepted);
    assertTrue(viewModel.getValidationEvents().getValue()
        instanceof AdCuePointsActivityViewModel.CuePointValidationEvent.DuplicateTimestampError);

    // This is a second pre-roll, at 90 s; the error's resource id names the pre-roll type.
    viewModel.addOrUpdateCuePoint(point(3, 90_000, AdType.PREROLL), onAccepted);
    AdCuePointsActivityViewModel.CuePointValidationEvent.PrePostRollError second =
        (AdCuePointsActivityViewModel.CuePointValidationEvent.PrePostRollError) viewModel.getValidationEvents().getValue();
    assertEquals(R.string.pre_roll, second.getErrorResId());

    // A mid-roll at 20 s would come before the pre-roll at 30 s, so the order check fails and
    // reports the mid-roll type.
    viewModel.addOrUpdateCuePoint(point(3, 20_000, AdType.MIDROLL), onAccepted);
    AdCuePointsActivityViewModel.CuePointValidationEvent.OrderValidationError order =
        (AdCuePointsActivityViewModel.CuePointValidationEvent.OrderValidationError) viewModel.getValidationEvents().getValue();
    assertEquals(AdType.MIDROLL, order.getAdTypeEnum());

    // All three candidates reuse id 3, and none was accepted; a refused point must leave the
    // working list exactly as it was seeded.
    assertEquals(0, accepted.get());
    assertFalse(viewModel.hasNewCuePoints());
  }
}
