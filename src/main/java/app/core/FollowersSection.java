/*
 * Compose UI for a horizontally scrolling row of follower cards. FollowersContent builds one
 * layout node from a row measure policy, a scroll state, a remembered coroutine scope, and the
 * card width and spacing converted to pixels. For each follower it remembers a select callback
 * built from those values and emits FollowerItem. FollowerItem wraps each card in a clickable
 * surface. Its click handler is built from onCardClick and the follower, and its content lambda
 * receives onSelect, the pressed state and the Spotify-source flag. Both functions follow the same
 * sequence: compute dirty bits, skip when nothing tracked changed, and register a lambda that
 * re-runs them.
 */
package app.core;
import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;



import fm.anchor.android.R;

public abstract class FollowersSection {
    /**
     * Card width in dp. It is converted to pixels through the current Density and handed, together
     * with the 8 dp gap, to every select callback.
     */
    public static final float CARD_WIDTH = 152;

    public static final void FollowersContent(ImmutableList followers, Function1 onCardClick, Function1 onSelect, Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(2084837953);
        // Each tracked argument gets its own bits. followers gets 4 if it changed and 2 if not;
        // onSelect gets 256 or 128. Later masks test these bits to decide whether to skip and
        // whether to rebuild callbacks.
        int dirty = changed | (composer.changed(followers) ? 4 : 2) | (composer.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        Modifier.Companion currentModifier;
        // The body is skipped only when the masked bits show no tracked change and the composer
        // allows skipping. In that case the passed modifier is kept for the restart lambda.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // The layout chain starts from the empty Modifier.Companion, and this same value is
            // later handed to the restart lambda.
            currentModifier = Modifier.Companion.a;
            ScrollState scrollState = AppHelpersRest.rememberScrollState(composer);
            // One CoroutineScope is remembered for the composition. It is created only while the
            // slot still holds the Empty sentinel.
            Object cachedScope = composer.rememberedValue();
            VariantHandler empty = Composer.Companion.getEmpty();
            if (cachedScope == empty) {
                cachedScope = RememberHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            // Both conversions read the same Density from the composition locals, so the card
            // width and the gap scale together.
            LocalKey densityKey = ServiceKey.localDensity;
            float cardWidthPx = ComposeBridge.toPx((Density) composer.consume(densityKey), CARD_WIDTH);
            float spacingPx = ComposeBridge.toPx((Density) composer.consume(densityKey), 8);
            // The row scrolls horizontally with scrollState and takes its minimum intrinsic
            // height. Symmetric padding from the theme's small spacing is then applied.
            Modifier scrollModifier = app.core.ComposeBridge.heightIntrinsicMin(AppHelpers.horizontalScroll(currentModifier, scrollState, 14));
            Modifier paddedModifier = app.core.ComposeBridge.paddingSymmetric(0.0f, MenuResources3.current(composer).spacing.small, 1, scrollModifier);
            HorizontalArrangement start = RowDefaults.start;
            MeasurePolicy measurePolicy = LayoutHelpers.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(MenuResources3.current(composer).spacing.small), ComponentDispatcher.BIAS_START, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR of its high and low halves.
            // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int currentCompositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new layout node is created on first insertion, and the existing one is reused on
            // recomposition. The endNode call further down must close it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.updateNode(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.updateNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposeBridge.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            TypeChecks.updateNode(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-642628665);
            // Followers are emitted in list order, so an empty list gives an empty row. Each
            // card's callback sits in its own replace group, which keeps remembered slots aligned
            // per item.
            for (Follower follower : (Iterable<Follower>) followers) {
                ParcelableState3 profile = follower.profile;
                FollowerSource followerSource = FollowerSource.SPOTIFY_FOLLOWERS;
                ParcelablePayload2 payload = profile.payload;
                // A follower counts as from Spotify only when its payload is a SpotifyPayload
                // whose source equals SPOTIFY_FOLLOWERS. Any other payload gives false.
                boolean isSpotifyFollower = payload instanceof SpotifyPayload && Intrinsics.areEqual(((SpotifyPayload) payload).source, followerSource);
                Modifier fillElement = app.core.ComposeBridge.fillWholeMaxHeight;
                composer.startReplaceGroup(-1224400529);
                // The non-short-circuit | makes every changed() call run and record its value each
                // pass. The callback is rebuilt when the scope, the list, either pixel size, the
                // scroll state or onSelect changed, or on first composition.
                boolean changedInstance = composer.changedInstance(coroutineScope) | (dirty & 14) == 4 | composer.changed(cardWidthPx) | composer.changed(spacingPx) | composer.changedInstance(scrollState) | (dirty & 896) == 256;
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    FollowerClickLambda clickLambda = new FollowerClickLambda(coroutineScope, onSelect, followers, cardWidthPx, spacingPx, scrollState);
                    composer.updateRememberedValue(clickLambda);
                    rememberedValue = clickLambda;
                }
                Function1 selectLambda = (Function1) rememberedValue;
                composer.endReplaceGroup();
                FollowerItem(follower, selectLambda, onCardClick, fillElement, isSpotifyFollower, composer, 384);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the lambda
        // lets Compose re-run this function with the same arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PodcastPageLambda(changed, 14, followers, onSelect, currentModifier, onCardClick));
        }
    }

    public static final void FollowerItem(final Follower follower, final Function1 onSelect, final Function1 onCardClick, final Modifier modifier, boolean isSpotifyFollower, Composer composer, final int changed) {
        int dirty;
        composer.startRestartGroup(-1171914409);
        // A slot is probed only when the caller's changed value leaves it unset, that is when
        // (changed & mask) == 0. Otherwise the caller's verdict is taken as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(follower) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(isSpotifyFollower) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object cached = composer.rememberedValue();
            VariantHandler empty = Composer.Companion.getEmpty();
            // The remembered interaction state is reused. On first composition a new one is made
            // through LayerRestorer.
            EffectState interactionState = (EffectState) (cached == empty ? LayerRestorer.newEffectState(composer) : cached);
            composer.endReplaceGroup();
            // The pressed state is collected from the interaction state, so the card content
            // recomposes when presses start or end.
            final State pressedState = UiComponents.collectState(interactionState, composer);
            final String string = ComposeUtils.stringResource(R.string.tap_to_select_label, composer);
            composer.startReplaceGroup(-1633490746);
            // The click handler is rebuilt only when onCardClick (bits 256) or follower (bits 4)
            // changed.
            boolean changedInstance = (dirty & 896) == 256 | (dirty & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new FollowerClickHandler(onCardClick, follower, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The content is wrapped by rememberMemoized under a fixed key. It captures the
            // current follower, modifier, label, onSelect, interaction and pressed states, and the
            // Spotify flag.
            UiUtils.clickableSurface(null, 0.0f, null, onClick, null, ComposableLambdas.rememberMemoized(1253117005, new DeleteCommentDialogContent(follower, modifier, string, onSelect, interactionState, pressedState, isSpotifyFollower), composer), composer, 196608, 23);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs FollowerItem with the original changed value when this scope is invalidated.
            scope.updateScope(new ComposableContent2(follower, onSelect, onCardClick, modifier, isSpotifyFollower, changed));
        }
    }
}
