/*
 * Static Compose UI functions and data helpers. The UI covers permission and consent screens, poll
 * confirmation alerts, host-state providers, a scaffold that shows messages, cards and styled
 * sections. The data helpers build and summarize chart records, and a byte-string option trie is
 * also built here. Each composable follows one protocol: open a restart group, fold the composer's
 * change checks into a dirty bitmask, skip when every slot is unchanged or static, otherwise emit,
 * then close the group and hand updateScope a block rebuilt from the same arguments. The trie path
 * goes from buildOptionsTrie, which sorts and prunes options and maps them to their original
 * indexes, to the recursive writeTrieNode, which writes ints into a Buffer3 that is read back into
 * an int array.
 */
package app.core;

import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.font.FontWeight;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

/**
 * The members of LifecycleState that need classes no file holds (the poll, consent and card composables on
 * GroupComposer, the byte-string trie writer, the chart helpers, toString's and currentValue's state
 * subclasses...), moved out of LifecycleState verbatim so that it compiles; each goes back to LifecycleState
 * when what it names is in.
 */
final class LifecycleStateRest{

    /**
     * Records the view's start, top, end and bottom padding as they are at call time in a
     * PaddingSnapshot, then gives that snapshot and the listener to an insets listener installed
     * on the view. An attached view gets requestApplyInsets at once. A detached view only gets a
     * OneShotAttachListener, so no insets request is made from here until it attaches.
     */
    public static void applyRelativePadding(View view, PaddingListener listener)
    {
        WeakHashMap viewMap = ViewCompatCache.viewMap;
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        // The snapshot is filled before the insets listener is installed, so the listener is built
        // with the padding from before any insets were applied.
        PaddingSnapshot initialPadding = new PaddingSnapshot();
        initialPadding.start = paddingStart;
        initialPadding.top = paddingTop;
        initialPadding.end = paddingEnd;
        initialPadding.bottom = paddingBottom;
        ViewInsets.setInsetsListener(view, new DelegatingHandler2(21, listener, initialPadding));
        // requestApplyInsets is used only on an attached view. Otherwise the method returns only
        // after adding the attach listener.
        if (view.isAttachedToWindow())
        {
            ViewInsetsRequest.requestApplyInsets(view);
            return;
        }
        view.addOnAttachStateChangeListener(new OneShotAttachListener());
    }

    /**
     * Bit 0 of defaults means the caller left modifier out. The changed bits for the single
     * modifier slot sit in bits 1 and 2: 4 means changed and 2 means unchanged.
     */
    public static final void NoPermissionsPage(int changed, int defaults, GroupComposer composer, Modifier modifier)
    {
        composer.startRestartGroup(1906160881);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0)
        {
            // A defaulted modifier is marked static (6), so it is never compared.
            dirty = changed | 6;
        } else
        {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        }
        Modifier actualModifier;
        // (dirty & 3) == 2 holds when the modifier slot reads unchanged or static and the force
        // bit 0 is clear. For example, changed = 0 and an unchanged modifier give dirty = 2, so
        // the group is skipped while the composer is skipping.
        if ((dirty & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else
        {
            // The omitted modifier becomes Modifier.Companion. The resolved value is also what the
            // restart block receives, so a recomposition rebuilds the page with the same modifier.
            actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            // dirty & 0xe passes on this function's modifier-slot bits to MessagePage's first
            // slot, so MessagePage can reuse the comparison already made here.
            AppHelpers2.MessagePage(actualModifier, PageIcons.NO_PERMISSIONS, new TextRes(R.string.no_permissions_page_title),
                    new TextRes(R.string.no_permissions_page_subtitle), null, null, composer, dirty & 0xe | 0x30, 100);
        }
        // endRestartGroup returns null when the group needs no restart scope. Only a returned
        // scope gets the block that reruns the page with the same changed, defaults and resolved
        // modifier.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new PageRestart(changed, defaults, 16, actualModifier, false));
        }
    }

    /**
     * Lays out a full-size column padded for the system bars, painted with the theme surface
     * background and scrollable vertically. The stay-in-the-know section takes the column's
     * remaining height and the consent screen comes below it. The modifier slot is always ORed in
     * as static (0x30), and only consentState and onEvent are compared.
     */
    public static final void PermissionsSection(ConsentState consentState, Modifier modifier, UnaryCallback onEvent, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(458326698);
        int dirty = (composer.changed(consentState) ? 4 : 2) | changed | 0x30 | (composer.changedInstance(onEvent) ? 256 : 128);
        // The 0x93 mask picks bit 0 and the low state bit of each of the three slots, and 146
        // (0x92) means all three read unchanged or static with no force. For example, consentState
        // unchanged gives 2, the modifier adds 0x30 and an unchanged onEvent adds 128. The masked
        // result is 2 | 0x10 | 0x80 = 0x92, so the group is skipped.
        if ((dirty & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            // Whatever modifier is passed, the section is built from Modifier, and the restart
            // listener receives that value.
            modifier = Modifier.Companion;
            // fillMaxSize comes first, so the system-bars padding insets the content inside the
            // full-size area rather than shrinking the area the column fills.
            Modifier insetPadded = EffectUtils.systemBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F));
            SurfaceColors surfaceColors = AppTheme.colors(composer).surface;
            ShapeSpec rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The background is applied before verticalScroll in the modifier chain, so the
            // painted surface covers the column's bounds and does not scroll with its content.
            Modifier scrollable = AppHelpers.verticalScroll(app.core.ComposeBridge.background(insetPadded, surfaceColors.background, rectangle),
                    AppHelpersRest.rememberScrollState(composer), 14);
            // This opens an inlined column node. The measure policy, the composition locals, the
            // key hash and the modifier must all be set after startReusableNode and before the
            // children are emitted, and endNode closes the node.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // The 64-bit compound key hash is folded into an int by XORing its high and low
            // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materialize(composer, scrollable);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // createNode runs only while inserting new content. On recomposition, useNode
            // reattaches to the node already in the slot table.
            if (composer.getInserting())
            {
                composer.createNode(factory);
            } else
            {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the remembered value differs, so an
            // unchanged node skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash))
            {
                ComposeUtils.setCompositeHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0F > 0.0))
            {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the section weight 1 with fill, so inside the
            // column it takes the height the consent screen leaves over.
            StayInTheKnowSection(new LayoutWeightElement(1.0F, true), composer, 0);
            // ConsentScreen takes consentState, modifier and onEvent in the same slot order, so
            // dirty & 0x38e passes on slots 0 and 2 unchanged and clears bit 0 and the modifier
            // slot.
            ConsentScreen(consentState, null, onEvent, composer, dirty & 0x38e);
            composer.endNode();
        }
        Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The restart block gets finalModifier, which holds Modifier.Companion once the body
            // has run and the caller's modifier when the body was skipped.
            scope.updateScope(new PermissionsRestart(consentState, finalModifier, onEvent, changed, 7));
        }
    }

    /**
     * Scans the list for the first element equal to the second half of the selection. A match
     * yields its label and header colour, with the first half's record value formatted as text.
     * Each element is cast to SeriesEntry2 during the scan, so any element of another type throws
     * ClassCastException.
     */
    public static ItemSummary findItemSummary(Pair selection, List list)
    {
        Object match = null;
        // The fallback is built before the scan and returned unchanged for an empty list or when
        // nothing matches.
        ItemSummary fallback = new ItemSummary(7, null, 0L);
        for (Object candidate : list)
        {
            // Equality goes through Intrinsics.areEqual, so a null selection second matches the
            // first null element, and the scan stops at that first match even when duplicates
            // follow.
            if (Intrinsics.areEqual((SeriesEntry2) candidate, selection.getSecond()))
            {
                match = candidate;
                break;
            }
        }
        SeriesEntry2 entry = (SeriesEntry2) match;
        if (entry != null)
        {
            // The value comes from the selection's own record, not from the matched entry, and
            // formatNumberOrDash receives a Double that may be null.
            String formatted = UiHelpers7.formatNumberOrDash(((ParcelableRecord) selection.getFirst()).value);
            long color = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) entry.header.color);
            String label = entry.label;
            return new ItemSummary(formatted, label, color);
        }
        return fallback;
    }

    /**
     * Bit 0 of defaults replaces filter with KindFilter.ALL, and the passed filter is ignored in
     * that case. The name filter is always ALL_NAMES, so only the kind filter narrows the
     * descriptors returned by the scope.
     */
    public static Collection collectWithModifier(DescriptorScope scope, KindFilter filter, int defaults)
    {
        KindFilter actualFilter = (defaults & 1) != 0 ? KindFilter.ALL : filter;
        DescriptorScopeCompanion.INSTANCE.getClass();
        return scope.getContributedDescriptors(actualFilter, NameFilters.ALL_NAMES);
    }

    /**
     * Resolves the style's font through the font family resolver taken from the composition locals
     * and returns the Typeface held by the resulting state. The state is remembered and rebuilt
     * only when the resolver or the style changes.
     */
    public static Typeface rememberFontTypeface(TextStyleSpec style, GroupComposer composer, int changed)
    {
        composer.startReplaceGroup(-337005717);
        Marker3 resolver = (Marker3) composer.consume(UiLocals.fontFamilyResolver);
        composer.startReplaceGroup(-1633490746);
        // A non-short-circuit | runs both changed checks, so both slot records are updated on
        // every pass.
        boolean invalid = composer.changed(resolver) | composer.changed(style);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty())
        {
            SpanStyleSpec spanStyle = style.spanStyle;
            FontFamilySpec fontFamily = spanStyle.fontFamily;
            FontWeight weight = spanStyle.fontWeight;
            // A missing weight resolves as FontWeight normal, a missing style as 0 and missing
            // synthesis as 65535. A style without these three fields still resolves.
            FontWeight actualWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
            FontStyleSpec fontStyle = spanStyle.fontStyle;
            int styleValue = fontStyle != null ? fontStyle.value : 0;
            FontSynthesisSpec synthesis = spanStyle.fontSynthesis;
            int synthesisValue = synthesis != null ? synthesis.value : 65535;
            remembered = ((Marker) resolver).resolve(fontFamily, actualWeight, styleValue, synthesisValue);
            composer.updateRememberedValue(remembered);
        }
        ValueProvider typefaceState = (ValueProvider) remembered;
        composer.endReplaceGroup();
        // Only the state object is remembered, and its value is read on each call, so a new value
        // placed in the same state is returned without re-resolving the font.
        Typeface value = (Typeface) typefaceState.getValue();
        composer.endReplaceGroup();
        return value;
    }

    // Builds between one and ten random records with values in [7500, 20000] and timestamps in a fixed window.
    public static List generateSampleRecords()
    {
        ArrayList list = new ArrayList<>();
        // The record count comes from IntSpan(1, 10, 1), which sets how many loop passes run and
        // therefore how many records the list holds.
        int count = RandomRanges.randomIn(new IntSpan(1, 10, 1));
        for (int i = 0; i < count; i++)
        {
            IntSpan range = Ranges.span(7500, 20000);
            RandomGenerator generator = RandomSource.DEFAULT;
            int randomValue;
            try
            {
                // An empty range would throw IllegalArgumentException here. The catch below turns
                // it into NoSuchElementException carrying the same message.
                if (range.isEmpty())
                {
                    throw new IllegalArgumentException("Cannot get random in empty range: " + range);
                }
                int first = range.first;
                int last = range.last;
                // The branches avoid overflowing last + 1. A finite top gives
                // nextIntInRange(first, last + 1), an exclusive upper bound. A top of MAX_VALUE
                // shifts the range down one and adds the 1 back. A range covering every int uses
                // nextInt. For 7500..20000 the draw is nextIntInRange(7500, 20001).
                randomValue = last < Integer.MAX_VALUE ? RandomSource.DEFAULT.nextIntInRange(first, last + 1)
                        : first > Integer.MIN_VALUE ? RandomSource.DEFAULT.nextIntInRange(first - 1, last) + 1 : RandomSource.DEFAULT.nextInt();
            } catch (IllegalArgumentException e)
            {
                throw new NoSuchElementException(e.getMessage());
            }
            double value = randomValue;
            // Each timestamp is drawn from a fixed LongSpan, independently of the value and the
            // index.
            long timestamp = Ranges.randomLong(new LongSpan(1698811200000L, 1699333199999L));
            // The loop index serves as each record's first field, so records are numbered 0 to
            // count - 1 in list order.
            list.add(new ParcelableRecord(i, timestamp, Double.valueOf(value), null));
        }
        // The returned list is read-only. Callers that try to add or remove records get
        // UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }

    /**
     * Builds the view model from the sheet state's three fields, cast to their expected types,
     * plus EmptyState.INSTANCE. A field of another type throws ClassCastException, so the sheet
     * state's state, holder and source must hold a callback, an image loader and a resource.
     */
    public static ConsumptionViewModel createPageState(BottomSheetState sheetState)
    {
        EmptyState emptyState = EmptyState.INSTANCE;
        CallbackHolder callback = (CallbackHolder) sheetState.state;
        ImageLoader imageLoader = (ImageLoader) sheetState.holder;
        Resource resource = (Resource) sheetState.source;
        return new ConsumptionViewModel(imageLoader, emptyState, resource, (UnaryCallback) callback);
    }

    /**
     * Sums each entry's non-null record values into one formatted summary per header key.
     * LinkedHashMap keeps the first-seen order of keys. Two entries with the same key keep the
     * first entry's position, but the later entry's summary replaces the earlier one rather than
     * adding to it.
     */
    public static LinkedHashMap sumSeriesByGroup(EntryList groups)
    {
        LinkedHashMap map = new LinkedHashMap<>();
        for (SeriesEntry2 entry : (Iterable<SeriesEntry2>) groups)
        {
            Object key = entry.header.key;
            Iterable records = (Iterable) entry.records;
            ArrayList values = new ArrayList<>();
            for (ParcelableRecord record : (Iterable<ParcelableRecord>) records)
            {
                Double value = record.value;
                // Null values are dropped before summing. For example, records 2.0, null and 3.5
                // total 5.5, and an entry with no non-null values totals 0.0.
                if (value != null)
                {
                    values.add(value);
                }
            }
            double total = 0.0;
            for (Number number : (ArrayList<Number>) values)
            {
                total += number.doubleValue();
            }
            String formatted = UiHelpers7.formatNumberOrDash(total);
            long color = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) entry.header.color);
            map.put(key, new ItemSummary(formatted, entry.label, color));
        }
        return map;
    }

    /**
     * Computes a bar chart's lower bound, upper bound and tick step from the record values, with
     * null values read as 0. When steps > 1, the lower bound is the minimum capped at 0 and the
     * upper bound is the plain maximum. The step is the range divided by steps, or 1 when the
     * range is 0.
     */
    public static ValueTriple computeBarRange(List list, int steps)
    {
        float one = 1.0F;
        Float oneBoxed = 1.0F;
        float zero = 0.0F;
        Float zeroBoxed = 0.0F;
        // With steps of 1 or less, no range is computed: the first record's value serves as both
        // bounds and the step is 1.
        if (steps > 1)
        {
            Collection collection = (Collection) list;
            List nonEmpty;
            if (!collection.isEmpty())
            {
                nonEmpty = list;
            } else
            {
                // An empty list is represented by null, so min falls back to 0 without iterating.
                nonEmpty = null;
            }
            float min;
            if (nonEmpty != null)
            {
                Iterator iterator = ((Iterable) nonEmpty).iterator();
                if (!iterator.hasNext())
                {
                    throw new NoSuchElementException();
                }
                Double first = ((ParcelableRecord) iterator.next()).value;
                if (first != null)
                {
                    min = (float) first.doubleValue();
                } else
                {
                    min = 0.0F;
                }
                while (iterator.hasNext())
                {
                    Double next = ((ParcelableRecord) iterator.next()).value;
                    // A null value counts as 0, so the minimum never exceeds 0 once any record is
                    // null.
                    min = Math.min(min, next != null ? (float) next.doubleValue() : 0.0F);
                }
            } else
            {
                min = 0.0F;
            }
            // The lower bound is capped at 0 so bars start from the axis. For example, values 3, 8
            // and null with steps 4 give min 0, max 8 and step 2.
            if (min > 0.0F)
            {
                min = 0.0F;
            }
            // The parameter itself is nulled to mark an empty list for the maximum pass.
            if (collection.isEmpty())
            {
                list = null;
            }
            float max;
            if (list != null)
            {
                Iterator iterator = ((Iterable) list).iterator();
                if (!iterator.hasNext())
                {
                    throw new NoSuchElementException();
                }
                Double first = ((ParcelableRecord) iterator.next()).value;
                if (first != null)
                {
                    max = (float) first.doubleValue();
                } else
                {
                    max = 0.0F;
                }
                while (iterator.hasNext())
                {
                    Double next = ((ParcelableRecord) iterator.next()).value;
                    // The maximum is not raised to 0. Values -3 and -1 with steps 2 give min -3,
                    // max -1 and step 1.
                    max = Math.max(max, next != null ? (float) next.doubleValue() : 0.0F);
                }
            } else
            {
                max = 0.0F;
            }
            float span = max - min;
            // A zero range would make the step zero, so the step falls back to 1. Values -4 and 6
            // with steps 5 give a range of 10 and a step of 2.
            float step = span != 0.0F ? span / steps : one;
            return new ValueTriple(min, max, step);
        }
        if (!((Collection) list).isEmpty())
        {
            // Only the first record is read. For example, a first value of 5 gives (5, 5, 1), and
            // a null first value gives (0, 0, 1).
            Double first = ((ParcelableRecord) list.get(0)).value;
            float low = first != null ? (float) first.doubleValue() : 0.0F;
            Double again = ((ParcelableRecord) list.get(0)).value;
            return new ValueTriple(low, again != null ? (float) again.doubleValue() : zero, oneBoxed);
        }
        // An empty list with steps of 1 or less gives bounds 0 and 0 with step 1.
        return new ValueTriple(zeroBoxed, zeroBoxed, oneBoxed);
    }

    /**
     * Tries to swap expected for update in the node's field. A failed compareAndSet is retried
     * only while the field still reads expected. Once the field holds anything else, the method
     * returns false without writing, and on success it returns true.
     */
    public static boolean casWithRetry(AtomicReferenceFieldUpdater updater, ConcurrentNode node, Object expected, Object update)
    {
        do
        {
            if (updater.compareAndSet(node, expected, update))
            {
                return true;
            }
        } while (updater.get(node) == expected || updater.get(node) == expected);
        return false;
    }

    /**
     * Builds the option list and its matching trie from the given byte strings. The options keep
     * their order, and the trie refers to each option by its original index. A duplicate option or
     * the empty byte string throws IllegalArgumentException.
     */
    public static ItemList2 buildOptionsTrie(Bytes... options)
    {
        int length = options.length;
        int index = 0;
        if (length == 0)
        {
            // With no options the trie is {0, -1}: a select node with zero choices and no option
            // ending at the root.
            return new ItemList2(new Bytes[0], new int[] {0, -1});
        }
        // The options are sorted, so byte strings sharing a prefix sit together. Both the binary
        // search and the prefix scan below depend on that order.
        ArrayList sorted = new ArrayList<>(new ArrayCollection(options, false));
        if (sorted.size() > 1)
        {
            Collections.sort(sorted);
        }
        // indexes has one entry per sorted position and is filled with -1 first. Each slot is then
        // set to the original index of the option at that sorted position.
        ArrayList placeholders = new ArrayList<>(options.length);
        for (Bytes option : options)
        {
            placeholders.add(Integer.valueOf(-1));
        }
        Integer[] initial = (Integer[]) placeholders.toArray(new Integer[0]);
        ArrayList indexes = CollectionsKt.arrayListOf(Arrays.copyOf(initial, initial.length));
        int originalIndex = 0;
        for (Bytes option : options)
        {
            // For example, options "b" and "a" sort to "a", "b", and indexes becomes [1, 0].
            indexes.set(CollectionsKt.binarySearch(sorted, option), originalIndex);
            originalIndex++;
        }
        // In sorted order an empty byte string comes first, so checking index 0 is enough to
        // reject it.
        if (((Bytes) sorted.get(0)).size() <= 0)
        {
            throw new IllegalArgumentException("the empty byte string is not a supported option");
        }
        // Drop options that can never match because an earlier option is a prefix of them.
        int next;
        // For each option a, the later options that start with it follow it directly. A candidate
        // that also comes later in the original order is removed, because the shorter option,
        // listed earlier, would always match first. For example, with options "ab" and "abc",
        // "abc" is dropped. With options "abc" and "ab", both stay.
        for (int a = 0; a < sorted.size(); a = next)
        {
            Bytes prefix = (Bytes) sorted.get(a);
            int b;
            next = b = a + 1;
            while (b < sorted.size())
            {
                Bytes candidate = (Bytes) sorted.get(b);
                // The scan for a stops at the first candidate that does not start with a, because
                // sorting keeps all extensions of a next to it.
                if (!candidate.rangeEquals(0, prefix, prefix.size()))
                {
                    break;
                }
                // A candidate that starts with a and has the same length is equal to a, which is
                // reported as a duplicate.
                if (candidate.size() == prefix.size())
                {
                    String message = "duplicate option: " + candidate;
                    throw new IllegalArgumentException(message.toString());
                }
                if (((Number) indexes.get(b)).intValue() > ((Number) indexes.get(a)).intValue())
                {
                    // remove(b) leaves b pointing at the next candidate, so continue checks that
                    // candidate without incrementing b.
                    sorted.remove(b);
                    indexes.remove(b);
                    continue;
                }
                b++;
            }
        }
        Buffer3 trie = new Buffer3();
        // The root node sits at int offset 0 and starts at byte offset 0. It covers every option
        // that survived pruning.
        writeTrieNode(0L, trie, 0, sorted, 0, sorted.size(), indexes);
        // Every write is a 4-byte int, so the buffer size divided by 4 is the trie length in ints,
        // and the loop drains the buffer into that array.
        int[] trieInts = new int[(int) (trie.size / 4)];
        while (!trie.exhausted())
        {
            trieInts[index] = trie.readInt();
            index++;
        }
        // The options are stored in their original order, not sorted, so the indexes written in
        // the trie point into this array.
        return new ItemList2(Arrays.copyOf(options, options.length), trieInts);
    }

    /**
     * Each call creates a new coroutine scope from BackgroundContext plus the job from
     * Jobs.supervisor(). The store built with the name and config owns that scope.
     */
    public static ScopedStore createScopedStore(String name, StoreConfig config)
    {
        DispatcherRef dispatcher = CoroutineDispatchers.DEFAULT;
        CoroutineScopeRef scope = CoroutineScopeKt.CoroutineScope(BackgroundContext.INSTANCE.plus(Jobs.supervisor()));
        return new ScopedStore(name, config, scope);
    }

    public static Single singleFromBlock(kotlin.coroutines.jvm.internal.SuspendLambda block)
    {
        EmptyContext context = EmptyContext.INSTANCE;
        // Single.create runs the bridge once per subscriber, so every subscription reads the same
        // context and block fields set here.
        SingleBridge bridge = new SingleBridge(9, false);
        bridge.context = context;
        bridge.block = (CoroutineBlock) block;
        return Single.create(bridge);
    }

    /**
     * Returns the slot's horizontal size when horizontal is true and its vertical size otherwise.
     * An index outside layout.items throws from List.get.
     */
    public static final int itemExtent(boolean horizontal, ItemLayout layout, int index)
    {
        if (horizontal)
        {
            return ((LayoutSlot) ((List) layout.items).get(index)).horizontalSize;
        }
        return ((LayoutSlot) ((List) layout.items).get(index)).verticalSize;
    }

    /**
     * Places the node at the given position with the second coordinate fixed at 0.
     */
    public static void place(PlacementContext context, PlaceableNode node, int position)
    {
        context.place(node, position, 0);
    }

    /**
     * Shows a confirmation dialog with the given title and message, built from four string
     * resources. The positive button carries both its text and its action label and runs
     * onConfirm. Dismissing runs onDismiss. The modifier is always Modifier.Companion, yet it
     * still occupies slot 6 of the change bits.
     */
    public static final void PollAlertContent(int titleRes, int messageRes, int positiveRes, int positiveActionLabelRes, Function0 onConfirm, Function0 onDismiss, GroupComposer composer, int changed)
    {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(-1643811406);
        int dirty;
        // Each slot is compared only when the caller left its bits at 0. Slots the caller already
        // marked keep the caller's state.
        if ((changed & 6) == 0)
        {
            dirty = (composer.changedInt(titleRes) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInt(messageRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changedInt(positiveRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0)
        {
            dirty |= composer.changedInt(positiveActionLabelRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0)
        {
            dirty |= composer.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0)
        {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0)
        {
            dirty |= composer.changedInstance(modifier) ? 1048576 : 524288;
        }
        // 0x92493 picks bit 0 and the low state bit of all seven slots, and 599186 (0x92492) means
        // every slot reads unchanged or static with no force.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            String title = ComposeUtils.stringResource(titleRes, composer);
            String message = ComposeUtils.stringResource(messageRes, composer);
            // dirty >> 9 moves onDismiss's bits (0x70000) to 0x380 and the modifier's bits
            // (0x380000) to 0x1c00. Those are ConfirmDialog's third and fourth slots, which
            // receive onDismiss and modifier.
            int shifted = dirty >> 9;
            // onConfirm reaches the dialog wrapped in DialogState together with the resolved
            // action label. TimedKey then pairs that with the button text.
            AppHelpers3.ConfirmDialog(title, new TimedKey(ComposeUtils.stringResource(positiveRes, composer),
                    new DialogState(ComposeUtils.stringResource(positiveActionLabelRes, composer), onConfirm)), onDismiss, modifier, null,
                    false, message, null, null, composer, shifted & 0x380 | 0x40 | shifted & 0x1c00, 432);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new PollAlertContentRestart(titleRes, messageRes, positiveRes, positiveActionLabelRes, onConfirm, onDismiss, changed));
        }
    }

    /**
     * Chooses the alert for a poll message. EmptyMessage and BuiltinTypes.INSTANCE get the cancel
     * alert, with different callbacks. A PollLink gets the delete alert. Any other message throws
     * from PathFactory.unexpectedBranch. The modifier slot is always marked static (0x30), and the
     * body uses Modifier.Companion.
     */
    public static final void ChoiceBarContent(PollMessage message, Modifier modifier, UnaryCallback onEvent, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(-1496395883);
        // Bit 3 of changed decides how message is compared: changed when the bit is clear and
        // changedInstance when it is set. The result is 4 for changed and 2 for unchanged.
        int dirty = ((changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.changed(message) : composer.changedInstance(message)) ? 4 : 2) | changed
                : changed) | 0x30;
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        Modifier actualModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else
        {
            actualModifier = Modifier.Companion;
            // The branches are keyed on the message's identity. Each opens its own replace group,
            // so switching message kind replaces the alert instead of reusing slots.
            boolean isEmptyMessage = message.equals(EmptyMessage.INSTANCE);
            EmptyMarker empty = Composer.Companion.getEmpty();
            int one = 1;
            if (isEmptyMessage)
            {
                composer.startReplaceGroup(777607224);
                composer.startReplaceGroup(5004770);
                int callbackBits = dirty & 0x380;
                // onEvent's slot reading 256 (changed) is the only reason to rebuild this confirm
                // callback. Otherwise the remembered dispatcher is reused.
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (callbackChanged != 0 || remembered == empty)
                {
                    remembered = new ActionDispatcher5(onEvent, 9);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                // The dismiss callback also captures message, so it is rebuilt when message's slot
                // reads 4, or when bit 3 is set and changedInstance reports a different instance.
                int invalid = (callbackBits == 256 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(message)) ? 0 : one);
                Object rememberedDismiss = composer.rememberedValue();
                if (invalid != 0 || rememberedDismiss == empty)
                {
                    rememberedDismiss = new PollActionLambda(onEvent, message, 0);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                // dirty << 3 & 0x380 moves this function's modifier bits (0x70, always static)
                // into the alert's modifier slot. The alert then skips comparing its own modifier.
                PollCreateCancelAlert(onConfirm, onDismiss, composer, dirty << 3 & 0x380);
                composer.endReplaceGroup();
            } else if (message instanceof PollLink)
            {
                composer.startReplaceGroup(777614953);
                composer.startReplaceGroup(-1633490746);
                int callbackBits = dirty & 0x380;
                int messageBits = dirty & 0xe;
                int invalid = (callbackBits == 256 ? 1 : 0)
                        | (messageBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(message)) ? 0 : 1);
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == empty)
                {
                    // A PollLink uses variants 1 and 2 of PollActionLambda for confirm and
                    // dismiss, and both are rebuilt on an onEvent or message change.
                    remembered = new PollActionLambda(onEvent, message, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int invalidDismiss = (callbackBits == 256 ? 1 : 0)
                        | (messageBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(message)) ? 0 : one);
                Object rememberedDismiss = composer.rememberedValue();
                if (invalidDismiss != 0 || rememberedDismiss == empty)
                {
                    rememberedDismiss = new PollActionLambda(onEvent, message, 2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                PollDeleteAlert(onConfirm, onDismiss, composer, dirty << 3 & 0x380);
                composer.endReplaceGroup();
            } else
            {
                if (!message.equals(BuiltinTypes.INSTANCE))
                {
                    // Any message that is not EmptyMessage, a PollLink or BuiltinTypes.INSTANCE
                    // throws here, before any group for it is opened.
                    throw PathFactory.unexpectedBranch(777606034, composer, false);
                }
                composer.startReplaceGroup(777623328);
                composer.startReplaceGroup(5004770);
                int callbackBits = dirty & 0x380;
                int callbackChanged = callbackBits == 256 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (callbackChanged != 0 || remembered == empty)
                {
                    remembered = new ActionDispatcher5(onEvent, 10);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onConfirm = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int invalid = (callbackBits == 256 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(message)) ? 0 : one);
                Object rememberedDismiss = composer.rememberedValue();
                if (invalid != 0 || rememberedDismiss == empty)
                {
                    rememberedDismiss = new PollActionLambda(onEvent, message, 3);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                PollCreateCancelAlert(onConfirm, onDismiss, composer, dirty << 3 & 0x380);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The restart block gets actualModifier: Modifier.Companion after the body ran, or the
            // caller's value when the body was skipped.
            scope.updateScope(new ScreenRestart(changed, 2, message, actualModifier, onEvent, false));
        }
    }

    /**
     * Provides a host controller and a host state to content, then runs content through
     * LayoutLambda. The lambda also captures a remembered mutable value that starts as null and a
     * remembered callback that holds that value.
     */
    public static final void RecommendationsSection(int changed, ComposableBlock content, GroupComposer composer, Modifier modifier)
    {
        composer.startRestartGroup(790527681);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // The first argument is true when either slot reads changed or bit 0 is set. Bit 0 is
        // passed along as the second argument.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1))
        {
            Object rememberedState = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // This mutable value is created only on first composition, with no keys, so it keeps
            // its content across recompositions.
            if (rememberedState == empty)
            {
                StatePolicies policy = StatePolicies.DEFAULT;
                MutableValueState valueState = new MutableValueState(null, policy);
                composer.updateRememberedValue(valueState);
                rememberedState = valueState;
            }
            MutableValue hostValue = (MutableValue) rememberedState;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == empty)
            {
                // The callback is created once and wired to hostValue. Both remembered slots are
                // read in this order on every pass, so the order must not change.
                StateHolderLambda callback = new StateHolderLambda(7);
                rememberedCallback = callback;
                callback.state = hostValue;
                composer.updateRememberedValue(rememberedCallback);
            }
            ProvidedLocal[] provided = new ProvidedLocal[2];
            Function0 onHostEvent = (Function0) rememberedCallback;
            HostKey hostKey = HostStateProviders.defaultKey;
            HostState hostState = HostStates.rememberHostState(HostDefaults.INITIAL, composer, 6);
            HostController controller = HostControllers.rememberController(onHostEvent, composer, 2);
            provided[0] = HostLocals.hostController.provides(controller);
            provided[1] = HostLocals.hostState.provides(hostState);
            // Both provided values are visible to the memoized LayoutLambda, which receives the
            // modifier, hostValue, content, hostState and the callback.
            LocalProviders.provideAll(provided, ComposableLambdas.rememberMemoized(1070596993,
                    new LayoutLambda(modifier, hostValue, content, hostState, onHostEvent), composer), composer, 56);
        } else
        {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            HostRestart restart = new HostRestart(3);
            restart.modifier = modifier;
            restart.content = content;
            restart.flags = changed;
            scope.updateScope(restart);
        }
    }

    /**
     * Checks which host locals are already provided. With both present, content runs inside a box.
     * With only one present, content goes through the provider named for the other, and with
     * neither it goes through RecommendationsSection.
     */
    public static final void ChooseContentHost(int changed, ComposableBlock content, GroupComposer composer, Modifier modifier)
    {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1))
        {
            int hasHostState;
            // Each local counts as present when consume returns a non-null value.
            if (composer.consume(HostLocals.hostState) != null)
            {
                hasHostState = 1;
            } else
            {
                hasHostState = 0;
            }
            int hasController;
            if (composer.consume(HostLocals.hostController) != null)
            {
                hasController = 1;
            } else
            {
                hasController = 0;
            }
            if (hasHostState != 0 && hasController != 0)
            {
                composer.startReplaceGroup(-1977156178);
                // maybeCachedBoxMeasurePolicy with true keeps the minimum constraints for the
                // child, and children align to the top start.
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                long keyHash = composer.getCompoundKeyHash();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = DrawingUtils.materialize(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(factory);
                } else
                {
                    composer.useNode();
                }
                TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                TypeChecks.setIfChanged(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash))
                {
                    ComposeUtils.setCompositeHash(hash, composer, hash, setKeyHash);
                }
                TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                // dirty >> 3 & 0xe moves content's own slot bits into slot 0 for its invoke call.
                content.invoke(composer, Integer.valueOf(dirty >> 3 & 0xe));
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasHostState != 0)
            {
                composer.startReplaceGroup(-1976965962);
                // dirty & 0x7e passes on both slots' bits without bit 0, so the provider makes its
                // own decision about forcing.
                HostControllers.ProvideHostController(dirty & 0x7e, content, composer, modifier);
                composer.endReplaceGroup();
            } else if (hasController != 0)
            {
                composer.startReplaceGroup(-1976815178);
                HostStateProviders.ProvideHostState(dirty & 0x7e, content, composer, modifier);
                composer.endReplaceGroup();
            } else
            {
                composer.startReplaceGroup(-1976684761);
                // RecommendationsSection also takes (changed, content, composer, modifier), so the
                // same bits line up with its slots.
                RecommendationsSection(dirty & 0x7e, content, composer, modifier);
                composer.endReplaceGroup();
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            HostRestart restart = new HostRestart(4);
            restart.modifier = modifier;
            restart.content = content;
            restart.flags = changed;
            scope.updateScope(restart);
        }
    }

    /**
     * Shows the poll delete confirmation built from four fixed resources. onConfirm and onDismiss
     * are forwarded as given, and the modifier is always Modifier.Companion.
     */
    public static final void PollDeleteAlert(Function0 onConfirm, Function0 onDismiss, GroupComposer composer, int changed)
    {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(1743696698);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            // dirty << 12 & 0x3fe000 moves slots 0 to 2 (onConfirm, onDismiss and modifier) into
            // PollAlertContent's slots 4 to 6. The resource-id slots get no bits, so
            // PollAlertContent compares those itself.
            PollAlertContent(R.string.poll_create_delete_alert_title, R.string.poll_create_delete_alert_message,
                    R.string.poll_create_delete_alert_positive_button,
                    R.string.poll_create_delete_alert_positive_button_action_label, onConfirm, onDismiss, composer, dirty << 12 & 0x3fe000);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new PollAlertRestart(onConfirm, onDismiss, changed, 4));
        }
    }

    /**
     * Builds the consent column: a section that receives the state, the context, a permission
     * launcher and a settings launcher, followed by a full-width "not now" button. Every callback
     * that captures onEvent is remembered and rebuilt only when onEvent's slot reads 256
     * (changed).
     */
    public static final void ConsentScreen(ConsentState consentState, Modifier modifier, UnaryCallback onEvent, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(-2083172597);
        // The modifier slot is always marked static, and Modifier replaces the passed modifier
        // below.
        int dirty = ((changed & 6) == 0 ? (composer.changed(consentState) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        Modifier actualModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else
        {
            actualModifier = Modifier.Companion;
            composer.startReplaceGroup(5004770);
            int callbackBits = dirty & 0x380;
            int callbackChanged = callbackBits == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (callbackChanged != 0 || remembered == empty)
            {
                // This callback handles the permission result. The launcher callback below wraps
                // it and is rebuilt whenever this object changes.
                remembered = new EpisodeCallbackFactory(onEvent, 12);
                composer.updateRememberedValue(remembered);
            }
            UnaryCallback onPermissionResult = (UnaryCallback) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1464858947);
            // A new contract object is made on every composition. It is the first argument to
            // rememberActivityLauncher, and the permission result callback comes with it.
            ContextServiceKt permissionContract = new ContextServiceKt(3);
            composer.startReplaceGroup(5004770);
            boolean permissionResultChanged = composer.changed(onPermissionResult);
            Object rememberedPermission = composer.rememberedValue();
            if (permissionResultChanged || rememberedPermission == empty)
            {
                rememberedPermission = new LauncherCallback(onPermissionResult, 2);
                composer.updateRememberedValue(rememberedPermission);
            }
            UnaryCallback permissionCallback = (UnaryCallback) rememberedPermission;
            composer.endReplaceGroup();
            ActivityLauncher permissionLauncher = ComposeHelpers2.rememberActivityLauncher(permissionContract, permissionCallback, composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int settingsChanged = callbackBits == 256 ? 1 : 0;
            Object rememberedSettings = composer.rememberedValue();
            if (settingsChanged != 0 || rememberedSettings == empty)
            {
                // The settings result action is rebuilt only on an onEvent change. The adapter
                // wrapping it is keyed on the action itself.
                rememberedSettings = new ConsentAction(onEvent, 11);
                composer.updateRememberedValue(rememberedSettings);
            }
            Function0 onSettingsResult = (Function0) rememberedSettings;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1928242043);
            ContextServiceKt settingsContract = new ContextServiceKt(4);
            composer.startReplaceGroup(5004770);
            boolean settingsResultChanged = composer.changed(onSettingsResult);
            Object rememberedAdapter = composer.rememberedValue();
            if (settingsResultChanged || rememberedAdapter == empty)
            {
                rememberedAdapter = new CallbackAdapter4(5, onSettingsResult);
                composer.updateRememberedValue(rememberedAdapter);
            }
            UnaryCallback settingsCallback = (UnaryCallback) rememberedAdapter;
            composer.endReplaceGroup();
            ActivityLauncher settingsLauncher = ComposeHelpers2.rememberActivityLauncher(settingsContract, settingsCallback, composer);
            composer.endReplaceGroup();
            // The Android Context comes from the composition locals and is captured by the content
            // lambda together with both launchers.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The content margin is applied horizontally. Medium spacing is then added at the top
            // and extra-large spacing at the bottom of that padded modifier.
            Modifier horizontalPadded = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensions(composer).layout.contentMargin, 0.0F, 2, actualModifier);
            Spacing topSpacing = AppTheme.dimensions(composer).spacing;
            Spacing bottomSpacing = AppTheme.dimensions(composer).spacing;
            Modifier padded = app.core.ComposeBridge.padding(horizontalPadded, 0.0F, topSpacing.medium, 0.0F, bottomSpacing.extraLarge, 5);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            } else
            {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash))
            {
                ComposeUtils.setCompositeHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Both launchers and onEvent reach the memoized content lambda, so it can start the
            // permission or settings request.
            SectionContainers.column(4, ComposableLambdas.rememberMemoized(2131943534,
                    new ConsentContentLambda(consentState, context, settingsLauncher, permissionLauncher, onEvent, 2), composer), composer, 54);
            // The button spans the full width, with large spacing above it and none on the other
            // sides.
            Modifier buttonModifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F), 0.0F,
                    AppTheme.dimensions(composer).spacing.large, 0.0F, 0.0F, 13);
            ButtonStyle buttonStyle = ComposeHelpersKt.defaultTextStyle(composer);
            String notNow = ComposeUtils.stringResource(R.string.not_now, composer);
            composer.startReplaceGroup(5004770);
            int notNowChanged = callbackBits == 256 ? 1 : 0;
            Object rememberedNotNow = composer.rememberedValue();
            if (notNowChanged != 0 || rememberedNotNow == empty)
            {
                rememberedNotNow = new ConsentAction(onEvent, 10);
                composer.updateRememberedValue(rememberedNotNow);
            }
            UiHelpers.RowContent(Strings2.buttonAfterGroup(composer, false, notNow, (Function0) rememberedNotNow), buttonModifier, null, buttonStyle, null, null,
                    DefaultStyles2.DEFAULT, composer, 12582912, 116);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new ScreenRestart(changed, 12, consentState, actualModifier, onEvent, false));
        }
    }

    /**
     * Lays out the stay-in-the-know content centered in the space it is given: a 240-unit square
     * image, a headline title and a secondary-coloured body description, spaced by medium spacing.
     * The size and padding come from the caller's modifier, which here carries the column weight.
     */
    public static final void StayInTheKnowSection(Modifier modifier, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(2145841826);
        // Only modifier is compared. If it is unchanged and bit 0 is clear, the group is skipped
        // while the composer is skipping.
        if (((changed | (composer.changedInstance(modifier) ? 4 : 2)) & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            Modifier base = Modifier.Companion;
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            // Huge horizontal spacing pads both sides after fillMaxSize, so text stays clear of
            // the edges.
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensions(composer).spacing.huge, 0.0F, 2, filled);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            SpacingArrangement defaultArrangement = Arrangements.DEFAULT;
            Spacing spacing = AppTheme.dimensions(composer).spacing;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children are spaced by medium spacing, the group is centered vertically, and each
            // child is centered horizontally.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(spacing.medium, centerVertically), centerHorizontally, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = DrawingUtils.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(factory);
            } else
            {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash))
            {
                ComposeUtils.setCompositeHash(hash, composer, hash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ImageAsset image = PainterResources.rememberRaw(new RawResource(R.raw.notification), composer);
            float imageSize = 240;
            // The image is fixed at 240 by 240, with 82 units of top padding added outside that
            // size.
            Modifier imageModifier = app.core.ComposeBridge.padding(app.core.ComposeBridge.width(app.core.ComposeBridge.height(base,
                    imageSize), imageSize), 0.0F, 82, 0.0F, 0.0F, 13);
            UiUtils4.Image(image.getValue(), imageModifier, Integer.MAX_VALUE, Alignment.Companion.getCenter(), SharedInstances.FIT, composer, 1572864, 2047932);
            // The title gets 32 units of top padding on its own modifier, in addition to the
            // column's spacing.
            Modifier titleModifier = app.core.ComposeBridge.padding(base, 0.0F, 32, 0.0F, 0.0F, 13);
            ButtonComponent.text(ComposeUtils.stringResource(R.string.stay_in_the_know_title, composer), titleModifier, AppTheme.typography(composer).headline,
                    AppTheme.colors(composer).text.primary, null, 0, false, null, 0, null, composer, 0, 0, 2032);
            Modifier descriptionModifier = app.core.ComposeBridge.padding(base, 0.0F, AppTheme.dimensions(composer).spacing.small, 0.0F, 0.0F, 13);
            String description = ComposeUtils.stringResource(R.string.stay_in_the_know_description, composer);
            TextStyleSpec bodyStyle = AppTheme.typography(composer).body;
            TextColors textColors = AppTheme.colors(composer).text;
            IndexKey3 alignment = new IndexKey3(3);
            ButtonComponent.text(description, descriptionModifier, bodyStyle, textColors.secondary, alignment, 0, false, null, 0, null, composer, 0, 0, 2016);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new StayInTheKnowRestart(modifier, changed, 5));
        }
    }

    /**
     * Shows the poll create-cancel confirmation built from four fixed resources. onConfirm and
     * onDismiss are forwarded as given, and the modifier is always Modifier.Companion.
     */
    public static final void PollCreateCancelAlert(Function0 onConfirm, Function0 onDismiss, GroupComposer composer, int changed)
    {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(-192064535);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changedInstance(onConfirm) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            // The shift and mask match those in PollDeleteAlert: onConfirm, onDismiss and modifier
            // land in PollAlertContent's slots 4 to 6.
            PollAlertContent(R.string.poll_create_cancel_alert_title, R.string.poll_create_cancel_alert_message,
                    R.string.poll_create_cancel_alert_positive_button,
                    R.string.poll_create_cancel_alert_positive_button_action_label, onConfirm, onDismiss, composer, dirty << 12 & 0x3fe000);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new PollAlertRestart(onConfirm, onDismiss, changed, 3));
        }
    }

    public static final void EmptyImageLayout(Modifier modifier, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(-379074438);
        Modifier actualModifier;
        // The modifier is always treated as static, so only bit 0 in changed prevents skipping.
        // Modifier replaces the passed modifier.
        if (((changed | 6) & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else
        {
            // The placeholder fills the width of Modifier.Companion, not of the caller's modifier.
            actualModifier = Modifier.Companion;
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            // The semantics block is remembered once with no keys, because EmptySemantics.BLOCK is
            // a shared constant.
            if (remembered == Composer.Companion.getEmpty())
            {
                remembered = EmptySemantics.BLOCK;
                composer.updateRememberedValue(remembered);
            }
            UnaryCallback semantics = (UnaryCallback) remembered;
            composer.endReplaceGroup();
            // clearAndSetSemantics replaces the placeholder's inner semantics with this single
            // block. The image, title, subtitle and action content inside are not exposed
            // separately to accessibility.
            PlaceholderLayouts.Placeholder(SemanticsModifiers.clearAndSetSemantics(filled, semantics), null, null, null, null, null, null,
                    StaticContent.emptyImage, null, StaticContent.emptyTitle, StaticContent.emptySubtitle, null, null, StaticContent.emptyAction,
                    composer, 100663296, 24630, 13054);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new EmptyImageRestart(actualModifier, changed, 0));
        }
    }

    /**
     * Shows count loading rows with the loading description attached as semantics. Bit 1 of
     * defaults makes count 5 and bit 3 makes animated true. Only modifier, count and animated
     * affect skipping.
     */
    public static final void LoadingIndicator(Modifier modifier, int count, boolean animated, GroupComposer composer, int changed,
            int defaults)
    {
        composer.startRestartGroup(-336909278);
        int dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        int countDefault = defaults & 2;
        if (countDefault != 0)
        {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInt(count) ? 32 : 16;
        }
        // Bits 0x180 are always set, marking slot 2 as static. animated uses slot 3 (0xc00).
        int dirtyWithSlot = dirty | 0x180;
        int animatedDefault = defaults & 8;
        if (animatedDefault != 0)
        {
            // 0xd80 combines the static slot 2 (0x180) with a static animated slot (0xc00) when
            // animated is defaulted.
            dirtyWithSlot = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0)
        {
            dirtyWithSlot |= composer.changedBoolean(animated) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low state bit of slots 0 to 3, and 1170 (0x492) means all four
        // read unchanged or static.
        if ((dirtyWithSlot & 0x493) == 1170 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            if (countDefault != 0)
            {
                count = 5;
            }
            if (animatedDefault != 0)
            {
                animated = true;
            }
            String description = ComposeUtils.stringResource(R.string.reaction_loading_description, composer);
            composer.startReplaceGroup(5004770);
            boolean descriptionChanged = composer.changed(description);
            Object remembered = composer.rememberedValue();
            // The semantics block is rebuilt only when the resolved description changes, for
            // example after a locale change.
            if (descriptionChanged || remembered == Composer.Companion.getEmpty())
            {
                remembered = new DatabaseFunction(description, 29);
                composer.updateRememberedValue(remembered);
            }
            UnaryCallback semantics = (UnaryCallback) remembered;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifiers.appendSemantics(modifier, true, semantics);
            ComposableBlock shape = StaticContent.loadingShape;
            int shifted = dirtyWithSlot << 3;
            // shifted & 0x380 moves count's bits into LoadingRows' slot 2 and shifted & 0xe000
            // moves animated's bits into slot 4. 0xc06 marks shape (slot 0) and the literal false
            // (slot 3) static, and the modifier slot carries no bits.
            UiHelpers6.LoadingRows(shape, withSemantics, count, false, animated, composer, shifted & 0x380 | 0xc06 | shifted & 0xe000, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new LoadingRestart(count, changed, defaults, modifier, animated));
        }
    }

    // Provides the current density with the font scale fixed at 1.
    public static final void FixedFontScale(ScreenContent screenContent, Modifier modifier, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(1650268510);
        if ((((composer.changed(screenContent) ? 4 : 2) | changed | (composer.changedInstance(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            DensityLocal densityLocal = UiLocals.density;
            // Only the density is kept from the current value. The replacement forces the font
            // scale to 1.0F while every other density-based size stays the same.
            float density = ((DensityValue) composer.consume(densityLocal)).getDensity();
            LocalProviders.provide(densityLocal.provides(new FixedDensity(density, 1.0F)),
                    ComposableLambdas.rememberMemoized(2120883358, new FontScaleLambda(modifier, screenContent, 1), composer), composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new FontScaleLambda(screenContent, modifier, changed));
        }
    }

    /**
     * Runs a scaffold with top bar, bottom bar and content slots, and a message host. A launched
     * effect shows message on the host when showMessage is set. changed covers the first ten
     * parameters, changed1 covers position, duration, containerColor and content, and each bit of
     * defaults marks an omitted parameter from modifier (0x8) through containerColor (0x1000).
     */
    public static final void ScaffoldScreen(boolean showMessage, TextSource message, Function0 onAction, Modifier modifier, Function0 onDismissed,
            Function0 onShown, ComposableBlock topBar, ComposableBlock bottomBar, PaddingSpec messagePadding, TextRes actionLabel,
            int position, int duration, long containerColor, ComposableBlock content, GroupComposer composer, int changed, int changed1, int defaults)
    {
        composer.startRestartGroup(615660329);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changedBoolean(showMessage) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInstance(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int changedFlag = 2048;
        // Each defaulted parameter marks its slot static, for example 0xc00 for modifier, so it is
        // never compared.
        if (modifierDefault != 0)
        {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0)
        {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        int dismissedDefault = defaults & 0x10;
        Function0 actualOnDismissed;
        if (dismissedDefault != 0)
        {
            dirty |= 0x6000;
            actualOnDismissed = onDismissed;
        } else if ((changed & 0x6000) == 0)
        {
            actualOnDismissed = onDismissed;
            dirty |= composer.changedInstance(onDismissed) ? 16384 : 8192;
        } else
        {
            actualOnDismissed = onDismissed;
        }
        int shownDefault = defaults & 0x20;
        Function0 actualOnShown;
        if (shownDefault != 0)
        {
            dirty |= 0x30000;
            actualOnShown = onShown;
        } else
        {
            actualOnShown = onShown;
            if ((changed & 0x30000) == 0)
            {
                dirty |= composer.changedInstance(onShown) ? 131072 : 65536;
            }
        }
        int topBarDefault = defaults & 0x40;
        ComposableBlock actualTopBar;
        if (topBarDefault != 0)
        {
            dirty |= 0x180000;
            actualTopBar = topBar;
        } else
        {
            actualTopBar = topBar;
            if ((changed & 0x180000) == 0)
            {
                dirty |= composer.changedInstance(topBar) ? 1048576 : 524288;
            }
        }
        int bottomBarDefault = defaults & 0x80;
        ComposableBlock actualBottomBar;
        if (bottomBarDefault != 0)
        {
            dirty |= 0xc00000;
            actualBottomBar = bottomBar;
        } else
        {
            actualBottomBar = bottomBar;
            if ((changed & 0xc00000) == 0)
            {
                dirty |= composer.changedInstance(bottomBar) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0)
        {
            // A defaulted messagePadding is reported as unchanged (33554432) instead of being
            // compared.
            dirty |= (defaults & 0x100) == 0 && composer.changedInstance(messagePadding) ? 67108864 : 33554432;
        }
        int actionLabelDefault = defaults & 0x200;
        if (actionLabelDefault != 0)
        {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0)
        {
            dirty |= composer.changedInstance(actionLabel) ? 536870912 : 268435456;
        }
        int positionDefault = defaults & 0x400;
        int missingOrdinal = -1;
        int dirty1;
        if (positionDefault != 0)
        {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0)
        {
            int positionOrdinal;
            // A position of 0 is compared as ordinal -1. Any other value is mapped through
            // Strings2.ordinalOf first.
            if (position == 0)
            {
                positionOrdinal = -1;
            } else
            {
                positionOrdinal = Strings2.ordinalOf(position);
            }
            dirty1 = changed1 | (composer.changedInt(positionOrdinal) ? 4 : 2);
        } else
        {
            dirty1 = changed1;
        }
        int durationDefault = defaults & 0x800;
        if (durationDefault != 0)
        {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0)
        {
            dirty1 |= composer.changedInt(duration != 0 ? Strings2.ordinalOf(duration) : missingOrdinal) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0)
        {
            dirty1 |= (defaults & 0x1000) == 0 && composer.changedLong(containerColor) ? 256 : 128;
        }
        // content is slot 3 of changed1 (0xc00), and 2048 is its changed state.
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (!composer.changedInstance(content) ? 1024 : changedFlag) : dirty1;
        Modifier actualModifier;
        PaddingSpec actualPadding;
        TextRes actualActionLabel;
        // 0x12492493 checks all ten slots of dirty plus bit 0, and 0x493 checks the four slots of
        // dirty2. Both must read unchanged or static for the group to skip.
        if ((dirty & 0x12492493) == 306783378 && (dirty2 & 0x493) == 1170 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualPadding = messagePadding;
            actualActionLabel = actionLabel;
        } else
        {
            composer.startDefaults();
            EmptyMarker empty = Composer.Companion.getEmpty();
            boolean alwaysTrue = true;
            // When bit 0 of changed is set and the defaults are still valid, the defaults section
            // is skipped and the caller's arguments are kept. The slots of defaulted padding (bits
            // 25 to 27) and container colour (0x380) are then cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0)
                {
                    dirty &= 0xf1ffffff;
                }
                actualPadding = messagePadding;
                actualActionLabel = actionLabel;
                dirty2 = (defaults & 0x1000) != 0 ? dirty2 & ~0x380 : dirty2;
            } else
            {
                Modifier defaultedModifier;
                if (modifierDefault != 0)
                {
                    defaultedModifier = Modifier.Companion;
                } else
                {
                    defaultedModifier = modifier;
                }
                if (dismissedDefault != 0)
                {
                    // A defaulted callback is the shared no-op, remembered once in its own replace
                    // group. The remembered slots stay in the same positions whether or not the
                    // parameter is defaulted.
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty)
                    {
                        remembered = NoOpCallbacks.ON_DISMISSED;
                        composer.updateRememberedValue(remembered);
                    }
                    actualOnDismissed = (Function0) remembered;
                    composer.endReplaceGroup();
                }
                if (shownDefault != 0)
                {
                    composer.startReplaceGroup(1849434622);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty)
                    {
                        remembered = NoOpCallbacks.ON_SHOWN;
                        composer.updateRememberedValue(remembered);
                    }
                    actualOnShown = (Function0) remembered;
                    composer.endReplaceGroup();
                }
                if (topBarDefault != 0)
                {
                    actualTopBar = ScreenSlots.TOP_BAR;
                }
                if (bottomBarDefault != 0)
                {
                    actualBottomBar = ScreenSlots.BOTTOM_BAR;
                }
                if ((defaults & 0x100) != 0)
                {
                    composer.startReplaceGroup(-1877454992);
                    // The default message padding is zero on all sides. Its dirty slot is cleared
                    // so the computed value is not counted as a change.
                    actualPadding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
                    composer.endReplaceGroup();
                    dirty &= 0xf1ffffff;
                } else
                {
                    actualPadding = messagePadding;
                }
                if (actionLabelDefault != 0)
                {
                    actualActionLabel = null;
                } else
                {
                    actualActionLabel = actionLabel;
                }
                // Defaulted position and duration both become 1.
                if (positionDefault != 0)
                {
                    position = 1;
                }
                if (durationDefault != 0)
                {
                    duration = 1;
                }
                if ((defaults & 0x1000) != 0)
                {
                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
                    modifier = defaultedModifier;
                    // The default container colour is the theme background read from ThemeLocals,
                    // and its slot in dirty2 is cleared.
                    containerColor = colors.background;
                    dirty2 &= ~0x380;
                } else
                {
                    modifier = defaultedModifier;
                }
            }
            actualModifier = modifier;
            composer.endDefaults();
            composer.startReplaceGroup(1849434622);
            Object rememberedHost = composer.rememberedValue();
            // The message host state is created once and then kept for the whole time the scaffold
            // is in composition.
            if (rememberedHost == empty)
            {
                rememberedHost = new MessageHostState();
                composer.updateRememberedValue(rememberedHost);
            }
            MessageHostState hostState = (MessageHostState) rememberedHost;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe moves message's slot bits into slot 0 for its resolve call.
            String messageText = message.resolve(dirty >> 3 & 0xe, composer).text;
            composer.startReplaceGroup(-1055885037);
            ResolvedText resolvedLabel;
            if (actualActionLabel == null)
            {
                resolvedLabel = null;
            } else
            {
                resolvedLabel = ComposeHelpersKt.resolveText(actualActionLabel, composer);
            }
            composer.endReplaceGroup();
            String labelText;
            if (resolvedLabel != null)
            {
                labelText = resolvedLabel.text;
            } else
            {
                labelText = null;
            }
            Boolean showKey = showMessage;
            composer.startReplaceGroup(-1224400529);
            // The effect is rebuilt when showMessage, onAction, onDismissed, onShown or duration
            // read as changed, or when the message text, the host state or the label text differ
            // from last time. Every term is evaluated, because | does not short-circuit.
            boolean invalid = (0x70000 & dirty) == 131072 | ((dirty & 0xe) == 4 | composer.changed(messageText)) | composer.changedInstance(hostState)
                    | composer.changed(labelText) | (dirty2 & 0x70) == 32 | (dirty & 0x380) == 256 | ((dirty & 0xe000) != 16384 ? false : alwaysTrue);
            Object rememberedEffect = composer.rememberedValue();
            if (invalid || rememberedEffect == empty)
            {
                rememberedEffect = new MessageEffect(showMessage, messageText, actualOnShown, hostState, labelText, duration, onAction, actualOnDismissed, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            kotlin.coroutines.jvm.internal.SuspendLambda effect = (kotlin.coroutines.jvm.internal.SuspendLambda) rememberedEffect;
            composer.endReplaceGroup();
            // The effect is keyed on message and showMessage, so a change to either cancels the
            // running effect and starts the current one.
            Effects.launchedEffectWithKeys(message, showKey, effect, composer);
            // The message host gets position, hostState and the padding. dirty2 << 12 & 0x380000
            // moves containerColor's bits into the scaffold's slot 6.
            Scaffolds.scaffold(androidx.compose.foundation.layout.SizeKt.fillMaxSize(actualModifier, 1.0F),
                    ComposableLambdas.rememberMemoized(269895149, new SlotLambda(actualTopBar, 2), composer),
                    ComposableLambdas.rememberMemoized(718010734, new SlotLambda(actualBottomBar, 3), composer),
                    ComposableLambdas.rememberMemoized(1166126319, new MessageHostLambda(position, 12, hostState, actualPadding), composer), null, 0,
                    containerColor, 0L, null, ComposableLambdas.rememberMemoized(-753852104, new ContentLambda(content, 24), composer), composer,
                    dirty2 << 12 & 0x380000 | 0x30000db0, 432);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The restart block receives the resolved values, not the raw arguments, so a restart
            // keeps the defaults already applied.
            scope.updateScope(new ScaffoldRestart(showMessage, message, onAction, actualModifier, actualOnDismissed, actualOnShown, actualTopBar,
                    actualBottomBar, actualPadding, actualActionLabel, position, duration, containerColor, content, changed, changed1, defaults));
        }
    }

    public static final void StyledSection9(CardModel model, Modifier modifier, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(4760920);
        // Only model is compared, by instance. The modifier slot is always static, and Modifier
        // replaces the passed modifier. The other StyledSection variants differ only in section
        // number and lambda variant.
        if (((((changed & 6) == 0 ? (composer.changedInstance(model) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            modifier = Modifier.Companion;
            // The memoized lambda captures model and Modifier.Companion. Lambda variant 0 and
            // section number 9 tell this section apart from the other StyledSection functions.
            SectionContainers.section(9, ComposableLambdas.rememberMemoized(1720466125, new StyledSectionLambda(model, modifier, 0), composer), composer, 54);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new StyledSectionRestart(model, modifier, changed, 0));
        }
    }

    public static final void StyledSection6(CardModel model, Modifier modifier, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(-990387807);
        if (((((changed & 6) == 0 ? (composer.changedInstance(model) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            modifier = Modifier.Companion;
            SectionContainers.section(6, ComposableLambdas.rememberMemoized(1472551948, new StyledSectionLambda(model, modifier, 1), composer), composer, 54);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new StyledSectionRestart(model, modifier, changed, 1));
        }
    }

    public static final void StyledSection15(CardModel model, Modifier modifier, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(-1221134905);
        if (((((changed & 6) == 0 ? (composer.changedInstance(model) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            modifier = Modifier.Companion;
            SectionContainers.section(15, ComposableLambdas.rememberMemoized(-863010446, new StyledSectionLambda(model, modifier, 2), composer), composer, 54);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new StyledSectionRestart(model, modifier, changed, 2));
        }
    }

    public static final void StyledSection16(CardModel model, Modifier modifier, GroupComposer composer, int changed)
    {
        composer.startRestartGroup(2109370309);
        if (((((changed & 6) == 0 ? (composer.changedInstance(model) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            modifier = Modifier.Companion;
            SectionContainers.section(16, ComposableLambdas.rememberMemoized(-601326150, new StyledSectionLambda(model, modifier, 3), composer), composer, 54);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new StyledSectionRestart(model, modifier, changed, 3));
        }
    }

    /**
     * Shows a card with title and body taken from model, plus an optional trailing block in the
     * title. Bit 2 of defaults makes trailing null. Each time model changes, a launched effect
     * runs HideKeyboardEffect with the current input controller.
     */
    public static final void MessageCard(CardModel model, Modifier modifier, ComposableBlock trailing, GroupComposer composer, int changed, int defaults)
    {
        composer.startRestartGroup(-1295969954);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changedInstance(model) ? 4 : 2) | changed;
        } else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        int trailingDefault = defaults & 4;
        ComposableBlock actualTrailing;
        if (trailingDefault != 0)
        {
            dirty |= 0x180;
            actualTrailing = trailing;
        } else if ((changed & 0x180) == 0)
        {
            actualTrailing = trailing;
            dirty |= composer.changedInstance(trailing) ? 256 : 128;
        } else
        {
            actualTrailing = trailing;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            if (trailingDefault != 0)
            {
                actualTrailing = null;
            }
            InputController inputController = (InputController) composer.consume(UiLocals.inputController);
            composer.startReplaceGroup(5004770);
            boolean controllerChanged = composer.changedInstance(inputController);
            Object remembered = composer.rememberedValue();
            // The effect object is rebuilt only when the input controller instance changes. The
            // launched effect itself restarts only when model changes.
            if (controllerChanged || remembered == Composer.Companion.getEmpty())
            {
                remembered = new HideKeyboardEffect(inputController, null);
                composer.updateRememberedValue(remembered);
            }
            kotlin.coroutines.jvm.internal.SuspendLambda effect = (kotlin.coroutines.jvm.internal.SuspendLambda) remembered;
            composer.endReplaceGroup();
            Effects.launchedEffect(model, composer, effect);
            // Medium spacing pads the caller's modifier. The card uses the theme's card container
            // colour and primary text colour.
            Modifier padded = app.core.ComposeBridge.padding(modifier, AppTheme.dimensions(composer).spacing.medium);
            CardColors cardColors = AppTheme.colors(composer).surface.card;
            TextColors textColors = AppTheme.colors(composer).text;
            // The title lambda takes actualTrailing, so a defaulted trailing block reaches it as
            // null.
            ComposableBlock title = ComposableLambdas.rememberMemoized(600835185, new CardTitleLambda(11, model, actualTrailing), composer);
            ComposableBlock body = ComposableLambdas.rememberMemoized(-724964231, new CardBodyLambda(model, 2), composer);
            Cards.card(padded, title, null, null, cardColors.container, textColors.primary, 0L, 0L, body, composer, 805306416, 412);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new CardRestart(model, modifier, actualTrailing, changed, defaults, 10));
        }
    }

    // Writes one node of the option-matching trie: a select node when the options differ at this byte, else a scan node.
    public static void writeTrieNode(long nodeOffset, Buffer3 buffer, int byteStringOffset, ArrayList list, int fromIndex, int toIndex, ArrayList indexes)
    {
        // Each node must cover at least one option, and every option in the range must reach
        // byteStringOffset.
        if (fromIndex >= toIndex)
        {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++)
        {
            if (((Bytes) list.get(i)).size() < byteStringOffset)
            {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        Bytes from = (Bytes) list.get(fromIndex);
        Bytes to = (Bytes) list.get(toIndex - 1);
        int prefixIndex;
        // In sorted order, only the first option can end exactly at this offset. Its original
        // index becomes the node's prefix index, and the range then starts after it.
        if (byteStringOffset == from.size())
        {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (Bytes) list.get(fromIndex);
        } else
        {
            prefixIndex = -1;
        }
        // Sorting makes the first and last options differ at this byte exactly when any two
        // options in the range differ there. In that case a select node is written: the choice
        // count, the prefix index, each distinct byte, then one result per byte.
        if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset))
        {
            int selectChoiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++)
            {
                // Equal bytes are contiguous, so each change between neighbours starts a new
                // choice.
                if (((Bytes) list.get(i - 1)).byteAt(byteStringOffset) != ((Bytes) list.get(i)).byteAt(byteStringOffset))
                {
                    selectChoiceCount++;
                }
            }
            long bufferSize = buffer.size;
            long intSize = 4;
            // Children start after this node. That is the node's absolute int position (nodeOffset
            // plus the ints already in buffer), plus the two header ints, plus one byte and one
            // result per choice. An empty root buffer with two choices puts the children at int 6.
            long childNodesOffset = bufferSize / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            buffer.writeInt(selectChoiceCount);
            buffer.writeInt(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++)
            {
                byte rangeByte = ((Bytes) list.get(i)).byteAt(byteStringOffset);
                if (i == fromIndex || rangeByte != ((Bytes) list.get(i - 1)).byteAt(byteStringOffset))
                {
                    // Bytes are written as unsigned values from 0 to 255.
                    buffer.writeInt(rangeByte & 0xff);
                }
            }
            Buffer3 childNodes = new Buffer3();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd)
            {
                byte rangeByte = ((Bytes) list.get(fromIndex)).byteAt(byteStringOffset);
                int singleEnd = rangeEnd = fromIndex + 1;
                while (true)
                {
                    if (rangeEnd >= toIndex)
                    {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((Bytes) list.get(rangeEnd)).byteAt(byteStringOffset))
                    {
                        break;
                    }
                    rangeEnd++;
                }
                // A choice covering a single option that ends right after this byte is a leaf, and
                // the option's original index is written directly.
                if (singleEnd == rangeEnd && byteStringOffset + 1 == ((Bytes) list.get(fromIndex)).size())
                {
                    buffer.writeInt(((Number) indexes.get(fromIndex)).intValue());
                } else
                {
                    // Otherwise the result is the child's absolute int offset, negated.
                    // childNodesOffset is at least 2, so a pointer is always negative and can
                    // never be mistaken for an option index.
                    buffer.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    writeTrieNode(childNodesOffset, childNodes, byteStringOffset + 1, list, fromIndex, rangeEnd, indexes);
                }
            }
            // Children are appended after all of this node's results, which is where
            // childNodesOffset placed them.
            buffer.writeAll(childNodes);
            return;
        }
        int min = Math.min(from.size(), to.size());
        int scanByteCount = 0;
        // Because the range is sorted, the bytes shared by the first and last options are shared
        // by every option in the range.
        for (int i = byteStringOffset; i < min && from.byteAt(i) == to.byteAt(i); i++)
        {
            scanByteCount++;
        }
        long bufferSize = buffer.size;
        long intSize = 4;
        // A scan node is two header ints, scanByteCount bytes and one result. For options "ab" and
        // "ac", the root writes -1, -1, 97 and a pointer of -4. The child at 4 writes 2, -1, 98,
        // 99, 0, 1.
        long childNodesOffset = bufferSize / intSize + nodeOffset + 2 + scanByteCount + 1L;
        // A negative count marks a scan node, while a select node stores its choice count as a
        // positive number.
        buffer.writeInt(-scanByteCount);
        buffer.writeInt(prefixIndex);
        int scanEnd = byteStringOffset + scanByteCount;
        for (; byteStringOffset < scanEnd; byteStringOffset++)
        {
            buffer.writeInt(from.byteAt(byteStringOffset) & 0xff);
        }
        // With one option left, it must end exactly where the scan ends, and its index is the
        // node's only result.
        if (fromIndex + 1 == toIndex)
        {
            if (scanEnd != ((Bytes) list.get(fromIndex)).size())
            {
                throw new IllegalStateException("Check failed.");
            }
            buffer.writeInt(((Number) indexes.get(fromIndex)).intValue());
            return;
        }
        Buffer3 childNodes = new Buffer3();
        // childNodes is still empty, so the pointer is the negated childNodesOffset.
        buffer.writeInt((int) (childNodes.size / intSize + childNodesOffset) * -1);
        writeTrieNode(childNodesOffset, childNodes, scanEnd, list, fromIndex, toIndex, indexes);
        buffer.writeAll(childNodes);
    }

    @Override
    public String toString()
    {
        // Only state 6 maps the lifecycle subclass to its name. Any other state uses the inherited
        // toString.
        switch (state)
        {
            case 6:
                {
                    String name;
                    if (this instanceof NotInitializedState)
                    {
                        name = "NotInitialized";
                    } else if (this instanceof InitializingState)
                    {
                        name = "Initializing";
                    } else if (this instanceof InitializedState)
                    {
                        name = "Initialized";
                    } else if (this instanceof WaitingForShutdownHooksState)
                    {
                        name = "WaitingForShutdownHooks";
                    } else
                    {
                        if (!(this instanceof ShuttingDownState))
                        {
                            // When state is 6, a subclass other than the five listed throws
                            // NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        name = "ShuttingDown";
                    }
                    return name;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the held value only for the initialized and waiting-for-shutdown-hooks states. Every
     * other state returns NoValue.INSTANCE, so a caller cannot read a value before initialization
     * completes or once shutdown has begun.
     */
    public MaybeValue currentValue()
    {
        if (((Object) this) instanceof InitializedState)
        {
            return new SomeValue(((InitializedState) (Object) this).value);
        }
        if (((Object) this) instanceof WaitingForShutdownHooksState)
        {
            return new SomeValue(((WaitingForShutdownHooksState) (Object) this).value);
        }
        return NoValue.INSTANCE;
    }
}
