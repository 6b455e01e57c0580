/*
 * Static helpers for bit-flag tests, whitespace and case-insensitive character comparison,
 * positive pixel checks, and closing a resource without losing an earlier failure, plus an
 * abstract base whose subclasses supply a key match and a state value. The helpers share no state
 * and need no call order. The public arrays are final references, but their contents stay writable
 * by any caller.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;

import android.content.Context;
import android.graphics.text.LineBreakConfig;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.braze.support.StringUtils;
import com.spotify.s4p.blockedusersrepository.model.BlockedUserInfo;

import fm.anchor.android.R;

import java.io.Closeable;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

public abstract class CommentsComposables {

    public static final boolean[] flags = new boolean[3];

    /**
     * True only when every bit of i2 is set in i: i=0b1011 with i2=0b0011 gives 0b0011, so true.
     * When i2 is zero the result is always true.
     */
    public static final boolean hasFlags(int i, int i2) {
        return (i & i2) == i2;
    }

    /**
     * Covers both checks because no-break space is a Unicode space character but not Java
     * whitespace.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * T is erased, so the cast does nothing at runtime, and a checked exception can be thrown
     * without a throws clause. The RuntimeException return type lets callers write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final boolean charEqualsIgnoreCase(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        // The lowercase comparison of the uppercased forms catches characters whose uppercase
        // mappings differ but whose lowercase forms match.
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static final Class[] serializableTypes = {Serializable.class, Parcelable.class, String.class,
            SparseArray.class, Binder.class, Size.class, SizeF.class};

    /**
     * Zero is rejected as well as negatives.
     */
    public static final void requirePositivePx(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    /**
     * Default hook that does nothing; subclasses may override it.
     */
    public void onAttach(Object obj) {
    }

    public abstract boolean matchesKey(Object obj);

    public abstract Object getState();

    /**
     * Does nothing when closeable is null. With no cause, an exception from close(), checked or
     * not, propagates. With a cause, a close() failure is added to cause as suppressed and is
     * not rethrown here. Anything thrown in the outer block, including from addSuppressed, is
     * rethrown unchanged.
     */
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable closeException) {
                    kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns, so this throw only satisfies the compiler. The
            // original exception object escapes unchanged, checked or not.
            throw rethrowUnchecked(thrown);
        }
    }
}
