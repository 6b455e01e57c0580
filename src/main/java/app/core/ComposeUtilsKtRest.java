package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.EmptyList;

import kotlin.Pair;
import androidx.compose.ui.util.MathHelpersKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.enums.EnumEntries;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.time.DurationUnit;

import android.graphics.Path;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;

import fm.anchor.android.R;

import java.math.RoundingMode;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static members and is abstract, so it is used as a namespace and never instantiated
 * directly.
 */
public abstract class ComposeUtilsKtRest {
    /**
     * Starts null and is filled on the first getKotlinReflectionCache call; later calls return
     * this same object, and because it is public, other code can read or replace it.
     */
    public static PlaybackTask reflectionCache;

    /**
     * Builds a chain of PossiblyInnerType from the receiver's flat argument list: the classifier's
     * own arguments come first, starting at offset i, then each enclosing class continues from the
     * next offset. Example: for Inner<B> nested in Outer<A> with arguments [B, A], the call with i
     * = 0 takes [B], then recurses into Outer with i = 1 and takes [A]. It returns null for a null
     * or error classifier, which also ends the recursion.
     */
    public static final PossiblyInnerType wrapChildren(KotlinTypeRef receiver, ClassifierWithTypeParams classifier, int i) {
        if (classifier != null && !kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.isErrorType(classifier)) {
            // size is the exclusive end index of this classifier's slice; one declared parameter
            // at offset 1 gives 2.
            int size = classifier.getDeclaredTypeParameters().size() + i;
            if (!classifier.isInner()) {
                // A non-inner classifier is the last link, so its slice end must equal the total
                // argument count; a mismatch is reported, yet the type is still built from
                // whatever arguments remain.
                if (size != receiver.getArguments().size()) {
                    DescriptorErrors.reportArgumentMismatch(classifier);
                }
                // Takes every argument from the offset to the end and passes null as the outer
                // link, because a non-inner classifier has no outer type arguments.
                return new PossiblyInnerType(classifier, receiver.getArguments().subList(i, receiver.getArguments().size()), null, 14);
            }
            // An inner classifier takes only its own slice, and the enclosing declaration takes
            // over from offset size; a container that is not a ClassifierWithTypeParams recurses
            // as null and so yields a null outer link.
            List children = receiver.getArguments().subList(i, size);
            DeclarationDescriptor container = classifier.getContainingDeclaration();
            return new PossiblyInnerType(classifier, children, wrapChildren(receiver, container instanceof ClassifierWithTypeParams ? (ClassifierWithTypeParams) container : null, size), 14);
        }
        return null;
    }

    /**
     * Returns the classifier's type parameters extended with those it can see from enclosing
     * declarations. Non-inner classifiers whose container is not a TypedBase get just their
     * declared list. Otherwise parameters from the enclosing non-constructor callables and from
     * the nearest enclosing ClassDescriptor are appended, each wrapped in a TypeVariableInnerCopy
     * that records the classifier and the declared count.
     */
    public static final List collectChildren(ClassifierWithTypeParams classifier) {
        List u = classifier.getDeclaredTypeParameters();
        // Early exit: with no outer scope to capture from, the declared list is returned
        // unchanged.
        if (!classifier.isInner() && !(classifier.getContainingDeclaration() instanceof TypedBase)) {
            return u;
        }
        int marker = TypeMapper.marker;
        DispatchFunction directionKind = DispatchFunction.kindOne;
        // drop(1) removes the classifier itself, so only the enclosing declarations are searched.
        SequenceRef parents = Sequences.drop(Sequences.generate(classifier, directionKind), 1);
        FilteredSequence callables = Sequences.filter(new WrappedSequence(5, parents), DescriptorLambdas.NOT_CONSTRUCTOR);
        DescriptorLambdas toTypeParameters = DescriptorLambdas.TYPE_PARAMETERS;
        // Flattens the type parameters of every enclosing declaration that passes the
        // NOT_CONSTRUCTOR filter into one list.
        List mutableList = Sequences.toList(new FlatteningSequence(callables, toTypeParameters, SequenceIterators.ITERATOR));
        // Walks the same enclosing chain a second time and stops at the first ClassDescriptor; obj
        // stays null when the chain holds none.
        Iterator it = Sequences.drop(Sequences.generate(classifier, directionKind), 1).iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (obj instanceof ClassDescriptor) {
                break;
            }
        }
        ClassifierDescriptor classifierDescriptor = (ClassDescriptor) obj;
        List list = null;
        if (classifierDescriptor != null) {
            TypeArguments typeArgs = classifierDescriptor.getTypeConstructor();
            if (typeArgs != null) {
                list = typeArgs.getParameters();
            }
        }
        // No enclosing class, or one whose type constructor is null, contributes an empty list
        // instead of null, so the concatenation below never sees null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // When nothing is captured from outside, the declared list is returned with no wrapping.
        if (mutableList.isEmpty() && list.isEmpty()) {
            return classifier.getDeclaredTypeParameters();
        }
        // Result order: the declared parameters, followed by outer class parameters, then
        // callable parameters, each wrapped with the declared count.
        ArrayList iterable = CollectionsKt.plus((Iterable) list, (Collection) mutableList);
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SourceTypeInfo sourceTypeInfo : (ArrayList<SourceTypeInfo>) iterable) {
            // Each wrapper gets u.size(), the declared count. Example: one declared parameter plus
            // one class parameter and one callable parameter gives three entries, and the two
            // wrapped ones both carry 1.
            destination.add(new TypeVariableInnerCopy(sourceTypeInfo, classifier, u.size()));
        }
        return CollectionsKt.plus((Collection) u, (Iterable) destination);
    }

    public static Dispatcher7 wrapWithScope(DelegateHolder wrapWithScope, ComposableLambda currentVPN) {
        // getClass() is used only as a null check: a null receiver throws NullPointerException
        // here, before the wrapper is built.
        wrapWithScope.getClass();
        return new Dispatcher7(13, wrapWithScope, currentVPN);
    }

    /**
     * Returns a tween spec whose duration and easing come from the theme's motion values. The work
     * sits in its own replace group, so each call site keeps separate slots in the composition.
     */
    public static final androidx.compose.animation.core.TweenSpec rememberRelativeTime(Composer composer) {
        composer.startReplaceGroup(-710936036);
        // The theme duration is converted to milliseconds and clamped to the int range before the
        // cast, so a very long duration becomes 2147483647 instead of wrapping to a negative
        // value; delay is 0 and the easing is the second element of the standard easing triple.
        androidx.compose.animation.core.TweenSpec cacheConfig = AnimationSpecs.tween((int) UiHelpers5.coerceInLong(DurationUtils.toLong(AppTheme.motion(composer).timing.duration, DurationUnit.MILLISECONDS), -2147483648L, 2147483647L), 0, ((Triple3) AppTheme.motion(composer).easing.standard).second, 2);
        composer.endReplaceGroup();
        return cacheConfig;
    }

    /**
     * Divides p by q and rounds the quotient by mode, using only long arithmetic. The truncated
     * quotient is adjusted by one step away from zero when the mode and the remainder call for it.
     * A zero q throws ArithmeticException from the division.
     */
    public static long divideRounded(long p, long q, RoundingMode mode) {
        mode.getClass();
        // Java division truncates toward zero, so -7 / 2 gives -3 with remainder -1; the switch
        // below corrects this truncated value.
        long div = p / q;
        long rem = p - q * div;
        // An exact division needs no rounding in any mode, so it returns before the mode is even
        // looked at.
        if (rem == 0L) {
            return div;
        }
        boolean z = true;
        // +1 when p and q have the same sign, -1 otherwise
        int signum = (int) ((p ^ q) >> 63) | 1;
        switch (mode) {
            case UNNECESSARY:
                // This case is reached only with a non-zero remainder, so the check always
                // receives false.
                ResultKt.checkRoundingNecessary(rem != 0L ? false : z);
                return div;
            case DOWN:
                return div;
            // FLOOR moves down only when the true quotient is negative. Example: -7 / 2 truncates
            // to -3, signum is -1, and the result is -4.
            case FLOOR:
                if (signum < 0) {
                    break;
                }
                return div;
            case UP:
                break;
            // CEILING moves up only for a positive quotient. Example: 7 / 2 truncates to 3 and
            // becomes 4.
            case CEILING:
                if (signum > 0) {
                    break;
                }
                return div;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long absRem = Math.abs(rem);
                // has the same sign as compare(abs(rem), abs(q) / 2)
                long cmpRemToHalfQ = absRem - (Math.abs(q) - absRem);
                // An exact half: HALF_DOWN keeps div, HALF_UP moves away from zero, and HALF_EVEN
                // moves only when div is odd. Examples: 7 / 2 gives 4 under HALF_EVEN, while 5 / 2
                // stays 2.
                if (cmpRemToHalfQ == 0L) {
                    if (mode != RoundingMode.HALF_UP && (mode != RoundingMode.HALF_EVEN || (1L & div) == 0L)) {
                        return div;
                    }
                    break;
                }
                // A remainder above half always rounds away from zero in all three HALF modes; one
                // below half keeps div.
                if (cmpRemToHalfQ > 0L) {
                    break;
                }
                return div;
            }
            default:
                throw new AssertionError();
        }
        // Every case that breaks out of the switch lands here and moves one step away from zero,
        // in the direction of the true quotient's sign.
        return div + (long) signum;
    }

    /**
     * Wraps set in a filtered view that keeps only elements matching predicate. The result is
     * sorted when the input is a SortedSet. An input that is already a PredicateFilteredSet is not
     * wrapped a second time: its predicate and the new one are joined into one AndPredicate over
     * the same underlying set, so the views never stack more than one layer deep.
     */
    public static PredicateFilteredSet filterSet(Set set, Predicate2 predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof PredicateFilteredSet) {
                PredicateFilteredSet filteredSet = (PredicateFilteredSet) sortedSet;
                Predicate2 predicate2 = filteredSet.predicate;
                predicate2.getClass();
                // The existing predicate is listed first, so it is tested before the new one.
                List components = Arrays.asList(new Predicate2[]{predicate2, predicate});
                return new FilteredSortedSet((SortedSet) filteredSet.unfiltered, new AndPredicate(components));
            }
            // A sorted set that is not yet filtered gets a sorted filtered view, keeping the sort
            // order available to callers.
            return new FilteredSortedSet(Objects.requireNonNull(sortedSet), predicate);
        }
        if (set instanceof PredicateFilteredSet) {
            PredicateFilteredSet filteredSet2 = (PredicateFilteredSet) set;
            Predicate2 predicate2 = filteredSet2.predicate;
            predicate2.getClass();
            List components = Arrays.asList(new Predicate2[]{predicate2, predicate});
            return new PredicateFilteredSet((Set) filteredSet2.unfiltered, new AndPredicate(components));
        }
        // A null set throws NullPointerException here, before any wrapper is created.
        set.getClass();
        return new PredicateFilteredSet((Set) set, predicate);
    }

    /**
     * Formats an epoch-millisecond value with pattern and locale, always in UTC. Formatters are
     * created once per pattern and locale and kept in the caller-owned cache, so repeated calls
     * reuse the same SimpleDateFormat.
     */
    public static String formatDate(long value, String format, Locale locale, LinkedHashMap cache) {
        // The key is the pattern followed directly by the language tag. Example: "MMM d" with
        // en-US gives "MMM den-US".
        String key = new StringBuilder(format).append(locale.toLanguageTag()).toString();
        Object value2 = cache.get(key);
        // A miss creates a formatter set to UTC and stores it, so later calls with the same key
        // skip construction.
        if (value2 == null) {
            SimpleDateFormat created = new SimpleDateFormat(format, locale);
            value2 = created;
            created.setTimeZone(LegacyCalendarModel.utc);
            cache.put(key, value2);
        }
        Format dateForm = (SimpleDateFormat) value2;
        // The UTC calendar is set and read straight back, so the formatter receives the same
        // millisecond value it was given; SimpleDateFormat treats a Long argument as epoch
        // milliseconds.
        Calendar calendar = Calendar.getInstance(LegacyCalendarModel.utc);
        calendar.setTimeInMillis(value);
        return dateForm.format(Long.valueOf(calendar.getTimeInMillis()));
    }

    /**
     * Greatest common divisor of two non-negative longs by the binary method. It uses shifts,
     * subtraction and branch-free min and abs instead of repeated remainder operations.
     */
    public static long gcd(long aInput, long bInput) {
        ResultKt.requireNonNegative(aInput, "a");
        ResultKt.requireNonNegative(bInput, "b");
        // gcd(0, b) is b and gcd(a, 0) is a, so gcd(0, 0) is 0; these returns also keep
        // numberOfTrailingZeros from ever seeing 0.
        if (aInput == 0L) {
            return bInput;
        }
        if (bInput == 0L) {
            return aInput;
        }
        // The powers of two are stripped from both inputs, leaving odd a and b; the common power
        // of two is restored at the end.
        int aTwos = Long.numberOfTrailingZeros(aInput);
        long a = aInput >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(bInput);
        long b = bInput >> bTwos;
        // Invariant: a and b stay odd and the gcd of the odd parts is unchanged; each pass
        // replaces the larger value with the odd part of the difference.
        while (a != b) {
            long delta = a - b;
            // Equals delta when delta is negative and 0 otherwise, because delta >> 63 is either
            // all ones or all zeros.
            long minDeltaOrZero = delta >> 63 & delta;
            // Gives the absolute difference, and the following line lowers b to the smaller of the
            // two.
            long absDelta = delta - minDeltaOrZero - minDeltaOrZero;
            b += minDeltaOrZero;
            a = absDelta >> Long.numberOfTrailingZeros(absDelta);
        }
        // Example: gcd(12, 18) strips to a = 3 with two twos and b = 9 with one two; one pass
        // makes both 3, and 3 << 1 returns 6.
        return a << Math.min(aTwos, bTwos);
    }

    public static final WorkSpec toSnapshot(Item receiver) {
        // Copies only the id and the generation into the WorkSpec.
        return new WorkSpec(receiver.id, receiver.generation);
    }

    /**
     * Returns a cached holder of four Class methods tied to sealed classes and records, or a
     * holder of four nulls when the runtime lacks them. The holder is built on first use and kept
     * in reflectionCache.
     */
    public static PlaybackTask getKotlinReflectionCache() {
        PlaybackTask reflectionCache2 = reflectionCache;
        if (reflectionCache2 == null) {
            try {
                // All four methods are looked up together, so one missing method sends the whole
                // holder to the all-null fallback.
                reflectionCache2 = new PlaybackTask(Class.class.getMethod("isSealed"), Class.class.getMethod("getPermittedSubclasses"), Class.class.getMethod("isRecord"), Class.class.getMethod("getRecordComponents"), 10);
            } catch (NoSuchMethodException unused) {
                // The fallback is cached as well, so the failing lookup runs at most once per
                // stored cache.
                reflectionCache2 = new PlaybackTask((Object) null, (Object) null, (Object) null, (Object) null, 10);
            }
            reflectionCache = reflectionCache2;
            return reflectionCache2;
        }
        return reflectionCache2;
    }

    public static SetUnion combineSets(BaseSet first, BaseSet second) {
        // Both sets are null-checked with their own labels before the union view is built.
        Checks.checkNotNull(first, "set1");
        Checks.checkNotNull(second, "set2");
        return new SetUnion(first, second);
    }

    /**
     * True only when every corner has the same radius and each radius has equal x and y. The test
     * compares raw packed bits, so two floats that compare equal but have different bits, such as
     * 0.0 and -0.0, count as different.
     */
    public static final boolean hasUniformRadii(RoundedRect roundRect) {
        long topLeft = roundRect.topLeftRadius;
        // The high 32 bits hold the x radius and the low 32 bits the y radius; the first test
        // requires them to match, and the rest require the other three corners to equal the
        // top-left one.
        return topLeft >>> 32 == (0xffffffffL & topLeft) && topLeft == roundRect.topRightRadius
                && topLeft == roundRect.bottomRightRadius && topLeft == roundRect.bottomLeftRadius;
    }

    /**
     * Creates a lazily initialised soft-reference property from an optional seed value and an
     * initializer. A null initializer is rejected here with IllegalArgumentException instead of
     * failing later when the value is first read.
     */
    public static kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal lazySoftProperty(SoftValueSeed initialValue, Function0 initializer) {
        if (initializer == null) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        }
        return new kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal(initialValue, initializer);
    }

    /**
     * Writes a constraint entry of the form [target, "top" or "bottom", margin, 0] into
     * miscHelper.primary under the key held in miscHelper.secondary. Bit 2 of i marks f as omitted
     * by the caller, which resets it to 0.
     */
    public static void linkToAnchor(MiscHelper miscHelper, AnchorRef anchor, float f, int i) {
        // When the caller leaves the margin at its default, the f that was passed is ignored.
        if ((i & 2) != 0) {
            f = 0;
        }
        float f2 = 0;
        miscHelper.getClass();
        int index = anchor.index;
        String anchorName = "top";
        // Index 0 maps to "top" and 1 to "bottom"; any other index logs an error and keeps "top",
        // so an entry is still written.
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                anchorName = "bottom";
            }
        }
        // The array order is fixed: target text, anchor name, margin f, then a second number that
        // is always 0.
        JsonContainer alignmentArray = new CharArrayInput(new char[0]);
        alignmentArray.add(JsonString.of(anchor.target.toString()));
        alignmentArray.add(JsonString.of(anchorName));
        alignmentArray.add(new JsonNumber(f));
        alignmentArray.add(new JsonNumber(f2));
        ((JsonObject) miscHelper.primary).put((String) miscHelper.secondary, alignmentArray);
    }

    /**
     * Creates a HashSet sized so that expectedSize insertions fit without a resize under the
     * default 0.75 load factor.
     */
    public static HashSet newHashSetWithExpectedSize(int expectedSize) {
        int capacity;
        // Below 3 the capacity is expectedSize + 1 after the non-negative check, for example 2
        // gives 3.
        if (expectedSize < 3) {
            SizeChecks.checkNonNegative(expectedSize, "expectedSize");
            capacity = expectedSize + 1;
        } else {
            // Example: 12 gives ceil(12 / 0.75) = 16. From 1073741824 upward the division would
            // pass the int range, so the capacity is pinned to Integer.MAX_VALUE.
            capacity = expectedSize < 1073741824 ? (int) Math.ceil(expectedSize / 0.75) : Integer.MAX_VALUE;
        }
        return new HashSet<>(capacity);
    }

    /**
     * Packs the state's position pair into one long, the first float in the high half and the
     * second in the low half. A null state or a null position gives the sentinel below, which
     * ReactionSummary compares against to see whether a position is known.
     */
    public static final long packSizeOrUnspecified(ErrorState2 errorState2) {
        if (errorState2 != null) {
            Pair pair2 = errorState2.position;
            if (pair2 != null) {
                float floatValue = ((Number) pair2.getFirst()).floatValue();
                float floatValue2 = ((Number) pair2.getSecond()).floatValue();
                // Example: (1.0f, 2.0f) packs as 0x3F80000040000000; the low half is masked so a
                // negative int cannot fill the high half with sign bits.
                return (long) Float.floatToRawIntBits(floatValue) << 32 | Float.floatToRawIntBits(floatValue2) & 0xffffffffL;
            }
        }
        // packed "unspecified" value
        return 9205357640488583168L;
    }

    /**
     * Reads every row of the cursor into ForeignKeyColumn records and returns them sorted by their
     * natural ordering. Column positions are found once by name, before the loop. The cursor is
     * only read, not closed, so the caller still owns it.
     */
    public static final List readForeignKeyRows(SqlCursor cursor) {
        int foreignKeyId = TypeChecks.findColumnIndex(cursor, "id");
        int seq = TypeChecks.findColumnIndex(cursor, "seq");
        int column = TypeChecks.findColumnIndex(cursor, "from");
        int foreignKeyParent = TypeChecks.findColumnIndex(cursor, "to");
        java.util.List list = kotlin.collections.CollectionsKt.createListBuilder();
        while (cursor.step()) {
            ForeignKeyColumn element = new ForeignKeyColumn((int) cursor.getLong(foreignKeyId), cursor.getText(column), (int) cursor.getLong(seq), cursor.getText(foreignKeyParent));
            list.add(element);
        }
        // Sorting makes the result independent of the order in which rows came back from the
        // cursor.
        return CollectionsKt.sorted(kotlin.collections.CollectionsKt.build(list));
    }

    public static final IndexInfo readIndexInfo(SqlDatabase database, String str, boolean z) throws Exception {
        SqlCursor cursor = database.prepare("PRAGMA index_xinfo(`" + str + "`)");
        IndexInfo indexInfo = null;
        try {
            int seq = TypeChecks.findColumnIndex(cursor, "seqno");
            int cid = TypeChecks.findColumnIndex(cursor, "cid");
            int name = TypeChecks.findColumnIndex(cursor, "name");
            int desc = TypeChecks.findColumnIndex(cursor, "desc");
            // A result missing any expected column is treated as unusable and leaves indexInfo
            // null.
            if (seq != -1 && cid != -1 && name != -1 && desc != -1) {
                LinkedHashMap columns = new LinkedHashMap<>();
                LinkedHashMap orders = new LinkedHashMap<>();
                while (cursor.step()) {
                    // Rows with a negative cid are not table columns, so they are left out of both
                    // lists.
                    if ((int) cursor.getLong(cid) < 0) {
                        continue;
                    }
                    // Both maps are keyed by seqno, so a repeated seqno keeps only its last name
                    // and order, and the two lists stay the same length.
                    int key = (int) cursor.getLong(seq);
                    String value = cursor.getText(name);
                    // Any positive desc value means descending; 0 means ascending.
                    String order = cursor.getLong(desc) > 0L ? "DESC" : "ASC";
                    columns.put(key, value);
                    orders.put(key, order);
                }
                // Entries are sorted with a KeyComparator, then only their values are kept,
                // producing an ordered list of column names; the orders list below is built the
                // same way from its own map.
                Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) columns.entrySet(), new KeyComparator(27));
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Map.Entry e3 : (Iterable<Map.Entry>) iterable) {
                    destination.add((String) e3.getValue());
                }
                List columns2 = CollectionsKt.toList(destination);
                Iterable iterable2 = (Iterable) CollectionsKt.sortedWith((Iterable) orders.entrySet(), new KeyComparator(28));
                ArrayList destination2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Map.Entry e4 : (Iterable<Map.Entry>) iterable2) {
                    destination2.add((String) e4.getValue());
                }
                List orders2 = CollectionsKt.toList(destination2);
                indexInfo = new IndexInfo(str, z, columns2, orders2);
            }
        } catch (Throwable e) {
            // The cursor is closed quietly, with the original error attached, before that error
            // propagates; the close call after the try runs only on success.
            try {
                throw e;
            } finally {
                UiUtils2.closeQuietly(cursor, e);
            }
        }
        cursor.close();
        return indexInfo;
    }

    /**
     * Removes every element of elements from set and returns true if set changed. For speed it
     * iterates whichever side is cheaper; multisets are reduced to their distinct elements first,
     * so a repeated element is not removed over and over.
     */
    public static boolean removeAllFrom(Set set, Collection elements) {
        elements.getClass();
        // A MultiCollection is replaced by its element set, so each distinct value is handled once
        // whatever its count.
        if (elements instanceof MultiCollection) {
            elements = ((MultiCollection) elements).elementSet();
        }
        // When elements is a larger Set, each member of the smaller set is tested against it
        // instead. Example: set of size 3 against a set of 100 costs 3 lookups rather than 100
        // removals.
        if ((elements instanceof Set) && elements.size() > set.size()) {
            Iterator iterator = set.iterator();
            elements.getClass();
            boolean removed = false;
            while (iterator.hasNext()) {
                if (elements.contains(iterator.next())) {
                    iterator.remove();
                    removed = true;
                }
            }
            return removed;
        }
        boolean removed2 = false;
        // Otherwise each element is removed in turn, and |= records whether any single removal
        // succeeded.
        for (Object elem : elements) {
            removed2 |= set.remove(elem);
        }
        return removed2;
    }

    /**
     * Clears the builder's text size and removes every absolute and relative size span from its
     * text, so the size falls back to whatever is applied later. Text without spans is left as it
     * is.
     */
    public static void clearSizeSpans(CueBuilder spacerRun) {
        // These are the lowest float and int values, set as the reset state of the size and its
        // type.
        spacerRun.textSize = -3.4028235E38f;
        spacerRun.textSizeType = Integer.MIN_VALUE;
        CharSequence text = spacerRun.text;
        if (text instanceof Spanned) {
            // Spanned text that cannot be edited is copied into a SpannableString so spans can be
            // removed; the cached span data belonged to the old text object and is dropped.
            if (!(text instanceof Spannable)) {
                spacerRun.text = SpannableString.valueOf(text);
                spacerRun.spanCache = null;
            }
            CharSequence charSequence = spacerRun.text;
            charSequence.getClass();
            Spannable sp = (Spannable) charSequence;
            // All spans over the whole text are fetched, and only the two size-span types are
            // removed; other styling stays.
            Object[] spans = sp.getSpans(0, sp.length(), Object.class);
            for (Object span : spans) {
                if ((span instanceof AbsoluteSizeSpan) || (span instanceof RelativeSizeSpan)) {
                    sp.removeSpan(span);
                }
            }
        }
    }

    /**
     * Shows a popup for the given state while a remembered flag is true. The flag starts false and
     * is driven by an effect keyed on errorState2. Dismissing the popup calls function1 through a
     * remembered invoker. The popup content gets the same arguments plus two tween specs and the
     * flag.
     */
    public static final void ChipContent(ErrorState2 errorState2, ReactionSet reactionSet, float f, boolean z, Modifier modifier2, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-537094261);
        int var8;
        // Bit 8 of i picks the comparison for slot 0: equality with changed() when clear, instance
        // identity with changedInstance() when set. Either result sets 4 for changed or 2 for
        // unchanged.
        if ((i & 6) == 0) {
            var8 = (((i & 8) == 0 ? composer.changed(errorState2) : composer.changedInstance(errorState2)) ? 4 : 2) | i;
        } else {
            var8 = i;
        }
        if ((i & 0x30) == 0) {
            var8 |= composer.changed(reactionSet) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var8 |= composer.changed(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var8 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            var8 |= composer.changedInstance(modifier2) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            var8 |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        // Skips only when bit 0 is clear and each of the six slots carries its unchanged bit: 2 +
        // 16 + 128 + 1024 + 8192 + 65536 = 74898, masked by 0x12493 (74899).
        if ((var8 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object value = composer.rememberedValue();
            Singletons empty = Composer.Companion.getEmpty();
            // The flag is created once, on the first composition, and survives recompositions
            // through the remembered slot.
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState isClose = (MutableState) value;
            composer.endReplaceGroup();
            // Both specs are built from the same theme motion values but sit in separate groups,
            // so each keeps its own slot.
            androidx.compose.animation.core.TweenSpec relativeTime = rememberRelativeTime(composer);
            androidx.compose.animation.core.TweenSpec showRequest = rememberRelativeTime(composer);
            composer.startReplaceGroup(-1633490746);
            // The effect lambda is rebuilt when slot 0 is marked changed (value 4), when it needs
            // an instance check that reports a change, or when the flag object differs.
            boolean requiresDialog = ((var8 & 14) == 4 || (var8 & 8) != 0 && composer.changedInstance(errorState2)) | composer.changedInstance(isClose);
            Object value2 = composer.rememberedValue();
            if (requiresDialog || value2 == empty) {
                value2 = new ToggleFlagContinuation(errorState2, isClose, null);
                composer.updateRememberedValue(value2);
            }
            Function2 anchor = (Function2) value2;
            composer.endReplaceGroup();
            Effects.launchedEffect(errorState2, composer, anchor);
            // The popup exists only while the flag is true; with the flag false nothing is emitted
            // beyond the effect.
            if ((Boolean) isClose.getValue()) {
                composer.startReplaceGroup(5004770);
                // The dismiss invoker is rebuilt only when slot 5 (function1) carries its changed
                // bit, 131072.
                boolean invoke = (var8 & 0x70000) == 131072;
                Object value3 = composer.rememberedValue();
                if (invoke || value3 == empty) {
                    value3 = new SimpleActionInvoker(function1, 6);
                    composer.updateRememberedValue(value3);
                }
                Function0 function0 = (Function0) value3;
                composer.endReplaceGroup();
                EarningsUiUtils.ComposeViewHost(function0, new PopupOptions(false), ComposableLambdas.composableLambda(-1938690023, new ChipDialogContent(function1, z, errorState2, relativeTime, showRequest, modifier2, reactionSet, f, isClose), composer), composer, 384, 0);
            }
        }
        // endRestartGroup returns null when nothing read in this scope can trigger a
        // recomposition; otherwise the lambda re-invokes the function with the original arguments
        // and mask.
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new EffectLambda(f, i, 0, function1, reactionSet, modifier2, errorState2, z));
        }
    }

    /**
     * Wraps str2 in an AnnotatedString and forwards everything to SectionBody. The only default it
     * resolves is bit 0x20 of i2, which sets the trailing slot content to null.
     */
    public static final void TitledSection(String str, String str2, SlotContent slotContent, Modifier modifier2, ComposableLambda composableLambda2, SlotContent slotContent2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-848638959);
        int var9;
        if ((i & 6) == 0) {
            var9 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            var9 = i;
        }
        if ((i & 0x30) == 0) {
            var9 |= composer.changed(str2) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var9 |= composer.changedInstance(slotContent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var9 |= composer.changedInstance(modifier2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            var9 |= composer.changedInstance(composableLambda2) ? 16384 : 8192;
        }
        // When the trailing argument is defaulted, its slot is marked with both bits, so it can
        // never block skipping.
        int trailingDefault = i2 & 0x20;
        if (trailingDefault != 0) {
            var9 |= 0x30000;
        } else if ((i & 0x30000) == 0) {
            var9 |= composer.changedInstance(slotContent2) ? 131072 : 65536;
        }
        // Slot 6 has no parameter here and is always marked, matching SectionBody's seventh slot.
        int var10 = var9 | 0x180000;
        SlotContent trailing;
        // Seven slots take part in the skip test: 74898 from the first six plus 524288 for slot 6
        // gives 599186.
        if ((var10 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            trailing = slotContent2;
        } else {
            if (trailingDefault != 0) {
                trailing = null;
            } else {
                trailing = slotContent2;
            }
            // str2 reaches SectionBody wrapped in a new AnnotatedString, so its slot-1 bits and bit 0
            // are cleared in the forwarded mask. The other slots keep their positions.
            SectionBody(str, ComposeBridge.annotatedString(str2), slotContent, modifier2, composableLambda2, trailing, composer, var10 & 0x3fff8e);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // When composed with a defaulted trailing slot, the restart lambda receives null
            // rather than the original argument.
            s.updateScope(new SectionRestartLambda(str, str2, slotContent, modifier2, composableLambda2, trailing, i, i2));
        }
    }

    /**
     * Builds a ScaffoldBox from three composable wrappers: a title from str, body text from
     * content and the slotContent block. An optional trailing wrapper is created only when
     * slotContent2 is non-null.
     */
    public static final void SectionBody(String str, AnnotatedString content, SlotContent slotContent, Modifier modifier2, ComposableLambda composableLambda2, SlotContent slotContent2, Composer composer, int i) {
        composer.startRestartGroup(-911261773);
        int var9;
        if ((i & 6) == 0) {
            var9 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            var9 = i;
        }
        if ((i & 0x30) == 0) {
            var9 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var9 |= composer.changedInstance(slotContent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var9 |= composer.changedInstance(modifier2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            var9 |= composer.changedInstance(composableLambda2) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            var9 |= composer.changedInstance(slotContent2) ? 131072 : 65536;
        }
        ComposableLambda noLambda = null;
        // Slot 6 is compared against null, so its bits come from the comparison alone and are not
        // tied to any argument.
        if ((i & 0x180000) == 0) {
            var9 |= ((i & 0x200000) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 1048576 : 524288;
        }
        if ((var9 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(450804337);
            // A null slotContent2 gives a null lambda, and ScaffoldBox then receives no trailing
            // content.
            ComposableLambda lambda = slotContent2 != null ? ComposableLambdas.composableLambda(971852487, new SlotLambda(slotContent2, 2), composer) : noLambda;
            composer.endReplaceGroup();
            // 0x1b6 marks slots 0 to 2 with bits 2 and 4 each, since the three lambdas are built
            // here; slots 3, 4 and 6 (modifier, composableLambda2 and the null slot) are copied
            // through from var9, while slot 5 gets no bits.
            ScaffoldBox(ComposableLambdas.composableLambda(389357498, new TextLambda(str, 16, (byte) 0), composer), ComposableLambdas.composableLambda(-650934341, new ScreenContentLambda6(12, content), composer), ComposableLambdas.composableLambda(-1691226180, new SlotLambda(slotContent, 5), composer), modifier2, composableLambda2, lambda, null, composer, var9 & 0x1c00 | 0x1b6 | 0xe000 & var9 | var9 & 0x380000, 128);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new GenericRestartLambda(str, content, slotContent, modifier2, composableLambda2, slotContent2, i, 7));
        }
    }

    /**
     * Builds an EventItem for a scheduled event, choosing between a date-range label, a fixed
     * ended label and a countdown to the end time. The choice comes from the schedule's status and
     * the current time. It also lists the schedule's slots and marks whether set equals the
     * default episode filters.
     */
    public static EventItem buildDateRangeLabel(CommentDetails commentDetails, Set set, String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        ScheduleInfo d = commentDetails.schedule;
        int status = d.status;
        // Status 4 counts as ended only once the current time has reached the end time.
        boolean ended = status == 4 && currentTimeMillis >= d.endMillis;
        long endMillis = d.endMillis;
        long startMillis = d.startMillis;
        // Status 3 counts as ongoing only while the current time lies between start and end, both
        // inclusive; every other case falls to i = 1.
        boolean ongoing = currentTimeMillis <= endMillis && startMillis <= currentTimeMillis && status == 3;
        int i;
        if (ended) {
            i = 3;
        } else if (ongoing) {
            i = 2;
        } else {
            i = 1;
        }
        KeyValuePair2 keyValuePair2 = new KeyValuePair2(commentDetails.id, commentDetails.name);
        Locale localeFormatter = Locale.forLanguageTag(UiHelpersKt.localeTag());
        // The label depends on the ordinal that Strings2 gives for i, not on i itself; kind 1 is
        // the countdown, kind 2 the ended label and anything else the date range.
        int kind = Strings2.ordinalOf(i);
        DateLabelStyle dateLabelStyle;
        if (kind != 1) {
            if (kind != 2) {
                // Both dates use the "MMM d" pattern with the app locale and the device's default
                // time zone.
                String replace = Composables.formatMillis(startMillis, "MMM d", localeFormatter, TimeZone.getDefault(), 8);
                String replace2 = Composables.formatMillis(endMillis, "MMM d", localeFormatter, TimeZone.getDefault(), 8);
                dateLabelStyle = new DateRangeLabel(replace, replace2);
            } else {
                dateLabelStyle = Singletons.ENDED_LABEL;
            }
        } else {
            // The countdown reads the clock a second time, so its remaining time can be slightly
            // shorter than the value used to choose the state.
            RemainingDuration timeUntilEvent = Composables.remainingTime(endMillis - System.currentTimeMillis(), TimeUnit2.MINUTES, TimeUnit2.DAYS);
            dateLabelStyle = new CountdownLabel(timeUntilEvent);
        }
        Iterable slots = d.slots;
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
        // Each schedule slot is reduced to its id and label, in the same order.
        for (ScheduleSlot obj : (Iterable<ScheduleSlot>) slots) {
            destination.add(new TaggedId(obj.id, obj.label));
        }
        // Set equality ignores order and duplicates in DEFAULTS, and the result is false whenever
        // z is false.
        boolean isDefaultFilter = z && set.equals(CollectionsKt.toSet(EpisodeFilters.DEFAULTS));
        EventSummary countdownLabel = new EventSummary(keyValuePair2, d.title, i, dateLabelStyle, destination, isDefaultFilter);
        return new EventItem(commentDetails.type, d.description, str, countdownLabel);
    }

    /**
     * Lays out an icon-and-text block inside ButtonLayout: str and textStyle go into a composable
     * built here, and composableLambda2 and the modifier pass through. Bit 0x100 of i2 marks fill
     * as defaulted to null. Slots 2, 3 and 6 have no parameter here and are always marked.
     */
    public static final void ActionRow(String str, Modifier modifier2, ComposableLambda composableLambda2, ComposableLambda composableLambda22, TextStyle2 textStyle, Fill fill, Composer composer, int i, int i2) {
        Fill fill2 = fill;
        composer.startRestartGroup(-280391526);
        int var13;
        if ((i & 6) == 0) {
            var13 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            var13 = i;
        }
        // 0xd80 sets both bits of slots 2 and 3, so those argument-less slots pass the skip test.
        int var14 = ((i & 0x30) == 0 ? var13 | (composer.changedInstance(modifier2) ? 32 : 16) : var13) | 0xd80;
        if ((i & 0x6000) == 0) {
            var14 |= composer.changedInstance(composableLambda2) ? 16384 : 8192;
        }
        int var15 = ((i & 0x30000) == 0 ? var14 | (composer.changedInstance(composableLambda22) ? 131072 : 65536) : var14) | 0x180000;
        if ((i & 0xc00000) == 0) {
            var15 |= composer.changedInstance(textStyle) ? 8388608 : 4194304;
        }
        // A defaulted fill marks slot 8 with both bits; otherwise bit 0x8000000 picks instance
        // comparison over equality.
        int fillDefault = i2 & 0x100;
        int fillFlag = 100663296;
        if (fillDefault == 0) {
            if ((i & 0x6000000) == 0) {
                fillFlag = ((i & 0x8000000) == 0 ? composer.changed(fill) : composer.changedInstance(fill)) ? 67108864 : 33554432;
                var15 |= fillFlag;
            }
        } else {
            var15 |= fillFlag;
        }
        // The skip test covers nine slots: 599186 for slots 0 to 6 plus 4194304 and 33554432 for
        // slots 7 and 8.
        if ((var15 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, the earlier defaults are kept;
            // otherwise a defaulted fill becomes null.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (fillDefault != 0) {
                fill2 = null;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1126706844);
            composer.endReplaceGroup();
            ComposableLambda lambda = ComposableLambdas.composableLambda(2087628833, new IconTextLambda(composableLambda22, str, textStyle, 27), composer);
            int shifted = var15 >> 6;
            // Mask remap: composableLambda2 moves from slot 4 to slot 2, slot 3 stays, the
            // modifier moves from slot 1 to slot 4, fill moves from slot 8 to slot 6, and slot 6's
            // forced bits become slot 5; 6 marks slot 0 for the new lambda.
            ButtonLayout(lambda, null, composableLambda2, null, modifier2, null, fill2, composer, var15 >> 3 & 0x70000 | (shifted & 0x380 | 6 | var15 & 0x1c00 | var15 << 9 & 0xe000) | shifted & 0x380000, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SectionRestartLambda(str, modifier2, composableLambda2, composableLambda22, textStyle, fill2, i, i2, 7));
        }
    }

    /**
     * Lays out a full-width ResizableLayoutRow from a required content lambda, two optional
     * wrapped lambdas, an optional dialog state and a style with optional fill. Bits 0x20 and 0x40
     * of i2 mark the style and the fill as defaulted.
     */
    public static final void ButtonLayout(ComposableLambda composableLambda2, ComposableLambda composableLambda22, ComposableLambda composableLambda23, DialogState dialogState, Modifier modifier2, NakedStyle nakedStyle, Fill fill, Composer composer, int i, int i2) {
        NakedStyle nakedStyle2 = nakedStyle;
        Fill fill2 = fill;
        composer.startRestartGroup(-55396003);
        int var15;
        if ((i & 6) == 0) {
            var15 = (composer.changedInstance(composableLambda2) ? 4 : 2) | i;
        } else {
            var15 = i;
        }
        if ((i & 0x30) == 0) {
            var15 |= composer.changedInstance(composableLambda22) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var15 |= composer.changedInstance(composableLambda23) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var15 |= composer.changedInstance(dialogState) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            var15 |= composer.changedInstance(modifier2) ? 16384 : 8192;
        }
        // Defaulted style and fill mark their slots with both bits; otherwise bits 0x40000 and
        // 0x200000 choose instance comparison.
        int styleDefault = i2 & 0x20;
        int styleFlag = 196608;
        if (styleDefault == 0) {
            if ((i & 0x30000) == 0) {
                styleFlag = ((i & 0x40000) == 0 ? composer.changed(nakedStyle) : composer.changedInstance(nakedStyle)) ? 131072 : 65536;
                var15 |= styleFlag;
            }
        } else {
            var15 |= styleFlag;
        }
        int fillDefault = i2 & 0x40;
        int fillFlag = 1572864;
        if (fillDefault == 0) {
            if ((i & 0x180000) == 0) {
                fillFlag = ((i & 0x200000) == 0 ? composer.changed(fill) : composer.changedInstance(fill)) ? 1048576 : 524288;
                var15 |= fillFlag;
            }
        } else {
            var15 |= fillFlag;
        }
        // Seven slots take part: 599186 is the sum of their unchanged bits.
        if ((var15 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda noLambda = null;
            if (styleDefault != 0) {
                nakedStyle2 = null;
            }
            if (fillDefault != 0) {
                fill2 = null;
            }
            Modifier modifier00 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            // A null style, passed or defaulted, falls back to TINTED.
            StyleBase resolvedStyle = nakedStyle2 == null ? TintFilter.TINTED : nakedStyle2;
            DisplayState2 display = new DisplayState2(resolvedStyle, 2, fill2, null, 16);
            composer.startReplaceGroup(-1695930867);
            // Each optional lambda is wrapped only when present, inside its own replace group so
            // slot positions do not shift when it toggles between null and non-null.
            ComposableLambda composableLambda24 = composableLambda22 == null ? null : ComposableLambdas.composableLambda(1708252098, new SlotWrapperLambda(composableLambda22, 14), composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1695929491);
            ComposableLambda composableLambda25 = composableLambda23 != null ? ComposableLambdas.composableLambda(820214561, new SlotWrapperLambda(composableLambda23, 15), composer) : noLambda;
            composer.endReplaceGroup();
            // The dialog state is moved from slot 3 to slot 5 of the row's mask by the << 6 shift,
            // matching its argument position.
            ComposeHelper.ResizableLayoutRow(modifier00, display, null, null, null, dialogState, null, null, null, composableLambda24, composableLambda25, null, null, ComposableLambdas.composableLambda(302097730, new SlotWrapperLambda(composableLambda2, 16), composer), composer, 0x40 | var15 << 6 & 0x70000, 24576, 13276);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ButtonLayoutRestart(composableLambda2, composableLambda22, composableLambda23, dialogState, modifier2, nakedStyle2, fill2, i, i2));
        }
    }

    /**
     * Lays out a full-width ResizableLayoutRow with the theme's tiny and large spacing as fill:
     * slots for a main lambda, a body lambda, a pair of lambdas and an optional leading lambda. In
     * i2, bit 0x20 defaults the trailing lambda and bit 0x80 defaults blah, both to null; bit 0x40
     * marks slot 6, which has no parameter and is compared against null.
     */
    public static final void ScaffoldBox(ComposableLambda composableLambda2, ComposableLambda composableLambda22, ComposableLambda composableLambda23, Modifier modifier2, ComposableLambda composableLambda24, ComposableLambda composableLambda25, Blah blah, Composer composer, int i, int i2) {
        composer.startRestartGroup(1583455695);
        int var14;
        if ((i & 6) == 0) {
            var14 = (composer.changedInstance(composableLambda2) ? 4 : 2) | i;
        } else {
            var14 = i;
        }
        if ((i & 0x30) == 0) {
            var14 |= composer.changedInstance(composableLambda22) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var14 |= composer.changedInstance(composableLambda23) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var14 |= composer.changedInstance(modifier2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            var14 |= composer.changedInstance(composableLambda24) ? 16384 : 8192;
        }
        int trailingDefault = i2 & 0x20;
        ComposableLambda composableLambda26;
        if (trailingDefault != 0) {
            var14 |= 0x30000;
            composableLambda26 = composableLambda25;
        } else if ((i & 0x30000) == 0) {
            composableLambda26 = composableLambda25;
            var14 |= composer.changedInstance(composableLambda25) ? 131072 : 65536;
        } else {
            composableLambda26 = composableLambda25;
        }
        if ((i2 & 0x40) != 0) {
            var14 |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            var14 |= ((i & 0x200000) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 1048576 : 524288;
        }
        int blahDefault = i2 & 0x80;
        Blah blah2;
        if (blahDefault != 0) {
            var14 |= 0xc00000;
            blah2 = blah;
        } else if ((i & 0xc00000) == 0) {
            blah2 = blah;
            var14 |= composer.changed(blah) ? 8388608 : 4194304;
        } else {
            blah2 = blah;
        }
        // Eight slots are tested: 599186 plus 4194304 for slot 7 gives 4793490.
        if ((var14 & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (trailingDefault != 0) {
                composableLambda26 = null;
            }
            if (blahDefault != 0) {
                blah2 = null;
            }
            Modifier modifier00 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            TintFilter noFill = TintFilter.TINTED;
            Spacing spacing = AppTheme.dimens(composer).spacing;
            Spacing spacing2 = AppTheme.dimens(composer).spacing;
            // The fill comes from the theme, so it changes with the theme and not with any
            // argument.
            Fill fill = new Fill(spacing.tiny, spacing2.large, 0);
            DisplayState2 display = new DisplayState2(noFill, 3, fill, blah2, 1);
            composer.startReplaceGroup(1282545311);
            ComposableLambda lambda3 = composableLambda24 == null ? null : ComposableLambdas.composableLambda(-291306531, new OptionalSlotLambda(4, composableLambda24), composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1282546655);
            ComposableLambda composableLambda29 = ComposableLambdas.composableLambda(-834761932, new SlotWrapperLambda(composableLambda22, 12), composer);
            composer.endReplaceGroup();
            // The trailing lambda and composableLambda23 are combined into one pair lambda; a null
            // trailing lambda is passed into it as it is.
            ComposeHelper.ResizableLayoutRow(modifier00, display, null, null, null, null, null, lambda3, null, composableLambda29, null, null, ComposableLambdas.composableLambda(140837973, new PairSlotLambda(3, composableLambda26, composableLambda23), composer), ComposableLambdas.composableLambda(-1194535756, new SlotWrapperLambda(composableLambda2, 13), composer), composer, 64, 27648, 6908);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ButtonLayoutRestart(composableLambda2, composableLambda22, composableLambda23, modifier2, composableLambda24, composableLambda26, blah2, i, i2));
        }
    }

    /**
     * Lays out a full-width ResizableLayoutRow with a large-radius shape and medium, large and
     * tiny theme spacing. Four required lambdas are wrapped, along with an optional one added only
     * when composableLambda25 is non-null.
     */
    public static final void BottomBar(ComposableLambda composableLambda2, ComposableLambda composableLambda22, ComposableLambda composableLambda23, ComposableLambda composableLambda24, Modifier modifier2, ComposableLambda composableLambda25, Composer composer, int i) {
        composer.startRestartGroup(-260348214);
        // Only the modifier is compared here; slots 0 to 3 and 5 must already carry their bits in
        // i, and slot 6 is forced, so the test reaches 599186 only through the caller's mask.
        if (((i | (composer.changedInstance(modifier2) ? 16384 : 8192) | 0x180000) & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier00 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            ShapeDimens dp = AppTheme.dimens(composer).shapes;
            TintFilter noFill = TintFilter.TINTED;
            Spacing spacing = AppTheme.dimens(composer).spacing;
            Spacing spacing2 = AppTheme.dimens(composer).spacing;
            Spacing spacing3 = AppTheme.dimens(composer).spacing;
            Fill fill = new Fill(spacing.medium, spacing2.large, spacing3.tiny);
            Blah rationale = new Blah(dp.large);
            DisplayState2 display = new DisplayState2(1, noFill, 1, fill, rationale);
            composer.startReplaceGroup(-1086500102);
            ComposableLambda centerBlock = ComposableLambdas.composableLambda(-1808676103, new SlotWrapperLambda(composableLambda23, 17), composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1086498726);
            ComposableLambda lambda3 = ComposableLambdas.composableLambda(-27515584, new SlotWrapperLambda(composableLambda24, 18), composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1086494566);
            ComposableLambda composableLambda26 = composableLambda25 == null ? null : ComposableLambdas.composableLambda(1973635505, new OptionalSlotLambda(5, composableLambda25), composer);
            composer.endReplaceGroup();
            ComposeHelper.ResizableLayoutRow(modifier00, display, null, null, null, null, null, composableLambda26, null, null, lambda3, centerBlock, ComposableLambdas.composableLambda(1355683716, new SlotWrapperLambda(composableLambda22, 19), composer), ComposableLambdas.composableLambda(-2012528827, new SlotWrapperLambda(composableLambda2, 20), composer), composer, 64, 27648, 1788);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new BottomBarRestart(composableLambda2, composableLambda22, composableLambda23, composableLambda24, modifier2, composableLambda25, i));
        }
    }

    /**
     * Shows one header row for an episode: a fixed header item built from its fields plus a
     * remembered click wrapper around onTap. The row is padded at the bottom by the theme's huge
     * spacing.
     */
    public static final void CommentHeader(LatestEpisodeData latestEpisodeData, Function1 onTap, Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(1270065720);
        // Slots 0 and 1 are compared, and slot 2 (the modifier) is always marked; the skip value
        // is 2 + 16 + 128 = 146.
        int var10 = i | (composer.changed(latestEpisodeData) ? 4 : 2) | (composer.changedInstance(onTap) ? 32 : 16) | 0x180;
        Modifier noModifier2;
        if ((var10 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            noModifier2 = noModifier;
        } else {
            // The body always starts from Modifier.Companion, and that value is what the restart
            // lambda receives.
            noModifier2 = Modifier.Companion;
            Modifier commentHeaderModifier = app.core.ComposeBridge.padding(noModifier2, 0.0F, 0.0F, 0.0F, AppTheme.dimens(composer).spacing.huge, 7);
            ContainerStyle headerItem = latestEpisodeData.container;
            // A null container gives a null name rather than an error.
            String str = headerItem != null ? headerItem.name : null;
            String subtitle = latestEpisodeData.subtitle;
            String caption = latestEpisodeData.caption;
            long epId = latestEpisodeData.id;
            int rating = latestEpisodeData.rating;
            String artworkUrl = latestEpisodeData.artworkUrl;
            String title = latestEpisodeData.title;
            EpisodeHeaderItem commentHeaderItem = new EpisodeHeaderItem(epId, rating, artworkUrl, title, subtitle, caption, str);
            composer.startReplaceGroup(5004770);
            // The click wrapper is rebuilt only when onTap's slot reports a change (32), so the
            // same wrapper object is reused across recompositions.
            boolean alignmentSpec = (var10 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (alignmentSpec || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickLambda(onTap, 25);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            KeyedBase.ItemIconRow(0, composer, commentHeaderItem, onClick, commentHeaderModifier);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new CommentHeaderRestart(latestEpisodeData, onTap, noModifier2, i, 1));
        }
    }

    /**
     * Tracks a packed position for errorState2 in remembered state and shows either ChipContent or
     * MessageCard. Once a position is known, the content is offset by a computed amount. Bit 2 of
     * i2 defaults the modifier only.
     */
    public static final void ReactionSummary(ErrorState2 errorState2, Modifier modifier2, ReactionSet reactionSet, boolean z, float f, Function1 function1, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1732625955);
        int var11;
        if ((i & 6) == 0) {
            var11 = (((i & 8) == 0 ? composer.changed(errorState2) : composer.changedInstance(errorState2)) ? 4 : 2) | i;
        } else {
            var11 = i;
        }
        // A defaulted modifier marks slot 1 with both bits so it cannot block skipping.
        int modifierDefault = i2 & 2;
        Modifier modifier3;
        if (modifierDefault != 0) {
            var11 |= 0x30;
            modifier3 = modifier2;
        } else if ((i & 0x30) == 0) {
            modifier3 = modifier2;
            var11 |= composer.changedInstance(modifier2) ? 32 : 16;
        } else {
            modifier3 = modifier2;
        }
        // Slots 2 to 4 are marked without comparing the passed values, since the defaults below
        // can replace them.
        if ((i & 0x180) == 0) {
            var11 |= 0x80;
        }
        int var12 = var11 | 0xc00;
        if ((i & 0x6000) == 0) {
            var12 = var11 | 0x2c00;
        }
        if ((i & 0x30000) == 0) {
            var12 |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        ReactionSet reactions;
        if ((var12 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            reactions = reactionSet;
        } else {
            // When defaults are recomputed, reactionSet, f and z are all taken from the defaults
            // (every reaction kind, the theme's regular shape size and true), whatever the caller
            // passed; only the modifier honours its i2 bit.
            composer.startDefaults();
            Modifier modifier4 = Modifier.Companion;
            int var27;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                reactions = reactionSet;
                // Clearing 0xe380 drops the bits of slots 2 and 4, whose values may have been
                // replaced above.
                var27 = var12 & ~0xe380;
            } else {
                if (modifierDefault != 0) {
                    modifier3 = modifier4;
                }
                reactions = kotlinx.collections.immutable.ExtensionsKt.toImmutableSet(ReactionKind.ENTRIES);
                ShapeDimens dp = AppTheme.dimens(composer).shapes;
                var27 = var12 & ~0xe380;
                f = dp.regular;
                z = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1849434622);
            Object value = composer.rememberedValue();
            Singletons empty = Composer.Companion.getEmpty();
            if (value == empty) {
                // The initial state is the packed position of errorState2, or the unspecified
                // sentinel when it has none; it is set once and then updated by the effect below.
                long packed = packSizeOrUnspecified(errorState2);
                value = SnapshotStateKt.mutableStateOf(new PackedOffset(packed), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState groupBounds = (MutableState) value;
            composer.endReplaceGroup();
            Spacing dp2 = AppTheme.dimens(composer).spacing;
            float two = 2;
            float shadowRadius = dp2.small * two;
            // Example: small 4, large 8 and f 12 give 2 * 8 + 8 + 12 + 8 = 44.
            float shadowSpread = AppTheme.dimens(composer).spacing.large * two + shadowRadius + f + AppTheme.dimens(composer).spacing.large;
            composer.startReplaceGroup(1393793461);
            // The offset modifier is added only once a real position is known, so the first frames
            // are drawn at the plain position.
            if (!PackedOffset.areEqual(((PackedOffset) groupBounds.getValue()).packedValue, 9205357640488583168L)) {
                composer.startReplaceGroup(-1633490746);
                boolean boundsChanged = composer.changedInstance(groupBounds) | composer.changed(shadowSpread);
                Object value2 = composer.rememberedValue();
                if (boundsChanged || value2 == empty) {
                    value2 = new OffsetModifierLambda(shadowSpread, groupBounds, 1);
                    composer.updateRememberedValue(value2);
                }
                Function1 trailing = (Function1) value2;
                composer.endReplaceGroup();
                modifier4 = androidx.compose.foundation.layout.OffsetKt.offset(modifier4, trailing);
            }
            composer.endReplaceGroup();
            Modifier updatedModifier = modifier4.then(modifier3);
            composer.startReplaceGroup(-1633490746);
            // The tracking effect is rebuilt when slot 0 is marked changed, when an instance check
            // reports a change, or when the state object differs.
            boolean stateChanged = (var27 & 14) == 4 || (var27 & 8) != 0 && composer.changedInstance(errorState2);
            boolean hasSufficientData = composer.changedInstance(groupBounds) | stateChanged;
            Object value3 = composer.rememberedValue();
            if (hasSufficientData || value3 == empty) {
                value3 = new TrackPositionEffect(errorState2, groupBounds, null);
                composer.updateRememberedValue(value3);
            }
            Function2 anchor = (Function2) value3;
            composer.endReplaceGroup();
            Effects.launchedEffect(errorState2, composer, anchor);
            // z selects the chip form or the card form; both receive whether the position is still
            // unknown.
            if (z) {
                composer.startReplaceGroup(258348971);
                // 0x7000e keeps only slots 0 and 5, errorState2 and function1, which keep their
                // positions in the callee; the other slots carry different values there.
                ChipContent(errorState2, reactions, f, PackedOffset.areEqual(((PackedOffset) groupBounds.getValue()).packedValue, 9205357640488583168L), updatedModifier, function1, composer, var27 & 0x7000e);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(258695830);
                MessageCard(errorState2, reactions, f, PackedOffset.areEqual(((PackedOffset) groupBounds.getValue()).packedValue, 9205357640488583168L), updatedModifier, function1, composer, var27 & 0x7000e);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ReactionSummaryRestart(f, i, i2, function1, reactions, modifier3, errorState2, z));
        }
    }

    /**
     * Shows a rounded, padded row of pill buttons, one per ReactionKind in reactionSet, in enum
     * order. The button equal to reactionKind is highlighted and labelled as a remove action, and
     * the others as add actions. Clicks go through remembered wrappers built from feedback, the
     * kind, and both callbacks.
     */
    public static final void ReactionPicker(ReactionKind reactionKind, Function1 function1, Function1 function12, float f, Modifier modifier2, ReactionSet reactionSet, Composer composer, int i) {
        composer.startRestartGroup(-1596074881);
        int var7;
        if ((i & 6) == 0) {
            // A null kind is compared as -1, so switching between null and a real kind registers
            // as a change.
            var7 = (composer.changed(reactionKind == null ? -1 : reactionKind.ordinal()) ? 4 : 2) | i;
        } else {
            var7 = i;
        }
        if ((i & 0x30) == 0) {
            var7 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var7 |= composer.changedInstance(function12) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var7 |= composer.changed(f) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            var7 |= composer.changedInstance(modifier2) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            var7 |= composer.changed(reactionSet) ? 131072 : 65536;
        }
        if ((var7 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            EnumEntries reactions = ReactionKind.ENTRIES;
            Modifier composerModifier = Modifier.Companion;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            FeedbackProvider feedback = (FeedbackProvider) composer.consume(CompositionLocals2.FEEDBACK);
            ColorGroup chipColors = AppTheme.colors(composer).surface;
            SurfaceColors containerColors = AppTheme.colors(composer).surface.container;
            BoxAlignment shape = ComponentDispatcher.CENTER;
            MeasurePolicy boxLayout = BoxKt.maybeCachedBoxMeasurePolicy(shape, false);
            long keyHash = composer.getCompoundKeyHash();
            // The compound key hash is folded to an int by XOR of its two halves; for example
            // 0x0000000100000002 gives 3.
            int rowContentHashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap rowContentLocals = composer.getCurrentCompositionLocalMap();
            Modifier containerModifier = DrawingUtils.materializeModifier(composer, modifier2);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 rowContentFactory = ComposeUiNode.Companion.getConstructor();
            // Starts the outer box node: the node is created on first insertion and reused
            // afterwards.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowContentFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            TypeChecks.setIfChanged(boxLayout, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            TypeChecks.setIfChanged(rowContentLocals, composer, setLocals);
            Function2 rowContentSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, avoiding repeated writes.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowContentHashCode)) {
                ComposeBridge.applyKeyHash(rowContentHashCode, composer, rowContentHashCode, rowContentSlot);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            TypeChecks.setIfChanged(containerModifier, composer, setModifier);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Buttons are spaced by the theme's large spacing inside a row clipped to the medium
            // radius, filled with the container background and padded by small spacing.
            SpacedArrangement contentArrangement = app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.large);
            Modifier contentRowModifier = CommentUiHelpers.clip(composerModifier, ShapeDefaults.allCorners(AppTheme.dimens(composer).radii.medium));
            SurfaceColors content2Colors = AppTheme.colors(composer).surface.container;
            ShapeType border = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier pickerLayout = app.core.ComposeBridge.padding(app.core.ComposeBridge.background(contentRowModifier, content2Colors.background, border), AppTheme.dimens(composer).spacing.small);
            MeasurePolicy contentRowLayout = RowKt.rowMeasurePolicy(contentArrangement, ComponentDispatcher.CENTER_VERTICALLY, composer, 0);
            long keyHash2 = composer.getCompoundKeyHash();
            int childContentIndex = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap childContentScope = composer.getCurrentCompositionLocalMap();
            Modifier actionSubtitleRowModifier = DrawingUtils.materializeModifier(composer, pickerLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowContentFactory);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(contentRowLayout, composer, setPolicy);
            TypeChecks.setIfChanged(childContentScope, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), childContentIndex)) {
                ComposeBridge.applyKeyHash(childContentIndex, composer, childContentIndex, rowContentSlot);
            }
            TypeChecks.setIfChanged(actionSubtitleRowModifier, composer, setModifier);
            composer.startReplaceGroup(-1678539845);
            // Order follows ReactionKind.ENTRIES, not the set, so the buttons appear in a fixed
            // order whatever order the set holds.
            ArrayList buttons = new ArrayList<>();
            EnumIterator iterator = new EnumIterator(0, reactions);
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (reactionSet.contains((ReactionKind) element)) {
                    buttons.add(element);
                }
            }
            for (ReactionKind btn : (ArrayList<ReactionKind>) buttons) {
                String label = ComposeUtils.getStringResource(btn.labelRes, composer);
                Spacing spacing = AppTheme.dimens(composer).spacing;
                float pad = spacing.large;
                PaddingValues filter = app.core.ComposeBridge.paddingValues(pad, pad, pad, pad);
                NakedStyle effect = NakedStyle.INSTANCE;
                Modifier btnModifier = CommentUiHelpers.clip(composerModifier, ShapeDefaults.PILL_CORNERS);
                Modifier selectedRing;
                // Only the selected kind gets the selected background; the others keep the plain
                // pill clip.
                if (reactionKind == btn) {
                    selectedRing = btnModifier.then(app.core.ComposeBridge.background(composerModifier, containerColors.selected, border));
                } else {
                    selectedRing = btnModifier.then(btnModifier);
                }
                String actionLabel = ComposeUtils.getFormattedString(reactionKind == btn ? R.string.comments_multi_reaction_remove_action
                        : R.string.comments_multi_reaction_add_action, new Object[]{label}, composer);
                composer.startReplaceGroup(-1224400529);
                // The click wrapper is rebuilt when feedback changes, the selected kind's slot is
                // marked changed, this button's ordinal changes, or either callback's slot is
                // marked changed.
                boolean jx = composer.changedInstance(feedback) | ((var7 & 14) == 4) | composer.changed(btn.ordinal())
                        | ((var7 & 0x380) == 256) | ((var7 & 0x70) == 32);
                Object kx = composer.rememberedValue();
                if (jx || kx == Composer.Companion.getEmpty()) {
                    DeferredActionLambda deferredActionLambda = new DeferredActionLambda(feedback, reactionKind, btn, function12, function1, 5);
                    composer.updateRememberedValue(deferredActionLambda);
                    kx = deferredActionLambda;
                }
                AnimatorUtils.ClickableSurface(selectedRing, shape, null, effect, filter, null, false, null, null, Strings2.onClickWithLabel(composer, false, actionLabel, (Function0) kx), ComposableLambdas.composableLambda(-2030453996, new ReactionChipContent(btn, chipColors.accent, f), composer), composer, 0, 48, 1508);
            }
            composer.endReplaceGroup();
            // Two endNode calls close the inner row and the outer box, in reverse order of their
            // start.
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ReactionPickerRestart(reactionKind, function1, function12, f, modifier2, reactionSet, i));
        }
    }

    /**
     * Lays out a full-width row with three composables that all draw with one color; iconPainter
     * is passed through as the row's display state. The color defaults to the theme's surface
     * content color whenever defaults are recomputed.
     */
    public static final void IconButtonRow(Modifier modifier2, long color, DisplayState2 iconPainter, Composer composer, int i) {
        composer.startRestartGroup(-1676857997);
        int var6;
        if ((i & 6) == 0) {
            var6 = (composer.changedInstance(modifier2) ? 4 : 2) | i;
        } else {
            var6 = i;
        }
        if ((i & 0x30) == 0) {
            // Slot 1 gets its unchanged bit without a comparison, so only the modifier and
            // iconPainter decide whether to skip.
            var6 |= 16;
        }
        if ((i & 0x180) == 0) {
            var6 |= ((i & 0x200) == 0 ? composer.changed(iconPainter) : composer.changedInstance(iconPainter)) ? 256 : 128;
        }
        if ((var6 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int var9;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                var9 = var6 & ~0x70;
            } else {
                color = AppTheme.colors(composer).surface.content.color;
                var9 = var6 & ~0x70;
            }
            composer.endDefaults();
            Modifier layoutModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            ComposableLambda iconContent = ComposableLambdas.composableLambda(-6205571, new ColorLambda(color, 4), composer);
            ComposableLambda labelContent = ComposableLambdas.composableLambda(-1501959652, new ColorLambda(color, 5), composer);
            ComposableLambda textContent = ComposableLambdas.composableLambda(1570469528, new ColorLambda(color, 6), composer);
            // var9 >> 3 & 0x70 moves iconPainter's bits from slot 2 to slot 1, its position among
            // the row's arguments.
            ComposeHelper.ResizableLayoutRow(layoutModifier, iconPainter, null, null, null, null, null, iconContent, null, labelContent, null, null, null, textContent, composer, 0x6000040 | var9 >> 3 & 0x70, 24582, 15100);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new IconButtonRowRestart(modifier2, color, iconPainter, i, 2));
        }
    }

    /**
     * Provides the color j as the content color, and the current text style merged with textStyle
     * as the text style, to content.
     */
    public static final void ProvideTextStyle(long j, TextStyle2 textStyle, Function2 content, Composer composer, int i) {
        composer.startRestartGroup(-716124955);
        int var7;
        if ((i & 6) == 0) {
            var7 = (composer.changed(j) ? 4 : 2) | i;
        } else {
            var7 = i;
        }
        if ((i & 0x30) == 0) {
            var7 |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var7 |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((var7 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue2[] hVarArr = new ProvidedValue2[2];
            CompositionLocal2 foregroundOverrides = TextLocals.TEXT_STYLE;
            // The merge is done against the style in effect here, so nested calls build up
            // overrides instead of replacing them.
            TextStyle2 mergedStyle = ((TextStyle2) composer.consume(foregroundOverrides)).merge(textStyle);
            hVarArr[0] = ContentLocals.CONTENT_COLOR.provides(ComposeBridge.color(j));
            hVarArr[1] = foregroundOverrides.provides(mergedStyle);
            // content's bits move from slot 2 to slot 1, its position in the provide call.
            LocalProviders.provide(hVarArr, content, composer, var7 >> 3 & 0x70 | 8);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ProvideTextStyleRestart(j, textStyle, content, i, 0));
        }
    }

    /**
     * Copies the rectangle's edges and takes the four packed corner radii as they are, with no
     * validation.
     */
    public static final RoundedRect roundRect(Rect2 rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        float right = rect.right;
        float bottom = rect.bottom;
        float left = rect.left;
        float top = rect.top;
        return new RoundedRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Builds a rounded rectangle with the same packed radius on all four corners.
     */
    public static final RoundedRect roundRectOf(float left, float top, float right, float bottom, long radii) {
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // The radius is split into its x and y floats and repacked with the same high-x, low-y
        // layout that hasUniformRadii and addRoundRect read.
        long repeated = (long) Float.floatToRawIntBits(radiusX) << 32 | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new RoundedRect(left, top, right, bottom, repeated, repeated, repeated, repeated);
    }

    /**
     * Shows a column with a period chip row, a filter chip row and, when a filter matches, an
     * options sheet. The chip lists are derived from state and remembered. Each derivation reruns
     * only when the periods, the selected period ordinal, or the selected filter change.
     */
    public static final void StatusSection(StatusSectionState state, Function1 br6Var, Function1 br6Var2, Function1 br6Var3, Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(566094029);
        // Slots 0 to 3 are compared, and slot 4 (the modifier) is always marked; 9362 is the sum
        // of the five unchanged bits.
        int var6 = i | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(br6Var) ? 32 : 16)
                | (composer.changedInstance(br6Var2) ? 256 : 128) | (composer.changedInstance(br6Var3) ? 2048 : 1024) | 0x6000;
        Modifier noModifier2;
        if ((var6 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            noModifier2 = noModifier;
        } else {
            noModifier2 = Modifier.Companion;
            composer.startReplaceGroup(-1633490746);
            Iterable periods = state.periods;
            boolean periodsChanged = composer.changed(periods);
            ChartPeriod selectedPeriod = state.selectedPeriod;
            boolean havePeriodModifier = periodsChanged | composer.changed(selectedPeriod.ordinal());
            Object rememberedValue = composer.rememberedValue();
            Singletons empty = Composer.Companion.getEmpty();
            // Period chips are rebuilt from state.periods whenever the list or the selected
            // ordinal changes.
            if (havePeriodModifier || rememberedValue == empty) {
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(periods, 10));
                for (PeriodCounts element : (Iterable<PeriodCounts>) periods) {
                    destination.add(element.period);
                }
                ArrayList known = new ArrayList<>();
                for (Object element2 : destination) {
                    // UNKNOWN periods never become chips.
                    if ((ChartPeriod) element2 == ChartPeriod.UNKNOWN) {
                        continue;
                    }
                    known.add(element2);
                }
                ArrayList chips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(known, 10));
                for (ChartPeriod p0 : (ArrayList<ChartPeriod>) known) {
                    chips.add(UiHelpers8.toChipItem(p0, selectedPeriod));
                }
                rememberedValue = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(chips);
                composer.updateRememberedValue(rememberedValue);
            }
            ImmutableList periodItems = (ImmutableList) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean countsChanged = composer.changed(periods) | composer.changed(selectedPeriod.ordinal());
            Object rememberedValue1 = composer.rememberedValue();
            // The counts are those of the first period entry equal to the selected period.
            if (countsChanged || rememberedValue1 == empty) {
                Iterator it = periods.iterator();
                Object found;
                do {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                } while (((PeriodCounts) found).period != selectedPeriod);
                PeriodCounts match = (PeriodCounts) found;
                Object counts;
                if (match != null) {
                    counts = match.counts;
                } else {
                    counts = null;
                }
                // A missing period or null counts gives an empty list, so later lookups see no
                // options instead of null.
                rememberedValue1 = counts == null ? EmptyList.INSTANCE : counts;
                composer.updateRememberedValue(rememberedValue1);
            }
            List periodCounts = (List) rememberedValue1;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean countsListChanged = composer.changed(periodCounts);
            ParcelableState3 selectedFilter = state.selectedFilter;
            boolean chartChanged = countsListChanged | composer.changed(selectedFilter);
            Object rememberedValue2 = composer.rememberedValue();
            // Each option becomes a chip marked selected when its filter matches the selected
            // filter.
            if (chartChanged || rememberedValue2 == empty) {
                Iterable countsIterable = (Iterable) periodCounts;
                ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countsIterable, 10));
                for (FilterOption option : (Iterable<FilterOption>) countsIterable) {
                    points.add(new FilterChipItem(option.filter.matches(selectedFilter), option.filter));
                }
                rememberedValue2 = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(points);
                composer.updateRememberedValue(rememberedValue2);
            }
            ImmutableList chartPoints = (ImmutableList) rememberedValue2;
            composer.endReplaceGroup();
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier2, 1.0F);
            MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComponentDispatcher.START, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int measureCacheKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap columnLayoutLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = DrawingUtils.materializeModifier(composer, modifier2);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 columnLayoutFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnLayoutFactory);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(columnLayout, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(columnLayoutLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnHashState = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measureCacheKey)) {
                ComposeBridge.applyKeyHash(measureCacheKey, composer, measureCacheKey, columnHashState);
            }
            TypeChecks.setIfChanged(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(5004770);
            boolean alignmentSpec = (var6 & 0x70) == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (alignmentSpec || rememberedValue3 == empty) {
                rememberedValue3 = new ForwardLambda(br6Var, 5);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 onPeriodChange2 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            StatusChips.PeriodRow(periodItems, noModifier2, onPeriodChange2, composer, 56, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // A fixed no-op lambda is stored once and reused, so FilterRow receives the same
                // instance every time.
                rememberedValue4 = NoOpLambdas.IGNORE;
                composer.updateRememberedValue(rememberedValue4);
            }
            Function1 anchor = (Function1) rememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean alignmentSpec2 = (var6 & 0x380) == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (alignmentSpec2 || rememberedValue5 == empty) {
                rememberedValue5 = new ForwardLambda(br6Var2, 6);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 onFilterChange2 = (Function1) rememberedValue5;
            composer.endReplaceGroup();
            FollowersSection.FilterRow(chartPoints, anchor, onFilterChange2, null, composer, 48);
            composer.startReplaceGroup(-1633490746);
            boolean filterChanged = composer.changed(periodCounts) | composer.changed(selectedFilter);
            Object rememberedValue6 = composer.rememberedValue();
            // Finds the first option whose filter matches; with none found the sheet is not shown.
            if (filterChanged || rememberedValue6 == empty) {
                Iterator it2 = ((Iterable) periodCounts).iterator();
                Object element;
                Object matched;
                do {
                    if (!it2.hasNext()) {
                        matched = null;
                        break;
                    }
                    matched = element = it2.next();
                } while (!((FilterOption) element).filter.matches(selectedFilter));
                rememberedValue6 = (FilterOption) matched;
                composer.updateRememberedValue(rememberedValue6);
            }
            FilterOption filterCount = (FilterOption) rememberedValue6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-511066644);
            if (filterCount != null) {
                composer.startReplaceGroup(5004770);
                boolean alignmentSpec3 = (var6 & 0x1c00) == 2048;
                Object rememberedValue7 = composer.rememberedValue();
                if (alignmentSpec3 || rememberedValue7 == empty) {
                    rememberedValue7 = new ForwardLambda(br6Var3, 7);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Function1 onApply2 = (Function1) rememberedValue7;
                composer.endReplaceGroup();
                OptionsSheet.Show(filterCount, selectedPeriod, onApply2, null, composer, 8);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new StatusSectionRestart(state, br6Var, br6Var2, br6Var3, noModifier2, i));
        }
    }

    /**
     * Shows a popup card for errorState2 whose dismissal calls function1 through a remembered
     * invoker. A null state shows nothing, but the restart scope is still registered.
     */
    public static final void MessageCard(ErrorState2 errorState2, ReactionSet reactionSet, float f, boolean z, Modifier modifier2, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-2030992682);
        int var9;
        if ((i & 6) == 0) {
            var9 = (((i & 8) == 0 ? composer.changed(errorState2) : composer.changedInstance(errorState2)) ? 4 : 2) | i;
        } else {
            var9 = i;
        }
        if ((i & 0x30) == 0) {
            var9 |= composer.changed(reactionSet) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var9 |= composer.changed(f) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var9 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            var9 |= composer.changedInstance(modifier2) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            var9 |= composer.changedInstance(function1) ? 131072 : 65536;
        }
        if ((var9 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (errorState2 != null) {
            composer.startReplaceGroup(5004770);
            // The dismiss invoker is rebuilt only when function1's slot is marked changed.
            boolean boundsModifier = (var9 & 0x70000) == 131072;
            Object rememberedValue = composer.rememberedValue();
            if (boundsModifier || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SimpleActionInvoker(function1, 8);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 cd = (Function0) rememberedValue;
            composer.endReplaceGroup();
            EarningsUiUtils.ComposeViewHost(cd, new PopupOptions(false), ComposableLambdas.composableLambda(1449109220, new MessageDialogContent(function1, z, errorState2, reactionSet, f, modifier2), composer), composer, 384, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new EffectLambda(f, i, 1, function1, reactionSet, modifier2, errorState2, z));
        }
    }

    /**
     * Lays out a column spaced by f with three text blocks: composableLambda2 and function322 in
     * the body style with secondary color, and function32 between them with its own settings. Bit
     * 4 of i2 defaults the modifier.
     */
    public static final void LabelRow(Function3 function32, float f, Modifier modifier2, ComposableLambda composableLambda2, Function3 function322, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1497774435);
        int var10;
        if ((i & 6) == 0) {
            var10 = (composer.changedInstance(function32) ? 4 : 2) | i;
        } else {
            var10 = i;
        }
        if ((i & 0x30) == 0) {
            var10 |= composer.changed(f) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            var10 |= 0x180;
        } else if ((i & 0x180) == 0) {
            var10 |= composer.changedInstance(modifier2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var10 |= composer.changedInstance(composableLambda2) ? 2048 : 1024;
        }
        int var13 = (i & 0x6000) == 0 ? var10 | (composer.changedInstance(function322) ? 16384 : 8192) : var10;
        Modifier modifier;
        if ((var13 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier2;
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            } else {
                modifier = modifier2;
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The semantics lambda is stored once and reused across recompositions.
                rememberedValue = SemanticsLambdas.CLEAR;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onClick = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier rowBase = SemanticsModifiers.semantics(modifier, false, onClick);
            MeasurePolicy rowLayout = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(f), ComponentDispatcher.START, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int rowContentHashCode = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap rowContentLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = DrawingUtils.materializeModifier(composer, rowBase);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 rowContentFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowContentFactory);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(rowLayout, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(rowContentLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowContentSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowContentHashCode)) {
                ComposeBridge.applyKeyHash(rowContentHashCode, composer, rowContentHashCode, rowContentSlot);
            }
            TypeChecks.setIfChanged(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextColors labelColors = AppTheme.colors(composer).text;
            TextStyle2 typography = AppTheme.typography(composer).body;
            // var13 >> 9 & 14 moves composableLambda2's bits from slot 3 to slot 0; the next two
            // calls move function32 from slot 0 to slot 5 and function322 from slot 4 to slot 0.
            TextComposables.ProvideStyledContent(var13 >> 9 & 14, 14, labelColors.secondary, null, composer, composableLambda2, null, typography);
            TextComposables.ProvideContent(var13 << 15 & 0x70000, 31, 0L, null, composer, function32, null, null);
            TextColors labelColors2 = AppTheme.colors(composer).text;
            TextStyle2 typography2 = AppTheme.typography(composer).body;
            TextComposables.ProvideStyledContent(var13 >> 12 & 14, 14, labelColors2.secondary, null, composer, function322, null, typography2);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new RowRestartLambda(function32, f, modifier, composableLambda2, function322, i, i2));
        }
    }

    /**
     * Lays out a row with an icon box and a text label spaced by small theme spacing. The icon
     * sits in a top-start box nudged down by tiny spacing, and the text uses dp with the primary
     * text color. Alignment defaults to CENTER_VERTICALLY and the modifier to Modifier.Companion.
     */
    public static final void IconLabel(String str, ComposableLambda composableLambda2, Modifier modifier2, VerticalAlignment2 alignment, TextStyle2 dp, Composer composer, int i) {
        composer.startRestartGroup(1224801278);
        int var7;
        if ((i & 6) == 0) {
            var7 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            var7 = i;
        }
        if ((i & 0x30) == 0) {
            var7 |= composer.changedInstance(composableLambda2) ? 32 : 16;
        }
        // Slot 2 (modifier) is always marked, and slot 3 (alignment) gets its unchanged bit when
        // the caller gave none.
        int var10 = var7 | 0x180;
        if ((i & 0xc00) == 0) {
            var10 = var7 | 0x580;
        }
        if ((i & 0x6000) == 0) {
            var10 |= composer.changedInstance(dp) ? 16384 : 8192;
        }
        Modifier modifier22;
        VerticalAlignment2 alignment2;
        if ((var10 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
            alignment2 = alignment;
        } else {
            composer.startDefaults();
            Modifier modifier = Modifier.Companion;
            int var12;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                alignment2 = alignment;
                var12 = var10 & ~0x1c00;
                modifier22 = modifier2;
            } else {
                // When defaults are recomputed, the passed alignment and modifier are both
                // replaced.
                alignment2 = ComponentDispatcher.CENTER_VERTICALLY;
                var12 = var10 & ~0x1c00;
                modifier22 = modifier;
            }
            composer.endDefaults();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            Spacing spacing = AppTheme.dimens(composer).spacing;
            HorizontalAlignment2 start = ComponentDispatcher.START;
            SpacedArrangement contentScope = app.core.ComposeBridge.spacedBy(spacing.small, start);
            int mainAxisLayout = var12 >> 6;
            int iconLayout = var12 >> 3;
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(contentScope, alignment2, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int rowContentHashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap rowContentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Layout = DrawingUtils.materializeModifier(composer, modifier22);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 rowContentFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowContentFactory);
            } else {
                composer.useNode();
            }
            Function2 rowContentSlot = ComposeUiNode.Companion.getSetMeasurePolicy();
            TypeChecks.setIfChanged(rowLayout, composer, rowContentSlot);
            Function2 rowContentLocals2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            TypeChecks.setIfChanged(rowContentLocals, composer, rowContentLocals2);
            Function2 rowContentSlot2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowContentHashCode)) {
                ComposeBridge.applyKeyHash(rowContentHashCode, composer, rowContentHashCode, rowContentSlot2);
            }
            Function2 rowContentLocals3 = ComposeUiNode.Companion.getSetModifier();
            TypeChecks.setIfChanged(modifier2Layout, composer, rowContentLocals3);
            Modifier labelLayout = app.core.ComposeBridge.padding(modifier, 0.0F, AppTheme.dimens(composer).spacing.tiny, 0.0F, 0.0F, 13);
            MeasurePolicy iconBoxLayout = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
            long keyHash2 = composer.getCompoundKeyHash();
            int labelLayoutHashCode3 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap labelModifier = composer.getCurrentCompositionLocalMap();
            Modifier labelBoxLayout = DrawingUtils.materializeModifier(composer, labelLayout);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowContentFactory);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(iconBoxLayout, composer, rowContentSlot);
            TypeChecks.setIfChanged(labelModifier, composer, rowContentLocals2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), labelLayoutHashCode3)) {
                ComposeBridge.applyKeyHash(labelLayoutHashCode3, composer, labelLayoutHashCode3, rowContentSlot2);
            }
            TypeChecks.setIfChanged(labelBoxLayout, composer, rowContentLocals3);
            // The icon lambda receives slot 1's bits shifted down into slot 0.
            composableLambda2.invoke(composer, Integer.valueOf(iconLayout & 14));
            composer.endNode();
            // str keeps slot 0, and dp moves from slot 4 to slot 2, matching its argument position
            // in Text.
            IconRow.Text(str, null, dp, AppTheme.colors(composer).text.primary, null, 0, false, null, 0, null, composer, var12 & 14 | mainAxisLayout & 0x380, 0, 2034);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new IconLabelRestart(str, composableLambda2, modifier22, alignment2, dp, i));
        }
    }

    /**
     * Forwards the selected reaction of errorState2 to ReactionPicker with two remembered
     * callbacks built from errorState2 and function1. Bit 0x10 of i2 defaults the modifier.
     */
    public static final void ReactionRow(ErrorState2 errorState2, Function1 function1, ReactionSet reactionSet, float f, Modifier modifier2, Composer composer, int i, int i2) {
        composer.startRestartGroup(1661068092);
        int var8;
        if ((i & 6) == 0) {
            var8 = (((i & 8) == 0 ? composer.changed(errorState2) : composer.changedInstance(errorState2)) ? 4 : 2) | i;
        } else {
            var8 = i;
        }
        if ((i & 0x30) == 0) {
            var8 |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            var8 |= composer.changed(reactionSet) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            var8 |= composer.changed(f) ? 2048 : 1024;
        }
        int modifierDefault = i2 & 0x10;
        Modifier modifier;
        if (modifierDefault != 0) {
            var8 |= 0x6000;
            modifier = modifier2;
        } else if ((i & 0x6000) == 0) {
            modifier = modifier2;
            var8 |= composer.changedInstance(modifier2) ? 16384 : 8192;
        } else {
            modifier = modifier2;
        }
        if ((var8 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // A null state selects no reaction.
            ReactionKind selectedReaction = errorState2 != null ? errorState2.selectedReaction : null;
            composer.startReplaceGroup(-1633490746);
            int stateBits = var8 & 14;
            boolean z2 = stateBits == 4 || (var8 & 8) != 0 && composer.changedInstance(errorState2);
            int callbackBits = var8 & 0x70;
            // Both mappers are rebuilt when slot 0 or slot 1 reports a change, so they always see
            // the current state and callback.
            boolean invoke = z2 | callbackBits == 32;
            Object rememberedValue = composer.rememberedValue();
            Singletons empty = Composer.Companion.getEmpty();
            if (invoke || rememberedValue == empty) {
                rememberedValue = new PlayerEventMapper(errorState2, function1, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onAddReaction2 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean anchor = (stateBits == 4 || (var8 & 8) != 0 && composer.changedInstance(errorState2)) | callbackBits == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (anchor || rememberedValue2 == empty) {
                rememberedValue2 = new PlayerEventMapper(errorState2, function1, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onRemoveReaction = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            // f and modifier keep slots 3 and 4 through 0xfc00, and reactionSet moves from slot 2
            // to slot 5 through the << 9 shift.
            ReactionPicker(selectedReaction, onAddReaction2, onRemoveReaction, f, modifier, reactionSet, composer, var8 << 9 & 0x70000 | 0xfc00 & var8);
        }
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new RowRestartLambda(errorState2, function1, reactionSet, f, modifier, i, i2));
        }
    }

    /**
     * Draws a box that fills its parent, clipped to spacer_4 corners and filled with color j.
     */
    public static final void SpacerSmall(int i, long j, Composer composer, Modifier noModifier) {
        composer.startRestartGroup(-677098980);
        // Only color j is compared; slot 1 is always marked, so the box is skipped whenever the
        // color is unchanged.
        if (((((i & 6) == 0 ? (composer.changed(j) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Composing replaces the passed modifier with Modifier.Companion, so the caller's
            // modifier does not reach the layout.
            noModifier = Modifier.Companion;
            BoxLayout.Box(DrawingUtils.withSemantics(app.core.ComposeBridge.background(CommentUiHelpers.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(noModifier, 1.0F),
                    ShapeDefaults.allCorners(UiUtils.dimensionToDp(R.dimen.spacer_4, composer))), j, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ShapeSpec.EMPTY), composer, 0);
        }
        // A skipped call restarts with the caller's modifier, and a composed call restarts with
        // Modifier.Companion.
        Modifier modifier = noModifier;
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SpacerRestart(j, modifier, i, 3));
        }
    }

    /**
     * Draws a spacer_16-tall box at 30 percent of the parent width, clipped to spacer_4 corners
     * and filled with j; like SpacerSmall, it replaces the passed modifier when composing.
     */
    public static final void SpacerMedium(int i, long j, Composer composer, Modifier modifier2) {
        composer.startRestartGroup(449840722);
        if (((((i & 6) == 0 ? (composer.changed(j) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier2 = Modifier.Companion;
            BoxLayout.Box(DrawingUtils.withSemantics(app.core.ComposeBridge.background(CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2,
                    0.3F), UiUtils.dimensionToDp(R.dimen.spacer_16, composer)), ShapeDefaults.allCorners(UiUtils.dimensionToDp(R.dimen.spacer_4, composer))), j, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ShapeSpec.EMPTY), composer, 0);
        }
        Modifier modifier = modifier2;
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SpacerRestart2(i, 2, j, modifier));
        }
    }

    /**
     * Draws a spacer_20-tall box at 70 percent of the parent width with the same clip and color
     * handling as SpacerMedium.
     */
    public static final void SpacerLarge(int i, long j, Composer composer, Modifier modifier2) {
        composer.startRestartGroup(-494409432);
        if (((((i & 6) == 0 ? (composer.changed(j) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier2 = Modifier.Companion;
            BoxLayout.Box(DrawingUtils.withSemantics(app.core.ComposeBridge.background(CommentUiHelpers.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2,
                    0.7F), UiUtils.dimensionToDp(R.dimen.spacer_20, composer)), ShapeDefaults.allCorners(UiUtils.dimensionToDp(R.dimen.spacer_4, composer))), j, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ShapeSpec.EMPTY), composer, 0);
        }
        Modifier modifier = modifier2;
        androidx.compose.runtime.ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new SpacerRestart2(i, 3, j, modifier));
        }
    }

    /**
     * Returns a thin vertical rectangle at offset i that spans its glyph's height, mirrored across
     * totalWidth for right-to-left text. Without a layout it is placed from Rect2.ZERO.
     */
    public static final Rect2 computeAnchorRect(DrawArea drawArea, int i, TextSegment segment, TextLayoutInfo textLayoutInfo, boolean actualRtl, int totalWidth) {
        Rect2 text;
        if (textLayoutInfo != null) {
            // Offset i is first mapped through the segment's mapping before the layout is asked
            // for its box.
            text = textLayoutInfo.getBoundingBox(segment.mapping.toTransformed(i));
        } else {
            text = Rect2.ZERO;
        }
        float thickness = CursorMetrics.THICKNESS;
        drawArea.getClass();
        // The width is the cursor thickness converted to whole pixels for this draw area.
        int horizontalText = ComposeHelpers2.toPx(drawArea, thickness);
        float anchorLocal = text.left;
        // Example: totalWidth 100, left edge 30 and width 2 give [30, 32] left to right and [68,
        // 70] right to left.
        float anchor = actualRtl ? totalWidth - anchorLocal - horizontalText : anchorLocal;
        float right = actualRtl ? totalWidth - anchorLocal : horizontalText + anchorLocal;
        return new Rect2(anchor, text.top, right, text.bottom);
    }

    /**
     * Adds the rectangle to the wrapped Android path. Each NaN edge is reported through
     * PathErrors.fail first, and the RectF is reused across calls.
     */
    public static void addRect(PathWrapper pathWrapper, Rect2 rect2) {
        float left = rect2.left;
        boolean naN = Float.isNaN(left);
        float bottom = rect2.bottom;
        float right = rect2.right;
        float top = rect2.top;
        if (naN || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathErrors.fail("Invalid rectangle, make sure no value is NaN");
        }
        // The RectF is created on first use and then overwritten on each call, so no object is
        // allocated per call.
        if (pathWrapper.rect == null) {
            pathWrapper.rect = new RectF();
        }
        pathWrapper.rect.set(left, top, right, bottom);
        RectF rectF = pathWrapper.rect;
        // The direction comes from the ordinal that Strings2 gives for 1: 0 is counter-clockwise
        // and 1 is clockwise; any other value throws.
        int z = Strings2.ordinalOf(1);
        Path.Direction direction;
        if (z != 0) {
            if (z != 1) {
                throw new NoWhenBranchMatchedException();
            }
            direction = Path.Direction.CW;
        } else {
            direction = Path.Direction.CCW;
        }
        pathWrapper.path.addRect(rectF, direction);
    }

    /**
     * Adds the rounded rectangle to the wrapped Android path, reusing the RectF and the radii
     * array. Each packed corner radius is unpacked into x and y floats.
     */
    public static void addRoundRect(PathWrapper pathWrapper, RoundedRect roundRect) {
        if (pathWrapper.rect == null) {
            pathWrapper.rect = new RectF();
        }
        RectF bounds = pathWrapper.rect;
        float bottom = roundRect.bottom;
        float top = roundRect.top;
        bounds.set(roundRect.left, top, roundRect.right, bottom);
        // The eight-entry radii array is created once and overwritten on every call.
        if (pathWrapper.radii == null) {
            pathWrapper.radii = new float[8];
        }
        float[] fArr = pathWrapper.radii;
        long topLeft = roundRect.topLeftRadius;
        // Pairs are written top-left, top-right, bottom-right, bottom-left, each as x then y, the
        // order Android's Path.addRoundRect expects.
        fArr[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        fArr[1] = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        long topRight = roundRect.topRightRadius;
        fArr[2] = Float.intBitsToFloat((int) (topRight >> 32));
        fArr[3] = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
        long bottomRight = roundRect.bottomRightRadius;
        fArr[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        fArr[5] = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
        long bottomLeft = roundRect.bottomLeftRadius;
        fArr[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        fArr[7] = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
        RectF rectF = pathWrapper.rect;
        float[] fArr2 = pathWrapper.radii;
        int z = Strings2.ordinalOf(1);
        Path.Direction direction;
        if (z != 0) {
            if (z != 1) {
                throw new NoWhenBranchMatchedException();
            }
            direction = Path.Direction.CW;
        } else {
            direction = Path.Direction.CCW;
        }
        pathWrapper.path.addRoundRect(rectF, fArr2, direction);
    }
}
