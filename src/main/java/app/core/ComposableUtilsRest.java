/*
 * Static helpers in three groups. The first is Compose screens and widgets for a podcast search, a
 * labeled text field, captions, a comment skeleton, crossfades and buttons. The second maps Kotlin
 * types to JVM types, and the third holds small runtime helpers for coroutine segments, thread
 * context, layout placement and stat formatting. Each composable follows one protocol: open a
 * restart group under a fixed key, fold each argument's change state into a flags int of 3-bit
 * fields above bit 0, skip when nothing changed and the composer allows it, otherwise resolve
 * defaults and emit nodes, then give a restart object to the scope returned by endRestartGroup.
 * Wrappers such as actionButtonSimple and crossfadeContent repack their flags and call the lower
 * composables here. mapTypeDescriptor recurses through itself and buildJvmClassName, reporting
 * many results to a writer callback.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.spotify.mobius.Next;
import com.spotify.s4p.analyticscommon.model.AnalyticsError;
import com.spotify.s4p.analyticscommon.model.SingleValueStat;
import com.spotify.s4p.analyticscommon.model.SingleValueStatData;

import fm.anchor.android.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

/**
 * ComposableUtils's members that need classes no file holds, moved here verbatim from ComposableUtils so that
 * ComposableUtils compiles; this file is left out (src/build/left-out.txt names what they need). A member moves back
 * into ComposableUtils when its names come into the build.
 */
abstract class ComposableUtilsRest {
    /**
     * Seven public mutable icon slots; this class only declares them, so each stays null until
     * some code assigns it.
     */
    public static CachedIcon firstCachedIcon;
    public static CachedIcon secondCachedIcon;
    public static CachedIcon thirdCachedIcon;
    public static CachedIcon fourthCachedIcon;
    public static CachedIcon fifthCachedIcon;
    public static CachedIcon sixthCachedIcon;
    public static CachedIcon seventhCachedIcon;
    /**
     * Identity sentinel; findSegment compares links against the field of the same name in
     * ComposableUtils, not against this one.
     */
    public static final SentinelSymbol closedState = new SentinelSymbol("CLOSED", 5);
    public static final DefaultMarker defaultMarker = new DefaultMarker();
    public static final IndexedLambda indexedLambda = new IndexedLambda(1);
    public static final IndexedAction indexedAction = new IndexedAction(0);

    /**
     * Maps the tab in tabState to a page singleton. UNKNOWN is rejected with an
     * IllegalArgumentException that prints the whole state. Any constant not listed falls to
     * default and throws NoWhenBranchMatchedException, and a null tab makes the switch itself
     * throw NullPointerException.
     */
    public static final AnalyticsPage screenForTab(AnalyticsTabState tabState) {
        switch (tabState.tab) {
            case AUDIENCE:
                return AudiencePage.INSTANCE;
            case DISCOVERY:
                return DiscoveryPage.INSTANCE;
            case OVERVIEW:
                return OverviewPage.INSTANCE;
            case UNKNOWN:
                throw new IllegalArgumentException("Unknown tab: " + tabState);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Flexible types answer with their stored upper bound and simple types with themselves; any
     * other unwrapped form throws NoWhenBranchMatchedException.
     */
    public static final SimpleType getUpperBound(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            return ((FlexibleType) unwrapped).upperBound;
        }
        if (unwrapped instanceof SimpleType) {
            return (SimpleType) unwrapped;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Runs a two-argument suspend block with coroutineContext's thread-local elements installed.
     * updateThreadContext returns the previous value, and the finally block hands it back to
     * restoreThreadContext, so the old thread state comes back whether invoke returns or throws.
     */
    public static final Object runWithContext(CoroutineContext coroutineContext, Object receiver, Object countOrElement, Function2 block, Continuation continuation) {
        Object oldValue = SharedUtils.updateThreadContext(coroutineContext, countOrElement);
        try {
            // The caller's continuation is wrapped so that the block runs against
            // coroutineContext.
            ScopeContinuation wrapper = new ScopeContinuation(continuation, coroutineContext);
            // A block that is already a BaseContinuation receives the wrapper directly. Any other
            // Function2 first gets a continuation implementation: RestrictedContinuation when the
            // wrapper's context is EmptyCoroutineContext, ContextContinuation otherwise.
            if (!(block instanceof BaseContinuation)) {
                CoroutineContext context = wrapper.getContext();
                BaseContinuation continuationImpl = context == EmptyCoroutineContext.INSTANCE ? new RestrictedContinuation(wrapper) : new ContextContinuation(wrapper, context);
                ArityChecks.beforeCheckcast(2, block);
                return block.invoke(receiver, continuationImpl);
            }
            ArityChecks.beforeCheckcast(2, block);
            return block.invoke(receiver, wrapper);
        } finally {
            SharedUtils.restoreThreadContext(coroutineContext, oldValue);
        }
    }

    /**
     * Search screen. args reports 4 when changed and 2 when not, onEvent reports 32 or 16, and the
     * modifier slot is forced to 0x180. The caller's modifier is kept only on the skip path; when
     * the body runs it uses Modifier.
     */
    public static final void showArtworkCard(SearchScreenArgs args, Function1 onEvent, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-524523246);
        // Unlike most composables here, freshly computed bits are always OR-ed into changed
        // instead of deferring to caller-supplied ones. Each argument owns a 3-bit field: args
        // 0xe, onEvent 0x70, modifier 0x380. The low bit of a field marks same (2, 16, 128), the
        // next bit marks changed (4, 32, 256).
        int flags = changed | (composer.changed(args) ? 4 : 2) | (composer.changedInstance(onEvent) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps bit 0 and each field's low bit; equality with 146 (0x92) holds only when bit
        // 0 is clear and all three fields report same. For example, flags 0x192 skips, while 0x194
        // (args changed) runs the body.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            composer.startReplaceGroup(5004770);
            int argsFlags = flags & 0xe;
            boolean argsChanged = argsFlags == 4;
            Object rememberedValue = composer.rememberedValue();
            // Compared by identity with each remembered value to detect a slot that has never been
            // written.
            EmptyValue empty = ComposerDefaults.EMPTY;
            SearchOutcome outcome = args.outcome;
            // The search holder is rebuilt only when args reported changed (field value 4) or on
            // first composition; otherwise the holder made from an earlier args value is reused as
            // is.
            if (argsChanged || rememberedValue == empty) {
                rememberedValue = new PodcastSearchState(ComposeCommon.stateOf(args.query), ComposeCommon.stateOf(args.searching), ComposeCommon.stateOf(outcome));
                composer.updateRememberedValue(rememberedValue);
            }
            PodcastSearchState searchState = (PodcastSearchState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // The effect lambda captures args and onEvent, so it is rebuilt when either field
            // reports changed; the non-short-circuit | evaluates both tests.
            boolean effectChanged = argsFlags == 4 | (flags & 0x70) == 32;
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new SearchEffect(args, onEvent, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // outcome comes from the current args on every run, even when the remembered holder
            // was built from older args.
            Effects.launchedEffect(outcome, composer, effect);
            // The scaffold fills the available size under insets padding built on Modifier, not on
            // the caller's modifier. The top bar and body lambdas go through rememberLambda under
            // fixed keys, and the body receives the remembered search state.
            LayoutUtils.surfaceScaffold(null, InsetsModifiers.insetsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(usedModifier, 1.0F)), 0L, 0L, null,
                    ComposableLambdas.rememberLambda(2084368236, new TopBarContent(onEvent, 0), composer), null,
                    ComposableLambdas.rememberLambda(-809055225, new SearchBodyContent(0, searchState, onEvent), composer), composer, 102236166,
                    188);
        }
        // endRestartGroup may return null, and then no restart is registered. Otherwise the
        // restart replays this call with args, onEvent, usedModifier and the original changed
        // bits.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(args, onEvent, usedModifier, changed, 3));
        }
    }

    /**
     * Box aligned top-center that hosts a labeled surface showing title and value. Fields: title
     * 0xe, value 0x70, modifier 0x380, shape 0x1c00, elevation 0xe000. A field is computed only
     * when the caller left it zero in changed, so caller-supplied bits win.
     */
    public static final void labeledTextField(String title, String value, Modifier modifier, SurfaceShape shape, float elevation, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1428652143);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int elevationFlag;
            // When defaults bit 0x10 marks elevation as omitted, it is reported as same (8192)
            // without comparison, because the value used is replaced in the defaults step below.
            if ((defaults & 0x10) == 0 && composer.changedFloat(elevation)) {
                elevationFlag = 16384;
            } else {
                elevationFlag = 8192;
            }
            flags |= elevationFlag;
        }
        // Mask 0x2493 picks bit 0 and the low bit of all five fields, and 9362 (0x2492) means none
        // is flagged changed. A changed title puts 4 instead of 2 in the first field, which clears
        // the low bit and runs the body.
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Modifier baseModifier = Modifier.Companion;
            // If bit 0 is set and the composer still holds valid defaults, the stored defaults
            // group is skipped and a defaulted elevation only has its flag field cleared.
            // Otherwise a defaulted elevation becomes 0 and its field is cleared the same way.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                elevation = 0;
                flags &= ~0xe000;
            }
            composer.endDefaults();
            DefaultTextStyle textStyle = DefaultTextStyle.INSTANCE;
            // The node sequence below repeats in every layout here. Measure policy, key hash,
            // composition locals and materialized modifier are gathered first. A node is then
            // created or reused, and each property is pushed through an updater setter before
            // children are emitted.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its halves; 0x0000000100000002
            // becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers against this composer before the
            // node receives them.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // While inserting there is no node at this position yet, so the factory builds one; on
            // recomposition the existing node is taken with useNode.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashSetter keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when the remembered value differs from the
            // fresh hash, so unchanged hashes are not rewritten on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The surface gets fillMaxSize on Modifier, while the caller's modifier went to the
            // enclosing box. flags << 3 & 0xe000 moves shape's field (0x1c00) into slot 4, and
            // flags << 6 & 0x380000 moves elevation's field (0xe000) into slot 6, matching their
            // positions in labeledSurface's arguments.
            Components.labeledSurface(new LabeledTextContent(title, value, null, textStyle), androidx.compose.foundation.layout.SizeKt.fillMaxSize(baseModifier, 1.0F), null, null, shape, null, elevation,
                    0L, composer, flags << 3 & 0xe000 | flags << 6 & 0x380000, 172);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the original arguments and the original changed and defaults bits, not
            // with the resolved elevation.
            scope.updateScope(new LabeledTextRestart(title, value, modifier, shape, elevation, changed, defaults));
        }
    }

    /**
     * Small body text in the primary content color. The modifier slot is forced to 0x30, and the
     * body always uses Modifier.
     */
    public static final void captionText(int changed, String text, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-653399285);
        // Text owns field 0xe and modifier field 0x70, preset to 0x30 so the modifier can never
        // mark the call as changed.
        int flags = (composer.changed(text) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        // 0x13 checks bit 0 and both low bits against 18 (0x12), so only a changed text or bit 0
        // runs the body.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            // flags & 0x7e forwards the text and modifier fields unchanged, because both sit in
            // the same first two slots of SharedUtils.text's arguments.
            SharedUtils.text(text, usedModifier, AppTheme.typography(composer).bodySmall, AppTheme.colors(composer).content.primary, null, 3, false, null, 0, null, composer, flags & 0x7e, 0, 1968);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a body run the restart stores Modifier, so later replays keep Modifier instead
            // of the caller's modifier.
            scope.updateScope(new TextRestart(text, usedModifier, changed, 2));
        }
    }

    /**
     * Full-width column of two divider-and-skeleton rows, wrapped in a semantics modifier built
     * from description.
     */
    public static final void skeletonComments(int changed, String description, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1384815830);
        // OR-ing 0x16 sets the low bits of both fields, so the test reduces to bit 0: (changed |
        // 0x16) & 0x13 equals 18 only when bit 0 is clear, and then composer.getSkipping() alone
        // decides.
        if (((changed | 0x16) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Outside the defaults-skip path, modifier and description are reset to Modifier
            // and the loaded string resource.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = Modifier.Companion;
                description = ComposeUtils.string(R.string.comments_skeleton_content_description, composer);
            }
            composer.endDefaults();
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(5004770);
            // The semantics block captures description, so it is rebuilt when description changes
            // or the slot is still empty.
            boolean descriptionChanged = composer.changed(description);
            Object rememberedValue = composer.rememberedValue();
            if (descriptionChanged || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new SemanticsDescription(description, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 semanticsBlock = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier semantics = SemanticsModifiers.semantics(filled, true, semanticsBlock);
            // Rows stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashSetter keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1109531720);
            // Exactly two rows; the divider color is read from the theme inside the loop for each
            // row.
            for (int row = 0; row < 2; row++) {
                long dividerColor = AppTheme.colors(composer).background.secondary;
                ComposeCommon.divider(0, 5, dividerColor, composer, null, false);
                CommentSkeleton.block(null, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with modifier and description as they stand after the defaults step, which
            // after a full run are Modifier and the loaded string.
            scope.updateScope(new TextRestart(modifier, description, changed));
        }
    }

    /**
     * Crossfades content between values of target by building a transition and delegating to
     * animatedItemList. Fields: target 0xe, modifier 0x70, spec 0x380, label 0x1c00 (preset to
     * 0xc00, so it never counts as changed), content 0xe000.
     */
    public static final void crossfadeContent(Object target, Modifier modifier, TransitionSpec spec, String label, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-513216493);
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison (changedInstance) for target instead of
            // equality (changed).
            flags = (((changed & 8) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        int allFlags = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(spec) ? 256 : 128) : flags) | 0xc00;
        if ((changed & 0x6000) == 0) {
            allFlags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        String usedLabel;
        // shouldExecute receives whether any field may have changed (the masked value differs from
        // 9362) together with bit 0, and chooses between running the body and skipping.
        if (composer.shouldExecute((allFlags & 0x2493) != 9362, allFlags & 1)) {
            // The transition label is always the literal "Crossfade", never the label argument.
            // updateTransition gets target's field plus label's field shifted down by 6 into slot
            // 1. animatedItemList gets 0xe3f0 & allFlags, which keeps modifier, spec and content
            // and clears slot 3, matching the null contentKey passed there.
            animatedItemList(Transitions.updateTransition(target, "Crossfade", composer, allFlags & 0xe | allFlags >> 6 & 0x70), modifier, spec, null, content, composer, 0xe3f0 & allFlags);
            usedLabel = "Crossfade";
        } else {
            composer.skipToGroupEnd();
            usedLabel = label;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a body run the restart records "Crossfade" as the label, so replays also
            // ignore the caller's label.
            scope.updateScope(new CrossfadeRestart(target, modifier, spec, usedLabel, content, changed, 8));
        }
    }

    /**
     * Box that keeps one child per distinct key among the transition's states and draws each
     * through a remembered content lambda. Three remembered slots are read in a fixed order: the
     * key function, the item list seeded with the current state, and a map from item to content
     * lambda. The order must stay fixed, because remembered values are matched by position.
     */
    public static final void animatedItemList(Transition transition, Modifier modifier, TransitionSpec spec, Function1 contentKey, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1877370462);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        // contentKey's field 0x1c00 is preset to 0xc00, so it is never compared; spec and content
        // are compared by identity.
        int allFlags = ((changed & 0x180) == 0 ? flags | (composer.changedInstance(spec) ? 256 : 128) : flags) | 0xc00;
        if ((changed & 0x6000) == 0) {
            allFlags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        Function1 keyOf;
        if (composer.shouldExecute((allFlags & 0x2493) != 9362, allFlags & 1)) {
            EmptyValue empty = ComposerDefaults.EMPTY;
            Object rememberedKey = composer.rememberedValue();
            // The key slot is filled once with DefaultLambdas.IDENTITY; the contentKey argument is
            // not consulted on the body path.
            if (rememberedKey == empty) {
                rememberedKey = DefaultLambdas.IDENTITY;
                composer.updateRememberedValue(rememberedKey);
            }
            keyOf = (Function1) rememberedKey;
            Object rememberedList = composer.rememberedValue();
            if (rememberedList == empty) {
                StateList newList = new StateList();
                rememberedList = newList;
                // Seeding with currentState means the first composition already draws the current
                // state before any target change.
                newList.add(transition.currentState());
                composer.updateRememberedValue(rememberedList);
            }
            StateList items = (StateList) rememberedList;
            Object rememberedMap = composer.rememberedValue();
            if (rememberedMap == empty) {
                long[] emptyGroups = EmptyArrays.EMPTY_LONGS;
                rememberedMap = new ContentMap();
                composer.updateRememberedValue(rememberedMap);
            }
            ContentMap contentMap = (ContentMap) rememberedMap;
            Object current = transition.currentState();
            ObservableState targetState = transition.targetState;
            // When the transition has settled (current equals target) and the list is anything
            // other than exactly [target], items matched by a filter built from the transition are
            // removed. The map is cleared so the block below rebuilds it.
            if (Intrinsics.areEqual(current, targetState.getValue())) {
                composer.startReplaceGroup(321189832);
                if (items.size() == 1 && Intrinsics.areEqual(items.get(0), targetState.getValue())) {
                    composer.startReplaceGroup(321514464);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(321324186);
                    // The filter captures transition, so it is rebuilt when transition's field
                    // reports changed.
                    boolean transitionChanged = (allFlags & 0xe) == 4;
                    Object rememberedFilter = composer.rememberedValue();
                    if (transitionChanged || rememberedFilter == empty) {
                        rememberedFilter = new SwitchFunction(8, transition);
                        composer.updateRememberedValue(rememberedFilter);
                    }
                    CollectionOps.removeAll(items, (Function1) rememberedFilter);
                    contentMap.clear();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(321520416);
                composer.endReplaceGroup();
            }
            // A target without content is merged into the list by key: the first item whose key
            // equals the target's key is replaced, otherwise the target is appended. With identity
            // keys, [A] and target B give [A, B]; a key function mapping A and B' to one key turns
            // [A] into [B'].
            if (!contentMap.containsKey(targetState.getValue())) {
                composer.startReplaceGroup(321581083);
                ListIterator iterator = items.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator cursor = (StateListIterator) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    // Keys are compared with Intrinsics.areEqual, so two null keys count as equal.
                    if (Intrinsics.areEqual(keyOf.invoke(cursor.next()), keyOf.invoke(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    items.add(targetState.getValue());
                } else {
                    items.set(index, targetState.getValue());
                }
                // The whole map is rebuilt so every item, old or new, gets a lambda made from the
                // current transition, spec and content.
                contentMap.clear();
                int size = items.size();
                for (int position = 0; position < size; position++) {
                    Object item = items.get(position);
                    contentMap.put(item, ComposableLambdas.rememberLambda(-934471669, new SwitchLambda(transition, spec, item, content, 23), composer));
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(322323936);
                composer.endReplaceGroup();
            }
            // Children stack in a box aligned top-start under the caller's modifier; items are
            // drawn in list order.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashSetter keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-1312707512);
            int size = items.size();
            for (int position = 0; position < size; position++) {
                Object item = items.get(position);
                // Each child runs inside a movable group keyed by keyOf(item), so its composition
                // state follows the item when list positions shift.
                composer.startMovableGroup(1171574969, keyOf.invoke(item));
                Function2 itemContent = (Function2) contentMap.get(item);
                // An item without a map entry still opens a replace group, keeping the group
                // structure balanced, but draws nothing.
                if (itemContent == null) {
                    composer.startReplaceGroup(1959122128);
                } else {
                    composer.startReplaceGroup(1171576145);
                    itemContent.invoke(composer, 0);
                }
                composer.endReplaceGroup();
                // This second end call closes the movable group opened for the item.
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // Only the skip path reports the caller's contentKey to the restart; after a body run
            // the restart holds the remembered key function.
            keyOf = contentKey;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CrossfadeRestart(transition, modifier, spec, content, keyOf, changed, 9));
        }
    }

    /**
     * Resolves button defaults and forwards everything to ButtonLayout.render. Defaults bits mark
     * omitted arguments: 4 modifier, 0x10 enabling, 0x20 metrics, 0x40 cornerShape, 0x80
     * interactionSource. Fields: action 0xe, variant 0x70, modifier 0x380, a field 0x1c00 preset
     * to 0xc00, enabling 0xe000, metrics 0x70000, cornerShape 0x380000, interactionSource
     * 0x1c00000, content 0xe000000.
     */
    public static final void actionButton(ButtonAction action, ButtonVariant variant, Modifier modifier, ButtonEnabling enabling, ButtonMetrics metrics, CornerShape cornerShape, InteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1466796474);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(action) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed switches variant's comparison from equality to identity.
            flags |= ((changed & 0x40) == 0 ? composer.changed(variant) : composer.changedInstance(variant)) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        // A defaulted argument is reported as same without comparison, because its value comes
        // from the defaults step below.
        if (modifierDefault != 0) {
            flags |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            flags |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int allFlags = flags | 0xc00;
        int enablingDefault = defaults & 0x10;
        ButtonEnabling usedEnabling;
        if (enablingDefault != 0) {
            // flags | 0x6c00 carries the 0xc00 preset along with the defaulted enabling field,
            // since allFlags is rebuilt from flags here.
            allFlags = flags | 0x6c00;
            usedEnabling = enabling;
        } else if ((changed & 0x6000) == 0) {
            usedEnabling = enabling;
            allFlags |= composer.changed(enabling) ? 16384 : 8192;
        } else {
            usedEnabling = enabling;
        }
        ButtonMetrics usedMetrics;
        if ((0x30000 & changed) == 0) {
            int metricsFlag;
            if ((defaults & 0x20) == 0) {
                usedMetrics = metrics;
                if (composer.changed(metrics)) {
                    metricsFlag = 131072;
                } else {
                    metricsFlag = 65536;
                }
            } else {
                usedMetrics = metrics;
                metricsFlag = 65536;
            }
            allFlags |= metricsFlag;
        } else {
            usedMetrics = metrics;
        }
        CornerShape usedShape;
        if ((0x180000 & changed) == 0) {
            int shapeFlag;
            if ((defaults & 0x40) == 0) {
                usedShape = cornerShape;
                if (composer.changed(cornerShape)) {
                    shapeFlag = 1048576;
                } else {
                    shapeFlag = 524288;
                }
            } else {
                usedShape = cornerShape;
                shapeFlag = 524288;
            }
            allFlags |= shapeFlag;
        } else {
            usedShape = cornerShape;
        }
        int interactionDefault = defaults & 0x80;
        InteractionSource usedInteraction;
        if (interactionDefault != 0) {
            allFlags |= 0xc00000;
            usedInteraction = interactionSource;
        } else if ((0xc00000 & changed) == 0) {
            usedInteraction = interactionSource;
            allFlags |= composer.changed(interactionSource) ? 8388608 : 4194304;
        } else {
            usedInteraction = interactionSource;
        }
        if ((0x6000000 & changed) == 0) {
            allFlags |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        // 0x2492493 holds bit 0 and the low bit of all nine fields; 38347922 (0x2492492) means
        // every field reports same, and only then may the composer skip.
        if ((0x2492493 & allFlags) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 set and valid stored defaults the defaults group is skipped, but the
            // metrics and shape flag fields are still cleared when those arguments were defaulted,
            // as on the resolving path.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    allFlags &= ~0x70000;
                }
                allFlags = (defaults & 0x40) != 0 ? allFlags & ~0x380000 : allFlags;
            } else {
                if (modifierDefault != 0) {
                    // Omitted modifier and enabling become Modifier and EnabledButton.
                    usedModifier = Modifier.Companion;
                }
                if (enablingDefault != 0) {
                    usedEnabling = EnabledButton.INSTANCE;
                }
                if ((defaults & 0x20) != 0) {
                    composer.startReplaceGroup(1193696007);
                    usedMetrics = ButtonDefaults.metrics(composer);
                    composer.endReplaceGroup();
                    allFlags &= ~0x70000;
                }
                // The default shape reads usedMetrics, so metrics must be resolved first; a corner
                // radius of 8 gives all four corners 8.
                if ((defaults & 0x40) != 0) {
                    float radius = usedMetrics.cornerRadius;
                    usedShape = new RoundedCorners(radius, radius, radius, radius);
                    allFlags &= ~0x380000;
                }
                if (interactionDefault != 0) {
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // The remembered slot supplies the interaction source, and only an empty slot
                    // calls MiscSupport.createInteractionSource.
                    usedInteraction = (InteractionSource) (rememberedValue == ComposerDefaults.EMPTY ? MiscSupport.createInteractionSource(composer) : rememberedValue);
                    composer.endReplaceGroup();
                }
            }
            composer.endDefaults();
            // The caller's content is wrapped together with the resolved metrics under a fixed
            // rememberLambda key.
            ComposableLambda buttonContent = ComposableLambdas.rememberLambda(849519213, new ButtonContent(17, usedMetrics, content), composer);
            int shifted = allFlags >> 3;
            ButtonLayout.render(action, variant, usedEnabling, usedMetrics, usedShape, usedInteraction, usedModifier, null, buttonContent, composer,
                    allFlags & 0xe | 0x30000000 | allFlags >> 6 & 0x70 | allFlags << 3 & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                    | shifted & 0x380000 | allFlags << 15 & 0x1c00000);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved values together with the original changed and defaults
            // bits.
            scope.updateScope(new ButtonRestart(action, variant, usedModifier, usedEnabling, usedMetrics, usedShape, usedInteraction, content, changed, defaults));
        }
    }

    /**
     * Primary-variant shortcut for actionButton. Defaults bits: 2 modifier, 4 enabling, 8 metrics.
     * Fields: action 0xe, modifier 0x70, enabling 0x380, metrics 0x1c00, a field 0xe000 preset to
     * 0x6000, content 0x70000. interactionSource is never compared.
     */
    public static final void actionButtonSimple(ButtonAction action, Modifier modifier, EnabledButton enabling, ButtonMetrics metrics, InteractionSource interactionSource, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(521411788);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(action) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= composer.changed(modifier) ? 32 : 16;
        }
        int enablingDefault = defaults & 4;
        if (enablingDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.changed(enabling) ? 256 : 128;
        }
        // A defaulted metrics is reported as same (1024) without comparison; otherwise
        // composer.changed chooses between 2048 and 1024.
        int allFlags = ((changed & 0xc00) == 0 ? flags | ((defaults & 8) == 0 && composer.changed(metrics) ? 2048 : 1024) : flags) | 0x6000;
        if ((0x30000 & changed) == 0) {
            allFlags |= composer.changedInstance(content) ? 131072 : 65536;
        }
        Modifier usedModifier;
        EnabledButton usedEnabling;
        ButtonMetrics usedMetrics;
        InteractionSource usedInteraction;
        // 0x12493 is bit 0 plus the low bit of all six fields; 74898 (0x12492) means none reports
        // changed.
        if ((0x12493 & allFlags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedEnabling = enabling;
            usedMetrics = metrics;
            usedInteraction = interactionSource;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    allFlags &= ~0x1c00;
                }
                usedModifier = modifier;
                usedEnabling = enabling;
                usedMetrics = metrics;
                usedInteraction = interactionSource;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (enablingDefault != 0) {
                    enabling = EnabledButton.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    composer.startReplaceGroup(1193696007);
                    usedMetrics = ButtonDefaults.metrics(composer);
                    composer.endReplaceGroup();
                    allFlags &= ~0x1c00;
                } else {
                    usedMetrics = metrics;
                }
                // This lookup is not gated by a defaults bit, so every body run takes the
                // interaction source from the remembered slot, or a new one when the slot is
                // empty, and sets the interactionSource argument aside.
                composer.startReplaceGroup(1849434622);
                Object rememberedValue = composer.rememberedValue();
                usedInteraction = (InteractionSource) (rememberedValue == ComposerDefaults.EMPTY ? MiscSupport.createInteractionSource(composer) : rememberedValue);
                composer.endReplaceGroup();
                usedModifier = modifier;
                usedEnabling = enabling;
            }
            composer.endDefaults();
            PrimaryVariant variant = PrimaryVariant.INSTANCE;
            int shiftedBy6 = allFlags << 6;
            int shiftedBy9 = allFlags << 9;
            // Fields move into actionButton's slots. Action stays at 0xe; modifier 0x70 shifts by
            // 3 to 0x380; enabling 0x380 and metrics 0x1c00 shift by 6 to 0xe000 and 0x70000;
            // interaction 0xe000 and content 0x70000 shift by 9 to 0x1c00000 and 0xe000000. The
            // interaction preset 0x6000 arrives as 0xc00000, reported same. Variant's slot stays
            // zero, so actionButton compares it. Defaults 72 sets bit 0x40, so the null shape
            // becomes rounded corners from metrics.
            actionButton(action, variant, usedModifier, usedEnabling, usedMetrics, null, usedInteraction, content, composer,
                    allFlags & 0xe | allFlags << 3 & 0x380 | 0xe000 & shiftedBy6 | shiftedBy6 & 0x70000 | 0x1c00000 & shiftedBy9 | shiftedBy9 & 0xe000000, 72);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleButtonRestart((Object) action, usedModifier, (Object) usedEnabling, (Object) usedMetrics, (Object) usedInteraction, (Object) content, changed, defaults, 6));
        }
    }

    /**
     * Centered row with a logo icon and a label string, both tinted with color. Despite the
     * argument order, modifier owns field 0xe and color field 0x70, and both are compared on every
     * call and OR-ed into changed.
     */
    public static final void pinnedLabelRow(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1154845751);
        int flags = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedLong(color) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults group has nothing to resolve here; it only skips the stored group when
            // bit 0 is set and defaults are valid.
            composer.startDefaults();
            Modifier baseModifier = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashSetter keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            SpotifyLogo logo = SpotifyLogo.INSTANCE;
            DefaultTextStyle textStyle = DefaultTextStyle.INSTANCE;
            // The logo is sized to the theme's medium icon size.
            Modifier logoModifier = app.core.ComposeBridge.size(baseModifier, AppTheme.dimensions(composer).iconSizes.medium);
            int logoFlags = SpotifyLogo.CHANGED_FLAGS | 0x30;
            // Moves color's field from 0x70 to 0x1c00, slot 3, where color sits in both
            // IconView.icon and SharedUtils.text.
            int colorFlags = flags << 6 & 0x1c00;
            IconView.icon(logo, textStyle, logoModifier, color, 0L, false, composer, logoFlags | colorFlags, 48);
            Spacings startSpacing = AppTheme.dimensions(composer).gaps;
            Spacings topSpacing = AppTheme.dimensions(composer).gaps;
            // The label's padding takes the small and medium gaps as its first two values and zero
            // for the other two.
            Modifier textModifier = app.core.ComposeBridge.padding(baseModifier, startSpacing.small, topSpacing.medium, 0.0F, 0.0F, 12);
            SharedUtils.text(ComposeUtils.string(R.string.spotify, composer), textModifier, AppTheme.typography(composer).labelMedium, color, new TextAlignValue(3), 0, false, null, 0, null, composer, colorFlags, 0, 2016);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BrandRowRestart(changed, 1, color, modifier));
        }
    }

    /**
     * Pin icon and label in a row. The modifier argument is not applied: the row uses
     * Modifier, and the restart listener keeps that value.
     */
    public static final void pinLabel(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1363636393);
        Modifier usedModifier;
        // OR-ing 6 sets the low bit of the only field, so the test passes exactly when bit 0 is
        // clear and the composer is skipping.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier baseModifier = Modifier.Companion;
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Children are spaced by the theme's medium gap through spacedBy and centered
            // vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).gaps.medium), centerVertically, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashSetter keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            PinIcon pinIcon = PinIcon.INSTANCE;
            DefaultTextStyle textStyle = DefaultTextStyle.INSTANCE;
            ContentColors tint = AppTheme.colors(composer).content;
            ContentColors background = AppTheme.colors(composer).content;
            Modifier iconModifier = app.core.ComposeBridge.size(baseModifier, AppTheme.dimensions(composer).iconSizes.small);
            int iconFlags = PinIcon.CHANGED_FLAGS | 0x30030;
            // Icon and label both use the primary content color; the icon's flag word is its own
            // CHANGED_FLAGS plus fixed presets.
            IconView.icon(pinIcon, textStyle, iconModifier, tint.primary, background.primary, true, composer, iconFlags, 0);
            SharedUtils.text(ComposeUtils.string(R.string.comment_row_pin_label, composer), null, AppTheme.typography(composer).labelSmall, AppTheme.colors(composer).content.primary, null, 0, false, null, 0,
                    null, composer, 0, 0, 2034);
            composer.endNode();
            usedModifier = baseModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PinLabelRestart(usedModifier, changed, 10));
        }
    }

    /**
     * Text field for a podcast search query with a supporting message chosen from the holder's
     * outcome. Fields: holder 0xe, onSearch 0x70, onClear 0x380, modifier preset to 0xc00. All
     * three arguments are compared by identity on every call.
     */
    public static final void emptySearchState(PodcastSearchState holder, Function1 onSearch, Function1 onClear, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1768444416);
        int flags = changed | (composer.changedInstance(holder) ? 4 : 2) | (composer.changedInstance(onSearch) ? 32 : 16) | (composer.changedInstance(onClear) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // 0x493 checks bit 0 and four low bits against 1170 (0x492); any changed argument runs the
        // body, and the body always uses Modifier.
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            SearchOutcome outcome = (SearchOutcome) holder.outcome.getValue();
            composer.startReplaceGroup(1386488704);
            String title;
            // Titles exist for three outcomes: empty email, empty show name and search error. Any
            // other outcome, null included, leaves title null, and a null title selects
            // NoSupportingText.
            if (Intrinsics.areEqual(outcome, EmptyEmailOutcome.INSTANCE)) {
                title = ComposeSupport.groupedStringResource(composer, 975789047, R.string.empty_email_search_state_title, composer, false);
            } else if (Intrinsics.areEqual(outcome, EmptyShowNameOutcome.INSTANCE)) {
                title = ComposeSupport.groupedStringResource(composer, 975793211, R.string.empty_show_name_search_state_title, composer, false);
            } else if (!Intrinsics.areEqual(outcome, SearchErrorOutcome.INSTANCE)) {
                // The empty replace group keeps the group structure the same shape as in the
                // titled branches.
                composer.startReplaceGroup(184999293);
                composer.endReplaceGroup();
                title = null;
            } else {
                title = ComposeSupport.groupedStringResource(composer, 975797074, R.string.default_error_title, composer, false);
            }
            composer.endReplaceGroup();
            SupportingText supportingText = title != null ? new SupportingMessage(title) : new NoSupportingText();
            String query = (String) holder.query.getValue();
            String label = ComposeUtils.string(R.string.add_existing_podcast_title_label, composer);
            String placeholder = ComposeUtils.string(R.string.add_existing_podcast_textinput_placeholder, composer);
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 6, 3, 112);
            composer.startReplaceGroup(-1633490746);
            // The submit action captures holder and onSearch, so it is rebuilt when onSearch's
            // field reads 32 or holder changed by identity.
            boolean submitChanged = (flags & 0x70) == 32 | composer.changedInstance(holder);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (submitChanged || rememberedValue == empty) {
                rememberedValue = new QueryChangeAction(2, holder, onSearch);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 submitAction = (Function1) rememberedValue;
            composer.endReplaceGroup();
            KeyboardActionsConfig keyboardActions = new KeyboardActionsConfig(null, null, submitAction, 47);
            composer.startReplaceGroup(5004770);
            boolean holderChanged = composer.changedInstance(holder);
            Object rememberedChange = composer.rememberedValue();
            // The query-change handler captures only holder, so a new onSearch does not rebuild
            // it.
            if (holderChanged || rememberedChange == empty) {
                rememberedChange = new SearchStateContent(holder, 1);
                composer.updateRememberedValue(rememberedChange);
            }
            Function2 onQueryChange = (Function2) rememberedChange;
            composer.endReplaceGroup();
            // Preset 0x36000 marks slots 4 and 5 (the 100 and the modifier) as same. flags << 21 &
            // 0x70000000 moves onClear's field from 0x380 to slot 9, its position in textField's
            // arguments.
            CommonSupport.textField(query, onQueryChange, label, placeholder, 100, usedModifier, false, false, false, onClear, supportingText, ComposableSingletons.searchFieldIcon, keyboardConfig, keyboardActions, composer,
                    0x36000 | flags << 21 & 0x70000000);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(holder, onSearch, onClear, usedModifier, changed, 2));
        }
    }

    /**
     * Box of at least metrics.minTouchSize in both dimensions that centers content. Fields:
     * metrics 0xe, content 0x70.
     */
    public static final void buttonFrame(ButtonMetrics metrics, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1039709831);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changed(metrics) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float touchSize = metrics.minTouchSize;
            // sizeIn receives the touch size as its first two values and zero for the remaining
            // two.
            Modifier sized = app.core.ComposeBridge.sizeIn(Modifier.Companion, touchSize, touchSize, 0.0F, 0.0F, 12);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashSetter keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // content is invoked with its own field shifted down from 0x70 to 0xe.
            content.invoke(composer, flags >> 3 & 0xe);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxRestart(changed, 24, metrics, content));
        }
    }

    /**
     * Column, centered horizontally and spaced by the large gap, holding a help button and a
     * full-width search button. Fields: holder 0xe, onAction 0x70, modifier preset to 0x180, so
     * the modifier never triggers a run and the column uses Modifier.
     */
    public static final void helpActionRow(PodcastSearchState holder, Function1 onAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-945269701);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changedInstance(holder) ? 4 : 2);
        } else {
            flags = changed;
        }
        int allFlags = ((changed & 0x30) == 0 ? flags | (composer.changedInstance(onAction) ? 32 : 16) : flags) | 0x180;
        Modifier usedModifier;
        if ((allFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier baseModifier = Modifier.Companion;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).gaps.large), centerHorizontally, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            KeyHashSetter keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, keySetter);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String helpLabel = ComposeUtils.string(R.string.need_help_action_label, composer);
            composer.startReplaceGroup(-1633490746);
            int actionFlags = allFlags & 0x70;
            // Both button actions capture onAction and holder and are rebuilt when onAction's
            // field reads 32 or holder changed by identity.
            boolean helpChanged = actionFlags == 32 | composer.changedInstance(holder);
            Object rememberedValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (helpChanged || rememberedValue == empty) {
                rememberedValue = new HelpAction(onAction, holder, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The help button uses the primary variant, default metrics and a fixed icon.
            Components.button(ComposeSupport.buttonAction(composer, false, helpLabel, (Function0) rememberedValue), PrimaryVariant.INSTANCE, null, null, ButtonDefaults.metrics(composer), null, null, null, null, ComposableSingletons.helpButtonIcon, composer, 0, 6, 988);
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            SizedVariant sizedVariant = new SizedVariant(4);
            ButtonMetrics metrics = ButtonDefaults.metrics(composer);
            String searchLabel = ComposeUtils.string(R.string.search_button_action_label, composer);
            composer.startReplaceGroup(-1633490746);
            boolean searchChanged = actionFlags == 32 | composer.changedInstance(holder);
            Object rememberedSearch = composer.rememberedValue();
            if (searchChanged || rememberedSearch == empty) {
                rememberedSearch = new HelpAction(onAction, holder, 1);
                composer.updateRememberedValue(rememberedSearch);
            }
            Function0 searchAction = (Function0) rememberedSearch;
            composer.endReplaceGroup();
            ButtonAction searchButton = new ButtonAction(searchLabel, searchAction);
            composer.startReplaceGroup(1599667800);
            // The search button is disabled with a label while the query is empty or a search is
            // running; otherwise EnabledButton is used.
            ButtonEnabling enabling = ((String) holder.query.getValue()).length() == 0 || ((Boolean) holder.searching.getValue()).booleanValue()
                    ? new DisabledButton(ComposeUtils.string(R.string.disabled_button_label, composer)) : EnabledButton.INSTANCE;
            composer.endReplaceGroup();
            // The search button's content is a remembered lambda over holder.
            Components.button(searchButton, sizedVariant, filled, enabling, metrics, null, null, null, null, ComposableLambdas.rememberLambda(410861296, new SearchStateContent(holder, 0), composer), composer, 0, 6, 968);
            composer.endNode();
            usedModifier = baseModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HelpRowRestart(holder, onAction, usedModifier, changed, 3));
        }
    }

    /**
     * Returns modelState cast to LoadedModel; any other state, null included, fails the instanceof
     * test and throws IllegalStateException.
     */
    public static final LoadedModel requireLoadedModel(ModelState modelState) {
        LoadedModel loaded;
        if (modelState instanceof LoadedModel) {
            loaded = (LoadedModel) modelState;
        } else {
            loaded = null;
        }
        if (loaded != null) {
            return loaded;
        }
        throw new IllegalStateException("Model is not loaded");
    }

    /**
     * Links each measurable in list to the constraint reference named by its layout id, setting it
     * on both the reference and the reference's widget.
     */
    public static final void applyLayoutItems(LayoutState layoutState, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable) list.get(i);
            Object key = androidx.compose.ui.layout.LayoutIdKt.getLayoutId(measurable);
            // Without a layout id, a TypeContextSupport built with 25 supplies the key, and its
            // toString names the reference that is looked up.
            if (key == null) {
                measurable.getParentData();
                key = new TypeContextSupport(25);
            }
            ConstraintReference reference = layoutState.reference(key.toString());
            // Items whose key has no reference are passed over; a reference without a widget gets
            // only its own field set.
            if (reference != null) {
                reference.measurable = measurable;
                ConstraintWidget widget = reference.widget;
                if (widget != null) {
                    widget.measurableRef = measurable;
                }
            }
            measurable.getParentData();
        }
    }

    /**
     * Builds a JVM internal class name. A package container gives the package path with '/'
     * separators: package a.b and class C give "a/b/C", or just "C" in the root package. A class
     * container recurses and joins with '$', so Inner in a/b/Outer gives "a/b/Outer$Inner". Any
     * other container throws IllegalArgumentException.
     */
    public static final String buildJvmClassName(ClassDescriptor classDescriptor, TypeContextSupport nameMapper) {
        DeclarationDescriptor container = classDescriptor.getContainingDeclaration();
        Name name = classDescriptor.getName();
        if (name != null) {
            Name anonymous = SpecialNames.ANONYMOUS;
            // Special names, and a null name, are replaced by SpecialNames.NO_NAME before use.
            if (name.special) {
                name = SpecialNames.NO_NAME;
            }
        } else {
            name = SpecialNames.NO_NAME;
        }
        String simpleName = name.asString();
        if (container instanceof PackageFragmentDescriptor) {
            // The package's FqName is read through its package-fragment implementation.
            FqName fqName = ((PackageFragmentImpl) (PackageFragmentDescriptor) container).fqName;
            if (fqName.unsafe.isRoot()) {
                return simpleName;
            }
            return fqName.unsafe.value.replace('.', '/') + "/" + simpleName;
        }
        ClassDescriptor outerClass;
        if (container instanceof ClassDescriptor) {
            outerClass = (ClassDescriptor) container;
        } else {
            outerClass = null;
        }
        if (outerClass == null) {
            throw new IllegalArgumentException("Unexpected container: " + container + " for " + classDescriptor);
        }
        return buildJvmClassName(outerClass, nameMapper) + "$" + simpleName;
    }

    /**
     * Walks a linked chain forward from segment until it reaches one with id at least id that is
     * not removed, appending segments where the chain ends. Returns that segment, or the closed
     * sentinel if the chain ends in it. Starting at id 3 with target 5 and no successors, segments
     * 4 and 5 are created in turn and 5 is returned.
     */
    public static final Object findSegment(Segment segment, long id, Function2 createSegment) {
        while (segment.id < id || segment.isRemoved()) {
            AtomicReferenceFieldUpdater nextUpdater = LinkedNode.NEXT;
            Object next = nextUpdater.get(segment);
            SentinelSymbol closed = ComposableUtils.closedState;
            // The sentinel comes from ComposableUtils.closedState and is returned as is, so
            // callers must test the result before casting it to a segment.
            if (next == closed) {
                return closed;
            }
            Segment nextSegment = (Segment) (LinkedNode) next;
            if (nextSegment == null) {
                // A new segment takes the next consecutive id and receives the current segment as
                // its second argument.
                nextSegment = (Segment) createSegment.invoke(segment.id + 1L, segment);
                // Another thread may link a successor first; a failed compareAndSet restarts the
                // loop, which re-reads NEXT and walks the segment that thread linked.
                if (!AtomicSupport.compareAndSet(nextUpdater, segment, null, nextSegment)) {
                    continue;
                }
                // If segment was marked removed meanwhile, remove() is called on it after its
                // successor is linked.
                if (segment.isRemoved()) {
                    segment.remove();
                }
            }
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * Resolves a property's JVM member signature from its serialized signature extension. With
     * field set, the field signature is looked up and converted, giving null when none is found.
     * Otherwise, with syntheticMethod set and flag bit 2 present, the synthetic method's name and
     * descriptor strings are concatenated. Every other case, a missing extension included, returns
     * null.
     */
    public static final MemberSignature resolveInfo(ProtoProperty property, NameResolver nameResolver, TypeTable typeTable, boolean field, boolean syntheticMethod, boolean requireHasFieldFlag) {
        JvmPropertySignature signature = (JvmPropertySignature) CommonSupport.getExtension(property, JvmProtoExtensions.PROPERTY_SIGNATURE);
        if (signature != null) {
            if (field) {
                ExtensionRegistry registry = JvmProtoUtil.REGISTRY;
                JvmFieldSignature fieldSignature = JvmProtoUtil.getFieldSignature(property, nameResolver, typeTable, requireHasFieldFlag);
                if (fieldSignature != null) {
                    return TypeSignatures.fromFieldSignature(fieldSignature);
                }
            } else if (syntheticMethod && (signature.flags & 2) == 2) {
                JvmMethodSignature method = signature.syntheticMethod;
                String methodName = nameResolver.getString(method.nameIndex);
                String descriptor = nameResolver.getString(method.descIndex);
                return new MemberSignature(methodName.concat(descriptor));
            }
        }
        return null;
    }

    /**
     * Bit 8 of mask clears field and bit 0x10 clears syntheticMethod; requireHasFieldFlag is
     * always true. Mask 0 asks only for the field signature, because field wins over the synthetic
     * path, while mask 8 takes the synthetic-method path.
     */
    public static MemberSignature resolveInfoDefault(ProtoProperty property, NameResolver nameResolver, TypeTable typeTable, int mask) {
        return resolveInfo(property, nameResolver, typeTable, (mask & 8) == 0, (mask & 0x10) == 0, true);
    }

    /**
     * Applies function1 only to a LoadedModel; every other state, null included, returns Next.g()
     * without calling it.
     */
    public static final Next nextIfLoaded(ModelState modelState, Function1 function1) {
        if (modelState instanceof LoadedModel) {
            return (Next) function1.invoke(modelState);
        }
        return Next.g();
    }

    /**
     * Mirror of getUpperBound that returns a flexible type's lower bound.
     */
    public static final SimpleType getLowerBound(KotlinType type) {
        UnwrappedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleType) {
            return ((FlexibleType) unwrapped).lowerBound;
        }
        if (unwrapped instanceof SimpleType) {
            return (SimpleType) unwrapped;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Maps a Kotlin type to a JVM type and reports many results to writer as (type, mapped, mode).
     * Cases are tried in order: suspend function types; then built-in primitives, primitive arrays
     * and Kotlin classes with a Java counterpart; then intersection, error, array, inline and
     * ordinary class types, type parameters and type aliases. Several cases recurse with a new
     * type or mode.
     */
    public static final Object mapTypeDescriptor(KotlinType type, TypeMappingMode mode, Function3 writer) {
        TypeMappingMode fallbackMode = mode;
        TypeContextSupport nameMapper = TypeContextSupport.NAME_MAPPER;
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        Object mapped = null;
        FunctionTypeKind kind = classifier != null ? FunctionTypes.getFunctionTypeKind(classifier) : null;
        SuspendFunctionKind suspendKind = SuspendFunctionKind.INSTANCE;
        // A suspend function type becomes an ordinary function type. Its last type argument R
        // turns into a Continuation<R> parameter appended to the value parameters, the return type
        // becomes nullable Any, and the original nullability is kept; the result is then mapped
        // again.
        if (Intrinsics.areEqual(kind, suspendKind)) {
            ContinuationTypeHolder continuationHolder = ContinuationTypes.HOLDER;
            ClassifierDescriptor currentClassifier = type.getConstructor().getDeclarationDescriptor();
            Intrinsics.areEqual(currentClassifier != null ? FunctionTypes.getFunctionTypeKind(currentClassifier) : mapped, suspendKind);
            KotlinBuiltIns builtIns = type.getConstructor().getBuiltIns();
            Annotations annotations = type.getAnnotations();
            KotlinType receiverType = FunctionTypes.getReceiverType(type);
            List contextReceivers = FunctionTypes.getContextReceiverTypes(type);
            Iterable parameterProjections = (Iterable) FunctionTypes.getValueParameterTypes(type);
            int capacity = CollectionSizes.sizeOrDefault(parameterProjections, 10);
            ArrayList parameterTypes = new ArrayList<>(capacity);
            // Each value-parameter projection is reduced to its type before the continuation
            // parameter is added.
            for (TypeProjection projection : (Iterable<TypeProjection>) parameterProjections) {
                parameterTypes.add(projection.getType());
            }
            TypeAttributes.Companion.getClass();
            TypeAttributes emptyAttributes = TypeAttributes.EMPTY;
            TypeConstructor continuationConstructor = ContinuationTypes.HOLDER.continuationConstructor();
            FunctionTypes.getReturnType(type);
            KotlinType returnType = ((TypeProjection) CollectionFunctions.last(type.getArguments())).getType();
            parameterTypes.add(TypeFactory.simpleType(Collections.singletonList(new TypeProjectionImpl(1, returnType)), emptyAttributes, continuationConstructor, false));
            return mapTypeDescriptor(FunctionTypes.createFunctionType(builtIns, annotations, receiverType, contextReceivers,
                    parameterTypes, type.getConstructor().getBuiltIns().getNullableAnyType(),
                    false).makeNullableAsSpecified(type.isMarkedNullable()), mode, writer);
        }
        TypeContextSupport classicContext = TypeContextSupport.CLASSIC_CONTEXT;
        TypeConstructor constructor = classicContext.typeConstructor(type);
        // This block tries the direct mappings; leaving it with mapped still null falls through to
        // the structural cases below.
        lookup: {
            if (TypeSystemChecks.isClassConstructor(constructor)) {
                // A type constructor that is not the classic TypeConstructor cannot be handled and
                // is reported with its class name.
                if (!(constructor instanceof TypeConstructor)) {
                    StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ");
                    Class constructorClass = constructor.getClass();
                    String message = MiscSupport.appendClassName(Reflection.FACTORY, constructorClass, builder).toString();
                    throw new IllegalArgumentException(message);
                }
                PrimitiveType primitiveType = KotlinBuiltIns.getPrimitiveType((ClassDescriptor) ((TypeConstructor) constructor).getDeclarationDescriptor());
                if (primitiveType != null) {
                    JvmPrimitiveType jvmPrimitive;
                    // Primitive ordinals 0 to 7 map to boolean, char, byte, short, int, float,
                    // long and double, in that order.
                    switch (primitiveType.ordinal()) {
                        case 0:
                            jvmPrimitive = JvmType.BOOLEAN;
                            break;
                        case 1:
                            jvmPrimitive = JvmType.CHAR;
                            break;
                        case 2:
                            jvmPrimitive = JvmType.BYTE;
                            break;
                        case 3:
                            jvmPrimitive = JvmType.SHORT;
                            break;
                        case 4:
                            jvmPrimitive = JvmType.INT;
                            break;
                        case 5:
                            jvmPrimitive = JvmType.FLOAT;
                            break;
                        case 6:
                            jvmPrimitive = JvmType.LONG;
                            break;
                        case 7:
                            jvmPrimitive = JvmType.DOUBLE;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // boxIfNeeded is asked to box when the type is nullable or carries the
                    // enhanced-nullability annotation.
                    mapped = TypeBoxing.boxIfNeeded(jvmPrimitive, TypeSystemChecks.isNullable(type) || classicContext.hasAnnotation(type, JvmAnnotationNames.ENHANCED_NULLABILITY));
                } else {
                    if (!(constructor instanceof TypeConstructor)) {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(constructor).append(", ");
                        Class constructorClass = constructor.getClass();
                        String message = MiscSupport.appendClassName(Reflection.FACTORY, constructorClass, builder).toString();
                        throw new IllegalArgumentException(message);
                    }
                    PrimitiveType arrayType = KotlinBuiltIns.getPrimitiveArrayType((ClassDescriptor) ((TypeConstructor) constructor).getDeclarationDescriptor());
                    if (arrayType != null) {
                        // A primitive array maps to "[" plus the element's primitive descriptor; a
                        // missing descriptor entry is reported and thrown.
                        StringBuilder builder = new StringBuilder("[");
                        JvmPrimitiveDescriptor descriptor = (JvmPrimitiveDescriptor) JvmPrimitiveDescriptor.BY_PRIMITIVE.get(arrayType);
                        if (descriptor == null) {
                            JvmPrimitiveDescriptor.reportNull(6);
                            throw null;
                        }
                        mapped = JvmTypeFactory.fromString(builder.append(descriptor.getDesc()).toString());
                    } else {
                        if (!(constructor instanceof TypeConstructor)) {
                            StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ");
                            Class constructorClass = constructor.getClass();
                            String message = MiscSupport.appendClassName(Reflection.FACTORY, constructorClass, builder).toString();
                            throw new IllegalArgumentException(message);
                        }
                        ClassifierDescriptor declaration = ((TypeConstructor) constructor).getDeclarationDescriptor();
                        if (declaration != null && KotlinBuiltIns.isUnderKotlinPackage(declaration)) {
                            if (!(constructor instanceof TypeConstructor)) {
                                StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(constructor).append(", ");
                                Class constructorClass = constructor.getClass();
                                String message = MiscSupport.appendClassName(Reflection.FACTORY, constructorClass, builder).toString();
                                throw new IllegalArgumentException(message);
                            }
                            ClassDescriptor kotlinClass = (ClassDescriptor) ((TypeConstructor) constructor).getDeclarationDescriptor();
                            int descriptorDefault = DescriptorConstants.DEFAULT;
                            FqNameUnsafe fqName = DescriptorUtils.getFqName(kotlinClass);
                            String functionPrefix = JavaToKotlinClassMap.PREFIX;
                            // A Kotlin-package class with a Java counterpart maps to that Java
                            // class's internal name. The exception is when
                            // mode.mapToJavaCollections is false and the Java class appears in
                            // MUTABILITY_MAPPINGS: the lookup is then abandoned, and the class is
                            // named by the structural path below. An empty mappings collection
                            // never blocks the Java mapping.
                            ClassId javaClassId = JavaToKotlinClassMap.mapKotlinToJava(fqName);
                            if (javaClassId != null) {
                                checkMappings: {
                                    if (!mode.mapToJavaCollections) {
                                        Iterable mappings = (Iterable) JavaToKotlinClassMap.MUTABILITY_MAPPINGS;
                                        if (!(mappings instanceof Collection) || !((Collection) mappings).isEmpty()) {
                                            Iterator iterator = mappings.iterator();
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break checkMappings;
                                                }
                                            } while (!((MutabilityMapping) iterator.next()).javaClass.equals(javaClassId));
                                            break lookup;
                                        }
                                    }
                                }
                                String internalName = JvmClassNames.internalName(javaClassId);
                                mapped = new JvmObjectType(internalName);
                            }
                        }
                    }
                }
            }
        }
        // Direct mappings are boxed again if mode.needPrimitiveBoxing asks for it, then reported
        // to writer and returned.
        if (mapped != null) {
            Object boxed = TypeBoxing.boxIfNeeded(mapped, mode.needPrimitiveBoxing);
            writer.invoke(type, boxed, mode);
            return boxed;
        }
        TypeConstructor typeConstructor = type.getConstructor();
        if (typeConstructor instanceof IntersectionTypeConstructor) {
            IntersectionTypeConstructor intersection = (IntersectionTypeConstructor) typeConstructor;
            // An intersection is mapped through its alternative type; without one it is an
            // AssertionError listing the supertypes.
            KotlinType alternative = intersection.alternative;
            if (alternative == null) {
                String message = "There should be no intersection type in existing descriptors, but found: "
                        + CollectionFunctions.joinToString(intersection.supertypes, null, null, null, null, 63);
                throw new AssertionError(message);
            }
            return mapTypeDescriptor(TypeSignatures.alternativeType(alternative), mode, writer);
        }
        ClassifierDescriptor descriptor = typeConstructor.getDeclarationDescriptor();
        if (descriptor == null) {
            String message = "no descriptor for type constructor of " + type;
            throw new UnsupportedOperationException(message);
        }
        // Error types map to "error/NonExistentClass" and, unlike class types, are not reported to
        // writer.
        if (ErrorUtils.isError(descriptor)) {
            JvmObjectType errorType = new JvmObjectType("error/NonExistentClass");
            ClassDescriptor errorClass = (ClassDescriptor) descriptor;
            return errorType;
        }
        boolean isClass = descriptor instanceof ClassDescriptor;
        boolean forAnnotationParameter = mode.forAnnotationParameter;
        if (isClass && KotlinBuiltIns.isArray(type)) {
            // Array needs exactly one type argument. A projection of kind 2 maps the element to
            // java/lang/Object; otherwise the element is mapped with a mode chosen by variance.
            if (type.getArguments().size() != 1) {
                throw new UnsupportedOperationException("arrays must have one type argument");
            }
            TypeProjection projection = (TypeProjection) type.getArguments().get(0);
            KotlinType elementType = projection.getType();
            Object elementMapped;
            if (projection.getProjectionKind() == 2) {
                elementMapped = new JvmObjectType("java/lang/Object");
            } else {
                int variance = projection.getProjectionKind();
                TypeMappingMode argumentMode;
                // Outside annotation parameters, variance ordinal 0 takes invariantMode, 1 takes
                // contravariantMode, and any other value takes argumentMode. A missing sub-mode,
                // and every annotation parameter, falls back to mode itself.
                if (!forAnnotationParameter) {
                    int varianceOrdinal = ComposeSupport.ordinalOf(variance);
                    if (varianceOrdinal != 0) {
                        if (varianceOrdinal != 1) {
                            argumentMode = mode.argumentMode;
                            if (argumentMode == null) {
                                argumentMode = fallbackMode;
                            }
                        } else {
                            argumentMode = mode.contravariantMode;
                            if (argumentMode == null) {
                                argumentMode = fallbackMode;
                            }
                        }
                    } else {
                        argumentMode = mode.invariantMode;
                        if (argumentMode == null) {
                            argumentMode = fallbackMode;
                        }
                    }
                } else {
                    argumentMode = fallbackMode;
                }
                elementMapped = mapTypeDescriptor(elementType, argumentMode, writer);
            }
            // The result is "[" plus the element descriptor, so nested arrays gain one bracket per
            // level; the array type itself is not reported to writer.
            return JvmTypeFactory.fromString("[" + JvmTypeFactory.descriptorOf((JvmType) elementMapped));
        }
        if (isClass) {
            // Inline classes are mapped as their underlying representation unless
            // mode.skipInlineExpansion is set; the new mode copies mode's fields but puts true in
            // its second position. If no underlying type is found, the class is named normally
            // below.
            if (InlineClassChecks.isInlineClass(descriptor) && !mode.skipInlineExpansion) {
                KotlinType underlying = (KotlinType) InlineClassTypes.underlyingRepresentation(type, new HashSet<>());
                if (underlying != null) {
                    Object modeCompanion = TypeMappingMode.COMPANION;
                    TypeMappingMode contravariantMode = mode.contravariantMode;
                    boolean needPrimitiveBoxing = mode.needPrimitiveBoxing;
                    boolean annotationParameter = mode.forAnnotationParameter;
                    boolean skipWildcards = mode.skipWildcards;
                    boolean skipWildcardsIfPossible = mode.skipWildcardsIfPossible;
                    TypeMappingMode argumentMode = mode.argumentMode;
                    boolean mapToJavaCollections = mode.mapToJavaCollections;
                    TypeMappingMode invariantMode = mode.invariantMode;
                    return mapTypeDescriptor(underlying, new TypeMappingMode(needPrimitiveBoxing, true, annotationParameter, skipWildcards, skipWildcardsIfPossible, argumentMode, mapToJavaCollections, contravariantMode, invariantMode, 512), writer);
                }
            }
            JvmObjectType objectType;
            if (forAnnotationParameter) {
                ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
                Name builtInsPackage = KotlinBuiltIns.BUILT_INS_PACKAGE_NAME;
                // Inside annotation parameters, a KClass type maps to java/lang/Class.
                if (KotlinBuiltIns.isConstructedFrom(classDescriptor, StandardNames.KCLASS)) {
                    objectType = new JvmObjectType("java/lang/Class");
                    writer.invoke(type, objectType, mode);
                    return objectType;
                }
            }
            ClassDescriptor classDescriptor = (ClassDescriptor) descriptor;
            classDescriptor.getOriginal();
            // A class whose kind ordinal is 3 is named after its containing class.
            String internalName = buildJvmClassName((classDescriptor.getKindOrdinal() == 3 ? (ClassDescriptor) classDescriptor.getContainingDeclaration() : classDescriptor).getOriginal(), nameMapper);
            objectType = new JvmObjectType(internalName);
            writer.invoke(type, objectType, mode);
            return objectType;
        }
        // A type parameter maps as its representative upper bound, made nullable when the use is
        // marked nullable. The recursion passes NoOpWriters.NONE, so the bound's mapping is not
        // reported.
        if (descriptor instanceof TypeParameterDescriptor) {
            KotlinType upperBound = TypeSignatures.representativeUpperBound((TypeParameterDescriptor) descriptor);
            return mapTypeDescriptor(type.isMarkedNullable() ? TypeUtils.withNullability(upperBound, true) : upperBound, mode, NoOpWriters.NONE);
        }
        // A type alias is expanded only when mode.mapTypeAliases is set; any other descriptor, and
        // an alias without that flag, ends in UnsupportedOperationException.
        if (!(descriptor instanceof TypeAliasDescriptor) || !mode.mapTypeAliases) {
            String message = "Unknown type " + type;
            throw new UnsupportedOperationException(message);
        }
        return mapTypeDescriptor(((AbstractTypeAlias) (TypeAliasDescriptor) descriptor).getExpandedType(), mode, writer);
    }

    /**
     * Places placeable at the frame's left and top. If any of pivotX, pivotY, the three rotations,
     * translationZ, translationX, translationY or scaleX is not NaN, it is placed in a layer
     * configured from frame, with translationZ (or 0 when NaN) as z-index; otherwise a plain place
     * is used. The subtracted (int) 0L offsets are zero.
     */
    public static void drawOffsetCanvas(PlacementScope placementScope, Placeable placeable, WidgetFrame frame) {
        int i;
        if (!Float.isNaN(frame.pivotX) || !Float.isNaN(frame.pivotY) || !Float.isNaN(frame.rotationX) || !Float.isNaN(frame.rotationY) || !Float.isNaN(frame.rotationZ) || !Float.isNaN(frame.translationZ) || !Float.isNaN(frame.translationX) || !Float.isNaN(frame.translationY) || !Float.isNaN(frame.scaleX)) {
            i = 2;
        } else {
            i = 0;
        }
        if (i != 0) {
            Function1 layerBlock = new SwitchFunction(7, frame);
            placementScope.placeWithLayer(placeable, frame.left - (int) 0L, frame.top - (int) 0L, Float.isNaN(frame.translationZ) ? 0.0f : frame.translationZ, layerBlock);
            return;
        }
        PlacementScope.place(placementScope, placeable, LayoutUtils.intOffset(frame.left - (int) 0L, frame.top - (int) 0L));
    }

    /**
     * Formats a single-value stat for display, and a null stat yields "--". If the stat carries an
     * error with a code, "not_enough_data" gives status 1 and any other code gives 2. The ORDINALS
     * entry for that status decides: 1 gives "0", anything else "--". An error without a code, or
     * no error, falls through to NumberFormatting.formatDecimal(3, ...), which receives null when
     * the data is missing.
     */
    public static final String formatStatValue(SingleValueStat stat) {
        if (stat != null) {
            AnalyticsError b = stat.b;
            if (b != null) {
                String errorCode = b.a;
                if (errorCode != null) {
                    int status = errorCode.equals("not_enough_data") ? 1 : 2;
                    switch (StatusSwitchMap.ORDINALS[ComposeSupport.ordinalOf(status)]) {
                        case 1:
                            return "0";
                        default:
                            return "--";
                    }
                }
            }
            SingleValueStatData data = stat.a;
            return NumberFormatting.formatDecimal(3, data != null ? Double.valueOf(data.b) : null);
        }
        return "--";
    }
}
