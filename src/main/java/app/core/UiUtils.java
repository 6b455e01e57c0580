/*
 * Static helpers for Android views and Compose code: reading styled attributes such as dimensions,
 * drawables and color state lists, with theme references resolved; a font scale check; hash values
 * for primitives; clearing array ranges; checking a hyphen in a string; writing bytes of a long as
 * table-encoded pairs; and stopping a Mobius loop controller. The helpers share no state.
 * Subclasses must supply prepare().
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.mobius.MobiusLoop;
import com.spotify.s4p.reactionrepository.model.ListReactionResponse;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public abstract class UiUtils {

    public static int readDimensionAttr(Context context, TypedArray ta, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // A value of type TYPE_ATTRIBUTE is a theme attribute reference whose attribute id sits in
        // value.data, so it is resolved against the current theme rather than read directly.
        if (ta.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray attrTa = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int result = attrTa.getDimensionPixelSize(0, defaultValue);
            // The TypedArray from obtainStyledAttributes is recycled after the read so it goes
            // back to the pool; the result is copied out first.
            attrTa.recycle();
            return result;
        }
        return ta.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable readDrawableAttr(Context context, TypedArray ta, int index) {
        // A resource id is loaded through AppCompatResources first. With no id or a null result, the
        // TypedArray's own drawable is returned, which may be null.
        if (ta.hasValue(index)) {
            int resId = ta.getResourceId(index, 0);
            if (resId != 0) {
                Drawable d = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
                if (d != null)
                    return d;
            }
        }
        return ta.getDrawable(index);
    }

    public static ColorStateList readColorStateList(Context context, TypedArray typedArray, int index) {
        // A resource id is loaded through ContextCompat first. With no id or a null result, the
        // TypedArray's own list is returned.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = androidx.core.content.ContextCompat.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive: a fontScale of 1.3 returns true, while 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static int hashDouble(double d) {
        long b = Double.doubleToLongBits(d);
        // XOR folds the high 32 bits into the low 32, the same fold Double.hashCode uses. For 1.0
        // the bits are 0x3FF0000000000000, giving 0x3FF00000.
        return (int) (b ^ (b >>> 32));
    }

    public static int hashBoolean(boolean b) {
        // These are the constants that Boolean.hashCode returns.
        return b ? 1231 : 1237;
    }

    public static final void fillWithNull(int from, Object[] items, int to) {
        // Clears the half-open range [from, to). It does nothing when from >= to.
        while (from < to) {
            items[from] = null;
            from++;
        }
    }

    public static final void checkHyphenAt(int index, String text) {
        // An index outside the string makes charAt throw before any message is built.
        if (text.charAt(index) != '-') {
            StringBuilder sb = new StringBuilder("Expected '-' (hyphen) at index ");
            sb.append(index);
            sb.append(", but was '");
            sb.append(text.charAt(index));
            sb.append('\'');
            throw new IllegalArgumentException(sb.toString());
        }
    }

    public static final void writeEncodedBytes(long value, byte[] out, int offset, int fromByte, int toByte) {
        // Bytes are counted from the most significant byte, so fromByte 0 is bits 63..56. shift is
        // the byte's position from the low end, and last is the lowest position to write. If
        // toByte <= fromByte, last exceeds shift and nothing is written.
        int shift = 7 - fromByte;
        int last = 8 - toByte;
        if (last <= shift) {
            while (true) {
                // shift << 3 turns a byte position into a bit count. Masking keeps the octet in
                // 0..255, a valid PAIRS index. Example: fromByte 6, toByte 8 gives shift 1 and
                // last 0, so two octets are written as four output bytes.
                int octet = (int) (value >> (shift << 3) & 0xffL);
                int pair = HexDigits.PAIRS[octet];
                int next = offset + 1;
                // Each PAIRS entry holds two output bytes, high byte first; offset advances by 2
                // per octet.
                out[offset] = (byte) (pair >> 8);
                offset += 2;
                out[next] = (byte) pair;
                if (shift == last) {
                    return;
                }
                shift--;
            }
        }
    }

    public static void stopLoopIfRunning(LoopHost host) {
        MobiusLoop.Controller controller = host.getState();
        // Only a running controller is stopped, so calling this on a stopped loop is a no-op.
        if (controller.isRunning()) {
            controller.stop();
            controller.c();
        }
    }

    public abstract void prepare();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
