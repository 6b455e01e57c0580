/*
 * One Kotlin Function0 that runs one of many small, unrelated tasks, picked by switchId at
 * construction. The payload is cast to the type the chosen case expects, so an id paired with the
 * wrong payload type fails with ClassCastException. The cases cover preference-file and DataStore
 * file checks, reducing URLs to their origins, listing classpath roots, building a WorkManager
 * configuration, logging a sheet dismissal, resolving page identifiers, form validation and
 * marking layout slots dirty. Any id outside 0 to 28 falls to the default branch.
 */
package app.core;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.unit.Density;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.net.Uri;
import android.os.Trace;

import com.spotify.app.s4p.main.applications.s4p.S4pApplication;
import com.spotify.s4p.identity.models.ShowPermissionKind;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DispatchingCallable extends Lambda implements Function0 {
    public final Object payload;
    public final int switchId;

    /**
     * Each instance is fixed to one branch; super(0) gives the lambda arity zero.
     */
    public DispatchingCallable(int switchId, Object payload) {
        super(0);
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (this.switchId) {
            case 0: {
                File file = (File) ((ActionRunner6) this.payload).invoke();
                String ext = StringExtensions.substringAfterLast('.', file.getName(), "");
                // The text after the last dot must be exactly preferences_pb:
                // settings.preferences_pb is returned, while settings.json throws with the file
                // named in the message.
                if (ext.equals("preferences_pb")) {
                    return file;
                }
                String msg = "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb";
                throw new IllegalStateException(msg.toString());
            }
            case 1: {
                UrlAllowList l = (UrlAllowList) this.payload;
                Iterable<String> entries = (Iterable<String>) l.urls;
                ArrayList result = new ArrayList();
                // URL order is kept and duplicates are not removed; two URLs on the same host give
                // two equal entries.
                for (String str : entries) {
                    Object obj;
                    try {
                        Uri uri = Uri.parse(str);
                        String scheme = uri.getScheme();
                        String host = uri.getHost();
                        if (scheme == null || host == null) {
                            obj = null;
                        } else {
                            // Path, query, port and fragment are dropped, so a URL with a path and
                            // a query string shrinks to just its scheme, "://" and host.
                            obj = scheme + "://" + host;
                        }
                    } catch (Throwable th) {
                        // A parse failure is wrapped and then turned into null below, so bad
                        // entries are skipped, not thrown.
                        obj = new ResultFailure(th);
                    }
                    if (obj instanceof ResultFailure) {
                        obj = null;
                    }
                    String origin = (String) obj;
                    if (origin != null) {
                        result.add(origin);
                    }
                }
                return result;
            }
            case 2: {
                return ((ServiceApiWrapper) this.payload).backend;
            }
            case 3: {
                LayoutDispatcher nodeCoordinator = ((LayoutDispatcher) this.payload);
                // The pending request is cleared before dispatching, so while the dispatch runs,
                // none is recorded as pending.
                nodeCoordinator.pendingDispatch = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    nodeCoordinator.dispatchOnPositioned();
                    return Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
            }
            case 4: {
                return new RemoteConfigLoader(((RemoteConfigService) this.payload).client, ((RemoteConfigService) (this.payload)).storage);
            }
            case 5: {
                ((ModelProvider2) this.payload).getClass();
                return null;
            }
            case 6: {
                return new DataFetchTask(((DataFetcher) this.payload));
            }
            case 7: {
                // getResources and toURI throw checked exceptions that are passed on unchanged
                try {
                    ClasspathFileStore le = (ClasspathFileStore) this.payload;
                    ClassLoader classLoader = le.classLoader;
                    // The empty-name resource lookup yields the classpath's directory roots; each
                    // one using the file protocol becomes a pair of the store's file system and
                    // its normalized path, and any other protocol is skipped.
                    Iterable urls = Collections.list(classLoader.getResources(""));
                    ArrayList directories = new ArrayList();
                    for (Object urlObj : urls) {
                        Pair entry = null;
                        URL url = (URL) urlObj;
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            String separator = FilePath.separator;
                            File f = new File(url.toURI());
                            String str = f.toString();
                            ByteChunk slash = PathUtils.SLASH;
                            Buffer3 buffer = new Buffer3();
                            buffer.writeUtf8(str);
                            entry = new Pair(le.fileSystem, PathUtils.normalize(buffer, false));
                        }
                        if (entry != null) {
                            directories.add(entry);
                        }
                    }
                    Iterable manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                    ArrayList archives = new ArrayList();
                    for (Object urlObj : manifestUrls) {
                        String url1 = ((URL) urlObj).toString();
                        int separatorIndex;
                        Pair entry;
                        // Only manifests inside jar:file: URLs with a "!" separator count; for
                        // jar:file:/x/lib.jar!/META-INF/MANIFEST.MF the substring from index 4 up
                        // to the "!" is file:/x/lib.jar, which becomes a file path.
                        if (StringMatching.startsWith(url1, "jar:file:", false) && ((separatorIndex = StringExtensions.indexOf(0, url1, 6, "!")) != -1)) {
                            String separator = FilePath.separator;
                            String str1 = new File(URI.create(url1.substring(4, separatorIndex))).toString();
                            ByteChunk slash = PathUtils.SLASH;
                            Buffer3 buffer1 = new Buffer3();
                            buffer1.writeUtf8(str1);
                            // Each jar is opened as a zip file system filtered by
                            // ViewUris.entryFilter and paired with ClasspathFileStore.ROOT.
                            entry = new Pair(CommonUtilsKt.readZipFile(PathUtils.normalize(buffer1, false), le.fileSystem, ViewUris.entryFilter), ClasspathFileStore.ROOT);
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            archives.add(entry);
                        }
                    }
                    // Jar entries come before directory entries in the returned list.
                    return CollectionsKt.plus(archives, directories);
                } catch (Throwable e) {
                    // sneakyThrow rethrows the original Throwable itself, not a wrapper.
                    throw sneakyThrow(e);
                }
            }
            case 8: {
                ConfigBuilder builder = new ConfigBuilder(26);
                // The worker factory's provider: AppComponent.inject sets it on the application.
                ProviderFactory4 factory = ((S4pApplication) this.payload).dependencyProvider;
                // It must be injected before this runs; otherwise this throws.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dependencyProvider");
                    throw null;
                }
                builder.workerFactory = (WorkerFactoryBase) factory.get();
                return new androidx.work.Configuration(builder);
            }
            case 9: {
                FabController fab = ((FabController) this.payload);
                // Resetting the icon to 0 and the content description to null clears both from the
                // button.
                fab.fabButton.setIconResource(0);
                fab.fabButton.setContentDescription(null);
                return Unit.INSTANCE;
            }
            case 10: {
                DismissLogger logger = ((BottomNavView) this.payload).dismissLogger;
                EventBuilder eventBuilder = ((ViewUtils) logger.contextProvider).builderFactory.newBuilder();
                ((ArrayList) eventBuilder.entries).add(new EventEntry("bottom_sheet_dismiss", null, null, null, null));
                eventBuilder.enabled = false;
                EventPayload eventPayload = eventBuilder.build();
                ActionOverlayStep eventTransform = new ActionOverlayStep();
                eventTransform.payload = eventPayload;
                // The interaction event is stamped with the current wall-clock time and paired
                // with a ui_navigate_back "hit" UI event of count 1.
                eventTransform.timestamp = System.currentTimeMillis();
                EventVersion version = EventVersion.CURRENT;
                UiEventBuilder eventBuilder2 = EventFactory.newUiEventBuilder();
                eventBuilder2.action = "ui_navigate_back";
                eventBuilder2.type = "hit";
                eventBuilder2.count = 1;
                UiEvent uiEvent = eventBuilder2.build();
                eventTransform.uiEvent = uiEvent;
                InteractionEvent event = (InteractionEvent) eventTransform.build();
                boolean z = true;
                ((Resource) logger.publisher).publish(event, z);
                return Unit.INSTANCE;
            }
            case 11: {
                PropertyScope dependentScope = (PropertyScope) ((PageContext) this.payload).owner.scope;
                // An identifier with a path provider wins; one without a provider falls through to
                // the fallback lookup.
                ValuePair2 debugIdentifier = (ValuePair2) dependentScope.find(ValuePair2.class).orNull();
                if (debugIdentifier != null) {
                    PathProvider pathProvider = debugIdentifier.key;
                    if (pathProvider != null) {
                        return pathProvider.path();
                    }
                }
                FallbackPageId pageId = (FallbackPageId) dependentScope.find(FallbackPageId.class).orNull();
                if (pageId != null) {
                    // When only a fallback identifier is declared, the path comes from the shared
                    // ResultProvidingDebugIdentifier, not from the found object.
                    return ResultProvidingDebugIdentifier.INSTANCE.path();
                }
                // A page scope declaring neither kind of identifier is rejected here.
                throw new IllegalStateException("Your page must declare a Identifier or FallbackIdentifier\nsee https://docs.example/PagesAndNavigation/page-ids/");
            }
            case 12: {
                return SearchIcons24Cache.fromOwner((ViewModelStoreOwner) this.payload);
            }
            case 13: {
                ((DelegatingHandler) this.payload).dispose();
                return Unit.INSTANCE;
            }
            case 14: {
                RefreshSignal unit = RefreshSignal.INSTANCE;
                // The same RefreshSignal singleton is sent for every refresh, here to a screen
                // source and in the next case to an Rx emitter.
                ChannelHelpers.send((ScreenSource) this.payload, unit);
                return Unit.INSTANCE;
            }
            case 15: {
                RefreshSignal unit = RefreshSignal.INSTANCE;
                ((ObservableEmitter) this.payload).onNext(unit);
                return Unit.INSTANCE;
            }
            case 16: {
                return ((SearchStateHolder) this.payload).isLoading();
            }
            case 17: {
                boolean movieNotPodcast;
                ShowDetailsState windowFocus = ((ShowDetailsState) this.payload);
                ShowItem show = windowFocus.showSource.current();
                String title = null;
                // With no current show, or a show whose title is null, the header gets an empty
                // string as its title.
                String showTitle = show == null ? null : show.getTitle();
                if (showTitle != null) {
                    title = showTitle;
                }
                String option = title == null ? "" : title;
                movieNotPodcast = windowFocus.movieNotPodcast;
                return new ShowHeaderModel(option, movieNotPodcast);
            }
            case 18: {
                // 125 is passed with the payload's density to get a pixel value.
                return ComposeBridge.toPx((Density) this.payload, 125);
            }
            case 19: {
                return ((ShowPermissionsSerializer) this.payload).fileSource.adapter(TypeFactory.parameterized(List.class, ShowPermissionKind.class));
            }
            case 20: {
                return ((ShowItemAdapterProvider) this.payload).jsonSource.adapterFor(ShowItem.class);
            }
            case 21: {
                ShowSummaryEvent event = new ShowSummaryEvent(SummaryAction.INSTANCE);
                ((ShowSummaryFactory) this.payload).pipeline.dispatch(event);
                return Unit.INSTANCE;
            }
            case 22: {
                ShowSummaryFields showSummary = ((ShowSummaryFields) this.payload);
                boolean anyBlank = (StringExtensions.isBlank((String) showSummary.title.getValue())) || (StringExtensions.isBlank((String) showSummary.description.getValue())) || (StringExtensions.isBlank((String) showSummary.author.getValue())) || (StringExtensions.isBlank(((CategoryValue) showSummary.category.getValue()).name)) || (StringExtensions.isBlank(((LanguageOption) showSummary.language.getValue()).first)) || (StringExtensions.isBlank(showSummary.imageUrl())) || (StringExtensions.isBlank((String) showSummary.copyright.getValue()));
                return !anyBlank;
            }
            case 23: {
                Function0 action2 = (Function0) ((FileDataStore) this.payload).produceFile;
                File file = (File) action2.invoke();
                String absolutePath = file.getAbsolutePath();
                // ACTIVE_FILES is shared across all DataStores, so both the check and the add run
                // under its lock; a second DataStore on the same absolute path throws instead of
                // registering.
                synchronized (FileDataStore.ACTIVE_FILES_LOCK) {
                    Set pathSet = FileDataStore.ACTIVE_FILES;
                    if (pathSet.contains(absolutePath)) {
                        String message = "There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                        throw new IllegalStateException(message.toString());
                    }
                    pathSet.add(absolutePath);
                }
                return file;
            }
            case 24: {
                ClickableState state = (ClickableState) this.payload;
                // A click is ignored while disabled; a null onClick is also skipped.
                if (!((Boolean) state.disabled.getValue())) {
                    Function0 action3 = state.onClick;
                    if (action3 != null) {
                        action3.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                return ((Request3) (RequestState) this.payload).result;
            }
            case 26: {
                Strings2.report("Close button pressed", (CommandHandler) ((ResultPanel) this.payload).view);
                return Unit.INSTANCE;
            }
            case 27: {
                rcdHolderCheck: {
                }
                ContentPointerList distinctContentPointer = ((ContentPointerList) this.payload);
                HashSet seenTypes = new HashSet();
                ArrayList deduped = new ArrayList();
                for (Object elemObj : distinctContentPointer.items) {
                    // HashSet.add returns false for a content type already seen, so only the first
                    // item of each type is kept.
                    if (seenTypes.add(((ParcelableRecord) elemObj).contentType)) {
                        deduped.add(elemObj);
                    }
                }
                // True only when every item shares one content type: types A, A, A give true, A
                // and B give false, and an empty list gives false.
                return deduped.size() == 1;
            }
            case 28: {
                LayoutNodeState nodeState = ((NodeStateOwner) this.payload).state();
                LayoutNode2 layoutNode = nodeState.node;
                int childCount = ((ChildVector) ((ChildList) layoutNode.children()).backing).size;
                // Work is done only when the node's current child count differs from the count the
                // state recorded.
                if (nodeState.childCount != childCount) {
                    SlotSet set = nodeState.slots;
                    Object[] elements = set.elements;
                    long[] words = set.metadata;
                    // The metadata is read one long at a time, eight one-byte entries per word,
                    // and the final word of the array is never scanned.
                    int lastWordIndex = words.length - 2;
                    if (lastWordIndex >= 0) {
                        int wordIndex = 0;
                        while (true) {
                            long word = words[wordIndex];
                            // A word that fails this mask test is skipped whole.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Evaluates to 8 for every word before the last scanned one and 7
                                // for that last word, which also ends the loop below.
                                int bitsLeft = 8 - ((~(wordIndex - lastWordIndex)) >>> 31);
                                for (int bitOffset = 0; bitOffset < bitsLeft; ++bitOffset) {
                                    // A byte below 128 marks a used slot; element index is word
                                    // index times 8 plus byte offset, so word 2, byte 3 is element
                                    // 19.
                                    if ((word & 0xFFL) < 128L) {
                                        ((SlotEntry) elements[(wordIndex << 3) + bitOffset]).dirty = true;
                                    }
                                    word >>= 8;
                                }
                                if (bitsLeft != 8) {
                                    break;
                                }
                            }
                            if (wordIndex == lastWordIndex) {
                                break;
                            }
                            ++wordIndex;
                        }
                    }
                    // Nodes under a lookahead root get a lookahead remeasure and others a normal
                    // one, each requested only when one is not already pending.
                    if (layoutNode.lookaheadRoot != null) {
                        if (!layoutNode.layoutDelegate.lookaheadPending) {
                            LayoutNode2.requestLookaheadRemeasure(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.isMeasurePending()) {
                        LayoutNode2.requestRemeasure(layoutNode, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                int offset = SubscriberStatsConfig.INITIAL_OFFSET;
                ((SubscriberStatsConfig) this.payload).getClass();
                return Boolean.FALSE;
            }
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared or
     * wrapped; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
