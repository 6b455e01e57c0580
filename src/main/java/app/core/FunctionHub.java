/*
 * Implements many small callback interfaces in one class. The kind field, fixed per instance,
 * picks the branch taken in init, invoke and toString, while most other methods return fixed
 * values whatever the kind. Static helpers decode base64 and hex text into l71 byte holders,
 * encode strings, copy byte arrays, and build constructor signatures and dotted name sets.
 * Instance helpers create Magnifier wrappers and Handler-backed qkd objects.
 */
package app.core;

import kotlin.Pair;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Magnifier;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import app.core.a;
import app.core.a14;
import app.core.ap6;
import app.core.b7f;
import app.core.d2c;
import app.core.ds;
import app.core.es2;
import app.core.gea;
import app.core.gze;
import app.core.j70;
import app.core.l71;
import app.core.lf1;
import app.core.ljf;
import app.core.mxd;
import app.core.qkd;
import app.core.s99;
import app.core.vz8;
import app.core.xg1;

// Shared implementation of several small interfaces; some members branch on kind
public final class FunctionHub implements BiFunction, FailureListener, EventCallback, DurationCalculator, ItemComparator, FloatBounds, Init, gze, FloatMatcher, Scrollable, FloatRange, PlaceholderMarker2, EnabledCheck, LongBinaryOp, ResultHandler2 {
    /**
     * Shared instances keyed by kind; kind alone decides the branch taken in init, invoke and
     * toString.
     */
    public static final FunctionHub ZERO = new FunctionHub(0);
    public static final FunctionHub ONE = new FunctionHub(1);
    public static final FunctionHub TWO = new FunctionHub(2);
    public static final FunctionHub THREE = new FunctionHub(3);
    public static final FunctionHub FOUR = new FunctionHub(4);
    public static final FunctionHub FIVE = new FunctionHub(5);
    public static final FunctionHub SIX = new FunctionHub(6);
    public static final FunctionHub SEVEN = new FunctionHub(7);
    public static final FunctionHub NINE = new FunctionHub(9);
    public static final FunctionHub TEN = new FunctionHub(10);
    public static final FunctionHub ELEVEN = new FunctionHub(11);
    public static final FunctionHub TWELVE = new FunctionHub(12);
    public static final FunctionHub THIRTEEN = new FunctionHub(13);
    public static final FunctionHub FOURTEEN = new FunctionHub(14);
    public static final FunctionHub FIFTEEN = new FunctionHub(15);
    public static final FunctionHub SIXTEEN = new FunctionHub(16);
    public static final FunctionHub SEVENTEEN = new FunctionHub(17);

    public final int kind;

    public FunctionHub(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSyncError(Exception e) {
        s99 logger = ljf.e;
        // The exception's toString is appended to the message, which is logged through ljf.e with
        // an empty argument array.
        String message = String.format("Could not sync active asset packs. %s", e);
        Object[] args = new Object[0];
        ljf.e.e(message, args);
    }

    @Override
    public void onIgnoredError(Exception e) {

    }

    @Override
    public Object apply(Object t, Object u) {
        // The first argument must be a Pair or a ClassCastException is thrown; the result is just
        // the second argument cast to Boolean.
        Pair pair = (Pair) t;
        return (Boolean) u;
    }

    @Override
    public boolean contains(float value) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Keyframe toClosedRange() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getEndInclusive() {
        return 0.0f;
    }

    @Override
    public boolean containsInclusive(float value) {
        return false;
    }

    @Override
    public First init(Object model) {
        // Kind 13 starts with the given StartModel and no effects. Every other kind expects a
        // ParcelableValue: a ReadyValue is kept as the first model, anything else is replaced by
        // EmptyValue.INSTANCE, and both emit ValueEffect.INITIAL once.
        switch (kind) {
            case 13: {
                StartModel states = (StartModel) model;
                return First.first(states);
            }
            default: {
                ParcelableValue states = (ParcelableValue) model;
                if (states instanceof ReadyValue) {
                    return First.first(states, Collections.singleton(ValueEffect.INITIAL));
                }
                return First.first(EmptyValue.INSTANCE, Collections.singleton(ValueEffect.INITIAL));
            }
        }
    }

    @Override
    public boolean compare(Rect2 o1, Rect2 o2) {
        // Two rectangles match when they overlap, not only when they are equal.
        return o1.overlaps(o2);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    // Packs the same scale factor into both 32-bit halves
    @Override
    public long g(long srcSize, long dstSize) {
        // Example: a scale factor of 0.5 has raw bits 0x3F000000, giving 0x3F0000003F000000, so
        // the x and y halves hold the same value.
        float minScaleFactor = b7f.B(srcSize, dstSize);
        long packed = (long) Float.floatToRawIntBits(minScaleFactor) << 32 | 0xffffffffL & Float.floatToRawIntBits(minScaleFactor);
        int scaleDefault = d2c.a;
        return packed;
    }

    @Override
    public float getStart() {
        return 1.0f;
    }

    @Override
    public void i(a14 density, int totalSize, int[] sizes, int[] outPositions) {
        // density and totalSize are ignored; positions come from j70.b on sizes with false as its
        // flag.
        j70.b(sizes, outPositions, false);
    }

    @Override
    public void invoke(Object event) {
        switch (kind) {
            case 28: {
                TransitionEvent variant = (TransitionEvent) event;
                return;
            }
            default: {
                TransitionEvent variant = (TransitionEvent) event;
                return;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public float getScrollFactor() {
        return 0;
    }

    @Override
    public long n(xg1 selectable, int offset) {
        // selectable.e must be an mxd; its j(offset) result is returned unchanged.
        return ((mxd) selectable.e).j(offset);
    }

    /**
     * Wraps a Handler bound to the given looper and callback in a qkd.
     */
    public qkd createHandler(Looper looper, Handler.Callback callback) {
        return new qkd(new Handler(looper, callback));
    }

    @Override
    public ap6 r(View view, boolean useTextDefault,
                 long size, float cornerRadius, float elevation,
                 boolean clippingEnabled, a14 density,
                 float initialZoom) {
        // With useTextDefault the Magnifier keeps its default settings and every other argument is
        // ignored.
        if (useTextDefault) {
            return new gea(23, new Magnifier(view));
        }
        // Size, corner radius and elevation are converted through density before being applied.
        long sizePx = density.t0(size);
        float cornerRadiusPx = density.c0(cornerRadius);
        float elevationPx = density.c0(elevation);

        Magnifier.Builder builder = new Magnifier.Builder(view);
        // Size is set only when sizePx differs from this constant. Width comes from the high 32
        // bits and height from the low 32 bits, each read as a float and passed through yv8.M.
        if (sizePx != 9205357640488583168L) {
            builder.setSize(yv8.M(Float.intBitsToFloat((int) (sizePx >> 32))),
                    yv8.M(Float.intBitsToFloat((int) (sizePx & 0xffffffffL))));
        }

        // A NaN value leaves the builder's default for that property in place.
        if (!Float.isNaN(cornerRadiusPx)) builder.setCornerRadius(cornerRadiusPx);
        if (!Float.isNaN(elevationPx)) builder.setElevation(elevationPx);
        if (!Float.isNaN(initialZoom)) builder.setInitialZoom(initialZoom);
        builder.setClippingEnabled(clippingEnabled);

        Magnifier magnifier = builder.build();
        return new gea(23, magnifier);
    }

    @Override
    public String toString() {
        // Only kind 20 has its own label; every other kind falls back to Object.toString.
        switch (kind) {
            case 20: {
                return "Arrangement#Top";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Example: parts "I" and "Ljava/lang/String;" give "<init>(I)V" and
     * "<init>(Ljava/lang/String;)V", in input order.
     */
    public static String[] toConstructorSignatures(String... parts) {
        ArrayList<String> result = new ArrayList<>(parts.length);
        for (String part : parts) {
            result.add("<init>(" + part + ")V");
        }
        return result.toArray(new String[0]);
    }

    // Returns null when the input is not valid base64
    public static l71 decodeBase64(String base64) {
        byte[] alphabet = a.a;
        int limit = base64.length();
        // Strips trailing '=', newline, carriage return, space and tab so that padding is never
        // decoded. An empty or all-padding string leaves limit 0 and yields an empty l71.
        while (limit > 0) {
            char c = base64.charAt(limit - 1);
            if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                break;
            }
            limit--;
        }

        // Upper bound of 6 bits per remaining character, e.g. limit 8 gives 6 bytes. Embedded
        // whitespace makes it too large, and the copy at the end trims it.
        int outSize = (int) (limit * 6L / 8L);
        byte[] out = new byte[outSize];
        int outCount = 0;
        int inCount = 0;
        int word = 0;

        for (int pos = 0; pos < limit; pos++) {
            char c = base64.charAt(pos);
            int bits;
            // Maps 'A'..'Z' to 0..25, 'a'..'z' to 26..51 (e.g. 'a' is 97 - 71 = 26) and '0'..'9'
            // to 52..61 (e.g. '0' is 48 + 4 = 52). Both '+' and '-' map to 62 and both '/' and '_'
            // to 63, so the standard and URL-safe alphabets decode alike. Any other character,
            // including '=' before the trimmed tail, returns null.
            if (c >= 'A' && c <= 'Z') {
                bits = c - 65;
            } else if (c >= 'a' && c <= 'z') {
                bits = c - 71;
            } else if (c >= '0' && c <= '9') {
                bits = c + 4;
            } else if (c == '+' || c == '-') {
                bits = 62;
            } else if (c == '/' || c == '_') {
                bits = 63;
            } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                continue;
            } else {
                return null;
            }

            // Each group of four characters fills 24 bits of word and is written as three bytes,
            // high byte first; older bits shifted above bit 24 are dropped by the byte casts.
            word = bits | word << 6;
            inCount++;
            if (inCount % 4 == 0) {
                out[outCount++] = (byte) (word >> 16);
                out[outCount++] = (byte) (word >> 8);
                out[outCount++] = (byte) word;
            }
        }

        // One leftover character holds only 6 bits, too few for a byte, so the input is rejected.
        // Two leftover characters (12 bits) give one byte, and three (18 bits) are shifted up to
        // 24 bits and give two. Example: "TWE=" trims to T=19, W=22, E=4; word is 79236, shifted
        // 5071104, giving bytes 77 and 97.
        int lastWordChars = inCount % 4;
        if (lastWordChars == 1) {
            return null;
        } else if (lastWordChars == 2) {
            out[outCount++] = (byte) (word << 12 >> 16);
        } else if (lastWordChars == 3) {
            int shifted = word << 6;
            out[outCount++] = (byte) (shifted >> 16);
            out[outCount++] = (byte) (shifted >> 8);
        }

        // Trims the buffer when whitespace made the estimate larger than the bytes written.
        if (outCount != outSize) {
            out = Arrays.copyOf(out, outCount);
        }
        return new l71(out);
    }

    public static l71 decodeHex(String hex) {
        // An odd length throws IllegalArgumentException before any character is read.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: ".concat(hex).toString());
        }

        int size = hex.length() / 2;
        byte[] byteArray = new byte[size];

        for (int i = 0; i < size; i++) {
            int index = i * 2;
            int charValue1 = es2.B(hex.charAt(index));
            int charValue2 = es2.B(hex.charAt(index + 1));

            // The first character's value from es2.B becomes the high four bits and the second is
            // added as the low part.
            byteArray[i] = (byte) ((charValue1 << 4) + charValue2);
        }

        return new l71(byteArray);
    }

    public static l71 encodeUtf8(String encoded) {
        // Encodes with charset lf1.a and stores the source string in field c of the result next to
        // the bytes.
        byte[] encodedBytes = encoded.getBytes(lf1.a);
        l71 encoded2 = new l71(encodedBytes);
        encoded2.c = encoded;
        return encoded2;
    }

    /**
     * Joins prefix and each name with a dot; the LinkedHashSet keeps first-seen order and drops
     * duplicates.
     */
    public static LinkedHashSet qualifiedNames(String prefix, String... names) {
        LinkedHashSet result = new LinkedHashSet();
        for (String str : names) {
            result.add(prefix + "." + str);
        }
        return result;
    }

    /**
     * Example: "String" with member "length" gives "java/lang/String.length". javaUtilNames works
     * the same with the java/util/ prefix.
     */
    public static LinkedHashSet javaLangNames(String simpleName, String... members) {
        return qualifiedNames("java/lang/".concat(simpleName), Arrays.copyOf(members, members.length));
    }

    public static LinkedHashSet javaUtilNames(String simpleName, String... members) {
        return qualifiedNames("java/util/".concat(simpleName), Arrays.copyOf(members, members.length));
    }

    /**
     * Copies the whole array, from 0 to its length, after the checks in ds.A and vz8.r, so the l71
     * never shares the caller's array.
     */
    public static l71 copyBytes(byte[] byteStrings) {
        int byteStringOffset = 0;
        int byteStringSize = byteStrings.length;
        ds.A(byteStrings.length, 0, byteStringSize);
        vz8.r(byteStringSize, byteStrings.length);
        byte[] copy = Arrays.copyOfRange(byteStrings, byteStringOffset, 0 + byteStringSize);
        return new l71(copy);
    }
}
