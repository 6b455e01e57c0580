/*
 * Static helpers for several separate jobs: drawing graphics layers and outlines onto a canvas,
 * reading a ZIP central directory into a path-keyed entry map, unboxing values through reflection
 * for Kotlin callables, handling packed text ranges and pointer centroids, and composing episode,
 * divider, snack bar and editor screens. Packed longs recur throughout, with x, start or width in
 * the high 32 bits and y, end or height in the low 32. The ZIP path runs readZipFile to
 * readCentralEntry to readExtraFields and ends in buildEntryMap, while readLocalHeader reads
 * single entries on its own. The unboxing path runs unboxValue through getReturnType,
 * getJavaClassOrNull, getJavaClass and getUnboxMethod. Every composable follows the same
 * restart-group pattern: it gathers a dirty bit set, may skip, and registers a lambda that
 * re-enters it with the original changed bits.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import fm.anchor.android.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;

/**
 * CommonUtilsKt's members that need classes no file holds, moved here verbatim from CommonUtilsKt so that
 * CommonUtilsKt compiles; this file is left out (src/build/left-out.txt names what they need). A member moves back
 * into CommonUtilsKt when its names come into the build.
 */
abstract class CommonUtilsKtRest {

    /**
     * Draws layer onto the canvas of drawScope unless layer.s is set. Every canvas operation it
     * opens is closed in reverse order at the end: the elevation bracket, the clip save, then the
     * native save or saveLayer. On a canvas that is not hardware accelerated it applies bounds,
     * alpha, blend mode and transform itself and replays layer.c through a private draw scope;
     * otherwise it hands the canvas to impl.I. When the scope already carries a parent layer,
     * layer is recorded as one of that parent's dependencies.
     */
    public static final void drawLayer(xa4 drawScope, xv6 layer) {
        fb1 canvas = drawScope.g0().h();
        // The layer already set in the draw context becomes the parent for dependency tracking
        // below; it is read before anything on the context changes.
        xv6 parentLayer = (xv6) drawScope.g0().b;
        if (!layer.s) {
            layer.a();
            yv6 impl = layer.a;
            // impl.g receives the layer's density, layout direction, the layer itself and layer.e,
            // but only when impl.r() is false; any Throwable it throws is dropped so drawing
            // continues.
            if (!impl.r()) {
                try {
                    impl.g(layer.b, layer.c, layer, layer.e);
                } catch (Throwable e) {}
            }
            int hasElevation;
            // A positive impl.K() turns on the bracket that canvas.s() opens here and canvas.h()
            // closes just before the final restore.
            if (impl.K() > 0.0F) {
                hasElevation = 1;
            } else {
                hasElevation = 0;
            }
            if (hasElevation != 0) {
                canvas.s();
            }
            Canvas sharedCanvas = sq.a;
            // The cast assumes the draw scope's canvas is an rq; its native Canvas decides between
            // the software path and impl.I below.
            rq androidCanvas = (rq) canvas;
            Canvas nativeCanvas = androidCanvas.a;
            boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
            if (!hardwareAccelerated) {
                // layer.t packs left in the high 32 bits and top in the low 32, and layer.u packs
                // width high and height low. For left 10, top 20, width 100 and height 50 the
                // bounds become 10, 20, 110, 70.
                long topLeft = layer.t;
                float top = (int) (topLeft & 0xffffffffL);
                float left = (int) (topLeft >> 32);
                long size = layer.u;
                float right = (int) (size >> 32) + left;
                float bottom = top + (int) (size & 0xffffffffL);
                float alpha = impl.d();
                lw0 colorFilter = impl.o();
                int blendMode = impl.M();
                // A plain save is enough only when the layer is fully opaque, uses blend mode 3,
                // has no color filter and impl.n() is not 1. Any other combination needs an
                // offscreen saveLayer whose paint carries the alpha, blend mode and color filter.
                if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.n() != 1) {
                    nativeCanvas.save();
                } else {
                    // oee.y() creates the paint once and layer.p_3 caches it; the paint is then
                    // set up again on every draw.
                    j8e paint = layer.p_3;
                    if (paint == null) {
                        paint = oee.y();
                        layer.p_3 = paint;
                    }
                    paint.P(alpha);
                    paint.Q(blendMode);
                    paint.S(colorFilter);
                    nativeCanvas.saveLayer(left, top, right, bottom, (Paint) paint.c);
                }
                // Translating to the top-left and then concatenating impl.H() makes the content
                // draw in the layer's own coordinates; the nativeCanvas.restore() at the end
                // undoes both.
                nativeCanvas.translate(left, top);
                nativeCanvas.concat(impl.H());
            }
            int clip;
            // Clipping to the outline happens only on the software path and only when layer.w is
            // set; the matching canvas.o() comes after the content is drawn.
            if (!hardwareAccelerated && layer.w) {
                clip = 1;
            } else {
                clip = 0;
            }
            if (clip != 0) {
                canvas.g();
                tv6 outline = layer.d();
                // Each outline kind clips its own way: tz9 by its rectangle through canvas.q, uz9
                // through a path rebuilt from its rounded data, and sz9 directly by its path. Any
                // other subclass throws NoWhenBranchMatchedException.
                if (outline instanceof tz9) {
                    canvas.q(((tz9) outline).a);
                } else if (outline instanceof uz9) {
                    hu path = layer.m;
                    // The path cached in layer.m is rewound and filled again instead of being
                    // allocated anew, so repeated draws reuse one object.
                    if (path != null) {
                        path.a.rewind();
                    } else {
                        path = ku.a();
                        layer.m = path;
                    }
                    n07.z(path, ((uz9) outline).a);
                    canvas.j(path);
                } else {
                    if (!(outline instanceof sz9)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    canvas.j(((sz9) outline).a);
                }
            }
            // Dependency tracking runs only when there is a parent; dh7.a is called when the
            // parent's tracker has tracker.a false.
            if (parentLayer != null) {
                zt tracker = parentLayer.r;
                if (!tracker.a) {
                    dh7.a("Only add dependencies during a tracking");
                }
                af9 dependencies = (af9) tracker.d;
                // The tracker holds its first dependency alone in tracker.b and switches to a set
                // in tracker.d when a second one arrives, moving the single entry into the set and
                // clearing b. Example: adding X and then Y leaves b null and d holding X and Y.
                if (dependencies != null) {
                    dependencies.a(layer);
                } else if ((xv6) tracker.b != null) {
                    af9 emptySet = h2c.a;
                    af9 set = new af9();
                    set.a((xv6) tracker.b);
                    set.a(layer);
                    tracker.d = set;
                    tracker.b = null;
                } else {
                    tracker.b = layer;
                }
                // added decides whether layer.q is incremented. With a previous set in tracker.e,
                // added is true unless e.l(layer) returns true. With no set, a layer equal to
                // tracker.c clears c and is not counted again, and any other layer counts.
                af9 previousDependencies = (af9) tracker.e;
                boolean added;
                if (previousDependencies != null) {
                    added = !previousDependencies.l(layer);
                } else if ((xv6) tracker.c != layer) {
                    added = true;
                } else {
                    tracker.c = null;
                    added = false;
                }
                if (added) {
                    layer.q++;
                }
            }
            // Software drawing: the scope holder, created once and kept in layer.o, gets this
            // layer's density, direction, canvas and size, and layer.c draws into it. The previous
            // context values are captured first so the finally block can restore them even when
            // drawing throws.
            if (!androidCanvas.a.isHardwareAccelerated()) {
                hb1 scopeHolder = layer.o;
                if (scopeHolder == null) {
                    scopeHolder = new hb1();
                    layer.o = scopeHolder;
                }
                a14 density = layer.b;
                f78 layoutDirection = layer.c;
                long drawSize = t87.R(layer.u);
                x50 drawContext = scopeHolder.b;
                a14 previousDensity = drawContext.k();
                f78 previousLayoutDirection = drawContext.m();
                fb1 previousCanvas = drawContext.h();
                long previousSize = drawContext.n();
                xv6 previousLayer = (xv6) drawContext.b;
                drawContext.T(density);
                drawContext.U(layoutDirection);
                drawContext.S(canvas);
                drawContext.V(drawSize);
                // Setting the context's b to this layer means nested drawLayer calls inside
                // layer.c read it at their start as their parent and register as its dependencies.
                drawContext.b = layer;
                canvas.g();
                try {
                    layer.c(scopeHolder);
                } finally {
                    // Restore the draw context that was active before this layer
                    canvas.o();
                    drawContext.T(previousDensity);
                    drawContext.U(previousLayoutDirection);
                    drawContext.S(previousCanvas);
                    drawContext.V(previousSize);
                    drawContext.b = previousLayer;
                }
            } else {
                // On a hardware-accelerated canvas the whole drawing is left to impl.I; none of
                // the native save, translate or clip steps ran.
                impl.I(canvas);
            }
            // The closing calls run in reverse order of the opening ones (clip, elevation bracket,
            // then the native save or saveLayer), which keeps the canvas save stack balanced.
            if (clip != 0) {
                canvas.o();
            }
            if (hasElevation != 0) {
                canvas.h();
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore();
            }
        }
    }

    /**
     * Fills outline with brush through scope, choosing the primitive by outline kind. In mask, bit
     * 4 forces alpha to 1, and bit 0x20 picks blend mode 3 instead of 9; the style is always
     * cd6.a. Points and sizes are passed as longs with x or width in the high 32 bits and y or
     * height in the low 32, each holding raw float bits.
     */
    public static void drawOutlineWithBrush(v78 scope, tv6 outline, w41 brush, float alpha, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0F;
        }
        cd6 style = cd6.a;
        int blendMode = (mask & 0x20) != 0 ? 3 : 9;
        if (outline instanceof tz9) {
            dib rect = ((tz9) outline).a;
            // The rectangle's top-left (rect.a, rect.b) is packed with floatToRawIntBits, and the
            // low half is masked with 0xffffffff so a negative y's sign bits do not overwrite x.
            scope.b0(brush, (long) Float.floatToRawIntBits(rect.a) << 32 | Float.floatToRawIntBits(rect.b) & 0xffffffffL,
                    getRectSize(rect), alpha, style, blendMode);
            return;
        }
        if (outline instanceof uz9) {
            uz9 rounded = (uz9) outline;
            hu path = rounded.b;
            // A rounded outline that carries a prebuilt path is drawn as that path; otherwise the
            // round rect is drawn from its bounds and a single radius.
            if (path != null) {
                scope.R(path, brush, alpha, style, blendMode);
                return;
            }
            evb roundRect = rounded.a;
            // The radius comes from the high 32 bits of roundRect.h and is written into both
            // halves of the radius long, so both axes use the same value. Example: radius 8f
            // yields a long whose two halves both hold the bits of 8f.
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(roundRect.a) << 32
                    | Float.floatToRawIntBits(roundRect.b) & 0xffffffffL;
            float width = roundRect.b();
            float height = roundRect.a();
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(radius);
            scope.d(brush, topLeft, size, 0xffffffffL & Float.floatToRawIntBits(radius) | radiusBits << 32, alpha,
                    style, blendMode);
            return;
        }
        // Any outline that is not a tz9, uz9 or sz9 throws NoWhenBranchMatchedException.
        if (!(outline instanceof sz9)) {
            throw new NoWhenBranchMatchedException();
        }
        scope.R(((sz9) outline).a, brush, alpha, style, blendMode);
    }

    /**
     * Same dispatch as drawOutlineWithBrush, but with a solid color; bit 8 of mask replaces
     * customStyle with cd6.a. Rectangles draw with alpha 1, no color filter and blend mode 3,
     * while a rounded outline with a cached path and a generic path outline both go through
     * scope.X.
     */
    public static void drawOutlineWithColor(xa4 scope, tv6 outline, long color, jdd customStyle, int mask) {
        ya4 drawStyle;
        if ((mask & 8) != 0) {
            drawStyle = cd6.a;
        } else {
            drawStyle = customStyle;
        }
        if (outline instanceof tz9) {
            dib rect = ((tz9) outline).a;
            scope.A(color, (long) Float.floatToRawIntBits(rect.a) << 32 | Float.floatToRawIntBits(rect.b) & 0xffffffffL,
                    getRectSize(rect), 1.0F, drawStyle, null, 3);
            return;
        }
        if (outline instanceof uz9) {
            uz9 rounded = (uz9) outline;
            hu path = rounded.b;
            if (path != null) {
                scope.X(path, color, drawStyle);
                return;
            }
            // Same radius packing as the brush variant: the high 32 bits of roundRect.h fill both
            // halves of the corner long.
            evb roundRect = rounded.a;
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(roundRect.a) << 32
                    | Float.floatToRawIntBits(roundRect.b) & 0xffffffffL;
            float width = roundRect.b();
            float height = roundRect.a();
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            long radiusBits = Float.floatToRawIntBits(radius);
            scope.B(color, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, drawStyle);
            return;
        }
        if (!(outline instanceof sz9)) {
            throw new NoWhenBranchMatchedException();
        }
        scope.X(((sz9) outline).a, color, drawStyle);
    }

    /**
     * Forwards to target.c with three fixed true flags; bit 1 of mask replaces name with null.
     */
    public static Object invokeWithFlags(lb7 target, String name, kotlin.coroutines.jvm.internal.ContinuationImpl continuation, int mask) {
        return target.c((mask & 1) != 0 ? null : name, true, true, true, continuation);
    }

    /**
     * Lists the running processes that share this application's uid as i4b values of pid,
     * importance, process name and whether that name equals the application's own processName.
     * When no ActivityManager is returned, or it gives a null process list, xl4.a is filtered
     * instead.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null
                ? activityManager.getRunningAppProcesses() : null;
        ArrayList allProcesses = iw1.D0((Iterable) (runningAppProcesses == null ? xl4.a : runningAppProcesses));
        ArrayList sameUidProcesses = new ArrayList<>();
        // Processes from other uids are dropped before mapping, so the returned list may be empty
        // but is a new list, not null.
        for (Object process : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList result = new ArrayList<>(kw1.o0(sameUidProcesses, 10));
        for (ActivityManager.RunningAppProcessInfo info : (ArrayList<ActivityManager.RunningAppProcessInfo>) sameUidProcesses) {
            String infoProcessName = info.processName;
            int pid = info.pid;
            int importance = info.importance;
            boolean isDefaultProcess = Intrinsics.areEqual(infoProcessName, processName);
            result.add(new i4b(pid, importance, infoProcessName, isDefaultProcess));
        }
        return result;
    }

    /**
     * Returns the type of the i0() parameter when there is one. Failing that, if there is an e0()
     * parameter, a ua3 callable yields that parameter's type and any other callable yields s() of
     * its container when the container is a ui1. Every remaining case returns null, which
     * unboxValue and wrapIfNeeded treat as nothing to unbox or wrap.
     */
    public static final x38 getReturnType(o91 callable) {
        l88 receiverParameter = callable.i0();
        l88 extensionParameter = callable.e0();
        if (receiverParameter != null) {
            return receiverParameter.getType();
        }
        if (extensionParameter != null) {
            if (callable instanceof ua3) {
                return extensionParameter.getType();
            }
            qs3 container = callable.o_3();
            ui1 classDescriptor;
            if (container instanceof ui1) {
                classDescriptor = (ui1) container;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                return classDescriptor.s();
            }
        }
        return null;
    }

    /**
     * Looks up the declared no-argument method named unbox-impl on inlineClass; if it is absent, a
     * wg3 naming both the class and the callable is thrown.
     */
    public static final Method getUnboxMethod(Class inlineClass, o91 callable) {
        try {
            return inlineClass.getDeclaredMethod("unbox-impl");
        } catch (NoSuchMethodException e) {
            throw new wg3("No unbox method found in inline class: " + inlineClass + " (calling " + callable + ")");
        }
    }

    /**
     * Resolves a classifier to a ty7: a ty7 is returned as is, a v18 is resolved through its upper
     * bounds, and anything else throws wg3. The chosen bound goes to erasureOf, which calls back
     * here, so a chain of type-parameter bounds is followed until a ty7 appears. With no bound at
     * all the result is vkb.a.b(Object.class).
     */
    public static final ty7 jvmErasure(gz7 classifier) {
        if (classifier instanceof ty7) {
            return (ty7) classifier;
        }
        if (!(classifier instanceof v18)) {
            throw new wg3("Cannot calculate JVM erasure for type: " + classifier);
        }
        w18 typeParameter = (w18) (v18) classifier;
        j18 boundsProperty = w18.d[0];
        List upperBounds = (List) typeParameter.b.invoke();
        Iterator iterator = ((Iterable) upperBounds).iterator();
        Object found;
        // Pick the first bound whose classifier is a class of a kind other than 2 or 5
        while (true) {
            boolean hasNext = iterator.hasNext();
            ui1 classDescriptor = null;
            found = null;
            if (!hasNext) {
                break;
            }
            Object next = iterator.next();
            pj1 descriptor = ((u18) (s18) next).a.H0().b();
            if (descriptor instanceof ui1) {
                classDescriptor = (ui1) descriptor;
                found = classDescriptor;
            }
            if (found != null && classDescriptor.g0() != 2 && classDescriptor.g0() != 5) {
                found = next;
                break;
            }
        }
        // When no bound qualified, iw1.H0 of the bound list is used instead; only when that is
        // also null does the method fall back to Object.
        s18 bound = (s18) found;
        if (bound == null) {
            bound = (s18) iw1.H0(upperBounds);
        }
        if (bound != null) {
            return erasureOf(bound);
        }
        return vkb.a.b(Object.class);
    }

    /**
     * A bound without a classifier cannot be erased and throws wg3; otherwise erasure continues in
     * jvmErasure.
     */
    public static final ty7 erasureOf(s18 typeBound) {
        gz7 classifier = typeBound.s();
        if (classifier == null) {
            throw new wg3("Cannot calculate JVM erasure for type: " + typeBound);
        }
        return jvmErasure(classifier);
    }

    /**
     * Builds reflective accessors from the names getUnboxNames returns for b17.p(type). Each name
     * is prefixed with unbox-impl- and looked up as a declared method on the Java class from
     * eoe.i. Example: names x-a and y give methods unbox-impl-x-a and unbox-impl-y. A null name
     * list returns null, and a failed lookup or any other Throwable goes through rethrow.
     */
    public static final ArrayList getUnboxMethods(gxc type) {
        try {
            ArrayList unboxNames = getUnboxNames(b17.p(type));
            if (unboxNames != null) {
                ArrayList methodNames = new ArrayList<>(kw1.o0(unboxNames, 10));
                Iterator iterator = unboxNames.iterator();
                while (iterator.hasNext()) {
                    methodNames.add("unbox-impl-" + (String) iterator.next());
                }
                Class inlineClass = eoe.i((ui1) type.H0().b());
                ArrayList methods = new ArrayList<>(kw1.o0(methodNames, 10));
                for (String methodName : (ArrayList<String>) methodNames) {
                    methods.add(inlineClass.getDeclaredMethod(methodName));
                }
                return methods;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Recursively lists the flattened property names of a type for which jh7.f holds, and returns
     * null otherwise. Each property in the hc9 representation adds its own name, or, when its type
     * yields nested names, one name per nested entry joined with a dash. Example: a property x
     * whose type gives a and b, followed by a property y of a plain type, gives x-a, x-b, y in
     * that order.
     */
    public static final ArrayList getUnboxNames(gxc type) {
        boolean isInline = jh7.f(type);
        if (isInline) {
            ui1 classDescriptor = (ui1) type.H0().b();
            int index = m24.a;
            epe representation = classDescriptor.u0();
            Iterable properties = (representation instanceof hc9 ? (hc9) representation : null).a;
            ArrayList result = new ArrayList<>();
            for (v5a property : (Iterable<v5a>) properties) {
                hg9 propertyName = (hg9) property.a;
                Iterable nestedNames = getUnboxNames((gxc) property.b);
                List names;
                if (nestedNames != null) {
                    ArrayList prefixedNames = new ArrayList<>(kw1.o0(nestedNames, 10));
                    names = prefixedNames;
                    for (String nestedName : (Iterable<String>) nestedNames) {
                        prefixedNames.add(propertyName.c() + "-" + nestedName);
                    }
                } else {
                    names = Collections.singletonList(propertyName.c());
                }
                ow1.r0((Iterable) names, result);
            }
            return result;
        }
        return null;
    }

    /**
     * Picks the j88 implementation from the ordinal zz.z gives for mode: 0 builds ikd, 1 builds
     * i0c and 2 builds hke. The last two also get n9a.m as their initial b. Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    public static j88 createLazy(int mode, Function0 initializer) {
        int ordinal = zz.z(mode);
        if (ordinal != 0) {
            n9a unset = n9a.m;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                hke result = new hke();
                result.a = initializer;
                result.b = unset;
                return result;
            }
            i0c result = new i0c();
            result.a = initializer;
            result.b = unset;
            return result;
        }
        return new ikd(initializer);
    }

    /**
     * Pairs themedColors with pm4.a(composer).b.c inside a replace group; changed is not read.
     */
    public static el8 rememberContentColors(int changed, Composer composer) {
        composer.startReplaceGroup(-730853167);
        el8 colors = new el8(themedColors(composer), pm4.a(composer).b.c);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Wraps value in an n6a with policy iba.k; rememberUpdatedValue, collectAsStateValue and
     * showReadOnlySnackBar create their states through it.
     */
    public static n6a createMutableState(Object value) {
        iba policy = iba.k;
        return new n6a(value, policy);
    }

    /**
     * Opens zipPath on fileSystem, finds the end of central directory record, follows a zip64
     * locator if one precedes it, then reads every central directory entry and keeps those
     * predicate accepts. The kept entries become a path-keyed map, built by buildEntryMap, inside
     * the returned wcf. On each failure path the open source and the error are passed to e7f.M or
     * the source is closed before rethrowing, and spanned archives are refused.
     */
    public static final wcf readZipFile(n8a zipPath, sc6 fileSystem, Function1 predicate) throws IOException {
        try {
            ex7 fileHandle = fileSystem.f(zipPath);
            wcf result;
            try {
                // The record is at least 22 bytes long, so the last offset where it can start is
                // the size minus 22, and the scan goes back at most 65536 bytes further to allow
                // for a trailing comment. Example: a 100-byte file is scanned from offset 78 down
                // to 0, and a file shorter than 22 bytes is rejected at once.
                long scanOffset = fileHandle.g() - 22;
                if (scanOffset < 0L) {
                    throw new IOException("not a zip: size=" + fileHandle.g());
                }
                long stopOffset = Math.max(scanOffset - 65536L, 0L);
                lgb eocdSource;
                int diskNumber;
                int centralDirectoryDisk;
                long entryCount;
                short totalEntryCount;
                // Scan backwards for the end of central directory record
                while (true) {
                    mc6 scanSource = fileHandle.i(scanOffset);
                    eocdSource = new lgb(scanSource);
                    try {
                        // 101010256 is the record signature. On a match, the next four 16-bit
                        // fields are this disk's number, the directory's disk, the entry count on
                        // this disk and the total entry count.
                        if (eocdSource.v() == 101010256) {
                            diskNumber = eocdSource.G() & 0xffff;
                            centralDirectoryDisk = eocdSource.G() & 0xffff;
                            entryCount = eocdSource.G() & 0xffff;
                            totalEntryCount = eocdSource.G();
                            break;
                        }
                    } catch (Throwable readError) {
                        eocdSource.close();
                        throw readError;
                    }
                    // Each probe opens a fresh source, so it is closed before the offset moves
                    // back one byte; dropping below stopOffset ends the search with an
                    // IOException.
                    eocdSource.close();
                    scanOffset += -1L;
                    if (scanOffset < stopOffset) {
                        throw new IOException("not a zip: end of central directory signature not found");
                    }
                }
                // Only single-disk archives pass: both disk numbers must be 0, and the per-disk
                // entry count must equal the total.
                if (!(entryCount == (totalEntryCount & 0xffff) && diskNumber == 0 && centralDirectoryDisk == 0)) {
                    eocdSource.close();
                    throw new IOException("unsupported zip: spanned");
                }
                w21 record;
                int commentLength;
                try {
                    // The directory size field comes before the offset and is not kept. The
                    // directory offset is read unsigned through the 0xffffffff mask, and the
                    // comment length is read so the comment can be consumed; w21 holds the count,
                    // offset and comment length.
                    eocdSource.V(4L);
                    long directoryOffset = 0xffffffffL & eocdSource.v();
                    commentLength = eocdSource.G() & 0xffff;
                    record = new w21(entryCount, directoryOffset, commentLength);
                    eocdSource.O(commentLength);
                } catch (Throwable readError) {
                    eocdSource.close();
                    throw readError;
                }
                eocdSource.close();
                // A zip64 locator, when present, sits 20 bytes before the record; an offset of 0
                // or less leaves no room for one. Its signature decides whether the zip64 record
                // replaces the count and offset in record, which keeps the same comment length.
                long locatorOffset = scanOffset - 20;
                if (locatorOffset > 0L) {
                    mc6 locatorInput = fileHandle.i(locatorOffset);
                    lgb locatorSource = new lgb(locatorInput);
                    try {
                        if (locatorSource.v() == 117853008) {
                            int zip64Disk = locatorSource.v();
                            long zip64RecordOffset = locatorSource.C();
                            // The locator must point into disk 0 and report one disk in total;
                            // anything else counts as spanned.
                            if (locatorSource.v() != 1 || zip64Disk != 0) {
                                throw new IOException("unsupported zip: spanned");
                            }
                            mc6 zip64Input = fileHandle.i(zip64RecordOffset);
                            lgb zip64Source = new lgb(zip64Input);
                            try {
                                int signature = zip64Source.v();
                                if (signature != 101075792) {
                                    throw new IOException("bad zip: expected " + toHexString(101075792) + " but was "
                                            + toHexString(signature));
                                }
                                // In the zip64 record, 12 bytes of record size and version fields
                                // come before the disk numbers. The 64-bit per-disk and total
                                // entry counts must match and both disks must be 0. The directory
                                // size is then passed to reach the 64-bit directory offset.
                                zip64Source.V(12L);
                                int zip64DiskNumber = zip64Source.v();
                                int zip64DirectoryDisk = zip64Source.v();
                                long zip64EntryCount = zip64Source.C();
                                if (zip64EntryCount != zip64Source.C() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                zip64Source.V(8L);
                                long zip64DirectoryOffset = zip64Source.C();
                                record = new w21(zip64EntryCount, zip64DirectoryOffset, commentLength);
                            } catch (Throwable zip64Error) {
                                e7f.M(zip64Source, zip64Error);
                                throw zip64Error;
                            }
                            zip64Source.close();
                        }
                    } catch (Throwable locatorError) {
                        e7f.M(locatorSource, locatorError);
                        throw locatorError;
                    }
                    locatorSource.close();
                }
                // Entries are read one after another from the directory start. Each entry's local
                // header offset must lie before the directory, otherwise the archive is rejected;
                // entries the predicate refuses are still read, just not kept.
                long centralDirectoryOffset = record.b;
                ArrayList entries = new ArrayList<>();
                mc6 directoryInput = fileHandle.i(centralDirectoryOffset);
                lgb directorySource = new lgb(directoryInput);
                try {
                    long count = record.a;
                    for (long index = 0L; index < count; index += 1L) {
                        vcf entry = readCentralEntry(directorySource);
                        if (entry.g >= centralDirectoryOffset) {
                            throw new IOException("bad zip: local file header offset >= central directory offset");
                        }
                        if ((Boolean) predicate.invoke(entry)) {
                            entries.add(entry);
                        }
                    }
                } catch (Throwable directoryError) {
                    e7f.M(directorySource, directoryError);
                    throw directoryError;
                }
                directorySource.close();
                // buildEntryMap adds a root entry and any parent directories not listed in the
                // archive, so the map can hold more entries than the predicate kept.
                LinkedHashMap entryMap = buildEntryMap(entries);
                result = new wcf(zipPath, fileSystem, entryMap);
            } catch (Throwable error) {
                e7f.M(fileHandle, error);
                throw error;
            }
            fileHandle.close();
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one central directory record from the current position and returns a vcf of path,
     * directory flag, compressed size, size, compression method, modification time and local
     * header offset. It leaves the source just past the record's comment, so readZipFile can call
     * it count times in a row.
     */
    public static final vcf readCentralEntry(lgb source) throws IOException {
        int signature = source.v();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        // After the signature come the version fields, which are not kept. Bit 0 of the general
        // purpose flag marks an encrypted entry in the ZIP format, and such entries are refused.
        source.V(4L);
        short rawBitFlag = source.G();
        int bitFlag = rawBitFlag & 0xffff;
        if ((rawBitFlag & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + toHexString(bitFlag));
        }
        int compressionMethod = source.G() & 0xffff;
        short rawTime = source.G();
        int time = rawTime & 0xffff;
        short rawDate = source.G();
        int date = rawDate & 0xffff;
        Long lastModified;
        if (time == -1) {
            lastModified = null;
        } else {
            // The packed DOS fields unpack as: year from date bits 9-15 plus 1980, month from bits
            // 5-8 minus one (Calendar months start at zero), day from bits 0-4, hour from time
            // bits 11-15, minute from bits 5-10, and seconds as bits 0-4 doubled, so only even
            // seconds occur. Example: time 28071 gives 13:45:14. Field 14 is Calendar.MILLISECOND,
            // cleared so no milliseconds from the current clock remain.
            Calendar calendar = new GregorianCalendar();
            calendar.set(14, 0);
            calendar.set((date >> 9 & 0x7f) + 1980, (date >> 5 & 0xf) - 1, rawDate & 0x1f, time >> 11 & 0x1f,
                    time >> 5 & 0x3f, (rawTime & 0x1f) << 1);
            lastModified = calendar.getTime().getTime();
        }
        // The CRC field is read and discarded. The two sizes are read unsigned, so 0xffffffff
        // stays positive and can be compared below.
        source.v();
        // The sizes and the offset sit in ljb holders because the same objects are handed to the
        // wo7 callback below, and their .a values after that call are the ones returned.
        ljb compressedSize = new ljb();
        compressedSize.a = source.v() & 0xffffffffL;
        ljb size = new ljb();
        size.a = source.v() & 0xffffffffL;
        int nameLength = source.G() & 0xffff;
        int extraLength = source.G() & 0xffff;
        int commentLength = source.G() & 0xffff;
        // The disk number and the internal and external attributes take up the 8 bytes before the
        // local header offset.
        source.V(8L);
        ljb offset = new ljb();
        offset.a = source.v() & 0xffffffffL;
        String name = source.O(nameLength);
        if (add.s0(name, '\0')) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        // Each 32-bit field saturated at 0xffffffff needs 8 bytes of zip64 extra data. Example:
        // size and offset saturated with a normal compressedSize gives 16, all three saturated
        // gives 24, and none gives 0, which makes the zip64 extra optional.
        long requiredZip64Size;
        if (size.a == 4294967295L) {
            requiredZip64Size = 8;
        } else {
            requiredZip64Size = 0L;
        }
        if (compressedSize.a == 4294967295L) {
            requiredZip64Size += (long) 8;
        }
        long zip64ExtraSize = offset.a == 4294967295L ? requiredZip64Size + 8 : requiredZip64Size;
        ijb hasZip64Extra = new ijb();
        readExtraFields(source, extraLength, new wo7(hasZip64Extra, zip64ExtraSize, size, source, compressedSize, offset));
        if (zip64ExtraSize > 0L && !hasZip64Extra.a) {
            throw new IOException("bad zip: zip64 extra required but absent");
        }
        // The comment is consumed so the source ends at the next record. The name is resolved
        // against / through ut3.z, and a trailing slash marks a directory entry.
        source.O(commentLength);
        String separator = n8a.b;
        n8a entryPath = ut3.z("/").e(name);
        boolean endsWithSlash = name.endsWith("/");
        return new vcf(entryPath, endsWithSlash, compressedSize.a, size.a, compressionMethod, lastModified, offset.a);
    }

    /**
     * Walks an extra-field block of extraLength bytes one field at a time: a 16-bit header id, a
     * 16-bit length, then the value, which block receives as (headerId, fieldLength). remaining
     * must reach exactly 0; a header or value running past it throws IOException. An extraLength
     * of 0 never calls block.
     */
    public static final void readExtraFields(lgb source, int extraLength, Function2 block) throws IOException {
        long fieldLength;
        long remainingAfterHeader;
        for (long remaining = extraLength; remaining != 0L; remaining = remainingAfterHeader - fieldLength) {
            if (remaining < 4L) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            int headerId = source.G() & 0xffff;
            fieldLength = source.G() & 0xffffL;
            remainingAfterHeader = remaining - 4;
            if (remainingAfterHeader < fieldLength) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            // The whole value is requested into source's buffer before block runs, so the change
            // in buffer.b_2 across the call shows how much block consumed.
            source.d0(fieldLength);
            c51 buffer = source.b_2;
            long sizeBefore = buffer.b_2;
            block.invoke(headerId, fieldLength);
            // unread is fieldLength minus what block consumed. Example: for a 12-byte field of
            // which block reads 8, unread is 4 and buffer.V(4) is called so the next header starts
            // in the right place; reading more than 12 throws.
            long unread = buffer.b_2 + fieldLength - sizeBefore;
            if (unread < 0L) {
                throw new IOException(jub.h(headerId, "unsupported zip: too many bytes processed for "));
            }
            if (unread > 0L) {
                buffer.V(unread);
            }
        }
    }

    /**
     * Checks a local file header and, when metadata is given, merges the times found in its extra
     * fields into a new zt3. Without metadata it only passes the header, name and extra data and
     * returns null. Failures go through rethrow.
     */
    public static final zt3 readLocalHeader(lgb source, zt3 metadata) {
        try {
            // carriedTime starts from metadata.g and, like the two empty holders, is handed to the
            // qhb callback; whatever they hold afterwards goes into the result.
            mjb carriedTime = new mjb();
            carriedTime.a = metadata != null ? (Long) metadata.g : null;
            mjb firstExtraTime = new mjb();
            mjb secondExtraTime = new mjb();
            int signature = source.v();
            if (signature != 67324752) {
                String message = "bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature);
                throw new IOException(message);
            }
            // After the signature the version field is passed, the flag is checked as in the
            // central record, and then 18 bytes of method, time, date, CRC and both sizes are
            // passed to reach the name and extra lengths.
            source.V(2L);
            short rawBitFlag = source.G();
            int bitFlag = rawBitFlag & 0xffff;
            if ((rawBitFlag & 1) != 0) {
                String message = "unsupported zip: general purpose bit flag=" + toHexString(bitFlag);
                throw new IOException(message);
            }
            source.V(18L);
            long nameLength = source.G() & 0xffffL;
            int extraLength = 0xffff & source.G();
            source.V(nameLength);
            if (metadata == null) {
                source.V(extraLength);
                return null;
            }
            readExtraFields(source, extraLength, new qhb(source, carriedTime, firstExtraTime, secondExtraTime, 20));
            Long secondTime = (Long) secondExtraTime.a;
            Long carried = (Long) carriedTime.a;
            Long firstTime = (Long) firstExtraTime.a;
            Long metadataTime = (Long) metadata.e;
            boolean firstFlag = metadata.b;
            boolean secondFlag = metadata.c;
            // The result keeps metadata's two flags and its e time, passes null as the third
            // argument, and takes the three times from the holders.
            return new zt3(firstFlag, secondFlag, null, metadataTime, secondTime, carried, firstTime);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a mutable state only on the first composition and writes value into it on every
     * call, so readers of the returned state see the latest value while the state object stays the
     * same.
     */
    public static final ff9 rememberUpdatedValue(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = createMutableState(value);
            composer.updateRememberedValue(remembered);
        }
        ff9 state = (ff9) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * Packs width (c - a) into the high 32 bits and height (d - b) into the low 32 as raw float
     * bits. Example: a rect 10, 20, 110, 70 gives width 100 and height 50.
     */
    public static final long getRectSize(dib rect) {
        float left = rect.a;
        float width = rect.c - left;
        float height = rect.d - rect.b;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    public static final tg6 wrapBlock(Function0 block) {
        j3d producer = new j3d(block, null);
        return new tg6(producer);
    }

    /**
     * Composes a full-width row of status indicator, status text, date and length text, with c83.j
     * spacers between them and a test tag on each text. date, lengthText, statusText and
     * statusColor take dirty slots 0-3, and slot 4 is forced to 6 (0x6000). The body is skipped
     * only when bit 0 is clear, all five slots have their unchanged bit set, and the composer is
     * skipping.
     */
    public static final void showEpisodeInfo(Date date, String lengthText, String statusText, long statusColor,
            g99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(559165853);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(date) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(lengthText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(statusText) ? 256 : 128;
        }
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.changed(statusColor) ? 2048 : 1024) : dirty) | 0x6000;
        g99 actualModifier;
        if ((fullDirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            // A fresh composition emits a node: after it is created or reused, the measure policy
            // from rvb.a, the composition locals, the composite key and the materialized modifier
            // are set on it in that order.
            actualModifier = g99.a;
            j99 rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            hv0 alignment = gv6.m;
            jaa arrangement = j70.a;
            tvb measurePolicy = rvb.a(j70.g(pm4.b(composer).a.b), alignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // The 64-bit compound key hash is folded into an int by XOR of its two halves; the key
            // is written only when inserting or when it differs from the remembered value.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            j99 materializedModifier = ns3.Y(composer, rowModifier);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(measurePolicy, composer, h33.f);
            zx6.S(localMap, composer, h33.e);
            g23 setCompositeKey = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            zx6.S(materializedModifier, composer, h33.d);
            // fullDirty >> 9 & 0xe moves statusColor's slot (bits 10-12) down to slot 0 for c83.m;
            // the shifts by 6 and 3 below do the same for statusText and lengthText.
            c83.m(0.0F, fullDirty >> 9 & 0xe, 6, statusColor, composer, null);
            iyd statusStyle = pm4.d(composer).h;
            qt4 statusColors = pm4.a(composer).b;
            io0.g(statusText, androidx.compose.ui.platform.TestTagKt.testTag(actualModifier, "EpisodeListItemSelection.STATUS"),
                    statusStyle, statusColors.b, null, 0, false, null, 0, null, composer, fullDirty >> 6 & 0xe, 0, 2032);
            c83.j(0.0F, 0, 7, 0L, composer, null);
            // c83.V formats the date with the pattern MMM d, yyyy. A null result leaves out both
            // the date text and its spacer, inside a replace group so the two shapes of the row
            // keep separate group state.
            String formattedDate = c83.V(date, "MMM d, yyyy");
            composer.startReplaceGroup(-721222595);
            if (formattedDate != null) {
                iyd dateStyle = pm4.d(composer).h;
                qt4 dateColors = pm4.a(composer).b;
                io0.g(formattedDate, androidx.compose.ui.platform.TestTagKt.testTag(actualModifier, "EpisodeListItemSelection.DATE"),
                        dateStyle, dateColors.b, null, 0, false, null, 0, null, composer, 0, 0, 2032);
                c83.j(0.0F, 0, 7, 0L, composer, null);
            }
            composer.endReplaceGroup();
            iyd lengthStyle = pm4.d(composer).h;
            qt4 lengthColors = pm4.a(composer).b;
            io0.g(lengthText, androidx.compose.ui.platform.TestTagKt.testTag(actualModifier, "EpisodeListItemSelection.LENGTH"),
                    lengthStyle, lengthColors.b, null, 0, false, null, 0, null, composer, fullDirty >> 3 & 0xe, 0, 2032);
            composer.endNode();
        }
        // When endRestartGroup returns a scope, the gm5 lambda registered on it re-enters this
        // function with the same arguments and the original changed bits.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gm5(date, lengthText, statusText, statusColor, actualModifier, changed, 2));
        }
    }

    /**
     * Runs block with receiver and a continuation and turns the outcome into the coroutine's
     * completion, returning the suspended marker when block suspends or the coroutine is not done.
     * A Throwable from block becomes a vs2 result, while a DispatchException is passed to
     * coroutine.N wrapped in vs2 and its cause is rethrown.
     */
    public static final Object runSuspendBlock(p3c coroutine, boolean alwaysThrow, p3c receiver, Function2 block) {
        try {
            Object result;
            try {
                if (false) {
                    throw (DispatchException) null;
                }
                if (block == null) {
                    fg3 context = coroutine.getContext();
                    bq0 continuation = context == vl4.a ? new vq7(coroutine) : new wq7(coroutine, context);
                    ede.o(2, block);
                    result = block.invoke(receiver, continuation);
                } else {
                    ede.o(2, block);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (DispatchException e) {
                Throwable cause;
                coroutine.N(new vs2(cause = e.a, false));
                throw cause;
            } catch (Throwable e) {
                result = new vs2(e, false);
            }
            // When block returned without suspending, coroutine.P(result) gives the state; ko3.d_2
            // also leads to the suspended marker.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = coroutine.P(result);
                if (state != ko3.d_2) {
                    coroutine.g0();
                    // A vs2 state rethrows its cause, except when alwaysThrow is false and the
                    // cause is a TimeoutCancellationException raised for this very coroutine. In
                    // that case the block's own outcome wins: it is thrown if it was a vs2 and
                    // returned otherwise. Any other state is unwrapped by ko3.R.
                    if (state instanceof vs2) {
                        if (!alwaysThrow) {
                            Throwable cause = ((vs2) state).a;
                            if (cause instanceof TimeoutCancellationException
                                    && ((TimeoutCancellationException) cause).a == coroutine) {
                                if (result instanceof vs2) {
                                    throw ((vs2) result).a;
                                }
                                return result;
                            }
                        }
                        throw ((vs2) state).a;
                    }
                    result = ko3.R(state);
                    return result;
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Composes a full-width clickable row for event through boe.n, with three content lambdas
     * built from o9c over event using selectors 0, 1 and 2. event sits in slot 0, modifier's slot
     * 1 is forced to 0x30, and onClick sits in slot 2. Skipping needs all three slots unchanged,
     * which is what the 0x93 mask equal to 146 tests.
     */
    public static final void showClickableRow(wn5 event, g99 modifier, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(975034718);
        int dirty = changed | (composer.changedInstance(event) ? 4 : 2) | 0x30 | (composer.changedInstance(onClick) ? 256 : 128);
        g99 actualModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = g99.a;
            j99 fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            composer.startReplaceGroup(-1989198350);
            boolean highlighted = event.m;
            int changedFlag = 1;
            rs4 rowStyle;
            // A highlighted event with a non-empty d gets an rs4 with variant io4.e, padding and a
            // border built from three theme shapes; every other event gets the plain style.
            if (highlighted && event.d.length() > 0) {
                io4 variant = io4.e;
                n1a padding = app.core.ComposeBridge.paddingValues(0.0F, 0, 1);
                ks4 firstShapes = pm4.b(composer).a;
                ks4 secondShapes = pm4.b(composer).a;
                ks4 thirdShapes = pm4.b(composer).a;
                qs4 border = new qs4(thirdShapes.a, firstShapes.e, secondShapes.d);
                rowStyle = new rs4(1, variant, 3, null, padding, border, 2, null, 328);
            } else {
                rowStyle = new rs4(null, 3, null, null, 27);
            }
            composer.endReplaceGroup();
            // The content description is formatted from a string resource with event.c as its
            // argument.
            String description = ox6.E(R.string.content_description_click_row_event, new Object[]{event.c}, composer);
            composer.startReplaceGroup(5004770);
            // The trb wrapper around onClick is rebuilt only when bits 7-9 equal 256 (value 4 in
            // slot 2, onClick changed). Otherwise the remembered wrapper is reused and the click
            // handler keeps its identity.
            int clickChanged = (dirty & 0x380) != 256 ? 0 : changedFlag;
            Object remembered = composer.rememberedValue();
            if (clickChanged != 0 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new trb(onClick, 8);
                composer.updateRememberedValue(remembered);
            }
            boe.n(fillModifier, rowStyle, null, null, null, zz.s(composer, false, description, (Function0) remembered), null,
                    yv8.J(1965264532, new o9c(event, 0), composer), null, yv8.J(1680349397, new o9c(event, 1), composer),
                    null, null, null, yv8.J(1247633369, new o9c(event, 2), composer), composer, 100663360, 24582, 15068);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new x58(event, actualModifier, onClick, changed, 28));
        }
    }

    /**
     * Returns the part of text between zxd.g(range) and zxd.f(range); subSequence throws when
     * those bounds fall outside text.
     */
    public static final String substringOf(long range, CharSequence text) {
        return text.subSequence(zxd.g(range), zxd.f(range)).toString();
    }

    /**
     * Fills the available size through zid.a with color colors.c and composes a u04 body built
     * from state, onEvent and content. Bit 8 of changed selects how state is compared:
     * changedInstance when set, changed otherwise. The skip test needs slots 0-3 unchanged, and
     * modifier's slot 2 is forced to 0x180.
     */
    public static final void showCardContainer(cm7 state, Function1 onEvent, g99 modifier, au2 content, Composer composer,
            int changed) {
        composer.startRestartGroup(686861896);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyWithEvent = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onEvent) ? 32 : 16) : dirty) | 0x180;
        g99 actualModifier;
        if ((((changed & 0xc00) == 0 ? dirtyWithEvent | (composer.changedInstance(content) ? 2048 : 1024) : dirtyWithEvent) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = g99.a;
            um4 colors = pm4.a(composer).a;
            j99 fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(actualModifier, 1.0F);
            au2 body = yv8.J(666940941, new u04((Object) state, (Object) onEvent, (Object) content, 28), composer);
            zid.a(fillModifier, null, colors.c, 0L, 0.0F, 0.0F, null, body, composer, 12582912, 122);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r25(state, onEvent, actualModifier, content, changed, 3));
        }
    }

    /**
     * Returns the Java class from eoe.i for a ui1 descriptor where jh7.b holds, and null for every
     * other descriptor. If eoe.i finds no class, a wg3 naming the class and its m24.f id is
     * thrown.
     */
    public static final Class getJavaClass(qs3 descriptor) {
        if (descriptor instanceof ui1 && jh7.b(descriptor)) {
            ui1 classDescriptor = (ui1) descriptor;
            Class javaClass = eoe.i(classDescriptor);
            if (javaClass == null) {
                throw new wg3("Class object for the class " + classDescriptor.getName() + " cannot be found (classId="
                        + m24.f((pj1) descriptor) + ")");
            }
            return javaClass;
        }
        return null;
    }

    /**
     * Composes a divider by delegating to showDividerLine with padding taken from the theme. Bit 2
     * of defaults takes color from the theme's divider colors, and bit 4 sets flush to false. When
     * changed has bit 0 set and composer.getDefaultsInvalid() is false, the defaults block is
     * skipped and the passed modifier, color and flush stay.
     */
    public static final void showDivider(int changed, int defaults, long color, Composer composer, g99 modifier,
            boolean flush) {
        composer.startRestartGroup(-717722039);
        int dirty = changed | 6 | ((defaults & 2) == 0 && composer.changed(color) ? 32 : 16);
        int flushDefault = defaults & 4;
        if (flushDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(flush) ? 256 : 128;
        }
        g99 actualModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                // In both branches a defaulted color has its slot bits 0x70 cleared before the
                // bits are forwarded.
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                actualModifier = g99.a;
                if ((defaults & 2) != 0) {
                    xn4 dividerColors = pm4.a(composer).a.b;
                    dirty &= ~0x70;
                    color = dividerColors.a;
                }
                if (flushDefault != 0) {
                    flush = false;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(1758868395);
            float horizontal;
            // Flush removes the horizontal padding; otherwise the theme spacing a.f applies on
            // both sides, while vertical padding is always spacing.d. Example: with f at 16 and d
            // at 8, a non-flush divider gets padding 16, 8, 16, 8.
            if (flush) {
                horizontal = 0;
            } else {
                horizontal = pm4.b(composer).a.f;
            }
            composer.endReplaceGroup();
            ks4 spacing = pm4.b(composer).a;
            float vertical;
            // dirty << 3 & 0x3f0 moves slots 0 and 1 (bits 1-6) up one slot to bits 4-9, where
            // showDividerLine reads its modifier and color slots.
            showDividerLine(new n1a(horizontal, vertical = spacing.d, horizontal, vertical), actualModifier, color,
                    composer, dirty << 3 & 0x3f0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xh8(changed, defaults, color, actualModifier, flush));
        }
    }

    /**
     * Returns the Java class of type's classifier, with one exception: for a type where sde.e
     * holds, it returns null when jh7.g gives no underlying type or the underlying type itself
     * satisfies sde.e or l38.G. unboxValue invokes unbox-impl only when this result is non-null.
     */
    public static final Class getJavaClassOrNull(x38 type) {
        Class javaClass = getJavaClass(type.H0().b());
        if (javaClass != null) {
            if (sde.e(type)) {
                gxc underlyingType = jh7.g(type);
                if (underlyingType == null || sde.e(underlyingType) || l38.G(underlyingType)) {
                    return null;
                }
            }
            return javaClass;
        }
        return null;
    }

    /**
     * Draws sl2.m with sizes.b inside padding applied to the modifier. padding, modifier and color
     * take slots 0-2, and bit 2 of defaults marks modifier as not passed, replacing it with g99.a.
     * Only color's slot (dirty & 0x380) is forwarded to sl2.m.
     */
    public static final void showDividerLine(n1a padding, j99 modifier, long color, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1115824314);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(padding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        j99 actualModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = modifierDefault != 0 ? g99.a : modifier;
            }
            composer.endDefaults();
            es4 sizes = pm4.b(composer).b;
            j99 paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(actualModifier, padding);
            sl2.m(sizes.b, dirty & 0x380, 0, color, composer, paddedModifier);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yh8(padding, actualModifier, color, changed, defaults));
        }
    }

    /**
     * Composes a full-width row with the plays text and, when comments is non-null, a spacer and
     * the comments text. plays and comments take slots 0 and 1 and modifier's slot 2 is forced to
     * 0x180, so skipping depends on the first two alone.
     */
    public static final void showEpisodeStats(int plays, Integer comments, g99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(2139018113);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(plays) ? 4 : 2);
        } else {
            dirty = changed;
        }
        g99 actualModifier;
        if (((((changed & 0x30) == 0 ? dirty | (composer.changed(comments) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = g99.a;
            j99 rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            hv0 alignment = gv6.m;
            jaa arrangement = j70.a;
            tvb measurePolicy = rvb.a(j70.g(pm4.b(composer).a.b), alignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            j99 materializedModifier = ns3.Y(composer, rowModifier);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(measurePolicy, composer, h33.f);
            zx6.S(localMap, composer, h33.e);
            g23 setCompositeKey = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            zx6.S(materializedModifier, composer, h33.d);
            // The plurals resource picks its form from plays and also formats plays into the text;
            // comments follows the same pattern below.
            io0.g(ox6.A(R.plurals.episode_list_item_plays, plays, new Object[]{plays}, composer), null,
                    pm4.d(composer).i, pm4.a(composer).b.a, null, 0, false, null, 0, null, composer, 0, 0, 2034);
            composer.startReplaceGroup(-1553413748);
            if (comments != null) {
                Object[] formatArgs = new Object[1];
                int commentCount = comments.intValue();
                c83.j(0.0F, 0, 3, pm4.a(composer).b.a, composer, null);
                formatArgs[0] = commentCount;
                String commentsText = ox6.A(R.plurals.episode_list_item_comments, commentCount, formatArgs, composer);
                qt4 commentColors = pm4.a(composer).b;
                iyd commentStyle = pm4.d(composer).i;
                io0.g(commentsText, androidx.compose.ui.platform.TestTagKt.testTag(actualModifier, "EpisodeListItemSelection.COMMENTS"),
                        commentStyle, commentColors.a, null, 0, false, null, 0, null, composer, 0, 0, 2032);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new oi(plays, comments, actualModifier, changed, 7));
        }
    }

    /**
     * Composes nothing unless section.a is GEO_LOCATION. In that case es2.a gets a body built from
     * section, onSelect and onClick, plus an em4 flag saying whether every item is empty. state's
     * slot is forwarded at its own position (dirty & 0x1c00).
     */
    public static final void showGeoLocationSection(wt6 section, Function0 onClick, Function1 onSelect, g36 state, g99 modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1594844610);
        int dirty = changed | (composer.changed(section) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(state) ? 2048 : 1024) | 0x6000;
        g99 actualModifier;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = g99.a;
            na0 geoLocation = na0.GEO_LOCATION;
            if (section.a == geoLocation) {
                List items = section.b;
                // True when no item carries any entries
                boolean allEmpty = true;
                // An empty list never enters the loop and stays true; otherwise the scan stops at
                // the first item whose b is non-empty.
                if (!items.isEmpty()) {
                    Iterable iterable = (Iterable) items;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            if (!((occ) iterator.next()).b.isEmpty()) {
                                allEmpty = false;
                                break;
                            }
                        }
                    }
                }
                em4 emptyState = new em4(allEmpty);
                es2.a(yv8.J(1080238649, new p8(section, onSelect, onClick, 24), composer), emptyState, actualModifier,
                        state, composer, 0x186 | dirty & 0x1c00, 0);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new el(section, onClick, onSelect, state, actualModifier, changed, 22));
        }
    }

    /**
     * Composes an editor field through ww6.h, the item list through vw6.i and a dialog through
     * ox6.e, all reading from uiState. Each handler is wrapped in a remembered adapter that is
     * rebuilt only when that handler's slot reports changed, so children receive stable callbacks.
     * primaryHandler and secondaryHandler each feed two adapters, one for the field and one for
     * the items.
     */
    public static final void showEditorContent(wd9 editorState, nta uiState, ck7 listState, Function2 primaryHandler,
            Function2 secondaryHandler, Function2 itemHandler, Function1 selectionHandler, Function1 dialogHandler, Composer composer, int changed) {
        composer.startRestartGroup(-734479470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(140) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(50) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(editorState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(uiState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(listState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(primaryHandler) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(secondaryHandler) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(itemHandler) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(selectionHandler) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(dialogHandler) ? 536870912 : 268435456;
        }
        // Each argument has a 3-bit slot starting at bit 1. The caller's check reports 2 or 4 in
        // slot 0, scaled by 8 per slot. 0x12492492 is the low slot bit of all ten slots; with bit
        // 0 clear, composer.getSkipping() decides whether the body is skipped.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            bk6 focusHandler = (bk6) composer.consume(p43.i);
            String value = (String) uiState.b.getValue();
            composer.startReplaceGroup(5004770);
            // primaryBits equal to 131072 means value 4 in slot 5, that is, primaryHandler
            // changed; the same test keys the primary item adapter further down.
            int primaryBits = dirty & 0x70000;
            int primaryChanged = primaryBits == 131072 ? 1 : 0;
            Object rememberedPrimary = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (primaryChanged != 0 || rememberedPrimary == empty) {
                rememberedPrimary = new cta(0, primaryHandler);
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function1 primaryCallback = (Function1) rememberedPrimary;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int secondaryBits = dirty & 0x380000;
            int secondaryChanged = secondaryBits == 1048576 ? 1 : 0;
            Object rememberedSecondary = composer.rememberedValue();
            if (secondaryChanged != 0 || rememberedSecondary == empty) {
                rememberedSecondary = new cta(1, secondaryHandler);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function1 secondaryCallback = (Function1) rememberedSecondary;
            composer.endReplaceGroup();
            // dirty << 3 & 0x70 moves slot 0 to slot 1, and dirty & 0x380 keeps editorState's slot
            // 2 for ww6.h.
            ww6.h(value, editorState, primaryCallback, secondaryCallback, focusHandler, null, composer,
                    dirty << 3 & 0x70 | dirty & 0x380);
            vd7 items = uiState.a();
            composer.startReplaceGroup(5004770);
            int primaryItemChanged = primaryBits == 131072 ? 1 : 0;
            Object rememberedPrimaryItem = composer.rememberedValue();
            if (primaryItemChanged != 0 || rememberedPrimaryItem == empty) {
                rememberedPrimaryItem = new xa0(4, primaryHandler);
                composer.updateRememberedValue(rememberedPrimaryItem);
            }
            Function2 primaryItemCallback = (Function2) rememberedPrimaryItem;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int secondaryItemChanged = secondaryBits == 1048576 ? 1 : 0;
            Object rememberedSecondaryItem = composer.rememberedValue();
            if (secondaryItemChanged != 0 || rememberedSecondaryItem == empty) {
                rememberedSecondaryItem = new xa0(5, secondaryHandler);
                composer.updateRememberedValue(rememberedSecondaryItem);
            }
            Function2 secondaryItemCallback = (Function2) rememberedSecondaryItem;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // 67108864 is value 4 in slot 8, meaning selectionHandler changed.
            int selectionChanged = (0xe000000 & dirty) == 67108864 ? 1 : 0;
            Object rememberedSelection = composer.rememberedValue();
            if (selectionChanged != 0 || rememberedSelection == empty) {
                rememberedSelection = new wm9(selectionHandler, 9);
                composer.updateRememberedValue(rememberedSelection);
            }
            Function1 selectionCallback = (Function1) rememberedSelection;
            composer.endReplaceGroup();
            vw6.i(editorState, items, listState, primaryItemCallback, secondaryItemCallback, selectionCallback,
                    itemHandler, focusHandler, null, composer, dirty >> 3 & 0x1c7e | 0x1c00000 & dirty);
            // dialogVisible is read from uiState.f on every composition; the wm9 adapter is
            // rebuilt only when 536870912 (value 4 in slot 9) shows dialogHandler changed.
            boolean dialogVisible = (Boolean) uiState.f.getValue();
            composer.startReplaceGroup(5004770);
            int dialogChanged = (dirty & 0x70000000) == 536870912 ? 1 : 0;
            Object rememberedDialog = composer.rememberedValue();
            if (dialogChanged != 0 || rememberedDialog == empty) {
                rememberedDialog = new wm9(dialogHandler, 10);
                composer.updateRememberedValue(rememberedDialog);
            }
            Function1 dialogCallback = (Function1) rememberedDialog;
            composer.endReplaceGroup();
            ox6.e(0, composer, dialogCallback, null, dialogVisible);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dta(editorState, uiState, listState, primaryHandler, secondaryHandler, itemHandler,
                    selectionHandler, dialogHandler, changed));
        }
    }

    /**
     * Composes t87.m with read-only title and action label resources, visibility from isVisible,
     * and padding that depends on hasFab. A remembered Boolean state controls a dialog shown
     * through tv6.f: dma over that state is passed to t87.m, and q14 over the dismiss callback and
     * the state handles the dialog's dismissal. isVisible, hasFab and onAction take slots 0-2, and
     * slot 3 is forced to 0xc00.
     */
    public static final void showReadOnlySnackBar(Function0 isVisible, boolean hasFab, Function0 onAction, Function0 onDismiss,
            au2 content, Composer composer, int changed) {
        composer.startRestartGroup(255096959);
        int dirty = changed | (composer.changedInstance(isVisible) ? 4 : 2) | (composer.changed(hasFab) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128) | 0xc00;
        Function0 dismissCallback;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            dismissCallback = onDismiss;
        } else {
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            composer.startReplaceGroup(1849434622);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = hoa.l;
                composer.updateRememberedValue(rememberedDismiss);
            }
            dismissCallback = (Function0) rememberedDismiss;
            // The dialog state is fetched through jub.f with the same group key as the dismiss
            // callback above; it starts as false on the first composition and persists across
            // recompositions.
            Object rememberedState = jub.f(1849434622, composer, false);
            if (rememberedState == empty) {
                rememberedState = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            ff9 dialogVisible = (ff9) rememberedState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(335051652);
            // The dialog composes only while the state is true, and its q14 dismiss lambda is
            // rebuilt when the state instance changes.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-1633490746);
                boolean stateChanged = composer.changedInstance(dialogVisible);
                Object rememberedDialogDismiss = composer.rememberedValue();
                if (stateChanged || rememberedDialogDismiss == empty) {
                    rememberedDialogDismiss = new q14(dismissCallback, dialogVisible, 2);
                    composer.updateRememberedValue(rememberedDialogDismiss);
                }
                Function0 onDialogDismiss = (Function0) rememberedDialogDismiss;
                composer.endReplaceGroup();
                tv6.f(0, composer, onDialogDismiss, null);
            }
            composer.endReplaceGroup();
            boolean visible = (Boolean) isVisible.invoke();
            c33 title = new c33(R.string.read_only_snack_bar_title);
            c33 actionLabel = new c33(R.string.read_only_snack_bar_action_label);
            n1a padding;
            // With hasFab, the fourth padding value is fab_size plus spacer_16; otherwise padding
            // comes from paddingValues(0, 0, 3). Both branches nest two replace groups so the
            // group structure matches.
            if (hasFab) {
                composer.startReplaceGroup(1797235286);
                composer.startReplaceGroup(224990876);
                float fabSize = ba7.v(R.dimen.fab_size, composer);
                padding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 0.0F,
                        ba7.v(R.dimen.spacer_16, composer) + fabSize, 7);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1797285847);
                composer.startReplaceGroup(-1877454992);
                padding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(5004770);
            boolean stateChanged = composer.changedInstance(dialogVisible);
            Object rememberedShowDialog = composer.rememberedValue();
            if (stateChanged || rememberedShowDialog == empty) {
                rememberedShowDialog = new dma(dialogVisible, 4);
                composer.updateRememberedValue(rememberedShowDialog);
            }
            Function0 showDialog = (Function0) rememberedShowDialog;
            composer.endReplaceGroup();
            t87.m(visible, title, onAction, null, showDialog, null, null, null, padding, actionLabel, 1, 0, 0L, content,
                    composer, dirty & 0x380, 3078, 6376);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c22(isVisible, hasFab, onAction, dismissCallback, content, changed));
        }
    }

    /**
     * Composes qy6.e over state at full size, with a di lambda over onEvent and a td lambda
     * combining onEvent, options and both content blocks. state, onEvent and options take slots 0,
     * 1 and 5, and modifier's slot 4 is forced to 0x6000. The skip test also reads slots 2 and 3
     * directly from changed.
     */
    public static final void showContentLayout(dk8 state, Function1 onEvent, au2 firstContent, au2 secondContent,
            g99 modifier, ed8 options, Composer composer, int changed) {
        composer.startRestartGroup(-623772599);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | 0x6000
                | (composer.changedInstance(options) ? 131072 : 65536);
        g99 actualModifier;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = g99.a;
            }
            composer.endDefaults();
            qy6.e(state, androidx.compose.foundation.layout.SizeKt.fillMaxSize(actualModifier, 1.0F), 0L, null, s03.a,
                    yv8.J(-1894434108, new di(onEvent, 27), composer),
                    yv8.J(1268064444, new td(onEvent, options, firstContent, secondContent, 17), composer), composer,
                    dirty & 0xe | 0x1b6000, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new r8(state, onEvent, firstContent, secondContent, actualModifier, options, changed));
        }
    }

    /**
     * Composes a column whose first child is a full-width boe.n header with a tcd title lambda and
     * a qm4 action labelled from a string resource that carries onAction, followed by f77.j padded
     * by theme spacing a.f. title and onAction take slots 0 and 1, and modifier's slot 2 is forced
     * to 0x180.
     */
    public static final void StatsSection(int changed, String title, Composer composer, Function0 onAction, g99 modifier) {
        composer.startRestartGroup(218253285);
        g99 actualModifier;
        if (((changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = g99.a;
            nx1 measurePolicy = mx1.a(j70.c, gv6.o, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            j99 materializedModifier = ns3.Y(composer, actualModifier);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(measurePolicy, composer, h33.f);
            zx6.S(localMap, composer, h33.e);
            g23 setCompositeKey = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            zx6.S(materializedModifier, composer, h33.d);
            float zero;
            // The rs4 given to the header has all-zero padding.
            rs4 spacing = new rs4(1, null, 4, new n1a(zero = 0, zero, zero, zero), null, null, 0, null, 498);
            boe.n(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F), spacing, null, null, null,
                    new qm4(ox6.D(R.string.streams_kpi_section_action_title, composer), onAction), null, null, i13.a,
                    i13.b, i13.c, null, null, yv8.J(-1391195712, new tcd(title, 0), composer), composer, 805306432,
                    24630, 12764);
            f77.j(app.core.ComposeBridge.padding(actualModifier, 0.0F, pm4.b(composer).a.f, 0.0F, 0.0F, 13),
                    composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new os5(title, onAction, actualModifier, changed));
        }
    }

    /**
     * Packs a text range with start in the high 32 bits and end in the low 32; end is masked so
     * its sign bits never reach start. Example: start 2 and end 5 give 0x0000000200000005.
     * Negative inputs are reported through fh7.a before packing, and start greater than end is
     * accepted as is.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            fh7.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = end & 0xffffffffL | (long) start << 32;
        int zeroRange = zxd.c;
        return packed;
    }

    /**
     * Composes a full-width column holding showEpisodeInfo and, when showStats is true,
     * showEpisodeStats, spaced by theme spacing a.b. The seven value parameters take slots 0-6,
     * modifier's slot 7 is forced to 0xc00000, and skipping needs all eight slots unchanged.
     */
    public static final void showEpisodeListItem(Date date, int plays, String lengthText, String statusText,
            Integer comments, boolean showStats, long statusColor, g99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1236204710);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(date) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(plays) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(lengthText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(statusText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(comments) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(showStats) ? 131072 : 65536;
        }
        int fullDirty = ((0x180000 & changed) == 0 ? dirty | (composer.changed(statusColor) ? 1048576 : 524288) : dirty)
                | 0xc00000;
        g99 actualModifier;
        if ((0x492493 & fullDirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = g99.a;
            j99 columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            jaa arrangement = j70.a;
            nx1 measurePolicy = mx1.a(j70.g(pm4.b(composer).a.b), gv6.o, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            j99 materializedModifier = ns3.Y(composer, columnModifier);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(measurePolicy, composer, h33.f);
            zx6.S(localMap, composer, h33.e);
            g23 setCompositeKey = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            zx6.S(materializedModifier, composer, h33.d);
            // The shifts move slots into place for the children. For showEpisodeInfo, date stays
            // in slot 0, lengthText moves from slot 2 to slot 1 and statusText from slot 3 to slot
            // 2 (>> 3), and statusColor moves from slot 6 (bits 19-21) to slot 3 (>> 9). For
            // showEpisodeStats, plays moves from slot 1 to slot 0 and comments from slot 4 (bits
            // 13-15) to slot 1.
            int shifted3 = fullDirty >> 3;
            int shifted9 = fullDirty >> 9;
            showEpisodeInfo(date, lengthText, statusText, statusColor, null, composer,
                    fullDirty & 0xe | shifted3 & 0x70 | shifted3 & 0x380 | shifted9 & 0x1c00);
            composer.startReplaceGroup(-306640710);
            if (showStats) {
                showEpisodeStats(plays, comments, null, composer, shifted3 & 0xe | shifted9 & 0x70);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda13(date, plays, lengthText, statusText, comments, showStats, statusColor, actualModifier,
                    changed));
        }
    }

    /**
     * Composes jy6.e padded by theme spacing a.f. changed is ORed with 6 before the skip test, so
     * slot 0's bits never decide it, and only bit 0 and composer.getSkipping() control skipping.
     */
    public static final void showProgressBar(j99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1846907510);
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            jy6.e(app.core.ComposeBridge.padding(modifier, pm4.b(composer).a.f), 0.0F, null, 0, 0.0F, composer,
                    0, 30);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new s(modifier, changed, 18));
        }
    }

    /**
     * Builds a path-to-entry map that starts with a root entry for /, then inserts the entries in
     * the order iw1.c1 returns for the wrc(9) comparator. Each newly added path is linked into its
     * parent's h list, and a parent directory entry is created wherever the archive listed none.
     * Example: a lone /a/b/c adds /a/b with child /a/b/c and /a with child /a/b, then links /a
     * under the root.
     */
    public static final LinkedHashMap buildEntryMap(ArrayList entries) {
        String separator = n8a.b;
        v5a[] pairs = new v5a[1];
        n8a root = ut3.z("/");
        vcf rootEntry = new vcf(root);
        pairs[0] = new v5a(root, rootEntry);
        LinkedHashMap map = mu8.U(pairs);
        for (vcf entry : (List<vcf>) iw1.c1(entries, new wrc(9))) {
            // A duplicate path replaces the stored entry and skips linking, because that path is
            // already in its parent's h list.
            if ((vcf) map.put(entry.a, entry) == null) {
                // Create missing parent directories and link each child into its parent
                while (true) {
                    n8a childPath = entry.a;
                    n8a parentPath = childPath.c();
                    if (parentPath == null) {
                        break;
                    }
                    vcf parentEntry = (vcf) map.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.h.add(childPath);
                        break;
                    }
                    // Each created parent gets the child, and the walk continues upward from it;
                    // it stops at the first parent already in the map or at a path whose c() is
                    // null.
                    entry = new vcf(parentPath);
                    map.put(parentPath, entry);
                    entry.h.add(childPath);
                }
            }
        }
        return map;
    }

    /**
     * Accumulates, with iv9.j, the positions of the pointer changes whose d and h flags are both
     * set, taking c when useCurrent is true and g otherwise. iv9.b then combines count and sum
     * into the result. With no such change it returns the fixed sentinel that
     * calculateCentroidSize checks for.
     */
    public static final long calculateCentroid(gra event, boolean useCurrent) {
        Object changes = event.a;
        int size = ((Collection) changes).size();
        long sum = 0L;
        int count = 0;
        for (int index = 0; index < size; index++) {
            lra change = (lra) ((List) changes).get(index);
            if (change.d && change.h) {
                sum = iv9.j(sum, useCurrent ? change.c : change.g);
                count++;
            }
        }
        if (count == 0) {
            return 9205357640488583168L;
        }
        return iv9.b(count, sum);
    }

    /**
     * Returns the mean of iv9.d(iv9.i(position, centroid)) over the same changes calculateCentroid
     * counts, or 0 when that centroid is the sentinel. Both loops apply the same d-and-h filter to
     * the same list, so reaching the division means count is at least 1.
     */
    public static final float calculateCentroidSize(gra event, boolean useCurrent) {
        long centroid = calculateCentroid(event, useCurrent);
        boolean unspecified = iv9.c(centroid, 9205357640488583168L);
        float distanceSum = 0.0F;
        if (unspecified) {
            return 0.0F;
        }
        Object changes = event.a;
        int size = ((Collection) changes).size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            lra change = (lra) ((List) changes).get(index);
            if (change.d && change.h) {
                distanceSum = iv9.d(iv9.i(useCurrent ? change.c : change.g, centroid)) + distanceSum;
                count++;
            }
        }
        return distanceSum / count;
    }

    /**
     * Clamps both ends of a packed range into 0..length, reusing length as the clamped end, and
     * returns range itself when nothing moved. Example: length 5 with range (3, 9) returns a new
     * packed (3, 5), (-2, 4) returns (0, 4), and (1, 4) returns range unchanged. Ends are not
     * reordered, so a start after the end stays after it.
     */
    public static final long coerceRange(int length, long range) {
        int zeroRange = zxd.c;
        int start = (int) (range >> 32);
        int coercedEnd = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > length) {
            coercedStart = length;
        }
        int end = (int) (0xffffffffL & range);
        if (end >= 0) {
            coercedEnd = end;
        }
        if (coercedEnd <= length) {
            length = coercedEnd;
        }
        if (coercedStart == start && length == end) {
            return range;
        }
        return packTextRange(coercedStart, length);
    }

    /**
     * Returns value unboxed through the class's unbox-impl method when the callable's type
     * resolves to such a class. A z6b for which jh7.d holds, a null type from getReturnType or a
     * null class from getJavaClassOrNull all leave value as it is. Reflection errors go through
     * rethrow.
     */
    public static final Object unboxValue(Object value, o91 callable) {
        try {
            if (!(callable instanceof z6b) || !jh7.d((rpe) callable)) {
                x38 type = getReturnType(callable);
                if (type != null) {
                    Class inlineClass = getJavaClassOrNull(type);
                    if (inlineClass != null) {
                        value = getUnboxMethod(inlineClass, callable).invoke(value);
                    }
                }
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Exposes stateFlow as a composition state. The state is created once with the flow's current
     * value, and es2.t, keyed on stateFlow and vl4.a, runs the f3d block that holds the producer
     * and the state. The i3d producer is rebuilt when the flow or context instance changes, and
     * the f3d block when the producer does.
     */
    public static final ff9 collectAsStateValue(x9d stateFlow, Composer composer) {
        vl4 context = vl4.a;
        Object value = stateFlow.getValue();
        boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(stateFlow);
        Object rememberedProducer = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (inputsChanged || rememberedProducer == empty) {
            rememberedProducer = new i3d(context, stateFlow, null);
            composer.updateRememberedValue(rememberedProducer);
        }
        Function2 producer = (Function2) rememberedProducer;
        // The value read above matters only on the first composition, as the state's initial
        // value; later compositions keep the existing state object.
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = createMutableState(value);
            composer.updateRememberedValue(rememberedState);
        }
        ff9 state = (ff9) rememberedState;
        boolean producerChanged = composer.changedInstance(producer);
        Object rememberedEffect = composer.rememberedValue();
        if (producerChanged || rememberedEffect == empty) {
            rememberedEffect = new f3d(producer, state, null);
            composer.updateRememberedValue(rememberedEffect);
        }
        es2.t(stateFlow, context, (Function2) rememberedEffect, composer);
        return state;
    }

    /**
     * Starts from the default akd of g47.C and overrides five of its sixteen colors: first and
     * second with the primary and secondary backgrounds, fifth and seventh with qw1.b(0.3) of b.b,
     * and sixth with qw1.b(0.07) of a.b.a. The other eleven come from the defaults unchanged.
     */
    public static akd themedColors(Composer composer) {
        composer.startReplaceGroup(917937895);
        akd defaults = g47.C(composer);
        so4 secondaryColors = pm4.a(composer).c;
        um4 primaryColors = pm4.a(composer).a;
        long tint = qw1.b(0.07F, pm4.a(composer).a.b.a);
        long firstOutline = qw1.b(0.3F, pm4.a(composer).b.b);
        long secondOutline = qw1.b(0.3F, pm4.a(composer).b.b);
        long primaryBackground = primaryColors.c;
        // 16L marks an unspecified color, which falls back to the default
        long first = primaryBackground == 16L ? defaults.a : primaryBackground;
        long secondaryBackground = secondaryColors.c;
        long second = secondaryBackground == 16L ? defaults.b : secondaryBackground;
        long fifth = firstOutline == 16L ? defaults.e : firstOutline;
        long sixth = tint == 16L ? defaults.f : tint;
        long seventh = secondOutline == 16L ? defaults.g : secondOutline;
        long fifteenth = defaults.o;
        long sixteenth = defaults.p_3;
        long third = defaults.c;
        long fourth = defaults.d;
        long eighth = defaults.h;
        long ninth = defaults.i;
        long tenth = defaults.j;
        long eleventh = defaults.k;
        long twelfth = defaults.l;
        long thirteenth = defaults.m;
        long fourteenth = defaults.n;
        akd colors = new akd(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh,
                twelfth, thirteenth, fourteenth, fifteenth, sixteenth);
        composer.endReplaceGroup();
        return colors;
    }

    /**
     * Wraps caller in a dpe when any of four checks holds, trying them in order and stopping at
     * the first: jh7.a on the descriptor, jh7.e on the classifier of any m0() parameter or a0()
     * entry type, jh7.b on the result type's classifier, and jh7.e on the classifier of
     * getReturnType's type. Otherwise caller is returned as is.
     */
    public static final y91 wrapIfNeeded(y91 caller, cs6 descriptor, boolean isDefault) {
        boolean needsWrap = jh7.a(descriptor);
        if (!needsWrap) {
            Iterable valueParameters = (Iterable) descriptor.m0();
            if (!(valueParameters instanceof Collection) || !((Collection) valueParameters).isEmpty()) {
                Iterator iterator = valueParameters.iterator();
                while (iterator.hasNext()) {
                    pj1 classifier = ((l88) iterator.next()).getType().H0().b();
                    if (classifier != null ? jh7.e(classifier) : false) {
                        needsWrap = true;
                        break;
                    }
                }
            }
        }
        if (!needsWrap) {
            Iterable otherParameters = (Iterable) descriptor.a0();
            if (!(otherParameters instanceof Collection) || !((Collection) otherParameters).isEmpty()) {
                Iterator iterator = otherParameters.iterator();
                while (iterator.hasNext()) {
                    pj1 classifier = ((spe) (ope) iterator.next()).getType().H0().b();
                    if (classifier != null ? jh7.e(classifier) : false) {
                        needsWrap = true;
                        break;
                    }
                }
            }
        }
        if (!needsWrap) {
            x38 resultType = descriptor.i();
            if (resultType != null) {
                pj1 classifier = resultType.H0().b();
                if (classifier != null ? jh7.b(classifier) : false) {
                    needsWrap = true;
                }
            }
        }
        // A null type from getReturnType, or a null classifier, also returns caller unwrapped.
        if (!needsWrap) {
            x38 receiverType = getReturnType(descriptor);
            if (receiverType == null) {
                return caller;
            }
            pj1 classifier = receiverType.H0().b();
            if (classifier != null ? !jh7.e(classifier) : true) {
                return caller;
            }
        }
        return new dpe(caller, descriptor, isDefault);
    }

    /**
     * Returns the if9 that holder.t() gives from d3d.b; when that is null, an empty one built from
     * 0 and a zero-length r33 array is stored with E and returned.
     */
    public static final if9 currentStack() {
        bdc holder = d3d.b;
        if9 stack = (if9) holder.t();
        if (stack == null) {
            stack = new if9(0, new r33[0]);
            holder.E(stack);
        }
        return stack;
    }

    /**
     * Both builders return an n14 over defaultFactory: with a null policy here, and with the given
     * policy in createLocalWithPolicy.
     */
    public static final n14 createLocal(Function0 defaultFactory) {
        bdc holder = d3d.a;
        return new n14(defaultFactory, null);
    }

    public static final n14 createLocalWithPolicy(Function0 defaultFactory, c3d policy) {
        bdc holder = d3d.a;
        return new n14(defaultFactory, policy);
    }
}
