/*
 * Static helpers that serve unrelated parts of the app. They cover reflection lookups, log-tag
 * building, key and URI checks, Compose screens and placeholders, serial descriptor builders, a
 * next-run-time calculation, a suspending database transaction runner and repeated-field access.
 * The Composable functions all follow one order: open a restart group, merge each argument's
 * change state into a dirty bit mask, and skip the body when no argument changed. Otherwise they
 * emit the UI, reusing remembered callbacks unless their inputs changed. Last, they close the
 * group and attach a restart object that calls the function again with the same arguments. The
 * helpers share no mutable state; the UI code reads theme values through AppTheme with the given
 * composer.
 */
package p;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KProperty;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

public abstract class SampleParser {
    /**
     * Turns a Kotlin property reference into its backing Java field by going through
     * ReflectionHelper. It returns null when the reference is not a property implementation that
     * helper recognises.
     */
    public static final Field getJavaField(KProperty propertyRef) {
        PropertyHolder holder = ReflectionHelper.asPropertyImpl(propertyRef);
        if (holder != null) {
            // The field is held in a lazy, so the first call resolves it and later calls reuse
            // that value.
            return (Field) ((kotlin.Lazy) holder.javaFieldLazy).getValue();
        }
        return null;
    }

    /**
     * Follows the callable's caller to its underlying member and returns it only when that member
     * is a Method. A missing callable, a missing caller, or a member of another kind such as a
     * constructor gives null.
     */
    public static final Method getJavaMethod(MethodRef methodRef) {
        MemberInfo info = ReflectionHelper.asCallableImpl(methodRef);
        ReflectCallable reflectCallable;
        Member e;
        if (info != null && (reflectCallable = info.getCaller()) != null) {
            e = reflectCallable.getMember();
        } else {
            e = null;
        }
        // instanceof is false for null, so this one test also covers the case where no member was
        // found.
        if (e instanceof Method) {
            return (Method) e;
        }
        return null;
    }

    /**
     * The viewport size is packed into one long: vertical layouts take the low 32 bits and
     * horizontal layouts take the high 32 bits. For example, (1080L << 32) | 1920 gives 1920 when
     * vertical and 1080 when horizontal.
     */
    public static final int mainAxisViewportSize(ShowStore slideData) {
        return (int) (slideData.orientation == LayoutOrientation.Vertical
                ? slideData.viewportSize() & 0xffffffffL
                : slideData.viewportSize() >> 32);
    }

    // Below API 26 log tags are limited to 23 characters.
    public static String getTag(String str) {
        // The prefix is 9 characters, so a 20-character name gives a 29-character tag. Below API
        // 26 that is cut to its first 23 characters; on API 26 and later it is kept whole.
        String concat = "TRuntime.".concat(str);
        if (Build.VERSION.SDK_INT >= 26 || concat.length() <= 23) {
            return concat;
        }
        return concat.substring(0, 23);
    }

    public static final boolean isTypedEvent(KeyEvent keyEvent) {
        // Action 0 is a key-down. Keys with no printable character report 0 from getUnicodeChar,
        // which is an ISO control character, so such keys are not counted as typed input.
        if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
            return true;
        }
        return false;
    }

    /**
     * Chooses one value from the two candidate enums, the current choice and the set of available
     * values. In exclusive mode the set is checked in priority order, first before second. In
     * non-exclusive mode it returns the first element of a set built from the current value and
     * the given set.
     */
    public static final Object resolveSelection(Set set, Enum first, Enum second, Enum current, boolean exclusive) {
        if (exclusive) {
            Enum selected;
            // When both candidates are in the set, first wins. When neither is, selected stays
            // null.
            if (set.contains(first)) {
                selected = first;
            } else if (set.contains(second)) {
                selected = second;
            } else {
                selected = null;
            }
            // Example: set = {first} and current = second gives null. It does not fall through to
            // keep second, and it does not switch to first.
            if (Intrinsics.areEqual(selected, first) && Intrinsics.areEqual(current, second)) {
                return null;
            }
            // An existing non-null choice is kept in preference to the one found in the set;
            // selected is used only when nothing is chosen yet.
            if (current == null) {
                return selected;
            }
            return current;
        }
        // firstOrNull returns null for an empty iterable, so an empty set with no current value
        // gives null.
        return CollectionsKt.firstOrNull(
                (Iterable) (current != null ? CollectionsKt.toMutableSet(SetOps.withElement(current, set)) : set));
    }

    public static final File toFile(Uri uri) {
        // Only URIs whose scheme is exactly "file" are accepted. A content or http URI, or one
        // with no scheme, fails here before the path is read.
        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
            throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + uri).toString());
        }
        String path = uri.getPath();
        // A file URI can still have a null path, which would otherwise reach the File constructor;
        // it is reported with the whole URI in the message.
        if (path == null) {
            throw new IllegalArgumentException(("Uri path is null: " + uri).toString());
        }
        return new File(path);
    }

    public static final Object withFrame(Lambda1 onFrame, InterceptedContinuation continuation) {
        // If the coroutine context carries the guard element, the call is refused with a
        // ClassCastException before any frame clock is looked up.
        if (continuation.getContext().get(ContextElements.guardKey) != null) {
            throw new ClassCastException();
        }
        // Suspends until the context's frame clock delivers the next frame, then runs onFrame with
        // it. The returned object is either the result or the coroutine suspension marker.
        return ComposeUpdater.frameClock(continuation.getContext()).awaitFrame(continuation, onFrame);
    }

    public static StyledTextResult parseStyledText(ComponentFactory componentFactory, byte[] bArr, int i) {
        StreamCollector collector = ListBuilders.newBuilder();
        ParseOptions options = ParseOptions.DEFAULT;
        // The callback is wired to the collector before parsing starts, so every element the
        // factory reports while parsing lands in the same list.
        ParseCallback callback = new ParseCallback(7, false);
        callback.collector = collector;
        // Parsing covers bytes from offset 0 up to i, so i must not exceed the array length; the
        // result wraps whatever the collector built.
        componentFactory.parse(bArr, 0, i, options, callback);
        return new StyledTextResult(collector.build());
    }

    /**
     * Shows an action button whose click handler is built from variantHandler. The modifier
     * argument is not read; the body always uses Modifier.Companion.
     */
    public static final void ActionRow(Modifier noModifier, VariantHandler variantHandler, Composer composerImpl, int n) {
        composerImpl.startRestartGroup(268546739);
        // Each argument has a three-bit slot starting at bit 1: within a slot, 2 means unchanged
        // and 4 means changed, and bit 0 forces recomposition. Slot 0 is forced to 6 (static) so
        // the modifier never blocks skipping; slot 1 reports whether variantHandler changed.
        int dirty = n | 6 | (composerImpl.changedInstance(variantHandler) ? 32 : 16);
        // The mask keeps bit 0 and the low bit of each slot. 18 means nothing was forced and both
        // slots are unchanged, so the body can be skipped if the composer is currently allowing
        // skips.
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier defaultModifier = Modifier.Companion;
            composerImpl.startReplaceGroup(5004770);
            // 32 in slot 1 means variantHandler changed, so the remembered action must be rebuilt.
            // Otherwise the stored one is reused across recompositions.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new HandlerAction(variantHandler, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Action2 action2 = (Action2) remembered;
            composerImpl.end(false);
            ComposeUpdater.ActionButton(action2, defaultModifier, 0L, null, composerImpl, 48, 12);
            noModifier = defaultModifier;
        }
        // endRestartGroup gives null when nothing in this group read observable state. Only a
        // non-null handle gets a restart object, which later reruns this function with the same
        // modifier, handler and flags.
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new IndexedRestart(n, 20, noModifier, variantHandler);
        }
    }

    /**
     * Shows how many characters remain, as maxLength minus the text length, in small label type,
     * aligned at the end of a full-width row.
     */
    public static final void CharacterCounter(int maxLength, String str, Modifier modifier, Composer composerImpl, int n5) {
        composerImpl.startRestartGroup(1947481699);
        int dirty;
        if ((n5 & 6) == 0) {
            dirty = n5 | (composerImpl.changedInt(maxLength) ? 4 : 2);
        } else {
            dirty = n5;
        }
        Modifier currentModifier;
        // Unless the caller already supplied them, the maxLength and str slots come from changed
        // checks. The modifier slot is forced to static (0x180), and the mask 0x93 equals 146 only
        // when those three slots are all unchanged and nothing was forced.
        if (((((n5 & 0x30) == 0 ? dirty | (composerImpl.changed(str) ? 32 : 16) : dirty) | 0x180) & 0x93) == 146
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            currentModifier = Modifier.Companion;
            Modifier m = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            // The count can go negative. For example, maxLength 10 with the 12-character
            // "abcdefghijkl" shows "-2", and 280 with 275 characters shows "5".
            String valueOf = String.valueOf(maxLength - str.length());
            TextStyleSpec style = AppTheme.typography(composerImpl).labelSmall;
            TextColors color = AppTheme.colors(composerImpl).text;
            TextAlignment alignment = new TextAlignment(5);
            TextViews.TextLabel(valueOf, m, style, color.secondary, alignment, 0, false, null, 0, null, composerImpl, 0, 0, 2016);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new CharCountRestart(maxLength, str, currentModifier, n5, 0);
        }
    }

    /**
     * Builds a labelled text field in a column: label text, then the outlined field, then a
     * supporting slot chosen by the type of fieldSupport. Arguments run across two change masks;
     * dirty holds the first ten slots and dirty1 holds the remaining ones.
     */
    public static final void LimitedTextField(String str, Function2 onValueChange, String str2, String str3, int n,
            Modifier j, boolean enabled, boolean singleLine, boolean showCounter, Lambda1 function1, FieldSupport fieldSupport,
            ComposableLambdaImpl action2, KeyboardSettings keyboardSettings, KeyboardActionSet keyboardActions,
            Composer composerImpl, int n6) {
        composerImpl.startRestartGroup(1668709927);
        int n4;
        if ((n6 & 6) == 0) {
            n4 = (composerImpl.changed(str) ? 4 : 2) | n6;
        } else {
            n4 = n6;
        }
        // Each test skips the changed check when the caller already set that slot, because the
        // caller's knowledge is kept as given.
        if ((n6 & 0x30) == 0) {
            n4 |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((n6 & 0x180) == 0) {
            n4 |= composerImpl.changed(str2) ? 256 : 128;
        }
        if ((n6 & 0xc00) == 0) {
            n4 |= composerImpl.changed(str3) ? 2048 : 1024;
        }
        if ((n6 & 0x6000) == 0) {
            n4 |= composerImpl.changedInt(n) ? 16384 : 8192;
        }
        // 0x6d80000 sets the enabled, singleLine and showCounter slots to static. Those three
        // values are reassigned below from the defaults block, so their incoming values never
        // affect skipping.
        int withModifier = ((0x30000 & n6) == 0 ? n4 | (composerImpl.changed(j) ? 131072 : 65536) : n4) | 0x6d80000;
        int dirty = (0x30000000 & n6) == 0
                ? withModifier | (composerImpl.changedInstance(function1) ? 536870912 : 268435456)
                : withModifier;
        // fieldSupport, keyboardSettings and keyboardActions are always compared here. The action2
        // slot is fixed to static by 0x30 in the second mask.
        int dirty1 = (!composerImpl.changed(fieldSupport) ? 2 : 4) | 0x30
                | (composerImpl.changed(keyboardSettings) ? 256 : 128)
                | (!composerImpl.changed(keyboardActions) ? 1024 : 2048);
        // 306783378 is 0x12492492, the unchanged pattern for all ten slots plus a clear bit 0.
        // Together with 1170 for the second mask, this lets the whole field be skipped only when
        // every tracked argument is unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 0 of n6 forces recomposition. If it is set and the stored defaults are still
            // valid, the defaults group is skipped; otherwise the three flags are reset to true.
            if ((n6 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                enabled = true;
                singleLine = true;
                showCounter = true;
            }
            composerImpl.endDefaults();
            HorizontalAlign alignment = Alignments.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, alignment, composerImpl, 48);
            long l = composerImpl.compoundKeyHash;
            // Folds the 64-bit compound key hash into 32 bits by XORing its high half onto its low
            // half, which is the form the node setters store.
            int keyHash = (int) (l ^ l >>> 32);
            LocalsMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, j);
            UiNodeSupport.companion.getClass();
            Producer factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            // On first composition a new layout node is created with the factory. On later passes
            // the existing node is reused, and only the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            TypeChecks.set(measurePolicy, composerImpl, NodeSetters.setMeasurePolicy);
            TypeChecks.set(locals, composerImpl, NodeSetters.setLocals);
            KeySetter g = NodeSetters.setCompositeKeyHash;
            // The key hash is written only when inserting, or when the remembered value differs,
            // to avoid rewriting an unchanged node.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BitUtils.applyKeyHash(keyHash, composerImpl, keyHash, g);
            }
            TypeChecks.set(materialized, composerImpl, NodeSetters.setModifier);
            Modifier a2 = Modifier.Companion;
            Modifier m = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(a2, 1.0F);
            TextStyleSpec labelStyle = AppTheme.typography(composerImpl).labelMedium;
            TextAlignment alignment2 = new TextAlignment(5);
            int shifted6 = dirty >> 6;
            // dirty >> 6 moves str2's slot (bits 7 to 9) into the label's first slot, so the label
            // can skip when str2 is unchanged. The 0x30 marks the modifier slot as static.
            TextViews.TextLabel(str2, m, labelStyle, 0L, alignment2, 0, false, null, 0, null, composerImpl, shifted6 & 0xe | 0x30, 0, 2024);
            Modifier padded = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.paddingSymmetric(0.0F,
                    AppTheme.dimens(composerImpl).spacing.small, 1, a2), 1.0F);
            Modifier fieldModifier = app.core.ComposeBridge.heightIn(AppTheme.dimens(composerImpl).controls.minHeight,
                    0.0F, 2, padded);
            TextStyleSpec fieldStyle = AppTheme.typography(composerImpl).bodyMedium;
            // The field colours are not fixed; they come from a composable function stored on
            // fieldSupport, called here with the current composer.
            TextFieldColorsSpec fieldColors = (TextFieldColorsSpec) ((Function2) fieldSupport.colorsProvider).invoke(composerImpl, 0);
            ComposableLambdaImpl placeholder = ComposableLambdas.composableLambda(-1100060396, new LabelContent(str3, 17, (byte) 0), composerImpl);
            int shiftedLeft3 = dirty << 3;
            int shifted12 = dirty >> 12;
            int shifted1Left3 = dirty1 << 3;
            TextFieldComposable.OutlinedField(str, n, onValueChange, fieldModifier, enabled, function1, null, showCounter, fieldStyle,
                    fieldColors, null, singleLine, 0, keyboardSettings, keyboardActions, null, placeholder, composerImpl,
                    dirty & 0xe | dirty >> 9 & 0x70 | shiftedLeft3 & 0x380 | shifted6 & 0xe000 | shifted12 & 0x70000
                            | dirty >> 3 & 0x1c00000,
                    dirty >> 18 & 0x70 | 0x180000 | shifted1Left3 & 0x1c00 | 0xe000 & shifted1Left3, 37952);
            // Only two kinds of fieldSupport are handled. SupportingContent passes its content to
            // action2, or shows nothing if action2 is null. CharacterLimit shows a counter, and
            // any other kind throws an unexpected-branch error from inside the composition.
            if (fieldSupport instanceof SupportingContent) {
                composerImpl.startReplaceGroup(-1954952407);
                if (action2 != null) {
                    SupportingContent supporting = (SupportingContent) fieldSupport;
                    Integer flags = 48;
                    action2.invoke(supporting.content, composerImpl, flags);
                }
                composerImpl.end(false);
            } else {
                if (!(fieldSupport instanceof CharacterLimit)) {
                    throw ComposeErrors.unexpectedBranch(2015145206, composerImpl, false);
                }
                composerImpl.startReplaceGroup(-1954842946);
                // Slot bits are remapped for the counter. dirty >> 12 moves n's slot (bits 13 to
                // 15) into slot 0 for maxLength, and dirty << 3 moves str's slot (bits 1 to 3)
                // into slot 1.
                CharacterCounter(n, str, null, composerImpl, shifted12 & 0xe | shiftedLeft3 & 0x70);
                composerImpl.end(false);
            }
            // Closes the layout node group opened by startReusableNode. It must match that call,
            // or the composer's group stack gets out of step.
            composerImpl.end(true);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new TextFieldRestart(str, onValueChange, str2, str3, n, j, enabled, singleLine, showCounter, function1,
                    fieldSupport, action2, keyboardSettings, keyboardActions, n6);
        }
    }

    /**
     * Shows a surface-coloured card whose content lambda captures the text, the screen height in
     * pixels, a remembered on/off state, the handler, the sheet state and a toggle callback.
     */
    public static final void ExpandableSheet(SheetState sheetState, String str, VariantHandler vu, Modifier noModifier,
            Composer composerImpl, int n12) {
        composerImpl.startRestartGroup(-1163233831);
        Modifier currentModifier;
        if (((n12 | (composerImpl.changed(sheetState) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16)
                | (composerImpl.changedInstance(vu) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = noModifier;
        } else {
            currentModifier = Modifier.Companion;
            composerImpl.startReplaceGroup(-1176207061);
            // The screen height in dp comes from the current Configuration and is converted to
            // pixels with the current density. It is read in its own replace group on each
            // composition, so it tracks configuration changes.
            float scaleFactor = ((DensityScope) composerImpl.consume(ComposeCompositionLocals.localDensity))
                    .toPx(((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp);
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1849434622);
            Object t = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            // The Boolean state starts false and is created only when the slot is empty, so it
            // survives recomposition and is kept for as long as this call stays in the
            // composition.
            if (t == empty) {
                t = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(t);
            }
            MutableState enabledState = (MutableState) t;
            // The toggle callback holds the same state object. It is created once, because the
            // state instance never changes while remembered.
            Object t2 = ComposeGroups.switchGroupAndRemember(5004770, composerImpl, false);
            if (t2 == empty) {
                t2 = new ToggleAction(enabledState, 0);
                composerImpl.updateRememberedValue(t2);
            }
            Lambda1 br = (Lambda1) t2;
            composerImpl.end(false);
            SurfaceColors surface = AppTheme.colors(composerImpl).surface;
            ComposableLambdaImpl content = ComposableLambdas.composableLambda(648484125,
                    new SheetContent(str, scaleFactor, enabledState, vu, sheetState, br), composerImpl);
            PodcastUiHelpers.card(currentModifier, null, surface.container, 0L, 0.0F, content, composerImpl, 1572870, 58);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new SheetRestart(sheetState, str, vu, currentModifier, n12, 19);
        }
    }

    /**
     * Draws one line per data series with per-metric colours and a tooltip formatter, or an
     * empty-state card when there is no series data. The chartStyle argument is replaced with
     * ChartStyle.Standard in the body.
     */
    public static final void MetricsGraph(ChartState chartState, Action2 action2, String str, ChartStyle chartStyle,
            Function2 mr, Composer composerImpl, int n9) {
        Modifier query = Modifier.Companion;
        composerImpl.startRestartGroup(895981744);
        int dirty;
        if ((n9 & 6) == 0) {
            dirty = (composerImpl.changedInstance(chartState) ? 4 : 2) | n9;
        } else {
            dirty = n9;
        }
        if ((n9 & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(action2) ? 32 : 16;
        }
        if ((n9 & 0x180) == 0) {
            dirty |= composerImpl.changed(str) ? 256 : 128;
        }
        // 0x6000 fixes the chartStyle slot to static, because the body ignores the passed style.
        int withModifier = ((n9 & 0xc00) == 0 ? dirty | (composerImpl.changed(query) ? 2048 : 1024) : dirty) | 0x6000;
        int dirtyAll = (0x30000 & n9) == 0 ? withModifier | (composerImpl.changedInstance(mr) ? 131072 : 65536) : withModifier;
        ChartStyle currentStyle;
        if ((0x12493 & dirtyAll) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentStyle = chartStyle;
        } else {
            currentStyle = ChartStyle.Standard;
            ImmutableList seriesItems = chartState.series;
            // An empty series list is treated as null, so an empty list and a missing list both
            // lead to the empty state below.
            if (seriesItems.isEmpty()) {
                seriesItems = null;
            }
            composerImpl.startReplaceGroup(2045008047);
            if (seriesItems == null) {
                // The empty-state card uses three string resources and a call-to-action whose
                // action does nothing.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
                String message2 = context.getString(R.string.not_enough_data);
                String text2 = context.getString(R.string.analytics_charts_empty_state_description);
                String title2 = context.getString(R.string.charts_empty_state_cta_title);
                Producer noAction = Producer.empty;
                CallToAction callToAction = new CallToAction(title2, noAction, 1);
                StatusCards.EmptyState(new EmptyStateContent(message2, text2, callToAction), null, composerImpl, 0, 2);
                composerImpl.end(false);
                // This branch returns early, so it closes the replace group and the restart group
                // itself. Skipping either call would leave the composer's group stack unbalanced.
                SubscriptionHandle handle = composerImpl.endRestartGroup();
                if (handle != null) {
                    handle.onUpdate = new EmptyGraphRestart(chartState, action2, str, mr, n9);
                    return;
                }
                return;
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-192105443);
            // Capacity comes from the series count. collectionSizeOrDefault falls back to 10 only
            // for iterables whose size is unknown.
            int size = CollectionsKt.collectionSizeOrDefault(seriesItems, 10);
            ArrayList destination2 = new ArrayList<>(size);
            for (SeriesData seriesData : (Iterable<SeriesData>) seriesItems) {
                composerImpl.startReplaceGroup(-1940769645);
                composerImpl.startReplaceGroup(4237646);
                Metric deltas = Metric.SPOTIFY_FOLLOWERS_DELTAS;
                MetricKey metric = seriesData.metric;
                long lineColor;
                // The followers-deltas metric uses the fixed highlight colour. Every other metric
                // reads the primary line colour of the current palette.
                if (metric == deltas) {
                    lineColor = ColorValue.highlight;
                } else {
                    ColorsLocal colorsLocal = AppTheme.localColors;
                    lineColor = ((PaletteColors) ((StaticHolder) Palettes.current.holder).value).primaryLine;
                }
                composerImpl.end(false);
                composerImpl.startReplaceGroup(-1051352378);
                float lineWidth = ((DensityScope) composerImpl.consume(ComposeCompositionLocals.localDensity))
                        .toPx(AppTheme.dimens(composerImpl).borders.regular);
                LineStyle lineStyle;
                // For deltas the line style gets width 0. Other metrics get the regular border
                // width converted to pixels with the current density.
                if (metric == deltas) {
                    long highlight = ColorValue.highlight;
                    lineStyle = new LineStyle(highlight, 0.0F, 2);
                } else {
                    long primaryLine = ((PaletteColors) ((StaticHolder) Palettes.current.holder).value).primaryLine;
                    lineStyle = new LineStyle(primaryLine, lineWidth, 12);
                }
                composerImpl.end(false);
                long metricColor = UiComponents.metricColor(metric, composerImpl);
                ColorValue fillColor = new ColorValue(metricColor);
                CurveStyle curveStyle = new CurveStyle(1);
                SeriesLabel label = seriesData.label;
                SeriesSpec spec = new SeriesSpec(metric, label, lineColor, null, lineStyle, fillColor, null, curveStyle, 328);
                // Each series is remembered by the UI helper from an immutable copy of its points
                // together with its spec, and the results are collected in input order.
                SeriesModel data2 = UiComponents.rememberSeries(ExtensionsKt.toImmutableList(seriesData.points), spec, composerImpl, 384);
                composerImpl.end(false);
                destination2.add(data2);
            }
            ImmutableList data22 = ExtensionsKt.toImmutableList(destination2);
            composerImpl.end(false);
            Context context2 = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            TextColors axisColors = AppTheme.colors(composerImpl).text;
            TextColors labelColors = AppTheme.colors(composerImpl).text;
            // The tooltip formatter receives a fixed map of three metrics to value formats;
            // followers use format 1 and plays and consumption hours use format 0.
            MetricEntry[] chartSeries2 = new MetricEntry[3];
            Metric followers = Metric.SPOTIFY_FOLLOWERS;
            ValueFormat followersFormat = new ValueFormat(1);
            chartSeries2[0] = new MetricEntry(followers, followersFormat);
            Metric plays = Metric.SPOTIFY_PLAYS;
            ValueFormat playsFormat = new ValueFormat(0);
            chartSeries2[1] = new MetricEntry(plays, playsFormat);
            Metric hours = Metric.SPOTIFY_CONSUMPTION_HOURS;
            ValueFormat hoursFormat = new ValueFormat(0);
            chartSeries2[2] = new MetricEntry(hours, hoursFormat);
            Map map2 = MapsKt.mapOf(chartSeries2);
            // The graph sits in a movable group keyed by str. Its remembered state follows that
            // key rather than its position if calls are reordered.
            composerImpl.startMovableGroup(2045035377, str);
            Modifier query6 = androidx.compose.ui.platform.TestTagKt.testTag(app.core.ComposeBridge.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(query, 1.0F), 0.0F, 0.0F, 0.0F,
                    AppTheme.dimens(composerImpl).spacing.large, 7), "MultiLinesGraph");
            composerImpl.startReplaceGroup(5004770);
            // 32 in the action2 slot means the callback changed, so the selection wrapper is
            // rebuilt; otherwise the stored one is reused.
            int invalid = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object o2 = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (invalid != 0 || o2 == empty) {
                o2 = new SelectionCallback(9, action2);
                composerImpl.updateRememberedValue(o2);
            }
            Lambda1 onSelection = (Lambda1) o2;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-1224400529);
            boolean inputsChanged = composerImpl.changedInstance(map2) | composerImpl.changedInstance(context2)
                    | composerImpl.changedInstance(chartState);
            long textColor2 = axisColors.primary;
            boolean axisChanged = composerImpl.changedLong(textColor2) | inputsChanged;
            long labelColor = labelColors.secondary;
            // 131072 in the mr slot means mr changed. Together with the map, context, chart state
            // and both colours, any change rebuilds the tooltip content, which captures all of
            // them.
            boolean invalidTooltip = (0x70000 & dirtyAll) == 131072 | (axisChanged | composerImpl.changedLong(labelColor));
            Object obj = composerImpl.rememberedValue();
            if (invalidTooltip || obj == empty) {
                TooltipContent scatterMap2 = new TooltipContent(map2, context2, chartState, textColor2, labelColor, mr);
                composerImpl.updateRememberedValue(scatterMap2);
                obj = scatterMap2;
            }
            Function2 series2 = (Function2) obj;
            composerImpl.end(false);
            UiHelpers2.LineGraph(data22, query6, str, onSelection, series2, composerImpl, dirtyAll >> 6 & 0x380 | dirtyAll << 3 & 0x1c00);
            composerImpl.end(false);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            // The restart object records the resolved style, Standard, rather than the argument,
            // so a later restart passes Standard back in.
            handle.onUpdate = new GraphRestart(chartState, action2, str, currentStyle, mr, n9, 14);
        }
    }

    /**
     * Builds a paragraph description from plain text with both span lists empty, using the given
     * style, density and font resolver. n and the constraints value are passed to the spec; n2h is
     * not read.
     */
    public static ParagraphSpec createParagraph(String str, TextStyleSpec style, long query3, DensityScope marker,
            FontResolver fontResolver, int n, int n2h) {
        NoSpans spans;
        return new ParagraphSpec(new ParagraphIntrinsicsSpec(str, style, spans = NoSpans.INSTANCE, spans, fontResolver, marker), n, 1, query3);
    }

    /**
     * Shows a full-width box holding a square avatar-sized skeleton block with rounded corners and
     * a fade effect. The modifier argument is replaced by Modifier.Companion.
     */
    public static final void AvatarPlaceholder(Modifier modifier, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(-437016921);
        // The modifier slot is forced to static with | 6, so only a clear bit 0 and a composer in
        // skipping mode decide whether the body is skipped.
        if (((i | 6) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            BoxAlign alignment = Alignments.center;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            long l = composerImpl.compoundKeyHash;
            int keyHash = (int) (l ^ l >>> 32);
            LocalsMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, fillModifier);
            UiNodeSupport.companion.getClass();
            Producer factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            TypeChecks.set(measurePolicy, composerImpl, NodeSetters.setMeasurePolicy);
            TypeChecks.set(locals, composerImpl, NodeSetters.setLocals);
            KeySetter g = NodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BitUtils.applyKeyHash(keyHash, composerImpl, keyHash, g);
            }
            TypeChecks.set(materialized, composerImpl, NodeSetters.setModifier);
            // Width and height both come from the theme's avatar size, so the block is always
            // square. The corner radius comes from a dimension resource.
            Modifier avatar = ClipUtils.clip(app.core.ComposeBridge.height(app.core.ComposeBridge.width(modifier,
                    AppTheme.dimens(composerImpl).sizes.avatar), AppTheme.dimens(composerImpl).sizes.avatar),
                    CornerShapes.rounded(DimenUtils.dimen(R.dimen.spacer_4, composerImpl)));
            SkeletonColor skeleton = AppTheme.colors(composerImpl).surface.skeleton;
            ShapeValue rectangle = ShapeKinds.rectangle;
            BoxLayout.emptyBox(ModifierUtils.withEffect(app.core.ComposeBridge.background(avatar, skeleton.color, rectangle), EffectSpec.fade),
                    composerImpl, 0);
            composerImpl.end(true);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new ModifierRestart(modifier, i, 27);
        }
    }

    /**
     * Shows three skeleton bars in a column with small spacing: 30% width at text-line height,
     * full width at a fixed height of 132, and 15% width at text-line height.
     */
    public static final void ShortTextPlaceholder(Modifier j, Composer composerImpl, int n2) {
        composerImpl.startRestartGroup(1867281835);
        if (((n2 | 6) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The argument is overwritten before use, so every bar is sized from
            // Modifier.Companion, not from the caller's modifier.
            j = Modifier.Companion;
            HorizontalArrangement start = Arrangements.start;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(AppTheme.dimens(composerImpl).spacing.small), Alignments.start, composerImpl, 0);
            long l = composerImpl.compoundKeyHash;
            int keyHash = (int) (l ^ l >>> 32);
            LocalsMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, j);
            UiNodeSupport.companion.getClass();
            Producer factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            TypeChecks.set(measurePolicy, composerImpl, NodeSetters.setMeasurePolicy);
            TypeChecks.set(locals, composerImpl, NodeSetters.setLocals);
            KeySetter g = NodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BitUtils.applyKeyHash(keyHash, composerImpl, keyHash, g);
            }
            TypeChecks.set(materialized, composerImpl, NodeSetters.setModifier);
            Modifier firstLine = ClipUtils.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(j, 0.3F),
                    AppTheme.dimens(composerImpl).sizes.textLine), CornerShapes.rounded(AppTheme.dimens(composerImpl).corners.small));
            SkeletonColor skeleton = AppTheme.colors(composerImpl).surface.skeleton;
            ShapeValue rectangle = ShapeKinds.rectangle;
            Modifier firstBackground = app.core.ComposeBridge.background(firstLine, skeleton.color, rectangle);
            EffectSpec fade = EffectSpec.fade;
            BoxLayout.emptyBox(ModifierUtils.withEffect(firstBackground, fade), composerImpl, 0);
            // All three bars share one rectangle background shape and fade effect. Each bar's
            // visible rounding comes from its own clip with the small corner radius.
            BoxLayout.emptyBox(ModifierUtils.withEffect(app.core.ComposeBridge.background(ClipUtils.clip(app.core.ComposeBridge.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(j, 1.0F), 132), CornerShapes.rounded(AppTheme.dimens(composerImpl).corners.small)),
                    AppTheme.colors(composerImpl).surface.skeleton.color, rectangle), fade), composerImpl, 0);
            BoxLayout.emptyBox(ModifierUtils.withEffect(app.core.ComposeBridge.background(ClipUtils.clip(app.core.ComposeBridge.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(j, 0.15F), AppTheme.dimens(composerImpl).sizes.textLine),
                    CornerShapes.rounded(AppTheme.dimens(composerImpl).corners.small)),
                    AppTheme.colors(composerImpl).surface.skeleton.color, rectangle), fade), composerImpl, 0);
            composerImpl.end(true);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new PlaceholderRestart(j, n2, 26);
        }
    }

    /**
     * Shows a padded, full-size lazy list filled with placeholder items, spaced by the theme's
     * large spacing. Unlike its neighbours, it uses the caller's modifier.
     */
    public static final void LoadingList(Modifier j, Composer composerImpl, int n) {
        composerImpl.startRestartGroup(1702904947);
        // The modifier really is checked with changedInstance here, because the body uses it.
        if ((((composerImpl.changedInstance(j) ? 4 : 2) | n) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier query2 = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(j, 1.0F),
                    AppTheme.dimens(composerImpl).spacing.medium);
            HorizontalArrangement start = Arrangements.start;
            SpacedArrangement spacing = app.core.ComposeBridge.spacedBy(AppTheme.dimens(composerImpl).spacing.large);
            composerImpl.startReplaceGroup(1849434622);
            Object t = composerImpl.rememberedValue();
            // The list content is a shared constant, so it is stored once and never rebuilt.
            if (t == ComposerEmptyHolder.EMPTY) {
                t = ListContent.placeholderItems;
                composerImpl.updateRememberedValue(t);
            }
            Lambda1 content = (Lambda1) t;
            composerImpl.end(false);
            ListViews.lazyList(query2, null, null, spacing, null, null, false, null, content, composerImpl, 805306368, 494);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new PlaceholderRestart(j, n, 27);
        }
    }

    /**
     * Shows the same three-bar skeleton as ShortTextPlaceholder, except that the middle bar takes
     * its height from the theme's text-block size.
     */
    public static final void TextPlaceholder(Modifier j, Composer composerImpl, int i) {
        composerImpl.startRestartGroup(99308639);
        if (((i | 6) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            j = Modifier.Companion;
            HorizontalArrangement start = Arrangements.start;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(AppTheme.dimens(composerImpl).spacing.small), Alignments.start, composerImpl, 0);
            long l = composerImpl.compoundKeyHash;
            int keyHash = (int) (l ^ l >>> 32);
            LocalsMap locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composerImpl, j);
            UiNodeSupport.companion.getClass();
            Producer factory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            TypeChecks.set(measurePolicy, composerImpl, NodeSetters.setMeasurePolicy);
            TypeChecks.set(locals, composerImpl, NodeSetters.setLocals);
            KeySetter g = NodeSetters.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                BitUtils.applyKeyHash(keyHash, composerImpl, keyHash, g);
            }
            TypeChecks.set(materialized, composerImpl, NodeSetters.setModifier);
            Modifier firstLine = ClipUtils.clip(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(j, 0.3F),
                    AppTheme.dimens(composerImpl).sizes.textLine), CornerShapes.rounded(AppTheme.dimens(composerImpl).corners.small));
            SkeletonColor skeleton = AppTheme.colors(composerImpl).surface.skeleton;
            ShapeValue rectangle = ShapeKinds.rectangle;
            Modifier firstBackground = app.core.ComposeBridge.background(firstLine, skeleton.color, rectangle);
            EffectSpec fade = EffectSpec.fade;
            BoxLayout.emptyBox(ModifierUtils.withEffect(firstBackground, fade), composerImpl, 0);
            BoxLayout.emptyBox(ModifierUtils.withEffect(app.core.ComposeBridge.background(ClipUtils.clip(app.core.ComposeBridge.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(j, 1.0F), AppTheme.dimens(composerImpl).sizes.textBlock),
                    CornerShapes.rounded(AppTheme.dimens(composerImpl).corners.small)),
                    AppTheme.colors(composerImpl).surface.skeleton.color, rectangle), fade), composerImpl, 0);
            BoxLayout.emptyBox(ModifierUtils.withEffect(app.core.ComposeBridge.background(ClipUtils.clip(app.core.ComposeBridge.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(j, 0.15F), AppTheme.dimens(composerImpl).sizes.textLine),
                    CornerShapes.rounded(AppTheme.dimens(composerImpl).corners.small)),
                    AppTheme.colors(composerImpl).surface.skeleton.color, rectangle), fade), composerImpl, 0);
            composerImpl.end(true);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new PlaceholderRestart(j, i, 28);
        }
    }

    /**
     * Shows a full-size lazy list of placeholder items, using Modifier.Companion when bit 0 of n3
     * says the caller gave no modifier.
     */
    public static final void PlaceholderList(Modifier noModifier, int n, Composer composerImpl, int n5, int n3) {
        composerImpl.startRestartGroup(39419405);
        // Bit 0 of n3 means no modifier was passed. In that case the modifier slot is filled with
        // 6 and Modifier.Companion is used, so the default never blocks skipping.
        int useDefaultModifier = n3 & 1;
        int dirty = (useDefaultModifier != 0 ? n5 | 6
                : (n5 & 6) == 0 ? (composerImpl.changedInstance(noModifier) ? 4 : 2) | n5 : n5) | 0x30;
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                noModifier = Modifier.Companion;
            }
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(noModifier, 1.0F);
            composerImpl.startReplaceGroup(5004770);
            // The second slot is forced to static by 0x30 above, so this test is false unless the
            // caller's flags said otherwise, and the items are normally built once.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new PlaceholderItems(1, 10);
                composerImpl.updateRememberedValue(remembered);
            }
            Lambda1 br = (Lambda1) remembered;
            composerImpl.end(false);
            ListViews.lazyList(listModifier, null, null, null, null, null, false, null, br, composerImpl, 0, 510);
            // After a full composition n is set to 10, so the restart object passes 10 back in.
            // The flags n5 and n3 are passed unchanged, so the default-modifier handling repeats.
            n = 10;
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new ListRestart(n, n5, n3, noModifier);
        }
    }

    /**
     * Shows a full-width input field styled from the local field style, with padding and elevation
     * taken from the theme. The modifier argument is replaced by Modifier.Companion.
     */
    public static final void InputBox(Modifier noModifier, Composer composerImpl, int n) {
        composerImpl.startRestartGroup(1940017405);
        Modifier currentModifier;
        if (((n | 6) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = noModifier;
        } else {
            currentModifier = Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            FieldStyle fieldStyle = (FieldStyle) composerImpl.consume(FieldStyles.LOCAL);
            Spacing horizontalSpacing = AppTheme.dimens(composerImpl).spacing;
            Spacing verticalSpacing = AppTheme.dimens(composerImpl).spacing;
            float horizontal;
            float vertical;
            // The Padding arguments are horizontal, vertical, horizontal, vertical. The theme's
            // large spacing goes on the left and right and the medium spacing on the top and
            // bottom.
            Padding padding = new Padding(horizontal = horizontalSpacing.large, vertical = verticalSpacing.medium, horizontal, vertical);
            Sizes sizes = AppTheme.dimens(composerImpl).sizes;
            Fields.field(fillModifier, FieldStyle.copy(fieldStyle, null, 2, padding, null, null, new Elevation(sizes.indicator), 243), null,
                    null, null, null, null, null, null, null, null, FieldDefaults.placeholder, FieldDefaults.prefix,
                    FieldDefaults.suffix, composerImpl, 64, 28032, 4092);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new ModifierRestart(currentModifier, n, 29);
        }
    }

    /**
     * Shows a picker for selectionState with a selection callback that wraps both lambdas. The
     * modifier argument is replaced by Modifier.Companion.
     */
    public static final void SelectionPicker(SelectionState selectionState, Lambda1 br, Lambda1 br2, Modifier noModifier,
            Composer composerImpl, int n12) {
        composerImpl.startRestartGroup(7417807);
        int dirty = n12 | (composerImpl.changedInstance(selectionState) ? 4 : 2) | (composerImpl.changedInstance(br) ? 32 : 16)
                | (composerImpl.changedInstance(br2) ? 256 : 128) | 0xc00;
        Modifier currentModifier;
        if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = noModifier;
        } else {
            currentModifier = Modifier.Companion;
            composerImpl.startReplaceGroup(-1633490746);
            // The wrapper is rebuilt when either lambda changed: 32 in slot 1 means br changed and
            // 256 in slot 2 means br2 changed.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : 1);
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new SelectionHandler(br, br2, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Lambda1 br22 = (Lambda1) remembered;
            composerImpl.end(false);
            // 0x1f8e keeps slots 0, 2 and 3, for the state, br2 and the modifier. It leaves out
            // slot 1 because the picker gets the new wrapper there, not br.
            Pickers.picker(selectionState, br22, br2, currentModifier, null, composerImpl, dirty & 0x1f8e, 16);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new PickerRestart(selectionState, br, br2, currentModifier, n12, 2);
        }
    }

    /**
     * Shows a bordered, full-width field with vertical padding, using the field style with its own
     * overrides. The title, str and str2 are placed in separate slots as composable lambdas.
     */
    public static final void InfoRow(String title, String str, String str2, Modifier noModifier, Composer composerImpl, int n3) {
        composerImpl.startRestartGroup(1623855561);
        Modifier currentModifier;
        if (((n3 | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16)
                | (composerImpl.changed(str2) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = noModifier;
        } else {
            currentModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.paddingSymmetric(0.0F,
                    AppTheme.dimens(composerImpl).spacing.extraLarge, 1, currentModifier), 1.0F);
            PaddingValues borders = AppTheme.dimens(composerImpl).borders;
            BorderColors borderColors = AppTheme.colors(composerImpl).border;
            RoundedShape shape = CornerShapes.rounded(AppTheme.dimens(composerImpl).corners.large);
            // The border uses the theme's thin width, border colour and large corner radius. The
            // subtitle lambda combines str and str2, while title and str also have their own
            // slots.
            Fields.field(StatusCards.border(rowModifier, borders.thin, borderColors.color, shape),
                    FieldStyle.copyWith((FieldStyle) composerImpl.consume(FieldStyles.LOCAL), 4, null, 27), null, null, null, null, null,
                    ComposableLambdas.composableLambda(15911635, new InfoSubtitle(2, str, str2), composerImpl), null,
                    ComposableLambdas.composableLambda(-1569005582, new TextSlot(title, 25), composerImpl), null, null,
                    null, ComposableLambdas.composableLambda(1064654446, new TextSlot(str, 26), composerImpl), composerImpl,
                    100663360, 24582, 15100);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new InfoRowRestart(title, str, str2, currentModifier, n3, 1);
        }
    }

    /**
     * Shows an alert with a title, a message and one OK button for an unsupported video format.
     * Both the button's action and the dialog's dismiss callback lead to action2.
     */
    public static final void UnsupportedVideoDialog(Action2 action2, Composer composerImpl, int n) {
        composerImpl.startRestartGroup(-1265929510);
        int dirty = (composerImpl.changedInstance(action2) ? 4 : 2) | n;
        if ((dirty & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            String title = ComposeUtils.string(R.string.unsupported_video_format_title, composerImpl);
            String message = ComposeUtils.string(R.string.unsupported_video_format_message, composerImpl);
            String confirm = ComposeUtils.string(R.string.ok, composerImpl);
            DialogDefaults style = DialogDefaults.primary;
            composerImpl.startReplaceGroup(5004770);
            // 4 in slot 0 means action2 changed, so the button's dismiss action is rebuilt around
            // the new callback.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new DismissAction(25, action2);
                composerImpl.updateRememberedValue(remembered);
            }
            DialogButtonState buttonState = DialogButtons.remember(composerImpl, false, style, (Action2) remembered);
            // dirty << 6 moves action2's slot from bits 1 to 3 to bits 7 to 9, the slot of the
            // alert's third argument, where action2 is passed.
            Dialogs.alert(title, new DialogButton(confirm, buttonState), action2, null, null, false, message, null, null, composerImpl,
                    0xc00040 | dirty << 6 & 0x380, 312);
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new DialogRestart(action2, n, 18);
        }
    }

    /**
     * Hosts an Android view for the player, sized to the screen, and runs an orientation effect
     * once the call enters the composition. When dia1 is null, only the effect runs and no view is
     * added.
     */
    public static final void VideoPlayer(Modifier j, FinishState dia1, Composer composerImpl, int n) {
        composerImpl.startRestartGroup(498599107);
        if ((((composerImpl.changedInstance(dia1) ? 32 : 16) | n) & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context3 = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // Keying the disposable effect on a constant means it starts once and is disposed only
            // when this call leaves the composition. A new context rebuilds the effect lambda but
            // does not restart the effect.
            UnitValue effectKey = UnitValue.INSTANCE;
            composerImpl.startReplaceGroup(5004770);
            boolean contextChanged = composerImpl.changedInstance(context3);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (contextChanged || remembered == empty) {
                remembered = new OrientationEffect(11, context3);
                composerImpl.updateRememberedValue(remembered);
            }
            Lambda1 effect = (Lambda1) remembered;
            composerImpl.end(false);
            Effects.disposableEffect(effectKey, effect, composerImpl);
            CompositionLocalKey configurationLocal = AndroidCompositionLocals_androidKt.a;
            int orientation = ((Configuration) composerImpl.consume(configurationLocal)).orientation;
            if (dia1 != null) {
                float f = ((Configuration) composerImpl.consume(configurationLocal)).screenWidthDp;
                float f2 = ((Configuration) composerImpl.consume(configurationLocal)).screenHeightDp;
                long autoSave2 = ColorValue.backdrop;
                composerImpl.startReplaceGroup(-1633490746);
                // The view factory is rebuilt when the finish state or the backdrop colour
                // changes; the factory receives both.
                boolean z10 = composerImpl.changedInstance(dia1) | composerImpl.changedLong(autoSave2);
                Object q2 = composerImpl.rememberedValue();
                if (z10 || q2 == empty) {
                    q2 = new PlayerViewFactory(dia1, autoSave2);
                    composerImpl.updateRememberedValue(q2);
                }
                Lambda1 factory = (Lambda1) q2;
                composerImpl.end(false);
                // Orientation 2 is landscape. In landscape, the required height is set from the
                // screen width in dp and the required width from the screen height. Otherwise only
                // the required width is set, to the screen width.
                androidx.compose.ui.viewinterop.a.a(factory,
                        orientation == 2
                        ? app.core.ComposeBridge.requiredWidth(app.core.ComposeBridge.requiredHeight(
                                androidx.compose.foundation.layout.SizeKt.fillMaxSize(j, 1.0F), f), f2)
                        : app.core.ComposeBridge.requiredWidth(androidx.compose.foundation.layout.SizeKt.fillMaxSize(j, 1.0F), f),
                        null, composerImpl, 0, 4);
            }
        }
        SubscriptionHandle handle = composerImpl.endRestartGroup();
        if (handle != null) {
            handle.onUpdate = new PlayerRestart(n, 26, j, dia1);
        }
    }

    /**
     * Builds a serial descriptor by letting the block fill a fresh builder. The element count is
     * then read from the builder's element names, and the type-parameter array becomes a list.
     */
    public static final BuiltDescriptor buildSerialDescriptor(String str, ServiceType serviceType, Descriptor[] oft, Lambda1 br) {
        if (StringsKt.isBlank(str)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // CLASS kinds are refused here and must use the class-specific builder instead. Any other
        // kind, and any name that is not blank, passes on.
        if (serviceType.equals(StructureKinds.CLASS)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        DescriptorBuilder builder2 = new DescriptorBuilder(str);
        br.invoke(builder2);
        return new BuiltDescriptor(str, serviceType, builder2.elementNames.size(), ArrayUtils.toList(oft), builder2);
    }

    /**
     * Does the same checks as buildSerialDescriptor but runs no block, so the element count comes
     * from a builder that nothing has filled.
     */
    public static BuiltDescriptor buildEmptySerialDescriptor(String str, ServiceType serviceType, Descriptor[] oft) {
        if (StringsKt.isBlank(str)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (serviceType.equals(StructureKinds.CLASS)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        DescriptorBuilder builder2 = new DescriptorBuilder(str);
        return new BuiltDescriptor(str, serviceType, builder2.elementNames.size(), ArrayUtils.toList(oft), builder2);
    }

    /**
     * Works out when a job should next run from its backoff, period and delay settings. The
     * existing comment's five-hour cap implies milliseconds, so 900000 is fifteen minutes in the
     * same unit.
     */
    public static long computeNextRunTime(boolean isBackedOff, int runAttemptCount, int backoffPolicy, long backoffDelay,
            long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration,
            long intervalDuration, long scheduleOverride) {
        // An explicit override is used only for periodic work. After the first period it is raised
        // to at least fifteen minutes after the last enqueue: with lastEnqueueTime 1000 and
        // override 5000, the result is 901000.
        if (scheduleOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount != 0) {
                long earliest = lastEnqueueTime + 900000L;
                if (scheduleOverride < earliest) {
                    return earliest;
                }
            }
            return scheduleOverride;
        }
        if (isBackedOff) {
            long delay;
            if (backoffPolicy == 2) {
                // Policy 2 grows the delay linearly; for example, 10000 with 3 attempts gives
                // 30000. Other policies double it per attempt, so scalb(10000, 2) gives 40000 for
                // 3 attempts, and 0 attempts gives 5000.
                delay = backoffDelay * runAttemptCount;
            } else {
                delay = (long) Math.scalb(backoffDelay, runAttemptCount - 1);
            }
            // Backoff delay is capped at five hours.
            return lastEnqueueTime + (delay > 18000000L ? 18000000L : delay);
        }
        if (isPeriodic) {
            long scheduleTime;
            if (periodCount == 0) {
                scheduleTime = lastEnqueueTime + initialDelay;
            } else {
                scheduleTime = lastEnqueueTime + intervalDuration;
            }
            // Only the first period with flex shorter than the interval is shifted to the start of
            // the flex window. Interval 3600000, flex 900000, enqueue 0 and no initial delay give
            // 2700000.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + scheduleTime;
            }
            return scheduleTime;
        }
        // A one-time job with no enqueue time yet, marked as -1, gets Long.MAX_VALUE, so it is
        // never due.
        if (lastEnqueueTime == -1L) {
            return Long.MAX_VALUE;
        }
        return lastEnqueueTime + initialDelay;
    }

    /**
     * Empties the collection behind the iterator one element at a time. Iterator.remove must be
     * supported, or the first removal throws UnsupportedOperationException.
     */
    public static void removeAllElements(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    /**
     * Runs a suspending block for a database transaction, choosing how by checking the database
     * state and the coroutine context. It returns the block's result, or the suspension marker
     * while the work runs elsewhere.
     */
    public static final Object runInTransaction(Database db, Lambda1 innerBlock, Continuation continuation) {
        // An open database in compatibility mode that is already inside a transaction runs the
        // block on the caller's coroutine directly.
        if (db.isOpen() && db.inCompatibilityMode() && db.inTransaction()) {
            return innerBlock.invoke(continuation);
        }
        // Without the transaction element in the context, the block is also run directly, with no
        // dispatcher switch.
        if (continuation.getContext().get(TransactionElement.KEY) == null) {
            return innerBlock.invoke(continuation);
        }
        TransactionBlock block = new TransactionBlock(null, innerBlock);
        DispatcherElement element = (DispatcherElement) continuation.getContext().get(DispatcherElement.KEY);
        Dispatcher transactionDispatcher;
        if (element != null) {
            transactionDispatcher = element.dispatcher;
        } else {
            transactionDispatcher = null;
        }
        // A dispatcher carried by the context is preferred: the wrapped block runs through
        // withContext on it.
        if (transactionDispatcher != null) {
            return Coroutines.withContext(transactionDispatcher, block, continuation);
        }
        // With no dispatcher, the coroutine is suspended on a cancellable continuation that the
        // executor's runnable resumes when the transaction finishes.
        CancellableTask cancellable = new CancellableTask(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        cancellable.initCancellability();
        try {
            TransactionExecutor executor = db.internalTransactionExecutor;
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionRunnable(cancellable, db, block, 20));
        } catch (RejectedExecutionException rejected) {
            cancellable.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", rejected));
        }
        return cancellable.getResult();
    }

    /**
     * Checks DEBUG level (3) for the prefixed tag and formats the message with the single argument
     * only when that level is enabled.
     */
    public static void logDebug(String tag, String messageFormat, Object msgArgument) {
        if (Log.isLoggable(getTag(tag), 3)) {
            String.format(messageFormat, msgArgument);
        }
    }

    /**
     * Logs the message and exception at ERROR level (6), under the same prefixed and possibly
     * shortened tag used for the check.
     */
    public static void logError(String tag, String message, Exception e) {
        String tag2 = getTag(tag);
        if (Log.isLoggable(tag2, 6)) {
            Log.e(tag2, message, e);
        }
    }

    /**
     * Returns the field's value only when the set reports it present, otherwise null, so absent
     * fields never reach getField.
     */
    public static final Object getOptionalField(FieldSet fieldSet, FieldDescriptor key) {
        if (fieldSet.hasField(key)) {
            return fieldSet.getField(key);
        }
        return null;
    }

    /**
     * Reads one element of a repeated field and converts it from its stored form with the
     * descriptor. An index at or beyond the list size, or a field with no stored list, gives null.
     */
    public static final Object getRepeatedFieldAt(FieldSet fieldSet, FieldDescriptor key, int index) {
        fieldSet.verifyContainingType(key);
        FieldStore store = fieldSet.fields;
        store.getClass();
        FieldType repeatedField = key.descriptor;
        // Non-repeated fields are refused before the map lookup, since their stored value is not a
        // list.
        if (!repeatedField.isRepeated) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }
        FieldMap map = store.map;
        Object value = map.get(repeatedField);
        // A missing list counts as size 0, so any index of 0 or more returns null. A negative
        // index passes this test and reaches List.get, which throws IndexOutOfBoundsException.
        if (index < (value == null ? 0 : ((List) value).size())) {
            fieldSet.verifyContainingType(key);
            if (!repeatedField.isRepeated) {
                throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
            }
            Object listImpl = map.get(repeatedField);
            if (listImpl == null) {
                throw new IndexOutOfBoundsException();
            }
            return key.fromFieldSetType(((List) listImpl).get(index));
        }
        return null;
    }
}
