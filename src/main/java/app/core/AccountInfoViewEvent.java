/*
 * Event object that carries an event logger and exposes one shared event-name key, created once
 * from a fixed string.
 */
package app.core;

public final class AccountInfoViewEvent implements Event {

  public static final EventNames viewedPageKey =
      EventNames.Companion.create("viewedSpotifyAccountInfoPage");

  public final EventLogger eventLogger;

  public AccountInfoViewEvent(EventLogger eventLogger) {
    this.eventLogger = eventLogger;
  }
}
