/*
 * Adapts one of many small deferred actions to a single no-argument function, choosing the
 * behaviour by an integer type code fixed at construction. Each call to invoke reads the stored
 * consumer and state, casts them to the types that case expects, and either forwards a value or a
 * newly built event to the consumer, or computes and returns a result. Most cases return Unit.
 * Cases 5, 9, 11, 14, 15, 19, 21 and 22 return a computed object, a Boolean or a Long. The caller
 * must pair each type code with consumer and state objects of the matching types, or the casts
 * throw ClassCastException.
 */
package app.core;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.spotify.s4p.commonui.fab.FabButton;
import com.spotify.s4p.pollrepository.cacheparameters.PollsParameters;

import fm.anchor.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Extends the Kotlin Lambda base with arity 0, matching the Function0 interface it implements.
 */
public final class ActionRunner6 extends Lambda implements Function0 {
    /**
     * Selects the switch case in invoke. Any value outside 0 to 28 falls through to the default
     * case.
     */
    public final int type;
    /**
     * The receiving side of each action. Depending on the case it is a Function1 callback, a
     * Function0, a builder, a Context, a LayoutInflater or another helper.
     */
    public final Object consumer;
    /**
     * The data handed to the consumer or read by the case. Its expected type is decided by the
     * type code.
     */
    public final Object state;

    @Override
    public final Object invoke() {
        // One shared Unit value is returned by every case that only performs side effects.
        Unit unit = Unit.INSTANCE;
        Object dataParameter = this.state;
        Object consumer = this.consumer;

        // Each case casts consumer and state afresh, so a wrong pairing fails only when invoke
        // runs, not at construction.
        switch(this.type) {
            case 0: {
                ((ActivityResultBinder) consumer).handle((ResultData) dataParameter);
                return unit;
            }
            case 1: {
                // Forwards only the entry's name string, not the whole NamedEntry.
                String name = ((NamedEntry) dataParameter).name;
                ((Function1) consumer).invoke(name);
                return unit;
            }
            case 2: {
                StateUpdate state = (StateUpdate) dataParameter;
                ((Function1) consumer).invoke(state);
                return unit;
            }
            case 3: {
                // Wraps the key's string value in a LocationSelected event before handing it to
                // the callback.
                final String location = ((StringKey7) dataParameter).value;
                LocationSelected placeEvent = new LocationSelected(location);
                ((Function1) consumer).invoke(placeEvent);
                return unit;
            }
            case 4: {
                ((Function1) consumer).invoke((ListItemModel) dataParameter);
                return unit;
            }
            case 5: {
                // Builds a new API client from the request runner in consumer and the network sink
                // taken from the service handle. The client is returned instead of Unit.
                Sink network = ((ServiceHandle) dataParameter).network;
                return new EpisodesApiClient((RequestRunner) consumer, network);
            }
            case 6: {
                // Forwards the policy object held by the config key, not the key itself.
                AbstractBase3 savedState = ((ConfigKey4) dataParameter).policy;
                ((Function1) consumer).invoke(savedState);
                return unit;
            }
            case 7: {
                String name3 = ((LabelKey) (LabelBase) dataParameter).value;
                LabelEvent eventFields = new LabelEvent(name3);
                ((Function1) consumer).invoke(eventFields);
                return unit;
            }
            case 8: {
                // Copies both the name and the index into one ItemSelectedEvent, so the callback
                // receives them together.
                IndexedName entry = (IndexedName) (IndexedNameBase) dataParameter;
                String name4 = entry.name;
                int index = entry.index;
                ItemSelectedEvent model = new ItemSelectedEvent(name4, index);
                ((Function1) consumer).invoke(model);
                return unit;
            }
            case 9: {
                // Validates the builder's name and items, using the IntRange in state as the
                // allowed item count, and returns a Boolean. Blank items (empty or
                // whitespace-only) are dropped before counting. For example, name "Quiz" (4
                // chars), items ["a", " ", "bb"] and range 2..4 leave 2 real items, so the result
                // is true.
                ProfileSnapshotBuilder iface = (ProfileSnapshotBuilder) consumer;
                Iterable namesIterable = iface.getItems();
                ArrayList realNames = new ArrayList();
                for(Object key: namesIterable) {
                    String name8 = (String) key;
                    // isBlank treats whitespace-only strings as blank, so "   " is excluded even
                    // though its length is 3.
                    if(!StringsKt.isBlank(name8)) {
                        realNames.add(key);
                    }
                }

                ValueHolder nameData = iface.nameFlow;

                String itemsName = (String) nameData.getValue();
                boolean isBlank = StringsKt.isBlank(itemsName);

                boolean isCountValid;
                // The name is read from nameFlow twice. A blank name, or one longer than 140
                // characters, fails without the count being checked.
                if (!isBlank) {
                    String name9 = (String) nameData.getValue();

                    int nameLength = name9.length();
                    if(1 <= nameLength && nameLength <= 140) {
                        int count = realNames.size();
                        // The range is inclusive at both ends. Zero real items passes only if the
                        // range contains 0.
                        IntRange allowed = (IntRange)dataParameter;

                        isCountValid = allowed.contains(count);
                    } else isCountValid = false;
                } else isCountValid = false;

                if(!isCountValid) {
                    return false;
                }

                // With no real items there are no per-item lengths to check, so passing the count
                // check is enough.
                if(realNames.isEmpty()) return true;

                for (Object key: (ArrayList<?>) realNames) {
                    String name11 = (String) key;

                    int len = name11.length();
                    // Each remaining item must be 1 to 50 characters. The first longer item makes
                    // the whole result false.
                    if(1 <= len && len <= 50) continue;
                    return false;
                }
                return true;
            }
            case 10: {
                // Asks the builder in state for a track snapshot and sends it to the callback
                // wrapped in a SnapshotEvent.
                TrackInfo info = ((ProfileSnapshotBuilder)dataParameter).buildSnapshot();
                SnapshotEvent eventFields = new SnapshotEvent(info);
                ((Function1) consumer).invoke(eventFields);
                return unit;
            }
            case 11: {
                long start = ((PollForm) consumer).timestamp;
                TimeZone zone = TimeZones.DEFAULT;
                ProfileSnapshotBuilder x = (ProfileSnapshotBuilder) dataParameter;
                // Shifts both the form's timestamp and the builder's start value into the default
                // zone, then returns the earlier one as a Long. startFlow must hold a Number.
                return Math.min(DateMath.shiftToZone(start, zone), DateMath.shiftToZone(((Number) x.startFlow.getValue()).longValue(), zone));
            }
            case 12: {
                Pair val = (Pair) consumer;
                // A null pair makes this case a no-op. Otherwise the pair's first and second
                // values become the two arguments of the Function2 in state.
                if(val != null) {
                    Object dialog = val.getFirst();
                    Object inputName = val.getSecond();

                    Function2 lambda = (Function2) dataParameter;
                    lambda.invoke(dialog, inputName);
                }
                return unit;
            }
            case 13: {
                ScreenLoadState loadingState = ((ErrorScreenState) dataParameter).loadState;
                String errorObj;
                String errorObj2;

                loadingState = ((ErrorScreenState) dataParameter).loadState;
                // Both the title and the message are taken only when the load state is an
                // ErrorLoadState. For any other state both are null, and the event is still sent.
                ErrorLoadState result1 = loadingState instanceof ErrorLoadState ?
                        (ErrorLoadState)loadingState :
                        null;
                if(result1 != null) {
                    errorObj = ((ErrorLoadState) loadingState).error.title;
                } else errorObj = null;

                loadingState = ((ErrorScreenState) dataParameter).loadState;
                ErrorLoadState failureObj = loadingState instanceof ErrorLoadState ?
                        (ErrorLoadState)loadingState :
                        null;

                if(failureObj != null) {
                    errorObj2 = ((ErrorLoadState)failureObj).error.message;
                }
                else {
                    errorObj2 = null;
                }
                ErrorShownEvent pairState = new ErrorShownEvent(errorObj, errorObj2);
                ((Function1) consumer).invoke(pairState);
                return unit;
            }
            case 14:
                // Delegates straight to the dispatcher and returns whatever it produces for the
                // given poll parameters.
                return ((LambdaDispatcher) consumer).invoke((PollsParameters) dataParameter);
            case 15: {
                String fileName = ((LazyDataStore)dataParameter).fileName;
                // The application context is used rather than the given context, so the path does
                // not depend on which component supplied it.
                Context context = (Context)consumer;

                // The store name is joined with ".preferences_pb" and "datastore/" by concatWith.
                // The joined string is resolved as a child of the app's files directory.
                fileName = ComposeHelpers2.concatWith(".preferences_pb", fileName);
                Context appContext = context.getApplicationContext();
                File file = appContext.getFilesDir();
                return new File(file, ComposeHelpers2.concatWith(fileName, "datastore/"));
            }
            case 16: {
                ImagePickRequested state = ImagePickRequested.INSTANCE;
                ((Function1) consumer).invoke(state);
                ((MediaPicker) dataParameter).launch("image/*");
                return unit;
            }
            case 17: {
                ((Function0) consumer).invoke();
                LoadState3 state2 = LoadState3.REFRESHING;
                ((StateHolder7)dataParameter).publish(state2);
                return unit;
            }
            case 18: {
                FabBinding binding = (FabBinding) consumer;
                FabAction action = (FabAction)dataParameter;
                FabButton button = binding.fabButton;
                button.setIconResource(R.drawable.encore_icon_plus);
                // labelRes is unboxed here, so it must be non-null. It names a string resource
                // that becomes the button's accessibility description.
                int description = action.labelRes.intValue();
                Context context2 = button.getContext();
                button.setContentDescription(context2.getString(description));
                return unit;
            }
            case 19: {
                LayoutInflater inflater = (LayoutInflater) consumer;
                FrameLayout frame = (FrameLayout)dataParameter;
                // Passing false means the view takes its layout parameters from the frame but is
                // not added to it. The caller must attach the returned view.
                return inflater.inflate(R.layout.root_ui, frame, false);
            }
            case 20: {
                ReadOnlyFeature feature = (ReadOnlyFeature) consumer;

                // Its secondary member supplies the base event config, and its primary member is
                // the sink the finished interaction is logged to.
                MixedHandler repository = feature.repository;

                ServiceDescriptor2 config = (ServiceDescriptor2) repository.secondary;
                EventBuilder cast = config.config.toBuilder();

                // Two rounds of toBuilder, add and build append a "header" entry and then a
                // "close_button" entry. The locked flag is cleared before each build.
                EventEntry headerEntry = new EventEntry("header", null, null, null, null);

                ArrayList entries = (ArrayList)cast.entries;
                entries.add(headerEntry);
                cast.locked = false;

                cast = cast.build().toBuilder();
                EventEntry closeButton = new EventEntry("close_button", null, null, null, null);

                // The entries list is read again from the second builder instead of reusing the
                // first builder's list reference.
                entries = (ArrayList)cast.entries;
                entries.add(closeButton);

                cast.locked = false;
                LoggedEvent event = cast.build();

                ActionOverlayStep step = new ActionOverlayStep();
                step.event = event;

                PathSegments params = PathSegments.EMPTY;
                step.path = params;

                long now = System.currentTimeMillis();
                step.timestamp = now;

                InteractionDetails current = InteractionDetails.CURRENT;

                // Describes the interaction as a "hit" with action "ui_navigate_back" and version
                // 1. It is attached as the step's pending action, with empty path segments and the
                // current wall-clock time.
                UiEventBuilder evt = EventFactory.newUiEvent();
                evt.action = "ui_navigate_back";
                evt.kind = "hit";
                evt.version = 1;

                UiEvent uievent = evt.build();
                step.pendingAction = uievent;

                InteractionEvent interactionEvent =
                        (InteractionEvent) step.build();
                Resource resource = (Resource) repository.primary;
                resource.log(interactionEvent, true);

                // After the event is logged, a "Close button pressed" key is dispatched to the
                // command handler in state.
                UrlKey webHit = new UrlKey("Close button pressed");
                ((CommandHandler)dataParameter).dispatch(webHit);
                return unit;
            }
            case 21: {
                ServiceTarget lhs = ((ServiceRequest)dataParameter).target;
                // Hands the request's target to the registry factory and returns the factory's
                // result.
                return ((ServiceRegistryFactory)consumer).invoke(lhs);
            }
            case 22: {
                // Both arguments must be ActiveRequestState instances. The pair holds a snapshot
                // of each source flow's value at the moment invoke runs.
                Object fVal = (((ActiveRequestState)((RequestState)consumer)).source.flow.getValue());
                Object sVal = (((ActiveRequestState)((RequestState)dataParameter)).source.flow.getValue());
                int mVal = StatePairs.version;
                return new StatePair(fVal, sVal);
            }
            case 23: {
                PersonalInfo val = (PersonalInfo) dataParameter;
                String fName = val.value;
                String sName = val.label;

                // The label goes in as the first constructor argument and the value as the second,
                // the reverse of the order they are read.
                PersonalInfoEvent newEvent = new PersonalInfoEvent(sName, fName);
                ((Function1) consumer).invoke(newEvent);
                return unit;
            }
            case 24: {
                Function0 interval = (Function0) consumer;
                // A non-null consumer takes priority. Only when it is null is state invoked, so
                // state must then be a non-null Function0.
                if(interval != null) interval.invoke();
                else ((Function0)dataParameter).invoke();
                return unit;
            }
            case 25:
                ((PreferencesStore) consumer).preferences().unregisterOnSharedPreferenceChangeListener((PreferenceListener)dataParameter);
                return unit;
            case 26: {
                LatestEpisodeData x = (LatestEpisodeData) dataParameter;
                boolean isShow = x.isShow;
                String text = x.text;

                AbstractKey latestEpisodeEntry;
                // isShow picks the wrapper type for the same text. Either one is then wrapped in a
                // ValueKey before reaching the callback.
                if(isShow) {
                    latestEpisodeEntry = new ShowTextValue(text);
                }
                else latestEpisodeEntry = new TextValue(text);

                ValueKey filterData = new ValueKey(latestEpisodeEntry);
                ((Function1) consumer).invoke(filterData);
                return unit;
            }
            case 27: {
                ListChange state3 = (ListChange)dataParameter;
                ((Function1) consumer).invoke(state3);
                return unit;
            }
            case 28: {
                OptionSelection pair = (OptionSelection) dataParameter;
                // The option must be an IdNamePair. Only its numeric code is kept, paired with the
                // selection's name.
                IdNamePair pairEntry = (IdNamePair)pair.option;
                int typeId = pairEntry.code;
                String optionName = pair.name;
                OptionEvent optionEvent = new OptionEvent(typeId, optionName);
                ((Function1) consumer).invoke(optionEvent);
                return unit;
            }
            // Every unmatched type expects a LanguageOption state.
            default: {
                LanguageOption pair2 = (LanguageOption) dataParameter;
                ((Function1) consumer).invoke(pair2);
                return unit;
            }
        }
    }

    /**
     * General constructor. The caller is responsible for matching the type code to consumer and
     * state objects of the right types.
     */
    public ActionRunner6(int i, Object block, Object podcastState) {
        super(0);
        this.type = i;
        this.consumer = block;
        this.state = podcastState;
    }

    /**
     * Shortcut for case 22: stores the two request states as consumer and state, so invoke pairs
     * their current values.
     */
    public ActionRunner6(RequestState state1, RequestState state2) {
        super(0);

        int mVal = StatePairs.version;
        this.type = 22;

        this.consumer = state1;
        this.state = state2;
    }
}
