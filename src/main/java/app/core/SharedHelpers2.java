/*
 * Static helpers for hashing a boolean, formatting a float to one decimal place, publishing trace
 * counters, building cancellation exceptions that carry a cause, adding only non-null items, and
 * shrinking lists after they are built. The methods share no state and can be called in any order.
 * The static fields are public, and only the arrays are given values here.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Trace;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.s4p.analyticsadsrepository.model.Points;
import com.spotify.s4p.analyticsadsrepository.model.Series;
import com.spotify.s4p.analyticsadsrepository.model.SeriesEntry;

import fm.anchor.android.R;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;

public abstract class SharedHelpers2 {
    public static final String[] easingNames;

    static {
        // The array holds four names, in a fixed order.
        easingNames = new String[]{"standard", "accelerate", "decelerate", "linear"};
    }

    /**
     * This field is null until something assigns it, because it has no initializer.
     */
    public static ClassLoader classLoader;

    public static Thread dynamiteThread;

    /**
     * Zero-length arrays can be shared safely because they cannot be changed.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final StackTraceElement[] emptyStackTraceAlt = new StackTraceElement[0];

    public static int hashBoolean(boolean value) {
        // These are the same values that java.lang.Boolean.hashCode returns for true and false.
        return value ? 1231 : 1237;
    }

    public static final String formatFloat(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // max is always 1, so f2 is 10 and the value is rounded to one decimal place.
        int max = Math.max(1, 0);
        float f2 = (float) Math.pow(10.0f, max);
        float f3 = f * f2;
        int i = (int) f3;
        // Rounds half away from zero. For example, 1.25f becomes 12.5, which truncates to 12; the
        // 0.5 difference bumps it to 13, giving 1.3. For -1.25f, -12.5 becomes -13, giving -1.3.
        float f4 = (Math.abs(f3 - i) >= 0.5f ? i + (f3 < 0.0f ? -1 : 1) : i) / f2;
        if (max > 0) {
            return String.valueOf(f4);
        }
        return String.valueOf((int) f4);
    }

    public static final void setTraceCounter(long value, String name) {
        // Trace.setCounter exists only from API 29 onward, so on older devices this call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.setCounter(name, value);
        }
    }

    public static final CancellationException newCancellationException(String str, Throwable th) {
        CancellationException cancellationException = new CancellationException(str);
        // The exception is brand new, so its cause is still unset and initCause can set it once.
        // The cause th may be null.
        cancellationException.initCause(th);
        return cancellationException;
    }

    public static final void addIfNotNull(AbstractCollection abstractCollection, Object obj) {
        if (obj != null) {
            abstractCollection.add(obj);
        }
    }
    /**
     * An empty list becomes the shared EmptyList, and one element becomes an immutable singleton.
     * Both of those results are read-only. Larger lists are trimmed to their size and returned as
     * the same object.
     */
    public static final List compactList(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size == 1) {
            return Collections.singletonList(CollectionsKt.first(arrayList));
        }
        arrayList.trimToSize();
        return arrayList;
    }
}
