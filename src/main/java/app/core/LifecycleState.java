/*
 * An abstract base whose instances carry an int fixed once at construction and a label supplied by
 * each subclass, bundled with independent static helpers. The helpers pack and unpack pairs of
 * 32-bit values in a long, map int codes to PorterDuff modes or overflow names, and read data from
 * the current theme. They also check a padding count against a remaining length and throw
 * IOException when it does not fit. None of the helpers share state, so they can be called in any
 * order.
 */
package app.core;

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
 * Base for the lifecycle states, also holding unrelated static helpers. state is fixed at
 * construction and only selects how toString behaves.
 * The members that need classes no file holds (toString and currentValue among them) stand verbatim in
 * LifecycleStateRest.java (left out); each comes back here when what it names is in.
 */
public abstract class LifecycleState
{
    public final int state;

    // Halves the signed low and high 32-bit halves of the packed value.
    public static final long packLongHalves(long value)
    {
        // Both halves shift arithmetically, so they round toward negative infinity: high 6 and low
        // -4 give 3 and -2, while low -3 also gives -2.
        return value << 32 >> 33 & 0xffffffffL | value >> 33 << 32;
    }

    public static final int extractBits(int value, int shift)
    {
        // The mask keeps five bits, so the result is always 0 to 31; for example, value 96 with
        // shift 5 gives 3.
        return value >> shift & 0x1f;
    }

    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode mode)
    {
        // Only codes 3, 5, 9, 14, 15 and 16 map to a fixed mode; every other code returns the
        // caller's fallback unchanged, which may be null.
        if (value != 3)
        {
            if (value != 5)
            {
                if (value != 9)
                {
                    switch (value)
                    {
                        case 14:
                            return PorterDuff.Mode.MULTIPLY;
                        case 15:
                            return PorterDuff.Mode.SCREEN;
                        case 16:
                            return PorterDuff.Mode.ADD;
                        default:
                            return mode;
                    }
                }
                return PorterDuff.Mode.SRC_ATOP;
            }
            return PorterDuff.Mode.SRC_IN;
        }
        return PorterDuff.Mode.SRC_OVER;
    }

    public static TypedValue resolveThemeAttribute(Context context, int attribute)
    {
        TypedValue value = new TypedValue();
        // The true flag follows attribute references to their final value; when the theme lacks
        // the attribute, null is returned and callers decide how to fail.
        if (context.getTheme().resolveAttribute(attribute, value, true))
        {
            return value;
        }
        return null;
    }

    public static int getThemeAttributeData(int attribute, Context context, String componentName)
    {
        TypedValue value = resolveThemeAttribute(context, attribute);
        // A missing attribute becomes an IllegalArgumentException naming the component and the
        // attribute's resource name, never a default value.
        if (value == null)
        {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attribute)));
        }
        return value.data;
    }

    // Converts both packed 32-bit ints to floats and packs their bits back into one long.
    public static final long intPairToFloatPair(long packed)
    {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        // The low half is masked so its sign extension cannot overwrite the high bits; high 1 and
        // low 2 become 1.0f and 2.0f, packed as 0x3F800000 and 0x40000000.
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    public static String overflowName(int overflow)
    {
        if (overflow == 1)
        {
            return "Clip";
        }
        if (overflow == 2)
        {
            return "Ellipsis";
        }
        if (overflow == 5)
        {
            return "MiddleEllipsis";
        }
        if (overflow == 3)
        {
            return "Visible";
        }
        if (overflow == 4)
        {
            return "StartEllipsis";
        }
        // Codes outside 1 to 5, including 0, fall through to this name.
        return "Invalid";
    }

    public static final long packInts(int high, int low)
    {
        // Masking stops a negative low from filling the high half with ones, so packInts(1, -1)
        // gives 0x00000001FFFFFFFF.
        return low & 0xffffffffL | (long) high << 32;
    }

    public static String toStringOrEmpty(Object value)
    {
        String text;
        if (value != null)
        {
            text = value.toString();
        } else
        {
            text = null;
        }
        // Both a null argument and a toString that returns null end as the empty string.
        return text == null ? "" : text;
    }

    public abstract String label();

    public LifecycleState(int kind)
    {
        state = kind;
    }

    public static int computeDataLength(int length, int flags, int padding) throws IOException
    {
        // Flag bit 8 takes one unit from the length before padding is checked.
        if ((flags & 8) != 0)
        {
            length--;
        }
        // Padding equal to the remaining length is allowed and yields 0; with length 10, flags 8
        // and padding 4 the result is 5, but padding 10 throws.
        if (padding > length)
        {
            throw new IOException(MiscHelpers.concatMixed(padding, "PROTOCOL_ERROR padding ", length, " > remaining length "));
        }
        return length - padding;
    }
}
