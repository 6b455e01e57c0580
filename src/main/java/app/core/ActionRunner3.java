/*
 * Runs one of thirty small UI actions, chosen by switchId when invoke() is called with no
 * arguments. Case numbers 0 to 28 each have their own branch, and every other number, negative
 * ones included, falls to the default branch. Each branch casts primary and secondary to the types
 * it needs, so whoever creates the object must pair each switchId with matching objects or the
 * cast throws ClassCastException. Typical branches log an interaction event and then hand a
 * command to a handler, detach listeners, or build an event from data and pass it to a Function1
 * callback. Cases 4, 6, 8, 9, 16 and the default return a value; the others return Unit.
 */
package app.core;

import kotlin.text.StringsKt;
import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkDatabase;

import com.spotify.s4p.analyticsrepository.cacheparameters.OverviewParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

    public final class ActionRunner3 extends Lambda implements Function0 {
    /**
     * Set once in the constructor and never changed, so each instance always runs the same branch.
     */
    public final int switchId;
    /**
     * The roles of primary and secondary swap between branches: case 2 takes the callback from
     * primary and the data from secondary, while case 19 reads state from primary and calls
     * secondary.
     */
    public final Object primary;
    public final Object secondary;

    public ActionRunner3(int switchId, Object primary, Object secondary) {
        // Arity 0 matches the Function0 contract, because invoke takes no arguments.
        super(0);
        this.switchId = switchId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        // result stays null unless case 16 finds an enabled owner; fallback is read only by case
        // 28, where it supplies the true outcome.
        LayoutRect result = null;
        boolean fallback = true;
        switch (this.switchId) {
            // Logs a hit on "next_button" whose action carries the authentication selection page
            // URI as its destination, then sets the preference flag, and only then hands the
            // navigation command to the handler held in secondary.
            case 0:
                {
                    NavigationHost host = (NavigationHost) this.primary;
                    AuthenticationSelectionPage page = AuthenticationSelectionPage.INSTANCE;
                    String destination = AuthenticationSelectionPage.URI;
                    AnalyticsLogger logger = host.logger;
                    // The event location is the logger's current location path with "next_button"
                    // added at its end.
                    LocationBuilder builder = ((LoggingContext) logger.context).location.toBuilder();
                    LocationElement element = new LocationElement("next_button", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.isDefault = false;
                    Location location = builder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.location = location;
                    eventBuilder.type = EventType.INTERACTION;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionKind kind = InteractionKind.HIT;
                    ActionBuilder action = Actions.newBuilder();
                    action.name = "ui_navigate";
                    action.kind = "hit";
                    action.version = 1;
                    ActionBuilder.putParameter(action, "destination", destination);
                    eventBuilder.action = action.build();
                    InteractionEvent event = (InteractionEvent) eventBuilder.build();
                    ((EventSender) logger.sender).send(event, false);
                    // The flag is written before the navigation command is handled, so the new
                    // page already sees it as true.
                    PreferenceEditor editor = ((PreferenceFlags) host.preferenceFlags).store.edit();
                    editor.putBoolean(PreferenceFlags.FLAG_KEY, true);
                    editor.apply();
                    PageNavigateCommand command = new PageNavigateCommand(page, "Navigate to Authentication selection page");
                    ((CommandHandler) this.secondary).handle(command);
                    return Unit.INSTANCE;
                }
            // Detaches every listener the holder carries from the AccessibilityManager passed in
            // secondary; the optional listeners are removed only when they are non-null.
            case 1:
                {
                    AccessibilityListenerHolder holder = (AccessibilityListenerHolder) this.primary;
                    AccessibilityManager systemService = (AccessibilityManager) this.secondary;
                    systemService.removeAccessibilityStateChangeListener(holder);
                    TouchExplorationListener touchExplorationListener = holder.touchExplorationListener;
                    if (touchExplorationListener != null) {
                        systemService.removeTouchExplorationStateChangeListener(touchExplorationListener);
                    }
                    // The extended listener is removed only on API level 33 or newer; on older
                    // devices it is left in place even if it is set.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ExtendedListener extendedListener = holder.extendedListener;
                        if (extendedListener != null) {
                            AccessibilityBridge.removeListener(systemService, extendedListener);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LabelInfo info = (LabelInfo) this.secondary;
                    String label = info.label;
                    // A null label becomes "", so the payload never carries a null label; key and
                    // enabled are passed on unchanged.
                    String labelText = label == null ? "" : label;
                    String key = info.key;
                    boolean enabled = info.enabled;
                    EventPayload payload = new EventPayload(labelText, key, enabled);
                    ((Function1) this.primary).invoke(payload);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Follows the same logging pattern as case 0, but with the element
                    // "overlay_banner" and a fixed destination string, and it reports through
                    // sender.report. It then navigates to a tab built from the banner's tab source
                    // id.
                    OverlayBanner banner = (OverlayBanner) this.primary;
                    BannerLogger logger = banner.logger;
                    PageIdentifier pageId = PageIdentifier.AAA_CON;
                    LocationBuilder builder = logger.context.location.toBuilder();
                    LocationElement element = new LocationElement("overlay_banner", null, null, null, null);
                    ((ArrayList) builder.elements).add(element);
                    builder.isDefault = false;
                    Location location = builder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.location = location;
                    eventBuilder.type = EventType.INTERACTION;
                    eventBuilder.timestamp = System.currentTimeMillis();
                    InteractionKind kind = InteractionKind.HIT;
                    ActionBuilder action = Actions.newBuilder();
                    action.name = "ui_navigate";
                    action.kind = "hit";
                    action.version = 1;
                    ActionBuilder.putParameter(action, "destination", "s4p/wrapped-primary");
                    eventBuilder.action = action.build();
                    InteractionEvent event = (InteractionEvent) eventBuilder.build();
                    logger.sender.report(event, false);
                    CommandHandler handler = (CommandHandler) (Context) this.secondary;
                    String tabId = banner.tabSource.getId();
                    WrappedTab tab = new WrappedTab(tabId);
                    handler.handle(new WrappedNavigateCommand("Navigate to Wrapped Page", tab));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NavConfig config = ((NetworkQueue3) this.secondary).config;
                    Context context = (Context) this.primary;
                    // A new repository is built on every invoke; nothing in this branch caches it.
                    return new ContentCardRepository(context, config);
                }
            case 5:
                {
                    LinkAction linkAction = (LinkAction) this.primary;
                    int type = linkAction.type;
                    // Type 2 skips the handler, and so does a null handler; type 1 sends an
                    // open-URL command for a fixed link, wrapped with a description of the click.
                    if (type != 2) {
                        CommandHandler handler = (CommandHandler) this.secondary;
                        if (handler != null) {
                            String url;
                            if (type != 1) {
                                if (type != 2) {
                                    throw null;
                                }
                                url = "";
                            } else {
                                url = "https://creators.examplecorp.example/resources/learn/grow/grow-audience";
                            }
                            OpenUrlCommand openUrl = new OpenUrlCommand(url);
                            handler.handle(new LocalizedKey(openUrl, "User clicked on link"));
                        }
                    }
                    // The link's callback runs whatever the type, after any command has been sent,
                    // including for type 2.
                    Function0 callback = linkAction.callback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                return (OverviewData) ((OverviewLoader) this.primary).invoke((OverviewParameters) this.secondary);
            case 7:
                {
                    Page3 page3 = (Page3) this.primary;
                    // Converts the new value to a float position. A NaN position leaves the
                    // controller untouched; otherwise the first state is set to the position, the
                    // second state is reset to 0 and the pending value is cleared.
                    Debouncer2 controller = (Debouncer2) page3.controller;
                    Container converter = page3.getStateConverter();
                    Object value = this.secondary;
                    float position = converter.convert(value);
                    if (!Float.isNaN(position)) {
                        Page3 target = controller.target;
                        ((FloatState) target.first).setValue(position);
                        ((FloatState) target.second).setValue(0.0F);
                        page3.setPending(null);
                    }
                    // Called for every value, even when the position was NaN.
                    page3.onValueChanged(value);
                    return Unit.INSTANCE;
                }
            case 8:
                // The argument order differs between the two dispatch helpers: dispatchKey takes
                // the dispatcher first, while dispatchMotion takes the event first.
                return InputDispatcher.dispatchKey((InputDispatcher) this.primary, (KeyEvent) this.secondary);
            case 9:
                {
                    InputDispatcher dispatcher = (InputDispatcher) this.primary;
                    return InputDispatcher.dispatchMotion((MotionEvent) this.secondary, dispatcher);
                }
            case 10:
                {
                    ScrollState scrollState = (ScrollState) this.primary;
                    ScrollAxisRange xAxis = scrollState.xAxis;
                    ScrollAxisRange yAxis = scrollState.yAxis;
                    Float startX = scrollState.startX;
                    Float startY = scrollState.startY;
                    // Movement since the last call is the current provider value minus the stored
                    // start; for example, a start of 10 and a current value of 25 give deltaX 15.
                    // A missing axis or a missing start gives 0.
                    float deltaX = xAxis != null && startX != null ? ((Number) xAxis.valueProvider.invoke()).floatValue() - startX.floatValue() : 0.0F;
                    float deltaY = yAxis != null && startY != null ? ((Number) yAxis.valueProvider.invoke()).floatValue() - startY.floatValue() : 0.0F;
                    // Bounds and ranges are refreshed only when the content actually moved on at
                    // least one axis.
                    if (deltaX != 0.0F || deltaY != 0.0F) {
                        int id = scrollState.id;
                        ScrollableLayout layout = (ScrollableLayout) this.secondary;
                        // The node index is looked up once and reused below for the range arrays
                        // and the changed-node lookup.
                        int index = layout.indexOf(id);
                        NodeInfo startNode = (NodeInfo) layout.getNodeMap().get(layout.startNodeId);
                        if (startNode != null) {
                            // An IllegalStateException while computing or setting the start node's
                            // bounds is swallowed, so the end node and the relayout below still
                            // run.
                            try {
                                NodeInfoWrapper startInfo = layout.startInfo;
                                if (startInfo != null) {
                                    Rect rect = layout.toRect(startNode);
                                    startInfo.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {
                                // ignored
                            }
                        }
                        NodeInfo endNode = (NodeInfo) layout.getNodeMap().get(layout.endNodeId);
                        if (endNode != null) {
                            try {
                                NodeInfoWrapper endInfo = layout.endInfo;
                                if (endInfo != null) {
                                    Rect rect = layout.toRect(endNode);
                                    endInfo.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {
                                // ignored
                            }
                        }
                        // The view is invalidated only after both the start and end bounds have
                        // been updated.
                        layout.view.invalidate();
                        NodeInfo changedNode = (NodeInfo) layout.getNodeMap().get(index);
                        if (changedNode != null) {
                            NodeState nodeState = changedNode.state;
                            if (nodeState != null) {
                                LayoutNode2 layoutNode = nodeState.layoutNode;
                                if (layoutNode != null) {
                                    // New axis ranges are stored at the node's index before
                                    // relayout, so the relayout reads them; a null axis keeps the
                                    // range already stored.
                                    if (xAxis != null) {
                                        layout.xRanges.set(index, xAxis);
                                    }
                                    if (yAxis != null) {
                                        layout.yRanges.set(index, yAxis);
                                    }
                                    layout.relayout(layoutNode);
                                }
                            }
                        }
                    }
                    // The baseline is updated on every call, even when nothing moved or no node
                    // was found, so the next call measures from here: after the move to 25 above,
                    // the next delta is taken from 25.
                    if (xAxis != null) {
                        scrollState.startX = (Float) xAxis.valueProvider.invoke();
                    }
                    if (yAxis != null) {
                        scrollState.startY = (Float) yAxis.valueProvider.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ((Function1) this.primary).invoke((ItemEvent) this.secondary);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ListenerRegistry registry = ((ActionRunner2) this.primary).provider;
                    Dispatcher8 listener = (Dispatcher8) this.secondary;
                    // Removal and the emptiness check happen under the same lock, so no other
                    // thread can add a listener between them.
                    synchronized (registry.lock) {
                        // onEmpty fires only when this call actually removed the listener and the
                        // list became empty; removing an absent listener never triggers it.
                        if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                            registry.onEmpty();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    TextPair pair = (TextPair) this.secondary;
                    String first = pair.first;
                    String second = pair.second;
                    TextPairSelected selected = new TextPairSelected(first, second);
                    ((Function1) this.primary).invoke(selected);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    String value = ((ValueHolder) this.secondary).value;
                    ((Function1) this.primary).invoke(value);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    OptionalText optionalText = (OptionalText) this.primary;
                    boolean present = optionalText.isPresent();
                    Function1 function1 = (Function1) this.secondary;
                    // An absent value sends the EmptyText singleton; a present one sends the
                    // current value of the state flow wrapped in PresentText.
                    if (!present) {
                        function1.invoke(EmptyText.INSTANCE);
                    } else {
                        String value = (String) optionalText.stateFlow.getValue();
                        function1.invoke(new PresentText(value));
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Function0 provider = (Function0) this.primary;
                    // A non-null rectangle from the provider wins; a null provider or a null
                    // result falls back to the owner's own bounds.
                    if (provider != null) {
                        LayoutRect provided = (LayoutRect) provider.invoke();
                        if (provided != null) {
                            return provided;
                        }
                    }
                    NodeOwner owner = (NodeOwner) this.secondary;
                    // A disabled node counts as having no owner, so the branch returns null
                    // instead of a rectangle.
                    if (!owner.getNode().enabled) {
                        owner = null;
                    }
                    if (owner != null) {
                        // The rectangle starts at offset 0 and takes the owner's size.
                        result = Rects.fromOffsetAndSize(0L, SizeConverters.toSize(owner.size));
                    }
                    return result;
                }
            case 17:
                {
                    ((Instrument2) this.primary).onEvent.invoke((EventItem) this.secondary);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    WorkManagerHost host = (WorkManagerHost) this.primary;
                    BaseDatabase database = host.database;
                    // The invoker runs against the host and the UUID in secondary inside one
                    // database transaction; the cleanup that follows runs only after
                    // runInTransaction returns.
                    RunnableInvoker invoker = new RunnableInvoker(11);
                    invoker.target = host;
                    invoker.argument = (UUID) this.secondary;
                    TaskWrapper task = new TaskWrapper(0);
                    task.body = invoker;
                    database.runInTransaction(task);
                    WorkDatabase workDatabase = host.database;
                    List list = host.ids;
                    WorkCleaner.cleanUp(host.context, workDatabase, list);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // The enabled flag maps to ON and a disabled one to OFF.
                    ControllerState controllerState = ((ToggleState) this.primary).enabled ? ControllerState.ON : ControllerState.OFF;
                    ((Function1) this.secondary).invoke(controllerState);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    TitleInfo titled = ((TitledItem) this.primary).titled;
                    // With no title info nothing is sent; otherwise the callback gets a new
                    // TitleInfo with the same title and subtitle.
                    if (titled != null) {
                        String title = titled.title;
                        String subtitle = titled.subtitle;
                        TitleInfo copy = new TitleInfo(title, subtitle);
                        ((Function1) this.secondary).invoke(copy);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    SnackbarReason reason = ((ClipLabel2) this.primary).reason;
                    // Only a non-null reason produces an event, and that event carries both the
                    // reason's text and the reason itself.
                    if (reason != null) {
                        String text = reason.text;
                        SnackbarEvent snackbarEvent = new SnackbarEvent(text, reason);
                        ((Function1) this.secondary).invoke(snackbarEvent);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Any secondary that is not a MatchingState, null included, yields
                    // NoMatchEvent.
                    Object outcome = (StateValue) this.secondary instanceof MatchingState ? MatchEvent.INSTANCE : NoMatchEvent.INSTANCE;
                    ((Function1) this.primary).invoke(outcome);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    String value = ((InputCorpus) this.primary).value;
                    // Null, empty and whitespace-only text such as "  " is not submitted.
                    if (value != null && !StringsKt.isBlank(value)) {
                        TextSubmitted submitted = new TextSubmitted(value);
                        ((Function1) this.secondary).invoke(submitted);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    String id = ((PayloadHolder) this.secondary).payload.id;
                    IdSelection selection = new IdSelection(id, 0, false);
                    ((Function1) this.primary).invoke(selection);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ItemDetails details = (ItemDetails) this.secondary;
                    String id = details.id;
                    String name = details.name;
                    int position = details.position;
                    // The constructor takes position first, ahead of id and name.
                    ItemSelected selected = new ItemSelected(position, id, name);
                    ((Function1) this.primary).invoke(selected);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    String source = ((SourceHolder) this.secondary).source;
                    SourceEvent sourceEvent = new SourceEvent(source);
                    ((Function1) this.primary).invoke(sourceEvent);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    CarouselLayout carouselLayout = (CarouselLayout) this.secondary;
                    String label = carouselLayout.label;
                    int count = carouselLayout.count;
                    CarouselEvent carouselEvent = new CarouselEvent(label, count);
                    ((Function1) this.primary).invoke(carouselEvent);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ContextMenuOwner on = ContextMenuOwner.On;
                    // The callback gets false only when secondary is exactly ContextMenuOwner.On
                    // and true for any other value, null included.
                    Boolean isOff = (ContextMenuOwner) this.secondary == on ? false : fallback;
                    ((Function1) this.primary).invoke(isOff);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any switchId outside 0 to 28 builds a new SourceView from the factory's
                    // context and button and the source in secondary.
                    SourceFactory factory = (SourceFactory) this.primary;
                    Context context = factory.context;
                    Source2 source = (Source2) this.secondary;
                    TappableCardButton button = factory.button;
                    return new SourceView(context, button, source);
                }
        }
    }
}
