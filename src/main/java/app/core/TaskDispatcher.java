/*
 * Holds a small integer kind and four untyped slots (owner, context, items, extra), and each
 * constructor fills them differently, so every method casts the slots to the types it needs and
 * works only on an instance built by the matching constructor. The roles the code takes on are
 * ranking video formats against a viewport, queuing and running calls under overall and per-host
 * limits, adapting action-mode callbacks, and posting playback events to listeners through a
 * Handler. Further roles are driving scale and alpha animations, combining per-dimension animation
 * specs, feeding image-upload Singles, building reaction tabs on a Mobius loop, collecting
 * annotation arguments, and indexing emoji metadata. Some roles keep mutable state in the slots
 * across calls: queues, lazily created buffers and an executor.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.work.impl.WorkDatabase_Impl;

import com.spotify.betamax.player.exception.BetamaxException;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.android.MobiusAndroid;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially;
import com.spotify.mobius.coroutines.MobiusCoroutines;
import com.spotify.s4p.coverartuploadapi.impl.AwsImageUploadNetworkClient;
import com.spotify.s4p.coverartuploadapi.impl.EpisodeCoverArtUploadNetworkClient;
import com.spotify.s4p.coverartuploadapi.impl.GetCoverArtUploadSignedUrlResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * The class implements seven interfaces, but which of their methods do real work depends on the
 * constructor used; several overrides are empty, return a constant or return null.
 */
public final class TaskDispatcher implements Decoder, Value, SingleOnSubscribe, LayoutFactory, InteractivityTab, Solver, Provider2 {
    /**
     * Shared by every instance; getViewType reads its delegate back as an Integer, and it is built
     * with 200.
     */
    public static final DelegatingHandler3 DEFAULT_LIMIT = new DelegatingHandler3(200);
    /**
     * Set by each constructor to a fixed value (0, 3, 6, 9 to 12, 14 to 17) or passed in;
     * subscribe switches on it to pick 4, 7 or the default branch, and the int constructor uses 6
     * and 16 to choose which slots to allocate.
     */
    public int kind;
    /**
     * Meaning depends on the constructor: the lazily created executor for the call-queue role, the
     * platform ActionMode.Callback, the selection parameters, the animation target, or the spec
     * list shared by the vector animation methods.
     */
    public Object owner;
    /**
     * For the call-queue role it is the deque of waiting calls; elsewhere it is the Handler that
     * receives posted playback tasks, the Context, the scale interpolation, or the reused value
     * vector.
     */
    public Object context;
    /**
     * Holds the running-call deque, the listener map keyed by PlaybackKey, the action-mode wrapper
     * list, the send channel, or the reused velocity vector, depending on the role.
     */
    public Object items;
    /**
     * Holds the third deque, the menu cache, the send counter, the viewport Point override, the
     * secondary-view interpolation, or the reused end-velocity vector, depending on the role.
     */
    public Object extra;

    /**
     * Only kind and owner are set; the other three slots stay null until a method fills them.
     */
    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Works on track group i: it first finds the smallest pixel count among formats that nearly
     * fill the largest size fitting the viewport, then turns every format into a candidate flagged
     * by whether it stays within that limit. The result keeps the formats' order, so candidate k
     * matches format k and the support value iArr[k].
     */
    @Override
    public EmptyValues createLayout(int i, FormatGroup trackGroupArray, int[] iArr) {
        // items holds one int per track group, and the value for this group is handed unchanged to
        // every candidate.
        int i2 = ((int[]) this.items)[i];
        SelectionParameters trackSelectionParameters = (SelectionParameters) this.owner;
        Point point = (Point) this.extra;
        // A Point stored in extra takes precedence over the maximum width and height from the
        // selection parameters.
        int i3 = point != null ? point.x : trackSelectionParameters.maxWidth;
        int i4 = point != null ? point.y : trackSelectionParameters.maxHeight;
        boolean z = trackSelectionParameters.matchOrientation;
        // Smallest pixel count that still fills the viewport; larger formats are not preferred.
        int i5 = Integer.MAX_VALUE;
        // If either side is unbounded, no limit is computed, i5 stays at Integer.MAX_VALUE, and
        // every candidate later gets the flag true.
        if (i3 != Integer.MAX_VALUE && i4 != Integer.MAX_VALUE) {
            for (int i6 = 0; i6 < trackGroupArray.length; i6++) {
                Format2 format = trackGroupArray.formats[i6];
                int i7 = format.width;
                // Formats with a non-positive width or height are skipped here, because the aspect
                // comparison below needs both sides.
                if (i7 > 0) {
                    int i8 = format.height;
                    if (i8 > 0) {
                        int viewportWidth;
                        int viewportHeight;
                        // With matchOrientation set and the format's orientation differing from
                        // the viewport's, the viewport sides are swapped; for example a 720x1280
                        // format in a 1920x1080 viewport is compared against 1080x1920.
                        if (z && (i7 > i8) != (i3 > i4)) {
                            viewportWidth = i4;
                            viewportHeight = i3;
                        } else {
                            viewportWidth = i3;
                            viewportHeight = i4;
                        }
                        // Cross-multiplying compares aspect ratios without division: i9 >= i10
                        // means width over height for the format is at least that of the viewport,
                        // so the viewport width is the bounding side.
                        int i9 = i7 * viewportHeight;
                        int i10 = i8 * viewportWidth;
                        Point maxSize;
                        if (i9 >= i10) {
                            maxSize = new Point(viewportWidth, TracksKey.QueryDsl(i10, i7));
                        } else {
                            maxSize = new Point(TracksKey.QueryDsl(i9, i8), viewportHeight);
                        }
                        int width = format.width;
                        int pixelCount = width * i8;
                        // A 2% tolerance applies, so for a bounding width of 1920 the threshold is
                        // (int) 1881.6 = 1881; a 1880-wide format does not count as filling the
                        // viewport, and pixelCount < i5 keeps the smallest qualifying format.
                        if (width >= ((int) (maxSize.x * 0.98f)) && i8 >= ((int) (maxSize.y * 0.98f)) && pixelCount < i5) {
                            i5 = pixelCount;
                        }
                    }
                }
            }
        }
        ImmutableListBuilder immutableListBuilder = ListBuilders.newBuilder();
        for (int i11 = 0; i11 < trackGroupArray.length; i11++) {
            Format2 candidateFormat = trackGroupArray.formats[i11];
            // Formats with unknown dimensions get -1 here so the flag below can tell them apart
            // from real pixel counts.
            int pixelCount = candidateFormat.width > 0 && candidateFormat.height > 0 ? candidateFormat.width * candidateFormat.height : -1;
            // The flag is true when no limit was found, or when the pixel count is known (not -1)
            // and not above i5. An unknown pixel count gives false whenever a limit exists.
            immutableListBuilder.add(new VideoTrackCandidate(i, trackGroupArray, i11, trackSelectionParameters, iArr[i11], (String) this.context, i2, i5 == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= i5)));
        }
        return immutableListBuilder.build();
    }

    /**
     * The call must be in the given deque, and a missing one raises AssertionError instead of
     * being ignored. drainQueue runs only after the lock is released, so the freed slot is
     * refilled by a separate locked pass.
     */
    public void removeInFlight(ArrayDeque arrayDeque, Object obj) {
        synchronized (this) {
            if (!arrayDeque.remove(obj)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        drainQueue();
    }

    public void finishCall(PendingCall pendingCall) {
        // The per-host counter is lowered before the call leaves the running deque, so the
        // promotion pass started by removeInFlight already sees the host's freed slot.
        pendingCall.callsPerHost.decrementAndGet();
        removeInFlight((ArrayDeque) items, pendingCall);
    }

    /**
     * Looks up the wrapper by identity (==) with the action item, not by equals, and skips null
     * entries. When none matches, a new wrapper is appended, so repeated calls for the same item
     * return the same wrapper.
     */
    public ActionModeWrapper getOrCreateActionModeWrapper(ActionItemBase actionItem) {
        ArrayList arrayList = (ArrayList) this.items;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper actionModeWrapper = (ActionModeWrapper) arrayList.get(i);
            if (actionModeWrapper != null && actionModeWrapper.actionItem == actionItem) {
                return actionModeWrapper;
            }
        }
        ActionModeWrapper actionModeWrapper2 = new ActionModeWrapper((Context) this.context, actionItem);
        arrayList.add(actionModeWrapper2);
        return actionModeWrapper2;
    }

    public ClassDescription runWithInputs(PlatformClass platformClass, List list) {
        // Packs the class and list into ClassInputs and passes them to the function stored in
        // extra; the result is cast, so another return type fails with ClassCastException.
        return (ClassDescription) ((ClassFunction) this.extra).invoke(new ClassInputs(platformClass, list));
    }

    public List getListeners(PlaybackKey playbackKey) {
        // A key with no registered listeners yields the shared EmptyItems.INSTANCE rather than
        // null, so the post methods can iterate without a null check.
        List list = (List) ((LinkedHashMap) items).get(playbackKey);
        return list == null ? EmptyItems.INSTANCE : list;
    }

    /**
     * Hands the item to the channel in items without suspending. A closed channel rethrows its
     * stored cause, or a ClosedSendChannelException if it has none, and a failed send raises
     * IllegalStateException.
     */
    public void sendElement(SendableItem sendableItem) {
        try {
            Object obj = ((ChannelCore) items).trySend(sendableItem);
            if (obj instanceof ClosedToken) {
                Throwable th = ChannelResults.exceptionOrNull(obj);
                if (th == null) {
                    th = new ClosedSendChannelException("Channel was closed normally");
                }
                throw th;
            }
            if (obj instanceof FailedToken) {
                throw new IllegalStateException("Check failed.");
            }
            // Only the send that finds the counter at zero launches SendCoroutine on the scope in
            // owner; later sends only raise the count, so one coroutine is started per rise from
            // zero.
            if (((AtomicInteger) this.extra).getAndIncrement() == 0) {
                ComposeBridge.launchJob((ScopeHolder) this.owner, null, 0, new SendCoroutine(this, null), 3);
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw only marks for the compiler that the method
            // ends here, and the original throwable passes through unchanged.
            throw rethrow(th);
        }
    }

    public boolean onMenuItemClicked(ActionItemBase actionItem, MenuItem menuItem) {
        // The menu item must be a MenuItemModel or the cast fails; the callback in owner receives
        // the cached wrapper for the action item, so it sees the same ActionMode object on each
        // click.
        return ((ActionMode.Callback) this.owner).onActionItemClicked(getOrCreateActionModeWrapper(actionItem), new MenuItemAdapter((Context) this.context, (MenuItemModel) menuItem));
    }

    public void postEvent(PlaybackKey playbackKey, Format2 format2, long j) {
        // The timestamp is read once before the loop, so every listener gets the same time. Each
        // listener gets its own task posted to the Handler in context, so delivery happens later
        // on that Handler's thread rather than inside this call.
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = getListeners(playbackKey).iterator();
        // A new SourceInfo is built for each listener from the format's fields, and the final 1
        // selects the variant that PlaybackEventTask runs.
        while (it.hasNext()) {
            ((Handler) this.context).post(new PlaybackEventTask((PlaybackListener) it.next(), new SourceInfo(format2.x, format2.label, format2.y, format2.mimeType), j, currentTimeMillis, 1));
        }
    }

    public void postTimedEvent(PlaybackKey playbackKey, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = getListeners(playbackKey).iterator();
        // Differs from postTimedEventAlt only in the final argument to PlaybackTimeTask, 0 here
        // and 1 there.
        while (it.hasNext()) {
            ((Handler) this.context).post(new PlaybackTimeTask((PlaybackListener) it.next(), j, currentTimeMillis, 0));
        }
    }

    public void postTimedEventAlt(PlaybackKey playbackKey, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = getListeners(playbackKey).iterator();
        while (it.hasNext()) {
            ((Handler) this.context).post(new PlaybackTimeTask((PlaybackListener) it.next(), j, currentTimeMillis, 1));
        }
    }

    public boolean createActionMode(ActionItemBase actionItem, MenuModel menuBuilder) {
        // Built before the menu lookup, so the wrapper exists in items even if the callback later
        // declines the action mode.
        ActionModeWrapper orCreateActionModeWrapper = getOrCreateActionModeWrapper(actionItem);
        MenuCache menuCache = (MenuCache) this.extra;
        Menu menuAdapter = (Menu) menuCache.get(menuBuilder);
        // The menu adapter is cached per MenuModel in extra, so later calls for the same model
        // reuse the adapter instead of wrapping the model again.
        if (menuAdapter == null) {
            menuAdapter = new WrappedMenu((Context) this.context, menuBuilder);
            menuCache.put(menuBuilder, menuAdapter);
        }
        return ((ActionMode.Callback) this.owner).onCreateActionMode(orCreateActionModeWrapper, menuAdapter);
    }

    public void postErrorEvent(PlaybackKey playbackKey, BetamaxException betamaxException, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = getListeners(playbackKey).iterator();
        // Same posting pattern as postEvent, but the exception itself is the payload and the
        // variant argument is 2.
        while (it.hasNext()) {
            ((Handler) this.context).post(new PlaybackEventTask((PlaybackListener) it.next(), betamaxException, j, currentTimeMillis, 2));
        }
    }

    public void postResultEvent(PlaybackKey playbackKey, EpochValue epochValue) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = getListeners(playbackKey).iterator();
        while (it.hasNext()) {
            PlaybackListener playbackListener = (PlaybackListener) it.next();
            // Only listeners that are PlaybackTracker instances get a result task; all other
            // listeners registered for the key are skipped.
            if (playbackListener instanceof PlaybackTracker) {
                ((Handler) this.context).post(new ResultEventTask((PlaybackTracker) playbackListener, epochValue, currentTimeMillis));
            }
        }
    }

    public void postPayloadEvent(PlaybackKey playbackKey, Episode episode, EpisodeDetails episodeDetails) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = getListeners(playbackKey).iterator();
        while (it.hasNext()) {
            ((Handler) this.context).post(new EpisodeChangeTask((PlaybackListener) it.next(), episode, episodeDetails, currentTimeMillis));
        }
    }

    public void postBoundsEvent(PlaybackKey playbackKey, Format2 format2, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        Iterator it = getListeners(playbackKey).iterator();
        // The payload is a ViewKey built from the format's position, size, scale and label, with
        // variant 6.
        while (it.hasNext()) {
            ((Handler) this.context).post(new PlaybackEventTask((PlaybackListener) it.next(), new ViewKey(format2.x, format2.y, format2.width, format2.height, format2.scale, format2.label), j, currentTimeMillis, 6));
        }
    }

    /**
     * Runs in two phases: under the lock it moves eligible waiting calls from context into the
     * running deque in items, and then it hands each promoted call to the executor outside the
     * promotion lock. Calls that cannot start stay queued for a later pass.
     */
    public void drainQueue() {
        byte[] bArr = EmptyBytes.EMPTY;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            // Promote waiting calls while under the overall (64) and per-host (5) limits.
            Iterator it = ((ArrayDeque) this.context).iterator();
            while (it.hasNext()) {
                PendingCall pendingCall2 = (PendingCall) it.next();
                // The overall cap is checked before each call, so once 64 calls are running the
                // pass stops even if calls to other hosts are waiting.
                if (((ArrayDeque) this.items).size() >= 64) {
                    break;
                }
                // A call whose host already has 5 running calls is left in place while the loop
                // moves on, so a call to another host behind it can still be promoted.
                if (pendingCall2.callsPerHost.get() < 5) {
                    it.remove();
                    // The per-host count rises at promotion and falls in finishCall, so it counts
                    // running calls, not waiting ones.
                    pendingCall2.callsPerHost.incrementAndGet();
                    arrayList.add(pendingCall2);
                    ((ArrayDeque) this.items).add(pendingCall2);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.items).size();
                ((ArrayDeque) this.extra).size();
            }
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PendingCall pendingCall = (PendingCall) arrayList.get(i);
            ThreadPoolExecutor threadPoolExecutor;
            synchronized (this) {
                // The executor is created on first use under the lock. It keeps no core threads,
                // has no upper thread limit, keeps idle threads for 60 seconds and uses a
                // SynchronousQueue, so each task goes straight to an idle or new non-daemon
                // thread.
                if (((ThreadPoolExecutor) this.owner) == null) {
                    TaskBackendBuilder threadFactory = new TaskBackendBuilder();
                    threadFactory.name = EmptyBytes.THREAD_NAME_PREFIX + " Dispatcher";
                    threadFactory.daemon = false;
                    this.owner = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
                }
                threadPoolExecutor = (ThreadPoolExecutor) this.owner;
            }
            ActiveCall call = pendingCall.call;
            TaskDispatcher taskDispatcher = call.client.dispatcher;
            byte[] bArr2 = EmptyBytes.EMPTY;
            try {
                try {
                    // On success, continue skips the finishCall after the try, so the call stays
                    // counted as running until it finishes elsewhere.
                    threadPoolExecutor.execute(pendingCall);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    call.reportFailure(interruptedIOException);
                    pendingCall.callback.onFailure(call, interruptedIOException);
                }
            } catch (Throwable th) {
                call.client.dispatcher.finishCall(pendingCall);
                throw th;
            }
            call.client.dispatcher.finishCall(pendingCall);
        }
    }

    /**
     * Must run before applyAnimationProgress. It records the starting scale from the view's scaleX
     * and starting alphas from the first view of each group, and all three interpolations end at 1
     * with the loaded easing curve.
     */
    @Override
    public void prepareAnimation() {
        AnimationTarget animationTarget = (AnimationTarget) this.owner;
        View view = (View) animationTarget.view;
        PathInterpolator loadEasingInterpolator = KeyedBase.loadEasingInterpolator(view.getContext());
        this.context = new Interpolation(view.getScaleX(), 1.0f, loadEasingInterpolator);
        ArrayList arrayList = (ArrayList) animationTarget.primaryViews;
        // When a group is empty its interpolation slot is left as it was; applyAnimationProgress
        // checks the same emptiness before reading that slot.
        if (!arrayList.isEmpty()) {
            this.items = new Interpolation(((View) arrayList.get(0)).getAlpha(), 1.0f, loadEasingInterpolator);
        }
        ArrayList arrayList2 = (ArrayList) animationTarget.secondaryViews;
        if (!arrayList2.isEmpty()) {
            this.extra = new Interpolation(((View) arrayList2.get(0)).getAlpha(), 1.0f, loadEasingInterpolator);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void bindItems() {
        // owner holds the arguments gathered by addAnnotationArgument. Without a key nothing is
        // stored, and otherwise the list goes to one of two places or nowhere.
        ArrayList arrayList2 = (ArrayList) this.owner;
        Repository2 repository22 = (Repository2) this.extra;
        Key2 key22 = (Key2) this.items;
        if (key22 == null) {
            return;
        }
        TypeParameterImpl typeParameterImpl = FlowUtils.findOperatorByName(key22, (ClassDescription) repository22.descriptor);
        // When the descriptor has an operator with this key's name, the compacted argument list is
        // stored under the key together with that parameter's type, and the special "value"
        // handling below is not reached.
        if (typeParameterImpl != null) {
            HashMap map = (HashMap) repository22.resultsByKey;
            map.put(key22, new TypedListValue(SharedHelpers2.compactList(arrayList2), ((ParameterImpl) typeParameterImpl).getType()));
            return;
        }
        // Only when the presenter accepts the platform class and the key is named "value" are
        // tasks taken from the arguments. Arguments that are not TaskWrapper instances are
        // ignored, and the tasks are appended in argument order to the shared collected list.
        if (((EpisodeCommentsEffectHandler) repository22.presenter).acceptsClass((PlatformClass) repository22.platformClass) && Intrinsics.areEqual(key22.getName(), "value")) {
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : arrayList2) {
                if (obj2 instanceof TaskWrapper) {
                    arrayList.add(obj2);
                }
            }
            Collection collection = (List) repository22.collected;
            for (TaskWrapper wrapper : (ArrayList<TaskWrapper>) arrayList) {
                collection.add(wrapper.task);
            }
        }
    }

    @Override
    public Object createFactoryResult() {
        // The three providers are called in order context, items, extra each time, and their
        // results are cast to the bundle's parameter types, so a provider returning another type
        // fails here.
        Object obj = ((ExoMediaFactory) ((ExoFactoryHolder) this.owner).factory).context;
        Object createFactoryResult = ((Provider2) this.context).createFactoryResult();
        Object createFactoryResult2 = ((Provider2) this.items).createFactoryResult();
        Object createFactoryResult3 = ((Provider2) this.extra).createFactoryResult();
        return new ServiceBundle((Context) obj, (Writer2) createFactoryResult, (AssetPackStore) createFactoryResult2, (ServiceConfig) createFactoryResult3);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void applyAnimationProgress(float f) {
        // Expects prepareAnimation to have filled context and, for non-empty groups, items and
        // extra. The same scale value goes to both axes, and every view in a group takes one alpha
        // computed from that group's interpolation.
        AnimationTarget animationTarget = (AnimationTarget) this.owner;
        float valueAt = ((Interpolation) this.context).valueAt(f);
        View view = (View) animationTarget.view;
        view.setScaleX(valueAt);
        view.setScaleY(((Interpolation) this.context).valueAt(f));
        ArrayList arrayList = (ArrayList) animationTarget.primaryViews;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((View) it.next()).setAlpha(((Interpolation) this.items).valueAt(f));
            }
        }
        ArrayList arrayList2 = (ArrayList) animationTarget.secondaryViews;
        if (!arrayList2.isEmpty()) {
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                ((View) it2.next()).setAlpha(((Interpolation) this.extra).valueAt(f));
            }
        }
    }

    /**
     * Wraps the given content lambda so that it runs with the shimmer factory from extra provided
     * through LocalShimmer. When the incoming flags show that neither the lambda nor this instance
     * changed and the composer is skipping, the body is skipped, and the registered restart scope
     * re-invokes this method with the same arguments.
     */
    @Override
    public void render(ComposableLambdaImpl composableLambda2, ComposeSession composer, int i) {
        composer.startGroup(115477135);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(composableLambda2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((((i & 48) == 0 ? i2 | (composer.changed(this) ? 32 : 16) : i2) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            InjectedSource create = ThemeUtils.LocalShimmer.create((ShimmerEffectFactory) this.extra);
            UiHelpers9.slotContent(create, ComposableLambdas.rememberMemoized(190246735, new ComposableContent(composableLambda2, 22), composer), composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopeUpdate(i, 8, this, composableLambda2));
        }
    }

    /**
     * Returns the longest per-dimension duration, using the spec at the same index in owner; for
     * example durations 300 and 450 give 450, and a zero-size vector gives 0.
     */
    @Override
    public long computeDuration(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        int size = floatVector.getSize();
        long j = 0;
        for (int i = 0; i < size; i++) {
            j = Math.max(j, ((SpecList) this.owner).get(i).durationFor(floatVector.getFloat(i), floatVector2.getFloat(i), floatVector3.getFloat(i)));
        }
        return j;
    }

    /**
     * The velocity buffer in items is copied from the third vector on the first call and then
     * reused, so each call overwrites and returns the same object; a caller that keeps the result
     * across calls sees it change.
     */
    @Override
    public FloatVector computeVelocity(long j, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        if (((FloatVector) this.items) == null) {
            this.items = floatVector3.copy();
        }
        FloatVector floatVector4 = (FloatVector) this.items;
        if (floatVector4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = floatVector4.getSize();
        for (int i = 0; i < size; i++) {
            FloatVector floatVector5 = (FloatVector) this.items;
            if (floatVector5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            // The buffer's size, fixed at first use, sets how many dimensions are written, and
            // each dimension uses the spec at the same index.
            floatVector5.setFloat(i, ((SpecList) this.owner).get(i).velocityFor(j, floatVector.getFloat(i), floatVector2.getFloat(i), floatVector3.getFloat(i)));
        }
        FloatVector floatVector6 = (FloatVector) this.items;
        if (floatVector6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        return floatVector6;
    }

    @Override
    public void onAttach(DispatchHolder dispatchHolder) {
    }

    @Override
    public void onListChanged(ArrayList arrayList) {
    }

    @Override
    public int getViewType() {
        // Unboxes the delegate of the shared DEFAULT_LIMIT, so every instance returns the same
        // value.
        return ((Integer) DEFAULT_LIMIT.delegate).intValue();
    }

    /**
     * Accepts only reaction page requests. An unknown reaction name makes ReactionKind.valueOf
     * throw, and a reaction with no count in the context map, or a count of 0, gets no tab and
     * returns null.
     */
    @Override
    public TabSession createTabView(Context context, PageRequest pageRequest, int i) {
        if (!(pageRequest instanceof ReactionPageRequest)) {
            throw new IllegalStateException("Tab type unsupported");
        }
        ReactionKind valueOf = ReactionKind.valueOf(((ReactionPageRequest) pageRequest).reactionName);
        Integer num = (Integer) ((LinkedHashMap) this.context).get(valueOf);
        int intValue = num != null ? num.intValue() : 0;
        if (intValue > 0) {
            ReactionTabArgs tabArgs = ((ReactionTabComponent) this.owner).tabArgs;
            // The reaction and count are written into the shared component's tabArgs and read
            // back, so a later call changes what that shared object holds.
            tabArgs.reaction = valueOf;
            tabArgs.count = intValue;
            ReactionTabComponent component = tabArgs.component;
            ReactionTabBinder binder = new ReactionTabBinder(component.host);
            int count = tabArgs.count;
            ReactionKind reaction = tabArgs.reaction;
            if (reaction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reaction");
                throw null;
            }
            ReactionTabUpdate update = ReactionTabUpdate.INSTANCE;
            BackgroundContext backgroundContext = DispatcherHolder.DEFAULT;
            EffectLoader loader = new EffectLoader(6, component.loaderSource, component.loaderArgument);
            // Effects of type ReactionEffect are handled one at a time by a handler around the
            // loader, and the loop runs its effects on the default background context.
            CoroutinesSubtypeEffectHandlerBuilder builder = MobiusHelpers.subtypeEffectHandler(MobiusCoroutines.a);
            CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder$ExecutionPolicy$RunSequentially<>();
            ReactionEffectHandler effectHandler = new ReactionEffectHandler(loader);
            builder.a(KClassLookup.factory.classFor(ReactionEffect.class), sequentially.a(effectHandler));
            MobiusLoop.Builder loopBuilder = Mobius.loop(update, builder.b(backgroundContext));
            // The controller is tagged with the reaction's name and starts from a model in the
            // initial loading state.
            MobiusLoop.Controller controller = MobiusAndroid.controller(MobiusHelpers.tagged("ReactionTab" + reaction.name(), loopBuilder),
                    new ReactionTabModel(reaction, InitialLoadState.INSTANCE), ReactionTabInit.INSTANCE);
            ReactionTabViews views = new ReactionTabViews(context);
            return new ReactionTabSession(context, count, reaction, controller, views, binder);
        }
        return null;
    }

    @Override
    public void addAnnotationArgument(Object obj) {
        ArrayList arrayList = (ArrayList) this.owner;
        Key2 key2 = (Key2) this.items;
        // Each argument becomes one node; when conversion yields null, an ErrorArgument naming the
        // key is added instead, so the list always grows by exactly one element per call.
        DualContentTypeViewHolder schema = ModuleRegistry.kind7.toNode(obj, (ParseContext) ((EpisodeCommentsEffectHandler) this.context).episodeId);
        if (schema == null) {
            StringBuilder stringBuilder = new StringBuilder("Unsupported annotation argument: ");
            stringBuilder.append(key2);
            schema = new ErrorArgument(stringBuilder.toString());
        }
        arrayList.add(schema);
    }

    @Override
    public void onSessionReset(int i, TabSession tabSession) {
        tabSession.reset();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setCallback(Function1 callback1) {
    }

    @Override
    public FloatVector computeOffset(FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        // Same lazy reuse as computeVelocity but with the buffer in extra; it fills each dimension
        // with endVelocityFor, and the buffer is copied from the third vector on first use.
        if (((FloatVector) this.extra) == null) {
            this.extra = floatVector3.copy();
        }
        FloatVector floatVector4 = (FloatVector) this.extra;
        if (floatVector4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        int size = floatVector4.getSize();
        for (int i = 0; i < size; i++) {
            FloatVector floatVector5 = (FloatVector) this.extra;
            if (floatVector5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            }
            floatVector5.setFloat(i, ((SpecList) this.owner).get(i).endVelocityFor(floatVector.getFloat(i), floatVector2.getFloat(i), floatVector3.getFloat(i)));
        }
        FloatVector floatVector6 = (FloatVector) this.extra;
        if (floatVector6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        }
        return floatVector6;
    }

    @Override
    public void setPages(List list) {
    }

    @Override
    public FloatVector computeValue(long j, FloatVector floatVector, FloatVector floatVector2, FloatVector floatVector3) {
        // Same lazy reuse with the buffer in context, filled by valueAt; unlike the other two
        // buffers it is first copied from the first vector, and the three buffers are separate, so
        // the methods do not overwrite each other.
        if (((FloatVector) this.context) == null) {
            this.context = floatVector.copy();
        }
        FloatVector floatVector4 = (FloatVector) this.context;
        if (floatVector4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = floatVector4.getSize();
        for (int i = 0; i < size; i++) {
            FloatVector floatVector5 = (FloatVector) this.context;
            if (floatVector5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            floatVector5.setFloat(i, ((SpecList) this.owner).get(i).valueAt(j, floatVector.getFloat(i), floatVector2.getFloat(i), floatVector3.getFloat(i)));
        }
        FloatVector floatVector6 = (FloatVector) this.context;
        if (floatVector6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return floatVector6;
    }

    @Override
    public Bundle serialize() {
        return null;
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        // Each branch starts one network request and registers a cancellable that disposes its
        // subscription when the emitter is disposed. Kind 4 uploads through the session helper,
        // kind 7 requests a signed upload URL, and every other kind uploads through the uploader's
        // session.
        switch (this.kind) {
            case 4: {
                ImageUploadSession imageUploadSession = (ImageUploadSession) this.owner;
                AwsImageUploadNetworkClient client = (AwsImageUploadNetworkClient) ComposeUtils.createSecondaryService(imageUploadSession.services, AwsImageUploadNetworkClient.class);
                ImagePayload payload = (ImagePayload) this.extra;
                Disposable disposable = ImageUploadSession.subscribeUpload(imageUploadSession, client.uploadImage((String) this.context, (String) this.items, payload), singleEmitter);
                singleEmitter.setCancellable(new DisposableCancellable(disposable, 10));
                return;
            }
            case 7: {
                EpisodeCoverArtUploader episodeCoverArtUploader = (EpisodeCoverArtUploader) this.owner;
                EpisodeCoverArtUploadNetworkClient client = episodeCoverArtUploader.client;
                String str2 = (String) this.items;
                // A null value in items is sent as an empty string.
                String str = str2 == null ? "" : str2;
                String str3 = (String) this.extra;
                Single<GetCoverArtUploadSignedUrlResponse> signedUploadUrl = client.getSignedUploadUrl((String) this.context, str, str3);
                EmitterConsumer2 successConsumer = new EmitterConsumer2(singleEmitter, 12);
                EmitterConsumer2 errorConsumer = new EmitterConsumer2(singleEmitter, 13);
                // The two consumers built on the emitter are passed as the background subscriber's
                // callbacks, so the request's outcome reaches the emitter from there.
                Disposable disposable = ((BackgroundSubscriber) episodeCoverArtUploader.session).subscribeInBackground(signedUploadUrl, successConsumer, errorConsumer);
                singleEmitter.setCancellable(new DisposableCancellable(disposable, 15));
                return;
            }
            default: {
                EpisodeCoverArtUploader episodeCoverArtUploader = (EpisodeCoverArtUploader) this.owner;
                AwsImageUploadNetworkClient awsImageUploadNetworkClient = (AwsImageUploadNetworkClient) ComposeUtils.createSecondaryService(episodeCoverArtUploader.session, AwsImageUploadNetworkClient.class);
                ImagePayload payload = (ImagePayload) this.extra;
                Single<ImageUploadResult> single = awsImageUploadNetworkClient.uploadImage((String) this.context, (String) this.items, payload);
                EmitterConsumer2 successConsumer = new EmitterConsumer2(singleEmitter, 12);
                EmitterConsumer2 errorConsumer = new EmitterConsumer2(singleEmitter, 13);
                Disposable disposable = ((BackgroundSubscriber) episodeCoverArtUploader.session).subscribeInBackground(single, successConsumer, errorConsumer);
                singleEmitter.setCancellable(new DisposableCancellable(disposable, 18));
                return;
            }
        }
    }

    @Override
    public void addClassKey(PlatformClass platformClass, Key2 key2) {
        ((ArrayList) this.owner).add(new ClassKeyPair(platformClass, key2));
    }

    @Override
    public ArgumentSubscriber createSubscription(PlatformClass platformClass) {
        // The same new list is given to the repository and to the returned adapter, so arguments
        // the repository gathers are visible through the adapter.
        ArrayList list = new ArrayList();
        DefaultSource defaultSource = DefaultsHolder.DEFAULT;
        EpisodeCommentsEffectHandler handler = (EpisodeCommentsEffectHandler) this.context;
        // Resolves the class descriptor through the handler's parse context and loader, falling
        // back as resolveOrFallback decides.
        ClassDescription descriptor = Objects2.resolveOrFallback((ParseContext) handler.episodeId, platformClass, (TaskDispatcher) handler.loader);
        Repository2 repository22 = new Repository2(handler, descriptor, platformClass, list, defaultSource);
        return new ViewAdapter(repository22, this, list);
    }

    @Override
    public void addCacheKey(CacheKey cacheKey) {
        ((ArrayList) this.owner).add(new CacheEntry(cacheKey));
    }

    @Override
    public Object selectReactionTab(int i, PageRequest pageRequest) {
        if (!(pageRequest instanceof ReactionPageRequest)) {
            throw new IllegalStateException("Tab type unsupported");
        }
        ReactionType reactionType;
        // The reaction's ordinal picks the matching reaction type, and an ordinal above 5 throws
        // NoWhenBranchMatchedException.
        switch (ReactionKind.valueOf(((ReactionPageRequest) pageRequest).reactionName).ordinal()) {
            case 0:
                reactionType = ReactionType.REACTION_UNSPECIFIED;
                break;
            case 1:
                reactionType = ReactionType.REACTION_LIKE;
                break;
            case 2:
                reactionType = ReactionType.REACTION_DISLIKE;
                break;
            case 3:
                reactionType = ReactionType.REACTION_LAUGH;
                break;
            case 4:
                reactionType = ReactionType.REACTION_SAD;
                break;
            case 5:
                reactionType = ReactionType.REACTION_OPEN_MOUTH;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String name = reactionType.name();
        Integer position = i;
        DebugSettings debugSettings = (DebugSettings) this.items;
        PathBuilder pathBuilder = ((EventSourceHolder) debugSettings.eventSource).pathFactory.newBuilder();
        // The path element records the tab's reaction type name, the entity URI from the debug
        // settings and the tab position.
        PathElement pathElement = new PathElement("reaction_tab", name, (String) debugSettings.entityUri, position, null);
        ((ArrayList) pathBuilder.elements).add(pathElement);
        pathBuilder.built = false;
        EventPath eventPath = pathBuilder.build();
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.path = eventPath;
        // Builds a "ui_reveal" interaction with action "hit" and version 1, stamped with the
        // current time, and publishes it with false; the method always returns null.
        eventBuilder.timestamp = System.currentTimeMillis();
        EventDefaults defaults = EventDefaults.DEFAULT;
        InteractionBuilder interaction = Interactions.newInteraction();
        interaction.type = "ui_reveal";
        interaction.action = "hit";
        interaction.version = 1;
        eventBuilder.interaction = interaction.build();
        InteractionEvent event = (InteractionEvent) eventBuilder.build();
        ((EventPublisher) debugSettings.publisher).publish(event, false);
        return null;
    }

    @Override
    public void onEvent(Object obj) {
        // The cast fails with ClassCastException for any other payload type; no other work is
        // done.
        EventPayload eventPayload = (EventPayload) obj;
    }

    /**
     * Fills all five fields directly, so the caller chooses both the kind and what each slot
     * holds.
     */
    public TaskDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.owner = obj;
        this.context = obj2;
        this.items = obj3;
        this.extra = obj4;
    }

    public TaskDispatcher(Registry registry, ParseScope parseScope) {
        this.kind = 11;
        this.owner = registry;
        this.context = parseScope;
        // The two callbacks wrap this instance with 0 and 1 and are created before the constructor
        // returns. The registry, which must also be an ItemFactory, produces the values stored in
        // items and extra.
        ItemCallback itemCallback = new ItemCallback(this, 0);
        ItemFactory itemFactory = (ItemFactory) registry;
        this.items = itemFactory.create(itemCallback);
        this.extra = itemFactory.create(new ItemCallback(this, 1));
    }

    public TaskDispatcher(int i) {
        this.kind = i;
        // Kind 6 allocates the three deques that drainQueue and finishCall use, and kind 16 sets
        // up counters, a SparseArray and a slot holder; any other kind leaves all four slots null.
        switch (i) {
            case 6:
                this.context = new ArrayDeque();
                this.items = new ArrayDeque();
                this.extra = new ArrayDeque();
                break;
            case 16:
                this.owner = new IntCounter(0);
                this.context = new SparseArray();
                this.items = new SlotHolder(null);
                this.extra = new IntCounter(0);
                break;
            default:
                return;
        }
    }

    public TaskDispatcher(ScopeHolder scopeHolder, LambdaDispatcher lambdaDispatcher, ReactiveConfig reactiveConfig) {
        this.kind = 14;
        this.owner = scopeHolder;
        this.context = reactiveConfig;
        // The channel is unbounded (capacity Integer.MAX_VALUE), so sendElement's trySend does not
        // fail for lack of room; the counter in extra decides when the sending coroutine starts.
        this.items = Strings.createChannel$default(Integer.MAX_VALUE, 0, 6);
        this.extra = new AtomicInteger(0);
        ModuleRegistry key = ModuleRegistry.KEY;
        JobHandle jobHandle = (JobHandle) scopeHolder.deferreds.get(key);
        // A listener is attached only when the scope already has a job under the registry key;
        // otherwise none is registered.
        if (jobHandle != null) {
            jobHandle.addListener(new EventActionLambda(9, lambdaDispatcher, this));
        }
    }

    public TaskDispatcher(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.owner = workDatabase_Impl;
        // Keeps one insert adapter and two statements bound to the given database for later use.
        this.context = new DaoInsertAdapter(workDatabase_Impl, 4);
        this.items = new DaoStatement(workDatabase_Impl, 2);
        this.extra = new DaoStatement(workDatabase_Impl, 3);
    }

    public TaskDispatcher(TabList tabList, Handler handler, PlaceholderImpl placeholderImpl) {
        this.kind = 12;
        this.owner = tabList;
        this.context = handler;
        // items maps PlaybackKey to listener lists, which getListeners reads; the Handler in
        // context receives every posted playback task.
        this.items = new LinkedHashMap();
        this.extra = new LinkedHashMap();
    }

    public TaskDispatcher(Typeface typeface, MetadataBuffer metadataBuffer) {
        this.kind = 10;
        this.extra = typeface;
        this.owner = metadataBuffer;
        this.items = new PathTree(1024);
        // Length of the metadata vector.
        int offset = metadataBuffer.offset(6);
        int i2;
        if (offset != 0) {
            int i = offset + metadataBuffer.position;
            int vectorStart = ((ByteBuffer) metadataBuffer.buffer).getInt(i) + i;
            i2 = ((ByteBuffer) metadataBuffer.buffer).getInt(vectorStart);
        } else {
            i2 = 0;
        }
        // Two chars per entry leave room for a surrogate pair, because Character.toChars writes
        // two chars for a supplementary code point and one otherwise.
        this.context = new char[(i2 * 2)];
        int offset2 = metadataBuffer.offset(6);
        int count;
        if (offset2 != 0) {
            int i = offset2 + metadataBuffer.position;
            int vectorStart = ((ByteBuffer) metadataBuffer.buffer).getInt(i) + i;
            count = ((ByteBuffer) metadataBuffer.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EmojiEntry emojiEntry = new EmojiEntry(this, index);
            TagKeyIterator accessor = emojiEntry.getAccessor();
            int idOffset = accessor.getShortAt(4);
            // An absent id field reads as 0.
            int id = idOffset != 0 ? ((ByteBuffer) accessor.backing).getInt(idOffset + accessor.bufferPosition) : 0;
            // Each entry occupies two chars of the lookup array.
            Character.toChars(id, (char[]) this.context, index * 2);
            TagKeyIterator accessor2 = emojiEntry.getAccessor();
            int lengthOffset = accessor2.getShortAt(16);
            int length;
            if (lengthOffset != 0) {
                int i = lengthOffset + accessor2.bufferPosition;
                int vectorStart = ((ByteBuffer) accessor2.backing).getInt(i) + i;
                length = ((ByteBuffer) accessor2.backing).getInt(vectorStart);
            } else {
                length = 0;
            }
            // An entry whose code point sequence is empty or absent is rejected, so every inserted
            // entry covers at least index 0.
            UiHelpers2.checkArgument("invalid metadata codepoint length", length > 0);
            TagKeyIterator accessor3 = emojiEntry.getAccessor();
            int lengthOffset2 = accessor3.getShortAt(16);
            int length2;
            if (lengthOffset2 != 0) {
                int i = lengthOffset2 + accessor3.bufferPosition;
                int vectorStart = ((ByteBuffer) accessor3.backing).getInt(i) + i;
                length2 = ((ByteBuffer) accessor3.backing).getInt(vectorStart);
            } else {
                length2 = 0;
            }
            ((PathTree) this.items).insert(emojiEntry, 0, length2 - 1);
        }
    }

    public TaskDispatcher(Context context) {
        this.kind = 9;
        // Stores the application context rather than the given one, so the instance does not hold
        // on to a shorter-lived Context.
        this.owner = context.getApplicationContext();
        this.context = ImageLoaderDefaults.DEFAULT;
        this.items = null;
        this.extra = new ObjectPool();
    }

    public TaskDispatcher(Context context, ActionMode.Callback callback) {
        this.kind = 15;
        this.context = context;
        // items and extra start empty and fill lazily through getOrCreateActionModeWrapper and
        // createActionMode.
        this.owner = callback;
        this.items = new ArrayList();
        this.extra = new MenuCache(0);
    }

    public TaskDispatcher(EpisodeCommentsEffectHandler episodeCommentsEffectHandler, Key2 key2, Repository2 repository2) {
        this.kind = 3;
        this.context = episodeCommentsEffectHandler;
        this.items = key2;
        this.extra = repository2;
        // owner starts as an empty list that addAnnotationArgument appends to and bindItems reads.
        this.owner = new ArrayList();
    }

    public TaskDispatcher(InstallerHost installerHost) {
        // Delegates to the two-argument constructor with kind 17 and an installer that wraps the
        // host.
        this(17, new LegacySplashInstaller(16, installerHost));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // without being declared; the method never returns, and its return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
