/*
 * Builds analytics events for an episodes tab screen and hands them to the logger Resource. Nearly
 * every method copies the base node held in treeBuilder.evaluations and appends a chain of
 * EventEntry segments from the tabs row down to one control. It then wraps the finished node, a
 * timestamp and an interaction value in an ActionOverlayStep and sends it through logInteraction.
 * navigateToWebview starts instead from a lazily created form state, and showSnackbar sends an
 * impression through logImpression. Every method except navigateToWebview reads the mutable
 * variant field as the index of the episodes tab button, so callers set it before logging.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class EpisodeUiEventLogger {
   /**
    * Created by the provider chosen in the constructor on the first getValue call and reused
    * afterwards. Only navigateToWebview reads it, casting it to PcdBannerLocation, so a provider
    * returning another type fails there with ClassCastException.
    */
   public final Lazy lazyFormState;
   /**
    * Receives every event: interactions through logInteraction and the snackbar impression through
    * logImpression.
    */
   public final Resource logger;
   public final ServiceContext resources;
   /**
    * Supplies the evaluations node that every path except the webview one starts from.
    */
   public final ServiceDescriptor2 treeBuilder;
   /**
    * Tab index written into the episodes_tab_button entry of each path. It defaults to 0 and the
    * constructor never sets it, so the caller must assign it for the right tab to be recorded.
    */
   public int variant;

   /**
    * kind only picks the ProviderLambda index for the lazy form state: 1 gives index 25, and any
    * other value, including 0 or a negative one, gives 23. Both branches store the same three
    * arguments.
    */
   public EpisodeUiEventLogger(Resource logger, ServiceDescriptor2 treeBuilder, ServiceContext resources, int kind) {
      super();
      switch(kind) {
      case 1: {
         this.logger = logger;
         this.treeBuilder = treeBuilder;
         this.resources = resources;
         ProviderLambda provider = new ProviderLambda(25, this);
         // LazyKt.lazy does not run the provider here. The provider runs on the first getValue
         // call, and its result is reused after that.
         this.lazyFormState = LazyKt.lazy(provider);
         return;
      }
      default: {
         this.logger = logger;
         this.treeBuilder = treeBuilder;
         this.resources = resources;
         ProviderLambda provider = new ProviderLambda(23, this);
         this.lazyFormState = LazyKt.lazy(provider);
         return;
      }
      }
   }

   /**
    * Logs a delete_episode hit on the delete button of the confirmation sheet. The path runs
    * tabs_row, episodes_tab_button, episodes_tab_view, more_button, the sheet, then delete_button,
    * and uri is stored only in that last entry.
    */
   public final void deleteEpisode(String uri) {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      // Calling getClass() throws NullPointerException when treeBuilder is null, so a missing
      // descriptor fails here before evaluations is read.
      descriptor.getClass();
      // The path starts from the descriptor's evaluations node, and each later round adds one
      // EventEntry to it.
      EventBuilder builder = descriptor.evaluations.toBuilder();
      // Only the first EventEntry argument, the entry name, is filled for this root segment; the
      // other four are null.
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      // Each round clears processedInvalidation after adding its entry. showSnackbar is the only
      // place that sets it to true, and only on its final entry.
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      // variant is boxed because the fourth EventEntry argument is an Integer. With variant 2, the
      // tab button entry carries index 2.
      Integer tabIndex = this.variant;
      // Each segment is added by building the current node, copying it back into a builder and
      // appending one entry. The path therefore grows by exactly one entry per round and keeps its
      // order.
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      // hideDeleteConfirmation shares this sheet entry, so only the last entry and the interaction
      // value tell the two events apart.
      entry = new EventEntry("delete_episode_confimation_sheet", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      // uri goes into the third EventEntry argument. Nothing here checks it, so a null uri is
      // passed along unchanged.
      entry = new EventEntry("delete_button", (String)null, uri, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      // The step holds the finished path in factories and, in section, the wall-clock milliseconds
      // at the time this method runs.
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      // Across this class only the value, the destination parameter and, in refreshContent, the
      // action differ. Action hit and length 1 repeat in every interaction.
      interaction.value = "delete_episode";
      interaction.action = "hit";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      // step.build() is cast to InteractionEvent for logInteraction; a different build result
      // would throw ClassCastException.
      InteractionEvent event = (InteractionEvent)step.build();
      // Every logInteraction call in this class passes false as the second argument.
      this.logger.logInteraction(event, false);
   }

   /**
    * Logs a ui_hide hit on the cancel button of the delete confirmation sheet. It uses the same
    * path as deleteEpisode up to the sheet, but no entry carries a uri.
    */
   public final void hideDeleteConfirmation() {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("delete_episode_confimation_sheet", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("cancel_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "ui_hide";
      interaction.action = "hit";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      this.logger.logInteraction(event, false);
   }

   /**
    * Logs a ui_reveal hit for the delete button inside the more actions view. revealMoreActions
    * logs the same value one level higher, at more_button, and revealShare logs it at
    * share_button.
    */
   public final void logMoreActionsReveal() {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episode_more_actions_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("delete_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "ui_reveal";
      interaction.action = "hit";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      this.logger.logInteraction(event, false);
   }

   /**
    * Logs a ui_navigate hit on the edit button in the more actions view. Its destination is always
    * s4p/podcast/episode/options, the same one navigateToEpisode uses when showOptions is true.
    */
   public final void navigateToEditOptions() {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episode_more_actions_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("edit_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      PageIdentifier page = PageIdentifier.AAA_CON;
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "ui_navigate";
      interaction.action = "hit";
      interaction.length = 1;
      // Navigation events carry a destination parameter on the interaction; deleteEpisode and the
      // reveal methods add none.
      Value.addParameter(interaction, "destination", "s4p/podcast/episode/options");
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      this.logger.logInteraction(event, false);
   }

   /**
    * Logs a ui_navigate hit on one episode row. The path is tabs_row, episodes_tab_button,
    * episodes_tab_view, then episode_button carrying uri and position, with no more_button level.
    * For example, uri u with position 3 and showOptions false gives an episode_button entry
    * holding u and index 3, and destination s4p/podcast/episode.
    */
   public final void navigateToEpisode(String uri, int position, boolean showOptions) {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      // position is boxed into the fourth EventEntry argument, the same slot variant fills on the
      // tab button entry.
      Integer episodeIndex = position;
      builder = node.toBuilder();
      entry = new EventEntry("episode_button", (String)null, uri, episodeIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      String destination;
      // showOptions only picks the destination string; the path and the interaction value are the
      // same either way.
      if(showOptions) {
         PageIdentifier page = PageIdentifier.AAA_CON;
         destination = "s4p/podcast/episode/options";
      } else {
         PageIdentifier page = PageIdentifier.AAA_CON;
         destination = "s4p/podcast/episode";
      }

      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "ui_navigate";
      interaction.action = "hit";
      interaction.length = 1;
      Value.addParameter(interaction, "destination", destination);
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      this.logger.logInteraction(event, false);
   }

   /**
    * Logs a navigate_to_external_uri hit on the external view button in the more actions view.
    * destination goes only into the interaction parameter and appears on no path entry.
    */
   public final void navigateToExternal(String destination) {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episode_more_actions_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("view_in_spotify_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "navigate_to_external_uri";
      interaction.action = "hit";
      interaction.length = 1;
      Value.addParameter(interaction, "destination", destination);
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      this.logger.logInteraction(event, false);
   }

   /**
    * Logs a navigate_to_webview_uri hit from a different base. The lazily created form state
    * supplies both the starting node, metadata, and step.engine. The path is just that base plus
    * navigate_to_form_button, and neither variant nor treeBuilder is read.
    */
   public final void navigateToWebview(String destination) {
      // The first call here runs the ProviderLambda chosen in the constructor; later calls reuse
      // its result.
      PcdBannerLocation formState = (PcdBannerLocation)this.lazyFormState.getValue();
      // getClass() throws NullPointerException if the provider produced null.
      formState.getClass();
      EventBuilder builder = formState.metadata.toBuilder();
      EventEntry entry = new EventEntry("navigate_to_form_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      // This is the only method that sets engine on the step, taking it from the form state's
      // source.
      step.engine = formState.source;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "navigate_to_webview_uri";
      interaction.action = "hit";
      interaction.length = 1;
      Value.addParameter(interaction, "destination", destination);
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      this.logger.logInteraction(event, false);
   }

   /**
    * Logs a refresh_content event on the pull_to_refresh entry directly under episodes_tab_view,
    * with no more_button level.
    */
   public final void refreshContent() {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("pull_to_refresh", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "refresh_content";
      // drag is the only action other than hit used in this class.
      interaction.action = "drag";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      Resource target = this.logger;
      target.logInteraction(event, false);
   }

   /**
    * Logs a retry hit on retry_button. The path puts episodes_error_view where most paths put
    * episodes_tab_view.
    */
   public final void retryEpisodes() {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_error_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("retry_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "retry";
      interaction.action = "hit";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      Resource target = this.logger;
      target.logInteraction(event, false);
   }

   /**
    * Logs a ui_reveal hit on more_button itself, the shortest of the more-button paths. No uri or
    * destination is recorded.
    */
   public final void revealMoreActions() {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "ui_reveal";
      interaction.action = "hit";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      Resource target = this.logger;
      target.logInteraction(event, false);
   }

   /**
    * Logs a ui_reveal hit on share_button in the more actions view. The path matches
    * logMoreActionsReveal except for its last entry.
    */
   public final void revealShare() {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episode_more_actions_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("share_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "ui_reveal";
      interaction.action = "hit";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      Resource target = this.logger;
      target.logInteraction(event, false);
   }

   /**
    * Logs a ui_select hit on revert_to_draft_button in the more actions view; uri goes only into
    * that last entry.
    */
   public final void revertToDraft(String uri) {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episodes_tab_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("more_button", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("episode_more_actions_view", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      builder = builder.build().toBuilder();
      entry = new EventEntry("revert_to_draft_button", (String)null, uri, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      ActionOverlayStep step = new ActionOverlayStep();
      step.factories = node;
      step.section = System.currentTimeMillis();
      InteractionDetails details = InteractionDetails.DEFAULT;
      Value interaction = EventFactory.newInteractionBuilder();
      interaction.value = "ui_select";
      interaction.action = "hit";
      interaction.length = 1;
      step.loggedInteractionBuilder = interaction.build();
      InteractionEvent event = (InteractionEvent)step.build();
      Resource target = this.logger;
      target.logInteraction(event, false);
   }

   /**
    * Logs an impression, not an interaction, for a snackbar under the episodes tab button. The
    * path skips episodes_tab_view and ends in episode_snackbar_view, whose second argument names
    * the snackbar and whose third carries uri.
    */
   public final void showSnackbar(int type, String uri) {
      ServiceDescriptor2 descriptor = this.treeBuilder;
      descriptor.getClass();
      EventBuilder builder = descriptor.evaluations.toBuilder();
      EventEntry entry = new EventEntry("tabs_row", (String)null, (String)null, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      EventNode node = builder.build();
      Integer tabIndex = this.variant;
      builder = node.toBuilder();
      entry = new EventEntry("episodes_tab_button", (String)null, (String)null, tabIndex, (String)null);
      ((ArrayList)builder.observers).add(entry);
      builder.processedInvalidation = false;
      node = builder.build();
      int snackbarType;
      // Strings2.ordinalOf maps type to an ordinal 0 to 4, which is shifted here to 1 to 5. Any
      // other ordinal throws NoWhenBranchMatchedException before anything is logged. For example,
      // ordinal 2 becomes 3 and then episode_reverted_to_draft.
      switch(Strings2.ordinalOf(type)) {
      case 0:
         snackbarType = 1;
         break;
      case 1:
         snackbarType = 2;
         break;
      case 2:
         snackbarType = 3;
         break;
      case 3:
         snackbarType = 4;
         break;
      case 4:
         snackbarType = 5;
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      builder = node.toBuilder();
      String snackbarName;
      // snackbarType is always 1 to 5 after the switch above, so every path through here picks one
      // of these names.
      switch(snackbarType) {
      case 1:
         snackbarName = "episode_deleted";
         break;
      case 2:
         snackbarName = "episode_published";
         break;
      case 3:
         snackbarName = "episode_reverted_to_draft";
         break;
      case 4:
         snackbarName = "episode_saved";
         break;
      case 5:
         snackbarName = "episode_scheduled";
         break;
      default:
         throw null;
      }

      // uri fills the third argument, the same slot deleteEpisode and revertToDraft use for
      // theirs.
      entry = new EventEntry("episode_snackbar_view", snackbarName, uri, (Integer)null, (String)null);
      ((ArrayList)builder.observers).add(entry);
      // This final entry sets processedInvalidation to true, unlike every other round in this
      // class.
      builder.processedInvalidation = true;
      node = builder.build();
      // This builder gets the path and a timestamp but no interaction, which is why the event goes
      // to logImpression.
      HitBuilder hit = new GridShownEventBuilder();
      hit.factories = node;
      hit.section = System.currentTimeMillis();
      // The cast to GridShownEvent matches what logImpression takes; a different build result
      // would throw ClassCastException.
      GridShownEvent event = (GridShownEvent)hit.build();
      Resource target = this.logger;
      target.logImpression(event);
   }
}
