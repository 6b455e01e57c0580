/*
 * Static helpers with no shared state, each standing alone: set equality and hashing in the style
 * of the Set contract, linear interpolation of two floats packed into one long, mode-based scaling
 * of a float, and overflow-aware long multiplication and addition. packFloats builds the same
 * high/low bit layout that lerpPackedFloats reads back.
 */
package app.core;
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

public abstract class ComposeUtilsKt {
    /**
     * True for the same reference, or for any Set of equal size whose elements are all contained
     * in set.
     */
    public static boolean setEquals(Object obj, Set set) {
        if (obj != set) {
            if (obj instanceof Set) {
                Set set2 = (Set) obj;
                try {
                    if (set.size() == set2.size() && set.containsAll(set2)) {
                        return true;
                    }
                } catch (ClassCastException unused) {
                } catch (NullPointerException unused2) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sums element hash codes, with null counting as 0, so the result does not depend on iteration
     * order.
     */
    public static int setHashCode(Set value) {
        int hashCode = 0;
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hashCode = ~~(hashCode + (element != null ? element.hashCode() : 0));
        }
        return hashCode;
    }

    /**
     * Unpacks x from the high 32 bits and y from the low 32 bits, then interpolates each by f; for
     * example, x from 0 to 10 with f = 0.5 gives 5.
     */
    public static final long lerpPackedFloats(float f, long j, long j2) {
        float x = MathHelpersKt.lerp(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 >> 32)), f);
        float y = MathHelpersKt.lerp(Float.intBitsToFloat((int) (j & 0xffffffffL)), Float.intBitsToFloat((int) (j2 & 0xffffffffL)), f);
        // The low word is masked so that a negative int does not sign-extend over the high word.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The same constants Boolean.hashCode uses.
     */
    public static int hashBoolean(boolean value) {
        return value ? 1231 : 1237;
    }

    public static int hashBooleanValue(boolean value) {
        return value ? 1231 : 1237;
    }

    /**
     * -3.4028235E38f acts as a sentinel that passes through unchanged; mode 0 multiplies by i3,
     * mode 1 by i2, mode 2 returns value as is, and any other mode yields the sentinel. For
     * example, value 2 in mode 1 with i2 = 3 gives 6.
     */
    public static float scaleByMode(float value, int i, int i2, int i3) {
        float fontScale;
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (i == 0) {
            fontScale = i3;
        } else if (i == 1) {
            fontScale = i2;
        } else if (i == 2) {
            return value;
        } else {
            return -3.4028235E38f;
        }
        return value * fontScale;
    }

    /**
     * Saturates instead of wrapping: the summed leading-zero counts of each operand and its
     * complement estimate how many bits the product needs.
     */
    public static long checkedMultiply(long j, long j2) {
        int leadingZeros = Long.numberOfLeadingZeros(j);
        int leadingZeros2 = Long.numberOfLeadingZeros(~j) + leadingZeros;
        int leadingZeros3 = Long.numberOfLeadingZeros(j2) + leadingZeros2;
        int leadingZeros4 = Long.numberOfLeadingZeros(~j2) + leadingZeros3;
        // Above 65 the product surely fits; for 3 × 5 the counts are 62 + 0 + 61 + 0 = 123, so 15
        // is returned directly.
        if (leadingZeros4 > 65) {
            return j * j2;
        }
        // saturated result: Long.MAX_VALUE, or Long.MIN_VALUE when the signs differ
        long limit = ((j ^ j2) >>> 63) + Long.MAX_VALUE;
        // Below 64 overflow is certain, as is a negative j times Long.MIN_VALUE; only the
        // remaining boundary cases are multiplied and then checked.
        if (!(leadingZeros4 < 64 | (j2 == Long.MIN_VALUE) & (j < 0L))) {
            long j3 = j * j2;
            // Dividing the product back by j detects wraparound; j == 0 skips the division.
            if (j == 0L || j3 / j == j2) {
                return j3;
            }
        }
        return limit;
    }

    /**
     * Raw bits keep NaN payloads exactly, so lerpPackedFloats reads back the same floats.
     */
    public static final long packFloats(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }


    /**
     * Throws ArithmeticException on overflow instead of wrapping.
     */
    public static long checkedAdd3(long j, long j2) {
        long j3 = j + j2;
        // Overflow needs operands of the same sign and a sum whose sign differs from j;
        // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and so throws.
        if (!((j ^ j2) < 0L | (j ^ j3) >= 0L)) {
            throw new ArithmeticException(ResultCodes.appendLongAndString(j2, ")", new StringBuilder("overflow: checkedAdd(").append(j).append(", ")));
        }
        return j3;
    }
}
