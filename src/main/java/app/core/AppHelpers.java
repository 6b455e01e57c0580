/*
 * Gathers unrelated static helpers that callers use directly, with no call order between them. The
 * JSON error builders all pass through jsonTokenError and shorten the input text with
 * ellipsizeAround. validateUtf8 scans bytes and hands a cut-off trailing sequence to
 * decodeUtf8Partial, which packs the bytes seen so far into one int. The other helpers wrap
 * Compose scrolling, Android attribute lookup, float packing and layout suppression, and the
 * layout helper keeps one mutable static flag.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsProperties;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.spotify.s4p.clipsoptions.api.models.Clip;
import com.spotify.s4p.clipsoptions.api.models.Episode;
import com.spotify.s4p.identity.models.WrappedShow;
import com.spotify.s4p.navigation.androidnavigation.DeeplinkPathNotImplementedException;
import com.spotify.s4p.navigation.androidnavigation.UnknownUriException;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds only static members and one static flag; nothing here reads instance state.
 */
public abstract class AppHelpers {
    /**
     * Shared by every caller; it starts true and goes false for good after the first
     * NoSuchMethodError on an older platform.
     */
    public static boolean suppressLayoutSupported = true;

    /**
     * Adds the input text, cut down to about 60 characters around offset i when it is long,
     * beneath the message.
     */
    public static final JsonDecodingException jsonInputError(int i, String message, CharSequence input) {
        return jsonTokenError(i, message + "\nJSON input: " + ellipsizeAround(input, i));
    }

    public static final JsonDecodingException jsonTokenError(int i, String message) {
        // A negative offset, as the special-value decoding error passes with -1, leaves the
        // message without the offset prefix.
        if (i >= 0) {
            message = "Unexpected JSON token at offset " + i + ": " + message;
        }
        return new JsonDecodingException(message);
    }

    public static final JsonDecodingException specialFloatingPointDecodingError(Number number, String key, String output) {
        return jsonTokenError(-1, "Unexpected special floating-point value " + number + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + ellipsizeAround(output, -1));
    }

    public static final JsonEncodingException specialFloatingPointEncodingError(Number value, String output) {
        return new JsonEncodingException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + ellipsizeAround(output, -1));
    }

    /**
     * The unchecked cast lets a checked exception escape without a throws clause, because T is
     * inferred as an unchecked type at the call site; the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState scrollState, int defaults) {
        // Scrolling is always enabled and the default fling behaviour is used; bit 2 of defaults
        // turns on reverse scrolling.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, scrollState, true, null, (defaults & 2) != 0);
    }

    /**
     * first goes into the high 32 bits and second into the low 32, as raw float bits. Example:
     * packFloats(1f, 2f) is 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        // The low half is masked because widening a negative int to long would fill the high 32
        // bits with ones and overwrite the first value.
        return Float.floatToRawIntBits(second) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(first) << 32);
    }

    /**
     * Unpacks both floats, divides each by 2 and repacks them in the same order, so packFloats(1f,
     * 2f) becomes packFloats(0.5f, 1f).
     */
    public static final long halveFloatPair(long pair) {
        float second = Float.intBitsToFloat((int) pair) / 2.0f;
        return (Float.floatToRawIntBits(second) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pair >> 32)) / 2.0f) << 32);
    }

    public static int hashBoolean(boolean b) {
        // These are the values Boolean.hashCode returns for true and false.
        return b ? 1231 : 1237;
    }

    public static boolean isFirebaseMessageIntent(Intent intent) {
        // A null intent or the direct-boot receive action gives false; any other intent needs an
        // extras string equal to "1".
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) {
            BaseBundle extras = intent.getExtras();
            if (extras == null) {
                return false;
            }
            return "1".equals(extras.getString("google.c.a.e"));
        }
        return false;
    }

    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet src, int[] attrs) {
        // Without a theme the attributes resolve against resources alone, so theme references stay
        // unresolved; with one, no default style attribute or resource is used.
        return theme == null ? resources.obtainAttributes(src, attrs) : theme.obtainStyledAttributes(src, attrs, 0, 0);
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        // Only attributes in the Android resource namespace count; an unset attribute reads as
        // null.
        String namespace = "http://schemas.android.com/apk/res/android";
        return parser.getAttributeValue(namespace, attrName) != null;
    }

    /**
     * Packs the lead byte at i - 1 and up to two bytes after it into the int that validateUtf8
     * returns for a cut-off sequence, or -1 if the bytes are already malformed. Lead bytes above
     * -12 (0xF4) cannot start valid UTF-8; continuation bytes must be -65 (0xBF) or less.
     */
    public static int decodeUtf8Partial(byte[] bArr, int i, int i2) {
        byte first = bArr[i - 1];
        int remaining = i2 - i;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte second = bArr[i];
                byte third = bArr[i + 1];
                if (first <= -12 && second <= -65 && third <= -65) {
                    // The bytes are sign-extended before the XOR, so each shifted byte also flips
                    // the bits above it; the mix is an opaque state value, not a code point.
                    return third << 16 ^ (second << 8 ^ first);
                }
                return -1;
            }
            return decodeTwoBytes(first, bArr[i]);
        }
        if (first > -12) {
            return -1;
        }
        return first;
    }

    public static int decodeTwoBytes(int b1, int b2) {
        if (b1 <= -12) {
            if (b2 <= -65) {
                return b1 ^ (b2 << 8);
            }
            return -1;
        }
        return -1;
    }

    /**
     * Returns 0 when bytes index to limit are complete, valid UTF-8, -1 when they are malformed,
     * and otherwise a packed state for a sequence cut off at limit.
     */
    public static int validateUtf8(byte[] bArr, int index, int limit) {
        // Skips a leading run of ASCII bytes, which are non-negative as signed bytes.
        while (index < limit && bArr[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bArr[index];
            if (lead < 0) {
                // Leads from -64 to -33 (0xC0 to 0xDF) start two-byte sequences; -64 and -63 are
                // rejected below because they would encode overlong values.
                if (lead < -32) {
                    if (next >= limit) {
                        return lead;
                    }
                    if (lead >= -62) {
                        index += 2;
                        if (bArr[next] <= -65) {
                            continue;
                        }
                    }
                } else if (lead < -16) {
                    if (next >= limit - 1) {
                        return decodeUtf8Partial(bArr, next, limit);
                    }
                    int third = index + 2;
                    byte second = bArr[next];
                    // After 0xE0 the second byte must be at least 0xA0, which rejects overlong
                    // forms; after 0xED it must be below 0xA0, which rejects surrogate code
                    // points.
                    if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                        index += 3;
                        if (bArr[third] <= -65) {
                            continue;
                        }
                    }
                } else {
                    // Fewer than three bytes after a four-byte lead means the sequence is cut off.
                    if (next >= limit - 2) {
                        return decodeUtf8Partial(bArr, next, limit);
                    }
                    int third = index + 2;
                    int second = bArr[next];
                    if (second <= -65) {
                        second += 112;
                        // Adding 112 and the shifted lead leaves zero in the top two bits only
                        // when lead and second byte give a code point from U+10000 to U+10FFFF.
                        if (second + (lead << 28) >> 30 == 0) {
                            int fourth = index + 3;
                            if (bArr[third] <= -65) {
                                index += 4;
                                if (bArr[fourth] <= -65) {
                                    continue;
                                }
                            }
                        }
                    }
                }
                // Reached when any check fails in the two-, three- or four-byte branches.
                return -1;
            }
            index = next;
        }
        return 0;
    }

    public static void suppressLayoutCompat(ViewGroup viewGroup, boolean suppress) {
        // From Android Q the method is public; on older releases it may be missing, so the call is
        // tried once and the shared flag stops further attempts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewGroup.suppressLayout(suppress);
        } else if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    public static final String unsaveableValueMessage(Object value) {
        return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    public static Modifier horizontalScroll(Modifier modifier, ScrollState scrollState, int defaults) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, scrollState, true, null, (defaults & 2) != 0);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Inputs under 200 characters come back unchanged. With a position, up to 30 characters on
     * each side are kept and ".....” marks each cut end: length 500 with pos 100 gives "....."
     * plus characters 70 to 129 plus ".....". With pos -1 only the last 60 characters stay, after
     * a "....." prefix.
     */
    public static final CharSequence ellipsizeAround(CharSequence input, int pos) {
        if (input.length() < 200) {
            return input;
        }
        if (pos != -1) {
            int max = pos - 30;
            int iMin = pos + 30;
            // No leading marker appears when the window starts at or before the first character.
            String str = max <= 0 ? "" : ".....";
            String str2 = iMin >= input.length() ? "" : ".....";
            StringBuilder sb = new StringBuilder(str);
            if (max < 0) {
                max = 0;
            }
            // Clamped so a position near the end does not index past the input.
            int iMin2 = Math.min(input.length(), iMin);
            StringBuilder sb2 = sb.append(input.subSequence(max, iMin2).toString());
            sb2.append(str2);
            return sb2.toString();
        }
        int length = input.length() - 60;
        return length <= 0 ? input : "....." + input.subSequence(length, input.length()).toString();
    }

    /**
     * The scroll state its callers remember for a column that starts at the top: Compose's
     * rememberScrollState with its default initial value 0.
     */
    public static androidx.compose.foundation.ScrollState rememberEmptyScrollState(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * The lifecycle's own coroutine scope (created on first use and cancelled when the lifecycle is
     * destroyed), as MainActivity reads it.
     */
    public static androidx.lifecycle.LifecycleCoroutineScope getOrCreateScope(androidx.lifecycle.Lifecycle lifecycle) {
        return androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle);
    }
}
