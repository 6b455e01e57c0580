/*
 * Holds independent static helpers that share no state and need no call order. They cover counting
 * an int's significant bits, checking the Android API level, a null guard that throws, binary
 * search over a sorted long array, a call to IdentityBffApi.getWrappedShows with fixed and
 * substituted arguments, and flattening message groups into index-labelled strings.
 */
package app.core;

import anchor.api.model.poll.Poll.PollType;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.media3.common.ParserException;

import com.spotify.s4p.identity.identity.impl.IdentityBffApi;
import com.spotify.s4p.pollrepository.model.EpisodeDetails;
import com.spotify.s4p.pollrepository.model.PollDetailsResponse;
import com.spotify.s4p.pollrepository.model.PollMetadata;
import com.spotify.s4p.pollrepository.model.PollOption;

import fm.anchor.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public abstract class AppHelpers3 {

    /**
     * Shifts right until the value reaches zero, so 5 (binary 101) gives 3; zero and negative
     * inputs skip the loop and give 0.
     */
    public static int bitLength(int i) {
        int bits = 0;
        while (i > 0) {
            bits++;
            i >>>= 1;
        }
        return bits;
    }

    public static boolean isApiLevelO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Returns normally for any non-null value; the exception message is "null not expected: "
     * followed by str.
     */
    public static final void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException("null not expected: ".concat(str));
        }
    }

    // Returns the index of j, or -(insertion point + 1) when it is absent.
    public static final int binarySearchLongs(long[] jArr, long j) {
        int i = 0;
        // The array must be sorted ascending; with duplicate values any matching index may be
        // returned.
        int length = jArr.length - 1;
        while (i <= length) {
            // An unsigned shift keeps the midpoint correct even if i + length overflows int.
            int i2 = (i + length) >>> 1;
            long j2 = jArr[i2];
            if (j > j2) {
                i = i2 + 1;
            } else if (j < j2) {
                length = i2 - 1;
            } else {
                return i2;
            }
        }
        // Searching 4 in {1, 3, 5}: mid 1 moves i to 2, mid 2 moves length to 1, the loop ends and
        // -3 is returned.
        return -(i + 1);
    }

    public static Object fetchWrappedShows$default(IdentityBffApi api, int i, String str, String str2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation,
            int mask) {
        // The second argument is always 10; mask bit 4 replaces str and bit 8 replaces str2 with
        // an empty string.
        return api.getWrappedShows(i, 10, (mask & 4) != 0 ? "" : str, (mask & 8) != 0 ? "" : str2, continuation);
    }

    /**
     * Groups [a, b] and [c] give "[0] a", "[0] b", "[1] c"; a group with no segment names adds
     * nothing, and each element must be a MessageGroup.
     */
    public static final ArrayList flattenWithIndex(List list) {
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // The index would turn negative only after int overflow. That case is routed to
            // CollectionsKt.throwIndexOverflow and never returns normally.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Iterator iterator = ((Iterable) ((MessageGroup) obj).segmentNames()).iterator();
            while (iterator.hasNext()) {
                arrayList.add("[" + i + "] " + (String) iterator.next());
            }
            i = i2;
        }
        return arrayList;
    }
}
