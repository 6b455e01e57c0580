/*
 * Fixed set of creator tabs, each paired with a lowercase snake_case key; for example
 * ANALYTICS_OVERVIEW carries "analytics_overview".
 */
package app.core;

public enum CreatorTab {
   ANALYTICS_AUDIENCE("analytics_audience"),
   ANALYTICS_DISCOVERY("analytics_discovery"),
   ANALYTICS_OVERVIEW("analytics_overview"),
   INTERACT_COMMENTS("interact_comments"),
   INTERACT_POLLS("interact_polls"),
   MONETIZE("monetize"),
   PODCAST_CLIPS("podcast_clips"),
   PODCAST_EPISODES("podcast_episodes"),
   SETTINGS("settings");

   public final String value;

   private CreatorTab(String value) {
      this.value = value;
   }
}
