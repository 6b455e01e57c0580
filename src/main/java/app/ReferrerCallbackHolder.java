/*
 * Bundles unrelated behaviours behind one class: each instance records a numeric kind and keeps
 * two untyped slots, primary and secondary, whose contents the chosen constructor decides and
 * whose types each method assumes by casting. A method therefore works only on an instance built
 * for it, and it throws ClassCastException when the slots hold other types. Some methods share
 * state or call each other. tryBlock and unblock share a counter and a flag, mapPoint resets a
 * matrix and then recurses through accumulateOffset, and buildAnnotation and
 * convertAnnotationArgument call each other to turn serialized annotation arguments into constant
 * values. equals, hashCode and toString switch on kind and give value behaviour only for kind 29,
 * a pair of strings.
 */
package app;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.spotify.s4p.analyticsearningsrepository.model.EarningsAnalyticsResponse;
import com.spotify.s4p.analyticsearningsrepository.model.EarningsAnalyticsResponseData;
import com.spotify.s4p.blockedwordsrepository.BlockedWordsRetrofitApi;
import com.spotify.s4p.blockedwordsrepository.moshi.AddBlockedWordsRequestBody;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

/**
 * Multi-purpose holder; which members apply depends on {@code kind}.
 */
public class ReferrerCallbackHolder implements ActionSource, DatabaseFactory, SingleOnSubscribe, ItemRenderer, EventSink, ItemWriter, Entity, PointMapper, ShareableMarker {
    /**
     * Shared token that the SourceRepository constructor places in secondary, so every kind 1
     * instance holds the same object.
     */
    public static final IntToken FALLBACK_CONFIG = new IntToken(14);
    /**
     * Set once by a constructor; equals, hashCode, toString and subscribe branch on it, and the
     * other members rely on the constructor having filled the slots to match.
     */
    public final int kind;
    /**
     * Public and mutable; its type depends on kind, and callers of the bare kind constructor must
     * assign it before calling any method that casts it.
     */
    public Object primary;
    /**
     * Also public and mutable; getInputMethodManager writes it lazily, and most kinds read it as
     * configuration or a flag.
     */
    public Object secondary;

    /**
     * Leaves both slots null, so methods that cast them need the caller to fill the public fields
     * first.
     */
    public ReferrerCallbackHolder(int i) {
        kind = i;
    }

    /**
     * Only a successful result with non-null data becomes a SuccessState. A success with null data
     * and any non-success result both give an EmptyState, and the refreshing flag is carried into
     * either state unchanged.
     */
    public static final ResponseState wrapResponse(ReferrerCallbackHolder holder, boolean refreshing, RepositoryResult repositoryResult) {
        if (repositoryResult instanceof RepositorySuccess) {
            // The success value must be an EarningsAnalyticsResponse, or this cast throws
            // ClassCastException.
            EarningsAnalyticsResponseData earningsAnalyticsResponseData = ((EarningsAnalyticsResponse) ((RepositorySuccess) repositoryResult).value).data;
            if (earningsAnalyticsResponseData != null) {
                return new SuccessState(earningsAnalyticsResponseData, refreshing);
            }
            return new EmptyState(refreshing);
        }
        return new EmptyState(refreshing);
    }

    /**
     * Returns the device info held by the session singleton, or null when no session exists yet,
     * so callers must handle null.
     */
    public static ReferrerCallbackHolder getInstance() {
        LinkSession session = LinkSession.getInstance();
        if (session == null) {
            return null;
        }
        return session.deviceInfo;
    }

    /**
     * Treats null, the empty string and the sentinel "bnc_no_value" alike, matching the sentinel
     * that getAppVersion and buildDeviceIdentity return for absent values.
     */
    public static boolean isEmptyValue(String str) {
        return TextUtils.isEmpty(str) || str.equals("bnc_no_value");
    }

    public void dispatchEvent(Bundle bundle) {
        Locale locale = Locale.US;
        Objects.toString(bundle);
        Log.isLoggable("FirebaseCrashlytics", 2);
        // An event bundle without a "name" string is ignored entirely.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            // A missing "params" bundle is replaced by an empty one, so receivers always get a
            // non-null bundle.
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            EventReceiver receiver;
            // Events of Crashlytics origin go to the primary receiver, all others to the secondary one
            if ("clx".equals(bundle2.getString("_o"))) {
                receiver = (CrashlyticsEventReceiver) this.primary;
            } else {
                receiver = (BreadcrumbEventReceiver) this.secondary;
            }
            // With no receiver stored in the chosen slot, the event is dropped.
            if (receiver != null) {
                receiver.onEvent(bundle2, string);
            }
        }
    }

    /**
     * On the first call this looks up the manager through the context of the View in primary and
     * caches it in secondary. Later calls return the cached instance without another lookup.
     */
    public InputMethodManager getInputMethodManager() {
        InputMethodManager manager = (InputMethodManager) this.secondary;
        if (manager == null) {
            manager = (InputMethodManager) ((View) this.primary).getContext().getSystemService("input_method");
            this.secondary = manager;
        }
        return manager;
    }

    /**
     * Maps a serialized value to a constant by the switch index of its type. The indexes run from
     * 1 to 13: byte, char, short, int, long, float, double, boolean, string, class reference, enum
     * entry, nested annotation and array. A null type becomes index -1 and reaches the default
     * branch, which throws.
     */
    public ConstantValue convertAnnotationArgument(TypeContext x, AnnotationValue value, NameResolver nameResolver) {
        boolean unsigned = FeatureFlags.IS_UNSIGNED.get(value.flags);
        ValueType type = value.type;
        switch (type == null ? -1 : ValueTypeSwitchMap.$SwitchMap$ValueType[type.ordinal()]) {
            case 1:
                {
                    // The stored value is a long and is narrowed here; for example, 300 becomes
                    // (byte) 44 because only the low eight bits survive. The same truncation
                    // applies to char, short and int below.
                    byte byteValue = (byte) (int) value.intValue;
                    // With the unsigned flag the narrowed number is wrapped in UnsignedValue
                    // instead of the signed constant.
                    if (unsigned) {
                        return new UnsignedValue(byteValue);
                    }
                    return new ByteValue(byteValue);
                }
            case 2:
                return new CharValue((char) (int) value.intValue);
            case 3:
                {
                    short shortValue = (short) (int) value.intValue;
                    if (unsigned) {
                        return new UnsignedValue(shortValue);
                    }
                    return new ShortValue(shortValue);
                }
            case 4:
                {
                    int intValue = (int) value.intValue;
                    if (unsigned) {
                        return new UnsignedValue(intValue);
                    }
                    return new IntValue(intValue);
                }
            case 5:
                {
                    long longValue = value.intValue;
                    if (unsigned) {
                        return new UnsignedValue(longValue);
                    }
                    return new LongValue(longValue);
                }
            case 6:
                return new PrimitiveValue(value.floatValue);
            case 7:
                return new PrimitiveValue(value.doubleValue);
            case 8:
                // Any non-zero stored number is read as true and zero as false.
                return new PrimitiveValue(Boolean.valueOf(value.intValue != 0L));
            case 9:
                return new StringValue(nameResolver.getString(value.stringId));
            case 10:
                return new KClassValue(ClassIds.classIdOf(nameResolver, value.classId), value.arrayDimensionCount);
            case 11:
                return new EnumValue(ClassIds.classIdOf(nameResolver, value.classId), SimpleName.of(nameResolver.getString(value.enumValueId)));
            case 12:
                return new NestedAnnotationValue(buildAnnotation(value.annotation, nameResolver));
            case 13:
                {
                    // Each array element is converted recursively with the built-in Any type as
                    // its expected type. The outer expected type x goes only to the resulting
                    // ListValue.
                    Iterable iterable = (Iterable) value.arrayElements;
                    // Capacity comes from the element count, or 10 when the iterable's size cannot
                    // be taken.
                    ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for (AnnotationValue element : (Iterable<AnnotationValue>) iterable) {
                        arrayList.add(convertAnnotationArgument(((ModuleDescriptor) this.primary).getBuiltIns().getAnyType(), element, nameResolver));
                    }
                    return new ListValue(arrayList, x);
                }
            default:
                throw new IllegalStateException(("Unsupported annotation argument type: " + value.type + " (expected " + x + ")").toString());
        }
    }

    /**
     * Does nothing when the watcher already has the requested state. Otherwise it unregisters any
     * pending init callback from the registry, stores the new state and, on enabling, applies the
     * registry's current load state to the EditText at once.
     */
    public void applyEnabled(boolean enabled) {
        TextWatcherState watcher = (TextWatcherState) ((EditTextHelperImpl) ((Holder) this.secondary).value).watcher;
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                SdkRegistry registry = SdkRegistry.get();
                InitCallback initCallback = watcher.initCallback;
                registry.getClass();
                CommonUtils.checkNotNull(initCallback, "initCallback cannot be null");
                // The removal runs under the registry's write lock, and the finally block releases
                // the lock even if remove throws.
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    registry.initCallbacks.remove(initCallback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                int loadState = SdkRegistry.get().getLoadState();
                TextWatcherState.processLoadState(watcher.editText, loadState);
            }
        }
    }

    /**
     * Puts the cached user agent into the request JSON, releases the user-agent queue lock and
     * advances the request queue. If no user agent is cached yet, it starts an asynchronous fetch
     * that carries the same JSON object.
     */
    public void attachUserAgent(JSONObject json) {
        QueueLock lock = QueueLock.USER_AGENT_STRING_LOCK;
        Thread.currentThread().getName();
        Logger.logVerbose();
        try {
            if (!TextUtils.isEmpty(LinkSession.userAgent)) {
                Logger.logVerbose();
                JsonKey key = JsonKey.RandomizedBundleToken;
                json.put("user_agent", LinkSession.userAgent);
                LinkSession.getInstance().requestQueue.removeLock(lock);
                LinkSession.getInstance().requestQueue.processNextQueueItem("setPostUserAgent");
                return;
            }
            // No cached user agent yet: fetch it asynchronously
            Context context = (Context) this.secondary;
            UserAgentCallback callback = new UserAgentCallback(json);
            CoroutineScope scope = UserAgentLoader.SCOPE;
            Coroutines.launchWithCallback(DispatcherHolder.DEFAULT, new UserAgentTask(context, null), callback);
            // This path returns with the queue lock still in place.
            return;
        } catch (Exception e) {
            e.getMessage();
            Logger.logDebug();
            LinkSession.getInstance().requestQueue.removeLock(lock);
            LinkSession.getInstance().requestQueue.processNextQueueItem("getUserAgentAsync");
            return;
        }
    }

    public void clear() {
    }

    /**
     * Builds the view-to-window transform in fArr by recursing to the root first, so ancestors are
     * combined before the current view. Each level undoes its scroll and then moves by its
     * position: left and top in the parent, or the window location for the root. For example, a
     * root at window (0, 50) with a child at left 10 and top 20 and no scroll gives a total offset
     * of (10, 70).
     */
    public void accumulateOffset(View view, float[] fArr) {
        ViewParent parent = view.getParent();
        boolean hasViewParent = parent instanceof View;
        // Scratch matrix shared by every level; the recursion finishes before this level writes to
        // it, so no level overwrites a matrix still in use.
        float[] fArr2 = (float[]) this.primary;
        if (hasViewParent) {
            accumulateOffset((View) parent, fArr);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            Matrix4x4.reset(fArr2);
            Matrix4x4.translate(fArr2, scrollX, scrollY);
            MatrixMath.multiply(fArr, fArr2);
            float left = view.getLeft();
            float top = view.getTop();
            Matrix4x4.reset(fArr2);
            Matrix4x4.translate(fArr2, left, top);
            MatrixMath.multiply(fArr, fArr2);
        } else {
            // Two-element buffer that getLocationInWindow fills with x then y.
            int[] iArr = (int[]) this.secondary;
            view.getLocationInWindow(iArr);
            float scrollX2 = -(float) view.getScrollX();
            float scrollY2 = -(float) view.getScrollY();
            Matrix4x4.reset(fArr2);
            Matrix4x4.translate(fArr2, scrollX2, scrollY2);
            MatrixMath.multiply(fArr, fArr2);
            float f = iArr[0];
            float f2 = iArr[1];
            Matrix4x4.reset(fArr2);
            Matrix4x4.translate(fArr2, f, f2);
            MatrixMath.multiply(fArr, fArr2);
        }
        // The view's own transform, such as rotation or scale, is combined last and skipped when
        // it is the identity.
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            MatrixConversions.setFrom(matrix, fArr2);
            MatrixMath.multiply(fArr, fArr2);
        }
    }

    /**
     * Balances tryBlock: each successful tryBlock must be matched by one unblock. One unblock too
     * many drives the counter below zero and throws.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Counts how often each key was seen; entries whose key reached seven are removed.
     */
    @Override
    public void removeStale(TrackedSet set) {
        // The counts are cleared on each call, so occurrences are counted per pass over the set,
        // not across passes.
        CacheState counts = (CacheState) this.secondary;
        counts.clear();
        SparseEntries entries = (SparseEntries) set.entries;
        Object[] objArr = entries.elements;
        long[] jArr = entries.metadata;
        int next;
        // The entries form a linked list through the metadata array, starting at head and ending
        // at the index Integer.MAX_VALUE.
        for (int index = entries.head; index != Integer.MAX_VALUE; index = next) {
            // The next index sits in bits 31 to 61 of each metadata long; for example, a metadata
            // value of 5L << 31 yields next = 5. It is read before any removal so the walk can
            // continue after the current entry is removed.
            next = (int) (jArr[index] >> 31 & 0x7fffffffL);
            Object element = objArr[index];
            Object key = ((ObjectCache) this.primary).keyOf(element);
            int slot = counts.findIndex(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            } else {
                count = 0;
            }
            // Keys start at count 0, so the first seven entries with a key raise its count to 7
            // and are kept. The eighth and every later one meet count 7 and are removed, and the
            // count stays at 7.
            if (count == 7) {
                set.remove(element);
            } else {
                count++;
                counts.set(count, key);
            }
        }
    }

    @Override
    public boolean equalItems(Object managedItem, Object managedItem2) {
        ObjectCache cache = (ObjectCache) this.primary;
        // Two items are equal when the cache maps them to equal keys, so distinct objects with the
        // same key compare equal.
        return CoreUtils.areEqual(cache.keyOf(managedItem), cache.keyOf(managedItem2));
    }

    @Override
    public SqlDatabase openDatabase(String str) {
        try {
            DatabaseConfig config = (DatabaseConfig) this.secondary;
            config.getClass();
            // Only the special name ":memory:" is kept as given; any other name is resolved to an
            // absolute path in the app's database directory.
            if (!str.equals(":memory:")) {
                str = ((DatabaseProvider) config.provider).context.getDatabasePath(str).getAbsolutePath();
            }
            // Stays 1 except when the process-level lock cannot be taken. At the end, 1 rethrows
            // the failure unchanged and 0 wraps it in an IllegalStateException that names the
            // path.
            int rethrowDirectly = 1;
            // A process-level file lock is requested only for a first open that is not already
            // initializing and not in memory; an in-memory database never takes it.
            FileLock fileLock = new FileLock(str, !config.configured && !config.initializing && !CoreUtils.areEqual(str, ":memory:"));
            ReentrantLock threadLock = fileLock.threadLock;
            // The thread lock is held for the whole open and is released on the success path and
            // in the final finally block.
            threadLock.lock();
            ProcessFileLock processLock = fileLock.processLock;
            Throwable failure;
            lockFailed: {
                if (processLock != null) {
                    try {
                        processLock.lock();
                    } catch (Throwable e) {
                        failure = e;
                        rethrowDirectly = 0;
                        break lockFailed;
                    }
                }
                openFailed: {
                    SqlDatabase database;
                    try {
                        // Opening again while configure runs would recurse into initialization, so
                        // the flag turns that into an immediate error.
                        if (config.initializing) {
                            throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                        }
                        database = ((DatabaseFactory) this.primary).openDatabase(str);
                        // The first successful open runs full configuration. The flag is set
                        // around it and reset in finally, so a failed configuration does not leave
                        // it set.
                        if (!config.configured) {
                            try {
                                config.initializing = true;
                                DatabaseConfig.configure(config, database);
                            } finally {
                                config.initializing = false;
                            }
                        } else {
                            if (((DatabaseProvider) config.provider).journalMode == 3) {
                                SqlUtils.execSQL(database, "PRAGMA synchronous = NORMAL");
                            } else {
                                SqlUtils.execSQL(database, "PRAGMA synchronous = FULL");
                            }
                            DatabaseConfig.applyPragmas(database);
                            ((OpenCallback) config.callback).onOpen(database);
                        }
                    } catch (Throwable e) {
                        // On failure the process lock's channel is closed and its field cleared
                        // before the error is rethrown and recorded as the failure.
                        try {
                            if (processLock != null) {
                                AbstractInterruptibleChannel channel = (FileChannel) processLock.channel;
                                if (channel != null) {
                                    try {
                                        channel.close();
                                    } finally {
                                        processLock.channel = null;
                                    }
                                }
                            }
                            throw e;
                        } catch (Throwable e2) {
                            failure = e2;
                            break openFailed;
                        }
                    }
                    // The success path also closes the channel, so the process-level lock covers
                    // only the open and configuration steps.
                    if (processLock != null) {
                        try {
                            AbstractInterruptibleChannel channel = (FileChannel) processLock.channel;
                            if (channel != null) {
                                try {
                                    channel.close();
                                } finally {
                                    processLock.channel = null;
                                }
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break openFailed;
                        }
                    }
                    threadLock.unlock();
                    return database;
                }
            }
            // The thread lock is released here whether the failure is rethrown or wrapped.
            try {
                if (rethrowDirectly != 0) {
                    throw failure;
                }
                throw new IllegalStateException("Unable to open database '" + str
                        + "'. Was a proper path / name used in Room's database builder?", failure);
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without wrapping them, even though this
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void writeSparseItems(Object target, SparseFlags sparseFlags) {
        // Packs the flagged event keys with their listener entries and hands the bundle to the
        // listener together with the holder in secondary.
        EventsListener listener = (EventsListener) target;
        Object defaultBundle = EventBundle.DEFAULT;
        SparseArray sparseArray = ((PlayerAnalyticsListener) this.primary).listenerEntries;
        EventBundle events = new EventBundle();
        events.flags = sparseFlags;
        SparseBooleanArray sparseBooleanArray = sparseFlags.flags;
        int size = sparseBooleanArray.size();
        SparseArray sparseArray2 = new SparseArray<>(size);
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int key = sparseFlags.keyAt(i);
            // Every flagged key must have an entry in the analytics listener; for a missing one,
            // getClass on null throws NullPointerException.
            ListenerEntry entry = (ListenerEntry) sparseArray.get(key);
            entry.getClass();
            sparseArray2.append(key, entry);
        }
        events.entries = sparseArray2;
        listener.onEvents((ListenerHolder) this.secondary, events);
    }

    @Override
    public void mapPoint(View view, float[] fArr) {
        // Starts from the identity so the result is only the accumulated transform of this view
        // and its ancestors, not added to whatever fArr held before.
        Matrix4x4.reset(fArr);
        accumulateOffset(view, fArr);
    }

    @Override
    public boolean equals(Object obj) {
        // Only kind 29 has its own comparison; all other kinds keep identity equality from Object.
        switch (kind) {
            case 29:
                {
                    boolean isPair = obj instanceof StringPair;
                    boolean result = false;
                    if (isPair) {
                        ((StringPair) obj).getClass();
                        if ((String) this.primary != null) {
                            throw null;
                        }
                        if ((String) this.secondary != null) {
                            throw null;
                        }
                        result = true;
                    }
                    return result;
                }
            default:
                return super.equals(obj);
        }
    }

    @Override
    public Object emitUserInput(FlowSink sink, SuspendHandle continuation) {
        MutationPriority priority = MutationPriority.UserInput;
        UserInputBlock block = new UserInputBlock(this, sink, null);
        // Runs the block through the gate at user-input priority. The coroutine suspension marker
        // is passed up unchanged, and any other result is replaced by Unit.
        Object result = ((MutationGate) this.secondary).run(priority, block, continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public PathSegments buildLocation() {
        // Copies the path segments from primary into a fresh list, so the shared path is not
        // modified, and then appends the location from secondary under the name "location".
        PathSegments empty = PathSegments.EMPTY;
        ArrayList list = new ArrayList<>();
        list.addAll((Collection) ((PathSegments) this.primary).path);
        LocationInfo location = (LocationInfo) this.secondary;
        return LocationBuilders.append(location, "location", list, location, list);
    }

    @Override
    public boolean isReady() {
        // Reports the readiness of the wrapped factory in primary.
        return ((DatabaseFactory) this.primary).isReady();
    }

    @Override
    public int hashCode() {
        // Kind 29 combines both string hashes with XOR, using 0 for null. Both null gives 0, and
        // two equal strings also give 0 because x ^ x = 0.
        switch (kind) {
            case 29:
                {
                    String str = (String) this.primary;
                    int hash = str == null ? 0 : str.hashCode();
                    String str2 = (String) this.secondary;
                    return hash ^ (str2 != null ? str2.hashCode() : 0);
                }
            default:
                return super.hashCode();
        }
    }

    /**
     * The check and the increment run under the same monitor as unblock. The flag in secondary,
     * once true, makes every later call fail without counting.
     */
    public boolean tryBlock() {
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the annotation class and, when possible, matches each serialized argument to a
     * constructor parameter by name. Arguments are mapped only when there are some, the class
     * resolved to a non-error descriptor and ClassKinds.isKind(descriptor, 5) holds. Otherwise the
     * annotation has an empty argument map.
     */
    public AnnotationDescriptor buildAnnotation(AnnotationProto proto, NameResolver nameResolver) {
        ClassId classId = ClassIds.classIdOf(nameResolver, proto.id);
        ClassDescriptor descriptor = CoreUtils.findClass((ModuleDescriptor) this.primary, classId, (MissingClasses) this.secondary);
        Map map = EmptyMaps.EMPTY;
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(descriptor) && ClassKinds.isKind(descriptor, 5)) {
            // singleOrNull yields null when the class has no constructor or more than one, and the
            // argument map then stays empty.
            ConstructorDescriptor constructor = (ConstructorDescriptor) IterableUtils.singleOrNull((Iterable) descriptor.getConstructors());
            if (constructor != null) {
                Iterable parameters = (Iterable) ((FunctionDescriptor) constructor).getValueParameters();
                int capacity = MapsKt.mapCapacity(CollectionSizes.sizeOrDefault(parameters, 10));
                // Any computed capacity below 16 is raised to 16.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(initialCapacity);
                for (Object obj : parameters) {
                    linkedHashMap.put(((NamedDescriptor) (ValueParameterDescriptor) obj).getName(), obj);
                }
                Iterable arguments = (Iterable) proto.arguments;
                ArrayList arrayList = new ArrayList<>();
                for (AnnotationArgument argument : (Iterable<AnnotationArgument>) arguments) {
                    ValueParameterDescriptor parameter = (ValueParameterDescriptor) linkedHashMap.get(SimpleName.of(nameResolver.getString(argument.nameId)));
                    Object entry = null;
                    // Arguments whose name matches no constructor parameter are dropped.
                    if (parameter != null) {
                        SimpleName name = SimpleName.of(nameResolver.getString(argument.nameId));
                        TypeContext type = ((TypedDescriptor) parameter).getType();
                        AnnotationValue value = argument.value;
                        ConstantValue constant = convertAnnotationArgument(type, value, nameResolver);
                        // A value of the wrong type is not discarded; it becomes an ErrorValue
                        // that records the actual and expected types.
                        if (isValueCompatible(constant, type, value)) {
                            entry = constant;
                        }
                        if (entry == null) {
                            String message = "Unexpected argument value: actual type " + value.type + " != expected type " + type;
                            entry = new ErrorValue(message);
                        }
                        entry = new KeyValuePair(name, entry);
                    }
                    if (entry != null) {
                        arrayList.add(entry);
                    }
                }
                // Each name becomes a key with its constant or error as the value.
                map = MapsKt.toMap(arrayList);
            }
        }
        SimpleType defaultType = descriptor.getDefaultType();
        SourceElement source = SourceElements.NO_SOURCE;
        return new AnnotationDescriptor(defaultType, map, source);
    }

    public void postCallback(CallbackHolder callback) {
        synchronized (callback) {}
        Handler handler = (Handler) this.primary;
        // Without a handler in primary the callback is not posted at all.
        if (handler != null) {
            CallbackRunnable runnable = new CallbackRunnable(1);
            runnable.owner = this;
            runnable.callback = callback;
            handler.post(runnable);
        }
    }

    /**
     * Class references (index 10) are accepted when the expected type has no class classifier or
     * is the built-in class-reference type. Arrays (index 13) are checked element by element, and
     * every other type needs the constant's type to equal the expected type.
     */
    public boolean isValueCompatible(ConstantValue constant, TypeContext x, AnnotationValue value) {
        ValueType type = value.type;
        int typeIndex;
        if (type == null) {
            typeIndex = -1;
        } else {
            typeIndex = ValueTypeSwitchMap.$SwitchMap$ValueType[type.ordinal()];
        }
        if (typeIndex != 10) {
            ModuleDescriptor module = (ModuleDescriptor) this.primary;
            if (typeIndex != 13) {
                return CoreUtils.areEqual(constant.getType(module), x);
            }
            if (constant instanceof ArrayValue) {
                ConstantValue array = (ArrayValue) constant;
                // A value that is not an ArrayValue, or whose size differs from the serialized
                // array, falls through to the IllegalStateException below.
                if (((List) array.value).size() == value.arrayElements.size()) {
                    TypeContext elementType = module.getBuiltIns().getArrayElementType(x);
                    // Without an element type for x, the array is reported incompatible.
                    if (elementType == null) {
                        return false;
                    }
                    IndexRange indices = ListUtils.indices((Collection) array.value);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    int index;
                    do {
                        if (!((IndexIterator) iterator).hasMore) {
                            return true;
                        }
                        index = ((IndexIterator) iterator).nextInt();
                    } while (isValueCompatible((ConstantValue) ((List) array.value).get(index), elementType, (AnnotationValue) value.arrayElements.get(index)));
                    return false;
                }
            }
            String str = "Deserialized ArrayValue should have the same number of elements as the original array value: "
                    + constant;
            throw new IllegalStateException(str.toString());
        }
        ClassifierDescriptor classifier = x.getConstructor().getDeclarationDescriptor();
        ClassDescriptor classDescriptor;
        if (classifier instanceof ClassDescriptor) {
            classDescriptor = (ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor == null) {
            return true;
        }
        SimpleName builtInsName = BuiltInChecks.BUILT_INS_NAME;
        if (BuiltInChecks.isClass(classDescriptor, KnownNames.K_CLASS)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the package version name. A missing context, a lookup failure, or a null or empty
     * version name all give the sentinel "bnc_no_value".
     */
    public String getAppVersion() {
        Context context = (Context) this.secondary;
        String versionName;
        if (context != null) {
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                Logger.logWarning("Caught Exception, error obtaining AppVersion " + e.getMessage());
                versionName = "";
            }
        } else {
            versionName = "";
        }
        return TextUtils.isEmpty(versionName) ? "bnc_no_value" : versionName;
    }

    /**
     * Creates an extractor through the constructor factory unless the extension was found to be
     * absent earlier. In that case, or when the lookup fails with ClassNotFoundException, it
     * returns null.
     */
    public Extractor instantiateExtractor(Object... objArr) {
        AtomicBoolean atomicBoolean;
        atomicBoolean = (AtomicBoolean) this.secondary;
        Constructor constructor;
        resolved: {
            unavailable: {
                // The check and the lookup run under the flag's monitor, so concurrent callers do
                // not both record absence or both create a constructor at the same moment.
                synchronized (atomicBoolean) {
                    if (!((AtomicBoolean) this.secondary).get()) {
                        try {
                            constructor = ((ConstructorFactory) this.primary).createConstructor();
                        } catch (ClassNotFoundException e) {
                            // The extension is not on the classpath; remember that and stop trying
                            ((AtomicBoolean) this.secondary).set(true);
                            break unavailable;
                        } catch (Exception e) {
                            // Any other lookup failure is wrapped and thrown, and the flag is not
                            // set, so a later call tries again.
                            throw new RuntimeException("Error instantiating extension", e);
                        }
                        break resolved;
                    }
                }
            }
            constructor = null;
        }
        if (constructor == null) {
            return null;
        }
        try {
            // The given arguments go straight to the constructor, and failures are wrapped in
            // IllegalStateException.
            return (Extractor) constructor.newInstance(objArr);
        } catch (Exception e2) {
            throw new IllegalStateException("Unexpected error creating extractor", e2);
        }
    }

    /**
     * Returns the platform ANDROID_ID marked real when it is available, otherwise a random UUID
     * marked not real. The UUID is stored in preferences and reused on later calls.
     */
    public DeviceIdentity buildDeviceIdentity() {
        DeviceIdentity identity = new DeviceIdentity();
        identity.isReal = true;
        identity.id = "bnc_no_value";
        boolean noAdId = TextUtils.isEmpty(((AdvertisingInfo) getInstance().primary).adId);
        Context context = (Context) this.secondary;
        String id;
        // The platform id is read only when there is a context and no advertising id is set;
        // otherwise id stays null and the fallback applies.
        if (context != null && noAdId) {
            id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } else {
            id = null;
        }
        if (id == null) {
            // Fall back to a generated id that is persisted across launches
            id = PrefStore.getInstance(context).getString("bnc_randomly_generated_uuid");
            // An empty or sentinel stored value counts as absent, so a new UUID is generated and
            // stored.
            if (TextUtils.isEmpty(id) || id.equals("bnc_no_value")) {
                id = UUID.randomUUID().toString();
                PrefStore.getInstance(context).putString("bnc_randomly_generated_uuid", id);
            }
            identity.isReal = false;
        }
        identity.id = id;
        return identity;
    }

    /**
     * Registers a canceller for the context's job on the flow's completion hook when the flow has
     * one. It then starts the lambda in secondary asynchronously in a scope built from the same
     * context.
     */
    @Override
    public Object runWithContext(ActionFlow flow) {
        ConfigKey key = ConfigKey.JOB;
        ContextMap context = (ContextMap) this.primary;
        JobHandle job = (JobHandle) context.get(key);
        JobCanceller canceller = new JobCanceller(1);
        canceller.job = job;
        EmptyCallback done = EmptyCallback.INSTANCE;
        CompletionHook hook = flow.hook;
        if (hook != null) {
            hook.register(canceller, done);
        }
        return Coroutines.async(Coroutines.scopeOf(context), null, 1, new SuspendCall((FunctionBody) (SuspendLambda) this.secondary, flow, null), 1);
    }

    public InputMethodManager resolveInputMethodManager() {
        // The lazy value from the kind-default View constructor is created on first access by the
        // loader that holds this instance.
        return (InputMethodManager) ((kotlin.Lazy) this.secondary).getValue();
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        // Kind 8 sends the blocked-words request built from the client's owner id and the word
        // list in secondary, and disposing the returned subscription cancels it. Every other kind
        // saves the bitmap under a newly created cover-art path and emits that path.
        switch (this.kind) {
            case 8:
                {
                    BlockedWordsClient client;
                    AddBlockedWordsRequestBody addBlockedWordsRequestBody = new AddBlockedWordsRequestBody((client = (BlockedWordsClient) this.primary).ownerId,
                            (ArrayList) this.secondary);
                    Disposable disposable = BlockedWordsClient.subscribeTo(client, ((BlockedWordsRetrofitApi) client.api.getValue()).addBlockedWords(addBlockedWordsRequestBody),
                            singleEmitter);
                    singleEmitter.setCancellable(new DisposableCancellable(disposable, 3));
                    return;
                }
            default:
                {
                    CoverArtRepository repository = (CoverArtRepository) ((Holder) this.primary).value;
                    String createCoverArtPath = ((CoverArtStore) repository.store).newPath();
                    CoverArtSource store = repository.store;
                    Bitmap bitmap = ((BitmapHolder) this.secondary).bitmap;
                    ((CoverArtStore) store).save(createCoverArtPath, bitmap);
                    singleEmitter.onSuccess(new SavedCoverArt(createCoverArtPath));
                    return;
                }
        }
    }

    /**
     * Number key listeners, already wrapped listeners and null are returned as they are; any other
     * listener is wrapped in a ReadOnlyKeyListener.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((EditTextHelperImpl) ((Holder) this.secondary).value).getClass();
            if (keyListener instanceof ReadOnlyKeyListener) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new ReadOnlyKeyListener(keyListener);
        }
        return keyListener;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 29:
                // For example, primary "a" and secondary "b" give "Pair{a b}", and a null slot
                // prints as "null".
                return "Pair{" + (String) this.primary + " " + (String) this.secondary + "}";
            default:
                return super.toString();
        }
    }

    public void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Reads only index 14 of the styled attributes. An absent attribute means enabled, and the
        // TypedArray is recycled before applyEnabled runs.
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleables.EDIT_TEXT_ATTRS, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            obtainStyledAttributes.recycle();
        }
        applyEnabled(enabled);
    }

    /**
     * The task result is unboxed as an Integer, so any other result type throws
     * ClassCastException. Rebinding also needs PlatformChecks.isSupported(), and its continuation
     * passes the bind result through.
     */
    @Override
    public Object handleResult(TaskResult task) {
        // On result code 402 the service is bound again; otherwise the task is passed through
        return PlatformChecks.isSupported() && ((Integer) task.getResult()).intValue() == 402 ? ServiceBinder.bind((Context) this.primary, (Intent) this.secondary).continueWith(DirectExecutor.INSTANCE, ResultContinuations.PASS_THROUGH) : task;
    }

    public void logSkipUpdate() {
        SkipUpdateTracker tracker = (SkipUpdateTracker) this.secondary;
        tracker.getClass();
        // Builds a location from the tracker's location plus a "skip_update_button" segment.
        // Inheritance is turned off, and the location is attached to a "ui_navigate_back" hit
        // action, version 1, stamped with the current time.
        LocationBuilder builder = tracker.location.toBuilder();
        LocationSegment segment = new LocationSegment("skip_update_button", null, null, null, null);
        ((ArrayList) builder.segments).add(segment);
        builder.inherit = false;
        LocationInfo location = builder.build();
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.location = location;
        eventBuilder.path = PathSegments.EMPTY;
        eventBuilder.timestamp = System.currentTimeMillis();
        EventKind eventKind = EventKind.DEFAULT;
        ActionBuilder action = ActionFactory.newAction();
        action.name = "ui_navigate_back";
        action.mode = "hit";
        action.version = 1;
        eventBuilder.action = action.build();
        InteractionEvent event = (InteractionEvent) eventBuilder.build();
        ((EventLogger) this.primary).log(event, false);
    }

    public WrappedInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        Holder holder = (Holder) this.secondary;
        // A null connection stays null, and the cast below accepts null.
        if (inputConnection == null) {
            holder.getClass();
            inputConnection = null;
        } else {
            EditTextHelperImpl helper = (EditTextHelperImpl) holder.value;
            helper.getClass();
            // A connection that is already wrapped is returned as is, so repeated calls do not
            // stack wrappers.
            if (!(inputConnection instanceof WrappedInputConnection)) {
                inputConnection = new WrappedInputConnection((EditText) helper.editText, inputConnection, editorInfo);
            }
        }
        return (WrappedInputConnection) inputConnection;
    }

    public void handleInstallReferrer(int responseCode) {
        Logger.logVerbose();
        InstallReferrerConnection connection = (InstallReferrerConnection) this.secondary;
        ReferrerCallback callback = (ReferrerResultHandler) this.primary;
        // Only response code 0 reads referrer details. Any other code, a failure fetching the
        // bundle or a failure reading it passes null to the callback, so the callback is invoked
        // exactly once either way.
        if (responseCode == 0) {
            ReferrerDetails details;
            parsed: {
                Exception failure;
                failed: {
                    BundleWrapper response;
                    try {
                        response = connection.getReferrerBundle();
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    BaseBundle bundle = response.bundle;
                    try {
                        JsonKey key = JsonKey.RandomizedBundleToken;
                        // Timestamps are read in seconds as the key names give them, and missing
                        // keys read as 0 through Bundle.getLong.
                        long installBegin = bundle.getLong("install_begin_timestamp_seconds");
                        String referrer = bundle.getString("install_referrer");
                        long clickTimestamp = bundle.getLong("referrer_click_timestamp_seconds");
                        Long installBeginServer = bundle.getLong("install_begin_timestamp_server_seconds");
                        Long clickTimestampServer = bundle.getLong("referrer_click_timestamp_server_seconds");
                        details = new ReferrerDetails("PlayStore", installBegin, referrer, clickTimestamp, installBeginServer, clickTimestampServer, true);
                        break parsed;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                failure.toString();
                Logger.logDebug();
                details = null;
            }
            callback.onReferrer(details);
        } else {
            callback.onReferrer(null);
        }
        // After the callback, the connection is marked with state 3, unbound if a service
        // connection exists, and its service reference is cleared.
        connection.state = 3;
        if ((ReferrerServiceConnection) connection.serviceConnection != null) {
            Log.isLoggable("InstallReferrerClient", 2);
            ((Context) connection.context).unbindService((ReferrerServiceConnection) connection.serviceConnection);
            connection.serviceConnection = null;
        }
        connection.service = null;
    }

    /**
     * General form: the caller supplies the kind and both slot values, for example a kind 29
     * string pair.
     */
    public ReferrerCallbackHolder(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 28: keeps the path for buildLocation and builds a fixed comment-row location carrying
     * the given position and identifier.
     */
    public ReferrerCallbackHolder(Integer position, String identifier, PathSegments path) {
        this.kind = 28;
        this.primary = path;
        LocationInfo root = LocationInfo.ROOT;
        LocationBuilder builder = CommonUtils.newLocationBuilder();
        builder.app = "s4p";
        builder.page = "mobile-comment-row";
        builder.version = "5.0.0";
        builder.schemaVersion = "17.0.0";
        builder.position = position;
        builder.identifier = identifier;
        this.secondary = builder.build();
    }

    /**
     * Kind 1: the repository plus the shared fallback token.
     */
    public ReferrerCallbackHolder(SourceRepository repository) {
        this.kind = 1;
        this.primary = repository;
        this.secondary = FALLBACK_CONFIG;
    }

    /**
     * Kind 10: a counter at zero and an unset flag, the state used by tryBlock and unblock.
     */
    public ReferrerCallbackHolder() {
        this.kind = 10;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 27 keeps the context with a new MediaMetadataRetriever. Every other kind stores the
     * context in secondary and an AdvertisingInfo with no ad id and status 0 in primary, the
     * layout read by getAppVersion and buildDeviceIdentity.
     */
    public ReferrerCallbackHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 27:
                this.primary = context;
                this.secondary = new MediaMetadataRetriever();
                return;
            default:
                {
                    this.secondary = context;
                    AdvertisingInfo info = new AdvertisingInfo();
                    info.adId = null;
                    info.status = 0;
                    this.primary = info;
                    return;
                }
        }
    }

    /**
     * Kind 5: the EditText plus its helper holder, used by applyEnabled, readAttributes,
     * wrapKeyListener and wrapInputConnection.
     */
    public ReferrerCallbackHolder(EditText editText) {
        this.kind = 5;
        this.primary = editText;
        this.secondary = new Holder(editText);
    }

    /**
     * Kind 11 keeps only the view. Other kinds add a lazy input-method-manager loader that
     * resolveInputMethodManager reads.
     */
    public ReferrerCallbackHolder(View view, int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.primary = view;
                return;
            default:
                {
                    this.primary = view;
                    ImmLoader loader = new ImmLoader(1);
                    loader.owner = this;
                    this.secondary = LazyFactory.create(3, loader);
                    return;
                }
        }
    }

    /**
     * Kind 7: the factory that really opens databases, plus the shared configuration used by
     * openDatabase.
     */
    public ReferrerCallbackHolder(DatabaseConfig config, DatabaseFactory factory) {
        this.kind = 7;
        this.secondary = config;
        this.primary = factory;
    }

    /**
     * Kind 25: the key cache plus a fresh per-instance count table for removeStale.
     */
    public ReferrerCallbackHolder(ObjectCache cache) {
        this.kind = 25;
        this.primary = cache;
        CacheState empty = CacheStates.EMPTY;
        this.secondary = new CacheState();
    }

    /**
     * Kind 13: the crypto info plus a pattern with zero encrypted and zero skipped blocks.
     */
    public ReferrerCallbackHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 13;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 3: the gate used by emitUserInput plus a handle bound to the same gate.
     */
    public ReferrerCallbackHolder(MutationGate gate) {
        this.kind = 3;
        this.secondary = gate;
        this.primary = new GateHandle(0, gate);
    }

    /**
     * Kind 15: the constructor factory plus an unset absence flag for instantiateExtractor.
     */
    public ReferrerCallbackHolder(ConstructorFactory constructorFactory) {
        this.kind = 15;
        this.primary = constructorFactory;
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Kind 9: the scratch matrix and the two-element location buffer that accumulateOffset needs.
     */
    public ReferrerCallbackHolder(float[] fArr) {
        this.kind = 9;
        this.primary = fArr;
        this.secondary = new int[2];
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged.
     * The declared return type lets callers write "throw sneakyThrow(...)" although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
