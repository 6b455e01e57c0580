/*
 * One Function1 type serving many unrelated callbacks. The constructor fixes kind and a captured
 * state object, and invoke casts the argument and the state to the types that branch expects, then
 * returns a value or Unit. Branches build view models, match episode items by URI, apply semantics
 * or graphics-layer settings, forward events and create screen factories. A state or input of the
 * wrong type for the kind fails with ClassCastException at the casts. Kinds outside 0 to 28 reach
 * the default branch.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.datastore.core.CorruptionException;

import com.spotify.mobius.functions.Consumer;
import com.spotify.s4p.identity.models.CoverArt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/** Single-argument lambda whose behaviour is selected by {@code kind}. */
public final class SwitchLambda3 extends Lambda implements Function1 {

  /**
   * Chosen once per instance. Each branch reads state as the one type it expects.
   */
  public final int kind;
  public final Object state;
  public SwitchLambda3(int kind, Object state) {
    // Declares arity 1 to the Kotlin Lambda base.
    super(1);
    this.kind = kind;
    this.state = state;
}

  @Override
  public final Object invoke(Object input) {
    switch (kind) {
    case 0:
    {
    Bundle bundle = (Bundle) input;
    ShowViewState vs  = (ShowViewState) state;
    boolean enabled = vs.flags.enabled;
    boolean isCompact = vs.flags.compact;
    boolean isVisible = vs.flags.visible;
    String source = vs.source;
    ShowItem showItem = vs.show;
    String uri = vs.key;
    String name = vs.name;
    Set<String> tags = vs.tags;
    // A missing show or a null title becomes "", and so do the subtitle and cover-art URL, so
    // these three ItemConfig strings are never null.
    String s2 = showItem != null ? showItem.getTitle() : null;
    if (s2 == null)
      s2 = "";
    String s1 = showItem != null ? showItem.getSubtitle() : null;
    if (s1 == null)
      s1 = "";
    CoverArt coverArt  = showItem != null ? showItem.getCoverArt() : null;
    String s = coverArt != null ? coverArt.large.url : null;
    if (s == null)
      s = "";
    // Expanded, selected and pinned are read from the state holders at each call, so every
    // invocation reflects their current values. The item source is always UNKNOWN.
    return new ItemConfig(s2, s1, s, name, uri, ItemSource.UNKNOWN, false, false, null, isCompact, isVisible, null, (Boolean)vs.isExpanded.getValue(), (Boolean)vs.isSelected.getValue(), (Boolean)vs.isPinned.getValue(), null, false, false, tags, enabled, source);
}

case 1:
{
    SemanticsPropertyReceiver ml  = (SemanticsPropertyReceiver) input;
    ItemDrop iDrop = (ItemDrop) state;
    ListenerHelper.configure(ml, 1);
    boolean enabled = iDrop.enabled;
    // Mode is On when the drop is enabled and Off otherwise.
    ListenerHelper.setMode(ml, !enabled ? ToggleMode.Off : ToggleMode.On);
    return Unit.INSTANCE;
}

case 2:
{
    EpisodeItem2 item  = (EpisodeItem2) input;
    UriHolder holder  = (UriHolder) state;
    // Kinds 2, 3, 4, 22, 23 and 24 are all predicates of this form: true when the item's URI
    // equals one field of the captured key. areEqual treats two nulls as equal.
    return Intrinsics.areEqual(item.getUri(), holder.uri);
}

case 3:
{
    EpisodeItem2 item  = (EpisodeItem2) input;
    TripleStringKey key  = (TripleStringKey) state;
    return Intrinsics.areEqual(item.getUri(), key.category);
}

case 4:
{
    EpisodeItem2 item  = (EpisodeItem2) input;
    UriHolder2 holder  = (UriHolder2) state;
    return Intrinsics.areEqual(item.getUri(), holder.uri);
}

case 5:
{
    Bundle bundle = (Bundle) input;
    ShowInfoState infoState  = (ShowInfoState) state;
    ShowFlags sf  = infoState.flags;
    Set<String> tags  = infoState.tags;
    boolean enabled = sf.enabled;
    String source = infoState.source;
    ShowInfo info  = infoState.info;
    String info_title = info.title;
    String info_subtitle = info.subtitle;
    Iterable<EntryItem> info_entries = info.entries;
    // Pre-sized to the collection's size, or 10 when the Iterable is not a Collection. Each
    // EntryItem maps to an EntryModel in order.
    List<EntryModel> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(info_entries, 10));
    Iterator<EntryItem> entriesIterator= info_entries.iterator();
    while (entriesIterator.hasNext()) {
        EntryItem entryItem = entriesIterator.next();
        String entryItem_label = entryItem.label;
        String entryItem_value = entryItem.value;
        entries.add(new EntryModel(entryItem_label, entryItem_value));
    }
    boolean visible = sf.visible;
    boolean compact = sf.compact;
    return new ShowInfoModel(info_title, info_subtitle, entries, tags, visible, compact, enabled, source);
}

case 6:
{
    Throwable t  = (Throwable) input;
    CancellationSignal signal  = (CancellationSignal) state;
    // Only a non-null throwable cancels the signal. A normal completion passes null and leaves it
    // alone.
    if (t != null)
        signal.cancel();
    return Unit.INSTANCE;
}

case 7:
{
    ShapeBuilder b  = (ShapeBuilder) input;
    TransformState ts  = (TransformState) state;
    float pivotX = ts.pivotX;
    float pivotY = ts.pivotY;
    float pivot_x = pivotX;
    float pivot_y = pivotY;
    // NaN means unset. The pivot is applied when either coordinate is set, and the missing one
    // defaults to 0.5. For example, pivotX 0.2 with pivotY NaN packs (0.2, 0.5).
    if (!Float.isNaN(pivot_x) || !Float.isNaN(pivot_y)) {
        if (Float.isNaN(pivot_x))
            pivot_x = 0.5f;
        if (Float.isNaN(pivot_y))
            pivot_y = 0.5f;
        long packed = TransformOrigins.pack(pivot_x, pivot_y);
        b.setPivot(packed);
    }
    float translationX = ts.translationX;
    // Each single property below is applied only when it is not NaN, so unset values leave the
    // builder's current value in place.
    if (!Float.isNaN(translationX))
        b.setTranslationX(translationX);
    float translationY = ts.translationY;
    if (!Float.isNaN(translationY))
        b.setTranslationY(translationY);
    float rotation = ts.rotation;
    if (!Float.isNaN(rotation))
        b.setRotation(rotation);
    float rotationX = ts.rotationX;
    if (!Float.isNaN(rotationX))
        b.setRotationX(rotationX);
    float rotationY = ts.rotationY;
    if (!Float.isNaN(rotationY))
        b.setRotationY(rotationY);
    float cameraDistance = ts.cameraDistance;
    if (!Float.isNaN(cameraDistance))
        b.setCameraDistance(cameraDistance);
    float sx = ts.scaleX;
    float sy = ts.scaleY;
    // If either scale is set, the unset axis becomes 1. For example, sx 2 with sy NaN sets scaleX
    // 2 and scaleY 1. If both are NaN, neither is touched.
    if (!Float.isNaN(sx) || !Float.isNaN(sy)) {
        if (Float.isNaN(sx))
            sx = 1.0f;
        b.setScaleX(sx);
        if (Float.isNaN(sy))
            sy = 1.0f;
        b.setScaleY(sy);
    }
    float alpha = ts.alpha;
    if (!Float.isNaN(alpha)) {
        b.setAlpha(alpha);
    }
    return Unit.INSTANCE;
}

case 8:
{
    Object other  = input;
    StateHolder9 sh  = (StateHolder9) state;
    Object current = sh.state.getValue();
    // True when the input differs from the holder's current value, read at call time.
    return !Intrinsics.areEqual(other, current);
}

case 9:
{
    CorruptionException exception  = (CorruptionException) input;
    Factory2 factory  = (Factory2) state;
    // The exception itself is not inspected. The result is whatever the captured factory creates.
    return factory.create();
}

case 10:
{
    SemanticsPropertyReceiver ml  = (SemanticsPropertyReceiver) input;
    Pair p = (Pair) state;
    Object label = p.getFirst();
    // The first element of the pair must be a String, or the cast throws.
    ListenerHelper.attach(ml, (String)label);
    return Unit.INSTANCE;
}

case 11:
{
    IOException e  = (IOException) input;
    ErrorState es  = (ErrorState) state;
    byte[] bytes = EmptyBytes.EMPTY;
    // Marks the error state as failed and returns Unit.
    es.failed = true;
    return Unit.INSTANCE;
}

case 12:
{
    TraversalState n  = (TraversalState) input;
    DragEventWrapper asyncData  = (DragEventWrapper) state;
    TraversalResult result;
    AnyNode child = n.node;
    // Invisible nodes skip their whole subtree. A visible node notifies its marker, then clears
    // marker and pending so a repeat visit does not notify again.
    if (!child.visible) {
        result = TraversalResult.SkipSubtreeAndContinueTraversal;
    } else {
        NodeCallback v  = n.marker;
        if (v != null)
            v.onNodeClosed(asyncData);
        n.marker = null;
        n.pending = null;
        result = TraversalResult.ContinueTraversal;
    }
    return result;
}

case 13:
{
    SelectionState2 context  = (SelectionState2) input;
    InsetsHolder innerContext  = (InsetsHolder) state;
    InsetsManager insetsController = innerContext.manager;
    return new InsetsAdapter(insetsController, 0);
}

case 14:
{
    ItemEvent e  = (ItemEvent) input;
    ItemListener innerContext  = (ItemListener) state;
    // The listener is read at call time. When it is null, the event is dropped.
    Function1 body  = innerContext.getOnEvent();
    if (body != null)
        body.invoke(e);
    return Unit.INSTANCE;
}

case 15:
{
    SemanticsPropertyReceiver ml  = (SemanticsPropertyReceiver) input;
    Action innerContext  = (Action) state;
    // Only titled actions get a title bound and a detach applied. Other actions leave the receiver
    // unchanged.
    boolean isTitled = (innerContext instanceof TitledAction);
    if (isTitled) {
        String title = ((TitledAction) innerContext).title;
        ListenerHelper.bind(ml, title);
        ListenerHelper.detach(ml);
    }
    return Unit.INSTANCE;
}

case 16:
{
    ItemBinder adapter  = (ItemBinder) input;
    ItemsHolder innerContext  = (ItemsHolder) state;
    ArrayList items = innerContext.items;
    int count = items.size();
    // The count, content-type, id and item lambdas all capture the same list, so every index the
    // adapter uses refers to the same items.
    ItemLambda contentType = new ItemLambda(6, items);
    ItemLambda idProvider = new ItemLambda(7, items);
    ItemCallback item = new ItemCallback(1, items);
    ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(2039820996, true, item);
    adapter.bindItems(count, contentType, idProvider, composableLambda);
    return Unit.INSTANCE;
}

case 17:
{
    SemanticsPropertyReceiver ml  = (SemanticsPropertyReceiver) input;
    // Returns Unit without touching the receiver.
    return Unit.INSTANCE;
}

case 18:
{
    ImpressionResult result  = (ImpressionResult) input;
    ImpressionTracker innerContext  = (ImpressionTracker) state;
    innerContext.getClass();
    // A success result emits SUCCESS to the callback when one is set. A help result navigates to
    // an external help page. Any other result type throws NoWhenBranchMatchedException.
    if (result instanceof ImpressionSuccess) {
      Consumer callback = innerContext.callback;
    if (callback != null)
        callback.accept(ImpressionEvents.SUCCESS);
    } else if (result instanceof ImpressionHelp) {
      ExternalUriNavigation event = new ExternalUriNavigation("https://support.example/creators/article/understanding-impressions/");
      innerContext.navigator.navigate(event);
    } else {
      throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
}

case 19:
{
    SelectionState2 context  = (SelectionState2) input;
    EpisodeAnalyticsSource innerContext  = (EpisodeAnalyticsSource) state;
    NavigationHandler navigator = innerContext.navigator;
    PushActionHandler apiClient = innerContext.apiClient;
    EditState logger = innerContext.logger;
    InsetsManager mapper = innerContext.mapper;
    ImageLoader cache = innerContext.cache;
    Scheduler scheduler = innerContext.scheduler;
    // Combines the incoming context with the captured dependencies. The argument order differs
    // from the order the fields are read.
    return new PromptScreenFactory(context, apiClient, navigator, cache, scheduler, logger, mapper);
}

case 20:
{
    ValueHolder7 event  = (ValueHolder7) input;
    // Only ValueChanged events dispatch a TabEvent to the captured presenter. Other events are
    // ignored.
    if (event instanceof ValueChanged) {
      TabEvent tabEvent = TabEvent.INSTANCE;
      EpisodeAnalyticsTabsPresenter.dispatchEvent((EpisodeAnalyticsTabsPresenter) state, tabEvent);
    }
    return Unit.INSTANCE;
}

case 21:
{
    List<EpisodeItem2> it  = (List<EpisodeItem2>) input;
    Collection list = (Collection) Collections.singletonList((EpisodeItem2) state);
    // plus returns a new list with the captured item appended, leaving the input list as it was.
    return CollectionsKt.plus((Iterable) it, list);
}

case 22:
{
    EpisodeItem2 item  = (EpisodeItem2) input;
    UriHolder3 key  = (UriHolder3) state;
    return Intrinsics.areEqual(item.getUri(), key.uri);
}

case 23:
{
    EpisodeItem2 item  = (EpisodeItem2) input;
    StringPair3 pair  = (StringPair3) state;
    return Intrinsics.areEqual(item.getUri(), pair.first);
}

case 24:
{
    EpisodeItem2 item  = (EpisodeItem2) input;
    TripleKey key = (TripleKey) state;
    return Intrinsics.areEqual(item.getUri(), key.name);
}

case 25:
{
    MeasureRequest req  = (MeasureRequest) input;
    TabList tabList  = (TabList) state;
    long l = req.constraints.toLong();
    // The low 32 bits of the constraints are read as float bits to get the maximum.
    int i = (int) (l & 0xffffffffL);
    float max =  Float.intBitsToFloat(i);
    float max_height = req.maxHeight();
    float k = 200.0f;
    float max_threshold = max_height * k;
    // The maximum is capped at 200 times maxHeight. For example, maxHeight 4 and a maximum of 1000
    // gives 800.
    if (max > max_threshold)
        max = max_threshold;
    FloatRange range = VariantHandler.ofRange(tabList, 0.0F, max, 8);
    ScrollThresholdFunction value = new ScrollThresholdFunction(range, max);
    return req.complete(value);
}

case 26:
{
    EditorEvent event  = (EditorEvent) input;
    EditorState innerContext  = (EditorState) state;
    EditorEffectHandler2 handler = innerContext.effectHandler;
    // The handler is read at call time, and a null handler drops the event.
    if (handler != null)
        handler.invoke(event);
    return Unit.INSTANCE;
}

case 27:
{
    SelectionState2 context  = (SelectionState2) input;
    EpisodeOptionsPresenter innerContext  = (EpisodeOptionsPresenter) state;
    InsetsManager bindings = innerContext.bindings;
    ImageLoader scope = innerContext.scope;
    MiscHelper viewModelFactory = innerContext.viewModelFactory;
    // Builds the screen factory from the incoming context and the presenter's dependencies.
    return new ScreenFactory2(context, scope, bindings, viewModelFactory, 0);
}

case 28:
{
    SelectionState2 context  = (SelectionState2) input;
    EpisodeSelectionFeature innerContext  = (EpisodeSelectionFeature) state;
    Observable events = innerContext.loopState.events;
    MediaDrmHandler cache = innerContext.cache;
    Scheduler scheduler = innerContext.scheduler;
    ImageLoader sortOrder = innerContext.sortOrder;
    InsetsManager clock = innerContext.clock;
    // Builds the loader from the feature's event stream, scheduler, cache and clock together with
    // the incoming context.
    return new ItemLoader(sortOrder, events, scheduler, context, cache, clock);
}

default:
{
    Bundle b  = (Bundle) input;
    // Restores the parcelable saved under the page key. A null bundle or a missing entry falls
    // through to a fresh value.
    KindParcelable state  = (KindParcelable) (b != null ? ComposeHelpers2.getParcelableCompat(b, "EpisodeThumbnailSelectionPage", KindParcelable.class) : null);
    if (state == null) {
      UploadTaskFactory innerContext = (UploadTaskFactory) this.state;
      String name = innerContext.name;
      LoadingState11 thumbnail = LoadingState11.instance;
      String tag = innerContext.tag;
      // The fresh value starts in the loading state with the factory's name and tag.
      state = new KindParcelable(thumbnail, name, tag);
    }
    return state;
}
    }
  }
}
