/*
 * Defines a type whose instances carry a single integer tag, fixed at construction, plus a fixed
 * set of shared instances created during class loading for particular tag values. It also holds
 * Compose BiasAlignment constants for the corners, edges and center of the -1 to 1 bias range. It
 * has a static, reassignable slot for one instance and a helper that throws any Throwable without
 * a checked-exception declaration.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.util.JsonReader;
import android.view.Display;
import android.view.DisplayCutout;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.spotify.mobius.Effects;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.Next;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import androidx.compose.ui.BiasAlignment;
import kotlin.NoWhenBranchMatchedException;

public final class ComponentDispatcher implements ConfigMarker2 {
    // Init, Curve, Transformer3, JsonObjectParser, EventCallback, ActivityBoundsSource, InstallerNameProvider, EquivalenceCheck,
    // DependencyFactory and ResetPolicy come back with their members, which stand in ComponentDispatcherRest.java.
    public final int kind;
    /**
     * Starts as null and can be reassigned at any time; it is a single slot shared by all code
     * that uses this class.
     */
    public static ComponentDispatcher instance;
    // Compose's Alignment constants (BiasAlignment and its Vertical/Horizontal forms), merged into this class.
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    /**
     * Single vertical bias on the same scale: with 20 units of content in 60 of space, BIAS_END
     * gives an offset of 20 * 2 = 40 and BIAS_START gives 0.
     */
    public static final BiasAlignment.Vertical BIAS_START = new BiasAlignment.Vertical(-1.0f);
    public static final BiasAlignment.Vertical BIAS_CENTER = new BiasAlignment.Vertical(0.0f);
    public static final BiasAlignment.Vertical BIAS_END = new BiasAlignment.Vertical(1.0f);
    /**
     * Single horizontal bias, mirrored in right-to-left layouts, so WEIGHT_MIN sits at the left
     * edge in left-to-right text and at the right edge otherwise.
     */
    public static final BiasAlignment.Horizontal WEIGHT_MIN = new BiasAlignment.Horizontal(-1.0f);
    public static final BiasAlignment.Horizontal WEIGHT_ZERO = new BiasAlignment.Horizontal(0.0f);
    public static final BiasAlignment.Horizontal WEIGHT_MAX = new BiasAlignment.Horizontal(1.0f);

    /**
     * Built during class initialization, after the alignment constants above, in the order
     * written; the shared instances cover tags 2–6, 8–12 and 14–29.
     */
    public static final ComponentDispatcher TYPE_2 = new ComponentDispatcher(2);
    public static final ComponentDispatcher TYPE_3 = new ComponentDispatcher(3);
    public static final ComponentDispatcher TYPE_4 = new ComponentDispatcher(4);
    public static final ComponentDispatcher TYPE_5 = new ComponentDispatcher(5);
    public static final ComponentDispatcher TYPE_6 = new ComponentDispatcher(6);
    public static final ComponentDispatcher TYPE_8 = new ComponentDispatcher(8);
    public static final ComponentDispatcher TYPE_9 = new ComponentDispatcher(9);
    public static final ComponentDispatcher TYPE_10 = new ComponentDispatcher(10);
    public static final ComponentDispatcher TYPE_11 = new ComponentDispatcher(11);
    public static final ComponentDispatcher TYPE_12 = new ComponentDispatcher(12);
    public static final ComponentDispatcher TYPE_14 = new ComponentDispatcher(14);
    public static final ComponentDispatcher TYPE_15 = new ComponentDispatcher(15);
    public static final ComponentDispatcher TYPE_16 = new ComponentDispatcher(16);
    public static final ComponentDispatcher TYPE_17 = new ComponentDispatcher(17);
    public static final ComponentDispatcher TYPE_18 = new ComponentDispatcher(18);
    public static final ComponentDispatcher TYPE_19 = new ComponentDispatcher(19);
    public static final ComponentDispatcher TYPE_20 = new ComponentDispatcher(20);
    public static final ComponentDispatcher TYPE_21 = new ComponentDispatcher(21);
    public static final ComponentDispatcher TYPE_22 = new ComponentDispatcher(22);
    public static final ComponentDispatcher TYPE_23 = new ComponentDispatcher(23);
    public static final ComponentDispatcher TYPE_24 = new ComponentDispatcher(24);
    public static final ComponentDispatcher TYPE_25 = new ComponentDispatcher(25);
    public static final ComponentDispatcher TYPE_26 = new ComponentDispatcher(26);
    public static final ComponentDispatcher TYPE_27 = new ComponentDispatcher(27);
    public static final ComponentDispatcher TYPE_28 = new ComponentDispatcher(28);
    public static final ComponentDispatcher TYPE_29 = new ComponentDispatcher(29);

    /**
     * Accepts any int without a range check, including values that have no shared instance.
     */
    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is and checked exceptions
     * escape undeclared. The method never returns; its RuntimeException result type lets a caller
     * write throw rethrow(e) so the compiler treats that path as ending. Passing null throws
     * NullPointerException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable run) throws T {
        throw (T) run;
    }

}
