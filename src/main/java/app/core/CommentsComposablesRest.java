package app.core;

import androidx.compose.runtime.CompositionLocalMap;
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

/**
 * Every helper here is static; instances exist only through subclasses, which must supply
 * matchesKey and getState.
 */
/**
 * CommentsComposables's members that need classes no file holds, moved here verbatim from CommentsComposables so that
 * CommentsComposables compiles; this file is left out (src/build/left-out.txt names what they need). A member moves back
 * into CommentsComposables when its names come into the build.
 */
abstract class CommentsComposablesRest {

    public static wc7 firstVectorCache;
    /**
     * Null until getGearsActiveIcon stores the icon it builds; after that every call returns this
     * object. The field is public and non-final, so a value assigned to it elsewhere is what later
     * calls return, and setting it back to null makes the next call build a new icon.
     */
    public static wc7 gearsActiveIcon;
    public static wc7 secondVectorCache;
    public static wc7 thirdVectorCache;
    public static wc7 fourthVectorCache;
    public static wc7 fifthVectorCache;

    /**
     * For each axis where the parent's behaviour value is not 2 and the widget's is 4, the begin
     * and end anchors are pinned at fixed distances from the parent's edges, and the size becomes
     * the gap between them.
     */
    public static void applyChainConstraints(ka3 parentWidget, vg8 system, ja3 constraintWidget) {
        // Both are reset to -1 first, so an axis that does not match below keeps no value from an
        // earlier pass.
        constraintWidget.p_3 = -1;
        constraintWidget.q = -1;
        // Index 0 of the parent's q0 decides the horizontal case and index 1 decides the vertical
        // case below. The widget's own q0 is read at the same two indices, so each axis is judged
        // on its own and either, both or neither block may run.
        int parentHorizontal = parentWidget.q0[0];
        int[] dimensionBehaviors = constraintWidget.q0;
        if (parentHorizontal != 2 && dimensionBehaviors[0] == 4) {
            // J supplies the offset from the parent's start through its g. L supplies the offset
            // from the far edge, which is subtracted from the width returned by parentWidget.r().
            // The vertical block uses K, M and parentWidget.l() the same way.
            u83 begin = constraintWidget.J;
            int margin = begin.g;
            int parentWidth = parentWidget.r();
            u83 end = constraintWidget.L;
            // The end is measured from the parent's far edge. For example, parentWidth 360 and end
            // margin 16 give endPosition 344; with begin margin 16, V becomes 344 - 16 = 328.
            int endPosition = parentWidth - end.g;
            // Both anchors get their i from system.k before any system.d call, because each d call
            // passes the i just stored. Calling d first would hand it whatever i held from an
            // earlier pass.
            begin.i = system.k(begin);
            end.i = system.k(end);
            system.d(begin.i, margin);
            system.d(end.i, endPosition);
            // p_3 and q become 2 only on an axis handled here; an axis that fails its condition
            // keeps the -1 written at the top. Z and a0 keep the begin and top margins.
            constraintWidget.p_3 = 2;
            constraintWidget.Z = margin;
            // V can come out negative when the margins overlap. A parentWidth of 300 with begin
            // and end margins of 200 gives endPosition 100 and V = 100 - 200 = -100, which the c0
            // check then raises to c0 whenever c0 is larger.
            int dim = constraintWidget.V = endPosition - margin;
            int minWidth = constraintWidget.c0;
            // A gap smaller than c0 is raised to c0, so V can exceed endPosition - margin while
            // the anchors stay where they were pinned.
            if (dim < minWidth) {
                constraintWidget.V = minWidth;
            }
        }
        // Same steps as the horizontal block, using index 1 of both q0 arrays, the K and M anchors
        // and the parent height from l(), with W, a0, q and d0 in place of V, Z, p_3 and c0.
        if (parentWidget.q0[1] != 2 && dimensionBehaviors[1] == 4) {
            u83 top = constraintWidget.K;
            int margin = top.g;
            int parentHeight = parentWidget.l();
            u83 bottom = constraintWidget.M;
            int bottomPosition = parentHeight - bottom.g;
            top.i = system.k(top);
            bottom.i = system.k(bottom);
            system.d(top.i, margin);
            system.d(bottom.i, bottomPosition);
            // The baseline anchor is pinned only when b0 is positive or h0 is 8, at b0 past the
            // top position.
            if (constraintWidget.b0 > 0 || constraintWidget.h0 == 8) {
                // Worked case: b0 12 with top margin 8 pins the baseline at 20. With b0 0 but h0 8
                // the branch still runs and pins the baseline at the top margin itself.
                u83 baseline = constraintWidget.N;
                system.d(baseline.i = system.k(baseline), constraintWidget.b0 + margin);
            }
            constraintWidget.q = 2;
            constraintWidget.a0 = margin;
            // Example: parentHeight 640 with top and bottom margins of 24 gives bottomPosition 616
            // and W = 616 - 24 = 592.
            int dim = constraintWidget.W = bottomPosition - margin;
            int minHeight = constraintWidget.d0;
            if (dim < minHeight) {
                constraintWidget.W = minHeight;
            }
        }
    }

    /**
     * Built on the first call and kept in gearsActiveIcon; later calls return that same instance.
     */
    public static final wc7 getGearsActiveIcon() {
        // The static is read into a local once, so the null test and the early return see the same
        // reference.
        wc7 cached = gearsActiveIcon;
        if (cached != null) {
            return cached;
        }
        float size;
        // Width, height and both viewport values are all 24; the local size is assigned inside the
        // argument list so one value feeds the first two slots. The trailing 0L, 0, false and 96
        // are passed as they stand.
        vc7 builder = new vc7("Encore.Vector.GearsActive24", size = 24, size, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFill = bqe.a;
        v3d fill = new v3d(qw1.b);
        // Every call below acts on this one sy object in sequence, and its collected path list is
        // read only after the last call. The order and the literal numbers must stay exactly as
        // written for the shape to stay the same.
        sy path = new sy();
        path.k(21.565F, 10.756F);
        path.i(1.63F, 0.604F);
        path.b(1.0F, 1.0F, false, true, 0.652F, 0.955F);
        path.b(12.1F, 12.1F, false, true, -1.1F, 4.822F);
        path.b(1.0F, 1.0F, false, true, -1.002F, 0.578F);
        path.i(-1.994F, -0.185F);
        path.e(-0.203F, 0.0F, -0.422F, 0.12F, -0.586F, 0.32F);
        path.e(-0.18F, 0.221F, -0.25F, 0.49F, -0.18F, 0.702F);
        path.i(0.612F, 1.858F);
        path.b(1.0F, 1.0F, false, true, -0.34F, 1.106F);
        path.b(12.1F, 12.1F, false, true, -4.455F, 2.146F);
        path.b(1.0F, 1.0F, false, true, -1.077F, -0.423F);
        path.i(-1.123F, -1.714F);
        path.e(-0.11F, -0.17F, -0.341F, -0.275F, -0.602F, -0.275F);
        path.e(-0.242F, 0.0F, -0.456F, 0.097F, -0.559F, 0.255F);
        path.i(-1.136F, 1.734F);
        path.b(1.0F, 1.0F, false, true, -1.076F, 0.423F);
        path.b(12.1F, 12.1F, false, true, -4.456F, -2.145F);
        path.b(1.0F, 1.0F, false, true, -0.34F, -1.105F);
        path.i(0.6F, -1.822F);
        path.e(0.071F, -0.22F, 0.0F, -0.498F, -0.188F, -0.727F);
        path.e(-0.168F, -0.205F, -0.394F, -0.328F, -0.604F, -0.328F);
        path.i(-0.051F, 0.002F);
        path.i(-1.934F, 0.182F);
        path.b(1.0F, 1.0F, false, true, -1.002F, -0.578F);
        path.b(12.1F, 12.1F, false, true, -1.1F, -4.821F);
        path.b(1.0F, 1.0F, false, true, 0.651F, -0.956F);
        path.i(1.62F, -0.6F);
        path.e(0.253F, -0.095F, 0.457F, -0.368F, 0.531F, -0.715F);
        path.e(0.07F, -0.326F, 0.002F, -0.635F, -0.183F, -0.827F);
        path.h(1.6F, 8.003F);
        path.b(1.0F, 1.0F, false, true, -0.173F, -1.143F);
        path.a(12.1F, 12.1F, false, true, 4.51F, 2.993F);
        path.b(1.0F, 1.0F, false, true, 1.153F, -0.085F);
        path.i(1.318F, 0.794F);
        path.b(0.8F, 0.8F, false, false, 0.429F, 0.112F);
        path.e(0.176F, 0.0F, 0.362F, -0.046F, 0.538F, -0.132F);
        path.e(0.344F, -0.167F, 0.582F, -0.454F, 0.62F, -0.746F);
        path.i(0.2F, -1.524F);
        path.b(1.0F, 1.0F, false, true, 0.787F, -0.848F);
        path.b(12.1F, 12.1F, false, true, 4.946F, 0.0F);
        path.b(1.0F, 1.0F, false, true, 0.786F, 0.848F);
        path.i(0.207F, 1.573F);
        path.e(0.037F, 0.279F, 0.263F, 0.552F, 0.59F, 0.713F);
        path.e(0.17F, 0.084F, 0.349F, 0.128F, 0.519F, 0.128F);
        path.b(0.8F, 0.8F, false, false, 0.41F, -0.108F);
        path.i(1.35F, -0.814F);
        path.b(1.0F, 1.0F, false, true, 1.154F, 0.086F);
        path.b(12.1F, 12.1F, false, true, 3.084F, 3.866F);
        path.a(1.0F, 1.0F, false, true, 22.428F, 8.0F);
        path.i(-1.204F, 1.25F);
        path.e(-0.18F, 0.187F, -0.247F, 0.489F, -0.179F, 0.807F);
        path.e(0.073F, 0.339F, 0.272F, 0.607F, 0.52F, 0.699F);
        path.j(12.0F, 16.0F);
        path.b(4.0F, 4.0F, true, false, 0.0F, -8.0F);
        path.b(4.0F, 4.0F, false, false, 0.0F, 8.0F);
        // vc7.a receives the builder, the finished path list from path.a and the fill built from
        // qw1.b. It runs before builder.b(), so the built icon includes this path.
        vc7.a(builder, path.a, fill);
        // The assignment inside the return caches and returns the same instance. Every later call
        // therefore leaves through the early return above without building again.
        return gearsActiveIcon = builder.b();
    }

    /**
     * Tries one compare-and-set of the field on target from expected to update. If that fails
     * while a re-read still finds expected, it tries again, so a failure that leaves expected in
     * place is not reported. Comparison is by reference, as in the updater's own compareAndSet.
     * Returns true on the first success.
     */
    public static boolean compareAndSet(AtomicReferenceFieldUpdater updater, b46 target, Object expected,
            Object update) {
        // Retries while the field still holds the expected value.
        do {
            if (updater.compareAndSet(target, expected, update)) {
                return true;
            }
        } while (updater.get(target) == expected || updater.get(target) == expected);
        // Returns false only after the field was seen holding a value other than expected.
        return false;
    }

    /**
     * Returns the locale of the first jd0 whose b is true. An empty iterable, or one with no such
     * entry, gives null. An element that is not a jd0 throws ClassCastException at the cast.
     */
    public static final Locale findLocale(Iterable iterable) {
        // Walks the iterable until it finds a jd0 whose b is true. Each element is cast before b
        // is read, so a cast failure happens at the first non-jd0 reached; elements after a match
        // are never cast.
        Iterator it = iterable.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((jd0) next).b);
        // selected is null only when the loop ran out of elements. A match whose a is null also
        // returns null, so a null result does not tell the two cases apart.
        jd0 selected = (jd0) next;
        if (selected != null) {
            return selected.a;
        }
        return null;
    }

    /**
     * A a3d is accepted only with one of the policies bt5.A, iba.k or d4a.g, and then only if the
     * value it holds is accepted too; a null held value counts as accepted. Any other value must
     * be an instance of one of serializableTypes. A bare null matches none of them and gives
     * false.
     */
    public static final boolean isSerializableValue(Object value) {
        // Values that are not a3d go through the plain type test below. a3d values skip that test
        // and are judged by their policy and held value instead.
        if (!(value instanceof a3d)) {
            // This runs before the type loop because such a value would otherwise match
            // Serializable.class and be accepted.
            if (value instanceof nr6 && value instanceof Serializable) {
                return false;
            }
            // serializableTypes is read on every call. The loop stops at the first class whose
            // isInstance accepts the value, so order affects only how many checks run, not the
            // answer.
            Class[] types = serializableTypes;
            // The bound 7 is the length of serializableTypes; a type added there also needs this
            // bound raised.
            for (int i = 0; i < 7; i++) {
                if (types[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        a3d state = (a3d) value;
        // d() is called up to three times, and each result is compared by identity with bt5.A,
        // iba.k and d4a.g. An equal but distinct policy object is rejected.
        if (state.d() != bt5.A && state.d() != iba.k && state.d() != d4a.g) {
            return false;
        }
        Object stateValue = state.getValue();
        if (stateValue != null) {
            // Recursion unwraps one a3d level per call. An accepted a3d holding another accepted
            // a3d that holds a plain value returns the type-loop answer for that plain value;
            // nesting depth is bounded only by the stack.
            return isSerializableValue(stateValue);
        }
        return true;
    }

    /**
     * Validates a range whose end may equal the size: start i, end i2, size i3. It returns
     * normally when the range fits and never clamps or adjusts the values.
     */
    public static void checkStartEndIndices(int i, int i2, int i3) {
        // Bounds are checked before order, so (-1, -2, 5) throws IndexOutOfBoundsException. (2, 5,
        // 4) also throws IndexOutOfBoundsException, (3, 2, 4) throws IllegalArgumentException, and
        // start == end passes as an empty range.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(d59.g(i, i2, "startIndex: ", ", endIndex: ", ", size: ").append(i3)
                    .toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(jub.i(i, "startIndex: ", i2, " > endIndex: "));
        }
    }

    /**
     * Throws IllegalArgumentException for a bad radix and returns normally otherwise; for example
     * 16 passes and 0 throws.
     */
    public static void checkRadix(int i) {
        // Accepts 2 through 36 inclusive, the radix range Character supports. 1 and 37 throw, with
        // the range appended to the message.
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException(d59.h(i, "radix ", " was not in valid range ").append(new ck7(2, 36, 1))
                    .toString());
        }
    }

    /**
     * Same contract as checkStartEndIndices, with fromIndex and toIndex in the messages. For
     * example (0, 0, 0) passes, and so does (0, 3, 3).
     */
    public static void checkFromToRange(int i, int i2, int i3) {
        // Same order as checkStartEndIndices: out-of-bounds first, then fromIndex > toIndex. Equal
        // indices pass.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(d59.g(i, i2, "fromIndex: ", ", toIndex: ", ", size: ").append(i3)
                    .toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(jub.i(i, "fromIndex: ", i2, " > toIndex: "));
        }
    }

    /**
     * Lays out charSequence from index 0 to i2 at width i, with i3 as the line limit and i4 as the
     * ellipsis width. A negative value, or an i2 past the text length, is reported through fh7.a
     * with a message.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int i, int i2, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int i3, TextUtils.TruncateAt truncateAt, int i4, int i5, boolean z, int i6, int i7, int i8, int i9) {
        // Argument roles: i is the wrap width, i2 the end offset, i3 the line limit, i4 the
        // ellipsis width, i5 the justification mode, i6 the break strategy, i7 and i8 the
        // line-break style and word style, i9 the hyphenation frequency, and z the include-padding
        // flag. Only i, i2, i3 and i4 are checked. Each failed check calls fh7.a; if that call
        // returns instead of throwing, the layout is still built with the value as given.
        if (i2 < 0) {
            fh7.a("invalid start value");
        }
        int length = charSequence.length();
        // A negative i2 fails both this test and the one above, so fh7.a is called twice for it.
        // An i2 equal to the length is accepted and lays out the whole text.
        if (i2 < 0 || i2 > length) {
            fh7.a("invalid end value");
        }
        if (i3 < 0) {
            fh7.a("invalid maxLines value");
        }
        if (i < 0) {
            fh7.a("invalid width value");
        }
        if (i4 < 0) {
            fh7.a("invalid ellipsizedWidth value");
        }
        // The layout always starts at index 0; only the end comes from i2.
        StaticLayout.Builder alignment2 = StaticLayout.Builder.obtain(charSequence, 0, i2, textPaint, i).setTextDirection(textDirectionHeuristic).setAlignment(alignment);
        // Line spacing is fixed at add 0 and multiplier 1, and indents are cleared.
        alignment2.setMaxLines(i3).setEllipsize(truncateAt).setEllipsizedWidth(i4).setLineSpacing(0.0f, 1.0f).setIncludePad(z).setBreakStrategy(i6).setHyphenationFrequency(i9).setIndents(null, null);
        // setJustificationMode exists only from API 26; on older releases i5 has no effect.
        if (Build.VERSION.SDK_INT >= 26) {
            // i5 goes to setJustificationMode without any range check here.
            alignment2.setJustificationMode(i5);
        }
        // From API 28, line spacing from fallback fonts is used, so lines drawn with fallback
        // glyphs get room for them.
        if (Build.VERSION.SDK_INT >= 28) {
            alignment2.setUseLineSpacingFromFallbacks(true);
        }
        // LineBreakConfig needs API 33; below it i7 and i8 have no effect.
        if (Build.VERSION.SDK_INT >= 33) {
            alignment2.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(i7).setLineBreakWordStyle(i8).build());
        }
        // setUseBoundsForWidth needs API 35. false keeps line widths based on advances, not glyph
        // bounds.
        if (Build.VERSION.SDK_INT >= 35) {
            alignment2.setUseBoundsForWidth(false);
        }
        // Each setter above returned the same builder, so every setting made before this call
        // applies to the built layout.
        return alignment2.build();
    }

    /**
     * Builds the background-work stack in dependency order. The steps are a task executor from
     * configuration.c, the database configured with part of that executor, trackers and a
     * processor sharing the executor, a job scheduler, and a two-entry scheduler list. All of them
     * are then handed to one c7f. Each step uses objects from earlier ones, so the order cannot be
     * rearranged freely.
     */
    public static final c7f createWorkDatabase(Context context, f53 configuration) {
        tkd taskExecutor = new tkd(configuration.c);
        // The application context goes to the builder, so the database does not hold on to the
        // caller's context.
        Context applicationContext = context.getApplicationContext();
        // builder is assigned in exactly one of the two branches below. Everything after the if
        // configures whichever builder was chosen.
        rtb builder;
        // The test configuration flag gives a builder with no file name. Every other run uses the
        // file androidx.work.workdb.
        if (context.getResources().getBoolean(R.bool.workmanager_test_configuration)) {
            // This branch passes null as the name and sets builder.i to true; the named branch
            // does neither.
            builder = new rtb(applicationContext, WorkDatabase.class, null);
            builder.i = true;
        } else {
            // pz6.z creates the builder for the named file. Only this branch installs an sw3
            // holding the application context as builder.h.
            builder = pz6.z(applicationContext, WorkDatabase.class, "androidx.work.workdb");
            sw3 openHelperFactory = new sw3();
            openHelperFactory.a = applicationContext;
            builder.h = openHelperFactory;
        }
        // builder.f takes taskExecutor.b cast to b60, so the database builder and the components
        // built below share parts of one executor object.
        builder.f = (b60) taskExecutor.b;
        // A tj1 built with configuration.d is appended to builder.d; it is added before b() is
        // called.
        tj1 callback = new tj1(0, configuration.d);
        builder.d.add(callback);
        // The a calls are made in a fixed order. The cpb entries differ only in the two ints they
        // get with the context, and one takes the context alone. Any new entry has to go into this
        // sequence before b() is called.
        builder.a(g49.h);
        builder.a(new cpb(applicationContext, 2, 3));
        builder.a(g49.i);
        builder.a(g49.j);
        builder.a(new cpb(applicationContext, 5, 6));
        builder.a(g49.k);
        builder.a(g49.l);
        builder.a(g49.m);
        builder.a(new cpb(applicationContext));
        builder.a(new cpb(applicationContext, 10, 11));
        builder.a(g49.d);
        builder.a(g49.e);
        builder.a(g49.f);
        builder.a(g49.g);
        builder.a(new cpb(applicationContext, 21, 22));
        // o and p_3 are set last, before b() builds the database, so both settings reach the
        // build.
        builder.o = false;
        builder.p_3 = true;
        WorkDatabase workDatabase = (WorkDatabase) builder.b();
        // lv0 and r4b get the application context; r4b also gets the configuration, the executor
        // and the built database. The same processor is then shared by the iw6 scheduler, its xm9
        // and the c7f.
        lv0 trackers = new lv0(context.getApplicationContext(), taskExecutor);
        r4b processor = new r4b(context.getApplicationContext(), configuration, taskExecutor, workDatabase);
        int loggerValue = d7f.i;
        int schedulerValue = w2c.a;
        // vkd, g1a.a and iw6 receive the context as the caller passed it, while lv0, r4b and c7f
        // get the application context.
        vkd jobScheduler = new vkd(context, workDatabase, configuration);
        g1a.a(context, SystemJobService.class, true);
        xm8.d().getClass();
        // The list holds exactly two schedulers, vkd first and iw6 second, built through jw1.i0
        // from an s2c array. The xm9 given to iw6 is made with 22, the processor and the executor.
        List schedulers = (List) jw1.i0(new s2c[]{jobScheduler, new iw6(context, configuration, trackers, processor,
                new xm9(22, processor, taskExecutor), taskExecutor)});
        // c7f receives the application context, configuration, executor, database, scheduler list,
        // processor and trackers, the same instances created above.
        return new c7f(context.getApplicationContext(), configuration, taskExecutor, workDatabase, schedulers, processor,
                trackers);
    }

    /**
     * Remembers a pw built from the current View and onUpdate, rebuilding it only when the View
     * changes, and returns it. It also remembers a kw effect holding that handler and passes both
     * to es2.i on every composition. The two rememberedValue calls read consecutive slots, so the
     * handler must be read before the effect on every run.
     */
    public static final pw rememberSnackbarHandler(Function0 onUpdate, Composer composer, int changed) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        boolean viewChanged = composer.changed(view);
        Object cachedHandler = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The handler is rebuilt when composer.g reports that the view differs, or while the
        // remembered value is still Composer.Empty.
        if (viewChanged || cachedHandler == empty) {
            // The null second argument is fixed here. A new onUpdate on a later composition does
            // not rebuild the handler, because only the View is compared.
            cachedHandler = new pw(view, null, onUpdate);
            composer.updateRememberedValue(cachedHandler);
        }
        pw handler = (pw) cachedHandler;
        boolean handlerChanged = composer.changedInstance(handler);
        Object cachedEffect = composer.rememberedValue();
        // The effect object captures the handler, so it is rebuilt whenever the handler is
        // reported changed.
        if (handlerChanged || cachedEffect == empty) {
            // kw(3) gets the handler in its b field before it is stored, so the remembered effect
            // always refers to the handler current when it was built.
            kw effect = new kw(3);
            cachedEffect = effect;
            effect.b = handler;
            composer.updateRememberedValue(cachedEffect);
        }
        es2.i(handler, (Function1) cachedEffect, composer);
        // The returned handler is the remembered one, the same instance across compositions until
        // the View changes.
        return handler;
    }

    public static final ls singletonSet(String str) {
        // Collections.singleton gives an immutable one-element set that accepts null, so
        // singletonSet(null) wraps a set holding only null. The inner set rejects add and remove
        // with UnsupportedOperationException.
        return new ls(Collections.singleton(str));
    }

    /**
     * onPlaceable is called only when b17.C returns 0.0. The other branch passes Integer.MAX_VALUE
     * to measurable.l and never calls onPlaceable.
     */
    public static final void fadeInOnce(fw8 measurable, dj6 measurePolicy, long constraints, Function1 onPlaceable) {
        // The branch depends on the float b17.C returns for b17.B(measurable); only an exact 0.0
        // takes the first path.
        if (b17.C(b17.B(measurable)) == 0.0F) {
            b17.B(measurable);
            // Only this path calls measurable.o with the given constraints. The rda it returns
            // goes to onPlaceable first, and Q and then P are called on it afterwards, so
            // onPlaceable sees the placeable before those two calls.
            rda placeable = measurable.o(constraints);
            onPlaceable.invoke(placeable);
            measurePolicy.getClass();
            placeable.Q();
            placeable.P();
            return;
        }
        // constraints and onPlaceable are not read on this path. The result of
        // measurable.l(Integer.MAX_VALUE) goes straight to measurable.K.
        measurePolicy.getClass();
        measurable.K(measurable.l(Integer.MAX_VALUE));
    }

    /**
     * Parses what writeResponseHeaders writes: status code, sentAt, receivedAt, the number of
     * header values, then one name:value entry per value.
     */
    public static ck9 readResponseHeaders(lgb source) {
        // A field that is not a number raises NumberFormatException from parseInt or parseLong.
        int code = Integer.parseInt(source.a0(Long.MAX_VALUE));
        // Fields are read in the fixed order code, sentAt, receivedAt, header count, the same
        // order writeResponseHeaders writes them.
        long sentAt = Long.parseLong(source.a0(Long.MAX_VALUE));
        long receivedAt = Long.parseLong(source.a0(Long.MAX_VALUE));
        LinkedHashMap headers = new LinkedHashMap<>();
        // headerCount counts values, not names. A count of 0 or less reads no headers.
        int headerCount = Integer.parseInt(source.a0(Long.MAX_VALUE));
        // Each pass reads exactly one line, so a count larger than the number of header lines
        // makes a0 read further lines as headers.
        for (int i = 0; i < headerCount; i++) {
            String line = source.a0(Long.MAX_VALUE);
            int colon = add.y0(line, ':', 0, 6);
            // An entry with no colon is rejected with IllegalArgumentException.
            if (colon == -1) {
                String message = "Unexpected header: ".concat(line);
                throw new IllegalArgumentException(message.toString());
            }
            // add.V0 is applied to the name only; its result is turned into a String before
            // lowercasing.
            String name = add.V0(line.substring(0, colon)).toString();
            colon++;
            // The value is everything after that colon, kept unchanged and not trimmed.
            String value = line.substring(colon);
            // Locale.ROOT keeps lowercasing independent of the device locale; a Turkish locale
            // would turn "I" into a dotless ı. Names differing only in case share one list, and
            // LinkedHashMap keeps first-seen name order.
            String key = name.toLowerCase(Locale.ROOT);
            // Lookup uses the lowercased key, so X-A and x-a land in one list, in the order their
            // lines appeared.
            Object values = headers.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(key, values);
            }
            ((Collection) (List) values).add(value);
        }
        // The map passes through mu8.Y before mj9 wraps it, and the last two ck9 arguments are
        // null.
        return new ck9(code, sentAt, receivedAt, new mj9(mu8.Y(headers)), null, null);
    }

    /**
     * Writes response.a, b and c, then the total value count, then one name:value line per value,
     * each ending in '\n'. readResponseHeaders reads exactly this layout.
     */
    public static void writeResponseHeaders(ck9 response, kgb sink) {
        // The three numbers must come out of j0 as text that readResponseHeaders can parse with
        // parseInt and parseLong, or the round trip fails.
        sink.j0(response.a);
        // 10 is the code of '\n', written after each field.
        sink.r(10);
        sink.j0(response.b);
        sink.r(10);
        sink.j0(response.c);
        sink.r(10);
        // The count is the total number of values across all names. For example, {"a": [x, y],
        // "b": [z]} writes 3, then three entries.
        Set entries = response.d.a.entrySet();
        // size is an int, so a total above Integer.MAX_VALUE would wrap; the reader also parses
        // the count with parseInt.
        int size = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            size += ((List) entry.getValue()).size();
        }
        sink.j0(size);
        sink.r(10);
        // The map is walked a second time for the entries. The count written above matches only if
        // the map does not change between the two passes.
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            for (String value : (List<String>) entry.getValue()) {
                // Names are written as stored; a name with several values is repeated once per
                // value.
                sink.J((String) entry.getKey());
                // No space follows the colon. The reader keeps everything after its colon, so a
                // value such as " x" comes back with its leading space, while a name like
                // Content-Type comes back lowercased as content-type.
                sink.J(":");
                sink.J(value);
                sink.r(10);
            }
        }
    }

    /**
     * Builds a modifier that fills widthFraction of the parent's width and one theme line height,
     * with rounded small corners and the subtle background color, and passes it to s21.a. The
     * modifier argument never reaches the body, which starts from g99.a.
     */
    public static final void SpacerRow(j99 modifier, float widthFraction, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2066699180);
        // The modifier field is always marked supplied (6), and the body replaces modifier with
        // g99.a.
        int dirty = changed | 6;
        // fractionDefault keeps the raw defaults bit, so the flag setup and the body read the same
        // decision.
        int fractionDefault = defaults & 2;
        // Defaults bit 2 means widthFraction was left out. It becomes 1.0 in the body, and its
        // field is marked supplied (0x30).
        if (fractionDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            // Example with changed 0 and defaults 0: a widthFraction reported same gives dirty
            // 0x16, masked 0x12 = 18, so the body can skip. One reported different gives 0x26,
            // masked 0x02, so the body runs.
            dirty |= composer.changed(widthFraction) ? 32 : 16;
        }
        // 18 is 0x12: the unchanged code in both fields, with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            if (fractionDefault != 0) {
                widthFraction = 1.0F;
            }
            // Height comes from the theme lineHeight and width from fillMaxWidth with
            // widthFraction. ko3.x then gets the small corner radius through gvb.a, and the
            // background below uses the subtle background color.
            j99 clipped = ko3.x(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    widthFraction), AppTheme.dimensions(composer).sizes.lineHeight),
                    gvb.a(AppTheme.dimensions(composer).corners.small));
            ColorTriple color = AppTheme.colors(composer).background.subtle;
            t07 shape = j83.c;
            // ns3.A adds x13.r to the background chain, and s21.a receives the finished modifier
            // with flags 0.
            s21.a(ns3.A(app.core.ComposeBridge.background(clipped, color.color, shape), x13.r), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // LineRestartLambda stores the body's modifier and widthFraction, together with the
            // incoming changed and defaults. After a body run it therefore holds g99.a and the
            // possibly defaulted fraction.
            scope.updateScope(new LineRestartLambda(modifier, widthFraction, changed, defaults));
        }
    }

    /**
     * Renders a DisplayTextContentItem as a DisplayTextRow with item.text. The click callback
     * captures only onEvent, and the action callback captures onEvent and item. Both are
     * remembered, so they keep their identity across recompositions until a captured value reports
     * a change.
     */
    public static final void DisplayTextItem(DisplayTextContentItem item, Function1 onEvent, Composer composer, int changed) {
        g99 modifier = g99.a;
        composer.startRestartGroup(621061585);
        int dirty;
        // Each argument owns a 3-bit field: item at 0xe, modifier at 0x70, onEvent at 0x380. A
        // zero field means the caller passed no state, so the value is compared here and recorded
        // as 4 when it differs or 2 when it is the same, shifted into place.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Example: changed 0, with item and modifier reported same and onEvent different,
            // gives dirty 2 | 16 | 256 = 0x112. Masked with 0x93 that is 0x12, not 146, so the
            // body runs and eventBits reads 256, which rebuilds both callbacks.
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        // 146 is 0x92, the unchanged code in all three fields (2 + 16 + 128) with bit 0 clear. The
        // body is skipped only then, and only if composer.getSkipping() also returns true.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = item.text;
            // Each remembered callback sits in its own replace group, so its slot keeps a fixed
            // place in the slot table from one composition to the next.
            composer.startReplaceGroup(5004770);
            int eventBits = dirty & 0x380;
            // eventBits of 256 (0x100) means onEvent was reported different, so the remembered
            // click action is rebuilt to capture the new callback.
            int eventChanged = eventBits == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (eventChanged != 0 || cachedClick == empty) {
                // EventAction gets onEvent and the constant 13. The other renderers build
                // EventAction with 10, 11 and 12, which is the only argument that differs between
                // them.
                cachedClick = new EventAction(onEvent, 13);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // This action captures both onEvent and item, so it is rebuilt when either field
            // reports a change: onEvent at 256 or item at 4.
            int itemChanged = (eventBits == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            // Read right after the click group closes. Each rememberedValue call moves to the next
            // slot, so this read never returns the click callback.
            Object cachedAction = composer.rememberedValue();
            if (itemChanged != 0 || cachedAction == empty) {
                cachedAction = new ItemEventAction(26, onEvent, item);
                composer.updateRememberedValue(cachedAction);
            }
            Function0 onAction = (Function0) cachedAction;
            composer.endReplaceGroup();
            // dirty << 3 & 0x380 moves the modifier field from 0x70 to 0x380. That is the third
            // slot, where modifier sits in this call.
            Composables.DisplayTextRow(text, onClick, modifier, onAction, composer, dirty << 3 & 0x380, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart records the incoming changed, item, onEvent and the constant 16. dirty
            // is not stored, so a restarted call computes its flags again.
            scope.updateScope(new ItemRestartLambda(changed, 16, item, onEvent));
        }
    }

    /**
     * Renders a TitleContentItem as a TitleRow from item.title. Flag handling and callback rules
     * are the same as DisplayTextItem; only the EventAction, ItemEventAction and ItemRestartLambda
     * constants differ.
     */
    public static final void TitleDisplay(TitleContentItem item, Function1 onEvent, Composer composer, int changed) {
        g99 modifier = g99.a;
        composer.startRestartGroup(-1519292001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = item.title;
            composer.startReplaceGroup(5004770);
            int eventBits = dirty & 0x380;
            int eventChanged = eventBits == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (eventChanged != 0 || cachedClick == empty) {
                // The click callback gets 10 and captures only onEvent. A changed item alone
                // therefore keeps the old click object, while the action below is rebuilt.
                cachedClick = new EventAction(onEvent, 10);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Same rule as DisplayTextItem: the action captures onEvent and item and is rebuilt
            // when either reports a change.
            int itemChanged = (eventBits == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object cachedAction = composer.rememberedValue();
            if (itemChanged != 0 || cachedAction == empty) {
                cachedAction = new ItemEventAction(25, onEvent, item);
                composer.updateRememberedValue(cachedAction);
            }
            Function0 onAction = (Function0) cachedAction;
            composer.endReplaceGroup();
            // Shift example: a modifier field of 16 (same) becomes 128, and one of 32 (different)
            // becomes 256, in TitleRow's third slot. After the shift, item's and onEvent's fields
            // fall outside 0x380 and are dropped.
            Composables.TitleRow(title, onClick, modifier, onAction, composer, dirty << 3 & 0x380, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(changed, 10, item, onEvent));
        }
    }

    /**
     * Renders a ToggleContentItem through UiComponents.ToggleRow with item.checked, a click
     * callback capturing onEvent, and two value callbacks capturing item and onEvent. Flag
     * handling matches the other item renderers.
     */
    public static final void ToggleItem(ToggleContentItem item, Function1 onEvent, Composer composer, int changed) {
        g99 modifier = g99.a;
        composer.startRestartGroup(-653530797);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // checked is copied out as a plain boolean only when the body runs, while the value
            // callbacks keep a reference to item itself.
            boolean checked = item.checked;
            composer.startReplaceGroup(5004770);
            int eventBits = dirty & 0x380;
            int eventChanged = eventBits == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (eventChanged != 0 || cachedClick == empty) {
                cachedClick = new EventAction(onEvent, 11);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Both value callbacks capture item and onEvent and differ only in the last
            // constructor argument, 0 or 1. Each is remembered separately under the same rebuild
            // rule.
            int itemBits = dirty & 0xe;
            int firstChanged = (eventBits == 256 ? 1 : 0) | (itemBits == 4 ? 1 : 0);
            Object cachedFirst = composer.rememberedValue();
            if (firstChanged != 0 || cachedFirst == empty) {
                cachedFirst = new ToggleValueAction(onEvent, item, 0);
                composer.updateRememberedValue(cachedFirst);
            }
            Function1 onFirstValue = (Function1) cachedFirst;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Computed again rather than reused; both tests read the same eventBits and itemBits,
            // so the two values always agree.
            int secondChanged = (eventBits == 256 ? 1 : 0) | (itemBits == 4 ? 1 : 0);
            Object cachedSecond = composer.rememberedValue();
            if (secondChanged != 0 || cachedSecond == empty) {
                cachedSecond = new ToggleValueAction(onEvent, item, 1);
                composer.updateRememberedValue(cachedSecond);
            }
            Function1 onSecondValue = (Function1) cachedSecond;
            composer.endReplaceGroup();
            // ToggleRow receives the click callback, first value callback, modifier, checked and
            // second value callback in that order. The modifier field is moved to the third slot
            // and defaults are 0.
            UiComponents.ToggleRow(onClick, onFirstValue, modifier, checked, onSecondValue, composer,
                    dirty << 3 & 0x380, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(changed, 11, item, onEvent));
        }
    }

    /**
     * Renders a ButtonContentItem as an OptionItem of kind 2 whose option callback captures
     * onEvent and item. No field of item is read directly here.
     */
    public static final void ButtonItem(ButtonContentItem item, Function1 onEvent, Composer composer, int changed) {
        g99 modifier = g99.a;
        composer.startRestartGroup(169566611);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            // Example: an item reported different puts 4 in its field while onEvent reported same
            // leaves 128, so itemChanged is 1 and a new ItemValueAction 24 replaces the remembered
            // one.
            int itemChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object cached = composer.rememberedValue();
            if (itemChanged != 0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new ItemValueAction(24, onEvent, item);
                composer.updateRememberedValue(cached);
            }
            Function1 onOption = (Function1) cached;
            composer.endReplaceGroup();
            // OptionItem receives kind 2, keeps the modifier field at 0x70, and gets 6 in the
            // first field. Because of that 6, its (changed & 6) == 0 check fails and the constant
            // kind is never compared.
            OptionItem(2, dirty & 0x70 | 6, composer, onOption);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(changed, 12, item, onEvent));
        }
    }

    /**
     * Renders a TextContentItem the way ButtonItem does, but through OptionItem kind 3, with
     * ItemValueAction constant 25 and restart constant 13.
     */
    public static final void TextItem(TextContentItem item, Function1 onEvent, Composer composer, int changed) {
        g99 modifier = g99.a;
        composer.startRestartGroup(-1261035547);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            int itemChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object cached = composer.rememberedValue();
            if (itemChanged != 0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new ItemValueAction(25, onEvent, item);
                composer.updateRememberedValue(cached);
            }
            Function1 onOption = (Function1) cached;
            composer.endReplaceGroup();
            // Same flags as ButtonItem, with kind 3.
            OptionItem(3, dirty & 0x70 | 6, composer, onOption);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(changed, 13, item, onEvent));
        }
    }

    /**
     * Renders a LinkContentItem as a LinkRow from item.url. Both callbacks capture onEvent and
     * item and differ only in the final 0 or 1, so a change to either captured value rebuilds
     * both.
     */
    public static final void LinkItem(LinkContentItem item, Function1 onEvent, Composer composer, int changed) {
        g99 modifier = g99.a;
        composer.startRestartGroup(-107332429);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String url = item.url;
            composer.startReplaceGroup(-1633490746);
            int eventBits = dirty & 0x380;
            int itemBits = dirty & 0xe;
            int firstChanged = (eventBits == 256 ? 1 : 0) | (itemBits == 4 ? 1 : 0);
            Object cachedFirst = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (firstChanged != 0 || cachedFirst == empty) {
                cachedFirst = new LinkEventAction(onEvent, item, 0);
                composer.updateRememberedValue(cachedFirst);
            }
            Function0 onClick = (Function0) cachedFirst;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            int secondChanged = (eventBits == 256 ? 1 : 0) | (itemBits == 4 ? 1 : 0);
            Object cachedSecond = composer.rememberedValue();
            if (secondChanged != 0 || cachedSecond == empty) {
                cachedSecond = new LinkEventAction(onEvent, item, 1);
                composer.updateRememberedValue(cachedSecond);
            }
            Function0 onAction = (Function0) cachedSecond;
            composer.endReplaceGroup();
            // url is read only when the body runs, and modifier's field moves to LinkRow's third
            // slot as in the other renderers.
            Composables.LinkRow(url, onClick, modifier, onAction, composer, dirty << 3 & 0x380, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(changed, 14, item, onEvent));
        }
    }

    /**
     * Renders a ProfileContentItem by passing item.items to ComposeHelper.CommentSheetContent,
     * with a click callback capturing onEvent and a value callback capturing onEvent and item.
     */
    public static final void ProfileItem(ProfileContentItem item, Function1 onEvent, Composer composer, int changed) {
        g99 modifier = g99.a;
        composer.startRestartGroup(906105843);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            vd7 items = item.items;
            composer.startReplaceGroup(5004770);
            int eventBits = dirty & 0x380;
            int eventChanged = eventBits == 256 ? 1 : 0;
            Object cachedClick = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (eventChanged != 0 || cachedClick == empty) {
                cachedClick = new EventAction(onEvent, 12);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 onClick = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            int itemChanged = (eventBits == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object cachedValue = composer.rememberedValue();
            if (itemChanged != 0 || cachedValue == empty) {
                cachedValue = new ItemValueAction(26, onEvent, item);
                composer.updateRememberedValue(cachedValue);
            }
            Function1 onValue = (Function1) cachedValue;
            composer.endReplaceGroup();
            ComposeHelper.CommentSheetContent(items, onClick, modifier, onValue, composer, dirty << 3 & 0x380, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(changed, 15, item, onEvent));
        }
    }

    /**
     * Shows OptionViews.OptionRow for kind and onEvent. ButtonItem and TextItem pass 6 in the
     * first field, so kind is compared only when a caller leaves that field at 0.
     */
    public static final void OptionItem(int kind, int changed, Composer composer, Function1 onEvent) {
        g99 modifier = g99.a;
        composer.startRestartGroup(-10770878);
        int dirty;
        if ((changed & 6) == 0) {
            // The comparison is made on zz.z(kind), not on kind itself, so two kinds giving the
            // same zz.z result count as unchanged.
            dirty = (composer.changed(zz.z(kind)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty & 0x3f0 forwards the modifier and onEvent fields and drops kind's field.
            OptionViews.OptionRow(kind, modifier, onEvent, composer, dirty & 0x3f0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // OptionRestartLambda keeps onEvent, kind and the incoming changed. When the caller
            // passed 6 in the first field, a restart again skips the kind comparison.
            scope.updateScope(new OptionRestartLambda(onEvent, kind, changed, 1));
        }
    }

    /**
     * Shows the comments list for state. It installs a back callback through p21.f and remembers
     * four callbacks that capture only onEvent. CommentsListViews.CommentsList then receives
     * state.comments, three of those callbacks, an ei7.c modifier, and a content lambda capturing
     * state and onEvent.
     */
    public static final void CommentsListContent(CommentsState state, j99 modifier, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(1887558332);
        // 0x30 marks the modifier field as supplied; the body always uses g99.a.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | 0x30 | (composer.changedInstance(onEvent) ? 256 : 128);
        // state and onEvent are compared on every call, even when changed already carries their
        // flags, because no (changed & mask) == 0 test guards them; the results are ORed with
        // changed.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            composer.startReplaceGroup(5004770);
            int eventBits = dirty & 0x380;
            // All four remembered callbacks capture only onEvent, so each is rebuilt only when
            // onEvent's field reads 256.
            int backChanged = eventBits == 256 ? 1 : 0;
            Object cachedBack = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (backChanged != 0 || cachedBack == empty) {
                cachedBack = new CommentsEventAction(onEvent, 0);
                composer.updateRememberedValue(cachedBack);
            }
            Function0 onBack = (Function0) cachedBack;
            composer.endReplaceGroup();
            // p21.f is called before the other three callbacks are remembered, so its groups come
            // before theirs in the slot order. Its false and flags 0 and 1 are passed as they
            // stand.
            p21.f(false, onBack, composer, 0, 1);
            composer.startReplaceGroup(5004770);
            int firstChanged = eventBits == 256 ? 1 : 0;
            Object cachedFirst = composer.rememberedValue();
            if (firstChanged != 0 || cachedFirst == empty) {
                cachedFirst = new CommentsEventAction(onEvent, 1);
                composer.updateRememberedValue(cachedFirst);
            }
            Function0 onFirstAction = (Function0) cachedFirst;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int secondChanged = eventBits == 256 ? 1 : 0;
            Object cachedSecond = composer.rememberedValue();
            if (secondChanged != 0 || cachedSecond == empty) {
                cachedSecond = new CommentsEventAction(onEvent, 2);
                composer.updateRememberedValue(cachedSecond);
            }
            Function0 onSecondAction = (Function0) cachedSecond;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int valueChanged = eventBits != 256 ? 0 : 1;
            Object cachedValue = composer.rememberedValue();
            if (valueChanged != 0 || cachedValue == empty) {
                cachedValue = new CommentsValueAction(onEvent, 23);
                composer.updateRememberedValue(cachedValue);
            }
            Function1 onValue = (Function1) cachedValue;
            composer.endReplaceGroup();
            // ei7.c wraps g99.a; the modifier argument was replaced above and is never passed on.
            j99 listModifier = ei7.c(modifier);
            au2 content = yv8.J(-714489901, new CommentsContentLambda(25, state, onEvent), composer);
            CommentsListViews.CommentsList(state.comments, onFirstAction, onSecondAction, onValue, listModifier, content,
                    composer, 196608);
        }
        j99 resultModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ListRestartLambda stores g99.a after a body run, or the passed modifier after a
            // skip, together with state, onEvent, changed and 9.
            scope.updateScope(new ListRestartLambda(state, resultModifier, onEvent, changed, 9));
        }
    }

    /**
     * Shows an InfoSheetRow.Section titled by a string resource, whose content lambda captures
     * stats and onEvent. stats is compared with changed, and onEvent by instance, on every call.
     */
    public static final void AllTimeStatsSection(AllTimeStats stats, Function1 onEvent, g99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1920328940);
        g99 resultModifier;
        // 0x180 makes the modifier field read as supplied, so modifier is never compared; the body
        // uses g99.a.
        if (((changed | (composer.changed(stats) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = g99.a;
            // resultModifier, here g99.a, is passed to Section. The null slots, 2 and false are
            // passed as given, and the content is wrapped by yv8.J with its own key.
            InfoSheetRow.Section(R.string.overview_section_all_time_stats_title, resultModifier, 2, null, null, null, null,
                    null, null, false, yv8.J(402394991, new StatsContentLambda(5, stats, onEvent), composer), composer,
                    432, 432, 2040);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleRestartLambda(stats, onEvent, resultModifier, changed, 6));
        }
    }

    /**
     * Picks a typed renderer for item by its runtime class and forwards onEvent with the modifier
     * and onEvent flags; the typed renderer then compares the cast item itself.
     */
    public static final void ContentItemRenderer(ContentItem item, g99 modifier, Function1 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(1066556043);
        // 0x30 marks the modifier field as supplied, so the modifier argument is never compared.
        // The body replaces it with g99.a in any case.
        int dirty = (composer.changed(item) ? 4 : 2) | changed | 0x30 | (composer.changedInstance(onEvent) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            // The instanceof tests run in this order and the first match wins. An item class that
            // extends another listed class would be rendered by whichever test comes first.
            if (item instanceof TitleContentItem) {
                composer.startReplaceGroup(-1536820552);
                // dirty & 0x3f0 keeps the modifier and onEvent fields and clears the item field,
                // so each typed renderer compares the cast item itself.
                TitleDisplay((TitleContentItem) item, onEvent, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            } else if (item instanceof ToggleContentItem) {
                composer.startReplaceGroup(-1536818119);
                ToggleItem((ToggleContentItem) item, onEvent, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            } else if (item instanceof ButtonContentItem) {
                composer.startReplaceGroup(-1536815589);
                ButtonItem((ButtonContentItem) item, onEvent, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            } else if (item instanceof TextContentItem) {
                composer.startReplaceGroup(-1536813096);
                TextItem((TextContentItem) item, onEvent, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            } else if (item instanceof ProfileContentItem) {
                composer.startReplaceGroup(-1536810663);
                ProfileItem((ProfileContentItem) item, onEvent, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            } else if (item instanceof LinkContentItem) {
                composer.startReplaceGroup(-1536807935);
                LinkItem((LinkContentItem) item, onEvent, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            } else if (item instanceof DisplayTextContentItem) {
                composer.startReplaceGroup(-1536805190);
                DisplayTextItem((DisplayTextContentItem) item, onEvent, composer, dirty & 0x3f0);
                composer.endReplaceGroup();
            } else {
                // An item of none of the seven classes still opens and closes a group with its own
                // key. Nothing is emitted, but the group structure stays in step when the item
                // type changes.
                composer.startReplaceGroup(-396262507);
                composer.endReplaceGroup();
            }
        }
        g99 resultModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleRestartLambda(item, resultModifier, onEvent, changed, 22));
        }
    }

    /**
     * Shows one skeleton card: a ResizableLayoutRow styled from the current CardStyleLocals value
     * with theme paddings and a minimum width. It fills the full width with medium vertical
     * padding and uses the header, content and footer skeletons from CommentsSingletons.
     */
    public static final void SkeletonBlock(g99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-847327931);
        g99 resultModifier;
        // changed | 6 always sets bit 1, and the mask 3 keeps bits 0 and 1, so the skip test
        // depends only on bit 0 of changed. changed 0 gives 2 and may skip; changed 1 gives 3 and
        // always runs.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = g99.a;
            // baseStyle is the CardStyle provided by CardStyleLocals.current at this point in the
            // tree. It goes to CardStyle.copy below together with the new paddings and min width.
            CardStyle baseStyle = (CardStyle) composer.consume(CardStyleLocals.current);
            // Horizontal content padding is the theme horizontal spacing and the vertical argument
            // is 0; the trailing 2 is passed as given.
            n1a contentPadding = app.core.ComposeBridge.paddingValues(
                    AppTheme.dimensions(composer).spacing.horizontal, 0.0F, 2);
            SizeTokens sizes = AppTheme.dimensions(composer).sizes;
            SpacingTokens topSpacing = AppTheme.dimensions(composer).spacing;
            SpacingTokens middleSpacing = AppTheme.dimensions(composer).spacing;
            SpacingTokens bottomSpacing = AppTheme.dimensions(composer).spacing;
            float top = topSpacing.medium;
            float middle = middleSpacing.large;
            float bottom = bottomSpacing.medium;
            // Card padding is medium, large and medium spacing in that constructor order, each
            // read from its own AppTheme.dimensions call.
            CardPadding cardPadding = new CardPadding(top, middle, bottom);
            float minWidth = sizes.cardMinWidth;
            // CardStyle.copy receives baseStyle, the content padding, the card padding and a b94
            // holding the minimum width; 2 and 211 are passed as given.
            CardStyle style = CardStyle.copy(baseStyle, null, 2, contentPadding, cardPadding, null, new b94(minWidth), 211);
            j99 cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.paddingSymmetric(0.0F,
                    AppTheme.dimensions(composer).spacing.medium, 1, resultModifier), 1.0F);
            composer.startReplaceGroup(1849434622);
            Object cachedSemantics = composer.rememberedValue();
            // The semantics value is stored once and never rebuilt.
            if (cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedSemantics = SemanticsLambdas.none;
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            composer.endReplaceGroup();
            // qac.a attaches the remembered semantics to the card modifier. The null slots and the
            // three flag ints are passed as given.
            ComposeHelper.ResizableLayoutRow(qac.a(cardModifier, semantics), style, null, null, null, null, null,
                    CommentsSingletons.cardHeader, null, CommentsSingletons.cardContent, null, null, null,
                    CommentsSingletons.cardFooter, composer, 100859968, 24582, 15068);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(resultModifier, changed, 7));
        }
    }

    /**
     * Shows a full-size skeleton list of CommentsSingletons.skeletonItem entries, described by a
     * string resource. animated is passed through to SkeletonList, while the modifier argument is
     * replaced by g99.a.
     */
    public static final void CommentSkeletonList(g99 modifier, int itemCount, boolean animated, Composer composer, int changed) {
        composer.startRestartGroup(891536100);
        // changed | 0x36 sets the first two fields and bit 1, so the masked value is 0x12 plus
        // bits 0x80 and 0x1 of changed. changed 0x80 gives 146 and may skip; changed 0 gives 18
        // and always runs. Only a caller that marks animated's field with 0x80 allows the skip.
        if (((changed | 0x36) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            // ox6.D reads the skeleton content description from string resources; its result
            // decides the semantics rebuild below.
            String description = ox6.D(R.string.comments_skeleton_content_description, composer);
            j99 filled = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            composer.startReplaceGroup(5004770);
            boolean descriptionChanged = composer.changed(description);
            Object cachedSemantics = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the description string changes.
            if (descriptionChanged || cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedSemantics = new DescriptionSemantics(description, 17);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            composer.endReplaceGroup();
            // qac.b gets the filled modifier, true and the remembered semantics function.
            j99 listModifier = qac.b(filled, true, semantics);
            // itemCount is not read: the list always has 10 entries, and itemCount is set to 10 so
            // the restart receives that value.
            SkeletonViews.SkeletonList(CommentsSingletons.skeletonItem, listModifier, 10, animated, true, composer, 28038, 0);
            itemCount = 10;
        }
        g99 resultModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives g99.a, 10 and animated after a body run, or the passed values
            // after a skip, with changed and 2.
            scope.updateScope(new SkeletonRestartLambda(resultModifier, itemCount, animated, changed, 2));
        }
    }

    /**
     * Shows a header row and a full-size skeleton list inside a full-width column. The row holds
     * two LargeSpacer blocks, a weighted gap and one SmallSpacer. The list has ten animated
     * headerSkeletonItem entries with the skeleton content description.
     */
    public static final void CommentSkeletonHeaderList(g99 modifier, int itemCount, boolean animated, Composer composer,
            int changed) {
        composer.startRestartGroup(641263095);
        g99 resultModifier;
        // changed | 0x1b6 supplies bits 0x80, 0x10 and 0x2 of the mask, so only bit 0 of changed
        // decides: changed 0 gives 146 and may skip, changed 1 gives 147 and runs.
        if (((changed | 0x1b6) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = g99.a;
            String description = ox6.D(R.string.comments_skeleton_content_description, composer);
            j99 columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resultModifier, 1.0F);
            // The column uses j70.c and gv6.o. Both node blocks follow the same sequence: policy,
            // key hash, locals, materialized modifier, startReusableNode, create or reuse, then
            // the setters.
            nx1 columnPolicy = mx1.a(j70.c, gv6.o, composer, 0);
            long columnKey = composer.getCompoundKeyHash();
            // Folds the 64-bit key into an int the way Long.hashCode does. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            j99 columnMaterialized = ns3.Y(composer, columnModifier);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            // While this content is being inserted, h33.b creates the node; otherwise useNode
            // reuses the existing one. The setters run on whichever node results.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            g23 setMeasurePolicy = h33.f;
            zx6.S(columnPolicy, composer, setMeasurePolicy);
            g23 setLocals = h33.e;
            zx6.S(columnLocals, composer, setLocals);
            g23 setHash = h33.g;
            // The key hash is written only when inserting or when the remembered value differs
            // from it, so a recomposition with an unchanged hash skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeBridge.applyKeyHash(columnHash, composer, columnHash, setHash);
            }
            g23 setModifier = h33.d;
            zx6.S(columnMaterialized, composer, setModifier);
            // Row spacing is medium, the row is padded by large spacing on both axes, and its
            // children are aligned with gv6.l.
            h70 rowArrangement = j70.g(AppTheme.dimensions(composer).spacing.medium);
            SpacingTokens rowSpacing = AppTheme.dimensions(composer).spacing;
            j99 rowModifier = app.core.ComposeBridge.paddingSymmetric(resultModifier,
                    AppTheme.dimensions(composer).spacing.large, rowSpacing.large);
            tvb rowPolicy = rvb.a(rowArrangement, gv6.l, composer, 0);
            long rowKey = composer.getCompoundKeyHash();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            j99 rowMaterialized = ns3.Y(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(rowPolicy, composer, setMeasurePolicy);
            zx6.S(rowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeBridge.applyKeyHash(rowHash, composer, rowHash, setHash);
            }
            zx6.S(rowMaterialized, composer, setModifier);
            // Row children in order: two LargeSpacer blocks, the weight element, then a
            // SmallSpacer. The row node closes at the endNode after SmallSpacer.
            LargeSpacer(null, composer, 0);
            LargeSpacer(null, composer, 0);
            if (!(1.0F > 0.0)) {
                ch7.a("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) carries weight 1 with fill set; tx6.p receives it
            // here, between the spacers.
            tx6.p(composer, new LayoutWeightElement(1.0F, true));
            SmallSpacer(null, composer, 0);
            composer.endNode();
            j99 listFill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(resultModifier, 1.0F);
            composer.startReplaceGroup(5004770);
            boolean descriptionChanged = composer.changed(description);
            Object cachedSemantics = composer.rememberedValue();
            if (descriptionChanged || cachedSemantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedSemantics = new DescriptionSemantics(description, 18);
                composer.updateRememberedValue(cachedSemantics);
            }
            Function1 semantics = (Function1) cachedSemantics;
            composer.endReplaceGroup();
            j99 listModifier = qac.b(listFill, true, semantics);
            // itemCount and animated are not read. The list always has 10 entries and is animated,
            // and both are overwritten below so the restart receives those values.
            SkeletonViews.SkeletonList(CommentsSingletons.headerSkeletonItem, listModifier, 10, true, true, composer, 28038, 0);
            // Closes the column node opened first. The row node was closed earlier, so the two
            // endNode calls pair with the two startReusableNode calls, and the list ends up as the
            // column's second child after the row.
            composer.endNode();
            animated = true;
            itemCount = 10;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkeletonRestartLambda(resultModifier, itemCount, animated, changed, 3));
        }
    }

    /**
     * Shows two skeleton text bars in a column with medium spacing and medium vertical padding.
     * The first bar is 0.8 of the width, and the second is full width through its default.
     */
    public static final void SkeletonTextLines(g99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1102279726);
        // Same bit-0-only skip test as SkeletonBlock.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            j99 padded = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimensions(composer).spacing.medium, 1,
                    modifier);
            jaa startArrangement = j70.a;
            nx1 columnPolicy = mx1.a(j70.g(AppTheme.dimensions(composer).spacing.medium), gv6.o, composer, 0);
            long key = composer.getCompoundKeyHash();
            int hash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            j99 materialized = ns3.Y(composer, padded);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(columnPolicy, composer, h33.f);
            zx6.S(locals, composer, h33.e);
            g23 setHash = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            zx6.S(materialized, composer, h33.d);
            // 48 (0x30) marks widthFraction as supplied and defaults 1 lacks bit 2, so 0.8 is
            // kept. The next call passes defaults 3, which has bit 2, so its 0.0F becomes 1.0.
            SpacerRow(null, 0.8F, composer, 48, 1);
            SpacerRow(null, 0.0F, composer, 0, 3);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, changed, 8));
        }
    }

    /**
     * Shows a fixed 90 by 32 placeholder with the theme's large corner radius and the subtle
     * background. The modifier argument is replaced by g99.a on the body path.
     */
    public static final void LargeSpacer(j99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1206216192);
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            j99 clipped = ko3.x(app.core.ComposeBridge.size(modifier, 90, 32),
                    gvb.a(AppTheme.dimensions(composer).corners.large));
            ColorTriple color = AppTheme.colors(composer).background.subtle;
            t07 shape = j83.c;
            s21.a(ns3.A(app.core.ComposeBridge.background(clipped, color.color, shape), x13.r), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderRestartLambda(modifier, changed, 13));
        }
    }

    /**
     * Shows a 32 by 32 placeholder with the subtle background, using gvb.a as the shape instead of
     * a theme corner size.
     */
    public static final void SmallSpacer(j99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1796897659);
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = g99.a;
            float size = 32;
            j99 clipped = ko3.x(app.core.ComposeBridge.size(modifier, size, size), gvb.a);
            ColorTriple color = AppTheme.colors(composer).background.subtle;
            t07 shape = j83.c;
            s21.a(ns3.A(app.core.ComposeBridge.background(clipped, color.color, shape), x13.r), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderRestartLambda(modifier, changed, 14));
        }
    }

    /**
     * Shows a progress indicator whose diameter and stroke width come from theme tokens chosen by
     * zz.z(size); c6b.a draws it with those values. Defaults bit 1 restores modifier to g99.a, bit
     * 2 sets size to 3, and bit 4 sets color to the theme accent text color.
     */
    public static final void LoadingIndicator(j99 modifier, int size, long color, long trackColor, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-224347983);
        int modifierDefault = defaults & 1;
        int dirty;
        j99 resultModifier;
        if (modifierDefault != 0) {
            // With defaults bit 1 set, modifier is never compared and its field reads 6.
            dirty = changed | 6;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            dirty = changed | (composer.changedInstance(modifier) ? 4 : 2);
        }
        int sizeDefault = defaults & 2;
        // Defaults bit 2 makes size's field 0x30, so a defaulted size is never compared.
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // A size of 0 is compared as -1 and never passed to zz.z.
            dirty |= composer.changed(size == 0 ? -1 : zz.z(size)) ? 32 : 16;
        }
        int colorBits;
        // Color is compared whenever it is not defaulted, with no (changed & mask) == 0 guard. A
        // defaulted color reads 128.
        if ((defaults & 4) == 0 && composer.changed(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        // 0x400 marks trackColor's field (0x1c00) as supplied. The field is cleared again below
        // because trackColor is replaced on the body path.
        int dirty2 = dirty | colorBits | 0x400;
        // 1170 is 0x492: the unchanged code 2 in each of the four fields.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Example: changed 0 and defaults 0, with modifier same (2), size different (32) and
            // color same (128), give dirty2 0x4a2. Masked with 0x493 that is 0x482 = 1154, not
            // 1170, so this branch runs.
            composer.startDefaults();
            int finalDirty;
            // Bit 0 of changed with valid defaults means the defaults were resolved on an earlier
            // run. skipToGroupEnd reuses them, and the arguments keep the values the restart
            // passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalDirty = ((defaults & 4) != 0 ? dirty2 & ~0x380 : dirty2) & ~0x1c00;
            } else {
                resultModifier = modifierDefault != 0 ? g99.a : resultModifier;
                // With defaults bit 2 set, size becomes 3.
                size = sizeDefault != 0 ? 3 : size;
                if ((defaults & 4) != 0) {
                    TextColors textColors = AppTheme.colors(composer).text;
                    dirty2 &= ~0x380;
                    color = textColors.accent;
                }
                // On this branch trackColor is always replaced by the theme's subtle background,
                // whatever the caller passed and whatever the defaults bits say.
                trackColor = AppTheme.colors(composer).background.subtle.color;
                finalDirty = dirty2 & ~0x1c00;
            }
            composer.endDefaults();
            // shifted drops the modifier field, so the color field sits at 0x70 for c6b.a's flags.
            int shifted = finalDirty >> 3;
            // A size still 0 at this point ends in throw null, which raises a
            // NullPointerException.
            if (size == 0) {
                throw null;
            }
            // The diameter lookup sits in its own replace group, and each ordinal branch opens a
            // nested group with its own key around its theme read.
            composer.startReplaceGroup(-74619158);
            // Diameter by sizeOrdinal: 0 is tiny, 1 small, 2 medium, 3 large, 4 huge, 5 giant. Any
            // other ordinal throws through ia3.l.
            int sizeOrdinal = zz.z(size);
            float diameter;
            if (sizeOrdinal != 0) {
                if (sizeOrdinal != 1) {
                    if (sizeOrdinal != 2) {
                        if (sizeOrdinal != 3) {
                            if (sizeOrdinal != 4) {
                                if (sizeOrdinal != 5) {
                                    // ia3.l builds the exception thrown for an ordinal outside 0
                                    // through 5; nothing is drawn in that case.
                                    throw ia3.l(1305434585, composer, false);
                                }
                                composer.startReplaceGroup(1305447132);
                                SizeTokens sizes = AppTheme.dimensions(composer).sizes;
                                composer.endReplaceGroup();
                                diameter = sizes.indicatorGiant;
                            } else {
                                composer.startReplaceGroup(1305444892);
                                SizeTokens sizes = AppTheme.dimensions(composer).sizes;
                                composer.endReplaceGroup();
                                diameter = sizes.indicatorHuge;
                            }
                        } else {
                            composer.startReplaceGroup(1305442715);
                            SizeTokens sizes = AppTheme.dimensions(composer).sizes;
                            composer.endReplaceGroup();
                            diameter = sizes.indicatorLarge;
                        }
                    } else {
                        composer.startReplaceGroup(1305440633);
                        SizeTokens sizes = AppTheme.dimensions(composer).sizes;
                        composer.endReplaceGroup();
                        diameter = sizes.indicatorMedium;
                    }
                } else {
                    composer.startReplaceGroup(1305438428);
                    SizeTokens sizes = AppTheme.dimensions(composer).sizes;
                    composer.endReplaceGroup();
                    diameter = sizes.indicatorSmall;
                }
            } else {
                composer.startReplaceGroup(1305436221);
                SizeTokens sizes = AppTheme.dimensions(composer).sizes;
                composer.endReplaceGroup();
                diameter = sizes.indicatorTiny;
            }
            composer.endReplaceGroup();
            // The diameter sizes resultModifier, which is g99.a when defaults bit 1 was set on
            // this run.
            j99 sized = app.core.ComposeBridge.size(resultModifier, diameter);
            composer.startReplaceGroup(-1184186774);
            // Stroke width by the same ordinal: 0 and 1 are thin, 2 and 3 regular, 4 and 5 thick.
            // This table and the diameter table must cover the same ordinals.
            int strokeOrdinal = zz.z(size);
            float strokeWidth;
            if (strokeOrdinal != 0) {
                if (strokeOrdinal != 1) {
                    if (strokeOrdinal != 2) {
                        if (strokeOrdinal != 3) {
                            if (strokeOrdinal != 4) {
                                if (strokeOrdinal != 5) {
                                    throw ia3.l(162844946, composer, false);
                                }
                                composer.startReplaceGroup(162855695);
                                StrokeTokens strokes = AppTheme.dimensions(composer).strokes;
                                composer.endReplaceGroup();
                                strokeWidth = strokes.thick;
                            } else {
                                composer.startReplaceGroup(162853871);
                                StrokeTokens strokes = AppTheme.dimensions(composer).strokes;
                                composer.endReplaceGroup();
                                strokeWidth = strokes.thick;
                            }
                        } else {
                            composer.startReplaceGroup(162852110);
                            StrokeTokens strokes = AppTheme.dimensions(composer).strokes;
                            composer.endReplaceGroup();
                            strokeWidth = strokes.regular;
                        }
                    } else {
                        composer.startReplaceGroup(162850382);
                        StrokeTokens strokes = AppTheme.dimensions(composer).strokes;
                        composer.endReplaceGroup();
                        strokeWidth = strokes.regular;
                    }
                } else {
                    composer.startReplaceGroup(162848498);
                    StrokeTokens strokes = AppTheme.dimensions(composer).strokes;
                    composer.endReplaceGroup();
                    strokeWidth = strokes.thin;
                }
            } else {
                composer.startReplaceGroup(162846642);
                StrokeTokens strokes = AppTheme.dimensions(composer).strokes;
                composer.endReplaceGroup();
                strokeWidth = strokes.thin;
            }
            composer.endReplaceGroup();
            // shifted & 0x70 is the color field, moved down from 0x380 by the shift of 3.
            c6b.a(strokeWidth, shifted & 0x70, color, trackColor, composer, sized);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // IndicatorRestartLambda stores the size, color and trackColor in effect after this
            // call, so a restart after a body run starts from the resolved values. defaults and
            // the incoming changed go with them.
            scope.updateScope(new IndicatorRestartLambda(size, changed, defaults, color, trackColor, resultModifier));
        }
    }

    /**
     * Shows a modal sheet through c97.m with a remembered dismiss callback built from onDismiss.
     * Its content lambda gets the title, onSubmit, a value state and a text state seeded from
     * initialInput, onDismiss and a focus requester.
     */
    public static final void InputSheet(String title, SheetInput initialInput, hkc sheetState, Function1 onSubmit,
            Function0 onDismiss, j99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-207751066);
        int dirty;
        // title and initialInput are compared with changed; sheetState, onSubmit, onDismiss and
        // modifier are compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialInput) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(sheetState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // Fields: title 0xe, initialInput 0x70, sheetState 0x380, onSubmit 0x1c00, onDismiss
        // 0xe000, modifier 0x70000.
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(modifier) ? 131072 : 65536) : dirty;
        // 74898 is 0x12492: the unchanged code 2 in all six fields.
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object cachedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // valueState, textState and focusRequester are created only while their remembered
            // values are still Composer.Empty. They are not keyed on initialInput, so a different
            // initialInput on a later composition does not reset them.
            if (cachedValue == empty) {
                // zv6.S receives initialInput.value, or null when initialInput is null.
                cachedValue = zv6.S(initialInput != null ? initialInput.value : null);
                composer.updateRememberedValue(cachedValue);
            }
            ff9 valueState = (ff9) cachedValue;
            // jub.f returns the slot value compared below, taking the place of rememberedValue for
            // the text state; the focus requester is read the same way.
            Object cachedText = jub.f(1849434622, composer, false);
            if (cachedText == empty) {
                String text;
                // A null initialInput, or one whose text is null, starts the text state as "".
                if (initialInput == null || (text = initialInput.text) == null) {
                    text = "";
                }
                // Example: an initialInput whose text is null, or no initialInput at all, seeds
                // the text state with "". Text "hi" seeds it with "hi".
                cachedText = zv6.S(text);
                composer.updateRememberedValue(cachedText);
            }
            ff9 textState = (ff9) cachedText;
            Object cachedFocus = jub.f(1849434622, composer, false);
            if (cachedFocus == empty) {
                cachedFocus = new hk6();
                composer.updateRememberedValue(cachedFocus);
            }
            hk6 focusRequester = (hk6) cachedFocus;
            // The three one-time values share one replace group, which closes here before the
            // dismiss callback's own group.
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // Only onDismiss's field decides whether the dismiss action is rebuilt: 16384 (0x4000)
            // within the 0xe000 mask.
            int dismissChanged = (0xe000 & dirty2) == 16384 ? 1 : 0;
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged != 0 || cachedDismiss == empty) {
                // DismissAction 3 captures only onDismiss, so a new onSubmit or title never
                // rebuilds it.
                cachedDismiss = new DismissAction(3, onDismiss);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 dismiss = (Function0) cachedDismiss;
            composer.endReplaceGroup();
            // dirty2 >> 15 & 0xe moves the modifier field from 0x70000 to 0xe, the first argument
            // here. sheetState's field stays at 0x380, matching its third position.
            c97.m(modifier, dismiss, sheetState, 0L, 0, 0.0F, null, yv8.J(451382879,
                    new SheetContentLambda(title, onSubmit, valueState, textState, onDismiss, focusRequester), composer),
                    composer, dirty2 >> 15 & 0xe | 0xc00000 | dirty2 & 0x380, 120);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores every argument and the incoming changed.
            scope.updateScope(new SheetRestartLambda(title, initialInput, sheetState, onSubmit, onDismiss, modifier, changed));
        }
    }

    /**
     * Lays out content in a flow. It remembers an overflow holder, a dj6 measure policy built from
     * the arrangements, the fixed alignment, the two limits and that holder, a list holding the
     * content, and a gc9 around the policy. It then creates or reuses one layout node and passes
     * the combined content to qk5.p.
     */
    public static final void FlowLayout(j99 modifier, f70 horizontalArrangement, i70 verticalArrangement,
            int maxItemsInEachRow, int maxLines, au2 content, Composer composer, int changed) {
        // alignment and overflow are fixed here, not taken as parameters. They still get dirty
        // fields, at 0xc00 and 0x380000, so the bit layout matches eight arguments.
        hv0 alignment = gv6.l;
        kg4 overflow = kg4.s;
        composer.startRestartGroup(-1956591841);
        int dirty;
        // Every field is compared with composer.changed except content, which is compared by
        // instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // maxItemsInEachRow and maxLines are compared as ints. The fixed alignment and
            // overflow are compared as objects even though this function always supplies the same
            // ones.
            dirty |= composer.changed(maxItemsInEachRow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(maxLines) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int dirty2 = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        // The second argument is false only when all eight fields hold the unchanged code 2: 0x2 +
        // 0x10 + 0x80 + 0x400 + 0x2000 + 0x10000 + 0x80000 + 0x400000 = 0x492492 = 4793490.
        // Otherwise the body runs.
        if (composer.shouldExecute((dirty2 & 0x492493) != 4793490, dirty2 & 1)) {
            // overflow is always kg4.s, so its field reads 1048576 only when composer.g reported
            // it different at the check above.
            int overflowBits = dirty2 & 0x380000;
            // Example: with overflow reported different, overflowBits is 0x100000 = 1048576 and a
            // new bj6 replaces the remembered one. Reported same gives 0x80000, and the old bj6 is
            // kept.
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object cachedOverflow = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (overflowChanged != 0 || cachedOverflow == empty) {
                cachedOverflow = new bj6();
                composer.updateRememberedValue(cachedOverflow);
            }
            bj6 overflowState = (bj6) cachedOverflow;
            // Shifting by 3 moves each field down one slot. horizontalArrangement's field goes
            // from 0x70 to 0xe, and maxLines's goes from 0x70000 to 0xe000, so the checks below
            // can use the masks of the slot before.
            int shifted = dirty2 >> 3;
            // The four terms decode the fields for horizontalArrangement, verticalArrangement,
            // alignment and maxItemsInEachRow after the shift by 3. In each 3-bit field, 4 and 5
            // count as changed, 2, 6 and 7 count as unchanged, and 0, 1 and 3 fall back to
            // comparing the argument again. The non-short-circuit | between terms means every term
            // is evaluated.
            boolean arrangementsChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(verticalArrangement) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changed(maxItemsInEachRow) || (shifted & 0xc00) == 2048);
            // The measure policy is rebuilt when maxLines or any term above reports a change, or
            // when composer.g reports that overflowState differs. Otherwise the remembered dj6 is
            // reused as it is.
            boolean policyChanged = ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changed(maxLines)
                    || (shifted & 0x6000) == 16384) | arrangementsChanged | composer.changed(overflowState);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged || cachedPolicy == empty) {
                // Main-axis spacing is horizontalArrangement.d() and cross-axis spacing is
                // verticalArrangement.d(). Both are read only when the policy is rebuilt.
                float mainAxisSpacing = horizontalArrangement.d();
                kl3 crossAxisAlignment = new kl3(alignment);
                float crossAxisSpacing = verticalArrangement.d();
                dj6 policy = new dj6(horizontalArrangement, verticalArrangement, mainAxisSpacing, crossAxisAlignment,
                        crossAxisSpacing, maxItemsInEachRow, maxLines, overflowState);
                composer.updateRememberedValue(policy);
                cachedPolicy = policy;
            }
            dj6 measurePolicy = (dj6) cachedPolicy;
            // The contents list is rebuilt when the content field reads 0x800000, the overflow
            // field reads 0x100000, or the maxLines field reads 0x20000. Changes to the
            // arrangements or maxItemsInEachRow do not rebuild it.
            int contentsChanged = ((dirty2 & 0x1c00000) == 8388608 ? 1 : 0) | (overflowBits == 1048576 ? 1 : 0)
                    | ((dirty2 & 0x70000) == 131072 ? 1 : 0);
            Object cachedContents = composer.rememberedValue();
            if (contentsChanged != 0 || cachedContents == empty) {
                // The list is created with one entry: an au2 wrapping zi6(content) with its own
                // key and true.
                ArrayList list = new ArrayList<>();
                cachedContents = list;
                zi6 itemContent = new zi6(content);
                list.add(new au2(itemContent, -1192950673, true));
                zz.z(2);
                composer.updateRememberedValue(cachedContents);
            }
            List contents = (List) cachedContents;
            // m75 and the au2 around it are created on every body run, unlike the remembered list
            // they wrap.
            m75 combined = new m75(15, contents);
            au2 combinedContent = new au2(combined, 1271844412, true);
            boolean measurePolicyChanged = composer.changed(measurePolicy);
            Object cachedMeasure = composer.rememberedValue();
            if (measurePolicyChanged || cachedMeasure == empty) {
                // gc9 wraps the measure policy and is rebuilt only when composer.changed reports
                // the policy different; it is then set on the node through h33.f.
                cachedMeasure = new gc9(measurePolicy);
                composer.updateRememberedValue(cachedMeasure);
            }
            kw8 multiContentPolicy = (kw8) cachedMeasure;
            long key = composer.getCompoundKeyHash();
            int hash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            j99 materialized = ns3.Y(composer, modifier);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(multiContentPolicy, composer, h33.f);
            zx6.S(locals, composer, h33.e);
            g23 setHash = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            zx6.S(materialized, composer, h33.d);
            // qk5.p gets 0, the combined content and true after the node's policy, locals, hash
            // and modifier are set.
            qk5.p(0, combinedContent, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // xi6 stores modifier, both arrangements, both limits, content and the incoming
            // changed. Alignment and overflow are not stored because the function supplies them
            // itself.
            xi6 restart = new xi6();
            restart.a = modifier;
            restart.b = horizontalArrangement;
            restart.c = verticalArrangement;
            restart.d = maxItemsInEachRow;
            restart.e = maxLines;
            restart.f = content;
            restart.g = changed;
            scope.updateScope(restart);
        }
    }

    /**
     * Forwards to FlowLayout and re-packs the flags into FlowLayout's layout. A defaulted
     * maxItemsInEachRow or maxLines is replaced with Integer.MAX_VALUE.
     */
    public static final void FlowRow(j99 modifier, f70 horizontalArrangement, i70 verticalArrangement,
            hv0 verticalAlignment, int maxItemsInEachRow, int maxLines, au2 content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1303174015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(verticalArrangement) ? 256 : 128;
        }
        // Alignment's field is always marked supplied (0xc00). The body uses gv6.l whatever
        // verticalAlignment holds, and the restart stores that value.
        int dirty2 = dirty | 0xc00;
        int maxItemsDefault = defaults & 0x10;
        if (maxItemsDefault != 0) {
            // Worked case: defaults 0x10 rebuilds dirty2 from dirty with 0x6c00, the alignment
            // marker 0xc00 plus the maxItems marker 0x6000, so a defaulted maxItemsInEachRow is
            // never compared.
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changed(maxItemsInEachRow) ? 16384 : 8192;
        }
        int maxLinesDefault = defaults & 0x20;
        if (maxLinesDefault != 0) {
            // 0x30000 marks maxLines as supplied when it is defaulted.
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.changed(maxLines) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Content's field is 0x380000 here, one slot after maxLines; 1048576 and 524288 are
            // its changed and same codes.
            dirty2 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        hv0 resultAlignment;
        // 599186 is 0x92492: the unchanged code 2 in each of the seven fields.
        if (composer.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            resultAlignment = gv6.l;
            // With the 0x10 or 0x20 default bit set, maxItemsInEachRow or maxLines becomes
            // Integer.MAX_VALUE, which no count of items or lines can reach.
            if (maxItemsDefault != 0) {
                maxItemsInEachRow = Integer.MAX_VALUE;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            // Modifier through maxLines keep their field positions, and 0x180000 marks
            // FlowLayout's overflow field as supplied. Content's field moves up by 3, from
            // 0x380000 here to 0x1c00000, because FlowLayout has the overflow slot before content.
            FlowLayout(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, content,
                    composer, dirty2 & 0xe | 0x180000 | dirty2 & 0x70 | dirty2 & 0x380 | dirty2 & 0x1c00
                    | 0xe000 & dirty2 | 0x70000 & dirty2 | dirty2 << 3 & 0x1c00000);
        } else {
            composer.skipToGroupEnd();
            // After a skip the passed verticalAlignment is kept for the restart; after a body run
            // it is gv6.l.
            resultAlignment = verticalAlignment;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            yi6 restart = new yi6();
            restart.a = modifier;
            restart.b = horizontalArrangement;
            restart.c = verticalArrangement;
            // After a body run, maxItemsInEachRow and maxLines hold Integer.MAX_VALUE if they were
            // defaulted. yi6 also keeps the incoming changed and defaults.
            restart.d = resultAlignment;
            restart.e = maxItemsInEachRow;
            restart.f = maxLines;
            restart.g = content;
            restart.h = changed;
            restart.i = defaults;
            scope.updateScope(restart);
        }
    }

    /**
     * Shows a full-size centered column with a background, a title, a message and a retry button
     * that calls onRetry. A defaulted title, message or label becomes a string resource, a
     * defaulted background becomes the theme base background, and a defaulted modifier becomes
     * g99.a.
     */
    public static final void ErrorRetryState(Function0 onRetry, j99 modifier, long background, UiText title, UiText message,
            StringResourceText retryLabel, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-20761252);
        int dirty;
        if ((changed & 6) == 0) {
            // onRetry is compared by instance unless the caller already set its field.
            dirty = (composer.changedInstance(onRetry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bits: 2 for modifier, 4 for background, 8 for title, 0x10 for message, 0x20 for
        // retryLabel. A set bit means the caller left that argument out.
        int modifierDefault = defaults & 2;
        j99 resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resultModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resultModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        } else {
            resultModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            int backgroundBits;
            // A defaulted background is not compared and reads 128; a passed one is compared with
            // changed.
            if ((defaults & 4) == 0 && composer.changed(background)) {
                backgroundBits = 256;
            } else {
                backgroundBits = 128;
            }
            dirty |= backgroundBits;
        }
        UiText resultTitle;
        if ((changed & 0xc00) == 0) {
            int titleBits;
            // title, message and retryLabel follow one rule. Each is compared by instance unless
            // defaulted; a defaulted one records the same code without a comparison.
            if ((defaults & 8) == 0) {
                resultTitle = title;
                if (composer.changedInstance(title)) {
                    titleBits = 2048;
                } else {
                    titleBits = 1024;
                }
            } else {
                resultTitle = title;
                titleBits = 1024;
            }
            dirty |= titleBits;
        } else {
            resultTitle = title;
        }
        UiText resultMessage;
        if ((changed & 0x6000) == 0) {
            int messageBits;
            if ((defaults & 0x10) == 0) {
                resultMessage = message;
                if (composer.changedInstance(message)) {
                    messageBits = 16384;
                } else {
                    messageBits = 8192;
                }
            } else {
                resultMessage = message;
                messageBits = 8192;
            }
            dirty |= messageBits;
        } else {
            resultMessage = message;
        }
        StringResourceText resultRetryLabel;
        if ((0x30000 & changed) == 0) {
            int labelBits;
            if ((defaults & 0x20) == 0) {
                resultRetryLabel = retryLabel;
                if (composer.changedInstance(retryLabel)) {
                    labelBits = 131072;
                } else {
                    labelBits = 65536;
                }
            } else {
                resultRetryLabel = retryLabel;
                labelBits = 65536;
            }
            dirty |= labelBits;
        } else {
            resultRetryLabel = retryLabel;
        }
        // Same six-field test as InputSheet, here over onRetry, modifier, background, title,
        // message and retryLabel.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            g99 base = g99.a;
            // On this branch only the dirty fields of defaulted arguments are cleared. No default
            // values are filled in, so the passed values are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // On this path a defaulted argument keeps the value the restart passed in, which
                // is the resolved value stored by an earlier run.
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    resultModifier = base;
                }
                if ((defaults & 4) != 0) {
                    BackgroundColors backgroundColors = AppTheme.colors(composer).background;
                    dirty &= ~0x380;
                    // A defaulted background becomes the theme's base background color, read at
                    // the time this branch runs.
                    background = backgroundColors.base;
                }
                if ((defaults & 8) != 0) {
                    resultTitle = new StringResourceText(R.string.default_error_title);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    resultMessage = new StringResourceText(R.string.please_try_again);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    resultRetryLabel = new StringResourceText(R.string.retry);
                    dirty &= ~0x70000;
                }
            }
            composer.endDefaults();
            gv0 centered = gv6.p_3;
            jaa startArrangement = j70.a;
            // The column spaces its children with spacer_8 and gv6.m and aligns them with gv6.p_3.
            h70 arrangement = j70.i(ba7.v(R.dimen.spacer_8, composer), gv6.m);
            // resultModifier is chained after the full-width fill, the background and the
            // spacer_16 padding built from base.
            j99 columnModifier = app.core.ComposeBridge.padding(app.core.ComposeBridge.background(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0F), background, j83.c),
                    ba7.v(R.dimen.spacer_16, composer)).C(resultModifier);
            nx1 columnPolicy = mx1.a(arrangement, centered, composer, 0);
            long key = composer.getCompoundKeyHash();
            int hash = (int) (key ^ key >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            j99 materialized = ns3.Y(composer, columnModifier);
            i33.c0.getClass();
            xo7 nodeFactory = h33.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            zx6.S(columnPolicy, composer, h33.f);
            zx6.S(locals, composer, h33.e);
            g23 setHash = h33.g;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setHash);
            }
            zx6.S(materialized, composer, h33.d);
            // dirty >> 9 & 0xe moves the title field from 0x1c00 to 0xe. The message field below
            // moves from 0xe000 by a shift of 12.
            v00 titleText = resultTitle.resolve(dirty >> 9 & 0xe, composer);
            TextColors titleColors = AppTheme.colors(composer).text;
            iyd titleStyle = AppTheme.typography(composer).title;
            // Both texts get zpd(3) and the theme's primary or secondary text color; the trailing
            // flags are passed as given.
            zpd titleAlign = new zpd(3);
            TextViews.StyledText(titleText, null, titleStyle, titleColors.primary, titleAlign, null, 0, false, null, 0,
                    null, null, composer, 0, 0, 4066);
            // Example: a message field of 16384 (different) shifted by 12 gives 4, and 8192 (same)
            // gives 2, as first-slot codes for resolve.
            v00 messageText = resultMessage.resolve(dirty >> 12 & 0xe, composer);
            TextColors messageColors = AppTheme.colors(composer).text;
            iyd messageStyle = AppTheme.typography(composer).body;
            zpd messageAlign = new zpd(3);
            TextViews.StyledText(messageText, null, messageStyle, messageColors.secondary, messageAlign, null, 0, false,
                    null, 0, null, null, composer, 0, 0, 4066);
            // DialogState pairs f6.y with onRetry; a new one is created on every body run.
            DialogState retryAction = new DialogState(f6.y, onRetry);
            ButtonSize buttonSize = new ButtonSize(4);
            ButtonPalette palette = ButtonPalettes.secondary(composer);
            // padding receives base with spacer_8 as its third argument, and the button label is a
            // lambda around resultRetryLabel.
            Buttons.ActionButton(retryAction, buttonSize, app.core.ComposeBridge.padding(base, 0.0F,
                    ba7.v(R.dimen.spacer_8, composer), 0.0F, 0.0F, 13), null, palette, null, null, null, null,
                    yv8.J(-1750518384, new m75(10, resultRetryLabel), composer), composer, 0, 6, 984);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved modifier, background, title, message and label with
            // the incoming changed and defaults.
            scope.updateScope(new ErrorStateRestartLambda(onRetry, resultModifier, background, resultTitle, resultMessage,
                    resultRetryLabel, changed, defaults));
        }
    }

    /**
     * Shows the blocked-users screen. It shows an error dialog while state.event is an
     * UnblockFailedEvent and maps state.loadState to a loading, error or content screen state. It
     * passes that state, a top bar and a content lambda to StateScreens.StateScreen.
     */
    public static final void BlockedUsersScreen(BlockedUsersState state, Function1 onEvent, BlockedUsersRouter router,
            j99 modifier, Composer composer, int changed) {
        composer.startRestartGroup(-763041897);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects an instance comparison of state; otherwise state is
            // compared with changed. router follows the same rule with bit 0x200.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        j99 resultModifier;
        // 0xc00 marks modifier as supplied, so the test reads only state, onEvent, router and bit
        // 0.
        if (((((changed & 0x180) == 0
                ? dirty | (((changed & 0x200) == 0 ? composer.changed(router) : composer.changedInstance(router)) ? 256 : 128)
                : dirty) | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            g99 base = g99.a;
            xad localContext = AndroidCompositionLocals_androidKt.b;
            // The same composition local is read twice: once cast to t3a here, and again as a
            // Context for the dialog.
            t3a host = (t3a) composer.consume(localContext);
            composer.startReplaceGroup(1156156407);
            boolean unblockFailed = state.event instanceof UnblockFailedEvent;
            NoticeModel noticeModel = null;
            // This branch runs, and shows a fresh dialog, on every composition while state.event
            // stays an UnblockFailedEvent. ERROR_DISMISSED is sent straight after show().
            if (unblockFailed) {
                Context context = (Context) composer.consume(localContext);
                sf dialogBuilder = new sf(context);
                of params = dialogBuilder.a;
                // params.d and params.f get text from params.a.getText with the two error strings.
                // params.i becomes null and params.j the shared dismiss listener.
                params.d = params.a.getText(R.string.unblock_user_error);
                params.f = params.a.getText(R.string.unblock_user_error_description);
                UnblockErrorListeners dismissListener = UnblockErrorListeners.dismissListener;
                params.i = null;
                params.j = dismissListener;
                // setPositiveButton, create and show run in one chain, so show() is called during
                // composition of this body.
                dialogBuilder.setPositiveButton(R.string.unblock_user_error_positive_button,
                        UnblockErrorListeners.confirmListener).create().show();
                onEvent.invoke(BlockedUsersIntents.ERROR_DISMISSED);
            }
            composer.endReplaceGroup();
            LoadingState loading = LoadingState.INSTANCE;
            LoadState loadState = state.loadState;
            ScreenState screenState;
            if (Intrinsics.areEqual(loadState, loading)) {
                // bt5.t() supplies the loading screen state; loading and failed are matched by
                // equality with their singletons.
                screenState = bt5.t();
            } else if (Intrinsics.areEqual(loadState, FailedState.INSTANCE)) {
                screenState = new ErrorScreenState();
            } else {
                // A load state that is not loading, failed or loaded throws
                // NoWhenBranchMatchedException.
                if (!(loadState instanceof LoadedState)) {
                    throw new NoWhenBranchMatchedException();
                }
                Iterable users = (Iterable) state.users;
                int capacity = kw1.o0(users, 10);
                ArrayList rows = new ArrayList<>(capacity);
                // Each BlockedUserInfo becomes one row, in the order state.users yields them.
                for (BlockedUserInfo info : (Iterable<BlockedUserInfo>) users) {
                    String userId = info.userId;
                    String displayName = info.displayName;
                    // Example: a displayName "x" names the row x. A null displayName, or one that
                    // emptyToNull turns into null, names the row by its userId.
                    String name;
                    // The row name falls back to userId when displayName is null or
                    // StringUtils.emptyToNull gives null for it.
                    if (displayName == null || (name = StringUtils.emptyToNull(displayName)) == null) {
                        name = userId;
                    }
                    String imageUrl = info.imageUrl;
                    rows.add(new BlockedUserRow(userId, name, imageUrl));
                }
                vd7 items = Composables.W(rows);
                ErrorBanner banner = state.banner;
                ErrorBannerModel bannerModel;
                // A null banner gives no banner model; a present one has its title and message
                // copied.
                if (banner != null) {
                    if (!(banner instanceof ErrorBanner)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String bannerTitle = banner.title;
                    String bannerMessage = banner.message;
                    bannerModel = new ErrorBannerModel(bannerTitle, bannerMessage);
                } else {
                    bannerModel = null;
                }
                Notice notice = state.notice;
                // A null notice leaves noticeModel null; a present one has its text copied.
                if (notice != null) {
                    if (!(notice instanceof Notice)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String noticeText = notice.text;
                    noticeModel = new NoticeModel(noticeText);
                }
                boolean showHeader = state.showHeader;
                boolean processing = state.processing;
                // The content bundles showHeader, the rows, processing, and the optional banner
                // and notice models.
                BlockedUsersContent content = new BlockedUsersContent(showHeader, items, processing, bannerModel,
                        noticeModel);
                screenState = new ContentScreenState(content);
            }
            // The screen fills max size from ei7.b(base). The top-bar lambda captures onEvent, and
            // the content lambda captures host, router and onEvent.
            StateScreens.StateScreen(screenState, androidx.compose.foundation.layout.SizeKt.fillMaxSize(ei7.b(base), 1.0F), 0L, null,
                    null, yv8.J(-873378862, new TopBarLambda(onEvent, 3), composer),
                    yv8.J(1294887130, new BlockedUsersContentLambda(host, router, onEvent, 3), composer), composer,
                    1769472, 28);
            // resultModifier becomes g99.a; the modifier argument is not used on this path.
            resultModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlockedUsersRestartLambda(state, onEvent, router, resultModifier, changed, 9));
        }
    }

    /**
     * Forwards modifier and content to ViewHostProvider with its second slot marked as supplied.
     * It skips when both fields read unchanged and the composer agrees.
     */
    public static final void ProvideViewHost(int changed, au2 content, Composer composer, j99 modifier) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The modifier field stays at 0xe. 0x30 marks the second slot, which ViewHostProvider
            // fills with null, as supplied. Content's field moves from 0x70 to 0x380.
            ViewHostProvider(dirty << 3 & 0x380 | (dirty & 0xe | 0x30), content, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // qw(0) stores modifier, content and the incoming changed for the restart;
            // ViewHostProvider uses the same class with 1.
            qw restart = new qw(0);
            restart.b = modifier;
            restart.c = content;
            restart.d = changed;
            scope.updateScope(restart);
        }
    }

    /**
     * Keeps a host state that starts null, an rw update function that holds that state, and the
     * snackbar handler built from that function. It passes yqd.b.a(handler) and a content lambda
     * capturing modifier, hostState and content to pq7.c.
     */
    public static final void ViewHostProvider(int changed, au2 content, Composer composer, j99 modifier) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second slot is always null, and it is still compared through changedInstance
            // like any argument.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object cachedState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The host state starts as null and is created only once. The update lambda that
            // stores into it is also created only once.
            if (cachedState == empty) {
                bt5 policy = bt5.A;
                // n6a is built with null and bt5.A, the same policy object isSerializableValue
                // compares a3d policies against.
                n6a state = new n6a(null, policy);
                composer.updateRememberedValue(state);
                cachedState = state;
            }
            ff9 hostState = (ff9) cachedState;
            Object cachedUpdate = composer.rememberedValue();
            if (cachedUpdate == empty) {
                rw update = new rw(0);
                cachedUpdate = update;
                update.b = hostState;
                composer.updateRememberedValue(cachedUpdate);
            }
            // rememberSnackbarHandler gets flags 0 and the update function remembered above, so
            // its handler is rebuilt only when the View changes.
            pw handler = rememberSnackbarHandler((Function0) cachedUpdate, composer, 0);
            pq7.c(yqd.b.a(handler), yv8.J(-291176396, new tw(modifier, hostState, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            qw restart = new qw(1);
            restart.b = modifier;
            restart.c = content;
            restart.d = changed;
            scope.updateScope(restart);
        }
    }

    /**
     * Renders one comment action by its runtime type. ConfirmAction goes to j83.g, ToggleAction to
     * ToggleRow, TitleAction to TitleRow, DisplayTextAction to DisplayTextRow, ProfileAction to
     * CommentSheetContent, LinkAction to LinkRow, and a primary or secondary option to OptionRow.
     * Each branch remembers callbacks capturing onEvent and action; only the link branch also
     * captures commentId.
     */
    public static final void CommentItemRenderer(String commentId, CommentAction action, Function1 onEvent, Composer composer,
            int changed) {
        composer.startRestartGroup(-1751111371);
        int optionKind = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(commentId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects an instance comparison of action; otherwise action is
            // compared with changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(action) : composer.changedInstance(action)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each action type has its own outer replace-group key, so a change of type between
            // compositions replaces the earlier branch's slots instead of reusing them.
            boolean isConfirm = action instanceof ConfirmAction;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isConfirm) {
                composer.startReplaceGroup(809159550);
                composer.startReplaceGroup(-1633490746);
                int eventBits = dirty & 0x380;
                int actionBits = dirty & 0x70;
                // action's field reads 32 when action differs. When bit 0x40 is set, action is
                // checked again through composer.i, so the callback is also rebuilt when that
                // returns true.
                int firstChanged = (eventBits == 256 ? 1 : 0)
                        | (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedFirst = composer.rememberedValue();
                if (firstChanged != 0 || cachedFirst == empty) {
                    cachedFirst = new CommentActionCallback(onEvent, action, 0);
                    composer.updateRememberedValue(cachedFirst);
                }
                Function0 onConfirm = (Function0) cachedFirst;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int secondChanged = (eventBits == 256 ? 1 : 0)
                        | (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedSecond = composer.rememberedValue();
                if (secondChanged != 0 || cachedSecond == empty) {
                    cachedSecond = new CommentActionCallback(onEvent, action, 1);
                    composer.updateRememberedValue(cachedSecond);
                }
                Function0 onCancel = (Function0) cachedSecond;
                composer.endReplaceGroup();
                // j83.g gets the 0 callback before the 1 callback, with flags 0 and a null last
                // argument.
                j83.g(0, composer, onConfirm, onCancel, null);
                composer.endReplaceGroup();
            } else if (action instanceof ToggleAction) {
                composer.startReplaceGroup(809175625);
                composer.startReplaceGroup(5004770);
                int eventBits = dirty & 0x380;
                int clickChanged = eventBits == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    // CommentEventAction 28 captures only onEvent; the ToggleAction value
                    // callbacks use 2 and 3 of CommentActionValueCallback.
                    cachedClick = new CommentEventAction(onEvent, 28);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int actionBits = dirty & 0x70;
                int firstChanged = (eventBits == 256 ? 1 : 0)
                        | (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedFirst = composer.rememberedValue();
                if (firstChanged != 0 || cachedFirst == empty) {
                    cachedFirst = new CommentActionValueCallback(onEvent, action, 2);
                    composer.updateRememberedValue(cachedFirst);
                }
                Function1 onFirstValue = (Function1) cachedFirst;
                composer.endReplaceGroup();
                // checked is read from the action before the second value callback is remembered;
                // both value callbacks capture the action object itself.
                boolean checked = ((ToggleAction) action).checked;
                composer.startReplaceGroup(-1633490746);
                int secondChanged = (eventBits == 256 ? 1 : 0)
                        | (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedSecond = composer.rememberedValue();
                if (secondChanged != 0 || cachedSecond == empty) {
                    cachedSecond = new CommentActionValueCallback(onEvent, action, 3);
                    composer.updateRememberedValue(cachedSecond);
                }
                Function1 onSecondValue = (Function1) cachedSecond;
                composer.endReplaceGroup();
                UiComponents.ToggleRow(onClick, onFirstValue, null, checked, onSecondValue, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (action instanceof TitleAction) {
                composer.startReplaceGroup(-684640850);
                String title = ((TitleAction) action).title;
                composer.startReplaceGroup(-1633490746);
                int eventBits = dirty & 0x380;
                int actionBits = dirty & 0x70;
                int firstChanged = (eventBits == 256 ? 1 : 0)
                        | (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedFirst = composer.rememberedValue();
                if (firstChanged != 0 || cachedFirst == empty) {
                    cachedFirst = new CommentActionCallback(onEvent, action, 2);
                    composer.updateRememberedValue(cachedFirst);
                }
                Function0 onClick = (Function0) cachedFirst;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int secondChanged = (eventBits == 256 ? 1 : 0)
                        | (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedSecond = composer.rememberedValue();
                if (secondChanged != 0 || cachedSecond == empty) {
                    cachedSecond = new CommentActionCallback(onEvent, action, 3);
                    composer.updateRememberedValue(cachedSecond);
                }
                Function0 onAction = (Function0) cachedSecond;
                composer.endReplaceGroup();
                Composables.TitleRow(title, onClick, null, onAction, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (action instanceof DisplayTextAction) {
                composer.startReplaceGroup(-684072248);
                // DisplayTextAction uses CommentEventAction 29 for the click and
                // CommentActionCallback 4 for the action.
                String text = ((DisplayTextAction) action).text;
                composer.startReplaceGroup(5004770);
                int eventBits = dirty & 0x380;
                int clickChanged = eventBits == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new CommentEventAction(onEvent, 29);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int actionChanged = (eventBits == 256 ? 1 : 0)
                        | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedAction = composer.rememberedValue();
                if (actionChanged != 0 || cachedAction == empty) {
                    cachedAction = new CommentActionCallback(onEvent, action, 4);
                    composer.updateRememberedValue(cachedAction);
                }
                Function0 onAction = (Function0) cachedAction;
                composer.endReplaceGroup();
                Composables.DisplayTextRow(text, onClick, null, onAction, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (action instanceof ProfileAction) {
                composer.startReplaceGroup(809226850);
                // items goes to CommentSheetContent with a click capturing onEvent and a value
                // callback, constant 0, capturing onEvent and action.
                vd7 items = ((ProfileAction) action).items;
                composer.startReplaceGroup(5004770);
                int eventBits = dirty & 0x380;
                int clickChanged = eventBits == 256 ? 1 : 0;
                Object cachedClick = composer.rememberedValue();
                if (clickChanged != 0 || cachedClick == empty) {
                    cachedClick = new CommentEventAction(onEvent, 27);
                    composer.updateRememberedValue(cachedClick);
                }
                Function0 onClick = (Function0) cachedClick;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                int valueChanged = (eventBits == 256 ? 1 : 0)
                        | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedValue = composer.rememberedValue();
                if (valueChanged != 0 || cachedValue == empty) {
                    cachedValue = new CommentActionValueCallback(onEvent, action, 0);
                    composer.updateRememberedValue(cachedValue);
                }
                Function1 onValue = (Function1) cachedValue;
                composer.endReplaceGroup();
                ComposeHelper.CommentSheetContent(items, onClick, null, onValue, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (action instanceof LinkAction) {
                composer.startReplaceGroup(-683318483);
                String url = ((LinkAction) action).url;
                // The link branch's inner groups use their own key, and its callbacks capture
                // commentId as well as onEvent and action.
                composer.startReplaceGroup(-1746271574);
                int eventBits = dirty & 0x380;
                int actionBits = dirty & 0x70;
                int firstChanged = (eventBits == 256 ? 1 : 0)
                        | (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                int idBits = dirty & 0xe;
                // The link callbacks also capture commentId, so commentId's field reading 4
                // rebuilds them too. No other branch depends on commentId.
                int firstAllChanged = firstChanged | (idBits == 4 ? 1 : 0);
                Object cachedFirst = composer.rememberedValue();
                if (firstAllChanged != 0 || cachedFirst == empty) {
                    cachedFirst = new CommentActionLinkCallback(onEvent, action, commentId, 0);
                    composer.updateRememberedValue(cachedFirst);
                }
                Function0 onClick = (Function0) cachedFirst;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                // The second callback's rebuild test combines the same three terms as the first in
                // a different order, so both give the same answer.
                int eventChanged = eventBits == 256 ? 1 : 0;
                int secondChanged = (actionBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1)
                        | eventChanged | (idBits == 4 ? 1 : 0);
                Object cachedSecond = composer.rememberedValue();
                if (secondChanged != 0 || cachedSecond == empty) {
                    cachedSecond = new CommentActionLinkCallback(onEvent, action, commentId, 1);
                    composer.updateRememberedValue(cachedSecond);
                }
                Function0 onAction = (Function0) cachedSecond;
                composer.endReplaceGroup();
                Composables.LinkRow(url, onClick, null, onAction, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                // Only PrimaryOptionAction and SecondaryOptionAction reach OptionRow. Primary uses
                // kind 1; secondary keeps the starting value 2. Any other action type throws
                // through ia3.l.
                boolean isPrimary = action instanceof PrimaryOptionAction;
                // Example: a PrimaryOptionAction gives optionKind 1 and a SecondaryOptionAction
                // leaves 2. Any other type throws before the option group opens.
                if (!isPrimary && !(action instanceof SecondaryOptionAction)) {
                    throw ia3.l(809161410, composer, false);
                }
                composer.startReplaceGroup(809273967);
                if (isPrimary) {
                    optionKind = 1;
                } else {
                    boolean isSecondary = action instanceof SecondaryOptionAction;
                }
                composer.startReplaceGroup(-1633490746);
                int optionChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(action)) ? 0 : 1);
                Object cachedOption = composer.rememberedValue();
                if (optionChanged != 0 || cachedOption == empty) {
                    // CommentActionValueCallback 1 captures onEvent and action; its rebuild test
                    // ignores commentId.
                    cachedOption = new CommentActionValueCallback(onEvent, action, 1);
                    composer.updateRememberedValue(cachedOption);
                }
                Function1 onOption = (Function1) cachedOption;
                composer.endReplaceGroup();
                OptionViews.OptionRow(optionKind, null, onOption, composer, 0, 2);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // StateRestartLambda stores commentId, action, onEvent and the incoming changed with
            // the constant 6.
            scope.updateScope(new StateRestartLambda(commentId, action, onEvent, changed, 6));
        }
    }

    /**
     * Shows the request-error alert for a RequestError or BlockedDeleteError with a fixed title, a
     * fixed message, and a confirm button whose action calls onDismiss. onDismiss is also passed
     * as the dialog's own dismiss callback.
     */
    public static final void RequestErrorAlert(DeleteErrorType deleteErrorType, g99 modifier, Function0 onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(88037732);
        // When bit 8 of changed is set, deleteErrorType is compared by instance; otherwise it is
        // compared with changed. 0x30 then marks modifier as supplied, so modifier is never
        // compared.
        int dirty = ((changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.changed(deleteErrorType) : composer.changedInstance(deleteErrorType)) ? 4 : 2) | changed
                : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        g99 resultModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = g99.a;
            DeleteErrorType requestError = DeleteErrorType.RequestError;
            DeleteErrorType blockedDeleteError = DeleteErrorType.BlockedDeleteError;
            // RequestError and BlockedDeleteError give the same title and message. Any other
            // value, null included, throws NoWhenBranchMatchedException.
            if (deleteErrorType != requestError && deleteErrorType != blockedDeleteError) {
                throw new NoWhenBranchMatchedException();
            }
            String title = ox6.D(R.string.episode_comments_request_error_title, composer);
            if (deleteErrorType != requestError && deleteErrorType != blockedDeleteError) {
                throw new NoWhenBranchMatchedException();
            }
            // Because 0x30 is always set in dirty, dirty << 6 & 0x1c00 in the flags below is at
            // least 0xc00; it adds 0x1000 only if the caller set bit 0x40.
            String message = ox6.D(R.string.episode_comments_request_error_message, composer);
            // dirty & 0x380 keeps onDismiss's field in the third slot. dirty << 6 & 0x1c00 moves
            // the modifier field from 0x70 to the fourth slot, where resultModifier is passed.
            AppHelpers3Rest.AlertDialogContent(title,
                    new TimedKey(ox6.D(R.string.episode_comments_alert_confirm_button, composer),
                    new DialogState(ox6.D(R.string.episode_comments_alert_confirm_action_label, composer), onDismiss)),
                    onDismiss, resultModifier, null, false, message, null, null, composer,
                    dirty & 0x380 | 0xc00040 | dirty << 6 & 0x1c00, 304);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateRestartLambda(deleteErrorType, resultModifier, onDismiss, changed, 5));
        }
    }

    /**
     * Shows the comments screen inside a snackbar scaffold. It keeps a list state and a coroutine
     * scope and picks a snackbar message and an optional action label from state.event. The
     * scaffold content lambda receives state, contentPadding, the scope, the list state and
     * onEvent.
     */
    public static final void CommentsScreen(CommentsState state, l1a contentPadding, g99 modifier, Function1 onEvent,
            Composer composer, int changed) {
        composer.startRestartGroup(1794615658);
        int dirty;
        // Bit 8 of changed selects an instance comparison of state. contentPadding and onEvent are
        // compared by instance when their fields are 0.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier field as supplied; the body uses g99.a.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(contentPadding) ? 32 : 16) : dirty) | 0x180;
        int dirty3 = (changed & 0xc00) == 0 ? dirty2 | (composer.changedInstance(onEvent) ? 2048 : 1024) : dirty2;
        g99 resultModifier;
        if ((dirty3 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            resultModifier = g99.a;
            // fd8.a(0, 3, composer) gives the list state, with the arguments passed as given; it
            // is compared by instance for the snackbar action below.
            ed8 listState = fd8.a(0, 3, composer);
            Object cachedScope = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cachedScope == empty) {
                // es2.I is called only while the slot is empty, so one coroutine scope serves
                // every later composition.
                cachedScope = es2.I(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            SnackbarEvent event = state.event;
            int postedIndex;
            // Target index is 0 for a PinnedEvent, the event's commentIndex for a PostedEvent, and
            // -1 for anything else.
            if (event instanceof PinnedEvent) {
                ((PinnedEvent) event).getClass();
                postedIndex = 0;
            } else {
                // Example: a PostedEvent with commentIndex 7 gives 7, and a DeletedEvent gives -1.
                postedIndex = event instanceof PostedEvent ? ((PostedEvent) event).commentIndex : -1;
            }
            // zv6.X receives the index on every composition. The returned targetIndex is what the
            // derived value and the snackbar action capture.
            ff9 targetIndex = zv6.X(postedIndex, composer);
            composer.startReplaceGroup(1849434622);
            Object cachedOffscreen = composer.rememberedValue();
            // The derived offscreen value is created once and captures the listState and
            // targetIndex objects from that first composition.
            if (cachedOffscreen == empty) {
                cachedOffscreen = zv6.y(new DerivedVisibilityLambda(15, listState, targetIndex));
                composer.updateRememberedValue(cachedOffscreen);
            }
            w9d targetOffscreen = (w9d) cachedOffscreen;
            composer.endReplaceGroup();
            SnackbarEvent currentEvent = state.event;
            boolean isError = currentEvent instanceof ErrorEvent;
            // Error events get duration 4; every other event gets 1.
            int duration = isError ? 4 : 1;
            // Singleton events are matched by equality, PinnedEvent and PostedEvent by type, and
            // PaginationError by identity, in the order written; the first match sets the message.
            boolean markedAllRead = Intrinsics.areEqual(currentEvent, MarkAllReadEvent.INSTANCE);
            StringResourceText actionText = null;
            UiText messageText;
            if (markedAllRead) {
                messageText = new StringResourceText(R.string.comments_mark_all_read_snackbar);
            } else if (Intrinsics.areEqual(currentEvent, BlockedEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.episode_comments_block_snack_bar);
            } else if (Intrinsics.areEqual(currentEvent, DeletedEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.episode_comments_delete_snack_bar);
            } else if (Intrinsics.areEqual(currentEvent, UnblockedEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.episode_comments_unblock_snack_bar);
            } else if (currentEvent instanceof PinnedEvent) {
                messageText = new StringResourceText(R.string.comments_pin_snackbar);
            } else if (currentEvent instanceof PostedEvent) {
                messageText = new StringResourceText(R.string.comments_posted_top_level_snackbar);
            } else if (Intrinsics.areEqual(currentEvent, PublishedEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.comments_published_snackbar);
            } else if (currentEvent == ErrorEvent.PaginationError) {
                messageText = new StringResourceText(R.string.episode_comments_pagination_error);
            } else if (Intrinsics.areEqual(currentEvent, ReactionEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.comments_reaction_snackbar);
            } else if (Intrinsics.areEqual(currentEvent, ReactionPublishedEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.comments_reaction_publish_snackbar);
            } else if (Intrinsics.areEqual(currentEvent, ReplyEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.comments_reply_snackbar);
            } else if (Intrinsics.areEqual(currentEvent, CommentsEnabledEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.comments_episode_enabled_snackbar);
            } else if (Intrinsics.areEqual(currentEvent, CommentsDisabledEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.comments_episode_disabled_snackbar);
            } else if (Intrinsics.areEqual(currentEvent, UnpinnedEvent.INSTANCE)) {
                messageText = new StringResourceText(R.string.comments_unpin_snackbar);
            } else {
                // Also reached by any ErrorEvent other than PaginationError. With no message,
                // visible is false even though duration was set to 4.
                messageText = null;
            }
            // The action label is added only for pinned or posted comments whose target is
            // reported off screen.
            if ((currentEvent instanceof PinnedEvent || currentEvent instanceof PostedEvent)
                    && (Boolean) targetOffscreen.getValue()) {
                // Thanks to the short-circuit test above, the offscreen value is read only for
                // pinned or posted events.
                actionText = new StringResourceText(R.string.comments_posted_top_level_snackbar_action);
            }
            boolean visible = messageText != null;
            // UiTexts.EMPTY replaces a null message so the scaffold always receives a UiText.
            // visible carries whether anything should show.
            UiText shownMessage = messageText == null ? UiTexts.EMPTY : messageText;
            composer.startReplaceGroup(5004770);
            int eventBits = dirty3 & 0x1c00;
            // onEvent's field is 0x1c00 here, and 2048 means it was reported different, which
            // rebuilds the dismiss callback.
            int eventChanged = eventBits == 2048 ? 1 : 0;
            Object cachedDismiss = composer.rememberedValue();
            if (eventChanged != 0 || cachedDismiss == empty) {
                // CommentsEventAction 4 captures only onEvent, like the four list callbacks in
                // CommentsListContent.
                cachedDismiss = new CommentsEventAction(onEvent, 4);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The snackbar action is rebuilt when state, onEvent (2048 in 0x1c00), targetIndex,
            // coroutineScope or listState changes. The state term also re-checks through
            // composer.i when bit 8 is set.
            boolean actionChanged = ((dirty3 & 0xe) == 4 || (dirty3 & 8) != 0 && composer.changedInstance(state))
                    | (eventBits == 2048) | composer.changedInstance(targetIndex) | composer.changedInstance(coroutineScope) | composer.changedInstance(listState);
            Object cachedAction = composer.rememberedValue();
            Object actionLambda;
            if (!actionChanged && cachedAction != empty) {
                actionLambda = cachedAction;
            } else {
                // The action lambda captures state, onEvent, the coroutine scope, targetIndex and
                // the list state, with the constant 3.
                actionLambda = new SnackbarActionLambda(state, onEvent, coroutineScope, targetIndex, listState, 3);
                composer.updateRememberedValue(actionLambda);
            }
            // 0x180 is always set in dirty3, so the modifier bits passed to the scaffold below are
            // at least 0xc00; 0x1000 is added only if the caller set bit 0x200.
            Function0 onAction = (Function0) actionLambda;
            composer.endReplaceGroup();
            // dirty3 << 3 & 0x1c00 moves the modifier field from 0x380 to 0x1c00, the fourth slot,
            // where resultModifier is passed.
            SnackbarLayouts.SnackbarScaffold(visible, shownMessage, onDismiss, resultModifier, onAction, null, null,
                    null, null, actionText, duration, 0, 0L, yv8.J(-427456929,
                    new SnackbarContentLambda(state, contentPadding, coroutineScope, listState, onEvent, 3), composer),
                    composer, dirty3 << 3 & 0x1c00, 3072, 6624);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(state, contentPadding, resultModifier, onEvent, changed, 0));
        }
    }
}
