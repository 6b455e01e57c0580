/*
 * Static helpers with no shared mutable state: a remember-based cache that keeps one
 * ComposableLambdaImpl per composition slot under several alias names, NaN-rejecting rounding, a
 * masked ring-buffer store, a computed left shift, a locale snapshot of a Configuration, and a
 * size lookup that may consume bytes from a ParsableByteArray. Only rememberMemoized depends on
 * call order: it must run at the same position in every composition to find its slot.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.util.ParsableByteArray;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.util.Log;


import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;

/**
 * HeaderLambda wraps sectionDivider, FooterLambda wraps sppEarningsBody and DividerLambda wraps
 * sppEarningsTitle. All three are built once when the class initializes. The rest are static helpers
 * and shared static fields.
 */
public abstract class ComposableLambdas {
    // DividerLambda, FooterLambda and HeaderLambda stand with their initializer in ComposableLambdasRest.java.
    public static final Object lambdaKey = new Object();
    public static final Object auxiliaryKey = new Object();

    /**
     * Nothing is cached, so each call wraps the locales of the Configuration passed in.
     */
    public static AppLocales createLocaleState(Configuration configuration) {
        LocaleList locales = configuration.getLocales();
        return new AppLocales(new LocaleListHolder(locales));
    }

    /**
     * The value is clamped before conversion, so 3.0e9 gives Integer.MAX_VALUE. In range,
     * Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2.
     */
    public static int roundDoubleToInt(double d) {
        if (!Double.isNaN(d)) {
            return d > Integer.MAX_VALUE ? Integer.MAX_VALUE : d < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Math.round(float) already saturates at the int limits, so only NaN needs rejecting.
     */
    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Math.round(double) saturates at the long limits, so 1e300 yields Long.MAX_VALUE.
     */
    public static long roundDoubleToLong(double d) {
        if (!Double.isNaN(d)) {
            return Math.round(d);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * The slot is (length - 1) & (int) j, which equals j modulo the length only for power-of-two
     * lengths. With length 8 and j = 11 the value lands in slot 3.
     */
    public static final void setRingBufferSlot(Object[] objArr, long j, Object obj) {
        objArr[objArr.length - 1 & ((int) j)] = obj;
    }

    /**
     * The shift is (i2 % 10) * 3 + 1, so i2 = 2 and i2 = 12 both shift by 7, turning i = 1 into
     * 128.
     */
    public static final int shiftByBitPosition(int i, int i2) {
        return i << (((i2 % 10) * 3) + 1);
    }


    /**
     * Keeps one ComposableLambda per call site. It is created with key i on the first
     * composition, then updated with the latest block each time. Callers get the same instance
     * across recompositions while the current block runs.
     */
    public static final ComposableLambda rememberMemoized(int i, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // Key i and the true flag are fixed here on first creation; later calls passing
            // another key still get this instance, with only its block replaced.
            ComposableLambda composableLambda2 = new ComposableLambdaImpl(i, true, block);
            composer.updateRememberedValue(composableLambda2);
            remembered = composableLambda2;
        }
        // The cast relies on the slot holding the ComposableLambdaImpl stored above.
        ComposableLambdaImpl composableLambda22 = (ComposableLambdaImpl) remembered;
        composableLambda22.update(block);
        return composableLambda22;
    }

    // Callers name the same remembered-lambda call in these forms too.
    public static final ComposableLambda rememberLambda(int key, Object block, Composer composer) { return rememberMemoized(key, block, composer); }
    public static final ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) { return rememberMemoized(key, block, composer); }
    public static final ComposableLambda rememberComposable(int key, Object block, Composer composer) { return rememberMemoized(key, block, composer); }
    public static final ComposableLambda composableLambda(int key, Object block, Composer composer) { return rememberMemoized(key, block, composer); }
    public static final ComposableLambda remember(int key, Object block, Composer composer) { return rememberMemoized(key, block, composer); }
    public static final ComposableLambda create(int key, Object block, Composer composer) { return rememberMemoized(key, block, composer); }
    public static final ComposableLambda lambda(int key, Object block, Composer composer) { return rememberMemoized(key, block, composer); }

    /**
     * Code 1 gives 192, codes 2..5 give 576, 1152, 2304, 4608, and codes 8..15 give 256 doubled
     * per step up to 32768. Every other code, including 0, gives -1.
     */
    public static int frameSizeForIndex(int i, ParsableByteArray parsableByteArray) {
        switch (i) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (i - 2);
            case 6:
                // Codes 6 and 7 read the size from the stream as an unsigned byte or short plus
                // one, giving 1..256 or 1..65536, and advance the reader.
                return parsableByteArray.readUnsignedByte() + 1;
            case 7:
                return parsableByteArray.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (i - 8);
            default:
                return -1;
        }
    }
}
