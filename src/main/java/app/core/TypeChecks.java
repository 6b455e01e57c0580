/*
 * Gathers independent static helpers plus a small abstract callback surface. The helpers classify
 * Unicode code points, pack numbers into ints and longs, convert between Android rectangles and
 * Rect2, replace spans, append values to a StringBuilder, update a Compose remembered value, and
 * build resized copies of arrays. None of them share state, so they can be called in any order.
 * Subclasses must supply refresh and setExpanded, and may override the empty visibility hook.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

import com.google.android.play.core.internal.zzck;

import fm.anchor.android.R;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class TypeChecks {

    /**
     * Shifts right by i2 and keeps the low five bits, so the result is always 0 to 31; for example
     * i=992, i2=5 gives 992>>5=31, then 31&31=31.
     */
    public static final int extractBitsField(int i, int i2) {
        return (i >> i2) & 31;
    }

    public static final boolean isPunctuationCodePoint(int i) {
        int type = Character.getType(i);
        // The tested Character.getType values are the seven Unicode punctuation categories: dash,
        // start, end, connector, other, initial quote and final quote.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWhitespaceCodePoint(int i) {
        // Character.isWhitespace rejects no-break spaces, so code point 160 (U+00A0) is added back
        // explicitly.
        return Character.isWhitespace(i) || i == 160;
    }

    public static final boolean isBreakingSpace(int i) {
        if (isWhitespaceCodePoint(i)) {
            int type = Character.getType(i);
            // Rejects paragraph separators, line separators and '\n', so a line break never counts
            // as a breaking space; code point 160 is a space separator and passes.
            if (type != 14 && type != 13 && i != 10) {
                return true;
            }
        }
        return false;
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits onto the low 32 with XOR, the same mix as Long.hashCode; for
        // example j=1L<<32 gives 1.
        return (int) ((j >>> 32) ^ j);
    }

    public static final void setIfChanged(Object obj, Composer composer, Function2 block) {
        // Runs on first composition (inserting) or whenever the new value differs by equals from
        // the remembered one; otherwise block is skipped.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.apply(obj, block);
        }
    }

    public static final Rect toRectInt(Rect2 rect2) {
        // The casts truncate toward zero, so 1.9 becomes 1 and -1.9 becomes -1 rather than
        // rounding.
        return new Rect((int) rect2.left, (int) rect2.top, (int) rect2.right, (int) rect2.bottom);
    }

    public static final RectF toRectF(Rect2 rect2) {
        return new RectF(rect2.left, rect2.top, rect2.right, rect2.bottom);
    }

    public static final Rect2 fromRect(Rect rect) {
        return new Rect2(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static final Rect2 fromRectF(RectF rectF) {
        return new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public static final long pointFToLong(PointF pointF) {
        // x goes in the high 32 bits and y in the low 32. The mask stops a negative y from
        // sign-extending over x, and raw bits keep NaN payloads intact.
        return (((long) Float.floatToRawIntBits(pointF.y)) & 4294967295L) | (((long) Float.floatToRawIntBits(pointF.x)) << 32);
    }

    public static void setSingleSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        // Only spans of the same class as obj that cover exactly [i, i2) with exclusive-exclusive
        // flags are removed; spans with other bounds or flags are kept.
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static void appendFormatted(StringBuilder sb, Object obj, Function1 transform) throws IOException {
        // A transform takes precedence over every type check below.
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            // Appending a null CharSequence to StringBuilder writes the text "null".
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }

    public void onVisibilityChanged(boolean z) {
    }

    public abstract void refresh();

    public abstract void setExpanded(boolean z);

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }

    /**
     * Requires 0 <= i <= length. Copies [0, i), shifts [i, length) two places right, then fills
     * the gap; for example [a,b,c] with i=1 becomes [a,obj,obj2,b,c].
     */
    public static final Object[] insertTwoElements(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[(objArr.length + 2)];
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, i + 2, i, objArr.length);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }
    /**
     * Requires i+2 <= length; drops the elements at i and i+1, so [a,b,c,d] with i=1 becomes
     * [a,d].
     */
    public static final Object[] removeTwoElements(int i, Object[] objArr) {
        Object[] objArr2 = new Object[(objArr.length - 2)];
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, i, 2 + i, objArr.length);
        return objArr2;
    }
    /**
     * Requires i < length; drops the element at i, so [a,b,c] with i=0 becomes [b,c].
     */
    public static final Object[] removeElement(int i, Object[] objArr) {
        Object[] objArr2 = new Object[(objArr.length - 1)];
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, 0, 0, i);
        kotlin.collections.ArraysKt.copyInto(objArr, objArr2, i, 1 + i, objArr.length);
        return objArr2;
    }
}
