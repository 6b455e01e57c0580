/*
 * Static helpers used across the app. A shared lock serializes log-message formatting, which turns
 * a throwable's cause chain into either a short no-network note or an indented stack trace. Byte
 * readers decode little-endian ints and longs. Collection-to-array copies follow the
 * Collection.toArray contracts and cope with collections whose size changes during iteration. A
 * varargs builder packs key/value pairs into an Android Bundle according to each value's runtime
 * type.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function0;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;
import android.view.KeyEvent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.eventsender.droppedevents.DroppedCounts;
import com.spotify.s4p.analyticsadsrepository.model.Points;

import fm.anchor.android.R;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

public abstract class SharedHelpers {

    /**
     * Shared zero-length result that toObjectArray returns for empty collections, so no new array
     * is allocated each time.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Monitor taken by the logging helpers and by formatLogMessage's cause walk; formatLogMessage
     * takes it again while a caller already holds it, which works because Java monitors are
     * reentrant.
     */
    public static final Object LOCK = new Object();

    public static void logInfo(String message) {
        synchronized (LOCK) {
            formatLogMessage(message, null);
        }
    }

    /**
     * The byte at offset is least significant and each byte is masked with 0xFF to stop sign
     * extension; bytes 01 02 03 04 give 0x04030201. Needs offset + 3 inside the array, else
     * ArrayIndexOutOfBoundsException.
     */
    public static int readLittleEndianInt(byte[] bytes, int offset) {
        int i = bytes[offset] & 0xFF;
        int i2 = bytes[offset + 1] & 0xFF;
        int i3 = bytes[offset + 2] & 0xFF;
        int i4 = bytes[offset + 3] & 0xFF;
        return (i2 << 8) | i | (i3 << 16) | (i4 << 24);
    }

    public static long readLittleEndianLong(byte[] bytes, int offset) {
        // Each masked byte is widened to long before shifting; an int shifted by 32 or more would
        // have its shift distance taken mod 32 and land in the low bits instead.
        long i = bytes[offset] & 0xFF;
        long i2 = bytes[offset + 1] & 0xFF;
        long i3 = bytes[offset + 2] & 0xFF;
        long i4 = bytes[offset + 3] & 0xFF;
        long i5 = bytes[offset + 4] & 0xFF;
        long i6 = bytes[offset + 5] & 0xFF;
        long i7 = bytes[offset + 6] & 0xFF;
        long i8 = bytes[offset + 7] & 0xFF;
        return (i8 << 56) | i | (i2 << 8) | (i3 << 16) | (i4 << 24) | (i5 << 32) | (i6 << 40) | (i7 << 48);
    }

    public static void logErrorMessage(String tag, String message) {
        synchronized (LOCK) {
            // With a null throwable formatLogMessage returns the message unchanged, so the tag and
            // raw message go to Log.e.
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    public static void logErrorWithCause(String tag, String message, Throwable t) {
        synchronized (LOCK) {
            // The cause's stack trace, or the short no-network note, is appended under the message
            // before writing at error priority.
            Log.e(tag, formatLogMessage(message, t));
        }
    }

    public static final int getEventType(KeyEvent event) {
        // ACTION_DOWN maps to 2, ACTION_UP to 1, and any other action, such as ACTION_MULTIPLE, to
        // 0.
        int action = event.getAction();
        if (action != KeyEvent.ACTION_DOWN) {
            if (action != KeyEvent.ACTION_UP) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    public static void logWarn(String message) {
        synchronized (LOCK) {
            formatLogMessage(message, null);
        }
    }

    public static int hashBoolean(boolean value) {
        // 1231 and 1237 are the values Boolean.hashCode uses, so these hashes agree with boxed
        // Booleans.
        return value ? 1231 : 1237;
    }

    public static int booleanHash(boolean value) {
        return value ? 1231 : 1237;
    }

    public static final Object[] toObjectArray(Collection collection) {
        // The array is sized from size(), but the iterator decides the final length: it is trimmed
        // if fewer elements arrive and grown by about 1.5x if more arrive. With size 4 and six
        // elements, the array grows to (4*3+1)>>>1 = 6 after the fourth element and is returned
        // full after the sixth.
        int size = collection.size();
        if (size == 0) {
            return EMPTY_ARRAY;
        }

        Iterator<?> iterator = collection.iterator();
        // Covers a collection that reported a nonzero size but whose iterator is already
        // exhausted.
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY;
        }

        Object[] elements = new Object[size];
        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            elements[index] = iterator.next();

            if (nextIndex >= elements.length) {
                if (!iterator.hasNext()) {
                    return elements;
                }
                // The unsigned shift keeps the 1.5x value right until 3n+1 passes 2^32. Past that
                // it wraps below nextIndex and the guard caps capacity at 2147483645, throwing
                // OutOfMemoryError once nextIndex already reaches that cap.
                int newCapacity = ((nextIndex * 3) + 1) >>> 1;
                if (newCapacity <= nextIndex) {
                    if (nextIndex < 2147483645) {
                        newCapacity = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                elements = Arrays.copyOf(elements, newCapacity);
            } else if (!iterator.hasNext()) {
                // Fewer elements than size() arrived, so only the filled prefix is returned.
                return Arrays.copyOf(elements, nextIndex);
            }

            index = nextIndex;
        }
    }

    public static final Object[] toTypedArray(Collection collection, Object[] typedArray) {
        // Follows the Collection.toArray(T[]) contract: the caller's array is filled if it is
        // large enough, otherwise a new array of the same component type is made. When the
        // caller's array is longer than the data, the slot after the last element is set to null.
        int size = collection.size();
        Object[] result = typedArray;

        if (size == 0) {
            if (typedArray.length > 0) {
                // On an empty collection the given array is returned with slot 0 cleared, if it
                // has one.
                typedArray[0] = null; // null-terminate
            }
            return typedArray;
        }

        Iterator<?> iterator = collection.iterator();
        if (!iterator.hasNext()) {
            if (typedArray.length > 0) {
                typedArray[0] = null; // null-terminate
            }
            return typedArray;
        }

        if (size <= typedArray.length) {
            result = typedArray;
        } else {
            // Reflection keeps the runtime component type, so callers can cast the result to, for
            // example, String[].
            result = (Object[]) Array.newInstance(typedArray.getClass().getComponentType(), size);
        }

        int index = 0;
        while (true) {
            int nextIndex = index + 1;
            result[index] = iterator.next();

            if (nextIndex >= result.length) {
                if (!iterator.hasNext()) {
                    return result;
                }

                // Grow array
                int newCapacity = ((nextIndex * 3) + 1) >>> 1;
                if (newCapacity <= nextIndex) {
                    if (nextIndex < 2147483645) {
                        newCapacity = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                // After growing, result is no longer the caller's array, so a later early end
                // takes the trimming copy below.
                result = Arrays.copyOf(result, newCapacity);
            } else if (!iterator.hasNext()) {
                // nextIndex is below result.length in this branch, so the null terminator always
                // lands in bounds; a freshly made array is trimmed instead of terminated.
                if (result == typedArray) {
                    typedArray[nextIndex] = null; // null-terminate
                    return typedArray;
                } else {
                    return Arrays.copyOf(result, nextIndex);
                }
            }

            index = nextIndex;
        }
    }

    public static void logDebug(String message) {
        synchronized (LOCK) {
            formatLogMessage(message, null);
        }
    }

    public static void logDebugWithCause(String message, Throwable throwable) {
        synchronized (LOCK) {
            formatLogMessage(message, throwable);
        }
    }

    public static String formatLogMessage(String message, Throwable throwable) {
        // With no throwable, output stays null and the message is returned unchanged.
        Object output = null;

        if (throwable != null) {
            synchronized (LOCK) {
                Throwable current = throwable;
                // The whole cause chain is searched, so an UnknownHostException nested at any
                // depth replaces the full trace with the short note.
                while (current != null) {
                    if (current instanceof UnknownHostException) {
                        output = "UnknownHostException (no network)";
                        break;
                    }
                    current = current.getCause();
                }

                if (output == null) {
                    // The trace is taken from the outer throwable, not the matching cause, and
                    // tabs become four spaces.
                    String trace = Log.getStackTraceString(throwable).trim();
                    output = trace.replace("\t", "    "); // replace tabs with 4 spaces
                }
            }
        }

        // TextUtils.isEmpty is true for null, so both a missing throwable and a blank trace fall
        // through to the bare message.
        if (!TextUtils.isEmpty((CharSequence) output)) {
            StringBuilder sb = new StringBuilder(StringBuilders.start(message, "\n  "));
            // Every line of the trace is indented two spaces under the message, and the result
            // ends with a newline.
            sb.append(((String) output).replace("\n", "\n  "));
            sb.append('\n');
            return sb.toString();
        }

        return message;
    }

    public static final Bundle newEmptyBundle() {
        return new Bundle(0);
    }

    /**
     * Keys are cast to String, so a non-String key throws ClassCastException, and a repeated key
     * keeps only its last value. The order of checks matters. Bundle and CharSequence come before
     * Parcelable because Bundle is Parcelable. Primitive arrays come before Object[]. Object[]
     * comes before Serializable because arrays are Serializable. Serializable comes before
     * IBinder, Size and SizeF, so a value implementing both goes through putSerializable.
     */
    public static final Bundle toBundle(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);

        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();

            if (value == null) {
                // A null value still creates the key, stored as a null String.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                // The choice rests on the array's component type, not its contents: String[] goes
                // to putStringArray because String is tested before CharSequence and Serializable.
                // An Object[] holding only strings has component Object and reaches the exception.
                Class<?> elementType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(elementType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(elementType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(elementType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(elementType)) {
                    // An array whose component type is only Serializable is stored whole as one
                    // serializable value.
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    throw new IllegalArgumentException(
                            "Illegal value array type " + elementType.getCanonicalName() + " for key \"" + key + "\""
                    );
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                // Any type not matched above is rejected, naming both the value's class and the
                // key.
                throw new IllegalArgumentException(
                        "Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\""
                );
            }
        }

        return bundle;
    }
}
