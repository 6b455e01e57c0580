/*
 * Provides static helpers for an episode screen and its comments. The pure update functions take
 * an ItemConfig and return a Mobius Next holding copied state and a set of effects, and most of
 * them act only when config.kind is a PlaylistState. The Jetpack Compose functions draw the
 * comments pane, notices, snackbars, dialogs, headers and a player block, and each follows the
 * same protocol: open a restart group, fold parameter changes into a dirty bit field, skip the
 * body when every slot is unchanged, remember callbacks keyed on those bits, and register a
 * restart lambda with the same arguments. CommentsPane dispatches on the view state and reaches
 * CommentsTopContent, which stacks every overlay of the comments screen in one Box. Smaller
 * utilities cover enum key parsing, EditorInfo setup for text fields, accessibility collection
 * info, view geometry, bit-stream preparation and reading, and a walk over a supertype graph.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.LocaleList;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.mobius.Effects;
import com.spotify.mobius.Next;

import fm.anchor.android.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract and made only of static members, so it serves as a holder of functions and fields and
 * cannot be instantiated.
 */
public abstract class EpisodeUiKt {
    public static EpisodeStateHolder episodeState;
    public static VectorIcon defaultColors;
    public static VectorIcon lightColors;
    public static VectorIcon darkColors;
    public static VectorIcon highContrastColors;
    public static VectorIcon tintColors;
    public static VectorIcon contrastColors;
    /**
     * CHANNEL_COUNTS, SAMPLE_RATES and EXTENDED_SAMPLE_RATES each hold sixteen entries, so an
     * index from 0 to 15 reaches every slot, while BITRATES holds twenty-nine; the values are data
     * and must be kept exactly as listed.
     */
    public static final int[] CHANNEL_COUNTS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public static final int[] SAMPLE_RATES = {-1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000,
            24000, 48000, -1, -1};
    public static final int[] BITRATES = {64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280,
            1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680};
    public static final int[] EXTENDED_SAMPLE_RATES = {8000, 16000, 32000, 64000, 128000, 22050, 44100, 88200, 176400,
            352800, 12000, 24000, 48000, 96000, 192000, 384000};
    /**
     * Each width table has four entries, the shape readVariableInt needs: entries 0 to 2 are the
     * widths read after zero, one or two leading 1 bits, and entry 3 is the width used after three
     * 1 bits. SHORT_FIELD_WIDTHS and DEFAULT_FIELD_WIDTHS hold the same numbers but are separate
     * arrays.
     */
    public static final int[] SHORT_FIELD_WIDTHS = {5, 8, 10, 12};
    public static final int[] MEDIUM_FIELD_WIDTHS = {6, 9, 12, 15};
    public static final int[] SMALL_FIELD_WIDTHS = {2, 4, 6, 8};
    public static final int[] LONG_FIELD_WIDTHS = {9, 11, 13, 16};
    public static final int[] DEFAULT_FIELD_WIDTHS = {5, 8, 10, 12};
    /**
     * A shared zero-length array, so code that needs an empty stack trace does not allocate a new
     * one each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final IndexedLambda DEFAULT_LAMBDA = new IndexedLambda(27);

    /**
     * Checks that a scrollable layout was not measured with an unbounded main-axis maximum and
     * logs an explanatory warning if it was; it never throws and returns nothing.
     */
    public static final void assertFiniteScrollConstraints(long constraints, ScrollOrientation orientation) {
        // Only Vertical checks the height; every other orientation value falls through to the
        // width check below.
        if (orientation == ScrollOrientation.Vertical) {
            int maxHeight = ConstraintValues.maxHeight(constraints);
            // Compose constraints mark an unbounded maximum with Integer.MAX_VALUE, so any finite
            // maximum height returns here without logging.
            if (maxHeight != Integer.MAX_VALUE) {
                return;
            }
            // Only a warning is written; measuring continues, so the caller still receives the
            // infinite bound and has to cope with it.
            LogUtils.warn("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
        if (ConstraintValues.maxWidth(constraints) != Integer.MAX_VALUE) {
            return;
        }
        LogUtils.warn("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
    }

    /**
     * Builds a new ViewAdapter that keeps the primary data, replaces or keeps the secondary slot
     * and attaches the given effect. When event is null the existing secondary value is reused;
     * otherwise a UiEventBuilder over the old adapter, marker state, event and index takes its
     * place.
     */
    public static final ViewAdapter rebuildState(ViewAdapter viewAdapter, StateType markerState, ItemSource event, int index, EpisodeEffect episodeEffect) {
        // primary and secondary are read through casts, so an adapter holding a non-null value of
        // another type fails here with ClassCastException.
        EpisodeData primary = (EpisodeData) viewAdapter.primary;
        EpisodeAction2 uiEventBuilder = event != null ? new UiEventBuilder(viewAdapter, markerState, event, index) : (EpisodeAction2) viewAdapter.secondary;
        return new ViewAdapter(primary, uiEventBuilder, episodeEffect);
    }

    /**
     * Default-argument bridge for rebuildState: bit 1 of defaults (value 2) means event was
     * omitted, so null is passed and the old secondary is kept. index is always 0, and the effect
     * comes from UiHelpers.lazy around an EffectLambda over the adapter and marker state. Example:
     * defaults 2 drops the event even when one is given; defaults 0 keeps it.
     */
    public static ViewAdapter rebuildStateWithDefaults(ViewAdapter viewAdapter, LeaveStatusHistory markerState, BoundItemSource event, int defaults) {
        return rebuildState(viewAdapter, markerState, (defaults & 2) != 0 ? null : event, 0, UiHelpers.lazy(3, new EffectLambda(viewAdapter, markerState, false, 9)));
    }

    /**
     * Returns the very adapter passed in when the queue is empty; otherwise a new adapter with the
     * same primary and secondary values and an effect built through UiHelpers.lazy from an
     * EffectLambda over the adapter and queue.
     */
    public static final ViewAdapter withOptionalEffect(ViewAdapter viewAdapter, QueueList queue) {
        if (queue.isEmpty()) {
            return viewAdapter;
        }
        Object companion = ViewAdapter.Companion;
        EpisodeEffect factory = UiHelpers.lazy(3, new EffectLambda(viewAdapter, queue, false, 10));
        EpisodeData primary = (EpisodeData) viewAdapter.primary;
        EpisodeAction2 secondary = (EpisodeAction2) viewAdapter.secondary;
        return new ViewAdapter(primary, secondary, factory);
    }

    /**
     * Reads the Configuration from the composition locals and returns the first entry of its
     * LocaleList, the highest-priority locale. Because the read goes through composer.consume, a
     * configuration change recomposes the caller. The start and end group calls must stay paired.
     */
    public static final Locale currentLocale(Composer composer) {
        composer.startGroup(-1190822718);
        Locale locale = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
        composer.endReplaceGroup();
        return locale;
    }

    /**
     * Removes every list item whose URI equals uri, adjusts the read and unread counters by what
     * was removed, and passes items and the current item owned by ownerUri through
     * SceneBuilder.withDefaultSpacing.
     */
    public static final PlaylistState removeItemsByUri(PlaylistState playlistState, String uri, String ownerUri) {
        // ownerMatches concerns only the current item; list items test their owner separately
        // inside the loop.
        boolean ownerMatches = Intrinsics.areEqual(playlistState.currentItem.getOwnerUri(), ownerUri);
        EpisodeItem2 episodeItem2 = playlistState.currentItem;
        EpisodeItem2 currentItem = ownerMatches ? SceneBuilder.withDefaultSpacing(episodeItem2) : episodeItem2;
        Iterable iterable = (Iterable) playlistState.items;
        ArrayList arrayList = new ArrayList();
        int removedUnplayed = 0;
        int removedPlayed = 0;
        // Every matching item is dropped, duplicates included, and counted as played or unplayed;
        // kept items owned by ownerUri are transformed. The current item is never removed here,
        // even when its URI matches.
        for (EpisodeItem2 item : (Iterable<EpisodeItem2>) iterable) {
            if (Intrinsics.areEqual(item.getUri(), uri)) {
                if (item.isPlayed()) {
                    removedPlayed++;
                } else {
                    removedUnplayed++;
                }
                item = null;
            } else if (Intrinsics.areEqual(item.getOwnerUri(), ownerUri)) {
                item = SceneBuilder.withDefaultSpacing(item);
            }
            if (item != null) {
                arrayList.add(item);
            }
        }
        // Unplayed removals lower unreadCount and played removals lower readCount. Example:
        // removing three matching items, one of them played, subtracts 2 from unreadCount and 1
        // from readCount.
        return PlaylistState.copy(playlistState, arrayList, currentItem, playlistState.unreadCount - removedUnplayed, playlistState.readCount - removedPlayed, null, null, false, false, false, null, null, 2032);
    }

    /**
     * Builds the plays and comments labels for an episode row. The result is null unless at least
     * one label is requested and the episode status is published; otherwise both strings are
     * filled, with an empty string for a label that was not requested.
     */
    public static CountLabels buildPlaysAndCommentsLabels(PodcastEpisodeItem podcastEpisodeItem, boolean showPlays, boolean showComments, Composer composer) {
        composer.startGroup(67330574);
        CountLabels labels = null;
        if ((showPlays || showComments) && podcastEpisodeItem.status == EpisodePublishStatus.EPISODE_STATUS_PUBLISHED) {
            composer.startGroup(280184934);
            String commentsLabel = "";
            String playsLabel;
            if (showPlays) {
                Double startsCount = podcastEpisodeItem.startsCount;
                // A missing startsCount still selects the plural form for zero and formats the
                // Integer 0; a present one selects the form from NumberUtils.doubleToIntClamped
                // and formats the original Double.
                playsLabel = ComposeUtils.getPluralString(R.plurals.episode_list_item_plays, startsCount != null ? NumberUtils.doubleToIntClamped(startsCount.doubleValue()) : 0, new Object[]{startsCount != null ? NumberUtils.formatNumberOrDash(startsCount) : Integer.valueOf(0)}, composer);
            } else {
                playsLabel = "";
            }
            // This closes the group opened just before the plays label, so the groups stay
            // balanced whether or not showComments is set.
            composer.endReplaceGroup();
            if (showComments) {
                Integer commentsCount = podcastEpisodeItem.commentsCount;
                // Same fallback as for plays: a null count selects the zero form and passes 0 as
                // the format argument.
                commentsLabel = ComposeUtils.getPluralString(R.plurals.episode_list_item_comments, commentsCount != null ? commentsCount.intValue() : 0, new Object[]{commentsCount != null ? NumberUtils.formatNumberOrDash(commentsCount) : Integer.valueOf(0)}, composer);
            }
            labels = new CountLabels(playsLabel, commentsLabel);
        }
        composer.endReplaceGroup();
        return labels;
    }

    /**
     * Prepares a byte array for bit reading and returns a BitReader over it. Four first-byte
     * values mean the data is used as is, without a copy; all other input is copied first, so on
     * that path the caller's array is left unchanged while the copy may be byte-swapped and then
     * repacked.
     */
    public static BitReader decodeCompressedBytes(byte[] data) {
        // data must hold at least one byte; an empty array throws ArrayIndexOutOfBoundsException
        // here.
        byte firstByte = data[0];
        if (firstByte == 127 || firstByte == 100 || firstByte == 64 || firstByte == 113) {
            return new BitReader(data, data.length);
        }
        byte[] copy = Arrays.copyOf(data, data.length);
        byte first = copy[0];
        // Little-endian variants are swapped into big-endian byte order.
        if (first == -2 || first == -1 || first == 37 || first == -14 || first == -24) {
            // Adjacent bytes are exchanged pair by pair, and with an odd length the final byte
            // stays in place. Example: bytes A B C D E become B A D C E.
            for (int i = 0; i < copy.length - 1; i += 2) {
                int next = i + 1;
                byte swapped = copy[i];
                copy[i] = copy[next];
                copy[next] = swapped;
            }
        }
        BitReader bitReader = new BitReader(copy, copy.length);
        // 14-bit words are repacked into a contiguous bit stream.
        if (copy[0] == 31) {
            // Reader and writer share the same array. The reader consumes 16 bits per step and the
            // writer produces 14, so the end of each write stays at or before the end of the bits
            // already read and nothing still to be read is overwritten.
            BitReader source = new BitReader(copy, copy.length);
            // Only whole 16-bit groups are converted; fewer than 16 trailing bits are left
            // untouched. Example: 8 input bytes hold four groups and produce 56 bits, which fill
            // the first 7 bytes.
            while (source.bitsLeft() >= 16) {
                source.skipBits(2);
                // The top two bits of each group are skipped and the lower 14 kept; the 16383
                // mask, fourteen 1 bits, keeps the value in that range.
                int bits = source.readBits(14) & 16383;
                // firstChunk is how many of the 14 bits fit in the writer's current byte: 8 at a
                // byte boundary, 1 when only the last bit of the byte is free.
                int firstChunk = Math.min(8 - bitReader.bitOffset, 14);
                int bitOffset = bitReader.bitOffset;
                int shift = 8 - bitOffset - firstChunk;
                byte[] buffer = bitReader.buffer;
                int position = bitReader.position;
                // Keeps the bitOffset bits already written at the top of the byte and the shift
                // bits below the chunk, and clears the chunk itself. Example: bitOffset 3 gives
                // 65280 >> 3, whose low byte is 0xE0, so the three written bits survive.
                buffer[position] = (byte) ((65280 >> bitOffset | (1 << shift) - 1) & buffer[position]);
                int remaining = 14 - firstChunk;
                // The top firstChunk bits of the value go into the cleared chunk; remaining is the
                // count still to place, from 6 up to 13.
                buffer[position] = (byte) (buffer[position] | bits >>> remaining << shift);
                int index = position + 1;
                // Full middle bytes are written whole; this runs at most once, when remaining is 9
                // to 13. Example: bitOffset 7 leaves 13 bits, which become one full byte and a
                // 5-bit tail.
                while (remaining > 8) {
                    bitReader.buffer[index] = (byte) (bits >>> remaining - 8);
                    remaining -= 8;
                    index++;
                }
                int tailShift = 8 - remaining;
                byte[] tailBuffer = bitReader.buffer;
                // The last 1 to 8 bits go to the top of the next byte while its lower tailShift
                // bits are kept. Example: at bitOffset 0 the first byte takes the upper 8 bits and
                // the next byte's top 6 bits take the lower 6.
                tailBuffer[index] = (byte) ((bits & (1 << remaining) - 1) << tailShift | (tailBuffer[index] &= (1 << tailShift) - 1));
                // Advancing by exactly 14 keeps the writer's position and bitOffset in step with
                // the bits stored by hand above.
                bitReader.skipBits(14);
                bitReader.flush();
            }
        }
        // The reader is rewound to the start of the whole array, so reading begins at the first
        // repacked bit; bytes past the repacked data keep their previous contents and the length
        // stays copy.length.
        bitReader.reset(copy, copy.length);
        return bitReader;
    }

    /**
     * Walks the supertype graph from graphNode and returns true as soon as it meets a node that
     * isSpecialNode but not isTypeVariable, or one that isNothing. The start node is tested first
     * and returns true without any walk when it passes that test.
     */
    public static boolean isReachableFrom(ReachabilityContext reachabilityContext, GraphNode graphNode, ReachabilityPredicate reachabilityPredicate) {
        TypeContext typeContext = reachabilityContext.typeContext;
        if ((!typeContext.isSpecialNode(graphNode) || typeContext.isTypeVariable(graphNode)) && !typeContext.isNothing(graphNode)) {
            // begin and end bracket the use of the context's shared stack and visited set; end is
            // called on both exits of the walk, so any new exit must keep that pairing.
            reachabilityContext.begin();
            ArrayDeque arrayDeque = reachabilityContext.stack;
            kotlin.reflect.jvm.internal.impl.utils.SmartSet smallSet = reachabilityContext.visited;
            // The start goes to the front with push while supertypes go to the back with add, and
            // pop takes from the front, so the deque behaves as a queue and the walk is
            // breadth-first.
            arrayDeque.push(graphNode);
            while (!arrayDeque.isEmpty()) {
                GraphNode current = (GraphNode) arrayDeque.pop();
                // The visited set stops a node from being expanded twice, so cyclic or
                // diamond-shaped graphs still terminate.
                if (smallSet.add(current)) {
                    // Type variables are never expanded: they get STOP, which is then turned into
                    // null. A caller passing STOP as the predicate gets no expansion at all, so
                    // only the start node is examined.
                    ReachabilityPredicate stop = typeContext.isTypeVariable(current) ? ReachabilityPredicates.STOP : reachabilityPredicate;
                    if (stop.equals(ReachabilityPredicates.STOP)) {
                        stop = null;
                    }
                    if (stop != null) {
                        for (ArgumentNode argumentNode : (Collection<ArgumentNode>) typeContext.supertypes(typeContext.typeConstructor(current))) {
                            // Each supertype is first mapped by the predicate, and the mapped node
                            // is both tested and queued.
                            GraphNode supertype = stop.apply(reachabilityContext, argumentNode);
                            if ((typeContext.isSpecialNode(supertype) && !typeContext.isTypeVariable(supertype)) || typeContext.isNothing(supertype)) {
                                reachabilityContext.end();
                                return true;
                            }
                            arrayDeque.add(supertype);
                        }
                    }
                }
            }
            reachabilityContext.end();
            return false;
        }
        return true;
    }

    /**
     * Looks up an episode by URI in a PlaylistState held in config.kind and returns whatever Next
     * the handler builds from the state and the item. If kind is not a PlaylistState or no item
     * has the URI, next is returned unchanged.
     */
    public static final Next findItemAndApply(ItemConfig config, String uri, Next next, PairHandler handler) {
        PlaylistState playlistState;
        PlaceholderMarker4 kind = config.kind;
        if (kind instanceof PlaylistState) {
            playlistState = (PlaylistState) kind;
        } else {
            playlistState = null;
        }
        if (playlistState == null) {
            return next;
        }
        Object found = null;
        Collection current = (Collection) Collections.singletonList(playlistState.currentItem);
        // The list items are searched before the current item, which is appended at the end, so a
        // list entry with the same URI wins over currentItem.
        for (Object candidate : CollectionsKt.plus((Iterable) playlistState.items, current)) {
            if (Intrinsics.areEqual(((EpisodeItem2) candidate).getUri(), uri)) {
                found = candidate;
                break;
            }
        }
        EpisodeItem2 episodeItem2 = (EpisodeItem2) found;
        // The handler's result is cast to Next, so it must return one.
        return episodeItem2 == null ? next : (Next) handler.invoke(playlistState, episodeItem2);
    }

    /**
     * Same lookup, with Next.noChange() as the result when the state or the item is missing.
     */
    public static Next findItemOrEmpty(ItemConfig config, String uri, PairHandler handler) {
        return findItemAndApply(config, uri, Next.noChange(), handler);
    }

    /**
     * Calls handler with config.kind only when it is a PlaylistState; for any other kind the
     * result is Next.noChange() and handler is not invoked.
     */
    public static final Next applyStateOrEmpty(ItemConfig config, EventHandler handler) {
        PlaceholderMarker4 kind = config.kind;
        if (!(kind instanceof PlaylistState)) {
            return Next.noChange();
        }
        return (Next) handler.invoke(kind);
    }

    /**
     * Returns true at once for a stable node and false for a type variable, in that order, so a
     * node that is both counts as stable. Otherwise, when the context flag is set the node is
     * marked captured first, and the answer is whether any supertype of its type constructor
     * satisfies predicate.
     */
    public static boolean canReachWithPredicate(ReachabilityContext reachabilityContext, GraphNode graphNode, SupertypePredicate predicate) {
        TypeContext typeContext = reachabilityContext.typeContext;
        if (typeContext.isStableNode(graphNode)) {
            return true;
        }
        if (typeContext.isTypeVariable(graphNode)) {
            return false;
        }
        if (reachabilityContext.flag) {
            typeContext.markCaptured(graphNode);
        }
        return typeContext.anySupertype(typeContext.typeConstructor(graphNode), predicate);
    }

    /**
     * Reports whether the throwable's class or any superclass has the given canonical name.
     * Comparing by name means the check works without that class being available to this code.
     * Anonymous and local classes have a null canonical name, which Intrinsics.areEqual treats as
     * unequal, so the walk just moves on.
     */
    public static final boolean isProcessCanceled(Throwable th) {
        Class clsCast = th.getClass();
        while (true) {
            if (!Intrinsics.areEqual(clsCast.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                clsCast = clsCast.getSuperclass();
                // Object's superclass is null, so the loop ends after the top of the hierarchy and
                // the answer is false.
                if (clsCast == null) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * uiMode & 0x30 isolates the night bits of Configuration.uiMode and 32 is UI_MODE_NIGHT_YES,
     * so this is true only when night mode is reported, not when it is undefined or off. Reading
     * through consume makes callers recompose when the configuration changes.
     */
    public static final boolean isDarkTheme(Composer composer) {
        return (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32;
    }

    /**
     * Runs the reducer for one item key over the playlist state and returns the resulting state
     * and a set of effects. When kind is not a PlaylistState the pair is the unchanged kind and
     * NoEffects.INSTANCE.
     */
    public static final Pair buildItemsWithSelection(ItemConfig config, String key) {
        PlaylistState playlistState;
        PlaceholderMarker4 kind = config.kind;
        if (kind instanceof PlaylistState) {
            playlistState = (PlaylistState) kind;
        } else {
            playlistState = null;
        }
        EpisodeUiUpdate update;
        if (playlistState != null) {
            update = new EpisodeUiUpdate(playlistState, config.dismissible, config.tooltip);
        } else {
            update = null;
        }
        if (update == null) {
            return new Pair(kind, NoEffects.INSTANCE);
        }
        ItemKey itemKey = new ItemKey(key);
        // ServiceDispatcher.reduceState applies a ReducerFunc keyed by the given string to the
        // update and gives back both a new state and the effects it produced.
        ReduceResult reducedState = ServiceDispatcher.reduceState(update, new ReducerFunc(itemKey));
        ReducerState reducerState = reducedState.state;
        // If the reducer returns a different state type, or one with a null playlist, the original
        // kind is kept rather than replaced.
        EpisodeUiUpdate episodeUiUpdate = reducerState instanceof EpisodeUiUpdate ? (EpisodeUiUpdate) reducerState : null;
        PlaylistState reducedPlaylist = null;
        if (episodeUiUpdate != null) {
            reducedPlaylist = episodeUiUpdate.playlistState;
        }
        if (reducedPlaylist != null) {
            kind = reducedPlaylist;
        }
        Iterable iterable = (Iterable) reducedState.effects;
        ArrayList arrayList = new ArrayList();
        for (ReducerEffect reducerEffect : (Iterable<ReducerEffect>) iterable) {
            // A ChangeEffect is unwrapped into an ItemKeyEffect carrying the key from its payload,
            // which must be an ItemKey; every other effect is wrapped unchanged in WrappedEffect.
            arrayList.add(reducerEffect instanceof ChangeEffect ? new ItemKeyEffect(((ItemKey) ((ChangeEffect) reducerEffect).payload).key) : new WrappedEffect(reducerEffect));
        }
        // Converting to a set drops effects that compare equal, so the returned effects have no
        // duplicates.
        Set set = CollectionsKt.toSet(arrayList);
        return new Pair(kind, set);
    }

    // Reads a value whose width is chosen by up to three leading flag bits.
    public static int readVariableInt(BitReader bitReader, int[] widths) {
        // Each leading 1 bit adds 2 to the power of the current width to offset and moves on to
        // the next width, so the value ranges of the four cases follow one another without gaps or
        // overlap.
        int width;
        int index = 0;
        int offset = 0;
        while (true) {
            // At most three flag bits are read; after three 1 bits no terminating 0 is expected
            // and widths[3] is used directly.
            if (index < 3) {
                if (!bitReader.readBit()) {
                    width = widths[index];
                    break;
                }
                offset += 1 << widths[index];
                index++;
            } else {
                width = widths[3];
                break;
            }
        }
        // Example with SMALL_FIELD_WIDTHS {2, 4, 6, 8}: a 0 reads 2 bits for 0 to 3; bits 1 0 give
        // offset 4 and 4 bits for 4 to 19; bits 1 1 0 give offset 20 and 6 bits for 20 to 83; bits
        // 1 1 1 give offset 84 and 8 bits for 84 to 339.
        return offset + bitReader.readBits(width);
    }

    /**
     * Sets or clears a reaction on the item with uri, in the current item or the list, and emits a
     * ContentFilter effect together with the extra effects in set.
     */
    public static final Next applyReaction(ItemConfig config, PlaylistState playlistState, String uri, ReactionKind2 reaction, boolean selected, boolean skipSync, boolean keepSelection, Set set) {
        PlaylistState playlistStateCopy = PlaylistState.copy(playlistState, null, null, 0, 0, null, null, false, false, false, null, null, 1023);
        ReactionKind2 appliedReaction;
        // When selected is false the item is updated with a null reaction, which clears it, while
        // the effect below still carries the reaction argument along with selected false.
        if (selected) {
            appliedReaction = reaction;
        } else {
            appliedReaction = null;
        }
        EpisodeItem2 episodeItem2 = playlistStateCopy.currentItem;
        // The current item is checked first; only when its URI differs is the list updated through
        // updateMatching, so a URI present in both places changes only currentItem.
        if (uri.equals(episodeItem2.getUri())) {
            playlistStateCopy = PlaylistState.copy(playlistStateCopy, null, ReactionUtils.updateItem(episodeItem2, uri, appliedReaction, true), 0, 0, null, null, false, false, false, null, null, 2045);
        } else {
            playlistStateCopy = PlaylistState.copy(playlistStateCopy, ReactionUtils.updateMatching(playlistStateCopy.items, uri, appliedReaction, true), null, 0, 0, null, null, false, false, false, null, null, 2046);
        }
        // The effect's last flag is !skipSync and the config copy receives !keepSelection; the
        // provided set is joined after the new effect.
        return Next.next(ItemConfig.copy(config, playlistStateCopy, false, true, null, null, !keepSelection, null, false, false, 2090847), SetUtils.plus(Effects.effects(new ContentFilter[]{new ContentFilter(uri, reaction, selected, !skipSync)}), (Iterable) set));
    }

    /**
     * Stores ownerUri and a true flag in a copy of the playlist state, then emits a PlaylistMarker
     * for the current item whose last flag is the inverse of its played state: an unplayed item
     * yields true, a played one false. keepSelection is inverted into the config copy and set is
     * joined to the effects.
     */
    public static final Next markItemRead(ItemConfig config, PlaylistState playlistState, String ownerUri, boolean keepSelection, Set set) {
        EpisodeItem2 currentItem;
        return Next.next(ItemConfig.copy(config, PlaylistState.copy(playlistState, null, null, 0, 0, null, ownerUri, false, true, false, null, null, 1887), false, false, null, null, !keepSelection, null, false, false, 2090975), SetUtils.plus(Effects.effects(new PlaylistMarker[]{new PlaylistMarker((currentItem = playlistState.currentItem).getUri(), ownerUri, !currentItem.isPlayed())}), (Iterable) set));
    }

    /**
     * Returns a copied config and a single ReplyTargetEffect built from the four arguments; unlike
     * the neighbouring helpers it does not look at config.kind at all.
     */
    public static final Next setReplyTarget(ItemConfig config, String uri, ReplyTarget target, String text, boolean flag) {
        return Next.next(ItemConfig.copy(config, null, false, true, null, null, false, null, false, false, 2094975), Effects.effects(new ReplyTargetEffect[]{new ReplyTargetEffect(uri, target, text, flag)}));
    }

    /**
     * Two outcomes: when kind is a PlaylistState with no items, the state becomes
     * PlaylistStateEmpty and a ReportAction with the reason joins set; otherwise the reason is
     * only stored in the config and set is returned as given, with no report effect. A kind that
     * is not a PlaylistState always takes the second path.
     */
    public static final Next applyReportAction(ItemConfig config, ReportReasonModel reason, Set set) {
        PlaceholderMarker4 kind = config.kind;
        if ((kind instanceof PlaylistState) && ((PlaylistState) kind).items.isEmpty()) {
            return Next.next(ItemConfig.copy(config, PlaylistStateEmpty.INSTANCE, false, false, null, null, false, null, false, false, 2097119), SetUtils.plus(set, Effects.effects(new ReportAction[]{new ReportAction(reason)})));
        }
        return Next.next(ItemConfig.copy(config, null, false, false, reason, null, false, null, false, false, 2096895), set);
    }

    /**
     * NaN leaves the paint's alpha untouched; other values are clamped to 0..1 and scaled to
     * 0..255 with rounding. Example: 0.5 gives round(127.5) = 128, -2 gives 0 and 3 gives 255.
     */
    public static final void setTextAlpha(TextPaint textPaint, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        textPaint.setAlpha(Math.round(f * 255));
    }

    /**
     * Fills collection item info for a selectable node inside a selectable group, so accessibility
     * services can announce its row and column. It returns early when there is no parent, the
     * parent lacks SELECTABLE_GROUP, a present collection info has a negative count, or the node
     * has no SELECTED key.
     */
    public static final void applyBoundsToInfo(NodeInfo nodeInfo, AccessibilityInfo accessibilityInfo) {
        SemanticsKey semanticsKey = SemanticsKeys.COLLECTION_ITEM;
        Object itemValue = nodeInfo.getConfig().values.get(semanticsKey);
        Object fallback = null;
        if (itemValue != null) {
            throw new ClassCastException();
        }
        NodeInfo parent = nodeInfo.getParent();
        if (parent == null) {
            return;
        }
        SemanticsKey semanticsKey2 = SemanticsKeys.SELECTABLE_GROUP;
        if (parent.getConfig().values.get(semanticsKey2) == null) {
            return;
        }
        Object rangeValue = parent.getConfig().values.get(SemanticsKeys.COLLECTION_INFO);
        RangeInfo rangeInfo = (RangeInfo) (rangeValue != null ? rangeValue : fallback);
        // A null RangeInfo passes this test; only a present one with a negative rowCount or
        // columnCount stops the method.
        if (!(rangeInfo == null || rangeInfo.rowCount >= 0 && rangeInfo.columnCount >= 0) || !nodeInfo.getConfig().values.contains(SemanticsKeys.SELECTED)) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Only siblings carrying the SELECTED key are gathered; the node itself is among them but
        // never counts as placed before itself.
        List listChildren = NodeInfo.children(4, parent);
        int size = ((Collection) listChildren).size();
        int zero = 0;
        int before = 0;
        for (int index = 0; index < size; index++) {
            NodeInfo child = (NodeInfo) listChildren.get(index);
            if (child.getConfig().values.contains(SemanticsKeys.SELECTED)) {
                arrayList.add(child);
                // Position follows placement order, not list order. Example: selectable siblings
                // placed 0, 1 and 2, with this node placed 2, give before = 2.
                if (child.layoutNode.placeOrder() < nodeInfo.layoutNode.placeOrder()) {
                    before++;
                }
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        // areEvenlyWeighted is true when the gathered siblings lie further apart horizontally than
        // vertically, or when fewer than two exist; they are then treated as one row with the
        // count as the column. Example: three side-by-side chips, this one third, give row 0 and
        // column 2; stacked vertically they give row 2 and column 0.
        boolean evenlyWeighted = areEvenlyWeighted(arrayList);
        int rowIndex = evenlyWeighted ? 0 : before;
        int columnIndex = evenlyWeighted ? before : zero;
        SemanticsKey semanticsKey3 = SemanticsKeys.SELECTED;
        Object selected = nodeInfo.getConfig().values.get(semanticsKey3);
        // A SELECTED key whose value is null counts as not selected.
        if (selected == null) {
            selected = Boolean.FALSE;
        }
        // Each item spans exactly one row and one column.
        accessibilityInfo.setCollectionItemInfo(CollectionRangeInfo.of((Boolean) selected, rowIndex, 1, columnIndex, 1));
    }

    /**
     * Linear search over ContentType entries for the first whose key equals str; no match, a null
     * str included, returns UNKNOWN.
     */
    public static final ContentType parseContentTypeOrUnknown(String str) {
        EnumValues values = ContentType.ENTRIES;
        EnumIterator it = new EnumIterator(0, values);
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!((ContentType) found).key.equals(str));
        ContentType contentType = (ContentType) found;
        return contentType == null ? ContentType.UNKNOWN : contentType;
    }

    /**
     * Returns a visible label and a content description for the episode type, read from string
     * resources. A null type and the mapped cases 3 and 4 give a pair of empty strings, case 1
     * gives the trailer label with its own description, case 2 uses the bonus string for both, and
     * any other mapped value throws.
     */
    public static Pair getTitleForEpisodeType(EpisodeTypeEnum episodeTypeEnum, Composer composer) {
        Pair pair2;
        composer.startGroup(969902674);
        // The case number comes from EpisodeTypeMapping.ORDINALS indexed by the ordinal, not from
        // the ordinal itself.
        int caseIndex = episodeTypeEnum == null ? -1 : EpisodeTypeMapping.ORDINALS[episodeTypeEnum.ordinal()];
        if (caseIndex != -1) {
            if (caseIndex == 1) {
                composer.startGroup(2125720036);
                pair2 = new Pair(ComposeUtils.string(R.string.episode_list_item_trailer, composer), ComposeUtils.string(R.string.content_description_is_trailer, composer));
                composer.endReplaceGroup();
                // Each early return needs two closing calls: one for the branch group and one for
                // the function's outer group.
                composer.endReplaceGroup();
                return pair2;
            }
            if (caseIndex == 2) {
                composer.startGroup(2125931270);
                pair2 = new Pair(ComposeUtils.string(R.string.episode_list_item_bonus, composer), ComposeUtils.string(R.string.episode_list_item_bonus, composer));
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                return pair2;
            }
            if (caseIndex != 3 && caseIndex != 4) {
                throw PathFactory.noWhenBranch(68570221, composer, false);
            }
        }
        // This path also opens and closes its own group before the outer group closes, so the
        // group calls stay balanced.
        composer.startGroup(2126190802);
        composer.endReplaceGroup();
        pair2 = new Pair("", "");
        composer.endReplaceGroup();
        return pair2;
    }

    /**
     * Same search over ReportReason.ENTRIES, falling back to ReportReason.UNKNOWN for a null or
     * unknown key.
     */
    public static final ReportReason parseReportReasonOrUnknown(String str) {
        ReportReason reportReason;
        Iterator it = ReportReason.ENTRIES.iterator();
        while (true) {
            if (it.hasNext()) {
                reportReason = (ReportReason) it.next();
                if (reportReason.key.equals(str)) {
                    break;
                }
            } else {
                reportReason = null;
                break;
            }
        }
        ReportReason reportReason2 = reportReason;
        return reportReason2 == null ? ReportReason.UNKNOWN : reportReason2;
    }

    /**
     * Shows an alert for the two supported error kinds; both use the same title and message
     * strings, and any other kind throws NoWhenBranchMatchedException. The confirm button and
     * dismissing the dialog both call onDismiss.
     */
    public static final void ShowRequestErrorDialog(ErrorKind2 errorKind2, Modifier modifier, Callback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-603540815);
        // Each parameter takes three bits of dirty: 4, 32 or 256 mean changed and 2, 16 or 128
        // mean unchanged. The modifier slot is forced to 0x30, so it never blocks skipping.
        int dirty = changed | (composer.changed(errorKind2) ? 4 : 2) | 0x30 | (composer.changedInstance(onDismiss) ? 256 : 128);
        Modifier resolvedModifier;
        // 0x93 picks bit 0 and the unchanged bit of each of the three slots; 146 is 2 + 16 + 128,
        // so the body is skipped only when every slot is unchanged, bit 0 is clear and the
        // composer allows skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // When the body runs, the modifier is always Modifier.Companion. The argument is kept
            // only on the skip path, so the restart lambda sees the same value.
            resolvedModifier = Modifier.Companion;
            ErrorKind2 requestError = ErrorKind2.RequestError;
            ErrorKind2 blockedDeleteError = ErrorKind2.BlockedDeleteError;
            // The error kind is checked once for the title and once for the message; both checks
            // accept the same two values.
            if (errorKind2 != requestError && errorKind2 != blockedDeleteError) {
                throw new NoWhenBranchMatchedException();
            }
            String title = ComposeUtils.string(R.string.comments_request_error_title, composer);
            if (errorKind2 != requestError && errorKind2 != blockedDeleteError) {
                throw new NoWhenBranchMatchedException();
            }
            String message = ComposeUtils.string(R.string.comments_request_error_message, composer);
            AlertDialogs.alertDialog(title,
                    new DialogButton(ComposeUtils.string(R.string.comments_alert_confirm_button, composer),
                    new DialogState(ComposeUtils.string(R.string.comments_alert_confirm_action_label, composer), onDismiss)), onDismiss, resolvedModifier, null, false, message, null,
                    null, composer, dirty & 0x380 | 0xc00c40, 304);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the original changed value and the resolved modifier, so
            // a later recomposition re-enters with the same arguments.
            restartScope.updateScope(new ComposeLambda9(errorKind2, resolvedModifier, onDismiss, changed, 26));
        }
    }

    /**
     * Returns the first PlaybackMode2 whose key equals str, or PlaybackMode2.UNKNOWN when none
     * does or str is null.
     */
    public static final PlaybackMode2 parsePlayerModeOrUnknown(String str) {
        PlaybackMode2 playbackMode2;
        Iterator it = PlaybackMode2.ENTRIES.iterator();
        while (true) {
            if (it.hasNext()) {
                playbackMode2 = (PlaybackMode2) it.next();
                if (playbackMode2.key.equals(str)) {
                    break;
                }
            } else {
                playbackMode2 = null;
                break;
            }
        }
        PlaybackMode2 playbackMode22 = playbackMode2;
        return playbackMode22 == null ? PlaybackMode2.UNKNOWN : playbackMode22;
    }

    /**
     * Draws a player block: a column holding a centred artwork box, a player row with title,
     * subtitle and progress, and playback controls. The derived slider state and every callback
     * are remembered, so they are rebuilt only when the model or the onEvent handler changes.
     */
    public static final void EpisodeItemContent(EpisodeItemModel episodeItemModel, Modifier modifier, EventHandler onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-784847195);
        // changedInstance compares by identity, so a new model object with equal content still
        // counts as changed.
        int dirty = changed | (composer.changedInstance(episodeItemModel) ? 4 : 2) | 0x30 | (composer.changedInstance(onEvent) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            composer.startGroup(-1874934746);
            composer.startGroup(5004770);
            boolean modelChanged = composer.changed(episodeItemModel);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // SliderState is rebuilt whenever the model changes and copies the playing flag,
            // progress, texts and wrapped playback from the model at that moment.
            if (modelChanged || objRememberedValue == empty) {
                WrappedState playback = CommentUtils.wrapState(episodeItemModel.playback);
                boolean isPlaying = episodeItemModel.isPlaying;
                float progress = episodeItemModel.progress;
                String subtitle = episodeItemModel.subtitle;
                String title = episodeItemModel.title;
                objRememberedValue = new SliderState(isPlaying, progress, subtitle, title, playback);
                composer.updateRememberedValue(objRememberedValue);
            }
            SliderState sliderState = (SliderState) objRememberedValue;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            // rememberUpdatedState gives callbacks a State that always reads the latest playback,
            // so they can stay remembered across model changes without reading a stale value.
            MutableState updatedPlayback = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(sliderState.playback, composer, 0);
            composer.startGroup(1849434622);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The enabled flag starts true and is remembered without a key, so it keeps its
                // value across model changes for as long as this composition lives.
                objRememberedValue2 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState enabledState = (MutableState) objRememberedValue2;
            composer.endReplaceGroup();
            // The caller's modifier is not part of this layout; the column starts from
            // Modifier.Companion.
            Modifier columnModifier = app.core.ComposeBridge.paddingSymmetric(0.0F, 0.0F, 3, baseModifier);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            long keyHash = composer.getCompoundKeyHash();
            // The 64-bit compound key hash is folded into an int by XORing its high and low
            // halves. Example: 0x0000000100000002 becomes 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On insert a new layout node is created; otherwise the node already at this position
            // is reused, and the setters below update it only where values differ.
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Strings2.setIfChanged(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Strings2.setIfChanged(localValues, composer, setLocalValues);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node on insert, or when the remembered hash differs
            // from the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Strings2.setIfChanged(materialized, composer, setModifier);
            // The artwork box fills 60 percent of the available size and centres its content; the
            // image inside it is given width 200.
            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 0.6F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long boxKeyHash = composer.getCompoundKeyHash();
            int boxCompositeKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Strings2.setIfChanged(boxPolicy, composer, setMeasurePolicy);
            Strings2.setIfChanged(boxLocalValues, composer, setLocalValues);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxCompositeKey)) {
                ComposeBridge.applyKeyHash(boxCompositeKey, composer, boxCompositeKey, setCompositeKeyHash);
            }
            Strings2.setIfChanged(boxMaterialized, composer, setModifier);
            Modifier imageModifier = app.core.ComposeBridge.width(baseModifier, 200);
            NumberUtils.image(episodeItemModel.artworkUrl, imageModifier, null, null, null, composer, 48);
            composer.endNode();
            String placeholder = ComposeUtils.string(R.string.empty_episode_name_placeholder, composer);
            String title = sliderState.title;
            // An empty title is replaced by the placeholder resource; any other title is shown as
            // is.
            String displayTitle = title.length() == 0 ? placeholder : title;
            composer.startGroup(5004770);
            boolean sliderChanged = composer.changed(sliderState);
            Object objRememberedValue3 = composer.rememberedValue();
            if (sliderChanged || objRememberedValue3 == empty) {
                // A reference to SliderState's formatted-durations method, remembered per slider
                // state and handed to the row as a callback.
                objRememberedValue3 = new ActionDispatcher(0, sliderState, SliderState.class, "provideFormattedDurationsAsPair",
                        "provideFormattedDurationsAsPair$src_main_java_com_spotify_s4p_mediaplayerpage_uielements_audioplayerui_audio_player_ui_kt()Lkotlin/Pair;",
                        0, 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            FunctionRef functionRef = (FunctionRef) objRememberedValue3;
            composer.endReplaceGroup();
            Callback durations = (Callback) functionRef;
            composer.startGroup(5004770);
            boolean playbackChanged = composer.changed(updatedPlayback);
            Object objRememberedValue4 = composer.rememberedValue();
            if (playbackChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new ClickHandler(updatedPlayback, 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Callback playbackProvider = (Callback) objRememberedValue4;
            composer.endReplaceGroup();
            composer.startGroup(-1746271574);
            boolean sliderChanged2 = composer.changed(sliderState);
            // handlerBits holds onEvent's slot; 256 means onEvent changed, which forces each
            // callback that captures it to be rebuilt.
            int handlerBits = dirty & 0x380;
            boolean seekInvalid = sliderChanged2 | handlerBits == 256;
            Object objRememberedValue5 = composer.rememberedValue();
            if (seekInvalid || objRememberedValue5 == empty) {
                // The seek callback captures the slider state, onEvent and the enabled flag, and
                // is rebuilt when either of the first two changes; the flag's State object is
                // remembered once and does not change.
                objRememberedValue5 = new BranchingLambda(sliderState, onEvent, enabledState, 13);
                composer.updateRememberedValue(objRememberedValue5);
            }
            EventHandler onSeek = (EventHandler) objRememberedValue5;
            composer.endReplaceGroup();
            composer.startGroup(-1746271574);
            boolean seekFinishedInvalid = handlerBits == 256 | composer.changed(sliderState);
            Object objRememberedValue6 = composer.rememberedValue();
            if (seekFinishedInvalid || objRememberedValue6 == empty) {
                objRememberedValue6 = new ClickHandler2(onEvent, sliderState, enabledState, 2);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Callback onSeekFinished = (Callback) objRememberedValue6;
            composer.endReplaceGroup();
            float progress = sliderState.progress;
            String subtitle = sliderState.subtitle;
            // modifier is reassigned to Modifier.Companion here, so the restart lambda passes that
            // value rather than the caller's.
            modifier = baseModifier;
            EpisodeRowLayout.playerRow(durations, null, playbackProvider, progress, subtitle, displayTitle, onSeek, onSeekFinished, composer, 0);
            composer.startGroup(-1633490746);
            boolean rewindInvalid = handlerBits == 256 | composer.changed(updatedPlayback);
            Object objRememberedValue7 = composer.rememberedValue();
            if (rewindInvalid || objRememberedValue7 == empty) {
                // Rewind and forward share ClickHandler3 and differ only in the first argument, 0
                // or 1; both read playback through the updated state.
                objRememberedValue7 = new ClickHandler3(0, onEvent, updatedPlayback);
                composer.updateRememberedValue(objRememberedValue7);
            }
            Callback onRewind = (Callback) objRememberedValue7;
            composer.endReplaceGroup();
            composer.startGroup(-1633490746);
            boolean handlerChanged = handlerBits == 256;
            boolean forwardInvalid = composer.changed(updatedPlayback) | handlerChanged;
            Object objRememberedValue8 = composer.rememberedValue();
            if (forwardInvalid || objRememberedValue8 == empty) {
                objRememberedValue8 = new ClickHandler3(1, onEvent, updatedPlayback);
                composer.updateRememberedValue(objRememberedValue8);
            }
            Callback onForward = (Callback) objRememberedValue8;
            composer.endReplaceGroup();
            composer.startGroup(5004770);
            // The toggle callback captures only onEvent, so only a change of onEvent rebuilds it.
            int toggleInvalid = handlerBits == 256 ? 1 : 0;
            Object objRememberedValue9 = composer.rememberedValue();
            if (toggleInvalid != 0 || objRememberedValue9 == empty) {
                objRememberedValue9 = new FunctionRef2(onEvent, 11);
                composer.updateRememberedValue(objRememberedValue9);
            }
            EventHandler onToggle = (EventHandler) objRememberedValue9;
            composer.endReplaceGroup();
            // The controls take isPlaying from the remembered slider state, which matches the
            // model because that state is rebuilt on every model change.
            ZeroHelper.playbackControls(0, composer, onRewind, onForward, onToggle, null, sliderState.isPlaying);
            // This closes the column node; the box node was closed earlier, right after the image.
            composer.endNode();
        }
        Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda9(episodeItemModel, finalModifier, onEvent, changed, 13));
        }
    }

    /**
     * Searches FormatType.values() with Intrinsics.areEqual, which is null-safe on both sides, and
     * returns DAY when nothing matches rather than an unknown entry.
     */
    public static final FormatType parseDayOrDefault(String str) {
        FormatType formatType;
        FormatType[] formatTypeArrValues = FormatType.values();
        int length = formatTypeArrValues.length;
        int i = 0;
        while (true) {
            if (i < length) {
                FormatType formatType2 = formatTypeArrValues[i];
                if (Intrinsics.areEqual(formatType2.key, str)) {
                    formatType = formatType2;
                    break;
                }
                i++;
            } else {
                formatType = null;
                break;
            }
        }
        return formatType == null ? FormatType.DAY : formatType;
    }

    /**
     * Shows the snackbar model's message, or a hidden snackbar when the message is null, and
     * renders the model's attachment after it when one is present. The caller's modifier is not
     * used in the body; insetPadding is applied to Modifier.Companion.
     */
    public static final void ShowFeedbackSnackbar(SnackbarModel snackbarModel, EventHandler onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(349878613);
        int dirty = changed | (composer.changedInstance(snackbarModel) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            TextSource message = snackbarModel.message;
            // Visibility follows the message: when it is null the snackbar is hidden and receives
            // Empty.NONE as its text.
            boolean visible = message != null;
            if (message == null) {
                message = Empty.NONE;
            }
            composer.startGroup(5004770);
            // onEvent sits in slot 1, so 32 means it changed; both remembered callbacks in this
            // function are rebuilt on that condition.
            int handlerBits = dirty & 0x70;
            int handlerChanged = handlerBits == 32 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (handlerChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = new Function1Lambda(onEvent, 26);
                composer.updateRememberedValue(objRememberedValue);
            }
            Callback onDismiss = (Callback) objRememberedValue;
            composer.endReplaceGroup();
            // The content lambda captures onEvent and the model and is remembered under a fixed
            // key.
            SnackbarHost.snackbar(visible, message, onDismiss, ModifierExtensions.insetPadding(resolvedModifier), null, null, null, null, null, null, 0, 0, 0L,
                    ComposableLambdas.rememberLambda(-1219424960, new SnackbarLambda(onEvent, snackbarModel), composer), composer, 0, 3072, 8176);
            ShapeModel attachment = snackbarModel.attachment;
            // The attachment is drawn only when present; its handler is remembered separately
            // under the same rule as onDismiss.
            if (attachment != null) {
                composer.startGroup(5004770);
                int attachmentHandlerChanged = handlerBits == 32 ? 1 : 0;
                Object objRememberedValue2 = composer.rememberedValue();
                if (attachmentHandlerChanged != 0 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new FunctionRef2(onEvent, 12);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                EventHandler attachmentHandler = (EventHandler) objRememberedValue2;
                composer.endReplaceGroup();
                ShapeRenderer.render(attachment, attachmentHandler, composer, 0);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda9(snackbarModel, onEvent, resolvedModifier, changed, 15));
        }
    }

    /**
     * Returns the first CommentType whose key equals str, or CommentType.UNKNOWN when none does or
     * str is null.
     */
    public static final CommentType parseCommentFilterOrUnknown(String str) {
        EnumValues values = CommentType.ENTRIES;
        EnumIterator it = new EnumIterator(0, values);
        Object found;
        do {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
        } while (!((CommentType) found).key.equals(str));
        CommentType commentType = (CommentType) found;
        return commentType == null ? CommentType.UNKNOWN : commentType;
    }

    /**
     * Turns the state's status event into a snackbar message and shows it, hiding the snackbar
     * when the event has no message. Whatever the argument order, the dirty slots follow
     * commentsState, actions, onEvent, modifier.
     */
    public static final void CommentsSnackbarHost(int changed, CommentsState commentsState, Composer composer, EventHandler onEvent, CommentsActions actions, Modifier modifier) {
        composer.startRestartGroup(857497044);
        int dirty;
        // A slot already non-zero in changed was settled by the caller and is not compared again;
        // only zero slots are checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(commentsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        // 0x493 and 1170 extend the skip test to four slots: 1170 is 2 + 16 + 128 + 1024.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StatusEvent statusEvent = commentsState.statusEvent;
            boolean isError = statusEvent instanceof CommentsError;
            // The duration argument is 4 for any CommentsError and 1 for every other event, chosen
            // before the message.
            int duration = isError ? 4 : 1;
            composer.startGroup(-579049569);
            TextSource message;
            // PaginationError is compared by identity, the singleton events by equality,
            // MarkAllReadEvent and EpisodeToggleEvent by type; the first matching branch wins and
            // an unmatched event leaves message null.
            if (statusEvent == CommentsError.PaginationError) {
                message = new TextModel(R.string.comments_pagination_error);
            } else if (statusEvent instanceof MarkAllReadEvent) {
                message = new TextModel(R.string.comments_mark_all_read_snackbar);
            } else if (Intrinsics.areEqual(statusEvent, BlockEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_block_snack_bar);
            } else if (Intrinsics.areEqual(statusEvent, DeleteEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_delete_snack_bar);
            } else if (Intrinsics.areEqual(statusEvent, PinEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_pin_snackbar);
            } else if (Intrinsics.areEqual(statusEvent, PublishedEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_published_snackbar);
            } else if (Intrinsics.areEqual(statusEvent, ReactionPublishEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_reaction_publish_snackbar);
            } else if (Intrinsics.areEqual(statusEvent, ReactionEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_reaction_snackbar);
            } else if (Intrinsics.areEqual(statusEvent, UnblockEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_unblock_snack_bar);
            } else if (Intrinsics.areEqual(statusEvent, UnpinEvent.INSTANCE)) {
                message = new TextModel(R.string.comments_unpin_snackbar);
            } else if (statusEvent instanceof EpisodeToggleEvent) {
                EpisodeToggleEvent episodeToggleEvent = (EpisodeToggleEvent) commentsState.statusEvent;
                String text;
                // The episode name is inserted into the enabled or the disabled template; each
                // branch has its own group key, so switching between them replaces the group.
                if (episodeToggleEvent.enabled) {
                    composer.startGroup(-769588157);
                    text = ComposeUtils.getFormattedString(R.string.comments_episode_enabled_snackbar_name, new Object[]{episodeToggleEvent.episodeName}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startGroup(-769412542);
                    text = ComposeUtils.getFormattedString(R.string.comments_episode_disabled_snackbar_name, new Object[]{episodeToggleEvent.episodeName}, composer);
                    composer.endReplaceGroup();
                }
                message = new StringModel(text);
            } else {
                message = null;
            }
            composer.endReplaceGroup();
            boolean visible = message != null;
            if (message == null) {
                message = Empty.NONE;
            }
            composer.startGroup(5004770);
            // (dirty & 0x380) == 256 means onEvent changed, which rebuilds the dismiss callback.
            int handlerChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object objRememberedValue = composer.rememberedValue();
            if (handlerChanged != 0 || objRememberedValue == ComposerCompanion.EMPTY) {
                objRememberedValue = new ClickHandler4(onEvent, 20);
                composer.updateRememberedValue(objRememberedValue);
            }
            Callback onDismiss = (Callback) objRememberedValue;
            composer.endReplaceGroup();
            Insets padding;
            // With a floating action button the snackbar's bottom padding is the button size plus
            // the 16 spacer dimension; otherwise the default padding is used.
            if (commentsState.hasFab) {
                composer.startGroup(-768962143);
                composer.startGroup(224990876);
                float fabSize = ResourceUtils.dimension(R.dimen.fab_size, composer);
                padding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 0.0F, ResourceUtils.dimension(R.dimen.spacer_16, composer) + fabSize, 7);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startGroup(-768911582);
                composer.startGroup(-1877454992);
                padding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            SnackbarHost.snackbar(visible, message, onDismiss, null, null, null, null, null, padding, null, duration, 0, 0L,
                    ComposableLambdas.rememberLambda(1226884159, new ComposableScreenLambda(commentsState, actions, modifier, onEvent, 7), composer), composer, 0, 3072, 6904);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SnackbarWrapper(commentsState, actions, onEvent, modifier, changed));
        }
    }

    /**
     * Fills an EditorInfo from the keyboard config: the IME action, hint locales, input type with
     * capitalization and autocorrect flags, initial selection and text, and handwriting support.
     * The numbers written are EditorInfo and InputType constants, and an unknown imeAction or
     * keyboardType throws IllegalStateException.
     */
    public static final void applyImeOptions(EditorInfo editorInfo, CharSequence charSequence, long selection, KeyboardConfig config) {
        int imeAction = config.imeAction;
        boolean singleLine = config.singleLine;
        int action;
        // Output values are EditorInfo IME_ACTION_ constants: 0 unspecified, 1 none, 2 go, 3
        // search, 4 send, 5 next, 6 done, 7 previous. Config value 1 gives done for single-line
        // fields and unspecified for multi-line ones, and config value 7 also maps to done.
        if (imeAction == 1) {
            if (!singleLine) {
                action = 0;
            } else {
                action = 6;
            }
        } else if (imeAction == 0) {
            action = 1;
        } else if (imeAction == 2) {
            action = 2;
        } else if (imeAction == 6) {
            action = 5;
        } else if (imeAction == 5) {
            action = 7;
        } else if (imeAction == 3) {
            action = 3;
        } else if (imeAction == 4) {
            action = 4;
        } else {
            if (imeAction != 7) {
                throw new IllegalStateException("invalid ImeAction");
            }
            action = 6;
        }
        // imeOptions is assigned here, so every later step only ORs flags into it.
        editorInfo.imeOptions = action;
        LocaleListHolder emptyLocales = LocaleListHolder.EMPTY;
        LocaleListHolder hintLocales = config.hintLocales;
        // An empty locale list clears hintLocales; otherwise each item's Locale is copied, in
        // order, into a new LocaleList.
        if (Intrinsics.areEqual(hintLocales, emptyLocales)) {
            editorInfo.hintLocales = null;
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hintLocales, 10));
            for (LocaleItem item : (List<LocaleItem>) hintLocales.items) {
                arrayList.add(item.locale);
            }
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArrCopyOf = Arrays.copyOf(localeArr, localeArr.length);
            editorInfo.hintLocales = new LocaleList(localeArrCopyOf);
        }
        int keyboardType = config.keyboardType;
        int inputType;
        // inputType values are InputType combinations: 1 text, 2 number, 3 phone, 17 text with URI
        // variation, 33 text with email variation, 129 text password, 18 number password, 8194
        // number with decimal flag.
        if (keyboardType != 1) {
            if (keyboardType != 2) {
                if (keyboardType == 3) {
                    inputType = 2;
                } else if (keyboardType == 4) {
                    inputType = 3;
                } else if (keyboardType == 5) {
                    inputType = 17;
                } else if (keyboardType == 6) {
                    inputType = 33;
                } else if (keyboardType == 7) {
                    inputType = 129;
                } else if (keyboardType == 8) {
                    inputType = 18;
                } else {
                    if (keyboardType != 9) {
                        throw new IllegalStateException("Invalid Keyboard Type");
                    }
                    inputType = 8194;
                }
            } else {
                // Keyboard type 2 keeps plain text input but adds IME_FLAG_FORCE_ASCII
                // (0x80000000) to imeOptions.
                editorInfo.imeOptions |= 0x80000000;
                inputType = 1;
            }
        } else {
            inputType = 1;
        }
        editorInfo.inputType = inputType;
        // Multi-line input adds TYPE_TEXT_FLAG_MULTI_LINE (0x20000), and with config action 1 also
        // IME_FLAG_NO_ENTER_ACTION (0x40000000), so enter inserts a newline. The test is on bit 0,
        // which is set for 1, 3, 17, 33 and 129 but not for 2, 18 or 8194.
        if (!singleLine && (inputType & 1) == 1) {
            editorInfo.inputType = inputType | 0x20000;
            if (config.imeAction == 1) {
                editorInfo.imeOptions |= 0x40000000;
            }
        }
        int currentInputType = editorInfo.inputType;
        // Capitalization 1, 2 and 3 add the characters, words and sentences flags (0x1000, 0x2000,
        // 0x4000) and autocorrect adds 0x8000; any other capitalization value adds nothing.
        if ((currentInputType & 1) == 1) {
            int capitalization = config.capitalization;
            if (capitalization == 1) {
                editorInfo.inputType = currentInputType | 0x1000;
            } else if (capitalization == 2) {
                editorInfo.inputType = currentInputType | 0x2000;
            } else if (capitalization == 3) {
                editorInfo.inputType = currentInputType | 0x4000;
            }
            if (config.autoCorrect) {
                editorInfo.inputType |= 0x8000;
            }
        }
        int emptyRange = TextRanges.EMPTY;
        // The selection is packed with the start in the high 32 bits and the end in the low 32.
        // Example: (3L << 32) | 7 gives start 3 and end 7.
        editorInfo.initialSelStart = (int) (selection >> 32);
        editorInfo.initialSelEnd = (int) (selection & 0xffffffffL);
        EditorSupport.setInitialText(editorInfo, charSequence);
        // 0x2000000 is IME_FLAG_NO_FULLSCREEN and is added for every configuration.
        editorInfo.imeOptions |= 0x2000000;
        // Handwriting is enabled only when the feature flag is set and the keyboard is not type 7
        // or 8, the two password types above; seven gestures are declared and four of them also
        // support previews.
        if (HandwritingSupport.ENABLED && keyboardType != 7 && keyboardType != 8) {
            EditorSupport.setHandwritingEnabled(editorInfo, true);
            editorInfo.setSupportedHandwritingGestures(CollectionsIndex.listOf(new Class[]{SelectGesture.class, DeleteGesture.class,
                    SelectRangeGesture.class, DeleteRangeGesture.class, JoinOrSplitGesture.class, InsertGesture.class,
                    RemoveSpaceGesture.class}));
            editorInfo.setSupportedHandwritingGesturePreviews(kotlin.collections.ArraysKt.toSet(new Class[]{SelectGesture.class, DeleteGesture.class,
                    SelectRangeGesture.class, DeleteRangeGesture.class}));
            return;
        }
        EditorSupport.setHandwritingEnabled(editorInfo, false);
    }

    /**
     * Wraps the comment list in a top-start Box sized by modifier and animates between content
     * built for an empty and a non-empty list. The lazy list state is remembered at this level, so
     * it survives switches of the animated content.
     */
    public static final void CommentsContent(CommentsState commentsState, CommentsActions actions, Modifier modifier, EventHandler onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-12210301);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(commentsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        // The onEvent slot is folded in inline here; the skip test covers the same four slots as
        // CommentsSnackbarHost.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onEvent) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LazyState lazyState = LazyStateHolder.rememberLazyState(composer);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Strings2.setIfChanged(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Strings2.setIfChanged(localValues, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Strings2.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The animation target is comments.isEmpty(), so it animates only when the list
            // switches between empty and non-empty, not on every change of its contents.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(commentsState.comments.isEmpty(), null, null, null, "Comments content animation", null,
                    ComposableLambdas.rememberLambda(387447436, new ComposableLambdaB(lazyState, onEvent, commentsState, actions, 0), composer), composer, 1597440, 46);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ClickModifier(commentsState, actions, modifier, onEvent, changed, 23));
        }
    }

    /**
     * Lays out the comment list at full width with extra-large bottom padding, and supplies a
     * load-more callback and a remembered item builder. Seven parameters take slots 0 to 6 of
     * dirty, and 0x92493 with result 599186 is the seven-slot skip test.
     */
    public static final void CommentsList(CommentsState commentsState, CommentsActions actions, Callback callback, PairHandler itemHandler, ComposableContent itemContent, Modifier modifier, EventHandler onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-395762529);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(commentsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(callback) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(itemHandler) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(modifier) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onEvent) ? 1048576 : 524288) : dirty;
        if ((0x92493 & dirtyAll) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Insets insets = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 0.0F, ThemeHolder.spacing(composer).values.extraLarge, 7);
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startGroup(5004770);
            int handlerBits = dirtyAll & 0x380000;
            int handlerChanged = handlerBits == 1048576 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (handlerChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = new ClickHandler4(onEvent, 22);
                composer.updateRememberedValue(objRememberedValue);
            }
            Callback onLoadMore = (Callback) objRememberedValue;
            composer.endReplaceGroup();
            composer.startGroup(-1224400529);
            // The item builder captures the state, callback, item handler, onEvent and item
            // content and is rebuilt when any of them changed; commentsState is checked with
            // changedInstance instead of its dirty slot.
            boolean invalid = handlerBits == 1048576 | composer.changedInstance(commentsState) | (dirtyAll & 0x380) == 256 | (dirtyAll & 0x1c00) == 2048
                    | (0xe000 & dirtyAll) == 16384;
            Object objRememberedValue2 = composer.rememberedValue();
            if (invalid || objRememberedValue2 == empty) {
                CommentsListLambda listLambda = new CommentsListLambda(commentsState, callback, itemHandler, onEvent, itemContent, 2);
                composer.updateRememberedValue(listLambda);
                objRememberedValue2 = listLambda;
            }
            EventHandler listBuilder = (EventHandler) objRememberedValue2;
            composer.endReplaceGroup();
            // dirtyAll << 15 & 0x380000 moves the actions slot (0x70, slot 1) to slot 6, where
            // commentsList takes actions.
            ListHost.commentsList(commentsState.isRefreshing, commentsState.listItems, onLoadMore, listModifier, 0, insets, actions, listBuilder, composer, dirtyAll << 15 & 0x380000, 16);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ListLambda(commentsState, actions, callback, itemHandler, itemContent, modifier, onEvent, changed));
        }
    }

    /**
     * Chooses what to show for the comments view state: the empty view, a reply thread, an error
     * view with retry, or the full comments layout; any other state throws. modifier and enabled
     * are default parameters.
     */
    public static final void CommentsPane(CommentsViewState commentsViewState, ComposableContent sheetContent, EventHandler onEvent, Modifier modifier, boolean enabled, CommentsActions actions, Composer composer, int changed) {
        composer.startRestartGroup(1806882641);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(commentsViewState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sheetContent) ? 32 : 16;
        }
        // 0x6c00 marks the modifier and enabled slots, 3 and 4, as static so they never block
        // skipping; the skip test then covers six slots.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onEvent) ? 256 : 128) : dirty) | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(actions) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the caller's modifier
            // and enabled are kept. Otherwise modifier becomes Modifier.Companion and enabled
            // becomes true.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = Modifier.Companion;
                enabled = true;
            }
            composer.endDefaults();
            if (commentsViewState.equals(NoCommentsState.INSTANCE)) {
                composer.startGroup(1247441725);
                // dirtyAll >> 9 & 0x7e moves slots 3 and 4 down to slots 0 and 1 for the empty
                // view.
                EditorSupport.emptyComments(dirtyAll >> 9 & 0x7e, composer, resolvedModifier, enabled);
                composer.endReplaceGroup();
            } else if (commentsViewState instanceof RepliesState) {
                composer.startGroup(16106047);
                // Flags for the thread keep onEvent in slot 2 and move the modifier from slot 3 to
                // slot 1 (0x1c00 >> 6 = 0x70).
                ThreadView.thread(((RepliesState) commentsViewState).thread, resolvedModifier, onEvent, composer, dirtyAll & 0x380 | dirtyAll >> 6 & 0x70);
                composer.endReplaceGroup();
            } else if (commentsViewState instanceof LoadingViewState) {
                composer.startGroup(1247451616);
                // LoadingViewState is drawn as a full-size error view with a semantics block,
                // whose retry callback sends an event through onEvent.
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(resolvedModifier, 1.0F);
                composer.startGroup(1849434622);
                Object objRememberedValue = composer.rememberedValue();
                EmptyMarker empty = ComposerCompanion.EMPTY;
                if (objRememberedValue == empty) {
                    // The semantics block is a shared constant, remembered once without a key.
                    objRememberedValue = CommentsLambdas.MERGED_SEMANTICS;
                    composer.updateRememberedValue(objRememberedValue);
                }
                EventHandler semanticsBlock = (EventHandler) objRememberedValue;
                composer.endReplaceGroup();
                Modifier semanticsModifier = SemanticsModifier.semantics(fillModifier, true, semanticsBlock);
                composer.startGroup(5004770);
                int handlerChanged = (dirtyAll & 0x380) != 256 ? 0 : 1;
                Object objRememberedValue2 = composer.rememberedValue();
                if (handlerChanged != 0 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ClickHandler4(onEvent, 25);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Callback onRetry = (Callback) objRememberedValue2;
                composer.endReplaceGroup();
                LoadErrorView.errorView(0, composer, onRetry, semanticsModifier);
                composer.endReplaceGroup();
            } else {
                if (!(commentsViewState instanceof CommentsState)) {
                    throw PathFactory.noWhenBranch(1247440723, composer, false);
                }
                composer.startGroup(16481333);
                // Flags are remapped to CommentsTopContent's order: sheet content and onEvent keep
                // slots 1 and 2, actions moves from slot 5 to 3 and the modifier from slot 3 to 4.
                // Slot 0 is left zero, so CommentsTopContent compares the state itself.
                CommentsTopContent((CommentsState) commentsViewState, sheetContent, onEvent, actions, resolvedModifier, composer, dirtyAll << 3 & 0xe000 | (dirtyAll & 0x3f0 | dirtyAll >> 6 & 0x1c00));
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommentsPaneLambda(commentsViewState, sheetContent, onEvent, resolvedModifier, enabled, actions, changed));
        }
    }

    /**
     * Stacks the comments screen's layers in a full-size Box: snackbar host, error dialog, notice
     * banner, loading indicator, bottom sheet, badges and manage button. In a Box later children
     * are drawn above earlier ones, so this order is the stacking order. The caller's modifier
     * goes to the snackbar host, not to the Box.
     */
    public static final void CommentsTopContent(CommentsState commentsState, ComposableContent sheetContent, EventHandler onEvent, CommentsActions actions, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1839346185);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(commentsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sheetContent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(actions) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(modifier) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Strings2.setIfChanged(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Strings2.setIfChanged(localValues, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Strings2.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            int handlerBits = dirtyAll & 0x380;
            int shifted = dirtyAll >> 3;
            // Flags for the snackbar host, whose order is state, actions, onEvent, modifier: state
            // stays in slot 0, actions moves from slot 3 to 1, onEvent stays in slot 2 and the
            // modifier moves from slot 4 to 3.
            CommentsSnackbarHost(dirtyAll & 0xe | dirtyAll >> 6 & 0x70 | handlerBits | shifted & 0x1c00, commentsState, composer, onEvent, actions, modifier);
            composer.startGroup(-424236946);
            ErrorKind2 error = commentsState.error;
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // An error opens the request error dialog, whose dismissal is sent through onEvent;
            // without an error nothing is drawn but the group is still emitted.
            if (error != null) {
                composer.startGroup(5004770);
                int handlerChanged = handlerBits == 256 ? 1 : 0;
                Object objRememberedValue = composer.rememberedValue();
                if (handlerChanged != 0 || objRememberedValue == empty) {
                    objRememberedValue = new ClickHandler4(onEvent, 26);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Callback onDismiss = (Callback) objRememberedValue;
                composer.endReplaceGroup();
                ShowRequestErrorDialog(error, null, onDismiss, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startGroup(-424232791);
            CommentNoticeInfo notice = commentsState.notice;
            if (notice != null) {
                // shifted & 0x70 moves onEvent from slot 2 to slot 1, its position in
                // CommentNotice; slot 0 stays zero, so the notice is compared inside.
                CommentNotice(notice, onEvent, composer, shifted & 0x70);
            }
            composer.endReplaceGroup();
            composer.startGroup(-424229805);
            if (commentsState.isLoading) {
                NumberUtils.loadingIndicator(0, 7, 0L, 0L, composer, null);
            }
            composer.endReplaceGroup();
            // The bottom sheet is composed on every pass; what it shows comes from
            // commentsState.sheet.
            ContentSlotHost.bottomSheet(commentsState.sheet, onEvent, sheetContent, composer, shifted & 0x70 | dirtyAll << 3 & 0x380);
            composer.startGroup(5004770);
            int handlerChanged2 = handlerBits == 256 ? 1 : 0;
            Object objRememberedValue2 = composer.rememberedValue();
            if (handlerChanged2 != 0 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ClickHandler5(onEvent, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            EventHandler onBadge = (EventHandler) objRememberedValue2;
            composer.endReplaceGroup();
            BadgeRow.badges(commentsState.badges, null, null, false, 0.0F, onBadge, composer, 0, 30);
            composer.startGroup(-424191954);
            if (commentsState.canManage) {
                ManageFilter manage = ManageFilter.MANAGE;
                // The manage button appears only when canManage is set; its boolean argument is
                // whether MANAGE is among the permissions.
                CommentUtils.manageButton(handlerBits, composer, onEvent, null, commentsState.permissions.contains(manage));
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommentsTopContentLambda(commentsState, sheetContent, onEvent, actions, modifier, changed));
        }
    }

    /**
     * Draws the banner for the notice subtype and wires each button to a remembered callback that
     * reports through onEvent; an unknown subtype throws. Callbacks that capture the notice are
     * rebuilt when onEvent or the notice instance changes.
     */
    public static final void CommentNotice(CommentNoticeInfo commentNoticeInfo, EventHandler onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-1839703155);
        int hiddenVariant = 2;
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the first slot chooses the comparison: when clear the notice is compared
            // with changed, which uses equals, when set with changedInstance, which uses identity.
            dirty = (((changed & 8) == 0 ? composer.changed(commentNoticeInfo) : composer.changedInstance(commentNoticeInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker empty = ComposerCompanion.EMPTY;
            boolean handlerChanged = (dirty & 0x70) == 32;
            if (commentNoticeInfo instanceof BlockedNotice) {
                composer.startGroup(1460463848);
                composer.startGroup(-1633490746);
                boolean invalid = handlerChanged | composer.changedInstance(commentNoticeInfo);
                Object objRememberedValue = composer.rememberedValue();
                if (invalid || objRememberedValue == empty) {
                    // Each button of a banner gets its own callback, remembered in its own group
                    // and keyed on onEvent and the notice.
                    objRememberedValue = new NoticeLambda(onEvent, commentNoticeInfo, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Callback onPrimary = (Callback) objRememberedValue;
                composer.endReplaceGroup();
                composer.startGroup(-1633490746);
                boolean invalid2 = composer.changedInstance(commentNoticeInfo) | handlerChanged;
                Object objRememberedValue2 = composer.rememberedValue();
                if (invalid2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new NoticeLambda(onEvent, commentNoticeInfo, 4);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Callback onSecondary = (Callback) objRememberedValue2;
                composer.endReplaceGroup();
                NoticeViews.blockedBanner(0, composer, onPrimary, onSecondary, null);
                composer.endReplaceGroup();
            } else if (commentNoticeInfo instanceof WarningNotice) {
                composer.startGroup(1460483910);
                composer.startGroup(5004770);
                Object objRememberedValue3 = composer.rememberedValue();
                if (handlerChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new ClickHandler4(onEvent, 28);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Callback onDismiss = (Callback) objRememberedValue3;
                composer.endReplaceGroup();
                composer.startGroup(-1633490746);
                boolean invalid = handlerChanged | composer.changedInstance(commentNoticeInfo);
                Object objRememberedValue4 = composer.rememberedValue();
                if (invalid || objRememberedValue4 == empty) {
                    objRememberedValue4 = new NoticeLambda2(onEvent, commentNoticeInfo, 1);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                EventHandler onChecked = (EventHandler) objRememberedValue4;
                composer.endReplaceGroup();
                boolean checked = ((WarningNotice) commentNoticeInfo).checked;
                composer.startGroup(-1633490746);
                boolean invalid2 = composer.changedInstance(commentNoticeInfo) | handlerChanged;
                Object objRememberedValue5 = composer.rememberedValue();
                if (invalid2 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new NoticeLambda2(onEvent, commentNoticeInfo, 2);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                EventHandler onAction = (EventHandler) objRememberedValue5;
                composer.endReplaceGroup();
                WarningBanner.warningBanner(onDismiss, onChecked, null, checked, onAction, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (commentNoticeInfo instanceof InfoNotice) {
                composer.startGroup(-1968842220);
                String message = ((InfoNotice) commentNoticeInfo).message;
                composer.startGroup(-1633490746);
                boolean invalid = handlerChanged | composer.changedInstance(commentNoticeInfo);
                Object objRememberedValue6 = composer.rememberedValue();
                if (invalid || objRememberedValue6 == empty) {
                    objRememberedValue6 = new NoticeLambda(onEvent, commentNoticeInfo, 5);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Callback onPrimary = (Callback) objRememberedValue6;
                composer.endReplaceGroup();
                composer.startGroup(-1633490746);
                boolean invalid2 = composer.changedInstance(commentNoticeInfo) | handlerChanged;
                Object objRememberedValue7 = composer.rememberedValue();
                if (invalid2 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new NoticeLambda(onEvent, commentNoticeInfo, 6);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                Callback onSecondary = (Callback) objRememberedValue7;
                composer.endReplaceGroup();
                NoticeBanners.infoBanner(message, onPrimary, null, onSecondary, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (commentNoticeInfo instanceof LinkNotice) {
                composer.startGroup(1460527564);
                ItemList links = ((LinkNotice) commentNoticeInfo).links;
                composer.startGroup(5004770);
                Object objRememberedValue8 = composer.rememberedValue();
                if (handlerChanged || objRememberedValue8 == empty) {
                    objRememberedValue8 = new ClickHandler4(onEvent, 29);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                Callback onDismiss = (Callback) objRememberedValue8;
                composer.endReplaceGroup();
                composer.startGroup(-1633490746);
                boolean invalid = composer.changedInstance(commentNoticeInfo) | handlerChanged;
                Object objRememberedValue9 = composer.rememberedValue();
                if (invalid || objRememberedValue9 == empty) {
                    objRememberedValue9 = new NoticeLambda2(onEvent, commentNoticeInfo, 3);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                EventHandler onLink = (EventHandler) objRememberedValue9;
                composer.endReplaceGroup();
                LinkBanner.linkBanner(links, onDismiss, null, onLink, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (commentNoticeInfo instanceof SuccessNotice) {
                composer.startGroup(-1967802635);
                String message = ((SuccessNotice) commentNoticeInfo).message;
                composer.startGroup(-1633490746);
                boolean invalid = handlerChanged | composer.changedInstance(commentNoticeInfo);
                Object objRememberedValue10 = composer.rememberedValue();
                if (invalid || objRememberedValue10 == empty) {
                    objRememberedValue10 = new NoticeLambda(onEvent, commentNoticeInfo, 1);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                Callback onPrimary = (Callback) objRememberedValue10;
                composer.endReplaceGroup();
                composer.startGroup(-1633490746);
                boolean invalid2 = composer.changedInstance(commentNoticeInfo) | handlerChanged;
                Object objRememberedValue11 = composer.rememberedValue();
                if (invalid2 || objRememberedValue11 == empty) {
                    objRememberedValue11 = new NoticeLambda(onEvent, commentNoticeInfo, 2);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                Callback onSecondary = (Callback) objRememberedValue11;
                composer.endReplaceGroup();
                NoticeBanners.successBanner(message, onPrimary, null, onSecondary, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (commentNoticeInfo instanceof ErrorNotice) {
                composer.startGroup(-1966852485);
                String message = ((ErrorNotice) commentNoticeInfo).message;
                composer.startGroup(5004770);
                Object objRememberedValue12 = composer.rememberedValue();
                if (handlerChanged || objRememberedValue12 == empty) {
                    objRememberedValue12 = new ClickHandler4(onEvent, 27);
                    composer.updateRememberedValue(objRememberedValue12);
                }
                Callback onDismiss = (Callback) objRememberedValue12;
                composer.endReplaceGroup();
                composer.startGroup(-1633490746);
                boolean invalid = composer.changedInstance(commentNoticeInfo) | handlerChanged;
                Object objRememberedValue13 = composer.rememberedValue();
                if (invalid || objRememberedValue13 == empty) {
                    objRememberedValue13 = new NoticeLambda(onEvent, commentNoticeInfo, 3);
                    composer.updateRememberedValue(objRememberedValue13);
                }
                Callback onRetry = (Callback) objRememberedValue13;
                composer.endReplaceGroup();
                NoticeBanners.errorBanner(message, onDismiss, null, onRetry, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                // The last branch accepts two hidden subtypes: HiddenNotice selects variant 1 and
                // CommentNoticeHidden keeps variant 2.
                if (!(commentNoticeInfo instanceof CommentNoticeHidden) && !(commentNoticeInfo instanceof HiddenNotice)) {
                    throw PathFactory.noWhenBranch(1460465847, composer, false);
                }
                composer.startGroup(1460583796);
                if (commentNoticeInfo instanceof HiddenNotice) {
                    hiddenVariant = 1;
                }
                composer.startGroup(-1633490746);
                boolean invalid = composer.changedInstance(commentNoticeInfo) | handlerChanged;
                Object objRememberedValue14 = composer.rememberedValue();
                if (invalid || objRememberedValue14 == empty) {
                    objRememberedValue14 = new NoticeLambda2(onEvent, commentNoticeInfo, 0);
                    composer.updateRememberedValue(objRememberedValue14);
                }
                EventHandler onAction = (EventHandler) objRememberedValue14;
                composer.endReplaceGroup();
                HiddenBanner.hiddenBanner(hiddenVariant, null, onAction, composer, 0, 2);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NoticeRestartLambda(changed, 19, commentNoticeInfo, onEvent));
        }
    }

    /**
     * Asks whether to discard description edits. The keep-editing button and dismissing the dialog
     * both call onKeepEditing, so closing it without choosing keeps the edits; the discard button,
     * in the critical content color, calls onDiscard.
     */
    public static final void DiscardChangesDialog(Callback onKeepEditing, Callback onDiscard, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(490323320);
        int dirty;
        if ((changed & 6) == 0) {
            // The modifier is fixed to Modifier.Companion but still occupies slot 0, so the two
            // callbacks sit in slots 1 and 2.
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onKeepEditing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDiscard) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = ComposeUtils.string(R.string.episode_description_discard_your_changes_title, composer);
            String message = ComposeUtils.string(R.string.episode_description_discard_your_changes_msg, composer);
            // Flags move onKeepEditing from slot 1 to slot 2 and the modifier from slot 0 to slot
            // 3, matching their argument positions in alertDialog.
            AlertDialogs.alertDialog(title,
                    new DialogButton(ComposeUtils.string(R.string.episode_description_keep_editing, composer),
                    new DialogState(ComposeUtils.string(R.string.episode_description_keep_editing, composer), onKeepEditing)), onKeepEditing, modifier, null, false, message,
                    new DialogButton(ComposeUtils.string(R.string.episode_description_discard, composer),
                    new DialogState(ComposeUtils.string(R.string.episode_description_discard, composer), onDiscard), ThemeHolder.colors(composer).content.critical), null, composer,
                    dirty << 9 & 0x1c00 | (dirty << 3 & 0x380 | 0x40) | 0x1000000, 304);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ClickHandler7(onKeepEditing, onDiscard, changed, 0));
        }
    }

    /**
     * Applies defaults for alignment, text style and color and hands the content to
     * CommentActionRow; nothing is drawn when content is null. defaults bits 2, 4, 0x10 and 0x20
     * mark modifier, alignment, text style and color as omitted.
     */
    public static final void CommentActionButton(int changed, int defaults, long color, ContentAlignment alignment, Composer composer, RowContent content, Modifier modifier, TextAppearance textStyle) {
        composer.startRestartGroup(-1005619908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        ContentAlignment resolvedAlignment;
        if ((changed & 0x180) == 0) {
            int alignmentBits;
            if ((defaults & 4) == 0) {
                resolvedAlignment = alignment;
                if (composer.changedInstance(alignment)) {
                    alignmentBits = 256;
                } else {
                    alignmentBits = 128;
                }
            } else {
                resolvedAlignment = alignment;
                alignmentBits = 128;
            }
            dirty |= alignmentBits;
        } else {
            resolvedAlignment = alignment;
        }
        // Slot 3 is marked static with 0xc00, so it never blocks skipping.
        int dirtyAll = dirty | 0xc00;
        TextAppearance resolvedStyle;
        if ((changed & 0x6000) == 0) {
            int styleBits;
            if ((defaults & 0x10) == 0) {
                resolvedStyle = textStyle;
                if (composer.changedInstance(textStyle)) {
                    styleBits = 16384;
                } else {
                    styleBits = 8192;
                }
            } else {
                resolvedStyle = textStyle;
                styleBits = 8192;
            }
            dirtyAll |= styleBits;
        } else {
            resolvedStyle = textStyle;
        }
        if ((0x30000 & changed) == 0) {
            int colorBits;
            // A defaulted color counts as unchanged whatever long was passed, since the value is
            // replaced below.
            if ((defaults & 0x20) == 0 && composer.changedLong(color)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirtyAll |= colorBits;
        }
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On recomposition with the defaults still valid, the defaulted slots are cleared and
            // the values received keep being used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirtyAll &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                }
            } else {
                // The defaults are Modifier, TOP_START, the typography body style and the
                // primary content color.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    resolvedAlignment = Alignment.Companion.getTopStart();
                    dirtyAll &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    resolvedStyle = ThemeHolder.typography(composer).body;
                    dirtyAll &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    ContentColors contentColors = ThemeHolder.colors(composer).content;
                    dirtyAll &= ~0x70000;
                    color = contentColors.primary;
                }
            }
            composer.endDefaults();
            if (content != null) {
                // Flags are shifted down one slot (>> 3, dropping content's slot 0) and content's
                // bits move to slot 5 (<< 15), matching CommentActionRow's order of modifier,
                // alignment, a constant, style, color, content.
                CommentActionRow(dirtyAll >> 3 & 0xfffe | dirtyAll << 15 & 0x70000, 0, color, resolvedAlignment, composer, content, resolvedModifier, resolvedStyle);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ClickHandler8(content, resolvedModifier, resolvedAlignment, resolvedStyle, color, changed, defaults));
        }
    }

    /**
     * Provides the text style and color to a remembered row built from modifier, alignment and
     * content. defaults bits 1, 2, 4, 8 and 0x10 mark modifier, alignment, the slot-2 constant,
     * style and color as omitted.
     */
    public static final void CommentActionRow(int changed, int defaults, long color, ContentAlignment alignment, Composer composer, RowContent content, Modifier modifier, TextAppearance textStyle) {
        composer.startRestartGroup(-1763625924);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        ContentAlignment resolvedAlignment;
        if ((changed & 0x30) == 0) {
            int alignmentBits;
            if ((defaults & 2) == 0) {
                resolvedAlignment = alignment;
                if (composer.changedInstance(alignment)) {
                    alignmentBits = 32;
                } else {
                    alignmentBits = 16;
                }
            } else {
                resolvedAlignment = alignment;
                alignmentBits = 16;
            }
            dirty |= alignmentBits;
        } else {
            resolvedAlignment = alignment;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // Slot 2 holds the constant false, which is compared with changedBoolean like a real
            // argument when it is not defaulted.
            dirty |= composer.changedBoolean(false) ? 256 : 128;
        }
        TextAppearance resolvedStyle;
        if ((changed & 0xc00) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                resolvedStyle = textStyle;
                if (composer.changedInstance(textStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                resolvedStyle = textStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            resolvedStyle = textStyle;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changedLong(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    resolvedAlignment = Alignment.Companion.getTopStart();
                    dirty &= ~0x70;
                }
                if ((defaults & 8) != 0) {
                    resolvedStyle = ThemeHolder.typography(composer).body;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    color = ThemeHolder.colors(composer).content.primary;
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            ComposableContent rowContent = ComposableLambdas.rememberLambda(-962608056, new ClickHandler9(resolvedModifier, resolvedAlignment, content, 7), composer);
            int shifted = dirty >> 9;
            // dirty >> 9 moves the style from slot 3 to 0 and the color from slot 4 to 1; the
            // content lambda's slot 2 is marked static with 0x180.
            EpisodeRowLayout.provideTextStyle(resolvedStyle, color, rowContent, composer, shifted & 0x70 | (shifted & 0xe | 0x180), 0);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ClickHandler8(resolvedModifier, resolvedAlignment, resolvedStyle, color, content, changed, defaults));
        }
    }

    /**
     * Stacks the title and, when present, the subtitle in a vertically spaced column, both at full
     * width; the subtitle uses the caption style and the secondary content color.
     */
    public static final void CommentsHeader(String subtitle, String title, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1526128214);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(subtitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.VERTICAL_SPACED, Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Strings2.setIfChanged(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Strings2.setIfChanged(localValues, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Strings2.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The title comes first in the layout though it is the second parameter, so its flags
            // move from slot 1 to slot 0.
            LayoutUtils.text(title, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F), ThemeHolder.typography(composer).title, ThemeHolder.colors(composer).content.primary, null, 0, false,
                    null, 0, null, composer, dirty >> 3 & 0xe, 0, 2032);
            composer.startGroup(-1788881494);
            // A null subtitle draws nothing, but the group is still opened and closed.
            if (subtitle != null) {
                Modifier subtitleModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
                TextAppearance caption = ThemeHolder.typography(composer).caption;
                ContentColors contentColors = ThemeHolder.colors(composer).content;
                SemanticsEnabled overflow = new SemanticsEnabled(1);
                LayoutUtils.text(subtitle, subtitleModifier, caption, contentColors.secondary, null, 2, false, overflow, 0, null, composer, dirty & 0xe, 0, 1712);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommentsHeaderLambda(subtitle, title, modifier, changed, 2, (byte) 0));
        }
    }

    /**
     * Builds a top bar with a title from loadingTitle, a navigation slot wired to onClose and,
     * only when loadingTitle is non-null, an actions slot using onEvent and onRetry; content fills
     * the bar's body.
     */
    public static final void CommentsSection(LoadingTitle loadingTitle, Callback onClose, Callback onRetry, EventHandler onEvent, Modifier modifier, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(-1861608399);
        int dirty = changed | (composer.changed(loadingTitle) ? 4 : 2) | (composer.changedInstance(onClose) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128) | (composer.changedInstance(onEvent) ? 2048 : 1024)
                | (composer.changedInstance(modifier) ? 16384 : 8192);
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(1995709898);
            ComposableContent actionsContent = loadingTitle == null ? null : ComposableLambdas.rememberLambda(-296167309, new ClickHandler9(loadingTitle, onEvent, onRetry, 11), composer);
            composer.endReplaceGroup();
            // dirty >> 9 & 0x70 moves the modifier from slot 4 to slot 1, its position in topBar;
            // the remaining bits are constants.
            Header.topBar(ComposableLambdas.rememberLambda(1583441745, new ComposableTitleLambda(3, loadingTitle), composer), modifier, 0L, 0L, 0L, false, ComposableLambdas.rememberLambda(775945611, new ComposableLambdaC(13, onClose), composer), actionsContent,
                    content, composer, dirty >> 9 & 0x70 | 0x6180006, 60);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommentsSectionLambda(loadingTitle, onClose, onRetry, onEvent, modifier, content, changed));
        }
    }

    /**
     * Shows a bottom bar with inset padding, a lambda using onEvent and a content lambda built
     * from the reply state. The modifier slot is marked static with 0x30 and the argument is not
     * applied to the bar.
     */
    public static final void ReplyBottomBar(ReplyState replyState, Modifier modifier, EventHandler onEvent, Composer composer, int changed) {
        composer.startRestartGroup(-956869268);
        Modifier resolvedModifier;
        // When the body runs, the restart lambda afterwards receives Modifier.Companion instead of
        // the caller's modifier.
        if (((changed | (composer.changed(replyState) ? 4 : 2) | 0x30 | (composer.changedInstance(onEvent) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier baseModifier = Modifier.Companion;
            Header.bottomBar(null, ModifierExtensions.insetPadding(baseModifier), 0L, 0L, null, ComposableLambdas.rememberLambda(1988754770, new ClickHandler11(onEvent, 12), composer), null,
                    ComposableLambdas.rememberLambda(1413996183, new ComposableScreenLambda2(0, (Object) replyState, (Object) onEvent), composer), composer, 102236166, 188);
            // The modifier argument is replaced by Modifier.Companion whenever the body runs.
            resolvedModifier = baseModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ClickHandler9(replyState, resolvedModifier, onEvent, changed, 19));
        }
    }

    /**
     * Wraps a settings section titled with the location string around a content lambda holding the
     * state and onEvent; the caller's modifier receives extra-large horizontal padding.
     */
    public static final void GeographicLocationRow(LocationState locationState, Modifier modifier, EventHandler onEvent, Composer composer, int changed) {
        composer.startRestartGroup(1938009360);
        if (((changed | (composer.changed(locationState) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsSection.section(R.string.geographic_location_title, app.core.ComposeBridge.paddingSymmetric(ThemeHolder.spacing(composer).values.extraLarge, 0.0F, 2, modifier),
                    2, null, null, null, null, null, null, false, ComposableLambdas.rememberLambda(-802602285, new ComposableLambdaD(8, locationState, onEvent), composer), composer, 384, 432,
                    2040);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ClickHandler9(locationState, modifier, onEvent, changed, 20));
        }
    }

    /**
     * Creates one RichTextState for the life of this composition and passes it, with the modifier
     * and content, to RichTextEditor. Bit 1 of defaults means the modifier was omitted, and
     * Modifier.Companion is used.
     */
    public static final void ProgressIndicatorHost(Modifier modifier, PairHandler content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1298353104);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // (dirty & 0x13) != 18 means at least one of the two slots is not marked unchanged;
        // shouldExecute then runs the body, otherwise the group is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerCompanion.EMPTY) {
                // The state is remembered without a key, so it is created once and not rebuilt on
                // later passes.
                objRememberedValue = new RichTextState(Alignments.EDITOR_ALIGNMENT);
                composer.updateRememberedValue(objRememberedValue);
            }
            // dirty << 3 & 0x3f0 moves the modifier and content from slots 0 and 1 to slots 1 and
            // 2, behind the state in slot 0.
            RichTextEditor((RichTextState) objRememberedValue, modifier, content, composer, dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ProgressLambda(modifier, content, changed, defaults));
        }
    }

    /**
     * Emits a custom node whose state, context and content are pushed through setters taken from
     * richTextState, then applies composition locals, the modifier and the key hash. After the
     * node closes, a side effect built from the state is registered.
     */
    public static final void RichTextEditor(RichTextState richTextState, Modifier modifier, PairHandler content, Composer composer, int changed) {
        composer.startRestartGroup(-511989831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(richTextState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            ContextRef context = NoticeViews.currentContext(composer);
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            ComposeNode composeNode = ComposeNode.DEFAULT_NODE;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            // Each setter runs only when its value differs from the last one stored for this node.
            Strings2.setIfChanged(richTextState, composer, richTextState.setState);
            Strings2.setIfChanged(context, composer, richTextState.setContext);
            Strings2.setIfChanged(content, composer, richTextState.setContent);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Strings2.setIfChanged(localValues, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Strings2.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            composer.endNode();
            // The side effect is registered only on a pass that is not skipping; the other path
            // opens and closes an empty group under a different key.
            if (!composer.getSkipping()) {
                composer.startGroup(-1259274676);
                boolean stateChanged = composer.changedInstance(richTextState);
                Object objRememberedValue = composer.rememberedValue();
                if (stateChanged || objRememberedValue == ComposerCompanion.EMPTY) {
                    objRememberedValue = new ActionRunner(28, richTextState);
                    composer.updateRememberedValue(objRememberedValue);
                }
                ChipSection.sideEffect((Callback) objRememberedValue, composer);
                composer.endReplaceGroup();
            } else {
                composer.startGroup(-1259216055);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RichTextEditorLambda(richTextState, modifier, content, changed, 13));
        }
    }

    /**
     * Lays out a full-size column: a row of status filter chips, a divider, and the comment
     * content taking the remaining height through weight 1. The coroutine scope is remembered once
     * and captured by the chip handler.
     */
    public static final void CommentsPage(int changed, CommentsState commentsState, Composer composer, EventHandler onEvent, CommentsActions actions, Modifier modifier) {
        composer.startRestartGroup(274433057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(commentsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ChipSection.rememberScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) objRememberedValue;
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Strings2.setIfChanged(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Strings2.setIfChanged(localValues, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Strings2.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ItemList statusFilters = commentsState.statusFilters;
            SpacingValues horizontalSpacing = ThemeHolder.spacing(composer).values;
            SpacingValues verticalSpacing = ThemeHolder.spacing(composer).values;
            float horizontal;
            float vertical;
            // All four insets are the large spacing value.
            Insets padding = new Insets(horizontal = horizontalSpacing.large, vertical = verticalSpacing.large, horizontal, vertical);
            composer.startGroup(-1746271574);
            // The filter handler is rebuilt when the scope, actions or onEvent changes; onEvent is
            // read from its dirty slot, where 2048 means changed.
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(actions) | (dirty & 0x1c00) == 2048;
            Object objRememberedValue2 = composer.rememberedValue();
            if (invalid || objRememberedValue2 == empty) {
                objRememberedValue2 = new ComposableLambdaE(coroutineScope, onEvent, actions, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            EventHandler onFilterSelected = (EventHandler) objRememberedValue2;
            composer.endReplaceGroup();
            FilterChips.chipRow(statusFilters, null, null, null, padding, null, onFilterSelected, composer, 8, 46);
            Modifier dividerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            SpacingValues dividerHorizontal = ThemeHolder.spacing(composer).values;
            SpacingValues dividerVertical = ThemeHolder.spacing(composer).values;
            Dividers.divider(app.core.ComposeBridge.paddingSymmetric(dividerModifier, dividerHorizontal.large, dividerVertical.medium), composer, 0);
            Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            if (!(1.0F > 0.0)) {
                RequireHelper.fail("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1, true) gives the content all the height left after the chips
            // and divider. dirty & 0x1c7e passes the state, actions and onEvent slots and drops
            // the modifier slot, because a new modifier is passed.
            CommentsContent(commentsState, actions, contentModifier.then(new LayoutWeightElement(1.0F, true)), onEvent, composer, dirty & 0x1c7e);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SnackbarWrapper(commentsState, actions, modifier, onEvent, changed));
        }
    }

    /**
     * Lays out a row with a turn-off button and an optional toggle. The button is omitted when
     * state is 1; with state 2 it gets ComposeState.INSTANCE, otherwise a state carrying the
     * disabled-reason string. The toggle appears only when showToggle is true and calls onToggle.
     */
    public static final void CommentsToggleOption(int state, boolean showToggle, Callback onTurnOff, Callback onToggle, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(360015996);
        int dirty;
        if ((changed & 6) == 0) {
            // state is compared through ComposeUtils.toKey, so two states with the same key count
            // as unchanged.
            dirty = (composer.changedInt(ComposeUtils.toKey(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(showToggle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTurnOff) ? 256 : 128;
        }
        // The modifier slot is forced static with 0x6000 and the row is built from
        // Modifier.Companion, so the argument never affects the layout.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onToggle) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier resolvedModifier;
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier baseModifier = Modifier.Companion;
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal rowDefault = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(ThemeHolder.spacing(composer).values.gap), verticalAlignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 composeNode = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNode);
            } else {
                composer.useNode();
            }
            Strings2.setIfChanged(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            Strings2.setIfChanged(localValues, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            Strings2.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startGroup(1298530596);
            if (state != 1) {
                DialogState turnOffAction = new DialogState(ComposeUtils.string(R.string.comments_episode_off_action_label, composer), onTurnOff);
                ClickState clickState = ClickState.DEFAULT;
                composer.startGroup(1298550127);
                ButtonState buttonState = state == 2 ? ComposeState.INSTANCE : new ComposeStateText(ComposeUtils.string(R.string.episode_comments_option_button_disabled_reason, composer));
                composer.endReplaceGroup();
                OptionButton.button(turnOffAction, clickState, null, buttonState, ButtonStyles.primary(composer), null, null, ButtonContent.DEFAULT, composer, 100663296, 204);
            }
            composer.endReplaceGroup();
            composer.startGroup(1298560999);
            if (showToggle) {
                composer.startGroup(5004770);
                // 2048 in the onToggle slot means it changed, which rebuilds the toggle handler.
                int handlerChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
                Object objRememberedValue = composer.rememberedValue();
                if (handlerChanged != 0 || objRememberedValue == ComposerCompanion.EMPTY) {
                    objRememberedValue = new ActionDispatcher2(12, onToggle);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Callback toggleHandler = (Callback) objRememberedValue;
                composer.endReplaceGroup();
                ToggleRow.toggle(null, null, null, 0L, null, null, null, toggleHandler, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            resolvedModifier = baseModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommentsToggleLambda(state, showToggle, onTurnOff, onToggle, resolvedModifier, changed));
        }
    }

    /**
     * Picks the header title for loadingTitle and passes it with the subtitle to CommentsHeader. A
     * CountTitle with a positive count uses the plural resource, a count of zero or less and a
     * null title use the fallback string, BlockedWordsTitle uses its own string, and any other
     * subtype throws.
     */
    public static final void CommentsHeaderTitle(LoadingTitle loadingTitle, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1370507091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(loadingTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isCount = loadingTitle instanceof CountTitle;
            int titleRes = R.string.episode_comments_header_fallback;
            String title;
            if (isCount) {
                composer.startGroup(-817406647);
                CountTitle countTitle = (CountTitle) loadingTitle;
                if (countTitle.count > 0) {
                    composer.startGroup(-817379894);
                    Object[] objArr = new Object[1];
                    int count = countTitle.count;
                    objArr[0] = count;
                    // Example: count 3 selects the plural form for 3 and formats 3 into it.
                    title = ComposeUtils.getPluralString(R.plurals.comments_title, count, objArr, composer);
                    composer.endReplaceGroup();
                } else {
                    // Each resource lookup runs in a group with its own key, so switching between
                    // cases replaces the group.
                    title = ComposeUtils.stringResourceInGroup(composer, -817268511, R.string.episode_comments_header_fallback, composer, false);
                }
                composer.endReplaceGroup();
            } else {
                int groupKey;
                if (loadingTitle instanceof BlockedWordsTitle) {
                    groupKey = 1497662224;
                    titleRes = R.string.episode_comments_header_blocked_words;
                } else {
                    if (loadingTitle != null) {
                        throw PathFactory.noWhenBranch(1497650683, composer, false);
                    }
                    groupKey = 1497664875;
                }
                title = ComposeUtils.stringResourceInGroup(composer, groupKey, titleRes, composer, false);
            }
            // dirty << 3 & 0x380 moves the modifier from slot 1 to slot 2; the subtitle and title
            // slots are left zero, so CommentsHeader compares them itself.
            CommentsHeader(loadingTitle != null ? loadingTitle.subtitle() : null, title, modifier, composer, dirty << 3 & 0x380);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NoticeRestartLambda(changed, 27, loadingTitle, modifier));
        }
    }

    /**
     * Shows the reply thread when showThread is set; otherwise an empty view whose variant depends
     * on the selected status filters and whose action reports through onEvent.
     */
    public static final void CommentsBody(CommentsState commentsState, Modifier modifier, EventHandler onEvent, Composer composer, int changed) {
        composer.startRestartGroup(1145030681);
        int emptyVariant = 2;
        int dirty = ((changed & 6) == 0 ? (composer.changedInstance(commentsState) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is replaced by Modifier.Companion; its slot was already forced static
            // with 0x30.
            modifier = Modifier.Companion;
            Iterable statusFilters = (Iterable) commentsState.statusFilters;
            ArrayList arrayList = new ArrayList();
            // Collects the status of each selected filter; unselected filters and null statuses
            // are skipped.
            for (StatusItem statusItem : (Iterable<StatusItem>) statusFilters) {
                PostStatus status;
                if (statusItem.selected) {
                    status = statusItem.status;
                } else {
                    status = null;
                }
                if (status != null) {
                    arrayList.add(status);
                }
            }
            boolean hasPublished = arrayList.contains(PublishStatus.PUBLISHED);
            if (commentsState.showThread) {
                composer.startGroup(979092167);
                Modifier threadModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                ThreadView.thread(commentsState.thread, threadModifier, onEvent, composer, dirty & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startGroup(979264186);
                Modifier emptyModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                // Variant 1 is used when PUBLISHED is among the selected statuses, otherwise 2.
                if (hasPublished) {
                    emptyVariant = 1;
                }
                ManageFilter manage = ManageFilter.MANAGE;
                // The empty view's manage flag is whether MANAGE is in the permissions.
                boolean canManage = commentsState.permissions.contains(manage);
                composer.startGroup(5004770);
                int handlerChanged = (dirty & 0x380) != 256 ? 0 : 1;
                Object objRememberedValue = composer.rememberedValue();
                if (handlerChanged != 0 || objRememberedValue == ComposerCompanion.EMPTY) {
                    objRememberedValue = new ClickHandler12(onEvent, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Callback onAction = (Callback) objRememberedValue;
                composer.endReplaceGroup();
                CommentsEmptyView.emptyView(emptyVariant, 0, composer, onAction, emptyModifier, canManage);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CommentsBodyLambda(commentsState, modifier, onEvent, changed, 24));
        }
    }

    /**
     * Walks up from view2's parent and returns true on the first ancestor that is the same object
     * as view's direct parent. It does not search view's own ancestors, and a view without a
     * parent yields false because the walk stops at null before comparing.
     */
    public static final boolean haveCommonParent(View view, View view2) {
        for (ViewParent parent = view2.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == view.getParent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Converts the layout bounds into a Rect in view2's coordinates: the bounds are moved by
     * view's screen position and back by view2's. Example: left 10 with view at x 100 and view2 at
     * x 40 gives 70. Returns null when no coordinates are found.
     */
    public static final Rect computeRelativeRect(LayoutBounds layoutBounds, View view, View view2) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int[] iArr2 = new int[2];
        view2.getLocationOnScreen(iArr2);
        // layoutBounds must be a LayoutNodeHolder; a non-null value of another type throws
        // ClassCastException.
        LayoutCoordinatesRef coordinates = LayoutUtils.findCoordinates(((LayoutNodeHolder) layoutBounds).node);
        Rect2 bounds;
        if (coordinates != null) {
            bounds = LayoutUtils.boundsOf(coordinates);
        } else {
            bounds = null;
        }
        if (bounds == null) {
            return null;
        }
        // Each float edge is truncated toward zero by the int cast before the offsets are added.
        return new Rect((int) bounds.left + iArr[0] - iArr2[0], (int) bounds.top + iArr[1] - iArr2[1], (int) bounds.right + iArr[0] - iArr2[0], (int) bounds.bottom + iArr[1] - iArr2[1]);
    }

    /**
     * Finds the owner of the node and returns its interop view; a missing holder and a null view
     * both end in IllegalStateException, so a null is never returned.
     */
    public static final View getInteropView(LayoutHost layoutHost) {
        View interopView;
        ComposeViewHolder viewHolder = LayoutNodes.requireOwner(layoutHost.node).interopHolder;
        if (viewHolder != null) {
            interopView = viewHolder.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        throw new IllegalStateException("Could not fetch interop view");
    }

    // Sums the offsets between neighbouring nodes and reports whether the vertical spread is not smaller than the horizontal one.
    public static final boolean areEvenlyWeighted(ArrayList list) {
        // With fewer than two nodes the result is true at once.
        if (list.size() >= 2) {
            List deltas;
            if (list.size() <= 1) {
                deltas = EmptyListHolder.INSTANCE;
            } else {
                ArrayList pairDeltas = new ArrayList();
                Object previous = list.get(0);
                int lastIndex = CollectionsIndex.lastIndex(list);
                int index = 0;
                while (index < lastIndex) {
                    index++;
                    Object current = list.get(index);
                    NodeInfo currentNode = (NodeInfo) current;
                    NodeInfo previousNode = (NodeInfo) previous;
                    // dx and dy are the absolute distances between neighbours; each packed offset
                    // holds x in the high 32 bits and y in the low 32 as raw float bits.
                    float dx = Math.abs(Float.intBitsToFloat((int) (previousNode.getGeometry().packedOffset() >> 32))
                            - Float.intBitsToFloat((int) (currentNode.getGeometry().packedOffset() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (previousNode.getGeometry().packedOffset() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (currentNode.getGeometry().packedOffset() & 0xffffffffL)));
                    // The delta is packed the same way, x high and y low, so the deltas can be
                    // folded with PackedOffset.combine.
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    pairDeltas.add(new PackedOffset(packed));
                    previous = current;
                }
                deltas = pairDeltas;
            }
            long total;
            // Two nodes give a single delta, used as is; longer lists are folded left to right.
            if (((Collection) deltas).size() == 1) {
                total = ((PackedOffset) CollectionsKt.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    CollectionErrors.emptyCollection("Empty collection can't be reduced.");
                }
                Object accumulator = CollectionsKt.first(deltas);
                int lastIndex = CollectionsIndex.lastIndex(deltas);
                if (1 <= lastIndex) {
                    int index = 1;
                    while (true) {
                        long next = ((PackedOffset) deltas.get(index)).packed;
                        long combined = PackedOffset.combine(((PackedOffset) accumulator).packed, next);
                        accumulator = new PackedOffset(combined);
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                total = ((PackedOffset) accumulator).packed;
            }
            float horizontal = Float.intBitsToFloat((int) (total >> 32));
            // Returns false when the vertical part is at least the horizontal part, or is NaN, and
            // true only when it is strictly smaller. Example: two nodes 50 apart horizontally and
            // 2 vertically give (50, 2), and 2 < 50 yields true.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < horizontal)) {
                return false;
            }
        }
        return true;
    }
}
