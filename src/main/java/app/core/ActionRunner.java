/*
 * Packs many small zero-argument actions into one Function0 class. The constructor records a kind
 * number plus two untyped objects, and invoke switches on kind, casts receiver and payload to the
 * types that branch expects, and runs it. Most kinds build an event from payload state, pass it to
 * a Function1 callback and return Unit. Others build clients or requests around a RequestRunner,
 * read a stored long, or compute chart totals. A caller must pair each kind with objects of
 * exactly the cast types, or invoke throws ClassCastException. Every kind not matched by a case
 * falls to the default branch.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import com.spotify.s4p.identity.models.WrappedShow;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionRunner extends Lambda implements Function0 {
    /**
     * Selects the switch branch in invoke; the roles of receiver and payload depend entirely on
     * this value.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    /**
     * super(0) declares arity zero, matching Function0.
     */
    public ActionRunner(int kind, Object receiver, Object payload) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Shared locals: emptyList is the fallback list in cases 5 and 8, found is reused by cases
        // 5 and 18, and defaultHeight supplies the zero height in case 18.
        Object emptyList = EmptyList.INSTANCE;
        int defaultHeight = 0;
        ImageSize size = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        Object payload = this.payload;
        // Each kind is a separate action sharing this class.
        switch (kind) {
            // Returns a new ShowsFetcher pairing the RequestRunner receiver with the payload's
            // settings; no request is made here.
            case 0:
                {
                    ServiceSettings settings = ((ServiceWrapper) payload).settings;
                    RequestRunner context = (RequestRunner) receiver;
                    return new ShowsFetcher(context, settings);
                }
            case 1:
                {
                    SelectionHolder holder = (SelectionHolder) payload;
                    Object current = holder.current;
                    SelectionOption option = (SelectionOption) receiver;
                    // Selecting the option that is already current does nothing. Otherwise a
                    // ConfigLambda2 built from the option (variant 1) is dispatched to
                    // holder.list, and the scope is released only when one is present.
                    if (!Intrinsics.areEqual(option, current)) {
                        CollectionAddKt.dispatch(holder.list, new ConfigLambda2(option, 1));
                        Releasable scope = holder.scope;
                        if (scope != null) {
                            scope.release();
                        }
                    }
                    return unit;
                }
            case 2:
                // Returns a boxed Long, and a missing key yields 0.
                return ((SharedPreferences) receiver).getLong((String) payload, 0L);
            case 3:
                // Same lookup as kind 2 but through the fallback store's preferences, also
                // defaulting to 0.
                return ((FallbackPrefsStore) receiver).fallback.preferences().getLong((String) payload, 0L);
            case 4:
                {
                    // Logs the back navigation, then reports the button press.
                    CommandHandler handler = (CommandHandler) ((CommandTarget) payload).handler;
                    InteractionLogger logger = ((GotItState) receiver).logger;
                    // The path is the logger's current location plus one "got_it_button" element,
                    // and it is marked inactive before it is built.
                    ElementPathBuilder pathBuilder = ((LocationSource) logger.locationSource).location.newPathBuilder();
                    PathElement element = new PathElement("got_it_button", null, null, null, null);
                    ((ArrayList) pathBuilder.elements).add(element);
                    pathBuilder.active = false;
                    ElementPath elementPath = pathBuilder.build();
                    InteractionEventBuilder eventBuilder = new InteractionEventBuilder();
                    eventBuilder.path = elementPath;
                    eventBuilder.source = EventSources.defaultSource;
                    // The timestamp is wall-clock milliseconds taken when the action runs.
                    eventBuilder.timestamp = System.currentTimeMillis();
                    EventModes mode = EventModes.defaultMode;
                    InteractionBuilder interaction = InteractionFactory.newBuilder();
                    interaction.action = "ui_navigate_back";
                    interaction.gesture = "hit";
                    interaction.version = 1;
                    eventBuilder.interaction = interaction.build();
                    InteractionEvent event = (InteractionEvent) eventBuilder.build();
                    ((EventPublisher) logger.publisher).publish(event, false);
                    // The command is handled only after the event is published, so an exception
                    // while publishing stops the handler call.
                    handler.handle(new CommandMessage("Got it button pressed"));
                    return unit;
                }
            case 5:
                {
                    SectionSelection selection = (SectionSelection) receiver;
                    Iterator iterator = selection.sections.iterator();
                    Object next;
                    // Linear search for the first section whose show is the same reference as
                    // selectedType. When the iterator runs out, next is null. For example, with
                    // sections [A, B] and B selected, the loop stops on B.
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (((ShowSection) next).show != selection.selectedType);
                    ShowSection section = (ShowSection) next;
                    if (section != null) {
                        found = section.items;
                    }
                    // If no section matched, or the matched section's items were null, the state
                    // receives an empty immutable list instead.
                    ImmutableList list = ExtensionsKt.toImmutableList((Iterable) (found != null ? found : emptyList));
                    ((MutableState) payload).setValue(list);
                    return unit;
                }
            case 6:
                {
                    ((Function1) receiver).invoke((ScreenEvent) payload);
                    return unit;
                }
            case 7:
                return ((DatabaseQueryFunction) receiver).invoke((WorkDatabase) payload);
            case 8:
                {
                    Iterable options = (ImmutableList) receiver;
                    // Capacity is the collection size when options is a Collection, otherwise 10.
                    int capacity = CollectionsKt.collectionSizeOrDefault(options, 10);
                    ArrayList values = new ArrayList<>(capacity);
                    for (IntervalOption option : (Iterable<IntervalOption>) options) {
                        values.add(option.value);
                    }
                    Iterable types = ExtensionsKt.toImmutableList(values);
                    MapBuilder totals = new MapBuilder();
                    // For each type, looks up its section. A missing section or null items counts
                    // as an empty list, so that type totals 0.
                    for (ContentType type : (Iterable<ContentType>) types) {
                        ChartSection section = ((SectionLookup) payload).getSection(type);
                        Object records;
                        if (section != null) {
                            records = section.items;
                        } else {
                            records = null;
                        }
                        if (records == null) {
                            records = emptyList;
                        }
                        double sum = 0.0;
                        for (ParcelableRecord record : (Iterable<ParcelableRecord>) records) {
                            Double amount = record.amount;
                            // Null amounts count as zero. For example, amounts 2.5, null and 1.0
                            // sum to 3.5, which is then formatted by formatNumberOrDash.
                            sum += amount != null ? amount.doubleValue() : 0.0;
                        }
                        totals.put(type, UiHelpers7.formatNumberOrDash(sum));
                    }
                    return totals.build();
                }
            case 9:
                {
                    // Kinds 9 to 13 follow one pattern: a single field of the payload is wrapped
                    // in an event or key object and handed to the receiver callback.
                    ShowData data = ((LoadedResult) payload).data;
                    DataLoadedEvent event = new DataLoadedEvent(data);
                    ((Function1) receiver).invoke(event);
                    return unit;
                }
            case 10:
                {
                    Payload value = ((PayloadState) payload).value;
                    PayloadEvent event = new PayloadEvent(value);
                    ((Function1) receiver).invoke(event);
                    return unit;
                }
            case 11:
                {
                    String text = ((TextState) payload).data.text;
                    StringValue2 value = new StringValue2(text);
                    ((Function1) receiver).invoke(value);
                    return unit;
                }
            case 12:
                {
                    BarChartKind chartKind = ((ChartKindState) payload).kind;
                    ChartKindEvent event = new ChartKindEvent(chartKind);
                    ((Function1) receiver).invoke(event);
                    return unit;
                }
            case 13:
                {
                    String name = ((NamedItem) payload).name;
                    StringKey15 key = new StringKey15(name);
                    ((Function1) receiver).invoke(key);
                    return unit;
                }
            case 14:
                {
                    EpisodeInfo info = (EpisodeInfo) receiver;
                    // Navigates only when the label has a non-whitespace character and the item is
                    // visible. An empty or all-space label is skipped.
                    if (!StringsKt.isBlank(info.label) && info.isVisible) {
                        String label = info.label;
                        NavigationPath path = new NavigationPath(label);
                        TransitionType transition = TransitionType.INSTANCE;
                        NavigationRequest navigationRequest = new NavigationRequest(path, "User Action", transition);
                        ((CommandHandler) payload).handle(navigationRequest);
                    }
                    return unit;
                }
            case 15:
                // Opens a content picker for any audio MIME type. If no activity can handle it,
                // the error is logged under the "UploadUI" tag and a long toast (duration 1) is
                // shown. Unit is returned either way.
                try {
                    ((ContentPicker) receiver).launch("audio/*");
                } catch (ActivityNotFoundException e) {
                    CrashlyticsLogTree entry = LogTreeRegistry.defaultEntry;
                    entry.setTag("UploadUI");
                    entry.error("no activity found to pick audio file", e);
                    Toast.makeText((Context) payload, R.string.no_file_picker_message, 1).show();
                }
                return unit;
            case 16:
                {
                    Uri uri = ((UriState) receiver).uri;
                    // A null uri sends nothing to the callback.
                    if (uri != null) {
                        UriLink link = new UriLink(uri);
                        ((Function1) payload).invoke(link);
                    }
                    return unit;
                }
            case 17:
                {
                    // The address is formed by inserting showId between a fixed prefix and an
                    // "/invite" suffix. It is then opened by passing a WebviewEvent to the
                    // callback.
                    String url = ("https://manage.studio.example/teams/team/studio:show:" + ((ShowTeamState) payload).showId + "/invite");
                    WebviewEvent event = new WebviewEvent(url);
                    ((Function1) receiver).invoke(event);
                    return unit;
                }
            case 18:
                {
                    CoverArtState art = (CoverArtState) receiver;
                    ImageInfo image = art.image;
                    // Width and height are copied only when the image is an ImageSize. Any other
                    // type, or null, leaves both at 0. For example, a 300 by 300 ImageSize yields
                    // width 300 and height 300.
                    if (image instanceof ImageSize) {
                        size = (ImageSize) image;
                        found = size;
                    }
                    int width = found != null ? size.width : 0;
                    int height = found != null ? size.height : defaultHeight;
                    Uri uri = art.uri;
                    boolean hasChanges = art.hasChanges;
                    String id = art.id;
                    EventBase eventBase = new EventBase(id, uri, hasChanges, width, height);
                    ((Function1) payload).invoke(eventBase);
                    return unit;
                }
            case 19:
                {
                    EventSink sink = ((EpisodesConfig) payload).sink;
                    RequestRunner context = (RequestRunner) receiver;
                    // Like kind 0, this only builds a client around the runner and the payload's
                    // event sink.
                    return new EpisodesApiClient(context, sink);
                }
            case 20:
                ((ComposeHostView) receiver).removeOnAttachStateChangeListener((AttachListener) payload);
                return unit;
            case 21:
                {
                    ListenerEntry entry = (ListenerEntry) payload;
                    ((androidx.media3.common.util.ListenerSet) receiver).add(entry);
                    return unit;
                }
            case 22:
                {
                    boolean enabled = ((MigrationState) payload).enabled;
                    PodcastsMigrateRequestedEvent event = new PodcastsMigrateRequestedEvent(enabled);
                    ((Function1) receiver).invoke(event);
                    return unit;
                }
            case 23:
                {
                    String value = (String) ((MutableState) receiver).getValue();
                    // The URL is loaded only when the first state holds a non-null string. The
                    // second state must then hold a WebViewHolder.
                    if (value != null) {
                        ((WebViewHolder) ((MutableState) payload).getValue()).webView.loadUrl(value);
                    }
                    return unit;
                }
            case 24:
                {
                    ((Function1) receiver).invoke((WrappedShow) payload);
                    return unit;
                }
            default:
                {
                    // Kind 25, set by the second constructor, lands here, as does any other
                    // unmatched kind. It builds a TokenRequest from the marker's token and the
                    // runner.
                    String token = ((TokenMarker) payload).token;
                    RequestRunner context = (RequestRunner) receiver;
                    return new TokenRequest(token, context);
                }
        }
    }

    /**
     * Fixes kind at 25 so that invoke takes the default branch and builds a TokenRequest.
     */
    public ActionRunner(TokenMarker marker, RequestRunner requestRunner) {
        super(0);
        this.kind = 25;
        this.payload = marker;
        this.receiver = requestRunner;
    }
}
