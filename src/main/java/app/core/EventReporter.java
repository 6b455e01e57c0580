/*
 * Turns app events into protobuf messages and hands them to serializers, and starts and stops the
 * background work behind them. Impression and interaction events pass through the pipeline's
 * validator and event logger, take ids and locale from one EventContext snapshot, and leave
 * through pipeline.serializer; page views and the language event leave through eventSink instead.
 * interactionState links the calls: either interaction method stores a context id there when asked
 * to or when the action is "ui_navigate", and the next UserInteraction page view reads it and
 * resets it to "". start and shutdown share the SessionHolderImpl's ready flag under its lock, so
 * each runs its work once per cycle.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.spotify.messages.S4PUserLanguage;
import com.spotify.messages.UbiExpr2PageView;
import com.spotify.messages.UbiProd1Impression;
import com.spotify.messages.UbiProd1ImpressionNonAuth;
import com.spotify.messages.UbiProd1Interaction;
import com.spotify.messages.UbiProd1InteractionNonAuth;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Every method here casts or reads its collaborators directly, so session must be a
 * SessionHolderImpl and the pipeline's fields must be set before any call, or a ClassCastException
 * or NullPointerException follows.
 */
public final class EventReporter implements AnalyticsSink {
  /**
   * Cast to SessionHolderImpl by the constructor, start and shutdown; its monitor guards the ready
   * flag.
   */
  public final SessionHolder session;
  /**
   * Holds the validator, event logger, context provider, serializer and state slots that the
   * impression and interaction methods use.
   */
  public final EventPipeline pipeline;
  /**
   * Holds the relay whose current value is the page view id that logPageView replaces on each
   * call.
   */
  public final PageIdStore pageIdStore;
  /**
   * Last interaction context id; written by the interaction methods and read and cleared by
   * logPageView.
   */
  public final StringHolder interactionState;
  /**
   * Receives the page of the latest page view, set only after that view has been serialized.
   */
  public final PageStateHolder pageState;
  /**
   * Serializer for page view and language messages, built on the session's processor rather than
   * the pipeline's serializer.
   */
  public final ProtoSerializer eventSink;

  /**
   * Stores the collaborators and builds eventSink at once, so a session that is not a
   * SessionHolderImpl fails here rather than at the first log call.
   */
  public EventReporter(SessionHolder session, EventPipeline pipeline, PageIdStore pageIdStore, StringHolder interactionState, PageStateHolder pageState) {
    this.session = session;
    this.pipeline = pipeline;
    this.pageIdStore = pageIdStore;
    this.interactionState = interactionState;
    this.pageState = pageState;
    this.eventSink = new ProtoSerializer(((SessionHolderImpl) session).processor);
  }

  /**
   * Builds an impression message for a grid event, with the same field sequence as logImpression,
   * except that the page view id is written only when one exists.
   */
  @Override
  public final void logImpressionNonAuth(GridShownEvent event) {
    // The event goes to the validator and the event logger before any context is read or message
    // built, so both see every event that this method goes on to serialize.
    pipeline.validator.validate(event);
    pipeline.eventLogger.log(event);
    // The context is read once, so context id, source id, locale, reason, page view id and
    // referrer all come from the same snapshot.
    EventContext ctx = pipeline.contextProvider.get();
    SerializableText pageView = ctx.pageViewId;
    // A null page view leaves pageViewId null, which skips the page view write further down.
    String pageViewId = pageView != null ? pageView.text : null;

    // Every write on protoBuilder.instance comes after copyOnWrite, which gives the builder its
    // own mutable copy before the change, so a message that build has already returned is never
    // altered.
    UbiImpressionNonAuthBuilder protoBuilder = UbiProd1ImpressionNonAuth.G();
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.o((UbiProd1ImpressionNonAuth) protoBuilder.instance, ctx.contextId);

    EventContent root = event.content;
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.r((UbiProd1ImpressionNonAuth) protoBuilder.instance, root.pageUri);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.f((UbiProd1ImpressionNonAuth) protoBuilder.instance, root.title);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.p((UbiProd1ImpressionNonAuth) protoBuilder.instance, root.subtitle);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.t((UbiProd1ImpressionNonAuth) protoBuilder.instance, ctx.sourceId);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.F((UbiProd1ImpressionNonAuth) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.n((UbiProd1ImpressionNonAuth) protoBuilder.instance, event.itemIds);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.s((UbiProd1ImpressionNonAuth) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.u((UbiProd1ImpressionNonAuth) protoBuilder.instance, root.sectionId);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.v((UbiProd1ImpressionNonAuth) protoBuilder.instance, root.sectionName);
    protoBuilder.copyOnWrite();
    UbiProd1ImpressionNonAuth.i((UbiProd1ImpressionNonAuth) protoBuilder.instance, ctx.locale);

    // reason must be non-null because length is called on it; an empty reason writes nothing, so
    // "" and no reason give the same message.
    if (ctx.reason.length() > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.E((UbiProd1ImpressionNonAuth) protoBuilder.instance, ctx.reason);
    }
    // With no page view id this field is left unset; logImpression writes "" in that case.
    if (pageViewId != null) {
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.q((UbiProd1ImpressionNonAuth) protoBuilder.instance, pageViewId);
    }
    // A null referrer leaves the field unset rather than writing null into the message.
    if (ctx.referrer != null) {
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.h((UbiProd1ImpressionNonAuth) protoBuilder.instance, ctx.referrer);
    }

    // Each top-level entry writes five values in a fixed order: its id as given, then title,
    // subtitle, link uri and image uri, each passed through LifecycleState.toStringOrEmpty.
    for (EventEntry entry : root.entries) {
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.B((UbiProd1ImpressionNonAuth) protoBuilder.instance, entry.id);
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.k((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.l((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.m((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.j((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));
    }

    // index starts again at 0 for each section, so it counts an entry's place within its own
    // section, not across all sections.
    for (EventContent section : event.sections.items) {
      int index = 0;
      for (Object rawEntry : section.entries) {
        // index overflow guard
        if (index < 0) {
          // index turns negative only if a section holds more than Integer.MAX_VALUE entries and
          // the int wraps, and then throwIndexOverflow stops the method before a bad position is
          // used.
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        EventEntry entry = (EventEntry) rawEntry;
        protoBuilder.copyOnWrite();
        UbiProd1ImpressionNonAuth.w((UbiProd1ImpressionNonAuth) protoBuilder.instance, entry.id);
        protoBuilder.copyOnWrite();
        UbiProd1ImpressionNonAuth.y((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
        protoBuilder.copyOnWrite();
        UbiProd1ImpressionNonAuth.z((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
        protoBuilder.copyOnWrite();
        UbiProd1ImpressionNonAuth.A((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
        protoBuilder.copyOnWrite();
        UbiProd1ImpressionNonAuth.x((UbiProd1ImpressionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));

        // Each entry adds one section uri and one mode, so both lists grow at the same rate as the
        // entries; only the first entry of a section carries real values. A section with three
        // entries gives uris [pageUri, "", ""] and modes ["default", "", ""].
        if (index == 0) {
          protoBuilder.addSectionUri(section.pageUri);
          protoBuilder.addSectionMode("default");
        } else {
          protoBuilder.addSectionUri("");
          protoBuilder.addSectionMode("");
        }
        index++;
      }
    }

    // A duration of zero or less is left out of the message.
    if (event.durationMillis > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1ImpressionNonAuth.g((UbiProd1ImpressionNonAuth) protoBuilder.instance, event.durationMillis);
    }

    // The message is built only after all writes, then handed to the pipeline serializer; this
    // method returns nothing and keeps no reference to it.
    UbiProd1ImpressionNonAuth impression = (UbiProd1ImpressionNonAuth) protoBuilder.build();
    pipeline.serializer.serialize(impression);
  }

  /**
   * Gives the page a new random page view id, serializes one page view message that describes it
   * and, when present, the page it came from, then records the page in pageState.
   */
  @Override
  public final void logPageView(PageViewEvent event, String source) {

    // The old id is read before the new one is published, so the previous-page block can still
    // report the id of the page being left; a missing value becomes "".
    PageIdStore store = pageIdStore;
    SerializableText oldPageId = (SerializableText) store.holder.value.get();
    String oldId = oldPageId != null ? oldPageId.text : null;
    if (oldId == null) oldId = "";
    // A fresh random UUID string is made on every call, and the relay receives it only when it
    // differs from the value it holds now.
    SerializableText newPageId = new SerializableText(UUID.randomUUID().toString());
    ValueRelay relay = store.holder;
    // Publish only when the id differs from the current one
    if (!newPageId.equals(relay.value.get())) {
      relay.accept(newPageId);
    }

    UbiPageViewBuilder builder = UbiExpr2PageView.p();
    // The id is read back from the relay rather than from newPageId, so the message carries
    // whatever value the relay holds after the publish step; null becomes "".
    SerializableText currentPageId = (SerializableText) relay.value.get();
    String currentId = currentPageId != null ? currentPageId.text : null;
    if (currentId == null) currentId = "";
    builder.copyOnWrite();
    UbiExpr2PageView.f((UbiExpr2PageView) builder.instance, currentId);
    PageInfo page = event.page;
    String path = page.getPath();
    builder.copyOnWrite();
    UbiExpr2PageView.n((UbiExpr2PageView) builder.instance, path);
    String title = page.getTitle();
    // Title and section are optional: a null leaves the field unset, while path is always written.
    if (title != null) {
      builder.copyOnWrite();
      UbiExpr2PageView.o((UbiExpr2PageView) builder.instance, title);
    }
    String sectionName = page.getSection();
    if (sectionName != null) {
      builder.copyOnWrite();
      UbiExpr2PageView.g((UbiExpr2PageView) builder.instance, sectionName);
    }
    // For UserInteraction the stored id is used up: it goes into the interaction string and its
    // own field, then interactionState is reset to "". With type value "tap" and stored id "c1"
    // the string would be "tap(c1)", and a second page view with no interaction in between gets
    // "tap()".
    InteractionType type = event.interactionType;
    if (type == InteractionType.UserInteraction) {
      String lastInteraction = interactionState.value;
      interactionState.value = "";
      builder.setInteraction(type.value + "(" + lastInteraction + ")");
      builder.copyOnWrite();
      UbiExpr2PageView.m((UbiExpr2PageView) builder.instance, lastInteraction);
    } else {
      builder.setInteraction(type.value);
    }
    PageInfo prevPage = event.previousPage;
    // Previous-page fields, including the old id captured above, are written only when the event
    // names a previous page.
    if (prevPage != null) {
      builder.copyOnWrite();
      UbiExpr2PageView.h((UbiExpr2PageView) builder.instance, oldId);
      String prevPath = prevPage.getPath();
      builder.copyOnWrite();
      UbiExpr2PageView.i((UbiExpr2PageView) builder.instance, prevPath);
      String prevTitle = prevPage.getTitle();
      if (prevTitle != null) {
        builder.copyOnWrite();
        UbiExpr2PageView.j((UbiExpr2PageView) builder.instance, prevTitle);
      }
      String prevSection = prevPage.getSection();
      if (prevSection != null) {
        builder.copyOnWrite();
        UbiExpr2PageView.k((UbiExpr2PageView) builder.instance, prevSection);
      }
    }
    // The text form of the message is logged before it is serialized, and pageState is updated
    // last, so pageState still holds the previous page until the message has been handed on.
    UbiExpr2PageView proto = (UbiExpr2PageView) builder.build();
    Logger3.INSTANCE.log(String.valueOf(proto));
    eventSink.serialize(proto);
    pageState.current = page;
  }

  /**
   * Starts the session's background work once per cycle, then sends a language event on every
   * call.
   */
  @Override
  public final void start() {
    SessionHolderImpl graph = (SessionHolderImpl) session;
    // The session's monitor and ready flag make a second start a no-op until shutdown has cleared
    // ready again.
    synchronized (graph) {
      if (!graph.ready) {
        graph.ready = true;
        graph.eventSender.startPolling();
        ViewAdapter notifier = graph.notifier;
        SensorManager sm = (SensorManager) notifier.primary;
        if (sm != null) {
          Sensor sensor = (Sensor) notifier.secondary;
          if (sensor != null) {
            // The listener is registered only when both the SensorManager and the sensor exist; 3
            // is SensorManager.SENSOR_DELAY_NORMAL, and shutdown removes the listener under the
            // same two conditions.
            sm.registerListener((MotionSensorListener) notifier.tertiary, sensor, 3);
          }
        }
        graph.pipeline.refreshSubscriptions();
        ConstantsKey consts = (ConstantsKey) graph.syncer.callback.get();
      }
    }

    // Sits outside the synchronized block, so a language event with the default locale's language
    // code, such as "en", is serialized on every start call, even when the session was already
    // running.
    GeneratedMessageLite.Builder langBuilder = S4PUserLanguage.g();
    String country = Locale.getDefault().getLanguage();
    langBuilder.copyOnWrite();
    S4PUserLanguage.f((S4PUserLanguage) langBuilder.instance, country);
    S4PUserLanguage languageEvent = (S4PUserLanguage) langBuilder.build();

    eventSink.serialize(languageEvent);
  }

  /**
   * Builds an interaction message for an unauthenticated event, with the same flow as
   * logImpressionNonAuth plus the event's name, action, version and extras, and may then store the
   * context id as the last interaction.
   */
  @Override
  public final void logInteractionNonAuth(InteractionEvent event, boolean setLastInteraction) {
    // Validation and logging come before the context snapshot and the build, as in the impression
    // methods.
    pipeline.validator.validate(event);
    pipeline.eventLogger.log(event);
    EventContext ctx = pipeline.contextProvider.get();
    SerializableText pageView = ctx.pageViewId;
    String pageViewId = pageView != null ? pageView.text : null;

    UbiInteractionNonAuthBuilder protoBuilder = UbiProd1InteractionNonAuth.L();
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.z((UbiProd1InteractionNonAuth) protoBuilder.instance, ctx.contextId);

    EventContent root = event.content;
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.f((UbiProd1InteractionNonAuth) protoBuilder.instance, root.title);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.B((UbiProd1InteractionNonAuth) protoBuilder.instance, root.pageUri);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.v((UbiProd1InteractionNonAuth) protoBuilder.instance, root.subtitle);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.y((UbiProd1InteractionNonAuth) protoBuilder.instance, event.itemIds);

    // Name, action and version come from event.details, which is also the source of the extras and
    // of the "ui_navigate" test at the end.
    EventVersion details = event.details;
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.E((UbiProd1InteractionNonAuth) protoBuilder.instance, details.name);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.g((UbiProd1InteractionNonAuth) protoBuilder.instance, details.action);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.p((UbiProd1InteractionNonAuth) protoBuilder.instance, details.version);

    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.D((UbiProd1InteractionNonAuth) protoBuilder.instance, ctx.sourceId);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.l((UbiProd1InteractionNonAuth) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.C((UbiProd1InteractionNonAuth) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.F((UbiProd1InteractionNonAuth) protoBuilder.instance, root.sectionId);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.G((UbiProd1InteractionNonAuth) protoBuilder.instance, root.sectionName);
    protoBuilder.copyOnWrite();
    UbiProd1InteractionNonAuth.o((UbiProd1InteractionNonAuth) protoBuilder.instance, ctx.locale);

    if (ctx.reason.length() > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.k((UbiProd1InteractionNonAuth) protoBuilder.instance, ctx.reason);
    }
    // As in logImpressionNonAuth, a missing page view id leaves the field unset instead of writing
    // "".
    if (pageViewId != null) {
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.A((UbiProd1InteractionNonAuth) protoBuilder.instance, pageViewId);
    }
    if (ctx.referrer != null) {
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.n((UbiProd1InteractionNonAuth) protoBuilder.instance, ctx.referrer);
    }

    for (EventEntry entry : root.entries) {
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.s((UbiProd1InteractionNonAuth) protoBuilder.instance, entry.id);
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.u((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.w((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.x((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.t((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));
    }

    // Each map entry writes its key and then its value, so keys and values stay paired in the
    // message; the order follows the map's iteration order, and an empty map writes nothing.
    for (Map.Entry<String, String> extra : details.extras.entrySet()) {
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.q((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(extra.getKey()));
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.r((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(extra.getValue()));
    }

    // Section entries follow the same index rule as the impression methods: real uri and "default"
    // mode for the first entry, empty strings for the rest.
    for (EventContent section : event.sections.items) {
      int index = 0;
      for (Object rawEntry : section.entries) {
        // index overflow guard
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        EventEntry entry = (EventEntry) rawEntry;
        protoBuilder.copyOnWrite();
        UbiProd1InteractionNonAuth.H((UbiProd1InteractionNonAuth) protoBuilder.instance, entry.id);
        protoBuilder.copyOnWrite();
        UbiProd1InteractionNonAuth.J((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
        protoBuilder.copyOnWrite();
        UbiProd1InteractionNonAuth.K((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
        protoBuilder.copyOnWrite();
        UbiProd1InteractionNonAuth.h((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
        protoBuilder.copyOnWrite();
        UbiProd1InteractionNonAuth.I((UbiProd1InteractionNonAuth) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));

        if (index == 0) {
          protoBuilder.addSectionUri(section.pageUri);
          protoBuilder.addSectionMode("default");
        } else {
          protoBuilder.addSectionUri("");
          protoBuilder.addSectionMode("");
        }
        index++;
      }
    }

    if (event.durationMillis > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1InteractionNonAuth.m((UbiProd1InteractionNonAuth) protoBuilder.instance, event.durationMillis);
    }

    UbiProd1InteractionNonAuth impression = (UbiProd1InteractionNonAuth) protoBuilder.build();
    pipeline.serializer.serialize(impression);

    // The context id is stored only after the message is serialized, and only when the caller asks
    // for it or the action is exactly "ui_navigate"; areEqual also copes with a null action.
    if (setLastInteraction || Intrinsics.areEqual(details.action, "ui_navigate")) {
      interactionState.value = ctx.contextId;
    }
  }

  /**
   * Authenticated form of logInteractionNonAuth: it also publishes a ViewKeyHolder for the context
   * id to every state slot, and always writes a page view id, using "" when there is none.
   */
  @Override
  public final void logInteraction(InteractionEvent event, boolean setLastInteraction) {
    EventPipeline pipe = pipeline;
    PlaceholderImpl placeholder = pipe.placeholder;
    System.currentTimeMillis();
    pipe.validator.validate(event);
    pipe.eventLogger.log(event);
    EventContext ctx = pipe.contextProvider.get();

    String viewedId = ctx.contextId;
    SerializableText pageView = ctx.pageViewId;
    ViewKeyHolder keyHolder = new ViewKeyHolder(viewedId);
    // The same ViewKeyHolder goes into each slot's map under the key pipe.key, each put taken
    // under that slot's own lock, so a reader holding the lock never sees a half-done put.
    for (SyncedMapHolder mapHolder : pipe.stateSlots) {
      TrackingKey trackingKey = pipe.key;
      synchronized (mapHolder.lock) {
        mapHolder.entries.put(trackingKey, keyHolder);
      }
    }

    ProtoSerializer serializer = pipe.serializer;
    String pageViewId = pageView != null ? pageView.text : null;
    String eventId = (pageViewId != null) ? pageViewId : "";
    UbiInteractionBuilder protoBuilder = UbiProd1Interaction.L();
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.l((UbiProd1Interaction) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.z((UbiProd1Interaction) protoBuilder.instance, viewedId);
    EventContent root = event.content;
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.B((UbiProd1Interaction) protoBuilder.instance, root.pageUri);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.f((UbiProd1Interaction) protoBuilder.instance, root.title);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.v((UbiProd1Interaction) protoBuilder.instance, root.subtitle);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.y((UbiProd1Interaction) protoBuilder.instance, event.itemIds);

    EventVersion details = event.details;
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.E((UbiProd1Interaction) protoBuilder.instance, details.name);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.g((UbiProd1Interaction) protoBuilder.instance, details.action);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.p((UbiProd1Interaction) protoBuilder.instance, details.version);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.D((UbiProd1Interaction) protoBuilder.instance, ctx.sourceId);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.C((UbiProd1Interaction) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.F((UbiProd1Interaction) protoBuilder.instance, root.sectionId);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.G((UbiProd1Interaction) protoBuilder.instance, root.sectionName);
    protoBuilder.copyOnWrite();
    UbiProd1Interaction.o((UbiProd1Interaction) protoBuilder.instance, ctx.locale);

    if (ctx.reason.length() > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.k((UbiProd1Interaction) protoBuilder.instance, ctx.reason);
    }
    protoBuilder.copyOnWrite();
    // Written without a condition, unlike the non-auth variant, so every authenticated interaction
    // carries a page view field.
    UbiProd1Interaction.A((UbiProd1Interaction) protoBuilder.instance, eventId);
    if (ctx.referrer != null) {
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.n((UbiProd1Interaction) protoBuilder.instance, ctx.referrer);
    }

    for (EventEntry entry : root.entries) {
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.s((UbiProd1Interaction) protoBuilder.instance, entry.id);
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.u((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.w((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.x((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.t((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));
    }

    // Same key-then-value pairing over details.extras as in logInteractionNonAuth.
    for (Map.Entry<String, String> extra : details.extras.entrySet()) {
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.q((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(extra.getKey()));
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.r((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(extra.getValue()));
    }

    for (EventContent section : event.sections.items) {
      int index = 0;
      for (Object rawEntry : section.entries) {
        // index overflow guard
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        EventEntry entry = (EventEntry) rawEntry;
        protoBuilder.copyOnWrite();
        UbiProd1Interaction.H((UbiProd1Interaction) protoBuilder.instance, entry.id);
        protoBuilder.copyOnWrite();
        UbiProd1Interaction.J((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
        protoBuilder.copyOnWrite();
        UbiProd1Interaction.K((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
        protoBuilder.copyOnWrite();
        UbiProd1Interaction.h((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
        protoBuilder.copyOnWrite();
        UbiProd1Interaction.I((UbiProd1Interaction) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));

        if (index == 0) {
          protoBuilder.addSectionUri(section.pageUri);
          protoBuilder.addSectionMode("default");
        } else {
          protoBuilder.addSectionUri("");
          protoBuilder.addSectionMode("");
        }
        index++;
      }
    }

    if (event.durationMillis > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1Interaction.m((UbiProd1Interaction) protoBuilder.instance, event.durationMillis);
    }

    // The message goes to the serializer before interactionState is touched, so the stored id
    // never runs ahead of an event that was sent.
    UbiProd1Interaction interaction = (UbiProd1Interaction) protoBuilder.build();
    serializer.serialize(interaction);

    // The context id recorded in keyHolder becomes the last interaction
    String contextId = keyHolder.value;
    // The same rule as in logInteractionNonAuth decides the update: caller's flag or an exact
    // "ui_navigate" action.
    if (setLastInteraction || Intrinsics.areEqual(details.action, "ui_navigate")) {
      interactionState.value = contextId;
    }
  }

  /**
   * Authenticated impression: the same steps as logImpressionNonAuth, except that the page view id
   * is always written.
   */
  @Override
  public final void logImpression(GridShownEvent event) {
    pipeline.validator.validate(event);
    pipeline.eventLogger.log(event);
    EventContext ctx = pipeline.contextProvider.get();
    SerializableText pageView = ctx.pageViewId;
    String pageViewId = pageView != null ? pageView.text : null;
    if (pageViewId == null) pageViewId = "";

    UbiImpressionBuilder protoBuilder = UbiProd1Impression.G();
    protoBuilder.copyOnWrite();
    UbiProd1Impression.F((UbiProd1Impression) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.o((UbiProd1Impression) protoBuilder.instance, ctx.contextId);

    EventContent root = event.content;
    protoBuilder.copyOnWrite();
    UbiProd1Impression.r((UbiProd1Impression) protoBuilder.instance, root.pageUri);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.f((UbiProd1Impression) protoBuilder.instance, root.title);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.p((UbiProd1Impression) protoBuilder.instance, root.subtitle);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.t((UbiProd1Impression) protoBuilder.instance, ctx.sourceId);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.n((UbiProd1Impression) protoBuilder.instance, event.itemIds);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.s((UbiProd1Impression) protoBuilder.instance);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.u((UbiProd1Impression) protoBuilder.instance, root.sectionId);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.v((UbiProd1Impression) protoBuilder.instance, root.sectionName);
    protoBuilder.copyOnWrite();
    UbiProd1Impression.i((UbiProd1Impression) protoBuilder.instance, ctx.locale);

    if (ctx.reason.length() > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1Impression.E((UbiProd1Impression) protoBuilder.instance, ctx.reason);
    }
    protoBuilder.copyOnWrite();
    UbiProd1Impression.q((UbiProd1Impression) protoBuilder.instance, pageViewId);
    if (ctx.referrer != null) {
      protoBuilder.copyOnWrite();
      UbiProd1Impression.h((UbiProd1Impression) protoBuilder.instance, ctx.referrer);
    }

    for (EventEntry entry : root.entries) {
      protoBuilder.copyOnWrite();
      UbiProd1Impression.B((UbiProd1Impression) protoBuilder.instance, entry.id);
      protoBuilder.copyOnWrite();
      UbiProd1Impression.k((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
      protoBuilder.copyOnWrite();
      UbiProd1Impression.l((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
      protoBuilder.copyOnWrite();
      UbiProd1Impression.m((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
      protoBuilder.copyOnWrite();
      UbiProd1Impression.j((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));
    }

    // Each section's index begins at 0, so the first entry of every section gets its pageUri and
    // "default", and later entries get empty strings.
    for (EventContent section : event.sections.items) {
      int index = 0;
      for (Object rawEntry : section.entries) {
        // index overflow guard
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
          throw null;
        }
        EventEntry entry = (EventEntry) rawEntry;
        protoBuilder.copyOnWrite();
        UbiProd1Impression.w((UbiProd1Impression) protoBuilder.instance, entry.id);
        protoBuilder.copyOnWrite();
        UbiProd1Impression.y((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.title));
        protoBuilder.copyOnWrite();
        UbiProd1Impression.z((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.subtitle));
        protoBuilder.copyOnWrite();
        UbiProd1Impression.A((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.linkUri));
        protoBuilder.copyOnWrite();
        UbiProd1Impression.x((UbiProd1Impression) protoBuilder.instance, LifecycleState.toStringOrEmpty(entry.imageUri));

        if (index == 0) {
          protoBuilder.addSectionUri(section.pageUri);
          protoBuilder.addSectionMode("default");
        } else {
          protoBuilder.addSectionUri("");
          protoBuilder.addSectionMode("");
        }
        index++;
      }
    }

    // Zero or negative durations are omitted, as in the other builders.
    if (event.durationMillis > 0) {
      protoBuilder.copyOnWrite();
      UbiProd1Impression.g((UbiProd1Impression) protoBuilder.instance, event.durationMillis);
    }

    UbiProd1Impression impression = (UbiProd1Impression) protoBuilder.build();
    pipeline.serializer.serialize(impression);
  }

  /**
   * Stops what start began, under the same monitor, and clears ready so a later start runs its
   * setup again.
   */
  @Override
  public final void shutdown() {
    SessionHolderImpl graph = (SessionHolderImpl) session;
    synchronized (graph) {
      // Without a matching start there is nothing to undo, so the method returns; a repeated
      // shutdown does nothing.
      if (!graph.ready) return;
      RandomSession syncer = graph.syncer;
      // Each subscription is checked before dispose, so one already disposed elsewhere is skipped.
      if (!syncer.subscription.isDisposed()) {
        syncer.subscription.dispose();
      }
      PeriodicRefresher sender = graph.eventSender;
      // The polling subscription is disposed under the sender's own lock as well as the session's.
      synchronized (sender) {
        if (!sender.pollingSubscription.isDisposed()) {
          sender.pollingSubscription.dispose();
        }
      }
      // CompositeDisposable.clear disposes every member but leaves the container usable, so the
      // pipeline can add new disposables after a restart; the separate subscription is disposed
      // outright.
      PlayerComponents comp = graph.pipeline;
      ((CompositeDisposable) comp.disposables).clear();
      ((Disposable) comp.subscription).dispose();
      ViewAdapter notifier = graph.notifier;
      SensorManager sm = (SensorManager) notifier.primary;
      // The same two null checks as in start decide whether the listener is removed, so only a
      // listener that start could have registered is unregistered.
      if (sm != null && (Sensor) notifier.secondary != null) {
        sm.unregisterListener((MotionSensorListener) notifier.tertiary);
      }
      // ready is cleared only after every teardown step above has run without throwing.
      graph.ready = false;
    }
  }

}
