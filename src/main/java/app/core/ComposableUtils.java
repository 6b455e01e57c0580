/*
 * Static helpers for normalizing a float into a unit range, hashing a boolean and mapping a
 * Compose font weight and style to an Android Typeface style constant, plus one abstract method
 * that subclasses implement to write bytes. The helpers share no state, so they can be called in
 * any order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.spotify.mobius.Next;
import com.spotify.s4p.analyticscommon.model.AnalyticsError;
import com.spotify.s4p.analyticscommon.model.SingleValueStat;
import com.spotify.s4p.analyticscommon.model.SingleValueStatData;

import fm.anchor.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.text.font.FontWeight;

public abstract class ComposableUtils {

    /**
     * Clamps value into [0, 1], but stores NaN and returns 0 when clamping moved it by more than
     * the tolerance; for example 1.5 clamps to 1.0, differs by 0.5 and stores NaN, while -1e-7
     * stores 0.0 and returns 1. A NaN input skips every branch and is stored as NaN, returning 0.
     */
    public static final int clampAndStore(float value, float[] target, int index) {
        float clamped = 0.0f;
        if (!(value < 0.0f)) {
            clamped = value;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - value) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        target[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Uses the same constants as Boolean.hashCode: 1231 for true and 1237 for false.
     */
    public static int booleanHash(boolean value) {
        return !value ? 1237 : 1231;
    }

    /**
     * Subclasses write length bytes from buffer starting at offset.
     */
    public abstract void writeChunk(byte[] buffer, int offset, int length) throws IOException;

    /**
     * Returns the Typeface style: NORMAL (0), BOLD (1), ITALIC (2) or BOLD_ITALIC (3). Any weight at
     * or above BOLD counts as bold; only fontStyle 1 counts as italic.
     */
    public static final int typefaceStyle(FontWeight fontWeight, int fontStyle) {
        boolean bold;
        if (fontWeight.compareTo(FontWeight.Companion.getBold()) >= 0) {
            bold = true;
        } else {
            bold = false;
        }
        int result = Typeface.NORMAL;
        boolean italic = fontStyle == 1;
        // When neither flag is set, result stays NORMAL.
        if (!italic || !bold) {
            if (bold) {
                result = Typeface.BOLD;
            } else if (italic) {
                result = Typeface.ITALIC;
            }
            return result;
        }
        return Typeface.BOLD_ITALIC;
    }
}
