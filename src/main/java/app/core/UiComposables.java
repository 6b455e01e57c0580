/*
 * Static helpers for canvas Z ordering, boolean hashing, packing two floats into a long and
 * opening a URL in a browser, plus two abstract read methods that subclasses implement.
 * setCanvasZOrder uses the public Canvas API on Android 10 and later. On older releases it looks
 * up the barrier methods by reflection once and caches them in shared static fields, with
 * barriersResolved recording that the lookup has run. openInBrowser needs activityRef to be
 * assigned first.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import fm.anchor.android.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

import org.json.JSONObject;

public abstract class UiComposables {
    public static boolean isStoreEnabled;
    public static int lastCacheId;
    /**
     * Reflective handles set by setCanvasZOrder before Android 10; they stay null if the lookup
     * failed.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Becomes true after the first lookup attempt, whether or not it succeeded, so a failed lookup
     * is never retried.
     */
    public static boolean barriersResolved;
    public static WeakReference activityRef;
    /**
     * CIE XYZ coordinates of the D50 reference white, with Y normalized to 1.
     */
    public static final float[] d50XyzWhitePoint = {0.964212F, 1.0F, 0.825188F};
    public static final Object lock = new Object();

    /**
     * Enabling inserts a reorder barrier and disabling inserts an inorder barrier. Reflection
     * errors are swallowed, so if the lookup fails the canvas is left as it was.
     */
    public static void setCanvasZOrder(Canvas canvas, boolean enable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.Q) {
            if (enable) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        if (!barriersResolved) {
            try {
                if (sdk == Build.VERSION_CODES.P) {
                    // The barrier methods are hidden on API 28, so they are looked up through reflection on reflection.
                    Class[] lookupTypes = {String.class, new Class[0].getClass()};
                    Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", lookupTypes);
                    Object[] reorderArgs = {"insertReorderBarrier", new Class[0]};
                    UiComposables.insertReorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, reorderArgs);
                    Object[] inorderArgs = {"insertInorderBarrier", new Class[0]};
                    UiComposables.insertInorderBarrierMethod = (Method) getDeclaredMethod.invoke(Canvas.class, inorderArgs);
                } else {
                    // Below API 28 the methods can be looked up directly on Canvas.
                    UiComposables.insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier");
                    UiComposables.insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier");
                }
                // setAccessible lets the cached handles be invoked whatever their declared access.
                AccessibleObject reorderBarrier = UiComposables.insertReorderBarrierMethod;
                if (reorderBarrier != null) {
                    reorderBarrier.setAccessible(true);
                }
                AccessibleObject inorderBarrier = UiComposables.insertInorderBarrierMethod;
                if (inorderBarrier != null) {
                    inorderBarrier.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {}
            // This runs after the catch, so a failed lookup leaves null handles, and the null
            // checks below skip the call.
            barriersResolved = true;
        }
        try {
            if (enable) {
                Method reorderBarrier = UiComposables.insertReorderBarrierMethod;
                if (reorderBarrier != null) {
                    reorderBarrier.invoke(canvas);
                }
            }
            if (!enable) {
                Method inorderBarrier = UiComposables.insertInorderBarrierMethod;
                if (inorderBarrier != null) {
                    inorderBarrier.invoke(canvas);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {}
    }

    /**
     * Returns the same values as Boolean.hashCode: 1231 for true and 1237 for false.
     */
    public static int booleanHashCode(boolean z) {
        if (z) {
            return 1231;
        }
        return 1237;
    }

    /**
     * The first float's raw bits fill the high 32 bits and the second's fill the low 32 bits, so
     * (1.0f, 2.0f) gives 0x3F80000040000000. The mask is needed because a negative second value
     * such as -1.0f (0xBF800000) would otherwise sign-extend to 0xFFFFFFFFBF800000 and overwrite
     * the high half.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Does nothing if the referenced activity has been cleared, and throws if activityRef was
     * never assigned. The URL gets a redirect-mode query parameter and is sent to Chrome first. If
     * no browser handles the fallback either, its ActivityNotFoundException reaches the caller.
     */
    public static void openInBrowser(String url) {
        if (activityRef.get() != null) {
            Uri uri = Uri.parse(url).buildUpon().appendQueryParameter("$uri_redirect_mode", "2").build();
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NEW_TASK lets the browser open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");
            ((Activity) activityRef.get()).getPackageManager().queryIntentActivities(intent, 0);
            try {
                ((Activity) activityRef.get()).startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // Chrome is not installed; let the system pick a browser.
                intent.setPackage(null);
                ((Activity) activityRef.get()).startActivity(intent);
                return;
            }
        }
    }

    /**
     * Subclasses decide where the bytes come from and how len is handled.
     */
    public abstract byte[] readBytes(int len);

    /**
     * Subclasses define how off and len select the characters returned.
     */
    public abstract char[] readChars(int off, int len);
}
