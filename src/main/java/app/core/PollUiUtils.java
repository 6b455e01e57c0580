/*
 * Static helpers with no shared fields and no required call order. They hash a long into an int,
 * switch a window between fitting inside the system bars and drawing behind them across Android
 * versions, rearrange bits in three-bit groups, make sure a declared app component is enabled,
 * chain Compose modifiers, build comma-separated placeholder lists, compute a triangle's area from
 * packed coordinates, and narrow a long to a byte after a range check.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.CombinedModifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;

import fm.anchor.android.R;

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.KotlinNullPointerException;
import kotlin.NoWhenBranchMatchedException;

public abstract class PollUiUtils {

    public static int hashLong(final long value) {
        // Folds the high 32 bits onto the low 32 with XOR, so 0x1_00000002 hashes to 1 ^ 2 = 3.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Helper to call {@link Window#setDecorFitsSystemWindows(boolean)} on Android versions that
     * contain it, and applies fallback implementations on older versions.
     */
    public static void setEdgeToEdge(final Window window, final boolean decorFitsSystemWindows) {
        // On the newest levels only the platform call is made and no visibility flags are touched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // LAYOUT_STABLE is cleared when the decor should fit the bars and set otherwise,
            // before the platform call.
            systemUiVisibility =
                    decorFitsSystemWindows ? systemUiVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            : systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(systemUiVisibility);
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            // Levels below R lack setDecorFitsSystemWindows, so three layout flags are cleared
            // together to fit the bars or set together to draw behind them.
            final View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility =
                    decorFitsSystemWindows ?
                            systemUiVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN :
                            systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    public static final int interleaveBits(final int value) {
        // Masks split each three-bit group into bit 0, bit 1 (lowBits) and bit 2 (highBits). The
        // new bit 1 is bit1 OR bit2, the new bit 2 is bit1 AND bit2, and bit 0 stays. So 4 (100)
        // becomes 2 (010), and 6 (110) stays 6.
        final int lowBits = 0x12492492 & value;
        final int highBits = 0x24924924 & value;
        return value & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    public static void ensureComponentEnabled(
            final PackageManager pm, final ComponentName cn) {
        final int enabledSettings = pm.getComponentEnabledSetting(cn);
        switch (enabledSettings) {
            // An explicit enabled state means there is nothing to change.
            case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
                return;
            // An explicit disabled state skips the lookup and goes straight to enabling.
            case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
                break;
            default:
                final String pkg = cn.getPackageName();
                final String cls = cn.getClassName();
                try {
                    final PackageInfo pi = pm.getPackageInfo(pkg,
                            PackageManager.GET_SERVICES | PackageManager.GET_DISABLED_COMPONENTS);
                    final List<ComponentInfo> clsList = new ArrayList<>();
                    // Arrays that were not filled come back null and are skipped.
                    final ComponentInfo[][] arrays = {pi.activities, pi.services, pi.providers};
                    for (final ComponentInfo[] arr : arrays) {
                        if (arr != null) {
                            Collections.addAll(clsList, arr);
                        }
                    }
                    for (final ComponentInfo ci : clsList) {
                        // The first component whose name matches decides the case. If it is
                        // enabled the method returns. If not, the inner break leaves only the
                        // loop, and the break below leads to enabling.
                        if (ci.name.equals(cls)) {
                            if (ci.isEnabled()) {
                                return;
                            } else {
                                break;
                            }
                        }
                    }
                } catch (final PackageManager.NameNotFoundException ignored) {
                }
                // A failed lookup, an unknown package or no matching name also ends here, so the
                // component is enabled.
                break;
        }
        // DONT_KILL_APP keeps the app's process running while its component state changes.
        pm.setComponentEnabledSetting(cn,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
        );
    }

    public static Modifier chainModifier(
            final Modifier modifier,
            final Modifier other) {
        // Only other is checked: a Modifier there returns modifier with no wrapper, while a
        // Modifier as modifier is still chained.
        return other == Modifier.Companion ?
                modifier :
                new CombinedModifier(modifier, other);
    }

    public static final void appendPlaceholders(final int n, final StringBuilder sb) {
        // With n = 3 this gives "?,?,?". A value of n at or below zero appends nothing.
        for (int i = 0; i < n; ++i) {
            sb.append("?");
            if (i < n - 1) {
                sb.append(",");
            }
        }
    }

    public static float computeTriangleArea(final float[] array) {
        // Fewer than six values give area 0. Values past the sixth are ignored.
        if (array.length < 6) {
            return 0.0f;
        }
        final float x0 = array[0];
        final float y0 = array[1];
        final float x1 = array[2];
        final float y1 = array[3];
        final float x2 = array[4];
        final float y2 = array[5];
        // Shoelace formula. For (0,0), (4,0), (0,3) only x1*y2 = 12 is nonzero, so the result is
        // 6.
        final float n2 = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
        // Vertex order decides the sign, so the absolute value is returned.
        return n2 < 0.0f ? -n2 : n2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
    /**
     * Casts {@code value} to a {@code byte} after checking that it fits in the unsigned byte range.
     *
     * @param value the value to convert
     */
    public static byte checkedToByte(final long value) {
        // (value >> 8) == 0 holds only for 0 through 255. A negative value shifts to -1 and 256
        // shifts to 1, so both fail the check. Values from 128 to 255 wrap on the cast, so 200
        // becomes -56.
        UiUtils3.checkArgumentWithLong(
                (value >> Byte.SIZE) == 0, "out of range: %s", value);
        return (byte) value;
    }
}
