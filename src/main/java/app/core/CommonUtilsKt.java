/*
 * Small math and formatting helpers: a bit-trick cube root refined by Newton steps, float and int
 * interpolation, Boolean-style hashing, an angle from two packed floats, an unchecked rethrow and
 * a hex formatter.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import fm.anchor.android.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;

public abstract class CommonUtilsKt {
    public static Field sizeField;
    public static boolean sizeFieldResolved;
    public static Class cachedClass;
    public static boolean cachedClassResolved;
    public static Field pathField;
    public static boolean pathFieldResolved;
    public static Field sourceField;
    public static boolean sourceFieldResolved;

    public static final float cubeRoot(float value) {
        // Bit-level initial estimate refined by two Newton iterations
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each step applies x − (x − v/x²)/3, the Newton update for x³ = v.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // Fraction 0 gives start and 1 gives stop; lerp(2, 6, 0.25) = 1.5 + 1.5 = 3.
        return fraction * stop + (1 - fraction) * start;
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // The span is scaled and rounded before adding: lerpInt(0.5f, 0, 5) = 0 + round(2.5) = 3.
        return start + (int) Math.round((double) (stop - start) * fraction);
    }

    public static int booleanHashCode(boolean value) {
        if (value) {
            // These are the same constants Boolean.hashCode uses.
            return 1231;
        }
        return 1237;
    }

    public static final float angleInDegrees(long offset) {
        // The long holds x as raw float bits in its high 32 bits and y in its low 32.
        int xBits = (int) (offset >> 32);
        if (Float.intBitsToFloat(xBits) == 0.0F && Float.intBitsToFloat((int) (offset & 0xffffffffL)) == 0.0F) {
            return 0.0F;
        }
        // x is passed as atan2's first argument and the result is negated, so x = 1, y = 0 gives
        // −90.
        return -(float) Math.atan2(Float.intBitsToFloat(xBits), Float.intBitsToFloat((int) (offset & 0xffffffffL)))
                * 180.0F / 3.1415927F;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception can leave through callers that don't
        // declare it.
        throw (T) thrown;
    }

    public static final String toHexString(int value) {
        kotlin.text.CharsKt.checkRadix(16);
        // Negative values keep their sign after the prefix, so −255 becomes "0x-ff".
        return "0x".concat(Integer.toString(value, 16));
    }
}
