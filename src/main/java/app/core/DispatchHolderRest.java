/*
 * Holds an int type tag and an untyped target, both set by the constructors; each method casts
 * target to the one kind it needs, and the methods with several cases pick one by switching on the
 * tag. The methods cover several unrelated jobs: fling-decay math on a FlingModel, per-dimension
 * spring specs, binding SQL arguments and purging old events, bridging flows, listeners and tasks
 * into RxJava emitters or suspended calls, and stacking rope byte sequences. A few methods touch
 * shared static state, namely LogForest.trees and ClockSource.observers. Calling a method on a
 * holder built for another target fails with a ClassCastException.
 */
package app.core;

import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The members of DispatchHolder that need classes no file holds (log trees, menus, fling and spring specs,
 * byte ropes, consumption view model...), with the interfaces they implement, moved out of DispatchHolder
 * verbatim so that it compiles; each goes back to DispatchHolder when what it names is in.
 */
final class DispatchHolderRest /* members of DispatchHolder implements StartStopHandler, ObservableOnSubscribe, SingleOnSubscribe, StateRestorer, FloatSpecList, ValueConsumer, SqlQuery, ViewProvider, MenuCallback, PageItem, Executable2, PayloadReader, FloatDecaySpec, Solver */ {

    /**
     * Each of these seven broadcast methods walks LogForest.trees and hands on a fresh copy of the
     * argument array for every tree, so a change one call makes to its array is not seen by the
     * next.
     */
    public static void broadcastFirst(Object ... args) {
        for (DispatchHolder tree : LogForest.trees) {
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcastFirst(copy);
        }
    }

    public static void broadcastSecond(Object ... args) {
        for (DispatchHolder tree : LogForest.trees) {
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcastSecond(copy);
        }
    }

    public static void broadcastThird(Object ... args) {
        for (DispatchHolder tree : LogForest.trees) {
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcastThird(copy);
        }
    }

    public static void broadcastFourth(Object ... args) {
        for (DispatchHolder tree : LogForest.trees) {
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcastFourth(copy);
        }
    }

    public static void broadcastFifth(Object ... args) {
        for (DispatchHolder tree : LogForest.trees) {
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcastFifth(copy);
        }
    }

    public static void broadcastSixth(Object ... args) {
        for (DispatchHolder tree : LogForest.trees) {
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcastSixth(copy);
        }
    }

    public static void broadcastSeventh(Object ... args) {
        for (DispatchHolder tree : LogForest.trees) {
            Object[] copy = Arrays.copyOf(args, args.length);
            tree.getClass();
            broadcastSeventh(copy);
        }
    }

    /**
     * getInt throws JSONException when settings_version is missing or not an int, so no transform
     * is chosen in that case.
     */
    public CrashSettings parseSettings(JSONObject arr) throws JSONException {
        SettingsTransform transform;
        int version = arr.getInt("settings_version");
        // Only version 3 gets the BufferPool transform. Any other value, for example 2 or 4, is
        // logged and falls back to the MixedHandler3 default before the same fromJson call.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new MixedHandler3(5);
        } else {
            transform = new BufferPool(24);
        }
        return transform.fromJson((ProcessingHelper) this.target, arr);
    }

    // Replaces the matching item of a loaded state with the given request, retrying until the state update succeeds.
    public void updateEntry(PageRequest descriptor) {
        ConsumptionViewModel viewModel = ((ConsumptionPresenter) this.target).viewModel;
        AtomicStateFlow state;
        Object current;
        StateSource next;
        // The state is read, transformed and published with compareAndSet. If another writer
        // changed it in between, the loop reads it again, so no concurrent update is lost.
        do {
            state = viewModel.state;
            current = state.getValue();
            next = (StateSource) current;
            // When the state is not a loaded one, next stays equal to current, so the
            // compareAndSet writes the same value back and the loop ends unchanged.
            if (next instanceof ConsumptionLoadedState) {
                ConsumptionLoadedState loaded = (ConsumptionLoadedState) next;
                Iterator iterator = loaded.items.iterator();
                int index = 0;
                // Finds the first item whose request equals the descriptor. For requests [a, b, c]
                // and descriptor b, index ends at 1 and updateAt replaces item 1.
                while (true) {
                    if (iterator.hasNext()) {
                        if (!Intrinsics.areEqual(((ConsumptionItem) iterator.next()).getRequest(), descriptor)) {
                            index++;
                            continue;
                        }
                    } else {
                        // With no match, index becomes -1 and the loaded state is published as it
                        // was.
                        index = -1;
                    }
                    if (index >= 0) {
                        next = ConsumptionLoadedState.updateAt(loaded, descriptor, index);
                    }
                    break;
                }
            }
        } while (!state.compareAndSet(current, next));
    }

    public void markRcsThreads() {
        // ThreadLocal.set affects only the calling thread, so each tree's value is marked for this
        // thread alone.
        for (DispatchHolder tree : LogForest.trees) {
            ((ThreadLocal) tree.target).set("RCS");
        }
    }

    public float scaleBy(float value) {
        // Reads the factor's current value on every call, so a changed factor applies at once.
        return ((ScaleSource) this.target).factor.getValue() * value;
    }

    @Override
    public float velocityThreshold() {
        return 0.0f;
    }

    @Override
    public void accept(Object object) {
        Cue cue = (Cue) object;
        SubtitleWriter writer = (SubtitleWriter) this.target;
        writer.getClass();
        long startTimeUs = cue.startTimeUs;
        long durationUs = cue.durationUs;
        byte[] encoded = Pool.encode(cue.cues, durationUs);
        CueSample sample = new CueSample(startTimeUs, encoded);
        writer.samples.add(sample);
        long seekTimeUs = writer.seekTimeUs;
        // The sample is always kept in writer.samples. It is written now only when seekTimeUs
        // holds -9223372036854775807, or when the cue ends at or after the seek time.
        if (seekTimeUs != -9223372036854775807L && cue.endTimeUs < seekTimeUs) {
            return;
        }
        writer.writeSample(sample);
    }

    @Override
    public boolean isReady() {
        ((TaskDispatcher) this.target).getClass();
        return false;
    }

    @Override
    public float velocityAt(float velocity, long playTimeNanos) {
        // Integer division truncates to whole milliseconds: 150,999,999 ns gives 150 ms.
        long playTimeMs = playTimeNanos / 1000000L;
        FlingEstimate estimate = ((FlingModel) this.target).estimate(velocity);
        long durationMs = estimate.durationMs;
        // Progress is elapsed over total time, e.g. 150 ms of 300 ms gives 0.5. A non-positive
        // duration jumps straight to progress 1.
        FlingResult flingResult = SplineCurve.at(durationMs > 0L ? (float) playTimeMs / durationMs : 1.0f);
        // The coefficient times distance over duration in ms, times 1000, gives a velocity per
        // second, signed like the initial velocity.
        return Math.signum(estimate.initialVelocity) * flingResult.velocityCoefficient * estimate.distance / durationMs * 1000.0f;
    }

    @Override
    public boolean menuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        // Returning false reports the item as not handled here.
        return false;
    }

    @Override
    public RestorableState restoreState(Bundle bundle) {
        // The bundle is not read; the restored state only wraps the stored Combiner5.
        return new PollEffects((Combiner5) this.target);
    }

    // Deletes events older than the configured age after counting them per transport.
    @Override
    public Object execute() {
        EventStore store = (EventStore) ((ExecutorHolder) this.target);
        // Rows strictly older than now minus maxAgeMs go. With time 10,000 and a maximum age of
        // 3,000, timestamps below 7,000 are counted and deleted.
        long cutoff = store.clock.getTime() - store.config.maxAgeMs;
        SQLiteDatabase database = store.getDb();
        // Counting and deleting run in one transaction. If the cursor step or the delete throws,
        // endTransaction runs without setTransactionSuccessful and both are rolled back.
        database.beginTransaction();
        int deleted;
        try {
            // The same one-element argument array binds the placeholder in both the count query
            // and the delete, so both see the same cutoff.
            String[] args = new String[]{String.valueOf(cutoff)};
            Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
            Converter2 converter2 = new Converter2();
            converter2.store = store;
            EventStore.useCursor(cursor, converter2);
            deleted = database.delete("events", "timestamp_ms < ?", args);
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
        // The int count of deleted rows is returned boxed as the Object result.
        return deleted;
    }

    @Override
    public float valueAt(float value, float velocity, long playTimeNanos) {
        long playTimeMs = playTimeNanos / 1000000L;
        FlingEstimate estimate = ((FlingModel) this.target).estimate(velocity);
        long durationMs = estimate.durationMs;
        // Same progress rule as velocityAt: elapsed over total milliseconds, or 1 when the
        // duration is not positive.
        float progress = durationMs > 0L ? (float) playTimeMs / durationMs : 1.0f;
        // The offset from the start value is the estimated distance scaled by the spline's
        // distance coefficient at that progress, signed like the initial velocity.
        return Math.signum(estimate.initialVelocity) * estimate.distance * SplineCurve.at(progress).distanceCoefficient + value;
    }

    @Override
    public void bindArgs(ValueWriter valueWriter) {
        QueryArgs query = (QueryArgs) this.target;
        int count = query.argTypes.length;
        // Positions start at 1, the first SQLite bind index, so slot 0 of the typed arrays is
        // never read. Codes 1 to 5 select long, double, string, blob and null, and any other code
        // leaves the position unbound.
        for (int i = 1; i < count; ++i) {
            int argType = query.argTypes[i];
            if (argType != 1) {
                if (argType != 2) {
                    if (argType != 3) {
                        if (argType != 4) {
                            if (argType != 5) continue;
                            valueWriter.bindNull(i);
                            continue;
                        }
                        // bindBlob takes the value before the index, unlike the other bind calls.
                        valueWriter.bindBlob(query.blobArgs[i], i);
                        continue;
                    }
                    valueWriter.bindString(i, query.stringArgs[i]);
                    continue;
                }
                valueWriter.bindDouble(i, query.doubleArgs[i]);
                continue;
            }
            valueWriter.bindLong(i, query.longArgs[i]);
        }
    }

    @Override
    public FloatSpec get(int index) {
        // Index i is the spring spec for dimension i of the threshold vector. An index outside the
        // array throws ArrayIndexOutOfBoundsException.
        return ((SpringFloatSpec[]) this.target)[index];
    }

    @Override
    public long computeDuration(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        // The four compute methods pass their vectors unchanged to the wrapped TaskDispatcher.
        return ((TaskDispatcher) this.target).computeDuration(floatVector, floatVector2, floatVector3);
    }

    @Override
    public FloatVector computeVelocity(long l, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((TaskDispatcher) this.target).computeVelocity(l, floatVector, floatVector2, floatVector3);
    }

    @Override
    public void consume(long timeUs, ParsableByteArray parsableByteArray) {
        UserDataReader userDataReader = (UserDataReader) this.target;
        UiHelpers9.writeSeiPayload(timeUs, parsableByteArray, userDataReader.outputs);
    }

    @Override
    public View getView() {
        // For a holder built from a TabPage, this is the "Error loading tab" text view.
        return (TextView) this.target;
    }

    @Override
    public long durationNanos(float velocity) {
        FlingModel model = (FlingModel) this.target;
        double deceleration = model.splineDeceleration(velocity);
        // The exponent gives seconds. Times 1000 and cut to a long it gives whole milliseconds,
        // and times 1,000,000 it gives nanoseconds, so durations have millisecond resolution.
        return (long) (Math.exp(deceleration / (DecayConstants.decayExponent - 1.0)) * 1000.0) * 1000000L;
    }

    @Override
    public String getSql() {
        return ((QueryArgs) this.target).sql;
    }

    @Override
    public float targetValue(float value, float velocity) {
        FlingModel model = (FlingModel) this.target;
        double deceleration = model.splineDeceleration(velocity);
        double decayExponent = DecayConstants.decayExponent;
        double distanceScale = model.friction * model.physicalCoefficient;
        // Distance grows with friction times physicalCoefficient and with the spline deceleration,
        // raised through decayExponent / (decayExponent - 1).
        float distance = (float) (Math.exp(decayExponent / (decayExponent - 1.0) * deceleration) * distanceScale);
        // The target lies on the side of value given by the velocity's sign, so a negative
        // velocity ends below the start value.
        return Math.signum(velocity) * distance + value;
    }

    /**
     * reset, start and stop hold no state to change here, so they do nothing.
     */
    @Override
    public void reset() {
    }

    @Override
    public void onComplete(PendingTask task) {
        switch (this.type) {
            case 19: {
                // The exception is checked first, so a failed task resumes the call with a
                // ResultFailure even if it is also marked canceled. Only a canceled task without
                // an exception cancels the call.
                Exception exception = task.getException();
                if (exception == null) {
                    if (((TaskImpl) task).canceled) {
                        ((SuspendedCall) this.target).cancel(null);
                    } else {
                        ((SuspendedCall) this.target).resumeWith(task.getResult());
                    }
                } else {
                    ((SuspendedCall) this.target).resumeWith(new ResultFailure(exception));
                }
                return;
            }
            default:
                // Every tag other than 19 treats the target as an Intent and releases its wake
                // lock.
                WakeLockHelper.release((Intent) this.target);
                return;
        }
    }

    public void notifyListeners(List list, PageRequest descriptor) {
        // Forwards the loaded list and its request to the presenter's static handler.
        ConsumptionPresenter.onItemsLoaded((ConsumptionPresenter) this.target, list, descriptor);
    }

    @Override
    public FloatVector computeOffset(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((TaskDispatcher) this.target).computeOffset(floatVector, floatVector2, floatVector3);
    }

    @Override
    public FloatVector computeValue(long l, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        return ((TaskDispatcher) this.target).computeValue(l, floatVector, floatVector2, floatVector3);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        switch (this.type) {
            case 4: {
                GlobalScope scope = GlobalScope.INSTANCE;
                // Tag 4 launches a coroutine in GlobalScope on the IO dispatcher that feeds the
                // flow into the emitter. Its job goes into the cancellable that RxJava runs when
                // the subscriber disposes.
                Job job = ComposeBridge.launchJob(scope, IoDispatchers.io.plus(EmptyCoroutineContext.INSTANCE), 3, new EmitterCoroutine((Flow) this.target, observableEmitter, null), 0);
                observableEmitter.setCancellable(new EmitterCancellable(0, job));
                return;
            }
            default: {
                LambdaDispatcher onNext = new LambdaDispatcher(17, observableEmitter);
                DispatchingCallable onError = new DispatchingCallable(15, observableEmitter);
                // The other tags register onNext and onError forwarders that both write to the
                // emitter. The returned handle goes into the cancellable, so disposing the
                // subscription can reach the listener registration.
                ListenerHandle handle = ((InitializationLoop) this.target).subscribe(onNext, onError);
                observableEmitter.setCancellable(new EmitterCancellable(1, handle));
                return;
            }
        }
    }

    @Override
    public void menuModeChanged(MenuBuilder menuBuilder) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowMenuPresenter presenter = toolbar.a.t;
        // While the overflow menu is showing, the providers are not asked to prepare the menu
        // again.
        if (presenter != null && presenter.isOverflowShowing()) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed during
        // this pass are not seen until the next call.
        for (MenuProviderEntry entry : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.G.b) {
            JpWrapper jpWrapper = (JpWrapper) entry;
            jpWrapper.source.prepareMenu(menuBuilder);
        }
    }

    public void publishBatch() {
        Function2 listener = (Function2) this.target;
        synchronized (ClockSource.lock) {
            // CollectionsKt.plus builds a new list, so readers holding the old observers list
            // never see it change. Adding the same listener twice appends it twice.
            ClockSource.observers = CollectionsKt.plus((List) ClockSource.observers, listener);
        }
    }

    // Pushes a piece onto the stack of rope parts, merging smaller parts so that each depth keeps its minimum length.
    public void pushRopeLeaf(ByteSeq piece) {
        if (piece.isBalanced()) {
            int size = piece.size();
            int[] minLengths = RopeByteSeq.minLengthByDepth;
            // When the size is absent, binarySearch returns -(insertion point) - 1, and the two
            // steps below turn that into insertion point - 1. In a table 1, 2, 3, 5, 8, size 4
            // returns -4 and becomes depth 2 (minimum 3, next minimum 5).
            int depth = Arrays.binarySearch(minLengths, size);
            if (depth < 0) {
                depth++;
                depth = -depth - 1;
            }
            int nextMinLength = minLengths[depth + 1];
            Stack stack = (Stack) this.target;
            // A new piece shorter than the top's next minimum is pushed as it is. Otherwise the
            // top, and any smaller parts below it, are first merged into one left side.
            if (!stack.isEmpty() && ((ByteSeq) stack.peek()).size() < nextMinLength) {
                int minLength = minLengths[depth];
                ByteSeq merged = (ByteSeq) stack.pop();
                // Parts popped later lie earlier in the byte order, so each goes on the left to
                // keep the sequence in order.
                while (!stack.isEmpty() && ((ByteSeq) stack.peek()).size() < minLength) {
                    ByteSeq left = (ByteSeq) stack.pop();
                    merged = new RopeByteSeq(left, merged);
                }
                RopeByteSeq rope = new RopeByteSeq(merged, piece);
                // The combined rope keeps absorbing stack tops shorter than the minimum for the
                // depth above its own length, so the stack stays ordered by decreasing size.
                while (!stack.isEmpty()) {
                    int[] depthLengths = RopeByteSeq.minLengthByDepth;
                    int ropeDepth = Arrays.binarySearch(depthLengths, rope.totalLength);
                    if (ropeDepth < 0) {
                        ropeDepth++;
                        ropeDepth = -ropeDepth - 1;
                    }
                    ropeDepth++;
                    int ropeMinLength = depthLengths[ropeDepth];
                    if (((ByteSeq) stack.peek()).size() >= ropeMinLength) {
                        break;
                    }
                    ByteSeq left = (ByteSeq) stack.pop();
                    rope = new RopeByteSeq(left, rope);
                }
                stack.push(rope);
                return;
            }
            stack.push(piece);
            return;
        }
        // A piece that is not balanced must be a rope. Its left half is pushed before its right,
        // which keeps byte order, and any other type throws IllegalArgumentException.
        if (!(piece instanceof RopeByteSeq)) {
            String className = String.valueOf(piece.getClass());
            int capacity = className.length() + 49;
            String message = TextJoin.concat(new StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className);
            throw new IllegalArgumentException(message);
        }
        RopeByteSeq rope = (RopeByteSeq) piece;
        pushRopeLeaf(rope.left);
        pushRopeLeaf(rope.right);
    }

    /**
     * Tag 1 keeps only the counter as target.
     */
    public DispatchHolder(AtomicInteger atomicInteger, MixedHandler3 mixedHandler3) {
        this.type = 1;
        this.target = atomicInteger;
    }

    public DispatchHolder(Marker marker) {
        this.type = 12;
        float friction = ScrollDefaults.scrollFriction;
        FlingModel model = new FlingModel();
        model.friction = friction;
        float density = marker.getDensity();
        float decayExponent = DecayConstants.decayExponent;
        // physicalCoefficient scales with screen density, and targetValue multiplies distance by
        // it, so the same velocity travels proportionally further on a denser screen.
        model.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f;
        this.target = model;
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        switch (this.type) {
            case 8: {
                LanguagesRepository repository = (LanguagesRepository) this.target;
                // Tag 8 subscribes the emitter to the categories-languages call. The Disposable is
                // wrapped as the cancellable, so disposing the Single disposes that subscription.
                Disposable disposable = LanguagesRepository.subscribeTo(repository, repository.api.getCategoriesLanguages(), singleEmitter);
                singleEmitter.setCancellable(new DisposableCancellable(disposable, 26));
                return;
            }
            default:
                // Every other tag emits the current session token at once, without further
                // waiting.
                singleEmitter.onSuccess(((TypedHolder) this.target).getAuthState().session.token);
                return;
        }
    }

    public DispatchHolder(View view) {
        this.type = 11;
        // On SDK 30 and above the target is a NavParams whose rootView is the given view; below
        // that it is a LegacySplashInstaller.
        if (Build.VERSION.SDK_INT >= 30) {
            NavParams navParams = new NavParams(3, view);
            navParams.rootView = view;
            this.target = navParams;
        } else {
            LegacySplashInstaller legacySplashInstaller = new LegacySplashInstaller(3, view);
            this.target = legacySplashInstaller;
        }
    }

    public DispatchHolder(TabPage page) {
        this.type = 23;
        TextView textView = new TextView(page.context);
        textView.setText("Error loading tab");
        this.target = textView;
    }

    public DispatchHolder(float dampingRatio, float stiffness, FloatVector threshold) {
        this.type = 27;
        int[] switchMap = SpringTables.values;
        // With a threshold vector, each dimension gets its own spring through the tag-26
        // constructor below; without one, UniformSpringSpecs gives every dimension the same
        // damping and stiffness.
        Object specs = threshold != null ? new DispatchHolder(threshold, dampingRatio, stiffness) : new UniformSpringSpecs(dampingRatio, stiffness);
        this.target = new TaskDispatcher(17, specs);
    }

    public DispatchHolder(FloatVector threshold, float dampingRatio, float stiffness) {
        this.type = 26;
        int size = threshold.getSize();
        // One spec per dimension, each with that dimension's threshold. A size-0 vector gives an
        // empty array.
        SpringFloatSpec[] specs = new SpringFloatSpec[size];
        for (int i = 0; i < size; ++i) {
            specs[i] = new SpringFloatSpec(dampingRatio, stiffness, threshold.getFloat(i));
        }
        this.target = specs;
    }
}
