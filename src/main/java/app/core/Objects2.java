/*
 * Shared static helpers sit alongside an abstract base class whose subclasses supply a payload and
 * an entry filter. The helpers cover three-way comparison of ints and longs, null-aware equality,
 * a Bundle parcelable lookup that works across SDK levels, checks for two specific
 * NoSuchMethodError messages, and stack-trace trimming. The final int kind is fixed at
 * construction and decides what toString returns.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

public abstract class Objects2 {
    /**
     * One shared instance, created when the class loads and reachable from every subclass.
     */
    public static final Sentinel sentinel = new Sentinel();
    public static String NO_VALUE = "bnc_no_value";
    public final int kind;

    public Objects2(int kind) {
        this.kind = kind;
    }

    /**
     * Branches instead of returning a - b, so extreme inputs cannot overflow:
     * compareInts(Integer.MIN_VALUE, 1) gives -1, where the subtraction would wrap to a positive
     * number.
     */
    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    /**
     * Same -1, 0 or 1 scheme as compareInts, applied to long values.
     */
    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        }
        return a == b ? 0 : 1;
    }

    /**
     * On API 34 and above the typed lookup is used. Older levels read the value untyped and return
     * it only if it is an instance of clazz, so a missing key or a value of another type yields
     * null rather than a ClassCastException.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return bundle.getParcelable(key, clazz);
        }
        Parcelable parcelable = bundle.getParcelable(key);
        if (clazz.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    public static boolean isNotProvisionedError(Throwable th) {
        // True only on exactly API 34, and only for a NoSuchMethodError whose non-null message
        // names the NotProvisionedException constructor. Any other SDK level, error type or
        // message gives false.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(")) {
            return true;
        }
        return false;
    }

    public static boolean isResourceBusyError(Throwable th) {
        // Same exact-API-34 check, matched against the ResourceBusyException constructor.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && (th instanceof NoSuchMethodError) && th.getMessage() != null && th.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(")) {
            return true;
        }
        return false;
    }

    public static void trimStackTrace(RuntimeException runtimeException, String className) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, so the copy below starts at 0 and keeps the whole trace.
        // With frames [A, B, A, C] and className A, i ends at 2 and only [C] is left.
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (className.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        // Drop every frame up to and including the last one from the given class
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    public static String concatWith(Object value, String prefix) {
        // prefix comes first. A null value is appended as the text "null".
        return prefix + value;
    }

    public static boolean equalsNullableDouble(Double a, Double b) {
        if (a == null) {
            if (b == null) {
                return true;
            }
            return false;
        } else if (b == null) {
            return false;
        } else {
            // Compares the unboxed values with ==, so NaN never equals NaN and 0.0 equals -0.0,
            // unlike Double.equals.
            if (a.doubleValue() == b.doubleValue()) {
                return true;
            }
            return false;
        }
    }

    public static boolean equalsNullable(Object a, Object b) {
        if (a == null) {
            if (b == null) {
                return true;
            }
            return false;
        } else {
            // When a is non-null, the result is whatever a's own equals method returns.
            return a.equals(b);
        }
    }

    public abstract Object createPayload();

    public abstract List filterEntries(String name, List entries);

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            // Only kind 29 renders the payload from createPayload(). Every other kind falls back
            // to Object's default text.
            case 29:
                return createPayload().toString();
        }
    }
}
