package app.core;

import androidx.compose.ui.text.LinkAnnotation.Clickable;
import androidx.compose.ui.text.TextLinkStyles;

import androidx.media3.common.util.Assertions;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import fm.anchor.android.R;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import kotlin.NoWhenBranchMatchedException;

/**
 * PodcastUiHelpers' members that need classes no compiled file holds, moved out of PodcastUiHelpers verbatim so that the rest of it
 * compiles; each member goes back to PodcastUiHelpers when what it names is in.
 */
public abstract class PodcastUiHelpersRest extends PodcastUiHelpers {
    /**
     * Throws the job's cancellation exception when the context holds a job that is no longer
     * active. A context with no job under ModuleRegistry.kind23, or with an active one, returns
     * normally, so long work can call this between steps and stop at the first one after
     * cancellation.
     */
    public static final void ensureActive(JobContext context) {
        JobHandle job = (JobHandle) context.get(ModuleRegistry.kind23);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }
    /**
     * Collects into one HashSet the elements of the iterables that each holder's value() yields,
     * so an element present under several holders appears once. An empty input gives an empty set.
     */
    public static final HashSet flattenToSet(Iterable iterable) {
        HashSet set = new HashSet<>();
        // The loop casts each element to ValueHolder; an element of any other type throws
        // ClassCastException.
        for (ValueHolder holder : (Iterable<ValueHolder>) iterable) {
            Iterable values = (Iterable) holder.value();
            // A null from any holder makes the whole result null, not a partial set, even though
            // earlier holders were already added: holders yielding [a], null and [b] give null
            // rather than {a}.
            if (values == null) {
                return null;
            }
            CollectionAddKt.addAll(values, set);
        }
        return set;
    }
    /**
     * Picks a formatter from the stat's source type, compared by identity: consumption hours go
     * through UiHelpers7.formatHours, followers (either the SpotifyKpiType or the StatType
     * constant) through formatCount with a leading "+" for a positive count, the two UNKNOWN
     * constants give "--", and every other type gets plain formatCount.
     */
    public static final String formatKpiValue(KpiStat stat) {
        KpiType type = stat.source.type();
        SpotifyKpiType consumptionHours = SpotifyKpiType.SPOTIFY_CONSUMPTION_HOURS;
        ParcelableState3 data = stat.data;
        if (type == consumptionHours) {
            // Consumption hours return here, before the followers and unknown checks are reached.
            return UiHelpers7.formatHours(data.value, null, 5);
        }
        if (type != SpotifyKpiType.SPOTIFY_FOLLOWERS && type != StatType.SPOTIFY_FOLLOWERS) {
            if (type != PlayerMode.UNKNOWN && type != StatType.UNKNOWN) {
                return UiHelpers7.formatCount(data.value);
            }
            // Only PlayerMode.UNKNOWN and StatType.UNKNOWN reach "--", so formatCount is not asked
            // to format those values.
            return "--";
        }
        // A value for which toIntOrNull gives null counts as 0 and so gets no sign: "12" becomes
        // "+" followed by formatCount("12"), while "0", "-3" or "1.5" go to formatCount unchanged.
        Integer parsed = StringNumbers.toIntOrNull(data.value);
        int count = parsed != null ? parsed.intValue() : 0;
        String value = data.value;
        if (count > 0) {
            return "+".concat(UiHelpers7.formatCount(value));
        }
        return UiHelpers7.formatCount(value);
    }
    /**
     * Chooses a foreground for content drawn on color: the theme's primary text color when its
     * contrast ratio against color, computed from both luminances, reaches 4.5, otherwise the
     * surface accent color. The two branches open groups with different keys, so the composer can
     * tell which branch ran last time, and each reads the theme inside its own group before the
     * outer group is closed.
     */
    public static final long resolveContrastColor(long color, Composer composer) {
        composer.startReplaceGroup(987909009);
        long result;
        // The comparison uses >=, so a ratio of exactly 4.5 still keeps the primary text color.
        if (ColorMath.contrastRatio(ColorConvert.luminance(AppTheme.colors(composer).text.primary),
                ColorConvert.luminance(color)) >= 4.5) {
            composer.startReplaceGroup(1681669646);
            TextColors text = AppTheme.colors(composer).text;
            composer.endReplaceGroup();
            result = text.primary;
        } else {
            composer.startReplaceGroup(1681710504);
            SurfaceColors surface = AppTheme.colors(composer).surface;
            composer.endReplaceGroup();
            result = surface.accent;
        }
        composer.endReplaceGroup();
        return result;
    }
    /**
     * Returns a TypedValue3 around the view's autofill id on API 26 and above, where
     * View.getAutofillId exists; on older versions it returns null, which callers must handle.
     */
    public static TypedValue3 getAutofillWrapper(View view) {
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId autofillId = view.getAutofillId();
            return new TypedValue3(autofillId);
        }
        return null;
    }
    /**
     * Builds a range from the start offset to the end offset that layoutInfo reports for the item
     * at index; index must be an item layoutInfo knows.
     */
    public static final PlatformClass getItemOffsetRange(ItemLayoutInfo layoutInfo, int index) {
        return ProcessorHub.rangeOf(layoutInfo.startOffset(index), layoutInfo.endOffset(index));
    }
    /**
     * Same lookup as ensureActive, but a context without a job is an error here: it throws
     * IllegalStateException naming the context instead of returning null.
     */
    public static final JobHandle requireJob(JobContext context) {
        JobHandle job = (JobHandle) context.get(ModuleRegistry.kind23);
        if (job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + context).toString());
        }
        return job;
    }
    /**
     * Wraps the span that layoutInfo reports for the item at index in a Key2.
     */
    public static final Key2 getItemSpan(ItemLayoutInfo layoutInfo, int index) {
        return Key2.of(layoutInfo.span(index));
    }
    /**
     * Walks up from start's layout node: while the node's parent has a lookaheadRoot, it moves to
     * that lookaheadRoot and checks again; once the parent is null or has none, it returns the
     * coordinates of the current node's outer coordinator.
     */
    public static final LayoutCoordinatesNode findRootNode(LayoutCoordinatesNode start) {
        TreeNode node = start.delegate.layoutNode;
        while (true) {
            TreeNode parent = node.parent();
            // A null parent and a parent without a lookaheadRoot both end the walk at the current
            // node.
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                // The outer coordinator is cast to PageEvent; any other type throws
                // ClassCastException.
                return ((PageEvent) node.nodes.outerCoordinator).coordinates();
            }
            node.parent();
            node = node.parent().lookaheadRoot;
        }
    }
    /**
     * Registers handler to run on completion or cancellation of job and returns a handle for
     * removing it. A JobImpl attaches the handler directly; any other JobHandle gets
     * invokeOnCompletion with handler.onCancelling() as its first flag and an EventHandlerTask
     * adapter that forwards to the handler's invoke(Throwable).
     */
    public static final JobDisposable invokeOnJobCancel(JobHandle job, boolean invokeImmediately, CompletionCallback handler) {
        if (job instanceof JobImpl) {
            return ((JobImpl) job).attachHandler(invokeImmediately, handler);
        }
        return job.invokeOnCompletion(handler.onCancelling(), invokeImmediately, new EventHandlerTask(1, handler,
                CompletionCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 16));
    }
    /**
     * Reports whether the context's job is active; a context with no job counts as active, so code
     * running outside any job carries on.
     */
    public static final boolean isJobActive(JobContext context) {
        JobHandle job = (JobHandle) context.get(ModuleRegistry.kind23);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }
    /**
     * Measures the children measurables[startIndex, endIndex) of one row or column line in two
     * passes, then places them. Pass one measures each child whose weight is not positive, giving
     * it at most the main-axis space still free, and adds its size plus the gap after it to
     * fixedSpace. Pass two splits what is left of the target size among the weighted children in
     * proportion to their weights. Alignment-line extents are then gathered if any child asked for
     * them, the line's sizes are fixed and policy places the children.
     */
    public static final LayoutResult measureWeightedFlow(RowColumnMeasurePolicy policy, int mainAxisMin,
            int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, MeasuringScope scope, List measurables,
            PlacedItem[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int currentLineIndex) {
        // Spacing is widened to long so that (weighted children - 1) * spacing in pass two is
        // computed without int overflow.
        long spacingLong = spacing;
        // mainAxisSizes is indexed from 0, so child index maps to index - startIndex; endIndex
        // must not be below startIndex.
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        // anyAlignBy is a 0/1 flag set once a child's cross alignment is a CenterCrossAlignment;
        // from then on it stays 1 for the rest of the loop.
        int anyAlignBy = 0;
        int fixedSpace = 0;
        // lastSpacing keeps the gap added after the most recent fixed child, so it can be taken
        // back when no weighted child follows.
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        for (int index = startIndex; index < endIndex; index++) {
            // weightDataOf reads the child's parent data as WeightData, which can be null, and
            // weightOf turns it into the weight used below.
            MeasurableItem child = (MeasurableItem) measurables.get(index);
            WeightData parentData = AudioUiHelpers.weightDataOf(child);
            float weight = AudioUiHelpers.weightOf(parentData);
            if (anyAlignBy == 0) {
                CrossAlignment alignment;
                if (parentData != null) {
                    alignment = parentData.crossAxisAlignment;
                } else {
                    alignment = null;
                }
                // A null alignment, or one that is not a CenterCrossAlignment, leaves the flag at
                // 0.
                if (alignment != null ? !(alignment instanceof CenterCrossAlignment) : true) {
                    anyAlignBy = 0;
                } else {
                    anyAlignBy = 1;
                }
            } else {
                anyAlignBy = 1;
            }
            // A child with positive weight is not measured in this pass; only its weight and the
            // count are recorded.
            if (weight > 0.0F) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                // A placeable already present in placeables is reused as it is, and its size is
                // taken without measuring it again.
                PlacedItem placeable = placeables[index];
                // remaining is the main-axis space not yet taken by earlier fixed children and
                // their gaps; it turns negative once they overflow.
                int remaining = mainAxisMax - fixedSpace;
                if (placeable == null) {
                    int availableMain;
                    // An unbounded main axis stays unbounded for the child; otherwise the child's
                    // maximum is remaining clamped at 0, so after an overflow later children get a
                    // maximum of 0, not a negative one.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        availableMain = Integer.MAX_VALUE;
                    } else {
                        availableMain = remaining < 0 ? 0 : remaining;
                    }
                    // Fixed children get a main minimum of 0 and the line's full cross maximum;
                    // the last flag is false here and true for weighted children in pass two.
                    placeable = child.measure(policy.createConstraints(0, availableMain, crossAxisMax, false));
                }
                int mainSize = policy.mainAxisSize(placeable);
                int crossSize = policy.crossAxisSize(placeable);
                mainAxisSizes[index - startIndex] = mainSize;
                // The gap after a child shrinks to whatever is left: with mainAxisMax 100, spacing
                // 8 and one child 95 wide, leftover is 5, so lastSpacing is 5 and fixedSpace
                // becomes 100 instead of 103.
                int leftover = remaining - mainSize;
                if (leftover < 0) {
                    leftover = 0;
                }
                lastSpacing = Math.min(spacing, leftover);
                fixedSpace += mainSize + lastSpacing;
                // The cross extent only grows; it ends as the largest cross size among all
                // children measured.
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                // Storing the placeable marks the index as measured, and pass two relies on that
                // to tell fixed children from weighted ones.
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        // With no weighted children the gap after the last fixed child is removed, so n children
        // carry n - 1 gaps.
        if (weightChildrenCount == 0) {
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Weighted children add their own gaps: k of them add (k - 1) * spacing.
            long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            // The target is mainAxisMax, or mainAxisMin when the maximum is unbounded, so weighted
            // children in an unbounded line share only the minimum. What fixed children and all
            // gaps used is taken off it.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace
                    - totalSpacing;
            // When fixed children already fill or overflow the target, weighted ones share 0 and
            // are each measured with a main size of 0.
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // weightUnitSpace is the size of one unit of weight. The loop below takes each child's
            // rounded share off remainingToTarget, leaving only the pixels that rounding lost or
            // gained: with 100 left and three children of weight 1, each share is round(33.33) =
            // 33 and remainingToTarget ends at 1.
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int index = startIndex; index < endIndex; index++) {
                remainingToTarget -= (long) Math.round(AudioUiHelpers.weightOf(
                        AudioUiHelpers.weightDataOf((MeasurableItem) measurables.get(index))) * weightUnitSpace);
            }
            int weightedMainSize = 0;
            // Entries still null here are exactly the weighted children, since pass one filled
            // every other index.
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    MeasurableItem child = (MeasurableItem) measurables.get(index);
                    WeightData parentData = AudioUiHelpers.weightDataOf(child);
                    float weight = AudioUiHelpers.weightOf(parentData);
                    // A null entry whose weight is not positive is reported through illegalState,
                    // since the split above gave it no share.
                    if ((weight > 0.0F ? 1 : 0) == 0) {
                        PreconditionsHelper.illegalState("All weights <= 0 should have placeables");
                    }
                    // The rounding remainder is handed out one pixel per child, moving toward 0:
                    // in the 100 / 3 example the first weighted child gets 33 + 1 = 34 and the
                    // next two 33, so the three add up to 100. A negative remainder takes a pixel
                    // off instead, and Math.max keeps a child from going below 0.
                    int signum = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) signum;
                    int childMain = Math.max(0, Math.round(weightUnitSpace * weight) + signum);
                    // With fill set (a child without parent data counts as fill) the child gets
                    // childMain as both minimum and maximum; otherwise its minimum is 0 and it may
                    // measure smaller than its share.
                    PlacedItem placeable = child.measure(policy.createConstraints(
                            (parentData != null ? parentData.fill : true) && childMain != Integer.MAX_VALUE ? childMain : 0,
                            childMain, crossAxisMax, true));
                    int mainSize = policy.mainAxisSize(placeable);
                    int crossSize = policy.crossAxisSize(placeable);
                    mainAxisSizes[index - startIndex] = mainSize;
                    // weightedMainSize sums the sizes children actually measured, which can be
                    // smaller than their shares when fill is off.
                    weightedMainSize += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            // weightedSpace is the weighted children's measured sizes plus their gaps, clamped
            // first to 0 and then to at most mainAxisMax - fixedSpace.
            weightedSpace = (int) (weightedMainSize + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int afterAlignmentLine;
        int beforeAlignmentLine;
        // Alignment-line extents are collected only when pass one set anyAlignBy; otherwise both
        // stay 0 and leave the cross size to the children's sizes and crossAxisMin.
        if (anyAlignBy != 0) {
            beforeAlignmentLine = 0;
            afterAlignmentLine = 0;
            for (int index = startIndex; index < endIndex; index++) {
                // Every entry in the range is non-null by now: pass one filled the fixed children
                // and pass two the weighted ones.
                PlacedItem placeable = placeables[index];
                Object data = placeable.parentData();
                WeightData parentData;
                if (data instanceof WeightData) {
                    parentData = (WeightData) data;
                } else {
                    parentData = null;
                }
                CrossAlignment alignment;
                if (parentData != null) {
                    alignment = parentData.crossAxisAlignment;
                } else {
                    alignment = null;
                }
                Integer linePosition;
                if (alignment != null) {
                    linePosition = alignment.alignmentLinePosition(placeable);
                } else {
                    linePosition = null;
                }
                // A child whose alignment gives no position adds nothing. A position of
                // Integer.MIN_VALUE counts as 0 before the line and the child's whole cross size
                // after it. With positions 10 and 4 and cross sizes 30 and 20, before becomes 10
                // and after max(20, 16) = 20, so the cross size is at least 30.
                if (linePosition != null) {
                    int position = linePosition.intValue();
                    int crossSize = policy.crossAxisSize(placeable);
                    beforeAlignmentLine = Math.max(beforeAlignmentLine,
                            position != Integer.MIN_VALUE ? linePosition.intValue() : 0);
                    if (position == Integer.MIN_VALUE) {
                        position = crossSize;
                    }
                    afterAlignmentLine = Math.max(afterAlignmentLine, crossSize - position);
                }
            }
        } else {
            afterAlignmentLine = 0;
            beforeAlignmentLine = 0;
        }
        // The main size is fixed plus weighted space, clamped at 0 and raised to mainAxisMin; the
        // cross size is the largest of the tallest child, crossAxisMin and the two alignment
        // extents added together.
        int mainAxisLayoutSize = fixedSpace + weightedSpace;
        int mainAxisSize = Math.max(mainAxisLayoutSize < 0 ? 0 : mainAxisLayoutSize, mainAxisMin);
        int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterAlignmentLine + beforeAlignmentLine));
        // policy fills mainAxisPositions from the sizes for the final main size, and placeHelper
        // places the children from those positions, the cross size and the extent before the
        // alignment line; crossAxisOffsets and currentLineIndex are only passed through.
        int[] mainAxisPositions = new int[count];
        policy.populateMainAxisPositions(mainAxisSize, mainAxisSizes, mainAxisPositions, scope);
        return policy.placeHelper(placeables, scope, beforeAlignmentLine, mainAxisPositions, mainAxisSize,
                crossAxisSize, crossAxisOffsets, currentLineIndex, startIndex, endIndex);
    }
    /**
     * Emits the cues active from event index up to the next event as one TimedCues that starts at
     * that event's time. Nothing is emitted when no cues are active at that time or when the next
     * event is not later.
     */
    public static void emitSegment(Sample subtitle, int index, ResultListener output) {
        long time = subtitle.eventTime(index);
        List cues = subtitle.cuesAt(time);
        if (!cues.isEmpty()) {
            // Active cues at the last event have no following event to end them, so that case
            // throws IllegalStateException.
            if (index == subtitle.eventCount() - 1) {
                throw new IllegalStateException();
            }
            // Two events at the same time give a duration of 0, and the check below drops that
            // segment.
            long duration = subtitle.eventTime(index + 1) - subtitle.eventTime(index);
            if (duration > 0L) {
                output.accept(new TimedCues(time, duration, cues));
            }
        }
    }
    /**
     * On API 29 and above, runs a ContextCheckRunnable on executor with context, enabled and a
     * fresh TaskCompleter, and returns that completer's task. Below API 29 it returns a result
     * already holding null without using the executor.
     */
    public static TaskResult runOnExecutorAsTask(Executor executor, Context context, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            TaskCompleter completer = new TaskCompleter();
            ContextCheckRunnable runnable = new ContextCheckRunnable();
            // The fields are set before execute, and an Executor's memory guarantees make those
            // writes visible to the runnable on whichever thread runs it.
            runnable.context = context;
            runnable.enabled = enabled;
            runnable.completer = completer;
            executor.execute(runnable);
            return completer.task;
        }
        return PollUtils.forResult(null);
    }
    /**
     * Emits the subtitle's cues from options.startTimeUs onward and, when outputAllCues is set,
     * also those before it, so the timeline comes out beginning at the start time and wrapping
     * round to event 0. Each piece goes to output as TimedCues(time, duration, cues).
     */
    public static void emitSegmentsForRange(Sample subtitle, Frame options, ResultListener output) {
        long startTime = options.startTimeUs;
        int index = 0;
        int startIndex;
        // -9223372036854775807L marks an unset start time
        if (startTime == -9223372036854775807L) {
            startIndex = 0;
        } else {
            // startIndex becomes the index nextEventIndex gives for the start time; -1 means there
            // is none, and then startIndex is eventCount, so the forward loop below emits nothing.
            startIndex = subtitle.nextEventIndex(startTime);
            if (startIndex == -1) {
                startIndex = subtitle.eventCount();
            }
            // An event exactly at the start time is kept: with events at 0, 10 and 20 and a start
            // of 10, if nextEventIndex gives 2, the check sees eventTime(1) == 10 and steps back
            // to 1.
            if (startIndex > 0 && subtitle.eventTime(startIndex - 1) == startTime) {
                startIndex--;
            }
        }
        int emittedPartial;
        // If the start time falls inside a segment, the part from the start to the next event goes
        // out first. With events at 0, 10 and 20 and a start of 15, when nextEventIndex gives 2
        // the cues at 15 are non-empty and 15 < 20, so TimedCues(15, 5) is emitted and
        // emittedPartial is 1. A start exactly on an event gives no partial, since start is not
        // below nextTime.
        if (startTime != -9223372036854775807L && startIndex < subtitle.eventCount()) {
            List cues = subtitle.cuesAt(startTime);
            long nextTime = subtitle.eventTime(startIndex);
            if (!cues.isEmpty()) {
                long start = options.startTimeUs;
                if (start < nextTime) {
                    output.accept(new TimedCues(start, nextTime - start, cues));
                    emittedPartial = 1;
                } else {
                    emittedPartial = 0;
                }
            } else {
                emittedPartial = 0;
            }
        } else {
            emittedPartial = 0;
        }
        // Every event from startIndex to the last is then emitted as a whole segment through
        // emitSegment.
        for (int i = startIndex; i < subtitle.eventCount(); i++) {
            emitSegment(subtitle, i, output);
        }
        // After a partial, startIndex steps back to the event before the start, so events 0 up to
        // startIndex - 1 come out whole and that event's segment is then emitted only up to the
        // start time. In the example with a start of 15, segment 0 to 10 goes out, then
        // TimedCues(10, 5) with the cues at 15.
        if (options.outputAllCues) {
            if (emittedPartial != 0) {
                startIndex--;
            }
            for (; index < startIndex; index++) {
                // Earlier events are emitted in order from event 0, so the wrapped part follows
                // the forward part in time order.
                emitSegment(subtitle, index, output);
            }
            if (emittedPartial != 0) {
                List cues = subtitle.cuesAt(startTime);
                long time = subtitle.eventTime(startIndex);
                long duration = startTime - subtitle.eventTime(startIndex);
                output.accept(new TimedCues(time, duration, cues));
            }
        }
    }
    /**
     * Builds a BoxPaddingValues from the theme's dimension tokens inside one replace group: small,
     * large and medium spacing, a padding made of xLarge and large spacing, the icon size and the
     * large radius. Every value comes from AppTheme.dimens, so the result follows the theme rather
     * than any argument.
     */
    public static BoxPaddingValues resolveEdgeInsets(Composer composer) {
        composer.startReplaceGroup(1174173201);
        SpacingTokens horizontalSpacing = AppTheme.dimens(composer).spacing;
        SpacingTokens verticalSpacing = AppTheme.dimens(composer).spacing;
        float horizontal;
        float vertical;
        // paddingValues gets xLarge in its first and third positions and large in its second and
        // fourth; Java evaluates arguments left to right, so the assignments fill horizontal and
        // vertical before they are read again.
        PaddingValues bounds = app.core.ComposeBridge.paddingValues(horizontal = horizontalSpacing.xLarge, vertical = verticalSpacing.large, horizontal,
                vertical);
        SpacingTokens mediumSpacing = AppTheme.dimens(composer).spacing;
        SpacingTokens largeSpacing = AppTheme.dimens(composer).spacing;
        SpacingTokens smallSpacing = AppTheme.dimens(composer).spacing;
        SizeTokens sizes = AppTheme.dimens(composer).sizes;
        RadiusTokens radii = AppTheme.dimens(composer).radii;
        // The arguments are small, large and medium spacing, then the combined padding, the icon
        // size and the large radius.
        BoxPaddingValues insets = new BoxPaddingValues(smallSpacing.small, largeSpacing.large, mediumSpacing.medium,
                bounds, sizes.iconSize, radii.large);
        composer.endReplaceGroup();
        return insets;
    }
    /**
     * Draws a full-width row, centered vertically with small spacing between its children, holding
     * a divider and then text in the body style and primary text color. changed carries the
     * caller's change bits; the text's bit is worked out here.
     */
    public static final void DrawLabelText(int changed, String text, Composer composer, Modifier modifier) {
        composer.startRestartGroup(813953285);
        // text's change goes into bits 1 to 3: 4 when the composer sees a new value, 2 when not,
        // and 0x30 marks the modifier slot static. The skip test keeps bits 0, 1 and 4 and wants
        // 18: an unchanged text with changed 0 gives 2 | 0x30 = 50, and 50 & 0x13 = 18, so the
        // body is skipped while the composer is skipping; a changed text gives 52 & 0x13 = 16 and
        // the body runs.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // Whenever the body runs, the modifier argument is replaced with Modifier.Companion. The
            // restart block receives the same value, so a rerun repeats it.
            usedModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The row's measure policy uses the theme's small spacing as the gap and centered
            // vertical alignment.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.small), alignment, composer, 0);
            // The long compound key is folded into an int by XOR-ing its high half into its low
            // half: a key of 0x0000000100000002 gives 1 ^ 2 = 3.
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission: a reusable node is opened, created from the constructor when the
            // composer is inserting and reused otherwise, then given its measure policy,
            // composition locals, key hash and modifier, and endNode closes it. Everything emitted
            // before endNode becomes a child of this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.updateNode(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered int differs from
            // the new hash, so an unchanged hash is not set again on each recomposition.
            if (composer.getInserting() || !ComposeHelpers2.equalsInt(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The divider takes its color from Palettes.DEFAULT.divider, the thin border width and
            // a height of the theme's dividerHeight, and is passed the secondary text color as
            // well.
            PaletteColor dividerColor = (PaletteColor) Palettes.DEFAULT.divider;
            BorderTokens borders = AppTheme.dimens(composer).borders;
            TextColors textColors = AppTheme.colors(composer).text;
            Modifier dividerModifier = app.core.ComposeBridge.height(usedModifier,
                    AppTheme.dimens(composer).sizes.dividerHeight);
            long color = dividerColor.value;
            long secondary = textColors.secondary;
            // The divider is emitted before the label, so it is the row's first child.
            ComposerUpdater.Divider(borders.thin, 0, 0, color, secondary, composer, dividerModifier);
            TextColors labelColors = AppTheme.colors(composer).text;
            // dirty & 0xe hands text's own change bits to Text, so Text can skip when the text is
            // unchanged.
            ButtonComponent.Text(text, null, AppTheme.typography(composer).body, labelColors.primary, null, 0, false,
                    null, 0, null, composer, dirty & 0xe, 0, 2034);
            composer.endNode();
        }
        // endRestartGroup returns null when nothing read inside can trigger a recomposition;
        // otherwise the restart lambda reruns this function with the same text, modifier and
        // changed.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRowRestart(text, usedModifier, changed, 6));
        }
    }
    /**
     * Renders an episode card as a padded, clipped, full-width row whose background depends on the
     * card's audio state and the light or dark theme, with header, title, audio and footer slots
     * built from the card and the five callbacks. The modifier argument is replaced by
     * Modifier.Companion whenever the body runs.
     */
    public static final void ThemedCardBackground(EpisodeCard card, Modifier modifier, EventSink onShare,
            Function0 onTitleAction, Function0 onAudioAction, Function0 onLaunchAction, Function0 onEpisodeAction,
            Composer composer, int changed) {
        composer.startRestartGroup(333687003);
        Modifier usedModifier;
        // Each argument's slot gets its larger power of two when changed and the smaller when not,
        // and 0x30 marks the modifier slot static. The mask 0x92493 keeps bit 0 and the unchanged
        // bit of each slot; 599186 (0x92492) is the value with bit 0 clear and every slot
        // reporting unchanged, and only then, while the composer is skipping, is the body skipped.
        if (((changed | (composer.changed(card) ? 4 : 2) | 0x30 | (composer.changedInstance(onShare) ? 256 : 128)
                | (composer.changedInstance(onTitleAction) ? 2048 : 1024)
                | (composer.changedInstance(onAudioAction) ? 16384 : 8192)
                | (composer.changedInstance(onLaunchAction) ? 131072 : 65536)
                | (composer.changedInstance(onEpisodeAction) ? 1048576 : 524288)) & 0x92493) == 599186
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            composer.startReplaceGroup(-1203377646);
            composer.startReplaceGroup(-1099712471);
            long background;
            // Any audio state other than AudioReady gets the secondary text color at 8% alpha and
            // closes both open groups here; the ready branch closes the inner group before reading
            // the theme and the outer one after choosing a color, so the nesting balances on both
            // paths.
            if (!(card.audioState instanceof AudioReady)) {
                background = ComposeBridge.withAlpha(0.08F, AppTheme.colors(composer).text.secondary);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                boolean darkTheme = CommentUiHelpers.isDarkTheme(
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
                String lightColor = card.lightColor;
                // A non-empty lightColor is used in light theme and a non-empty darkColor in dark
                // theme; when the matching string is empty the theme's surface background is used.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                if (lightColor.length() > 0 && !darkTheme) {
                    background = ColorConvert.fromArgb(Color.parseColor(lightColor));
                } else {
                    String darkColor = card.darkColor;
                    if (darkColor.length() > 0 && darkTheme) {
                        background = ColorConvert.fromArgb(Color.parseColor(darkColor));
                    } else {
                        background = AppTheme.colors(composer).surface.background;
                    }
                }
                composer.endReplaceGroup();
            }
            // The modifier is wrapped in this order: horizontal xLarge padding, clipping to a
            // rounded corner of the medium card radius, full width, then the chosen background in
            // a rectangle shape.
            Modifier cardModifier = app.core.ComposeBridge.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(CommentUiHelpers.clip(
                            app.core.ComposeBridge.paddingSymmetric(
                                    AppTheme.dimens(composer).spacing.xLarge, 0.0F, 2, usedModifier),
                            ShapeDefaults.roundedCorner(AppTheme.dimens(composer).cardRadii.medium)), 1.0F),
                    background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The semantics block is a constant, so it is remembered on first composition and
            // reused after that.
            if (remembered == empty) {
                remembered = EpisodeSemantics.cardSemantics;
                composer.updateRememberedValue(remembered);
            }
            EventSink semanticsBlock = (EventSink) remembered;
            composer.endReplaceGroup();
            Modifier semanticsModifier = SemanticsModifiers.semantics(cardModifier, true, semanticsBlock);
            TintFilter tint = TintFilter.none;
            SizeTokens sizes = AppTheme.dimens(composer).sizes;
            long color;
            // The slot lambdas are remembered under fixed keys; the audio and footer slots both
            // receive the resolved background color, and the header slot captures the card and
            // onShare.
            UiHelpers.ResizableLayoutRow(semanticsModifier,
                    new DisplayState2(1, tint, 2, null, null, null, 1, new Opacity(sizes.minHeight), 120), null, null,
                    null, null, null,
                    ComposableLambdas.rememberLambda(-489233135, new EpisodeCardHeader(2, (Object) card, (Object) onShare),
                            composer),
                    null, ComposableLambdas.rememberLambda(1199952338, new EpisodeCardTitle(19, card), composer),
                    ComposableLambdas.rememberLambda(-1840232941, new EpisodeCardAudio(card, color = background,
                            onTitleAction, onAudioAction, onLaunchAction, onEpisodeAction), composer),
                    null, null, ComposableLambdas.rememberLambda(1924113110, new EpisodeCardFooter(1, color, card),
                            composer),
                    composer, 100663360, 24630, 13052);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeCardRestart(card, usedModifier, onShare, onTitleAction, onAudioAction,
                    onLaunchAction, onEpisodeAction, changed));
        }
    }
    /**
     * Composes the episode detail screen as a scrolling column: an audio player for a HostedAudio
     * source or a ThemedCardBackground for an EpisodeCard, then title and description, a divider,
     * EpisodeActionRow and a performance link row. After the column it shows a share sheet while a
     * share text is set and hosts the episode sheet whose state is kept here. Callbacks are
     * remembered and rebuilt only when onEvent or the values they capture change.
     */
    public static final void EpisodeListItem(EpisodeDetailsContent episode, EventSink onEvent,
            ScrollPosition scrollPosition, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(2039848429);
        int dirty;
        // When the caller already knows a slot's state (its bits are nonzero), changed is used as
        // given; otherwise the composer is asked. 0xc00 marks the modifier slot static.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(episode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // onEvent's slot is bits 4 to 6: 32 when changed, 16 when not.
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(scrollPosition) ? 256 : 128) : dirty)
                | 0xc00;
        Modifier usedModifier;
        // The body is skipped only when episode, onEvent and scrollPosition all read unchanged (2,
        // 16 and 128), the modifier slot contributes 0x400 and bit 0 is clear: together 1170 under
        // mask 0x493.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedSheet = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The sheet state starts as EpisodeSheetHidden and keeps its value across
            // recompositions in the remembered slot.
            if (rememberedSheet == empty) {
                rememberedSheet = Composes.stateOf(EpisodeSheetHidden.INSTANCE);
                composer.updateRememberedValue(rememberedSheet);
            }
            MutableState sheetState = (MutableState) rememberedSheet;
            Object rememberedShareText = MiscHelpers.endAndRemember(1849434622, composer, false);
            if (rememberedShareText == empty) {
                // shareTextState starts null, which keeps the share sheet closed.
                rememberedShareText = Composes.stateOf(null);
                composer.updateRememberedValue(rememberedShareText);
            }
            MutableState shareTextState = (MutableState) rememberedShareText;
            composer.endReplaceGroup();
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is remembered, so the hide callback below always captures
                // the same scope across recompositions.
                rememberedScope = CoroutineHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            UiScope scope = (UiScope) rememberedScope;
            composer.startReplaceGroup(1849434622);
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = EpisodeSemantics.sheetConfirm;
                composer.updateRememberedValue(rememberedConfirm);
            }
            EventSink confirmBlock = (EventSink) rememberedConfirm;
            composer.endReplaceGroup();
            // The share sheet's state is remembered with the constant confirm block.
            SheetStateController shareSheetState = SheetStates.rememberSheetState(54, 0, composer, confirmBlock);
            LaunchContracts contract = new LaunchContracts(0);
            composer.startReplaceGroup(5004770);
            // eventDirty is onEvent's slot; 32 means onEvent changed, which forces each callback
            // capturing it to be rebuilt below.
            int eventDirty = dirtyAll & 0x70;
            int resultChanged = eventDirty == 32 ? 1 : 0;
            Object rememberedResult = composer.rememberedValue();
            if (resultChanged != 0 || rememberedResult == empty) {
                // The result callback captures only onEvent, so it is rebuilt just when onEvent's
                // slot reads 32.
                rememberedResult = new EpisodeEventLambda(onEvent, 13);
                composer.updateRememberedValue(rememberedResult);
            }
            EventSink resultCallback = (EventSink) rememberedResult;
            composer.endReplaceGroup();
            // The launcher is remembered with the contract and the remembered result callback.
            ActivityLauncher launcher = ComposeHelpers2.rememberLauncher(contract, resultCallback, composer);
            composer.startReplaceGroup(1789280868);
            String title = episode.title;
            String displayTitle;
            // A null title shows the placeholder string in the callbacks built below; the title
            // block further down gets "" instead.
            if (title == null) {
                displayTitle = ComposeUtils.stringResource(R.string.episode_list_item_title_placeholder, composer);
            } else {
                displayTitle = title;
            }
            composer.endReplaceGroup();
            // The column fills the available size, takes the standard inset as padding and scrolls
            // vertically using scrollPosition.
            Modifier columnModifier = ScrollModifiers.verticalScroll(
                    app.core.ComposeBridge.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxSize(usedModifier, 1.0F), 0.0F, 0.0F, 0.0F,
                            AppTheme.dimens(composer).insets.standard, 7),
                    scrollPosition, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                    0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeHelpers2.equalsInt(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            AudioSource source = episode.audioSource;
            // The first child depends on the audio source type; the two branches open groups with
            // different keys, so their slots are kept apart when the type changes.
            if (source instanceof HostedAudio) {
                composer.startReplaceGroup(1703814107);
                HostedAudio hosted = (HostedAudio) source;
                // An image that is not a UrlImage is treated the same as a missing url.
                ImageSource image = hosted.image;
                UrlImage urlImage;
                if (image instanceof UrlImage) {
                    urlImage = (UrlImage) image;
                } else {
                    urlImage = null;
                }
                String imageUrl;
                Uri uri;
                // The player's uri comes from the image url when the image is a UrlImage with a
                // non-null url, and from fallbackUrl otherwise.
                if (urlImage == null || (imageUrl = urlImage.url) == null || (uri = Uri.parse(imageUrl)) == null) {
                    uri = Uri.parse(hosted.fallbackUrl);
                }
                // hasCover is true only for a non-empty coverArtUrl.
                boolean hasCover = episode.podcast.coverArtUrl.length() > 0;
                Modifier playerModifier = app.core.ComposeBridge.paddingSymmetric(
                        AppTheme.dimens(composer).insets.standard, 0.0F, 2, usedModifier);
                composer.startReplaceGroup(-1746271574);
                // The non-short-circuit | makes every changed call run on each recomposition; each
                // call reads and updates its own slot, so skipping one would shift the slots that
                // follow.
                boolean audioChanged = eventDirty == 32 | composer.changedInstance(episode) | composer.changed(source);
                Object rememberedAudio = composer.rememberedValue();
                if (audioChanged || rememberedAudio == empty) {
                    // The audio action captures onEvent, episode and source and is rebuilt when
                    // any of the three changed.
                    rememberedAudio = new AudioActionLambda(onEvent, episode, source, 14);
                    composer.updateRememberedValue(rememberedAudio);
                }
                Function0 onAudioAction = (Function0) rememberedAudio;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                boolean titleChanged = eventDirty == 32 | composer.changedInstance(episode)
                        | composer.changed(displayTitle);
                Object rememberedTitle = composer.rememberedValue();
                if (titleChanged || rememberedTitle == empty) {
                    // The title action captures the displayed title, placeholder included, and is
                    // rebuilt when that text changes.
                    rememberedTitle = new TitledActionLambda(onEvent, episode, displayTitle, 0);
                    composer.updateRememberedValue(rememberedTitle);
                }
                Function0 onTitleAction = (Function0) rememberedTitle;
                composer.endReplaceGroup();
                AudioUiHelpers.EpisodeAudioPlayer(onAudioAction, onTitleAction, playerModifier, uri, null, hasCover,
                        composer, 1572864);
                composer.endReplaceGroup();
            } else {
                // Any source other than HostedAudio or EpisodeCard ends composition with the error
                // from ComposeErrors.unexpectedBranch.
                if (!(source instanceof EpisodeCard)) {
                    throw ComposeErrors.unexpectedBranch(1856075589, composer, false);
                }
                composer.startReplaceGroup(1704907012);
                EpisodeCard card = (EpisodeCard) source;
                composer.startReplaceGroup(5004770);
                boolean shareChanged = composer.changedInstance(shareTextState);
                Object rememberedShare = composer.rememberedValue();
                if (shareChanged || rememberedShare == empty) {
                    // onShare is built around shareTextState, the state whose non-null value opens
                    // the share sheet after the column.
                    rememberedShare = new StateSetterLambda(shareTextState, 28);
                    composer.updateRememberedValue(rememberedShare);
                }
                EventSink onShare = (EventSink) rememberedShare;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                boolean titleChanged = eventDirty == 32 | composer.changedInstance(episode)
                        | composer.changed(displayTitle);
                Object rememberedTitle = composer.rememberedValue();
                if (titleChanged || rememberedTitle == empty) {
                    rememberedTitle = new TitledActionLambda(onEvent, episode, displayTitle, 1);
                    composer.updateRememberedValue(rememberedTitle);
                }
                Function0 onTitleAction = (Function0) rememberedTitle;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                // The card's audio action captures source and sheetState and is rebuilt when
                // either changes or onEvent does.
                boolean audioChanged = eventDirty == 32 | composer.changed(source) | composer.changedInstance(sheetState);
                Object rememberedAudio = composer.rememberedValue();
                if (audioChanged || rememberedAudio == empty) {
                    rememberedAudio = new AudioActionLambda(onEvent, source, sheetState, 15);
                    composer.updateRememberedValue(rememberedAudio);
                }
                Function0 onAudioAction = (Function0) rememberedAudio;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean launchChanged = composer.changedInstance(launcher);
                Object rememberedLaunch = composer.rememberedValue();
                if (launchChanged || rememberedLaunch == empty) {
                    // The launch action captures only the launcher and is rebuilt when the
                    // launcher instance changes.
                    rememberedLaunch = new LaunchLambda(launcher, 1);
                    composer.updateRememberedValue(rememberedLaunch);
                }
                Function0 onLaunchAction = (Function0) rememberedLaunch;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                int episodeChanged = eventDirty == 32 ? 1 : 0;
                Object rememberedEpisode = composer.rememberedValue();
                if (episodeChanged != 0 || rememberedEpisode == empty) {
                    // The episode action depends on onEvent alone.
                    rememberedEpisode = new EpisodeActionLambda(onEvent, 19);
                    composer.updateRememberedValue(rememberedEpisode);
                }
                Function0 onEpisodeAction = (Function0) rememberedEpisode;
                composer.endReplaceGroup();
                // ThemedCardBackground is passed a null modifier and changed 0, so it compares
                // every argument itself.
                ThemedCardBackground(card, null, onShare, onTitleAction, onAudioAction, onLaunchAction, onEpisodeAction,
                        composer, 0);
                composer.endReplaceGroup();
            }
            SpacingTokens topSpacing = AppTheme.dimens(composer).spacing;
            SpacingTokens startSpacing = AppTheme.dimens(composer).spacing;
            SpacingTokens endSpacing = AppTheme.dimens(composer).spacing;
            Modifier titleModifier = app.core.ComposeBridge.padding(usedModifier,
                    startSpacing.small, topSpacing.large, endSpacing.small, 0.0F, 8);
            // The title block shows the raw title and description, with null turned into "".
            if (title == null) {
                title = "";
            }
            String description = episode.description;
            if (description == null) {
                description = "";
            }
            composer.startReplaceGroup(-1633490746);
            // The three text callbacks below are built the same way and differ only in the int
            // given to EpisodeTextLambda: 2 for the title, 3 for the description and 1 for the
            // performance link.
            boolean eventChanged = eventDirty == 32;
            boolean titleClickChanged = composer.changedInstance(episode) | eventChanged;
            Object rememberedTitleClick = composer.rememberedValue();
            if (titleClickChanged || rememberedTitleClick == empty) {
                rememberedTitleClick = new EpisodeTextLambda(onEvent, episode, 2);
                composer.updateRememberedValue(rememberedTitleClick);
            }
            Function0 onTitleClick = (Function0) rememberedTitleClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean eventChanged2 = eventDirty == 32;
            boolean descriptionClickChanged = composer.changedInstance(episode) | eventChanged2;
            Object rememberedDescriptionClick = composer.rememberedValue();
            if (descriptionClickChanged || rememberedDescriptionClick == empty) {
                rememberedDescriptionClick = new EpisodeTextLambda(onEvent, episode, 3);
                composer.updateRememberedValue(rememberedDescriptionClick);
            }
            Function0 onDescriptionClick = (Function0) rememberedDescriptionClick;
            composer.endReplaceGroup();
            ComposeHelpers2.EpisodeTitleBlock(title, description, onTitleClick, onDescriptionClick, titleModifier,
                    composer, 0);
            SectionViews.SectionDivider(app.core.ComposeBridge.paddingSymmetric(
                    AppTheme.dimens(composer).insets.standard, 0.0F, 2, usedModifier), composer, 0);
            // dirtyAll & 0x7e hands on the episode and onEvent slot bits, which sit at the same
            // positions in EpisodeActionRow's first two parameters.
            EpisodeActionRow(episode, onEvent, app.core.ComposeBridge.paddingSymmetric(
                    AppTheme.dimens(composer).spacing.small, 0.0F, 2, usedModifier), composer, dirtyAll & 0x7e);
            composer.startReplaceGroup(-1633490746);
            boolean eventChanged3 = eventDirty == 32;
            boolean performanceChanged = composer.changedInstance(episode) | eventChanged3;
            Object rememberedPerformance = composer.rememberedValue();
            if (performanceChanged || rememberedPerformance == empty) {
                rememberedPerformance = new EpisodeTextLambda(onEvent, episode, 1);
                composer.updateRememberedValue(rememberedPerformance);
            }
            Function0 onPerformanceClick = (Function0) rememberedPerformance;
            composer.endReplaceGroup();
            // The last argument tells the performance row whether the source is an EpisodeCard.
            PerformanceViews.PerformanceLinkRow(0, composer, onPerformanceClick,
                    app.core.ComposeBridge.paddingSymmetric(
                            AppTheme.dimens(composer).spacing.small, 0.0F, 2, usedModifier),
                    source instanceof EpisodeCard);
            // endNode closes the column; the share sheet and episode sheet below are emitted after
            // it, as its siblings.
            composer.endNode();
            // Reading shareTextState subscribes this scope, so setting a share text recomposes it
            // and opens the sheet.
            String shareText = (String) shareTextState.getValue();
            composer.startReplaceGroup(1789431289);
            // The share sheet exists only while shareTextState holds text; its dismiss and hide
            // callbacks capture that state.
            if (shareText != null) {
                composer.startReplaceGroup(-1633490746);
                boolean eventChanged4 = eventDirty == 32;
                boolean dismissChanged = composer.changedInstance(shareTextState) | eventChanged4;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new DismissLambda(10, onEvent, shareTextState);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                EventSink onDismiss = (EventSink) rememberedDismiss;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                boolean textChanged = composer.changed(shareText);
                Object rememberedText = composer.rememberedValue();
                if (textChanged || rememberedText == empty) {
                    rememberedText = new ShareTextLambda(15, shareText);
                    composer.updateRememberedValue(rememberedText);
                }
                Function0 textProvider = (Function0) rememberedText;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                // The hide callback also captures the coroutine scope and the sheet state, so it
                // is rebuilt when any of the three instances changes.
                boolean hideChanged = composer.changedInstance(scope) | composer.changedInstance(shareSheetState)
                        | composer.changedInstance(shareTextState);
                Object rememberedHide = composer.rememberedValue();
                if (hideChanged || rememberedHide == empty) {
                    rememberedHide = new HideSheetLambda(scope, shareSheetState, shareTextState, 1);
                    composer.updateRememberedValue(rememberedHide);
                }
                Function0 onHide = (Function0) rememberedHide;
                composer.endReplaceGroup();
                LaunchContracts.ShareSheet(onDismiss, null, null, textProvider, shareSheetState, onHide, composer, 0, 6);
            }
            composer.endReplaceGroup();
            // The current sheet value goes to EpisodeSheetHost along with onSheetChange, which is
            // built around sheetState.
            EpisodeSheet sheet = (EpisodeSheet) sheetState.getValue();
            composer.startReplaceGroup(5004770);
            boolean sheetChanged = composer.changedInstance(sheetState);
            Object rememberedSheetSetter = composer.rememberedValue();
            if (sheetChanged || rememberedSheetSetter == empty) {
                rememberedSheetSetter = new StateSetterLambda(sheetState, 29);
                composer.updateRememberedValue(rememberedSheetSetter);
            }
            EventSink onSheetChange = (EventSink) rememberedSheetSetter;
            composer.endReplaceGroup();
            // eventDirty is passed as the host's changed bits; onEvent is the host's second
            // parameter, so bits 4 to 6 line up with its slot.
            UiExtras.EpisodeSheetHost(sheet, onEvent, onSheetChange, null, composer, eventDirty);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart receives the modifier actually used: Modifier.Companion when the body
            // ran, the caller's modifier when it was skipped.
            restartScope.updateScope(new EpisodeRestart(changed, 2, episode, scrollPosition, usedModifier, onEvent));
        }
    }
    /**
     * Returns a new StandaloneJob built with null on each call.
     */
    public static StandaloneJob newEmptyState() {
        return new StandaloneJob(null);
    }
    /**
     * Shows an info sheet for a KPI: the subtype of info chooses the title, main text and subtext
     * resources, the value text is taken from info itself, and onDismiss is wrapped in a
     * remembered close callback.
     */
    public static final void KpiInfoCard(KpiInfo info, Function0 onDismiss, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(1477564429);
        // info's slot is 4 or 2, onDismiss's 32 or 16, and 0x180 marks the modifier slot static;
        // 146 (0x92) under mask 0x93 is the all-unchanged case with bit 0 clear.
        int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            // AllTimePlays and AudienceSize show their subtext only when hasSubtext is set;
            // PlaysPerEpisode has none; SpotifyFollowers keeps info's own titleRes; any other
            // subtype leaves all three resources null.
            boolean allTimePlays = info instanceof AllTimePlays;
            Integer subtextRes = null;
            Integer candidateSubtext;
            Integer titleRes;
            Integer mainTextRes;
            if (allTimePlays) {
                titleRes = R.string.kpi_info_al_time_plays_title_text;
                mainTextRes = R.string.kpi_info_al_time_plays_main_text;
                candidateSubtext = R.string.kpi_info_al_time_plays_subtext;
                if (((AllTimePlays) info).hasSubtext) {
                    subtextRes = candidateSubtext;
                }
            } else if (info instanceof PlaysPerEpisode) {
                titleRes = R.string.kpi_info_plays_per_episode_title_text;
                mainTextRes = R.string.kpi_info_plays_per_episode_main_text;
            } else if (!(info instanceof AudienceSize)) {
                if (info instanceof SpotifyFollowers) {
                    titleRes = info.titleRes;
                    mainTextRes = R.string.kpi_info_spotify_followers_main_text;
                } else {
                    titleRes = null;
                    mainTextRes = null;
                    subtextRes = null;
                }
            } else {
                titleRes = R.string.kpi_stat_grid_item_title_audience_size;
                mainTextRes = R.string.kpi_info_audience_size_main_text;
                candidateSubtext = R.string.kpi_info_audience_size_subtext;
                if (((AudienceSize) info).hasSubtext) {
                    subtextRes = candidateSubtext;
                }
            }
            KpiInfoSpec spec = new KpiInfoSpec(titleRes, info.valueText, null, mainTextRes, subtextRes, false, null,
                    null, 996);
            composer.startReplaceGroup(5004770);
            // (dirty & 0x70) == 32 means onDismiss changed, so the close callback is rebuilt;
            // otherwise the remembered one is reused.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (dismissChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new CloseLambda(10, onDismiss);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composer.endReplaceGroup();
            KpiDialogs.KpiInfoSheet(spec, usedModifier, null, false, onClose, composer, 56, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiRestart(info, onDismiss, usedModifier, changed, 16));
        }
    }
    /**
     * Emits one node with the given measure policy, composition locals and modifier, then composes
     * content inside it. modifier and measurePolicy are compared here, content's slot bits come
     * from changed, and composer.shouldExecute decides on skipping from the mask test and bit 0.
     */
    public static final void ContentContainer(Modifier modifier, ComposableLambdaImpl content,
            MeasurePolicyRef measurePolicy, Composer composer, int changed) {
        composer.startRestartGroup(-1663319424);
        // No static bits are added for content; its slot comes from the caller's changed alone.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(measurePolicy) ? 256 : 128);
        // (dirty & 0x93) != 146 holds when bit 0 is set or any of modifier, content or policy is
        // not reported unchanged; 2 | 16 | 128 = 146 is the all-unchanged case.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int hash = composer.getCompoundKeyHash();
            Modifier materialized = DrawingUtils.materializeModifier(composer, modifier);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The node comes from NodeConstructor.VIRTUAL rather than the ComposeUiNode
            // constructor used by the other composables here.
            NodeConstructor constructor = NodeConstructor.VIRTUAL;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiNodeFactory.Companion.getClass();
            TypeChecks.updateNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // On insertion only, the composer applies ConstantLambda(22) to the new node with
            // Unit.
            if (composer.getInserting()) {
                composer.apply(Unit.INSTANCE, new ConstantLambda(22));
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeHelpers2.equalsInt(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposerChangeCheck.invokeContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiRestart(modifier, content, measurePolicy, changed));
        }
    }
    /**
     * Builds a performance legend: a header item with subtext and a clickable learn-more link,
     * then an item for the first SPOTIFY_PLAYS stat when its source is a PlaysMetric, then one
     * item for each stat of any other type, all shown by LegendList with onDismiss.
     */
    public static final void SpotifyPerformanceSection(StatList stats, Function0 onDismiss, EventSink onEvent,
            Composer composer, int changed) {
        composer.startRestartGroup(-1259018518);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller set bit 3 (value 8), stats is compared with changedInstance;
            // otherwise with changed.
            dirty = (((changed & 8) == 0 ? composer.changed(stats) : composer.changedInstance(stats)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // groupDirty keeps the stats bits, sets 8 and moves onEvent's slot (0x380) down to
            // bits 4 to 6; linkDirty shifts it down once more, so onEvent's state ends up in bits
            // 1 to 3.
            int groupDirty = dirty & 0xe | 8 | dirty >> 3 & 0x70;
            composer.startReplaceGroup(963921846);
            int linkDirty = groupDirty >> 3;
            composer.startReplaceGroup(-1884088244);
            // The header text has two parts: the subtext plus a trailing space in the primary
            // color and body font family, then the link.
            AnnotatedBuilder builder = new AnnotatedBuilder();
            composer.startReplaceGroup(1867402897);
            TextColors textColors = AppTheme.colors(composer).text;
            FontFamilyValue fontFamily = AppTheme.typography(composer).body.spanStyle.fontFamily;
            long primary = textColors.primary;
            int styleIndex = builder.pushStyle(new TextSpanStyle(primary, 0L, null, null, null, fontFamily, null, 0L,
                    null, null, null, 0L, null, null, 65502));
            // The style is popped in finally, so the builder's style stack is restored even if
            // resolving the string throws.
            try {
                builder.append(ComposeUtils.stringResource(R.string.overview_section_perf_on_spotify_subtext, composer)
                        + " ");
            } finally {
                builder.pop(styleIndex);
            }
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            String learnMore = ComposeUtils.stringResource(R.string.learn_more, composer);
            TextColors linkColors = AppTheme.colors(composer).text;
            TextDecorationValue underline = TextDecorationValue.underline;
            long linkColor = linkColors.primary;
            TextSpanStyle linkStyle = new TextSpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, underline, null, 61438);
            TextLinkStyles linkStyles = new TextLinkStyles(linkStyle, null, null, null);
            composer.startReplaceGroup(5004770);
            // linkChanged follows from onEvent's slot: a reported change (256) becomes linkDirty
            // 5, and 5 & 6 == 4 forces a new handler; unchanged (128) becomes 3, (2 ^ 6) = 4 is
            // not above 4 and 3 & 6 is 2, so the remembered handler stays. A slot of 0 would give
            // 0 ^ 6 = 6 > 4, and only then is composer.changed(onEvent) asked.
            int linkChanged = (linkDirty & 0xe ^ 6) > 4 && composer.changed(onEvent) || (linkDirty & 6) == 4 ? 1 : 0;
            Object rememberedHandler = composer.rememberedValue();
            if (linkChanged != 0 || rememberedHandler == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedHandler = new LinkClickLambda(onEvent, 1);
                composer.updateRememberedValue(rememberedHandler);
            }
            LinkHandler linkHandler = (LinkHandler) rememberedHandler;
            composer.endReplaceGroup();
            // The link's label is the composed string resource, while the appended text comes from
            // context.getString for the same resource.
            int linkIndex = builder.pushLink(new Clickable(learnMore, linkStyles, linkHandler));
            try {
                builder.append(context.getString(R.string.learn_more));
            } finally {
                builder.pop(linkIndex);
            }
            LegendItem[] headerItems = new LegendItem[1];
            // The header item has no value, carries the built text and passes true where the stat
            // items pass false.
            AnnotatedText headerText = builder.toAnnotated();
            headerItems[0] = new LegendItem(R.string.overview_section_perf_on_spotify, null, headerText, null, true, 42);
            composer.endReplaceGroup();
            // mutableListOf over the one-element array gives a mutable list starting with the
            // header, to which the later items are appended.
            ArrayList items = CollectionsKt.mutableListOf(headerItems);
            Iterator iterator = stats.iterator();
            // The do-while stops at the first stat whose source type is SPOTIFY_PLAYS and leaves
            // found null when none has it; plays is set before each test, so after the loop it
            // holds SPOTIFY_PLAYS for the filter below too.
            SpotifyKpiType plays;
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                plays = SpotifyKpiType.SPOTIFY_PLAYS;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((KpiStat) found).source.type() != plays);
            KpiStat playsStat = (KpiStat) found;
            composer.startReplaceGroup(-1384027797);
            if (playsStat != null) {
                composer.startReplaceGroup(-1384026966);
                // A plays stat whose source is not a PlaysMetric adds no item, and it still does
                // not appear among the other stats, because that filter drops every SPOTIFY_PLAYS
                // entry.
                if (playsStat.source instanceof PlaysMetric) {
                    ParcelableState3 data = playsStat.data;
                    // Title and value come from the stat's metric and formatKpiValue, which
                    // formats a plays value with plain formatCount.
                    int titleRes = UiHelpers7.titleResFor(data.metric);
                    String value = formatKpiValue(playsStat);
                    composer.startReplaceGroup(1957476030);
                    AnnotatedBuilder legendBuilder = new AnnotatedBuilder();
                    composer.startReplaceGroup(1957477378);
                    TextColors legendColors = AppTheme.colors(composer).text;
                    FontWeightValue fontWeight = AppTheme.typography(composer).body.spanStyle.fontWeight;
                    FontFamilyValue legendFamily = AppTheme.typography(composer).body.spanStyle.fontFamily;
                    long legendColor = legendColors.primary;
                    int legendStyle = legendBuilder.pushStyle(new TextSpanStyle(legendColor, 0L, fontWeight, null, null,
                            legendFamily, null, 0L, null, null, null, 0L, null, null, 65498));
                    try {
                        legendBuilder.append(ComposeUtils.stringResource(R.string.spotify_plays_legend_text, composer));
                    } finally {
                        legendBuilder.pop(legendStyle);
                    }
                    composer.endReplaceGroup();
                    AnnotatedText legend = legendBuilder.toAnnotated();
                    composer.endReplaceGroup();
                    // The subtext appears only when the stat's data asks for it, and uses the
                    // audience-size subtext string in this branch.
                    String subtext = data.showSubtext
                            ? ComposeUtils.stringResource(R.string.kpi_info_audience_size_subtext, composer)
                            : null;
                    items.add(new LegendItem(titleRes, value, legend, subtext, false, 32));
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            ArrayList otherStats = new ArrayList<>();
            Iterator otherIterator = stats.iterator();
            while (otherIterator.hasNext()) {
                Object next;
                Object candidate = next = otherIterator.next();
                if (((KpiStat) next).source.type() == plays) {
                    continue;
                }
                otherStats.add(candidate);
            }
            // collectionSizeOrDefault returns the list's size because otherStats is a Collection,
            // so the new list is allocated at its final size.
            int capacity = CollectionsKt.collectionSizeOrDefault(otherStats, 10);
            ArrayList otherItems = new ArrayList<>(capacity);
            for (KpiStat stat : (ArrayList<KpiStat>) otherStats) {
                ParcelableState3 data = stat.data;
                int titleRes = UiHelpers7.titleResFor(data.metric);
                String value = formatKpiValue(stat);
                composer.startReplaceGroup(-1383980744);
                AnnotatedBuilder legendBuilder = new AnnotatedBuilder();
                composer.startReplaceGroup(-1383979456);
                TextColors legendColors = AppTheme.colors(composer).text;
                FontWeightValue fontWeight = AppTheme.typography(composer).body.spanStyle.fontWeight;
                FontFamilyValue legendFamily = AppTheme.typography(composer).body.spanStyle.fontFamily;
                long legendColor = legendColors.primary;
                int legendStyle = legendBuilder.pushStyle(new TextSpanStyle(legendColor, 0L, fontWeight, null, null,
                        legendFamily, null, 0L, null, null, null, 0L, null, null, 65498));
                try {
                    // The legend names the metric's type for the four SpotifyKpiType values; a
                    // metric that is not a TypedMetric, or of another type, shows unknown_source.
                    Metric metric = data.metric;
                    boolean typed = metric instanceof TypedMetric;
                    int legendRes = R.string.unknown_source;
                    if (typed) {
                        KpiType type = ((TypedMetric) metric).type;
                        if (type == plays) {
                            legendRes = R.string.spotify_plays_legend_text;
                        } else if (type == SpotifyKpiType.SPOTIFY_CONSUMPTION_HOURS) {
                            legendRes = R.string.spotify_consumption_hours_legend_text;
                        } else if (type == SpotifyKpiType.SPOTIFY_FOLLOWERS) {
                            legendRes = R.string.spotify_followers_legend_text;
                        } else if (type == SpotifyKpiType.SPOTIFY_AUDIENCE_SIZE) {
                            legendRes = R.string.spotify_audience_legend_text;
                        }
                    }
                    legendBuilder.append(ComposeUtils.stringResource(legendRes, composer));
                } finally {
                    legendBuilder.pop(legendStyle);
                }
                composer.endReplaceGroup();
                AnnotatedText legend = legendBuilder.toAnnotated();
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1383965372);
                String subtext = data.showSubtext
                        ? ComposeUtils.stringResource(R.string.kpi_info_audience_size_subtext, composer)
                        : null;
                composer.endReplaceGroup();
                otherItems.add(new LegendItem(titleRes, value, legend, subtext, false, 32));
            }
            items.addAll(otherItems);
            // The final order is the header, then the plays item if one was added, then the other
            // stats in their original order.
            StatList legendItems = Composables.toStatList(items);
            composer.endReplaceGroup();
            // 8 | dirty & 0x70 hands onDismiss's slot bits to LegendList's second parameter, with
            // 8 in its first slot.
            UiUtils3.LegendList(legendItems, onDismiss, null, composer, 8 | dirty & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestart(changed, 25, stats, onDismiss, onEvent, false));
        }
    }
    /**
     * Composes the episode's download, share and embed actions in a full-width column, followed by
     * the embed sheet, share dialog and download dialog, each shown according to one of three
     * remembered flags. The download action is left out for an EpisodeCard source, while its
     * dialog is still emitted. Each flag's callbacks are rebuilt when onEvent or the flag's state
     * instance changes.
     */
    public static final void EpisodeActionRow(EpisodeDetailsContent episode, EventSink onEvent, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1843978716);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(episode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        // The modifier slot is compared as well, since this function applies the caller's modifier
        // to the column.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The sheet and dialogs below get Modifier.Companion, while the column uses the
            // caller's modifier.
            Modifier emptyModifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedShare = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedShare == empty) {
                // All three flags start false and keep their values across recompositions.
                rememberedShare = Composes.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedShare);
            }
            MutableState shareDialogState = (MutableState) rememberedShare;
            Object rememberedDownload = MiscHelpers.endAndRemember(1849434622, composer, false);
            if (rememberedDownload == empty) {
                rememberedDownload = Composes.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDownload);
            }
            MutableState downloadDialogState = (MutableState) rememberedDownload;
            Object rememberedEmbed = MiscHelpers.endAndRemember(1849434622, composer, false);
            if (rememberedEmbed == empty) {
                rememberedEmbed = Composes.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedEmbed);
            }
            MutableState embedDialogState = (MutableState) rememberedEmbed;
            composer.endReplaceGroup();
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                    0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeHelpers2.equalsInt(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // isCard decides only whether the download action is emitted; its replace group is
            // opened and closed either way, so the groups after it keep their positions.
            boolean isCard = episode.audioSource instanceof EpisodeCard;
            composer.startReplaceGroup(-683608551);
            if (!isCard) {
                composer.startReplaceGroup(5004770);
                // eventDirty is onEvent's slot; 32 means onEvent changed and forces the download
                // click callback to be rebuilt.
                int eventDirty = dirty & 0x70;
                int eventChanged = eventDirty == 32 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                if (eventChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new EpisodeEventLambda(onEvent, 14);
                    composer.updateRememberedValue(rememberedClick);
                }
                EventSink onDownloadClick = (EventSink) rememberedClick;
                boolean toggleChanged = ComposerChangeCheck.endAndChanged(composer, false, -1633490746,
                        downloadDialogState) | eventDirty == 32;
                Object rememberedToggle = composer.rememberedValue();
                if (toggleChanged || rememberedToggle == empty) {
                    rememberedToggle = new DialogToggleLambda(14, onEvent, downloadDialogState);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function0 onDownloadInfo = (Function0) rememberedToggle;
                composer.endReplaceGroup();
                // The download action receives the episode's download state, true, the click
                // callback and the callback that toggles the download dialog flag.
                KpiDialogs.DownloadAction(episode.downloadState, true, onDownloadClick, onDownloadInfo, null, composer,
                        48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int eventDirty = dirty & 0x70;
            int shareClickChanged = eventDirty == 32 ? 1 : 0;
            Object rememberedShareClick = composer.rememberedValue();
            if (shareClickChanged != 0 || rememberedShareClick == empty) {
                rememberedShareClick = new EpisodeEventLambda(onEvent, 16);
                composer.updateRememberedValue(rememberedShareClick);
            }
            EventSink onShareClick = (EventSink) rememberedShareClick;
            boolean shareToggleChanged = ComposerChangeCheck.endAndChanged(composer, false, -1633490746,
                    shareDialogState) | eventDirty == 32;
            Object rememberedShareToggle = composer.rememberedValue();
            if (shareToggleChanged || rememberedShareToggle == empty) {
                rememberedShareToggle = new DialogToggleLambda(15, onEvent, shareDialogState);
                composer.updateRememberedValue(rememberedShareToggle);
            }
            Function0 onShareInfo = (Function0) rememberedShareToggle;
            composer.endReplaceGroup();
            boolean shareEnabled = episode.shareEnabled;
            // Share is enabled from episode.shareEnabled, while download and embed are passed
            // true.
            KpiDialogs.ShareAction(episode.shareState, shareEnabled, onShareClick, onShareInfo, null, composer, 0);
            composer.startReplaceGroup(5004770);
            int embedClickChanged = eventDirty == 32 ? 1 : 0;
            Object rememberedEmbedClick = composer.rememberedValue();
            if (embedClickChanged != 0 || rememberedEmbedClick == empty) {
                rememberedEmbedClick = new EpisodeEventLambda(onEvent, 17);
                composer.updateRememberedValue(rememberedEmbedClick);
            }
            EventSink onEmbedClick = (EventSink) rememberedEmbedClick;
            boolean embedToggleChanged = ComposerChangeCheck.endAndChanged(composer, false, -1633490746,
                    embedDialogState) | eventDirty == 32;
            Object rememberedEmbedToggle = composer.rememberedValue();
            if (embedToggleChanged || rememberedEmbedToggle == empty) {
                rememberedEmbedToggle = new DialogToggleLambda(16, onEvent, embedDialogState);
                composer.updateRememberedValue(rememberedEmbedToggle);
            }
            Function0 onEmbedInfo = (Function0) rememberedEmbedToggle;
            composer.endReplaceGroup();
            KpiDialogs.EmbedAction(episode.embedState, true, onEmbedClick, onEmbedInfo, null, composer, 48);
            // Each flag is read on every composition, so writing a flag recomposes this scope and
            // shows or hides its sheet or dialog.
            boolean embedVisible = (Boolean) embedDialogState.getValue();
            composer.startReplaceGroup(-1633490746);
            // Each dismiss callback is rebuilt when its flag's state instance changes or onEvent
            // does.
            boolean embedDismissChanged = composer.changedInstance(embedDialogState) | eventDirty == 32;
            Object rememberedEmbedDismiss = composer.rememberedValue();
            if (embedDismissChanged || rememberedEmbedDismiss == empty) {
                rememberedEmbedDismiss = new DialogToggleLambda(17, onEvent, embedDialogState);
                composer.updateRememberedValue(rememberedEmbedDismiss);
            }
            Function0 onEmbedDismiss = (Function0) rememberedEmbedDismiss;
            composer.endReplaceGroup();
            // 384 (0x180) marks the third argument, emptyModifier, as static in EmbedSheet's
            // change bits.
            EmbedSheets.EmbedSheet(onEmbedDismiss, embedVisible, emptyModifier, composer, 384, 0);
            boolean shareVisible = (Boolean) shareDialogState.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean shareDismissChanged = composer.changedInstance(shareDialogState) | eventDirty == 32;
            Object rememberedShareDismiss = composer.rememberedValue();
            if (shareDismissChanged || rememberedShareDismiss == empty) {
                rememberedShareDismiss = new DialogToggleLambda(18, onEvent, shareDialogState);
                composer.updateRememberedValue(rememberedShareDismiss);
            }
            Function0 onShareDismiss = (Function0) rememberedShareDismiss;
            composer.endReplaceGroup();
            ShareDialogs.ShareDialog(onShareDismiss, shareVisible, emptyModifier, composer, 384, 0);
            boolean downloadVisible = (Boolean) downloadDialogState.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean downloadDismissChanged = composer.changedInstance(downloadDialogState) | eventDirty == 32;
            Object rememberedDownloadDismiss = composer.rememberedValue();
            if (downloadDismissChanged || rememberedDownloadDismiss == empty) {
                rememberedDownloadDismiss = new DialogToggleLambda(19, onEvent, downloadDialogState);
                composer.updateRememberedValue(rememberedDownloadDismiss);
            }
            Function0 onDownloadDismiss = (Function0) rememberedDownloadDismiss;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int confirmChanged = eventDirty == 32 ? 1 : 0;
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged != 0 || rememberedConfirm == empty) {
                rememberedConfirm = new EpisodeEventLambda(onEvent, 15);
                composer.updateRememberedValue(rememberedConfirm);
            }
            EventSink onDownloadConfirm = (EventSink) rememberedConfirm;
            composer.endReplaceGroup();
            // 3072 (0xc00) marks the fourth argument, emptyModifier, as static in the same way.
            DownloadDialogs.DownloadDialog(onDownloadDismiss, onDownloadConfirm, downloadVisible, emptyModifier,
                    composer, 3072, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the caller's modifier on unchanged, matching the column's use of
            // it.
            scope.updateScope(new SectionRestart(changed, 14, episode, onEvent, modifier, false));
        }
    }
    /**
     * Lays content out in a column with the given arrangement and centered horizontal alignment;
     * when dimmed is true the column is drawn at 0.5 alpha and pointer input to it is blocked
     * through InputBlocker.blockAll.
     */
    public static final void BoxWithOverlay(LayoutArrangement arrangement, Modifier modifier, boolean dimmed,
            float alpha, ComposableLambdaImpl content, Composer composer, int changed) {
        // The horizontal alignment is fixed to center, yet it still occupies the second change
        // slot and is compared with changedInstance.
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        composer.startRestartGroup(-1653319553);
        // 0x6000 marks the fifth slot static; 74898 (0x12492) under mask 0x12493 needs
        // arrangement, alignment, modifier and dimmed unchanged, content's slot from changed
        // unchanged, and bit 0 clear.
        int dirty = changed | (composer.changedInstance(arrangement) ? 4 : 2)
                | (composer.changedInstance(alignment) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128)
                | (composer.changed(dimmed) ? 2048 : 1024) | 0x6000;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            // The dimming and input blocking are appended to the caller's modifier only when
            // dimmed; otherwise Modifier.Companion adds nothing.
            Modifier overlayModifier = modifier.then(dimmed
                    ? PointerModifiers.blockInput(UiExtras.alpha(emptyModifier, 0.5F), Unit.INSTANCE,
                            InputBlocker.blockAll)
                    : emptyModifier);
            // The flag expression keeps dirty's bits 1 to 6, the arrangement and alignment slots,
            // for columnMeasurePolicy's first two parameters: with arrangement changed and
            // alignment unchanged, 4 | 16 gives 20.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer,
                    (dirty << 3 & 0x3f0) >> 3 & 0x7e);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materializeModifier(composer, overlayModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeHelpers2.equalsInt(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ComposerChangeCheck.invokeContent(6, content, composer, true);
            alpha = 0.5F;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayRestart(arrangement, modifier, dimmed, alpha, content, changed));
        }
    }
    /**
     * Maps a ToggleSettingState to a ToggleRowModel and shows it with UiHelpers4.ToggleRow; a tap
     * runs a remembered ToggleClickLambda holding state, onEvent, controller and commandHandler,
     * and a launched effect runs a SettingsSyncEffect for controller.
     */
    public static final void ToggleSettingItem(ToggleSettingState state, EventSink onEvent,
            SettingsController controller, CommandHandler commandHandler, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1818571703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in the controller slot selects the comparison: clear asks
            // composer.changed, set asks changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(controller) : composer.changedInstance(controller))
                    ? 256
                    : 128;
        }
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(commandHandler) ? 2048 : 1024)
                : dirty) | 0x6000;
        Modifier usedModifier;
        // 9362 (0x2492) under mask 0x2493: state, onEvent, controller and commandHandler all
        // unchanged (2, 16, 128 and 1024), 0x2000 from the static modifier slot, and bit 0 clear.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            SettingHeader header = state.header;
            String subtitle = "";
            String title;
            // A null header or header title gives an empty title, and a null subtitle leaves
            // subtitle empty.
            if (header == null || (title = header.title) == null) {
                title = "";
            }
            if (header != null) {
                String headerSubtitle = header.subtitle;
                if (headerSubtitle != null) {
                    subtitle = headerSubtitle;
                }
            }
            Integer iconRes = state.iconRes;
            int styleOrdinal = BitUtils.ordinalOf(state.style);
            int styleIndex;
            // Style ordinals 0, 1 and 2 map to style indices 1, 2 and 3; any other ordinal throws
            // NoWhenBranchMatchedException.
            if (styleOrdinal != 0) {
                if (styleOrdinal != 1) {
                    if (styleOrdinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    styleIndex = 3;
                } else {
                    styleIndex = 2;
                }
            } else {
                styleIndex = 1;
            }
            ToggleStatus status;
            // Loading takes precedence over the toggle state; otherwise toggleState 1 is On, 2 is
            // Off and any other value leaves status null.
            if (state.loading) {
                status = ToggleStatus.Loading;
            } else {
                int toggleState = state.toggleState;
                status = toggleState == 1 ? ToggleStatus.On : toggleState == 2 ? ToggleStatus.Off : null;
            }
            boolean visible = state.visible;
            boolean enabled = state.enabled;
            boolean checked = state.checked;
            String trackingId = state.trackingId;
            String contentDescription = state.contentDescription;
            // ToggleRowModel gets the resolved title, subtitle, style index and status together
            // with the state's other fields as they are.
            ToggleRowModel model = new ToggleRowModel(title, subtitle, iconRes, checked, visible, enabled, trackingId,
                    contentDescription, styleIndex, status);
            composer.startReplaceGroup(-1224400529);
            int controllerDirty = dirtyAll & 0x380;
            // The click callback is rebuilt when state (slot value 4) or onEvent (32) changed,
            // when controller's slot reads 256 or, with bit 0x200 set, its instance differs, or
            // when commandHandler's instance changed.
            boolean clickChanged = (dirtyAll & 0xe) == 4 | (dirtyAll & 0x70) == 32
                    | (controllerDirty == 256 || (dirtyAll & 0x200) != 0 && composer.changedInstance(controller))
                    | composer.changedInstance(commandHandler);
            Object rememberedClick = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickChanged || rememberedClick == empty) {
                ToggleClickLambda clickLambda = new ToggleClickLambda(state, onEvent, controller, commandHandler, 11);
                composer.updateRememberedValue(clickLambda);
                rememberedClick = clickLambda;
            }
            EventSink onToggle = (EventSink) rememberedClick;
            composer.endReplaceGroup();
            // dirtyAll >> 6 & 0x380 moves the modifier slot from bits 13 to 15 down to bits 7 to
            // 9, the slot of ToggleRow's third argument, usedModifier: the static 0x6000 becomes
            // 0x180.
            UiHelpers4.ToggleRow(model, onToggle, usedModifier, composer, dirtyAll >> 6 & 0x380);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            // The effect object is replaced under the same controller rule as the click callback.
            int controllerChanged = controllerDirty != 256 && ((dirtyAll & 0x200) == 0
                    || !composer.changedInstance(controller)) ? 0 : 1;
            Object rememberedEffect = composer.rememberedValue();
            if (controllerChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new SettingsSyncEffect(controller, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Action3 effect = (Action3) rememberedEffect;
            composer.endReplaceGroup();
            // The effect is keyed on Unit.INSTANCE, a key that does not change between
            // compositions.
            CoroutineHelpers.launchedEffect(unit, composer, effect);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestart(state, onEvent, controller, commandHandler, usedModifier, changed, 18));
        }
    }
    /**
     * Shows a performance section sheet built from data, with a header slot from header, an
     * optional close icon and content from data and the callbacks. A remembered selectedStats
     * state starts null; while it holds a StatList, a legend for those stats is shown, and the
     * stat-selection and legend-dismiss callbacks are built around that state.
     */
    public static final void PerformanceBottomSheet(PerformanceData data, PerformanceHeader header, boolean showClose,
            EventSink onLearnMore, EventSink onContentEvent, EventSink onNavigate, Modifier modifier,
            EventSink onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-822631072);
        // 0xd80000 marks the modifier and onDismiss slots static; 4793490 (0x492492) under mask
        // 0x492493 means the six other slots unchanged and bit 0 clear.
        int dirty = changed | (composer.changedInstance(data) ? 4 : 2) | (composer.changed(header) ? 32 : 16)
                | (composer.changed(showClose) ? 256 : 128) | (composer.changedInstance(onLearnMore) ? 2048 : 1024)
                | (composer.changedInstance(onContentEvent) ? 16384 : 8192)
                | (composer.changedInstance(onNavigate) ? 131072 : 65536) | 0xd80000;
        Modifier usedModifier;
        EventSink usedOnDismiss;
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedOnDismiss = onDismiss;
        } else {
            usedModifier = Modifier.Companion;
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            composer.startReplaceGroup(1849434622);
            Object rememberedDismiss = composer.rememberedValue();
            // When the body runs, usedOnDismiss is the remembered SheetLambdas.dismiss, and that
            // value, not the onDismiss argument, goes to the content lambda and the restart.
            if (rememberedDismiss == empty) {
                rememberedDismiss = SheetLambdas.dismiss;
                composer.updateRememberedValue(rememberedDismiss);
            }
            usedOnDismiss = (EventSink) rememberedDismiss;
            Object rememberedStats = MiscHelpers.endAndRemember(1849434622, composer, false);
            if (rememberedStats == empty) {
                rememberedStats = Composes.stateOf(null);
                composer.updateRememberedValue(rememberedStats);
            }
            MutableState selectedStats = (MutableState) rememberedStats;
            composer.endReplaceGroup();
            // Reading selectedStats subscribes this scope, so setting it recomposes and shows or
            // hides the legend.
            Iterable stats = (StatList) selectedStats.getValue();
            composer.startReplaceGroup(-274460065);
            if (stats != null) {
                composer.startReplaceGroup(-939703931);
                composer.startReplaceGroup(707012123);
                AnnotatedBuilder builder = new AnnotatedBuilder();
                composer.startReplaceGroup(833823061);
                TextColors textColors = AppTheme.colors(composer).text;
                FontFamilyValue fontFamily = AppTheme.typography(composer).body.spanStyle.fontFamily;
                // linkDirty moves onLearnMore's slot (0x1c00) down to bits 1 to 3, with 8 >> 3 = 1
                // in bit 0: a changed onLearnMore (2048) gives 2048 >> 6 = 32, 32 | 8 = 40 and 40
                // >> 3 = 5, and 5 & 6 == 4 forces a new link handler at the check below.
                int linkDirty = (8 | dirty >> 6 & 0x70) >> 3;
                long primary = textColors.primary;
                int styleIndex = builder.pushStyle(new TextSpanStyle(primary, 0L, null, null, null, fontFamily, null, 0L,
                        null, null, null, 0L, null, null, 65502));
                try {
                    builder.append(ComposeUtils.stringResource(R.string.overview_section_on_spotify_bottom_sheet_subtitle,
                            composer));
                    builder.append(" ");
                } finally {
                    builder.pop(styleIndex);
                }
                composer.endReplaceGroup();
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                String learnMore = ComposeUtils.stringResource(R.string.learn_more, composer);
                TextColors linkColors = AppTheme.colors(composer).text;
                TextDecorationValue underline = TextDecorationValue.underline;
                long linkColor = linkColors.primary;
                TextSpanStyle linkStyle = new TextSpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, underline, null, 61438);
                TextLinkStyles linkStyles = new TextLinkStyles(linkStyle, null, null, null);
                composer.startReplaceGroup(5004770);
                int linkChanged = (linkDirty & 0xe ^ 6) > 4 && composer.changed(onLearnMore) || (linkDirty & 6) == 4
                        ? 1
                        : 0;
                Object rememberedHandler = composer.rememberedValue();
                if (linkChanged != 0 || rememberedHandler == empty) {
                    rememberedHandler = new LinkClickLambda(onLearnMore, 2);
                    composer.updateRememberedValue(rememberedHandler);
                }
                LinkHandler linkHandler = (LinkHandler) rememberedHandler;
                composer.endReplaceGroup();
                int linkIndex = builder.pushLink(new Clickable(learnMore, linkStyles, linkHandler));
                try {
                    builder.append(context.getString(R.string.learn_more));
                } finally {
                    builder.pop(linkIndex);
                }
                LegendItem[] headerItems = new LegendItem[1];
                AnnotatedText headerText = builder.toAnnotated();
                headerItems[0] = new LegendItem(R.string.overview_section_perf_on_spotify, null, headerText, null, true,
                        42);
                composer.endReplaceGroup();
                ArrayList items = CollectionsKt.mutableListOf(headerItems);
                // stats may be any Iterable; collectionSizeOrDefault uses its size when it is a
                // Collection and 10 otherwise.
                int capacity = CollectionsKt.collectionSizeOrDefault(stats, 10);
                ArrayList statItems = new ArrayList<>(capacity);
                for (KpiStat stat : (Iterable<KpiStat>) stats) {
                    ParcelableState3 statData = stat.data;
                    int titleRes = UiHelpers7.titleResFor(statData.metric);
                    // The context is read from LocalContext inside the loop for formatCompact.
                    Context statContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                    Metric metric = statData.metric;
                    boolean typed = metric instanceof TypedMetric;
                    SpotifyKpiType consumptionHours = SpotifyKpiType.SPOTIFY_CONSUMPTION_HOURS;
                    SpotifyKpiType audienceSize = SpotifyKpiType.SPOTIFY_AUDIENCE_SIZE;
                    SpotifyKpiType plays = SpotifyKpiType.SPOTIFY_PLAYS;
                    String formatted = "";
                    // Plays, followers and audience size are formatted compactly with the current
                    // context and consumption hours through formatHours; a metric that is not a
                    // TypedMetric, or any other type, shows an empty string.
                    if (typed) {
                        KpiType type = ((TypedMetric) metric).type;
                        String value = statData.value;
                        if (type != plays && type != SpotifyKpiType.SPOTIFY_FOLLOWERS && type != audienceSize) {
                            if (type == consumptionHours) {
                                formatted = UiHelpers7.formatHours(value, null, 7);
                            }
                        } else {
                            formatted = UiHelpers7.formatCompact(statContext, value);
                        }
                    }
                    composer.startReplaceGroup(-1112326507);
                    AnnotatedBuilder legendBuilder = new AnnotatedBuilder();
                    composer.startReplaceGroup(-1112325279);
                    TextColors legendColors = AppTheme.colors(composer).text;
                    FontWeightValue fontWeight = AppTheme.typography(composer).body.spanStyle.fontWeight;
                    FontFamilyValue legendFamily = AppTheme.typography(composer).body.spanStyle.fontFamily;
                    long legendColor = legendColors.primary;
                    int legendStyle = legendBuilder.pushStyle(new TextSpanStyle(legendColor, 0L, fontWeight, null, null,
                            legendFamily, null, 0L, null, null, null, 0L, null, null, 65498));
                    try {
                        // Audience size, plays and consumption hours have their own legend strings
                        // here; followers and every other type fall back to unknown_source.
                        boolean typedLegend = metric instanceof TypedMetric;
                        int legendRes = R.string.unknown_source;
                        if (typedLegend) {
                            KpiType type = ((TypedMetric) metric).type;
                            if (type == audienceSize) {
                                legendRes = R.string.overview_section_episode_listeners_bottom_sheet_subtitle;
                            } else if (type == plays) {
                                legendRes = R.string.overview_section_on_spotify_bottom_sheet_plays_subtitle;
                            } else if (type == consumptionHours) {
                                legendRes = R.string.overview_section_on_spotify_bottom_sheet_consumption_subtitle;
                            }
                        }
                        legendBuilder.append(ComposeUtils.stringResource(legendRes, composer));
                    } finally {
                        legendBuilder.pop(legendStyle);
                    }
                    composer.endReplaceGroup();
                    AnnotatedText legend = legendBuilder.toAnnotated();
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1112310576);
                    // The subtext here is the plays subtext string, shown only when the stat's
                    // showSubtext is set.
                    String subtext = stat.data.showSubtext
                            ? ComposeUtils.stringResource(R.string.overview_section_on_spotify_bottom_sheet_plays_subtext,
                                    composer)
                            : null;
                    composer.endReplaceGroup();
                    statItems.add(new LegendItem(titleRes, formatted, legend, subtext, false, 32));
                }
                items.addAll(statItems);
                StatList legendItems = Composables.toStatList(items);
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                // The legend's dismiss callback is built around selectedStats and rebuilt when
                // that state instance changes.
                boolean statsChanged = composer.changedInstance(selectedStats);
                Object rememberedClose = composer.rememberedValue();
                if (statsChanged || rememberedClose == empty) {
                    rememberedClose = new StatClickLambda(selectedStats, 10);
                    composer.updateRememberedValue(rememberedClose);
                }
                Function0 onLegendDismiss = (Function0) rememberedClose;
                composer.endReplaceGroup();
                UiUtils3.LegendList(legendItems, onLegendDismiss, null, composer, 8);
            }
            composer.endReplaceGroup();
            // The close icon slot is null unless showClose is set.
            ComposableLambdaImpl closeIcon = showClose ? SheetSlots.closeIcon : null;
            ComposableLambdaImpl title = SheetSlots.title;
            ComposableLambdaImpl headerContent = ComposableLambdas.rememberLambda(998113449, new HeaderLambda(4, header),
                    composer);
            composer.startReplaceGroup(-1633490746);
            // (dirty & 0xe) == 4 means data was reported changed; only when it was not is
            // changedInstance(data) asked.
            boolean selectChanged = composer.changedInstance(selectedStats)
                    | ((dirty & 0xe) == 4 || composer.changedInstance(data));
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                // onStatSelected captures data and selectedStats and is rebuilt when either
                // changes.
                rememberedSelect = new StatSelectLambda(5, data, selectedStats);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function0 onStatSelected = (Function0) rememberedSelect;
            composer.endReplaceGroup();
            SectionViews.SectionSheet(R.string.overview_section_perf_on_spotify, usedModifier, 2, closeIcon, title, null,
                    null, headerContent, onStatSelected, true,
                    ComposableLambdas.rememberLambda(1000947107,
                            new PerformanceContentLambda(data, onContentEvent, onNavigate, usedOnDismiss, 11), composer),
                    composer, 100860336, 432, 712);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets usedModifier and usedOnDismiss, the values the body worked with.
            scope.updateScope(new PerformanceRestart(data, header, showClose, onLearnMore, onContentEvent, onNavigate,
                    usedModifier, usedOnDismiss, changed));
        }
    }
    /**
     * Provides a content color and an accumulated elevation to content and draws it through
     * GradientContentLambda with the shape and color. Bits of defaults choose which arguments take
     * their default: 2 for shape (a rectangle), 8 for contentColor (contentColorFor(color)) and
     * 0x20 for elevation (0).
     */
    public static final void GradientContainer(Modifier modifier, ShapeSpec shape, long color, long contentColor,
            float elevation, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(174096871);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With the shape default requested, its slot is marked static (0x30) instead of being
        // compared.
        int shapeDefault = defaults & 2;
        ShapeSpec usedShape;
        if (shapeDefault != 0) {
            dirty |= 0x30;
            usedShape = shape;
        } else if ((changed & 0x30) == 0) {
            usedShape = shape;
            dirty |= composer.changed(shape) ? 32 : 16;
        } else {
            usedShape = shape;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // With the content color default requested, the slot reads unchanged (1024) without
            // asking the composer.
            dirty |= (defaults & 8) == 0 && composer.changed(contentColor) ? 2048 : 1024;
        }
        int dirtyAll = dirty | 0x6000;
        int elevationDefault = defaults & 0x20;
        if (elevationDefault != 0) {
            // With the elevation default requested, 0x36000 sets both the static fifth slot
            // (0x6000) and the elevation slot (0x30000) as static.
            dirtyAll = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changed(elevation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599186 (0x92492) under mask 0x92493 is the all-unchanged case with bit 0 clear;
        // shouldExecute gets the opposite of that test together with bit 0.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            // Defaults are resolved between startDefaults and endDefaults. When bit 0 of changed
            // is set and the stored defaults are still valid, defaulting is skipped and the values
            // passed in are kept.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (shapeDefault != 0) {
                    usedShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                }
                if ((defaults & 8) != 0) {
                    contentColor = ContentColors.contentColorFor(color, composer);
                }
                if (elevationDefault != 0) {
                    elevation = 0;
                }
            }
            composer.endDefaults();
            ProvidedLocal[] provided = new ProvidedLocal[2];
            CompositionLocalKey elevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // Elevation accumulates down the tree: with LOCAL_ELEVATION at 2 and elevation 4,
            // children see 6, and the content lambda gets both the absolute 6 and the own 4.
            float absoluteElevation = ((Opacity) composer.consume(elevationLocal)).value + elevation;
            // LOCAL_CONTENT_COLOR is provided as the resolved contentColor wrapped by
            // ComposeBridge.color.
            provided[0] = ContentColorLocals.LOCAL_CONTENT_COLOR.provides(ComposeBridge.color(contentColor));
            provided[1] = elevationLocal.provides(new Opacity(absoluteElevation));
            CompositionProviders.provideAll(provided, ComposableLambdas.rememberLambda(-2004281689,
                    new GradientContentLambda(modifier, usedShape, color, absoluteElevation, elevation, content),
                    composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart records the shape, content color and elevation as resolved here, along
            // with the original changed and defaults.
            GradientRestart restart = new GradientRestart();
            restart.modifier = modifier;
            restart.shape = usedShape;
            restart.color = color;
            restart.contentColor = contentColor;
            restart.elevation = elevation;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            scope.updateScope(restart);
        }
    }
    /**
     * Shows two rows, age restriction and explicit content, each with an icon, a switch, an info
     * button and an accessibility action that toggles it; the info buttons drive two remembered
     * flags that show an info dialog for each row.
     */
    public static final void AgeAndExplicitToggles(boolean ageRestricted, boolean explicit, boolean explicitEditable,
            boolean ageEditable, EventSink onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-860437824);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(ageRestricted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(explicit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(explicitEditable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(ageEditable) ? 2048 : 1024;
        }
        // 0x30000 marks the modifier slot static; 74898 (0x12492) under mask 0x12493 needs the
        // four flags and onEvent unchanged and bit 0 clear.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onEvent) ? 16384 : 8192) : dirty)
                | 0x30000;
        Modifier usedModifier;
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedExplicitInfo = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedExplicitInfo == empty) {
                rememberedExplicitInfo = Composes.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExplicitInfo);
            }
            MutableState explicitInfoState = (MutableState) rememberedExplicitInfo;
            Object rememberedAgeInfo = MiscHelpers.endAndRemember(1849434622, composer, false);
            if (rememberedAgeInfo == empty) {
                rememberedAgeInfo = Composes.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAgeInfo);
            }
            MutableState ageInfoState = (MutableState) rememberedAgeInfo;
            composer.endReplaceGroup();
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer,
                    0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.updateNode(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeHelpers2.equalsInt(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String ageDescription = ComposeUtils.stringResource(R.string.age_toggle_title_desc, composer);
            composer.startReplaceGroup(-1633490746);
            int eventDirty = 0xe000 & dirtyAll;
            // The age action is rebuilt when ageEditable changed (slot 0x1c00 reads 2048) or
            // onEvent did (eventDirty 16384).
            int ageActionChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | (eventDirty == 16384 ? 1 : 0);
            Object rememberedAgeAction = composer.rememberedValue();
            if (ageActionChanged != 0 || rememberedAgeAction == empty) {
                rememberedAgeAction = new ToggleActionLambda(ageEditable, onEvent, 4);
                composer.updateRememberedValue(rememberedAgeAction);
            }
            // customAction builds an accessibility action labelled with the age description that
            // runs the remembered toggle action.
            AccessibilityAction ageAction = BitUtils.customAction(composer, false, ageDescription,
                    (Function0) rememberedAgeAction);
            Modifier ageRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object rememberedAgeSemantics = composer.rememberedValue();
            if (rememberedAgeSemantics == empty) {
                rememberedAgeSemantics = ToggleSemantics.age;
                composer.updateRememberedValue(rememberedAgeSemantics);
            }
            EventSink ageSemantics = (EventSink) rememberedAgeSemantics;
            composer.endReplaceGroup();
            Modifier ageModifier = SemanticsModifiers.semantics(ageRowModifier, true, ageSemantics);
            // Both rows start from the DisplayState2 provided through DisplayStateLocals.LOCAL and
            // copy it with RowTint.none and medium spacing in the second and fourth padding
            // positions.
            DisplayStateKey displayLocal = DisplayStateLocals.LOCAL;
            DisplayState2 ageDisplay = (DisplayState2) composer.consume(displayLocal);
            RowTint tint = RowTint.none;
            SpacingTokens ageTop = AppTheme.dimens(composer).spacing;
            SpacingTokens ageBottom = AppTheme.dimens(composer).spacing;
            UiHelpers.ResizableLayoutRow(ageModifier,
                    DisplayState2.copy(ageDisplay, tint, 0, app.core.ComposeBridge.paddingValues(
                            0.0F, ageTop.medium, 0.0F, ageBottom.medium, 5), null, null, null, 501),
                    null, null, null, ageAction, null, null, null, ToggleIcons.age,
                    ComposableLambdas.rememberLambda(-537608894,
                            new ToggleSwitchLambda(ageRestricted, ageEditable, onEvent), composer),
                    null, null,
                    ComposableLambdas.rememberLambda(1804671621, new ToggleInfoLambda(0, onEvent, ageInfoState),
                            composer),
                    composer, 64, 24630, 13276);
            String explicitDescription = ComposeUtils.stringResource(R.string.explicit_toggle_title_desc, composer);
            composer.startReplaceGroup(-1633490746);
            // The explicit action is rebuilt when explicitEditable changed (slot 0x380 reads 256)
            // or onEvent did.
            int explicitActionChanged = ((dirtyAll & 0x380) == 256 ? 1 : 0) | (eventDirty == 16384 ? 1 : 0);
            Object rememberedExplicitAction = composer.rememberedValue();
            if (explicitActionChanged != 0 || rememberedExplicitAction == empty) {
                rememberedExplicitAction = new ToggleActionLambda(explicitEditable, onEvent, 5);
                composer.updateRememberedValue(rememberedExplicitAction);
            }
            AccessibilityAction explicitAction = BitUtils.customAction(composer, false, explicitDescription,
                    (Function0) rememberedExplicitAction);
            Modifier explicitRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object rememberedExplicitSemantics = composer.rememberedValue();
            if (rememberedExplicitSemantics == empty) {
                rememberedExplicitSemantics = ToggleSemantics.explicit;
                composer.updateRememberedValue(rememberedExplicitSemantics);
            }
            EventSink explicitSemantics = (EventSink) rememberedExplicitSemantics;
            composer.endReplaceGroup();
            Modifier explicitModifier = SemanticsModifiers.semantics(explicitRowModifier, true, explicitSemantics);
            DisplayState2 explicitDisplay = (DisplayState2) composer.consume(displayLocal);
            SpacingTokens explicitTop = AppTheme.dimens(composer).spacing;
            SpacingTokens explicitBottom = AppTheme.dimens(composer).spacing;
            MutableState infoState;
            UiHelpers.ResizableLayoutRow(explicitModifier,
                    DisplayState2.copy(explicitDisplay, tint, 0,
                            app.core.ComposeBridge.paddingValues(0.0F, explicitTop.medium, 0.0F,
                                    explicitBottom.medium, 5),
                            null, null, null, 501),
                    null, null, null, explicitAction, null, null, null, ToggleIcons.explicit,
                    ComposableLambdas.rememberLambda(1663495403,
                            new ToggleSwitchLambda(explicit, onEvent, explicitEditable), composer),
                    null, null,
                    ComposableLambdas.rememberLambda(2032207214,
                            new ToggleInfoLambda(1, onEvent, infoState = explicitInfoState), composer),
                    composer, 64, 24630, 13276);
            // The explicit flag opens a ShareDialogs.ShareDialog and the age flag a
            // DownloadDialogs.DownloadDialog; both flags are read on each composition, so writing
            // one recomposes and shows or hides its dialog.
            boolean explicitInfoVisible = (Boolean) infoState.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean eventChanged = eventDirty == 16384;
            boolean explicitDismissChanged = composer.changedInstance(infoState) | eventChanged;
            Object rememberedExplicitDismiss = composer.rememberedValue();
            if (explicitDismissChanged || rememberedExplicitDismiss == empty) {
                rememberedExplicitDismiss = new InfoDialogLambda(0, onEvent, infoState);
                composer.updateRememberedValue(rememberedExplicitDismiss);
            }
            Function0 onExplicitDismiss = (Function0) rememberedExplicitDismiss;
            composer.endReplaceGroup();
            ShareDialogs.ShareDialog(onExplicitDismiss, explicitInfoVisible, null, composer, 0, 4);
            composer.startReplaceGroup(-1633490746);
            boolean eventChanged2 = eventDirty == 16384;
            boolean ageDismissChanged = composer.changedInstance(ageInfoState) | eventChanged2;
            Object rememberedAgeDismiss = composer.rememberedValue();
            if (ageDismissChanged || rememberedAgeDismiss == empty) {
                rememberedAgeDismiss = new DialogToggleLambda(27, onEvent, ageInfoState);
                composer.updateRememberedValue(rememberedAgeDismiss);
            }
            Function0 onAgeDismiss = (Function0) rememberedAgeDismiss;
            boolean ageConfirmChanged = ComposerChangeCheck.endAndChanged(composer, false, -1633490746, ageInfoState)
                    | eventDirty == 16384;
            Object rememberedAgeConfirm = composer.rememberedValue();
            if (ageConfirmChanged || rememberedAgeConfirm == empty) {
                rememberedAgeConfirm = new DismissLambda(15, onEvent, ageInfoState);
                composer.updateRememberedValue(rememberedAgeConfirm);
            }
            EventSink onAgeConfirm = (EventSink) rememberedAgeConfirm;
            composer.endReplaceGroup();
            DownloadDialogs.DownloadDialog(onAgeDismiss, onAgeConfirm, (Boolean) ageInfoState.getValue(), null, composer,
                    0, 8);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TogglesRestart(ageRestricted, explicit, explicitEditable, ageEditable, onEvent,
                    usedModifier, changed));
        }
    }
    /**
     * Shows a type selector card whose content lambda captures type and onEvent. type is compared
     * by ordinal through changedInt, so the same constant on the next composition counts as
     * unchanged.
     */
    public static final void TypeSelectorItem(ContentType type, EventSink onEvent, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-615934500);
        if ((((composer.changedInt(type.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16)
                | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier argument is replaced by Modifier.Companion whenever the body runs, and
            // that value is what the restart receives.
            modifier = Modifier.Companion;
            TypeSelectors.TypeSelectorCard(6, ComposableLambdas.rememberLambda(-1302553327,
                    new TypeSelectorLambda(27, (Object) type, (Object) onEvent), composer), composer, 54);
        }
        Modifier usedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TypeSelectorRestart(type, onEvent, usedModifier, changed, 25));
        }
    }
    /**
     * Decodes a four-byte UTF-8 sequence into a surrogate pair at output[index] and output[index +
     * 1], so output needs room for both. Invalid input throws
     * InvalidProtocolBufferException.invalidUtf8() before anything is written.
     */
    public static void decodeFourByteUtf8(byte first, byte second, byte third, byte fourth, char[] output, int index)
            throws InvalidProtocolBufferException {
        // The second test rejects code points below U+10000 or above U+10FFFF from the lead and
        // second bytes: F0 90 gives -112 + 112 + (-16 << 28) = 0, accepted; F0 8F gives -1, whose
        // >> 30 is -1, rejected as overlong; F4 90 gives 0x40000000, whose >> 30 is 1, rejected as
        // beyond U+10FFFF.
        if (isNotUtf8Continuation(second) || second + 112 + (first << 28) >> 30 != 0
                || isNotUtf8Continuation(third) || isNotUtf8Continuation(fourth)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // The code point joins the lead byte's low 3 bits with 6 bits from each continuation byte:
        // F0 9F 98 80 gives 0x1F600.
        int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
        // 55232 is 0xD800 - (0x10000 >> 10) and 56320 is 0xDC00, the UTF-16 surrogate split:
        // 0x1F600 >>> 10 = 0x7D, plus 0xD7C0 gives 0xD83D, and 0x1F600 & 0x3FF = 0x200, plus
        // 0xDC00 gives 0xDE00.
        output[index] = (char) ((codePoint >>> 10) + 55232);
        output[index + 1] = (char) ((codePoint & 0x3ff) + 56320);
    }
    /**
     * Decodes a two-byte sequence into one char at output[index]. Lead bytes below -62 (0xC2 as a
     * signed byte), which include the overlong leads 0xC0 and 0xC1, are rejected, as is a second
     * byte that is not a continuation byte.
     */
    public static void decodeTwoByteUtf8(byte first, byte second, char[] output, int index)
            throws InvalidProtocolBufferException {
        if (first < -62 || isNotUtf8Continuation(second)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
        output[index] = (char) ((first & 0x1f) << 6 | second & 0x3f);
    }
    /**
     * Decodes a three-byte sequence into one char. After lead 0xE0 (-32) the second byte must be
     * at least 0xA0 (-96), which rejects overlong forms below U+0800; after 0xED (-19) it must be
     * below 0xA0, which rejects the surrogate range U+D800 to U+DFFF.
     */
    public static void decodeThreeByteUtf8(byte first, byte second, byte third, char[] output, int index)
            throws InvalidProtocolBufferException {
        if (isNotUtf8Continuation(second) || first == -32 && second < -96 || first == -19 && second >= -96
                || isNotUtf8Continuation(third)) {
            throw InvalidProtocolBufferException.invalidUtf8();
        }
        // E2 82 AC gives (2 << 12) | (2 << 6) | 0x2C = 0x20AC.
        output[index] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
    }
    /**
     * Shows the audio controls for a state in a row spaced by the theme's small spacing: an upload
     * button for AudioMissing, upload progress with a cancel icon for AudioUploading with
     * progress, a primary and a secondary play button for AudioReady, a more-options button for
     * AudioOptions and nothing for any other state.
     */
    public static final void AudioActionButton(AudioState state, long color, Function0 onSecondary, Function0 onPrimary,
            Function0 onUpload, Function0 onCancelUpload, Composer composer, int changed) {
        composer.startRestartGroup(244868796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSecondary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUpload) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onCancelUpload) ? 131072 : 65536;
        }
        // 74898 (0x12492) under mask 0x12493 means all six slots unchanged (2 + 16 + 128 + 1024 +
        // 8192 + 65536) with bit 0 clear.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            LayoutArrangement arrangement = app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.small);
            Modifier emptyModifier = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.updateNode(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ComposeHelpers2.equalsInt(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Each state branch opens its own keyed group, so a change of state replaces that
            // branch's slots as a whole.
            if (state instanceof AudioMissing) {
                composer.startReplaceGroup(148493340);
                String uploadLabel = ComposeUtils.stringResource(R.string.audio_upload_button_accessibility, composer);
                IconButtonStyle style = new IconButtonStyle(4);
                ButtonColorSet colors = ButtonColors.defaults(composer);
                ActionButtons.ActionButton(new AccessibilityAction(uploadLabel, onUpload), style, null, null, colors,
                        null, null, null, null, AudioIcons.upload, composer, 0, 6, 988);
                composer.endReplaceGroup();
            } else if (state instanceof AudioUploading) {
                composer.startReplaceGroup(148960169);
                // AudioUploading without progress shows nothing but still opens and closes its
                // group.
                if (((AudioUploading) state).progress != null) {
                    // dirty >> 15 & 0xe moves onCancelUpload's slot from bits 16 to 18 down to
                    // bits 1 to 3, the slot of UploadProgress's first argument: a changed 131072
                    // becomes 4.
                    UploadViews.UploadProgress(onCancelUpload, null, false, null, AudioIcons.cancel, composer,
                            dirty >> 15 & 0xe | 0x30000, 30);
                }
                composer.endReplaceGroup();
            } else if (state instanceof AudioReady) {
                composer.startReplaceGroup(149433229);
                // The primary button's icon is tinted with resolveContrastColor against color, so
                // the tint switches between the primary text and surface accent colors as contrast
                // requires.
                long iconColor = resolveContrastColor(color, composer);
                TextButtonStyle style = TextButtonStyle.standard;
                ButtonColorSet colors = ButtonColors.defaults(composer);
                String playLabel;
                ActionButtons.ActionButton(new AccessibilityAction(playLabel = AudioLabels.play, onPrimary), style, null,
                        null, colors, null, null, null, null,
                        ComposableLambdas.rememberLambda(-200009318, new IconTintLambda(iconColor, 1), composer),
                        composer, 0, 6, 988);
                // The secondary button reuses the play label, with onSecondary as its action.
                SecondaryButtons.SecondaryButton(new AccessibilityAction(playLabel, onSecondary), new IconButtonStyle(17),
                        null, null, ButtonColors.defaults(composer), null, null, AudioIcons.play, composer, 100663296,
                        220);
                composer.endReplaceGroup();
            } else if (state instanceof AudioOptions) {
                composer.startReplaceGroup(150590180);
                ActionButtons.ActionButton(new AccessibilityAction(
                        ComposeUtils.stringResource(R.string.audio_more_options_accessibility, composer), onPrimary),
                        TextButtonStyle.standard, null, null, ButtonColors.defaults(composer), null, null, null, null,
                        AudioIcons.more, composer, 0, 6, 988);
                composer.endReplaceGroup();
            } else {
                // Any other state still opens and closes an empty group with its own key, so each
                // branch keeps a distinct group.
                composer.startReplaceGroup(151105772);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AudioButtonsRestart(state, color, onSecondary, onPrimary, onUpload, onCancelUpload,
                    changed));
        }
    }
    /**
     * Shows a site link button whose background and two slot lambdas share one GradientHolder
     * filled with the current AudioUiHelpers.wrappedGradient; the border block is a remembered
     * constant and the tint is rebuilt only when the accent color changes.
     */
    public static final void WrappedSiteLink(int changed, Composer composer, Function0 onClick, Modifier modifier) {
        composer.startRestartGroup(1074533070);
        // 0x30 marks the modifier slot static; 18 under mask 0x13 means onClick unchanged with bit
        // 0 clear.
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(onClick) ? 4 : 2) | changed : changed) | 0x30;
        Modifier usedModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            long accent = AudioUiHelpers.wrappedAccentColor(composer);
            GradientHolder gradient = new GradientHolder();
            // The holder is filled once per body run and shared by the background and both slot
            // lambdas, so all three use the same gradient value.
            gradient.value = AudioUiHelpers.wrappedGradient(composer);
            RoundedShape shape = ShapeDefaults.roundedCorner(AppTheme.dimens(composer).radii.small);
            WrappedLambda background = new WrappedLambda(gradient, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedBorder = composer.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedBorder == empty) {
                rememberedBorder = WrappedLambdas.border;
                composer.updateRememberedValue(rememberedBorder);
            }
            Action3 border = (Action3) rememberedBorder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean accentChanged = composer.changed(accent);
            Object rememberedTint = composer.rememberedValue();
            if (accentChanged || rememberedTint == empty) {
                rememberedTint = new IconTintLambda(accent, 4);
                composer.updateRememberedValue(rememberedTint);
            }
            Action3 tint = (Action3) rememberedTint;
            composer.endReplaceGroup();
            GradientButtonStyle style = new GradientButtonStyle(background, border, tint, shape);
            ButtonColorSet colors = ButtonColors.defaults(composer);
            // dirty << 3 & 0x380 moves the static modifier bits from 0x30 to 0x180, the slot of
            // ActionButton's third argument, usedModifier.
            ActionButtons.ActionButton(new AccessibilityAction(
                    ComposeUtils.stringResource(R.string.open_wrapped_site_content_description, composer), onClick),
                    style, usedModifier, null, colors, null, null, null,
                    ComposableLambdas.rememberLambda(510626398, new WrappedLambda(gradient, 1), composer),
                    ComposableLambdas.rememberLambda(-1696762928, new WrappedLambda(gradient, 2), composer), composer,
                    0x30000000 | dirty << 3 & 0x380, 6, 472);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WrappedRestart(onClick, usedModifier, changed, 15));
        }
    }
    /**
     * Composes text with label and onClick inside a scope that provides, in place of the current
     * density, a FixedDensity made of the current density value and 1.0; a remembered
     * IntStateHolder starting at 0 goes to the content lambda with the other arguments.
     */
    public static final void SectionTextBlock(AnnotatedText text, String label, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(893756930);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 1170 (0x492) under mask 0x493 means text, label, onClick and modifier unchanged with bit
        // 0 clear.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(modifier) ? 2048 : 1024) : dirty) & 0x493)
                == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The height state starts at 0 and keeps its value across recompositions.
                remembered = new IntStateHolder(0);
                composer.updateRememberedValue(remembered);
            }
            IntStateHolder heightState = (IntStateHolder) remembered;
            composer.endReplaceGroup();
            DensityLocal densityLocal = DensityLocals.LOCAL_DENSITY;
            float density = ((DensityValue) composer.consume(densityLocal)).density();
            CompositionProviders.provideSingle(densityLocal.provides(new FixedDensity(density, 1.0F)),
                    ComposableLambdas.rememberLambda(-1083352766,
                            new SectionTextLambda(modifier, text, heightState, label, onClick), composer),
                    composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeRestart(text, label, onClick, modifier, changed, 20));
        }
    }
    /**
     * Builds a MessageAction that runs onEvent through a ScopedCallback in scope, with the given
     * style, no label and DismissMode.None, and, only when show is true, offers a QueuedMessage
     * with the message's payload, resolved text and duration to queue.sink.
     */
    public static final void showEventMessage(MessageQueue queue, UiScope scope, Context context, EventStyle style,
            EventMessage message, boolean show, EventSink onEvent) {
        ScopedCallback callback = new ScopedCallback(1);
        callback.scope = scope;
        // onEvent must also be a ContinuationBase, or this cast throws ClassCastException.
        callback.block = (ContinuationBase) onEvent;
        DismissMode dismissMode = DismissMode.None;
        Resources resources = context.getResources();
        MessageAction action = new MessageAction(7);
        action.callback = callback;
        action.label = null;
        action.style = style;
        action.dismissMode = dismissMode;
        // show only gates the offer; the callback and action above are built either way, and with
        // show false nothing is queued.
        if (show) {
            Object payload = message.payload;
            // getString throws Resources.NotFoundException when textRes names no string resource.
            String text = resources.getString(message.textRes);
            QueuedMessage queued = new QueuedMessage(payload, text, message.duration, action);
            queue.sink.offer(queued);
        }
    }
    /**
     * Cancels the context's job with cause; a context without a job is left as it is.
     */
    public static final void cancelJobInContext(JobContext context, CancellationException cause) {
        JobHandle job = (JobHandle) context.get(ModuleRegistry.kind23);
        if (job != null) {
            job.cancel(cause);
        }
    }
    /**
     * Cancels job without a cause, then joins it. When join suspends it returns
     * COROUTINE_SUSPENDED, which is handed back so the caller suspends too; otherwise the join
     * finished at once and Unit is returned.
     */
    public static final Object cancelAndJoin(JobHandle job, ContinuationBase continuation) {
        job.cancel(null);
        Object result = job.join(continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    /**
     * The first JsonDiscriminator annotation on the descriptor names the discriminator; with none,
     * the schema configuration's classDiscriminator is used.
     */
    public static final String readDiscriminatorName(SchemaDescriptor schema, SerialDescriptorRef descriptor) {
        for (Annotation annotation : (List<Annotation>) descriptor.annotations()) {
            if (annotation instanceof JsonDiscriminator) {
                return ((JsonDiscriminator) annotation).discriminator();
            }
        }
        return schema.configuration.classDiscriminator;
    }
    /**
     * Accepts only a buffer at position 0 backed by an array with offset 0, so a subclass can read
     * the backing array from its start; checkArgument rejects any other buffer, and a null buffer
     * fails earlier at getClass with NullPointerException.
     */
    public DecodeResult decodeBuffer(DecodeInput input) {
        ByteBuffer data = input.data;
        data.getClass();
        Assertions.checkArgument(data.position() == 0 && data.hasArray() && data.arrayOffset() == 0);
        return decodeWithBuffer(input, data);
    }
    /**
     * Subclasses decode here; data is input's buffer, already checked by decodeBuffer.
     */
    public abstract DecodeResult decodeWithBuffer(DecodeInput input, ByteBuffer data);
}
