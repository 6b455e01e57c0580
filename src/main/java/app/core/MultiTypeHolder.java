/*
 * Packs many unrelated roles into one class: each constructor sets kind and fills the two untyped
 * slots first and second for one role, and that role's methods cast the slots to the types they
 * expect, so calling a method on an instance built for another role fails with a cast exception.
 * Most type-system overrides forward straight to TypeSystemHelpers and touch neither slot. Other
 * roles include word-boundary navigation over text, a JSON installation record saved through a
 * temp file and a rename, thread-safe string-to-id assignment, a key=value toString builder, a
 * saved load state, resource string lookup, and Rx, SQLite and task callbacks.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHolder implements TypeSystemOperations, SingleOnSubscribe, ChunkReader, StateContainer, ObservableOnSubscribe, SavedStateComponentFactory, TransactionWork, Continuation, Provider2, TextBoundaryFinder {
    /**
     * Untyped slot whose meaning depends on the role chosen at construction, for example the
     * CharSequence for word navigation, the lazily cached data File for the installation record,
     * or the ConcurrentHashMap of assigned ids.
     */
    public Object first;
    /**
     * Partner of first for the same role, for example the BoundaryIterator over first's text, the
     * AppInstance behind the data file, or the AtomicInteger that hands out ids.
     */
    public Object second;
    /**
     * Role tag set by every constructor; toString and get switch on it (1 prints the key=value
     * list, 24 builds a Writer2 from a factory), while most other methods rely only on the slot
     * types.
     */
    public final int kind;

    /**
     * Like most type-system overrides here, this forwards directly to TypeSystemHelpers and
     * ignores both slots.
     */
    @Override
    public int varianceOf(TypeProjection projection) {
        return TypeSystemHelpers.varianceOf(projection);
    }

    @Override
    public KotlinType upperBound(DelegatingSupport delegatingSupport) {
        return TypeSystemHelpers.upperBound(delegatingSupport);
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Expects first to be an EmailVerifier and second the address string; the verification
        // email is sent through the verifier's api, and the resulting Disposable, wrapped in a
        // CancelAction, is handed to setCancellable so cancelling the Single is routed to it.
        EmailVerifier verifier = (EmailVerifier) this.first;
        Disposable disposable = EmailVerifier.subscribeTo(verifier, verifier.api.sendVerificationEmail((String) this.second), emitter);
        emitter.setCancellable(new CancelAction(disposable, 21));
    }

    /**
     * Fills the slots for int-only kinds: 21 gets a WeakReferenceTable over a 16-element Reference
     * array plus a ReferenceQueue, 23 gets the two synchronized WeakHashMaps that failPending
     * snapshots, and any other value gets the ConcurrentHashMap and a counter starting at 0 that
     * getOrAssignId uses.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        if (i == 21) {
            this.first = new WeakReferenceTable(0, new Reference[16]);
            this.second = new ReferenceQueue();
        } else if (i != 23) {
            this.first = new ConcurrentHashMap();
            this.second = new AtomicInteger(0);
        } else {
            this.first = Collections.synchronizedMap(new WeakHashMap());
            this.second = Collections.synchronizedMap(new WeakHashMap());
        }
    }

    /**
     * Kind 1 builds a key=value description: second is the object whose simple class name heads
     * toString, and first collects the entries appended by add.
     */
    public MultiTypeHolder(Object obj) {
        this.kind = 1;
        this.second = obj;
        this.first = new ArrayList();
    }

    public static CompositeAnnotations createAnnotations(List annotations) {
        // An empty list returns the shared EMPTY instance instead of allocating; any other list is
        // passed to a new CompositeAnnotations.
        if (annotations.isEmpty()) {
            return CompositeAnnotations.EMPTY;
        }
        return new CompositeAnnotations(annotations);
    }

    // Moves forward to the next boundary that is followed by a non-whitespace character.
    @Override
    public int nextWordStart(int n) {
        while (true) {
            // Each step asks the iterator for the next boundary after n; -1 means none remain.
            n = ((BoundaryIterator) this.second).following(n);
            if (n == -1) {
                return -1;
            }
            CharSequence source = (CharSequence) this.first;
            // A boundary at the text length has no character after it to test, so the search ends
            // with -1 instead of reading past the end.
            if (n == source.length()) {
                break;
            }
            // For example, if the iterator yields 2 then 4 for "ab  cd", 2 is skipped because it
            // points at a space and 4 is returned because it points at 'c'.
            if (!Character.isWhitespace(source.charAt(n))) {
                return n;
            }
        }
        return -1;
    }

    @Override
    public DelegatingSupport asDelegatingSupport(TypeMarker v) {
        return TypeSystemHelpers.asDelegatingSupport(v);
    }

    @Override
    public TypeMarker normalize(TypeMarker v) {
        return TypeSystemHelpers.normalize(this, v);
    }

    @Override
    public void checkDelegatingSupport(TypeMarker v) {
        // Calls asDelegatingSupport and discards the result.
        TypeSystemHelpers.asDelegatingSupport(v);
    }

    @Override
    public boolean hasFlexibleNullability(KotlinTypeBase v) {
        // True when exactly one of the two bounds is marked nullable; a non-flexible type resolves
        // both bounds to the same simple type, so the checks agree and the result is false.
        KotlinType lower = this.lowerBoundIfFlexible(v);
        KotlinType upper = this.upperBoundIfFlexible(v);
        return TypeSystemHelpers.isMarkedNullable(lower) != TypeSystemHelpers.isMarkedNullable(upper);
    }

    /**
     * Kind 3 handles the persisted installation record: second is the AppInstance, and first stays
     * null until getDataFile resolves and caches the data file.
     */
    public MultiTypeHolder(AppInstance appInstance) {
        this.kind = 3;
        this.second = appInstance;
    }

    /**
     * Kind 9 restores load state from a saved Bundle; a null bundle or a missing or false
     * is_loaded flag starts in STOPPED.
     */
    public MultiTypeHolder(Bundle bundle) {
        this.kind = 9;
        boolean z = false;
        if (bundle != null && bundle.getBoolean("is_loaded")) {
            z = true;
        }
        // Both slots hold the same MutableState, so serialize, which reads first, and getState,
        // which reads second, always see the same value.
        this.second = this.first = new MutableState(z ? LoadState.LOADED : LoadState.STOPPED);
    }

    @Override
    public int argumentCount(TypeMarker v) {
        return TypeSystemHelpers.argumentCount(v);
    }

    @Override
    public boolean areEqualConstructors(ConstructorMarker v, ConstructorMarker v2) {
        // Both markers must be TypeArguments; any other marker type throws
        // IllegalArgumentException before any comparison.
        if (!(v instanceof TypeArguments)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!(v2 instanceof TypeArguments)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (TypeSystemHelpers.areSameConstructors(v, v2) || ((ConstructorEquality) this.second).areEqual((TypeArguments) v, (TypeArguments) v2)) {
            return true;
        } else {
            HashMap map = (HashMap) this.first;
            // first may hold a HashMap pairing constructors, or null, in which case no further
            // match is possible.
            if (map == null) {
                return false;
            }
            TypeArguments mapped = (TypeArguments) map.get(v);
            TypeArguments mapped2 = (TypeArguments) map.get(v2);
            // The pairing is checked both ways; for example with a map {A to B}, comparing B with
            // A is true through the second test even though B has no entry.
            return mapped != null && mapped.equals(v2) || mapped2 != null && mapped2.equals(v);
        }
    }

    @Override
    public TypeProjection getArgument(TypeMarker v, int i) {
        return TypeSystemHelpers.getArgument(v, i);
    }

    @Override
    public boolean isDenotable(ConstructorMarker v) {
        return TypeSystemHelpers.isDenotable(v);
    }

    @Override
    public boolean isIntegerLiteralConstructor(ConstructorMarker v) {
        return TypeSystemHelpers.isIntegerLiteralConstructor(v);
    }

    @Override
    public boolean isNullableFlexible(TypeMarker v) {
        // Decided only by the runtime class: instances of NotNullTypeParameterImpl count, any
        // other marker does not.
        return v instanceof NotNullTypeParameterImpl;
    }

    @Override
    public boolean isClassConstructor(ConstructorMarker v) {
        return TypeSystemHelpers.isClassConstructor(v);
    }

    @Override
    public Collection possibleTypes(GraphNode v) {
        return TypeSystemHelpers.possibleTypes(this, v);
    }

    @Override
    public int stateIndexOf(SourceTypeInfo sourceTypeInfo) {
        // Maps the parameter's variance through PodcastUiHelpers rather than a type-system helper.
        return PodcastUiHelpers.toLegacyStateIndex(sourceTypeInfo.variance());
    }

    @Override
    public Collection supertypes(ConstructorMarker v) {
        return TypeSystemHelpers.supertypesOf(v);
    }

    @Override
    public CaptureInfo captureStatus(CapturedTypeMarker v) {
        return TypeSystemHelpers.captureStatus(v);
    }

    @Override
    public Object then(PendingTask task) {
        // Expects first to be a MessengerRpc and second the request Bundle.
        MessengerRpc rpc = (MessengerRpc) this.first;
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                // Only a successful task whose result bundle contains google.messenger causes the
                // request to be sent again and that new task to be returned; otherwise the
                // original task passes through unchanged, failures included.
                return rpc.send((Bundle) this.second).continueWithTask(DispatchExecutor.workerThread, RpcContinuations.DEFAULT);
            }
        }
        return task;
    }

    @Override
    public SavedStateComponent create(Bundle bundle) {
        // The restored bundle is ignored; the component is built only from the DelegateHolder and
        // ComposableLambda in the slots.
        return new MultiRoleHolder((DelegateHolder) this.first, (ComposableLambda) this.second);
    }

    // Moves forward to the next boundary that is not preceded by whitespace.
    @Override
    public int nextWordEnd(int i) {
        do {
            // A boundary counts as an end when the character just before it is not whitespace; in
            // "ab  cd" a boundary at 4 follows a space and is skipped, while one at 2 follows 'b'
            // and is returned.
            i = ((BoundaryIterator) this.second).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    /**
     * Kind 0 supports stats carousel logging: first is a NavigationLogger for the holder's
     * location, and second is the UiStateHolder that createLocationEvent reads.
     */
    public MultiTypeHolder(Resource resource, UiStateHolder uiStateHolder) {
        this.kind = 0;
        this.first = new NavigationLogger(resource, uiStateHolder.getLocation());
        this.second = uiStateHolder;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        StatType statType = StatType.SPOTIFY_IMPRESSIONS;
        // createLocationEvent reads second, so these calls depend on second being assigned above
        // them.
        linkedHashMap.put(statType, createLocationEvent(statType));
        StatType statType2 = StatType.SPOTIFY_PLAYS;
        linkedHashMap.put(statType2, createLocationEvent(statType2));
        StatType statType3 = StatType.SPOTIFY_AUDIENCE;
        linkedHashMap.put(statType3, createLocationEvent(statType3));
        StatType statType4 = StatType.SPOTIFY_FOLLOWERS;
        linkedHashMap.put(statType4, createLocationEvent(statType4));
    }

    @Override
    public SourceTypeInfo getParameter(ConstructorMarker v, int i) {
        return TypeSystemHelpers.getParameter(v, i);
    }

    @Override
    public TypeArguments typeConstructorOf(TypeMarker v) {
        KotlinType simple = TypeSystemHelpers.asSimpleType(v);
        // Uses the type itself when it has a simple form; otherwise takes the constructor of its
        // lower bound.
        return TypeSystemHelpers.constructorOf(simple == null ? lowerBoundIfFlexible(v) : simple);
    }

    @Override
    public MutableState getState() {
        // Returns the MutableState shared with first by the Bundle constructor.
        return (MutableState) this.second;
    }

    @Override
    public boolean areEqualTypes(GraphNode v, GraphNode v2) {
        return TypeSystemHelpers.areEqualTypes(v, v2);
    }

    @Override
    public boolean boundsDiffer(TypeMarker v) {
        // True when the lower and upper bounds have different constructors; a non-flexible type
        // resolves both to itself, giving false.
        return !Intrinsics.areEqual(TypeSystemHelpers.constructorOf(this.lowerBoundIfFlexible(v)), TypeSystemHelpers.constructorOf(this.upperBoundIfFlexible(v)));
    }

    @Override
    public boolean hasSpecialHolder(GraphNode v) {
        return TypeSystemHelpers.specialHolderOf(v) != null;
    }

    @Override
    public KotlinTypeBase intersect(ArrayList arrayList) {
        return ComposeHelpers4.intersectTypes(arrayList);
    }

    @Override
    public boolean isIntegerLiteralType(GraphNode v) {
        return TypeSystemHelpers.isIntegerLiteralConstructor(TypeSystemHelpers.constructorOf(v));
    }

    @Override
    public SourceMapper sourceMapper(GraphNode v) {
        return TypeSystemHelpers.sourceMapperOf(this, v);
    }

    @Override
    public void validateRawType(GraphNode v) {
        TypeSystemHelpers.validateRawType(v);
    }

    public MultiTypeHolder(SubtitleDecoderFactory source, SubtitleDecoderFactory source1, SubtitleDecoderFactory source2, SubtitleDecoderFactory source3) {
        // Kind 8 keeps a MutableState in first that is fed from four sources.
        this.kind = 8;
        this.first = new MutableState();
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(11, this);
        // combineLatest emits only after every source has emitted at least once, then again on
        // each later emission, combining the four latest values through ModelItem(22); the
        // subscription starts during construction.
        Disposable disposable = Observable.combineLatest(Observable.create(new DispatchHolder(5, source)), Observable.create(new DispatchHolder(5, source1)), Observable.create(new DispatchHolder(5, source2)), Observable.create(new DispatchHolder(5, source3)), new ModelItem(22)).subscribe(new DispatchConsumer(1, lambdaDispatcher));
        // The subscription's Disposable is kept in second, wrapped in a Converter2.
        this.second = new Converter2(disposable);
    }

    @Override
    public KotlinType asNullable(GraphNode v) {
        return TypeSystemHelpers.withNullability(v, true);
    }

    public MultiTypeHolder(Context context) {
        // Kind 15 resolves strings by name: first is the context's Resources and second the
        // package that owns a known library string resource, which getString searches.
        this.kind = 15;
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @Override
    public int parameterCount(ConstructorMarker v) {
        return TypeSystemHelpers.parameterCount(v);
    }

    @Override
    public CapturedTypeMarker captureOf(KotlinType type) {
        return TypeSystemHelpers.captureOf(this, type);
    }

    @Override
    public TypeArgumentList typeArguments(GraphNode v) {
        return TypeSystemHelpers.typeArguments(v);
    }

    @Override
    public void readChunk(ChunkSource source, int length) throws IOException {
        // second is a one-element offset array shared across calls, and first is the destination
        // byte array.
        int[] offset = (int[]) this.second;
        try {
            source.read((byte[]) this.first, offset[0], length);
            // The offset advances only after a successful read, so consecutive chunks land back to
            // back; for example with offset 0, a read of 10 bytes leaves the next chunk starting
            // at 10.
            offset[0] = offset[0] + length;
        } finally {
            // The source is closed even when the read throws, and then the offset stays unchanged.
            source.close();
        }
    }

    @Override
    public void validateType(GraphNode v) {
        TypeSystemHelpers.validateType(v);
    }

    @Override
    public KotlinType lowerBound(DelegatingSupport delegatingSupport) {
        return TypeSystemHelpers.lowerBound(delegatingSupport);
    }

    @Override
    public boolean isStubType(GraphNode v) {
        return TypeSystemHelpers.isStubType(v);
    }

    @Override
    public boolean isStarProjection(TypeProjection projection) {
        return TypeSystemHelpers.isStarProjection(projection);
    }

    @Override
    public TypeProjection projectionOf(TypeConstructor typeConstructor) {
        return TypeSystemHelpers.projectionOf(typeConstructor);
    }

    @Override
    public boolean dependsOn(SourceTypeInfo sourceTypeInfo, ConstructorMarker v) {
        return TypeSystemHelpers.dependsOn(sourceTypeInfo, v);
    }

    /**
     * Appends "str=obj" to the list in first; for example add(5, "count") stores "count=5", which
     * toString later prints for kind 1.
     */
    public void add(Object obj, String str) {
        ((ArrayList) this.first).add(str + "=" + obj);
    }

    @Override
    public TypeArguments constructorOf(GraphNode v) {
        return TypeSystemHelpers.constructorOf(v);
    }

    @Override
    public Bundle serialize() {
        // Stores only whether the state is LOADED; any other state saves as false and comes back
        // as STOPPED through the Bundle constructor.
        return SharedHelpers.toBundle(new Pair("is_loaded", Boolean.valueOf(((MutableState) this.first).getValue() == LoadState.LOADED)));
    }

    @Override
    public int argumentListSize(TypeArgumentList argList) {
        // A list that is itself a GraphNode reports the type's argument count, an
        // ArgumentArrayList reports its own size, and any other class throws naming its runtime
        // class.
        if (argList instanceof GraphNode) {
            return TypeSystemHelpers.argumentCount((TypeMarker) argList);
        }
        if (argList instanceof ArgumentArrayList) {
            return ((ArgumentArrayList) argList).size();
        }
        throw new IllegalStateException("unknown type argument list type: " + argList + ", " + Reflection.factory.classOf(argList.getClass()));
    }

    @Override
    public Object get() {
        // Kind 24 builds a Writer2 from the factory's context and the WriterConfig supplied by the
        // provider in second; every other kind takes a Writer2 from the provider in first and
        // pairs it with a LazyValue over second.
        return switch (this.kind) {
            case 24 -> {
                Context context = ((ExoMediaFactory) ((FactoryHolder) this.first).factory).context;
                Object config = ((Provider2) this.second).get();
                yield new Writer2(context, (WriterConfig) config);
            }
            default -> {
                Object writer = ((Provider2) this.first).get();
                LazyValue lazyValue = LazyValue.of((ValueSource) this.second);
                yield new ConfiguredWriter((Writer2) writer, lazyValue);
            }
        };
    }

    @Override
    public boolean hasSimpleSpecialHolder(TypeMarker v) {
        KotlinType simple = TypeSystemHelpers.asSimpleType(v);
        // False when v has no simple form or its simple type has no special holder.
        return (simple != null ? TypeSystemHelpers.specialHolderOf(simple) : null) != null;
    }

    @Override
    public boolean isCapturedType(CapturedTypeMarker captured) {
        return captured instanceof CapturedType;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Emits one ActiveRequestState wrapping a RequestAction built from the factory in first
        // and the handler in second; no onComplete is sent here.
        emitter.onNext(new ActiveRequestState(new RequestAction(21, (ServiceRegistryFactory) this.first, (RequestHandler) this.second)));
    }

    @Override
    public KotlinType itemAsSimpleType(ItemType itemType) {
        return TypeSystemHelpers.asSimpleType(itemType);
    }

    @Override
    public boolean isIntersectionConstructor(ConstructorMarker v) {
        return TypeSystemHelpers.isIntersectionConstructor(v);
    }

    @Override
    public KotlinType asSimpleType(TypeMarker v) {
        return TypeSystemHelpers.asSimpleType(v);
    }

    @Override
    public Object execute() {
        TransportContext transactionEvent = (TransportContext) this.second;
        EventDatabase store = (EventDatabase) ((EventStore) this.first).eventDatabase;
        SQLiteDatabase database = store.getDatabase();
        // The lookup runs inside one transaction; setTransactionSuccessful is reached only if both
        // queries finish, and endTransaction always runs in the finally block.
        database.beginTransaction();
        Boolean found;
        try {
            Long idRow = EventDatabase.findContextId(database, transactionEvent);
            // No stored id for the transport context means no event can reference it, so false is
            // returned without querying events.
            if (idRow == null) {
                found = Boolean.FALSE;
            } else {
                // LIMIT 1 turns this into an existence check: moveToNext is true exactly when at
                // least one event row has that context id.
                Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{idRow.toString()});
                try {
                    found = cursor.moveToNext();
                } finally {
                    // The cursor is closed even if moveToNext throws, before the transaction ends.
                    cursor.close();
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return found;
    }

    @Override
    public CapturedTypeMarker asCapturedType(GraphNode v) {
        SpecialTypeHolder typeWrapper = TypeSystemHelpers.specialHolderOf(v);
        PageViewHook v2;
        // Prefers the original type behind a special holder; when there is no holder or its
        // original is null, v itself is cast to PageViewHook and captured.
        if (typeWrapper == null || (v2 = typeWrapper.original) == null) {
            v2 = (PageViewHook) v;
        }
        return TypeSystemHelpers.captureOf(this, v2);
    }

    @Override
    public boolean isNothingType(GraphNode v) {
        return TypeSystemHelpers.isNothingConstructor(TypeSystemHelpers.constructorOf(v));
    }

    public int getOrAssignId(String str) {
        ConcurrentHashMap idMap = (ConcurrentHashMap) this.first;
        // Lock-free fast path for names that already have an id.
        Integer idVolatile = (Integer) idMap.get(str);
        if (idVolatile != null) {
            return idVolatile;
        }
        int integer;
        // The second lookup under the map's monitor makes two threads racing on the same new name
        // share one id and advance the counter once; for example the first three distinct names
        // get 0, 1 and 2 in arrival order.
        synchronized (idMap) {
            Integer idVolatile2 = (Integer) idMap.get(str);
            if (idVolatile2 != null) {
                integer = idVolatile2;
            } else {
                AtomicInteger counter = (AtomicInteger) this.second;
                integer = counter.getAndIncrement();
                // Every insert this method makes happens inside the same lock, so putIfAbsent here
                // always stores the freshly taken id.
                idMap.putIfAbsent(str, integer);
            }
        }
        return integer;
    }

    @Override
    public KotlinType upperBoundIfFlexible(TypeMarker v) {
        // For a flexible type returns its upper bound; when v is not flexible or the bound is
        // null, falls back to v's simple form, which may itself be null.
        DelegatingSupport delegationSupport = TypeSystemHelpers.asDelegatingSupport(v);
        if (delegationSupport != null) {
            KotlinType delegate = TypeSystemHelpers.upperBound(delegationSupport);
            if (delegate != null) {
                return delegate;
            }
        }
        return TypeSystemHelpers.asSimpleType(v);
    }

    @Override
    public boolean isNotNullAny(GraphNode v) {
        // Needs both the Any constructor and non-nullability, so a nullable type with the Any
        // constructor gives false.
        return TypeSystemHelpers.isAnyConstructor(typeConstructorOf(v)) && !TypeSystemHelpers.isNullableType(v);
    }

    @Override
    public KotlinTypeBase lowerType(CapturedTypeMarker captured) {
        return TypeSystemHelpers.lowerType(captured);
    }

    public ReachabilityContext newReachabilityContext() {
        TypePreparator atom = TypePreparator.INSTANCE;
        // Sets both boolean flags and passes this holder together with the shared dispatcher and
        // preparator instances.
        return new ReachabilityContext(true, true, this, ComponentDispatcher.INSTANCE, atom);
    }

    public ChartLocationEvent createLocationEvent(StatType statType) {
        UiStateHolder holder = (UiStateHolder) this.second;
        // Copies the holder's root path into a builder and adds a stat_carousel_row entry marked
        // terminal.
        PathBuilder rowBuilder = holder.rootPath.toBuilder();
        EventEntry rowEntry = new EventEntry("stat_carousel_row", null, null, null, null);
        ((ArrayList) rowBuilder.entries).add(rowEntry);
        rowBuilder.terminal = true;
        // The row path is built first so the carousel_scrollview entry, marked non-terminal, nests
        // beneath it.
        PathBuilder scrollBuilder = rowBuilder.build().toBuilder();
        EventEntry scrollEntry = new EventEntry("carousel_scrollview", null, null, null, null);
        ((ArrayList) scrollBuilder.entries).add(scrollEntry);
        scrollBuilder.terminal = false;
        PathNode path = scrollBuilder.build();
        PathSegments empty = PathSegments.EMPTY;
        ArrayList arrayList = new ArrayList();
        arrayList.add(path);
        // The event carries a PathSegments holding just that one path, tagged with the stat type's
        // type value.
        PathSegments segments = new PathSegments(arrayList);
        return new ChartLocationEvent(statType.type, segments);
    }

    @Override
    public boolean isNothingConstructor(ConstructorMarker v) {
        return TypeSystemHelpers.isNothingConstructor(v);
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeMarker captured) {
        return TypeSystemHelpers.isOldCapturedType(captured);
    }

    @Override
    public KotlinType asNotNull(GraphNode v) {
        return TypeSystemHelpers.withNullability(v, false);
    }

    public String getString(String str) {
        Resources resources = (Resources) this.first;
        // Looks the name up as a string resource in the package held in second; getIdentifier
        // reports a missing name as 0, which is returned as null rather than passed to getString.
        int identifier = resources.getIdentifier(str, "string", (String) this.second);
        return identifier == 0 ? null : resources.getString(identifier);
    }

    @Override
    public TypeProjection argumentAt(TypeArgumentList argList, int i) {
        // A PageViewHook list delegates to the type's argument, an ArgumentArrayList is indexed
        // directly, and any other class throws naming its runtime class.
        if (argList instanceof PageViewHook) {
            return TypeSystemHelpers.getArgument((TypeMarker) argList, i);
        }
        if (argList instanceof ArgumentArrayList) {
            return (TypeProjection) ((ArgumentArrayList) argList).get(i);
        }
        throw new IllegalStateException("unknown type argument list type: " + argList + ", " + Reflection.factory.classOf(argList.getClass()));
    }

    @Override
    public boolean isMarkedNullable(TypeMarker v) {
        return TypeSystemHelpers.isMarkedNullable(v);
    }

    @Override
    public boolean isAnyConstructor(ConstructorMarker v) {
        return TypeSystemHelpers.isAnyConstructor(v);
    }

    @Override
    public KotlinTypeBase createFlexibleType(PageViewHook v, PageViewHook v2) {
        return TypeSystemHelpers.createFlexibleType(this, v, v2);
    }

    @Override
    public TypeProjection argumentOrNull(GraphNode v, int i) {
        // Returns null instead of failing for a negative or too-large index; for example with 2
        // arguments, i = 2 gives null.
        return i >= 0 && i < TypeSystemHelpers.argumentCount(v) ? TypeSystemHelpers.getArgument(v, i) : null;
    }

    @Override
    public KotlinType definitelyNotNull(GraphNode v) {
        return TypeSystemHelpers.definitelyNotNull(v);
    }

    @Override
    public KotlinType lowerBoundOf(DelegatingSupport delegatingSupport) {
        return TypeSystemHelpers.lowerBound(delegatingSupport);
    }

    public MultiTypeHolder(int kind, Object first, Object second) {
        // Stores kind and both slots as given, for roles whose parts are prepared by the caller,
        // such as word navigation or the RPC continuation.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public ArgumentListView argumentsOf(TypeMarker v) {
        return TypeSystemHelpers.argumentsOf(v);
    }

    // Moves back to the previous boundary that is not preceded by whitespace.
    @Override
    public int previousWordEnd(int i) {
        do {
            i = ((BoundaryIterator) this.second).preceding(i);
            // A boundary at 0 has no character before it to test, so it ends the search with -1
            // just like having no boundary.
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i - 1)));
        return i;
    }

    // Moves back to the previous boundary that is followed by a non-whitespace character.
    @Override
    public int previousWordStart(int i) {
        do {
            i = ((BoundaryIterator) this.second).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(i)));
        return i;
    }

    public void persist(InstallationEntry entry) {
        try {
            // Serializes the entry to JSON, writes it to a temp file in the app's files directory,
            // then renames that onto the data file, so a partly written file never replaces the
            // current one.
            JSONObject object = new JSONObject();
            object.put("Fid", entry.fid);
            // Status is saved as its ordinal from StatusCodes, and readPersisted maps it back
            // through StatusCodes.values(5).
            object.put("Status", StatusCodes.ordinalOf(entry.status));
            object.put("AuthToken", entry.authToken);
            object.put("RefreshToken", entry.refreshToken);
            object.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            object.put("ExpiresInSecs", entry.expiresInSecs);
            object.put("FisError", entry.fisError);
            AppInstance app = (AppInstance) this.second;
            app.checkNotDeleted();
            File file = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(object.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // A failed write deletes the partial temp file before rethrowing.
                file.delete();
                throw e;
            }
            // A failed rename is turned into an IOException, leaving the previous data file in
            // place.
            if (!file.renameTo(getDataFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            // Persisting is best effort; failures are ignored.
        }
    }

    public File getDataFile() {
        // Double-checked lazy initialization: the file is resolved once, under this object's lock,
        // from the app's persistence key, and cached in first.
        if ((File) this.first == null) {
            synchronized (this) {
                if ((File) this.first == null) {
                    AppInstance app = (AppInstance) this.second;
                    app.checkNotDeleted();
                    File filesDir = app.context.getFilesDir();
                    // For example a persistence key K gives PersistedInstallation.K.json in the
                    // files directory.
                    String name = "PersistedInstallation." + ((AppInstance) this.second).getPersistenceKey() + ".json";
                    this.first = new File(filesDir, name);
                }
            }
        }
        return (File) this.first;
    }

    public InstallationEntry readPersisted() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole file is read in 16 KB chunks into memory before parsing.
        byte[] buffer = new byte[16384];
        JSONObject object;
        try {
            try (FileInputStream input = new FileInputStream(getDataFile())) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        object = new JSONObject(stream.toString());
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            // A missing, unreadable or malformed file gives an empty object, so every field takes
            // its default below: null strings, zero times and status index 0.
            object = new JSONObject();
        }
        String fid = object.optString("Fid", null);
        int statusIndex = object.optInt("Status", 0);
        String authToken = object.optString("AuthToken", null);
        String refreshToken = object.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
        String fisError = object.optString("FisError", null);
        // The stored index selects from StatusCodes.values(5); an index outside that array throws
        // ArrayIndexOutOfBoundsException.
        int status = StatusCodes.values(5)[statusIndex];
        // A status value of 0 throws NullPointerException with the registration-status message.
        if (status == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (status == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The constructor takes expiresInSecs before tokenCreationEpochInSecs, the reverse of the
        // order they are read in.
        return new InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
    }

    @Override
    public int captureStatusCode(CapturedTypeMarker captured) {
        return TypeSystemHelpers.captureStatusCode(captured);
    }

    @Override
    public KotlinType lowerBoundIfFlexible(TypeMarker v) {
        DelegatingSupport delegationSupport = TypeSystemHelpers.asDelegatingSupport(v);
        if (delegationSupport != null) {
            KotlinType bound = TypeSystemHelpers.lowerBound(delegationSupport);
            if (bound != null) {
                return bound;
            }
        }
        return TypeSystemHelpers.asSimpleType(v);
    }

    @Override
    public KotlinTypeBase projectionType(TypeProjection projection) {
        return TypeSystemHelpers.projectionType(this, projection);
    }

    public void failPending(boolean z, Status status) {
        // Each map is copied under its own lock, so the loops below run without holding either
        // lock and miss later changes.
        Map pending = (Map) this.first;
        HashMap map;
        synchronized (pending) {
            map = new HashMap<>(pending);
        }
        Map sources = (Map) this.second;
        HashMap map1;
        synchronized (sources) {
            map1 = new HashMap<>(sources);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z || (Boolean) entry.getValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
            // With z false only entries flagged true are failed; with z true every TaskSource in
            // the second map gets an ApiException carrying the status.
            if (!z && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).setException(new ApiException(status));
        }
    }

    @Override
    public boolean hasCapturedType(GraphNode v) {
        KotlinType simple = TypeSystemHelpers.asSimpleType(v);
        // True when v has a simple form that asCapturedType turns into a non-null capture.
        return (simple != null ? asCapturedType(simple) : null) != null;
    }

    @Override
    public KotlinType upperBoundOf(DelegatingSupport delegatingSupport) {
        return TypeSystemHelpers.upperBound(delegatingSupport);
    }

    @Override
    public KotlinTypeBase asFlexibleType(TypeMarker v) {
        return TypeSystemHelpers.asFlexibleType(v);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                // Kind 1 renders as ClassName{k1=v1, k2=v2}: entries appear in the order add
                // stored them, comma-separated with no trailing separator.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.second.getClass().getSimpleName());
                builder.append('{');
                ArrayList values = (ArrayList) this.first;
                int size = values.size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) values.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                return builder.append('}').toString();
            }
            default:
                // Every other kind falls back to Object's default form.
                return super.toString();
        }
    }

    @Override
    public boolean isFinalClassConstructor(ConstructorMarker v) {
        return TypeSystemHelpers.isFinalClassConstructor(v);
    }

    public MultiTypeHolder(int i, boolean z) {
        // Sets only kind; both slots start null.
        this.kind = i;
    }
}
