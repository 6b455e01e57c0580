/*
 * Sits between the overview tab UI and the rest of the screen. The constructor seeds overviewState
 * from a saved bundle, render collects that state into the tab composable, and handleEvent turns
 * each UI event into analytics records, navigation or loop events. Events reach the loop only
 * through eventConsumer, which stays null until connect runs; until then those forwards are
 * silently dropped while logging and navigation still happen. Interaction events go to the
 * repository through record, impressions through publish.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.core.os.BundleCompat;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class ShowAnalyticsOverviewPresenter extends LoopEffect {
   /**
    * Supplies the page root context, the primary and secondary chart location loaders, and the
    * repository that every logging branch writes to.
    */
   public final ChartDataSources analyticsLogger;
   /**
    * Set by connect and read by each forwarding branch, which skips the accept call while it is
    * null. A second connect replaces the earlier consumer.
    */
   public Consumer eventConsumer;
   /**
    * Its first element is cast to NavigationLogger for the hosting-upsell learn-more and
    * navigate-back events.
    */
   public final Dispatcher7 hostingUpsellHandler;
   public final CommandHandler navigator;
   /**
    * Created once in the constructor with the hydrated model and collected by render on every
    * composition.
    */
   public final kotlinx.coroutines.flow.MutableStateFlow overviewState;
   public final PlayerServiceHolder streamsRouter;
   public final ScreenEventHandler statsProvider;

   /**
    * Only the initial state depends on the bundle; every other field is a dependency passed in
    * unchanged.
    */
   public ShowAnalyticsOverviewPresenter(Context context, Bundle bundle, CommandHandler nav, ChartDataSources logger, Dispatcher7 huHandler, PlayerServiceHolder strRouter, ScreenEventHandler statsProv) {
      super(context);
      this.navigator = nav;
      this.analyticsLogger = logger;
      this.hostingUpsellHandler = huHandler;
      this.streamsRouter = strRouter;
      this.statsProvider = statsProv;
      // With no bundle, or no model stored under the key below, the state starts from
      // ContentLoading.
      BaseEntry hydrated = new ContentLoading();
      if (bundle != null) {
         // BundleCompat.getParcelable returns null when the key is absent or the stored value is
         // not a PlayableItem, and either case leaves the ContentLoading default.
         PlayableItem stored = (PlayableItem)BundleCompat.getParcelable(bundle, "ShowAnalyticsOverviewTabModel", PlayableItem.class);
         if (stored != null) {
            // A restored model is mapped through StatMapper.toKpiState rather than used as is.
            hydrated = StatMapper.toKpiState(stored);
         }
      }

      this.overviewState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(hydrated);
   }

   /**
    * Static dispatcher over the event type. Each branch ends in a return or falls out at the end,
    * and a subtype that no branch lists throws NoWhenBranchMatchedException, so adding an event
    * type means adding a branch. Interaction logs follow one pattern: start from a root envelope,
    * append one EventEntry per level, wrap the result in an ActionOverlayStep with the current
    * time and a built UI event, then record it with false.
    */
   public static final void handleEvent(ShowAnalyticsOverviewPresenter presenter, NavigationListener event) {
      ChartDataSources logger = presenter.analyticsLogger;
      CommandHandler navigator = presenter.navigator;
      // UI interaction events: clicks, range changes, section drags and the upsell links.
      if (event instanceof RemoteConfigServiceApi) {
         RemoteConfigServiceApi viewEvent = (RemoteConfigServiceApi)event;
         if (viewEvent instanceof EpisodeSelected) {
            EpisodeSelected selected = (EpisodeSelected)viewEvent;
            // The route carries the episode id and the expanded flag; its destination also becomes
            // the logged destination parameter.
            EpisodeRoute route = new EpisodeRoute(selected.episodeId, selected.expanded);
            // Each level appends one entry to components, sets trackable, builds, and reopens the
            // result with toBuilder before the next entry. The three entries therefore go in the
            // order row, buttons container, button, and each level here is non-trackable.
            EventBuilder builder = logger.page.rootContext.toBuilder();
            String episodeId = selected.episodeId;
            EventEntry entry = new EventEntry("episode_card_row", (String)null, episodeId, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            builder = builder.build().toBuilder();
            entry = new EventEntry("episode_card_buttons_container", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            builder = builder.build().toBuilder();
            entry = new EventEntry("go_to_episode_button", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            EventEnvelope envelope = builder.build();
            // The step gathers the envelope, the click time and the pending UI event before build
            // produces the InteractionEvent.
            ActionOverlayStep step = new ActionOverlayStep();
            step.integration = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            // Navigation clicks use name ui_navigate, kind hit and bucket 1; reveal-style events
            // below change only the name and sometimes the kind.
            uiEvent.name = "ui_navigate";
            uiEvent.kind = "hit";
            uiEvent.bucket = 1;
            UiEventBuilder.putParam(uiEvent, "destination", route.destination);
            step.pendingAction = uiEvent.build();
            InteractionEvent interaction = (InteractionEvent)step.build();
            // Logging comes before navigate, so the record is written even if navigation goes
            // elsewhere.
            logger.repository.record(interaction, false);
            // The route is wrapped in a LocalizedKey with a reason string for the navigator.
            navigator.navigate(new LocalizedKey(route, "User action"));
            return;
         }

         // Logs the same component path as EpisodeSelected, but the logged destination and the
         // navigation target differ.
         if (viewEvent instanceof EpisodeDetailsSelected) {
            EpisodeDetailsSelected details = (EpisodeDetailsSelected)viewEvent;
            PairItem pair = new PairItem(details.title, details.episodeId);
            EventBuilder builder = logger.page.rootContext.toBuilder();
            String episodeId = details.episodeId;
            EventEntry entry = new EventEntry("episode_card_row", (String)null, episodeId, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            builder = builder.build().toBuilder();
            entry = new EventEntry("episode_card_buttons_container", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            builder = builder.build().toBuilder();
            entry = new EventEntry("go_to_episode_button", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            EventEnvelope envelope = builder.build();
            // The logged destination is a fixed prefix followed by the episode id; with id 42 it
            // ends in ":42".
            String destination = "podcasterapp:creators:episode-analytics:".concat(episodeId);
            ActionOverlayStep step = new ActionOverlayStep();
            step.integration = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails defaults = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_navigate";
            uiEvent.kind = "hit";
            uiEvent.bucket = 1;
            UiEventBuilder.putParam(uiEvent, "destination", destination);
            step.pendingAction = uiEvent.build();
            InteractionEvent interaction = (InteractionEvent)step.build();
            logger.repository.record(interaction, false);
            // Navigation uses a PairItem of title and episode id, not the string built above.
            navigator.navigate(new LocalizedKey(pair, "User action"));
            return;
         }

         // Logs only, with no navigation or loop event, and marks every level trackable, unlike
         // the episode branches.
         if (viewEvent instanceof StatInfoClicked) {
            StatSource stat = ((StatInfoClicked)viewEvent).stat;
            EventBuilder builder = logger.page.rootContext.toBuilder();
            // The stat card level takes its second field from stat.label, so each stat is logged
            // under its own label.
            EventEntry entry = new EventEntry("stat_grid_row", "podcast_summary", (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            builder = builder.build().toBuilder();
            entry = new EventEntry("stat_card", stat.label, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            builder = builder.build().toBuilder();
            entry = new EventEntry("info_button", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.integration = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.kind = "hit";
            uiEvent.bucket = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interaction = (InteractionEvent)step.build();
            logger.repository.record(interaction, false);
            return;
         }

         // Forwards PlaybackUpdated with the new period first, only if connected, then logs the
         // selector click whether or not the loop received it.
         if (viewEvent instanceof DateRangeChanged) {
            Consumer consumer = presenter.eventConsumer;
            if (consumer != null) {
               ContentType period = ((DateRangeChanged)viewEvent).period;
               consumer.accept(new PlaybackUpdated(period));
            }

            ContentType period = ((DateRangeChanged)viewEvent).period;
            // The primary loader's current value gives both the root metadata and the context set
            // on the step, so this log is scoped to the primary chart and not to the page root.
            ChartLocationEvent location = (ChartLocationEvent)logger.primaryLoader.getValue();
            EventBuilder builder = location.eventMetadata.toBuilder();
            EventEntry entry = new EventEntry("date_range_selector_container", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            EventEnvelope container = builder.build();
            // The button level's label is the period mapped to a code by rangeTypeToCode and then
            // formatted by Strings2.format.
            int rangeCode = ChartDataSources.rangeTypeToCode(period);
            builder = container.toBuilder();
            String rangeLabel = Strings2.format(rangeCode);
            entry = new EventEntry("date_range_selector_button", rangeLabel, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.integration = envelope;
            // Only the chart-scoped branches set step.context; the page-root branches leave it
            // unset.
            step.context = location.context;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.kind = "hit";
            uiEvent.bucket = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interaction = (InteractionEvent)step.build();
            logger.repository.record(interaction, false);
            return;
         }

         // Logs a drag on a chart line named by sectionId, with no loop event and no navigation.
         if (viewEvent instanceof SectionSelected) {
            SectionSelected section = (SectionSelected)viewEvent;
            String sectionId = section.sectionId;
            PlayerMode mode = section.mode;
            int ordinal = mode.ordinal();
            EventRepository repository = logger.repository;
            // The first section type is logged on the primary chart, the fourth on the secondary one.
            if (ordinal != 0) {
               // Any ordinal other than 0 or 3, such as 1 or 2, throws instead of logging.
               if (ordinal != 3) {
                  throw new IllegalArgumentException("Unknown section type: " + mode);
               }

               // Same record as the primary branch below, but read from the secondary loader.
               ChartLocationEvent location = (ChartLocationEvent)logger.secondaryLoader.getValue();
               EventBuilder builder = location.eventMetadata.toBuilder();
               EventEntry entry = new EventEntry("line", sectionId, (String)null, (String)null, (String)null);
               ((ArrayList)builder.components).add(entry);
               builder.trackable = false;
               EventEnvelope envelope = builder.build();
               ActionOverlayStep step = new ActionOverlayStep();
               step.integration = envelope;
               step.context = location.context;
               step.timestamp = System.currentTimeMillis();
               InteractionDetails details = InteractionDetails.DEFAULT;
               UiEventBuilder uiEvent = EventFactory.create();
               uiEvent.name = "ui_reveal";
               // Section selection is the only interaction logged with kind drag.
               uiEvent.kind = "drag";
               uiEvent.bucket = 1;
               step.pendingAction = uiEvent.build();
               repository.record((InteractionEvent)step.build(), false);
               return;
            }

            ChartLocationEvent location = (ChartLocationEvent)logger.primaryLoader.getValue();
            EventBuilder builder = location.eventMetadata.toBuilder();
            EventEntry entry = new EventEntry("line", sectionId, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.integration = envelope;
            step.context = location.context;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.kind = "drag";
            uiEvent.bucket = 1;
            step.pendingAction = uiEvent.build();
            repository.record((InteractionEvent)step.build(), false);
            return;
         }

         // Forwards the clicked carousel item to the loop wrapped in KeyWrapper5 when connected,
         // then logs the card with a type derived from its payload value.
         if (viewEvent instanceof StatCarouselClicked) {
            Consumer consumer = presenter.eventConsumer;
            if (consumer != null) {
               CarouselItem item = ((StatCarouselClicked)viewEvent).item;
               consumer.accept(new KeyWrapper5(item));
            }

            // The logged type depends on the value's runtime class. TypedValue gives its
            // descriptor type and StringParcelable2 its string. ParcelPair prefers target.kind,
            // then source.name, then "unknown": a pair with a null target and a source named "x"
            // logs "x", and one with both null logs "unknown".
            StatValue value = ((StatCarouselClicked)viewEvent).item.payload.value;
            String type;
            if (value instanceof TypedValue) {
               type = ((TypedValue)value).descriptor.getType();
            } else if (value instanceof ParcelPair) {
               ParcelPair pair = (ParcelPair)value;
               BarChartKind target = pair.target;
               if (target != null) {
                  type = target.kind;
               } else {
                  RevolutionTimeDescriptor source = pair.source;
                  type = source != null ? source.name : "unknown";
               }
            } else {
               if (!(value instanceof StringParcelable2)) {
                  // A value of any other class throws before anything is logged or sent beyond the
                  // forward above.
                  throw new NoWhenBranchMatchedException();
               }

               type = ((StringParcelable2)value).value;
            }

            EventBuilder builder = logger.page.rootContext.toBuilder();
            EventEntry entry = new EventEntry("stat_carousel_row", "performance_on_spotify", (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            // The row and card levels are trackable but the scrollview between them is not.
            builder.trackable = true;
            builder = builder.build().toBuilder();
            entry = new EventEntry("carousel_scrollview", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            builder = builder.build().toBuilder();
            entry = new EventEntry("stat_card", type, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.integration = envelope;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.kind = "hit";
            uiEvent.bucket = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interaction = (InteractionEvent)step.build();
            logger.repository.record(interaction, false);
            return;
         }

         // Same as the primary range branch, but it forwards ImpressionUpdated and reads the
         // secondary loader.
         if (viewEvent instanceof SecondaryDateRangeChanged) {
            Consumer consumer = presenter.eventConsumer;
            if (consumer != null) {
               ContentType period = ((SecondaryDateRangeChanged)viewEvent).period;
               consumer.accept(new ImpressionUpdated(period));
            }

            ContentType period = ((SecondaryDateRangeChanged)viewEvent).period;
            ChartLocationEvent location = (ChartLocationEvent)logger.secondaryLoader.getValue();
            EventBuilder builder = location.eventMetadata.toBuilder();
            EventEntry entry = new EventEntry("date_range_selector_container", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            EventEnvelope container = builder.build();
            int rangeCode = ChartDataSources.rangeTypeToCode(period);
            builder = container.toBuilder();
            String rangeLabel = Strings2.format(rangeCode);
            entry = new EventEntry("date_range_selector_button", rangeLabel, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            EventEnvelope envelope = builder.build();
            ActionOverlayStep step = new ActionOverlayStep();
            step.integration = envelope;
            step.context = location.context;
            step.timestamp = System.currentTimeMillis();
            InteractionDetails details = InteractionDetails.DEFAULT;
            UiEventBuilder uiEvent = EventFactory.create();
            uiEvent.name = "ui_reveal";
            uiEvent.kind = "hit";
            uiEvent.bucket = 1;
            step.pendingAction = uiEvent.build();
            InteractionEvent interaction = (InteractionEvent)step.build();
            logger.repository.record(interaction, false);
            return;
         }

         // Opens a fixed external help page with no analytics record.
         if (viewEvent instanceof LearnMoreClicked) {
            navigator.navigate(new ExternalUriNavigation("https://support.podcaster-app.example/creators/article/how-we-count-plays/"));
            return;
         }

         // The upsell learn-more click is logged through the upsell handler's logger instead of
         // the analytics repository, then opens a web link with a reason string.
         boolean upsellClicked = viewEvent instanceof EqualityMarker;
         Dispatcher7 upsellHandler = presenter.hostingUpsellHandler;
         if (upsellClicked) {
            ((NavigationLogger)upsellHandler.first).logLearnMore();
            WebLink link = new WebLink("https://creators.podcaster-app.example/switch");
            navigator.navigate(new LocalizedKey(link, "Webview link clicked to learn more from hosting upsell"));
            return;
         }

         // Logs only; this branch performs no navigation.
         if (viewEvent instanceof NavigateBack) {
            ((NavigationLogger)upsellHandler.first).logNavigateBack();
            return;
         }

         // StreamsClicked is the last interaction type handled; anything else throws.
         if (!(viewEvent instanceof StreamsClicked)) {
            throw new NoWhenBranchMatchedException();
         }

         // The setting is built with null, and its uri serves both as the logged destination and,
         // through the LocalizedKey, as the navigation target.
         AnalyticsStreamSetting streams = new AnalyticsStreamSetting(null);
         EventBuilder builder = logger.page.rootContext.toBuilder();
         EventEntry entry = new EventEntry("action_stat_card_row", "streams", (String)null, (String)null, (String)null);
         ((ArrayList)builder.components).add(entry);
         builder.trackable = true;
         EventEnvelope envelope = builder.build();
         ActionOverlayStep step = new ActionOverlayStep();
         step.integration = envelope;
         step.timestamp = System.currentTimeMillis();
         InteractionDetails details = InteractionDetails.DEFAULT;
         UiEventBuilder uiEvent = EventFactory.create();
         uiEvent.name = "ui_navigate";
         uiEvent.kind = "hit";
         uiEvent.bucket = 1;
         UiEventBuilder.putParam(uiEvent, "destination", streams.uri);
         step.pendingAction = uiEvent.build();
         InteractionEvent interaction = (InteractionEvent)step.build();
         logger.repository.record(interaction, false);
         navigator.navigate(new LocalizedKey(streams, "Navigation to streams page from overview tab"));
         return;
      }

      // Impression events: each builds a GridShownEvent and publishes it instead of recording an
      // interaction.
      if (event instanceof InteractSource) {
         InteractSource impressionEvent = (InteractSource)event;
         // Episode card impressions use the same three-level path for both key types and differ
         // only in the id source and in the final entry's fifth field.
         if (impressionEvent instanceof ValueKey) {
            AbstractKey key = ((ValueKey)impressionEvent).key;
            EventEnvelope root = logger.page.rootContext;
            EventRepository repository = logger.repository;
            if (key instanceof EpisodeValue) {
               EpisodeValue episode = (EpisodeValue)key;
               EventBuilder builder = root.toBuilder();
               EventEntry entry = new EventEntry("episode_card_row", (String)null, episode.episodeId, (String)null, (String)null);
               ((ArrayList)builder.components).add(entry);
               builder.trackable = false;
               builder = builder.build().toBuilder();
               entry = new EventEntry("episode_card_container", (String)null, (String)null, (String)null, (String)null);
               ((ArrayList)builder.components).add(entry);
               builder.trackable = false;
               builder = builder.build().toBuilder();
               // A card still processing is tagged data_processing, while the TextValue branch
               // below tags data_returned.
               entry = new EventEntry("episode_card", (String)null, (String)null, (String)null, "data_processing");
               ((ArrayList)builder.components).add(entry);
               builder.trackable = true;
               EventEnvelope envelope = builder.build();
               // Impressions carry only the envelope and a timestamp, with no pending UI event.
               BaseEventBuilder impression = new GridShownEventBuilder();
               impression.integration = envelope;
               impression.timestamp = System.currentTimeMillis();
               repository.publish((GridShownEvent)impression.build());
               return;
            }

            // A key that is neither EpisodeValue nor TextValue throws.
            if (!(key instanceof TextValue)) {
               throw new NoWhenBranchMatchedException();
            }

            TextValue text = (TextValue)key;
            EventBuilder builder = root.toBuilder();
            EventEntry entry = new EventEntry("episode_card_row", (String)null, text.text, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            builder = builder.build().toBuilder();
            entry = new EventEntry("episode_card_container", (String)null, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = false;
            builder = builder.build().toBuilder();
            entry = new EventEntry("episode_card", (String)null, (String)null, (String)null, "data_returned");
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            EventEnvelope envelope = builder.build();
            BaseEventBuilder impression = new GridShownEventBuilder();
            impression.integration = envelope;
            impression.timestamp = System.currentTimeMillis();
            repository.publish((GridShownEvent)impression.build());
            return;
         }

         // Stat card impression using the same row and card path as the info-click branch, both
         // levels trackable.
         if (impressionEvent instanceof ValueWrapper4) {
            StatSource stat = ((ValueWrapper4)impressionEvent).stat;
            EventBuilder builder = logger.page.rootContext.toBuilder();
            EventEntry entry = new EventEntry("stat_grid_row", "podcast_summary", (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            builder = builder.build().toBuilder();
            entry = new EventEntry("stat_card", stat.label, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            EventEnvelope envelope = builder.build();
            BaseEventBuilder impression = new GridShownEventBuilder();
            impression.integration = envelope;
            impression.timestamp = System.currentTimeMillis();
            GridShownEvent shown = (GridShownEvent)impression.build();
            logger.repository.publish(shown);
            return;
         }

         // The primary loader's current value builds the whole event itself; no path is assembled
         // here.
         if (impressionEvent instanceof PrimaryRefresh) {
            GridShownEvent shown = ((ChartLocationEvent)logger.primaryLoader.getValue()).buildEvent();
            logger.repository.publish(shown);
            return;
         }

         // A single trackable row level named by the chart kind.
         if (impressionEvent instanceof BarChartSelected) {
            BarChartKind chart = ((BarChartSelected)impressionEvent).chart;
            EventBuilder builder = logger.page.rootContext.toBuilder();
            EventEntry entry = new EventEntry("horizontal_bar_chart_row", chart.kind, (String)null, (String)null, (String)null);
            ((ArrayList)builder.components).add(entry);
            builder.trackable = true;
            EventEnvelope envelope = builder.build();
            BaseEventBuilder impression = new GridShownEventBuilder();
            impression.integration = envelope;
            impression.timestamp = System.currentTimeMillis();
            GridShownEvent shown = (GridShownEvent)impression.build();
            logger.repository.publish(shown);
            return;
         }

         // CarouselShown is the last impression type handled; any other throws.
         if (!(impressionEvent instanceof CarouselShown)) {
            throw new NoWhenBranchMatchedException();
         }

         EventBuilder builder = logger.page.rootContext.toBuilder();
         EventEntry entry = new EventEntry("stat_carousel_row", "performance_on_spotify", (String)null, (String)null, (String)null);
         ((ArrayList)builder.components).add(entry);
         builder.trackable = true;
         EventEnvelope envelope = builder.build();
         BaseEventBuilder impression = new GridShownEventBuilder();
         impression.integration = envelope;
         impression.timestamp = System.currentTimeMillis();
         GridShownEvent shown = (GridShownEvent)impression.build();
         logger.repository.publish(shown);
         return;
      }

      // Navigates to the event's URL as is, with no logging.
      if (event instanceof ExternalLink) {
         String url = ((ExternalLink)event).url;
         navigator.navigate(new ExternalUriNavigation(url));
         return;
      }

      // These three events forward a singleton loop event and do nothing else; while the consumer
      // is null the event is lost.
      if (event instanceof ErrorDismissed) {
         ErrorDismissRequested dismissed = ErrorDismissRequested.INSTANCE;
         Consumer consumer = presenter.eventConsumer;
         if (consumer != null) {
            consumer.accept(dismissed);
         }
      } else if (event instanceof RetryPressed) {
         RetryRequested retry = RetryRequested.INSTANCE;
         Consumer consumer = presenter.eventConsumer;
         if (consumer != null) {
            consumer.accept(retry);
         }
      } else {
         // Any event outside the families above throws.
         if (!(event instanceof PageOpenRequested)) {
            throw new NoWhenBranchMatchedException();
         }

         PageOpened opened = PageOpened.INSTANCE;
         Consumer consumer = presenter.eventConsumer;
         if (consumer != null) {
            consumer.accept(opened);
         }
      }
   }

   /**
    * Compose body of the tab. It may be skipped when nothing changed, and otherwise collects
    * state, remembers the callback and the effect per presenter, and registers itself for
    * recomposition.
    */
   @Override
   public final void render(int flags, Composer composer) {
      composer.startRestartGroup(749730785);
      // Skipping needs the low two bits of the combined value to equal 2 and the composer to be
      // skipping. With flags 0 and an unchanged presenter, (2 | 0) & 3 is 2, so the body can be
      // skipped; with flags 1 the value is 3 and the body runs.
      if ((((composer.changed(this) ? 4 : 2) | flags) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Subscribes to overviewState, so each new model emitted recomposes this function.
         StateValue state = ComposeUtils.collectAsState(overviewState, composer);
         composer.startReplaceGroup(1849434622);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerDefaults.empty;
         // The sentinel means nothing is stored yet; the mutable false flag is created once and
         // kept across recompositions.
         if (remembered == empty) {
            remembered = ComposeUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableValue flag = (MutableValue)remembered;
         composer.endReplaceGroup();
         // Must run between the group calls in this order, because Compose matches remembered
         // values by position.
         ContentHost host = contentHost(composer);
         BaseEntry model = (BaseEntry)state.getValue();
         // The event callback is remembered until the presenter instance changes.
         composer.startReplaceGroup(5004770);
         boolean presenterChanged = composer.changed(this);
         Object callback = composer.rememberedValue();
         if (presenterChanged || callback == empty) {
            MethodReference reference = new MethodReference(1, this, ShowAnalyticsOverviewPresenter.class, "onEvent",
                  "onEvent(Lcom/spotify/s4p/showanalyticsoverview/view/ShowAnalyticsOverviewTabViewEvent;)V", 0,
                  2);
            composer.updateRememberedValue(reference);
            callback = reference;
         }

         FunctionHandle handle = (FunctionHandle)callback;
         composer.endReplaceGroup();
         // Passes the current model, the onEvent callback, two remembered content lambdas (one
         // reads the flag and the state) and the host to the tab composable.
         ComposeUtils.overviewTab(model, (EventCallback)handle, ComposableLambdas.rememberLambda(-1369434896, new IndexedComposable(flag, state, this, 29), composer),
               ComposableLambdas.rememberLambda(2081398170, new OverviewTabLambda(0, this), composer), null, host, composer, 3456);
         // The effect key is the constant Unit.INSTANCE, so no key change restarts it. The
         // block object is rebuilt only when the presenter changes.
         Unit effectKey = Unit.INSTANCE;
         composer.startReplaceGroup(5004770);
         boolean presenterChangedAgain = composer.changed(this);
         Object effect = composer.rememberedValue();
         if (presenterChangedAgain || effect == empty) {
            effect = new OverviewTabEffect(this, null);
            composer.updateRememberedValue(effect);
         }

         kotlin.coroutines.jvm.internal.SuspendLambda block = (kotlin.coroutines.jvm.internal.SuspendLambda)effect;
         composer.endReplaceGroup();
         // Launched with the remembered suspend block. Because the key never changes, a new block
         // made after a presenter change does not restart the effect.
         Effects.launchedEffect(effectKey, composer, block);
      }

      // A non-null scope lets Compose call render again on its own with the same flags when state
      // read here changes.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda(flags, 5, this));
      }
   }

   /**
    * Hands the loop's consumer to handleEvent's forwarding branches and returns the connection the
    * loop uses to talk to this presenter.
    */
   @Override
   public final Connection connect(Consumer consumer) {
      this.eventConsumer = consumer;
      return new IndexedConnection(10, this);
   }

   /**
    * Both lifecycle hooks are empty; the presenter's work starts with render and connect.
    */
   @Override
   public final void start() {}

   @Override
   public final void stop() {}
}
