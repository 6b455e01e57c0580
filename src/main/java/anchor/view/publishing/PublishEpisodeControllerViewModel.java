package anchor.view.publishing;

import anchor.util.lifecycle.LifecycleAwareObservable;
import anchor.view.AnchorViewModel;

/**
 * Holds only the event stream, which is created once per view model and never replaced.
 */
public final class PublishEpisodeControllerViewModel extends AnchorViewModel {

  private final LifecycleAwareObservable<Event> events = new LifecycleAwareObservable<>();

  public enum Event {
    /** The episode was published. */
    EPISODE_PUBLISHED,

    /** The episode was scheduled. */
    EPISODE_SCHEDULED,

    /** The flow was dismissed. */
    DISMISSED
  }

  /**
   * Every caller receives the same observable, so all observers see the same events.
   */
  public final LifecycleAwareObservable<Event> getEvents() {
    return events;
  }
}
