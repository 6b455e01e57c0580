/*
 * Two-argument callback whose behaviour is chosen by the kind field: most branches are composable
 * bodies that take a Composer and a changed-flags number, one rebuilds an episode list inside an
 * item group, and one draws a ring on a canvas. Every branch reads the same two captured values, a
 * boolean flag and an object value cast to whatever that branch needs, so whoever builds an
 * instance must pair the kind with a value of the matching type. The composable branches skip
 * their whole group when nothing changed and the composer allows skipping.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Composable body selected by kind, with six variants. The Modifier constructor always uses kind
 * 3.
 */
public final class ComposeContent2 extends Lambda implements Fn2 {
    public final boolean flag;
    public final Object value;
    /**
     * Selects the invoke branch: 0 status text or arrow icon, 1 episode list rebuild, 2 tinted
     * icon, 3 options sheet, 4 ring drawing, 5 segment row, and any other number a column or plain
     * content wrapper.
     */
    public final int kind;

    /**
     * The first and third constructors differ only in parameter order; both take the kind from the
     * int argument.
     */
    public ComposeContent2(boolean z, Object obj, int i) {
        super(2);
        this.kind = i;
        this.flag = z;
        this.value = obj;
    }

    public ComposeContent2(int i, Modifier modifier, boolean z) {
        super(2);
        this.kind = 3;
        this.flag = z;
        this.value = modifier;
    }

    public ComposeContent2(Object obj, boolean z, int i) {
        super(2);
        this.kind = i;
        this.value = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Modifier noModifier = Modifier.Companion;
        // The empty sentinel marks a remembered slot that was never written, which forces the
        // first creation of the remembered objects below.
        EmptySentinel empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer s = (Composer) object;
                // Low two changed bits equal to 2 mean no parameter changed, so when the composer
                // can skip, the whole group is skipped; kinds 2, 5 and the default branch use the
                // same check.
                if ((((Number) object2).intValue() & 3) == 2 && s.isSkipping()) {
                    s.skipToGroupEnd();
                } else {
                    String code = (String) this.value;
                    // With flag set, the code is shown as status text whose semantics are cleared
                    // and replaced by properties built from the code; otherwise an upward arrow
                    // icon described by the code is drawn in the primary color at medium spacing
                    // size.
                    if (this.flag) {
                        s.startReplaceGroup(190736984);
                        s.startReplaceGroup(5004770);
                        // The semantics callback is rebuilt only when the code string changed or
                        // nothing was remembered yet, so the same Callback instance survives
                        // recompositions with an unchanged code.
                        boolean changed = s.changed(code);
                        Object requirement = s.rememberedValue();
                        if (changed || requirement == empty) {
                            requirement = new Callback(code, 10);
                            s.updateRememberedValue(requirement);
                        }
                        Fn1 properties = (Fn1) requirement;
                        s.endGroup(false);
                        StatusText.content(new ClearAndSetSemanticsElement(properties), 0, 0L, 0L, s, 0, 14);
                        s.endGroup(false);
                    } else {
                        s.startReplaceGroup(190881010);
                        ArrowUpIcon icon = ArrowUpIcon.ICON;
                        ContentDescription description = new ContentDescription(code);
                        ColorScheme scheme = AppTheme.colors(s).scheme;
                        Modifier padded = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(s).spacing.medium);
                        int flags = ArrowUpIcon.defaultFlags;
                        IconViews.icon(icon, description, padded, scheme.primary, 0L, false, s, flags, 48);
                        s.endGroup(false);
                    }
                }
                return unit;
            }
            case 1: {
                // Rebuilds the group's items around the captured episode, matching episodes by
                // URI.
                VisibilityState runner = (VisibilityState) object;
                ItemGroup ns = (ItemGroup) object2;
                Iterable possibleVariables = (Iterable) ns.items;
                ArrayList movedVars = new ArrayList<>();
                Iterator values = possibleVariables.iterator();
                while (true) {
                    boolean hasNext = values.hasNext();
                    EpisodeItem2 item = (EpisodeItem2) this.value;
                    // When the iterator is exhausted, the kept items are concatenated with either
                    // one copy of the captured episode or an empty list, and a copy of the group
                    // holding that list is returned.
                    if (!hasNext) {
                        return ItemGroup.copy(ns,
                                ListOps.concat(movedVars,
                                        (Collection) (runner == VisibilityState.PUBLISHED && this.flag
                                                ? Collections.singletonList(Dispatcher2.copyItem(item, true, true))
                                                : EmptyLists.EMPTY)),
                                false, 6);
                    }
                    EpisodeItem2 item8 = (EpisodeItem2) values.next();
                    // Example with flag set and state PUBLISHED: items [A (active), B, C] where B
                    // has the captured URI give A copied with false, false, B dropped and C kept
                    // as is, then the captured episode copied with true, true is appended, giving
                    // [A', C, X]. With flag clear, B is only copied with false, false and nothing
                    // is appended.
                    if (Intrinsics.areEqual(item8.getUri(), item.getUri())) {
                        if (this.flag) {
                            item8 = null;
                        } else {
                            item8 = Dispatcher2.copyItem(item8, false, false);
                        }
                    } else if (item8.isActive() && this.flag) {
                        item8 = Dispatcher2.copyItem(item8, false, false);
                    }
                    if (item8 != null) {
                        movedVars.add(item8);
                    }
                }
            }
            case 2: {
                Composer s2 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && s2.isSkipping()) {
                    s2.skipToGroupEnd();
                } else {
                    NoContentDescription context = NoContentDescription.INSTANCE;
                    long tint;
                    // Tint is tertiary when flag is set and secondary otherwise; each path reads
                    // the colors inside its own replace group.
                    if (this.flag) {
                        s2.startReplaceGroup(1750396583);
                        ColorScheme scheme = AppTheme.colors(s2).scheme;
                        s2.endGroup(false);
                        tint = scheme.tertiary;
                    } else {
                        s2.startReplaceGroup(1750397826);
                        ColorScheme scheme = AppTheme.colors(s2).scheme;
                        s2.endGroup(false);
                        tint = scheme.secondary;
                    }
                    ColorScheme scheme = AppTheme.colors(s2).scheme;
                    Modifier cookie = app.core.ComposeBridge.size(noModifier, AppTheme.dimens(s2).spacing.small);
                    // The flag is passed on to the icon call too, with the tertiary color as a
                    // second color.
                    IconViews.icon((IconPair) this.value, context, cookie, tint, scheme.tertiary, this.flag, s2, 56, 0);
                }
                return unit;
            }
            case 3: {
                Composer s3 = (Composer) object;
                ((Number) object2).intValue();
                // The incoming changed value is discarded and RecomposeScopeImplKt.updateChangedFlags(1) is passed
                // instead.
                OptionsSheet.show(RecomposeScopeImplKt.updateChangedFlags(1), s3, (Modifier) this.value, this.flag);
                return unit;
            }
            case 4: {
                CanvasScope ks = (CanvasScope) object;
                // The point value's packed long is passed on as the ring offset; the radius
                // argument is half of Theme.STROKE_WIDTH in pixels, so a stroke that converts to 4
                // px gives 2.0.
                long offset = ((PointValue) object2).packed;
                Theme style = Theme.INSTANCE;
                DrawOps.drawRing(ks, ((Colors) this.value).color(this.flag, true), ks.toPx(Theme.STROKE_WIDTH) / 2.0F, offset, 0.0F, null, 0, 120);
                return unit;
            }
            case 5: {
                Composer s4 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && s4.isSkipping()) {
                    s4.skipToGroupEnd();
                } else {
                    int targetFactor = SegmentRow.SEGMENTS.size;
                    // Emits one segment per entry of SegmentRow.SEGMENTS, all sharing the captured
                    // selected flag and row config.
                    for (int i2 = 0; i2 < targetFactor; i2++) {
                        int segment = SegmentRow.SEGMENTS.get(i2);
                        // The semantics callback is keyed on the loop index, so each position
                        // keeps its own remembered ListItemRow, rebuilt only when the index seen
                        // at that position changes.
                        boolean changed = s4.changedInt(i2);
                        Object remembered = s4.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ListItemRow(i2, 12);
                            s4.updateRememberedValue(remembered);
                        }
                        Fn1 onSideEffect = (Fn1) remembered;
                        AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(false, onSideEffect);
                        boolean selected = this.flag;
                        SegmentRow.segment(appendedSemanticsElement, (RowConfig) this.value, segment, selected, s4, 0);
                    }
                }
                return unit;
            }
            default: {
                Composer s5 = (Composer) object;
                if ((((Number) object2).intValue() & 3) == 2 && s5.isSkipping()) {
                    s5.skipToGroupEnd();
                } else {
                    ComposableLambda composable = (ComposableLambda) this.value;
                    // With flag set, the content is wrapped in a column with medium-gap vertical
                    // spacing and horizontal alignment, carrying semantics from SemanticsBuilder
                    // and a trailing slot after the content; without it, the content is invoked
                    // directly in a replace group.
                    if (this.flag) {
                        s5.startReplaceGroup(768371488);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        SpacedArrangement spaced = app.core.ComposeBridge.spacedBy(AppTheme.dimens(s5).gaps.medium);
                        HorizontalBias alignment = Alignments.HORIZONTAL;
                        s5.startReplaceGroup(1849434622);
                        Object asSymbolRef = s5.rememberedValue();
                        // The no-op semantics lambda is stored on first composition and reused
                        // afterward.
                        if (asSymbolRef == empty) {
                            asSymbolRef = BoxContent.NO_OP;
                            s5.updateRememberedValue(asSymbolRef);
                        }
                        AppendedSemanticsElement element = SemanticsBuilder.build(s5, false, false, (Fn1) asSymbolRef);
                        MeasurePolicy service = ColumnKt.columnMeasurePolicy(spaced, alignment, s5, 0);
                        long keyHash = s5.compoundKeyHash;
                        // Folds the 64-bit compound key hash to an int by XORing its high and low
                        // halves, so 0x0000000100000002 gives 3.
                        int propertyIndex = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap core = s5.getCurrentCompositionLocalMap();
                        Modifier materialized = DrawOps.materialize(s5, element);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // A new node is created only while the composer is inserting, otherwise
                        // the existing node is reused; the measure policy, composition locals, key
                        // hash and modifier are applied to it before the content runs.
                        s5.startReusableNode();
                        if (s5.inserting) {
                            s5.createNode(constructor);
                        } else {
                            s5.useNode();
                        }
                        ComposeBridge.updaterSet(service, s5, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.updaterSet(core, s5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when inserting or when the remembered value
                        // differs from it, so recomposition with the same hash writes nothing.
                        if (s5.inserting || !Intrinsics.areEqual(s5.rememberedValue(), propertyIndex)) {
                            ComposeBridge.applyKeyHash(propertyIndex, s5, propertyIndex, setKey);
                        }
                        ComposeBridge.updaterSet(materialized, s5, ComposeUiNode.Companion.getSetModifier());
                        composable.invoke(s5, Integer.valueOf(0));
                        Objects2.slot(0, 0, TrailingSlot.INSTANCE, s5, 384, 3);
                        s5.endGroup(true);
                        s5.endGroup(false);
                    } else {
                        s5.startReplaceGroup(768941609);
                        composable.invoke(s5, Integer.valueOf(0));
                        s5.endGroup(false);
                    }
                }
                return unit;
            }
        }
    }
}
