/*
 * Zero-argument Kotlin lambda that runs one of many unrelated small actions against target, chosen
 * by which. Each case casts target to the type it expects, so a mismatched pair throws
 * ClassCastException. Side-effect cases return Unit and null-check-only cases return null. Many
 * cases pass a ConfigPropertyFactory, built from target and a per-case number, to an optional
 * mapper and return null when no mapper is set. Any which outside 0 to 28 falls through to the
 * SchedulerSource case.
 */
package app.core;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.os.Looper;

import com.spotify.betamax.player.VideoSurfaceView;
import com.spotify.s4p.blockedwordsrepository.BlockedWordsRetrofitApi;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskInvoker extends Lambda implements ActionRunner3 {
    /**
     * Selects the case in invoke; it is fixed at construction.
     */
    public final int which;
    public final Object target;

    public TaskInvoker(int i, Object obj) {
        // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke.
        super(0);
        this.which = i;
        this.target = obj;
    }

    public Object invoke() {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        // Stays 0 in cases 0, 7 and 23, where it is passed as an argument; case 27 uses it as the
        // group counter.
        int i = 0;
        String str = null;
        Object result = null;
        Object obj = this.target;
        switch (this.which) {
            case 0:
                DefaultMarker marker = DefaultMarker.DEFAULT;
                return new ResourcePair(((ResourceOwner) obj).holder.resource, new Config(i));
            // Cases 1, 3, 4 and 17 only touch target, which throws NullPointerException when it is
            // null, and then return null.
            case 1:
                ((ServiceChecker) obj).getClass();
                return null;
            case 2:
                TabEvent event = TabEvent.INSTANCE;
                TabEventListener listener = ((AnalyticsDynamicTabFactory) obj).listener;
                // The event is sent only when a listener is set; Unit is returned either way.
                if (listener != null) {
                    listener.invoke(event);
                }
                return unit;
            case 3:
                ((ModelListProvider) obj).getClass();
                return null;
            case 4:
                ((FlagSet) obj).getClass();
                return null;
            case 5:
                // Cancels the composition's coroutine scope with no cause.
                CoroutineBuilders.cancel(((CompositionScopedCoroutineScopeCanceller) obj).getCoroutineScope(), null);
                return unit;
            case 6:
                OfflineStateSource offlineSource = (OfflineStateSource) obj;
                OfflineAvailability availability = offlineSource.availability;
                // Any missing link in the chain falls through to Observable.never(), a stream that
                // never emits or completes.
                if (availability != null) {
                    Observable observable = (Observable) availability.updates.getValue();
                    if (observable != null) {
                        // Upstream work moves to the io scheduler before each update is mapped to
                        // a Single.
                        Observable observeOn = observable.observeOn(Schedulers.io());
                        if (observeOn != null) {
                            Observable flatMapSingle = observeOn.flatMapSingle(new SwitchMapper(2, offlineSource));
                            if (flatMapSingle != null) {
                                // replay(1) with refCount shares one upstream among all
                                // subscribers, gives late subscribers the latest value and
                                // disconnects when the last subscriber leaves.
                                ConnectableObservable replay = flatMapSingle.replay(1);
                                if (replay != null) {
                                    Observable refCount = replay.refCount();
                                    if (refCount != null) {
                                        return refCount;
                                    }
                                }
                            }
                        }
                    }
                }
                return Observable.never();
            case 7:
                Transport2 transport = (Transport2) obj;
                Mapper transportMapper = transport.mapper;
                // Cases 7 to 16 each pass the target and a case-specific number to a mapper and
                // return null when it is missing; here the number is 0, passed through i.
                return transportMapper != null ? (Transport2) transportMapper.map(new ConfigPropertyFactory(transport, i)) : result;
            case 8:
                OverridableConfig overridableConfig = (OverridableConfig) obj;
                Mapper overridableMapper = overridableConfig.mapper;
                return overridableMapper != null ? (OverridableConfig) overridableMapper.map(new ConfigPropertyFactory(overridableConfig, 1)) : result;
            case 9:
                AuthState authState = (AuthState) obj;
                ReadableValue authValue = authState.readableValue;
                if (authValue != null) {
                    // Cases 9 and 11 map through the delegate of readableValue, which must be a
                    // ReadableValueImpl.
                    result = (AuthState) ((ReadableValueImpl) authValue).delegate.map(new ConfigPropertyFactory(authState, 2));
                }
                return result;
            case 10:
                SectionsModel sectionsModel = (SectionsModel) obj;
                Mapper sectionsMapper = sectionsModel.fallback;
                return sectionsMapper != null ? (SectionsModel) sectionsMapper.map(new ConfigPropertyFactory(sectionsModel, 3)) : result;
            case 11:
                ReadableConfig readableConfig = (ReadableConfig) obj;
                ReadableValue configValue = readableConfig.readableValue;
                if (configValue != null) {
                    result = (ReadableConfig) ((ReadableValueImpl) configValue).delegate.map(new ConfigPropertyFactory(readableConfig, 4));
                }
                return result;
            case 12:
                TabSettings tabSettings = (TabSettings) obj;
                Mapper tabMapper = tabSettings.mapper;
                return tabMapper != null ? (TabSettings) tabMapper.map(new ConfigPropertyFactory(tabSettings, 5)) : result;
            case 13:
                MappedSettings mappedSettings = (MappedSettings) obj;
                Mapper settingsMapper = mappedSettings.mapper;
                return settingsMapper != null ? (MappedSettings) settingsMapper.map(new ConfigPropertyFactory(mappedSettings, 7)) : result;
            case 14:
                ConditionalModels conditionalModels = (ConditionalModels) obj;
                Mapper conditionalMapper = conditionalModels.fallback;
                return conditionalMapper != null ? (ConditionalModels) conditionalMapper.map(new ConfigPropertyFactory(conditionalModels, 8)) : result;
            case 15:
                MappedOptions mappedOptions = (MappedOptions) obj;
                Mapper optionsMapper = mappedOptions.mapper;
                return optionsMapper != null ? (MappedOptions) optionsMapper.map(new ConfigPropertyFactory(mappedOptions, 9)) : result;
            case 16:
                ToggleState7 toggleState = (ToggleState7) obj;
                Mapper toggleMapper = toggleState.source;
                return toggleMapper != null ? (ToggleState7) toggleMapper.map(new ConfigPropertyFactory(toggleState, 10)) : result;
            case 17:
                ((ToggleState5) obj).getClass();
                return null;
            // Like the null-check-only cases, but returns Unit.
            case 18:
                ((NoOpTarget) obj).getClass();
                return unit;
            case 19:
                StateTransition transition = (StateTransition) obj;
                Object currentState = transition.currentState();
                EnterExitState postExit = EnterExitState.PostExit;
                // True only once both the current and the target state are PostExit.
                return currentState != postExit || transition.targetState.getValue() != postExit ? false : z;
            case 20:
                float f = 0.0f;
                PollEffects effects = (PollEffects) obj;
                ProgressPair pair;
                ParcelableFloatState navigateEffect;
                float progress;
                // Progress is 1 minus the coerced remaining amount divided by the total. A zero
                // total, null effects or a null primary give 0, which avoids division by zero.
                if (effects != null && (pair = (ProgressPair) effects.primary) != null && (navigateEffect = pair.total).readValue() != 0.0f) {
                    progress = 1 - (UiHelpers5.coerceInFloat(navigateEffect.readValue() - pair.current.readValue(), navigateEffect.readValue(), 0.0f) / navigateEffect.readValue());
                } else {
                    progress = 0.0f;
                }
                // Any progress above 1% becomes 1.0, and anything else 0. For example, a coerced
                // remaining amount of 6 out of a total of 10 gives progress 0.4 and a result of
                // 1.0.
                return progress > 0.01f ? 1.0f : f;
            case 21:
                NotifyingNode node = (NotifyingNode) obj;
                // Notifies the node's observer, passing the node itself.
                node.observer.onEvent(node);
                return unit;
            case 22:
                ConfigSnapshot current = ((UcsFetcher) obj).sessionProvider.load();
                ConfigSnapshot empty = ConfigSnapshot.EMPTY;
                // Merges the loaded values with EMPTY's values and keeps only the map's values, as
                // a list.
                List values = ListConversions.toList((Iterable) MapMerges.plus(MapMerges.plus(current.values, empty.values), empty.values).values());
                ConfigRequest request = ConfigRequest.copyWithDefaults(current.header, values, null, 27);
                ConfigSnapshot snapshot = SnapshotBuilder.build(request);
                ModelProvider2 fallback = new ModelProvider2(10);
                // The reconnect throttle comes from this key when it is present with a number.
                // Otherwise the value of a ModelProvider2 built with 10 is used. Either way a new
                // ModelProvider2 wraps the result, so a value of 30 gives ModelProvider2(30).
                ConfigValue throttle = (ConfigValue) snapshot.values.get("remote-configuration-client-android:reconnect_throttle_seconds");
                Integer seconds;
                int intValue;
                if (throttle != null && (seconds = throttle.number) != null) {
                    intValue = seconds;
                } else {
                    intValue = fallback.value();
                }
                return new ModelProvider2(intValue);
            case 23:
                PlayerSession session = (PlayerSession) obj;
                PlaybackController2 player = session.player;
                VideoSurfaceView videoSurfaceView = null;
                if (player != null) {
                    videoSurfaceView = player.renderer.surfaceView;
                }
                if (videoSurfaceView != null) {
                    SurfaceAction surfaceAction = new SurfaceAction(videoSurfaceView, i);
                    // The surface action runs at once on the main thread and is otherwise posted
                    // to session.handler. When posted, it runs after the detach and release below.
                    if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                        surfaceAction.run();
                    } else {
                        session.handler.post(surfaceAction);
                    }
                    PlaybackController2 attachedPlayer = session.player;
                    if (attachedPlayer != null) {
                        // The surface is detached before release. The player is released and
                        // cleared even when there is no surface view, so a second call finds no
                        // player.
                        attachedPlayer.setSurfaceView(null);
                    }
                }
                PlaybackController2 releasedPlayer = session.player;
                if (releasedPlayer != null) {
                    releasedPlayer.release();
                }
                session.player = null;
                return unit;
            case 24:
                // Creates the service interface from the holder's Retrofit instance.
                return (BlockedWordsRetrofitApi) ComposeUtils.createPodcastersService(((ApiServiceHolder) obj).retrofit, BlockedWordsRetrofitApi.class);
            case 25:
                ApiServiceHolderFactory holderFactory = (ApiServiceHolderFactory) obj;
                // Takes the selected item's title, or an empty string when no item is selected or
                // it has no title.
                ShowItem selectedShowItem = ((ApiProvider2) holderFactory.apiProvider.get()).selectedItem();
                if (selectedShowItem != null) {
                    str = selectedShowItem.getTitle();
                }
                if (str == null) {
                    str = "";
                }
                return new ApiServiceHolder(str, (Retrofit2) holderFactory.retrofitProvider.get());
            case 26:
                CoroutineOwner owner = (CoroutineOwner) obj;
                // Starts ScopedTask in the owner's scope and returns Unit without waiting for it.
                CoroutineBuilders.launch(owner.coroutineScope(), null, 0, new ScopedTask(owner, null), 3);
                return unit;
            case 27:
                ArrayList arrayList = new ArrayList();
                Iterator it = ((PlaybackState2) obj).groups.iterator();
                while (true) {
                    // index is the group's position; i is advanced before the check so that each
                    // group gets its own number.
                    int index = i;
                    if (!it.hasNext()) {
                        // The collected entries come back as an immutable list once every group
                        // has been processed.
                        return ExtensionsKt.toImmutableList(arrayList);
                    }
                    Object next = it.next();
                    i = index + 1;
                    // A negative index means the counter overflowed.
                    if (index < 0) {
                        break;
                    }
                    ItemGroup group = (ItemGroup) next;
                    Iterable<GroupItem> iterable = group.items;
                    // Presized to the number of items when the iterable is a collection, and to 10
                    // otherwise.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (GroupItem item : iterable) {
                        String id = group.id;
                        String name = group.name;
                        boolean active = group.active;
                        // Each item is tagged with its group's id, name, active flag and position;
                        // for example, groups of 2 and 1 items give three entries with positions
                        // 0, 0 and 1.
                        arrayList2.add(new IndexedItem(item, id, index, name, active));
                    }
                    CollectionAddKt.addAll(arrayList2, arrayList);
                }
                // Reached only through the overflow break; throwIndexOverflow throws, so the throw
                // after it never runs.
                CollectionsKt.throwIndexOverflow();
                throw null;
            case 28:
                // Looks up the ItemSet2 entry in the locator's registry.
                return ((ServiceLocator) obj).registry.get(ItemSet2.class);
            default:
                SchedulerSource schedulerSource = (SchedulerSource) obj;
                // Default for any other value of which: wraps the source's loader and scheduler
                // together with a new ActionHolder.
                return new ScheduledLoader(schedulerSource.loader(), schedulerSource.scheduler, new ActionHolder());
        }
    }
}
