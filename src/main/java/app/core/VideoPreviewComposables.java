/*
 * Composes a looping video preview: a full-size column holding a weighted, rounded box with a
 * surface view, an optional loading scrim, playback controls and at most one error surface,
 * followed by a spacer. VideoPreview also drives the player from inside composition. It remembers
 * one session handle. While the state is active and its media URL differs from the URL the active
 * player is loading, it transitions the old player away, fetches or builds a cached session
 * holder, attaches the surface view and starts a new player. Inactive state releases the session.
 * VideoPreviewStateContent chooses the error surface, and every error path reports back through
 * the shared onAction callback. Each composable opens a restart group, skips when its change mask
 * and the composer allow it, and registers a restart lambda that calls it again with the caller's
 * original mask.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.base.java.logging.Logger;
import com.spotify.betamax.player.VideoSurfaceView;
import com.spotify.betamax.player.exception.UnplayablePlaybackException;
import com.spotify.connectivity.connectiontype.ConnectionApis;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract with only static members, so it acts as a namespace and cannot be instantiated
 * directly.
 */
public abstract class VideoPreviewComposables {

    /**
     * Composition local whose default is PlaybackMode.DEFAULT. VideoPreview reads it when it
     * computes the default for its cache parameter and casts the current value to
     * VideoPlayerCache. Any value provided here must therefore be a VideoPlayerCache, or that cast
     * throws ClassCastException during composition.
     */
    public static final CompositionLocalHolder LocalPlaybackModeDefault = new CompositionLocalHolder(PlaybackMode.DEFAULT);

    /**
     * VideoPreview reads this local on every composition and casts it to PlaybackObserver. The
     * observer only reaches the player listener when the session handle is first built, so a value
     * provided later has no effect on that listener.
     */
    public static final CompositionLocalHolder LocalPlaybackModeAlternate = new CompositionLocalHolder(PlaybackMode.ALTERNATE);

    /**
     * Renders at most one error surface, checked in a fixed priority: Dolby Vision error, then
     * playback error, then pause error, then release error, otherwise nothing. Example: with both
     * showPlaybackError and showPauseError true, only the playback branch runs. Each branch has
     * its own replaceable group key, so switching branches discards the previous branch's
     * remembered slots instead of reading them in the wrong place. The modifier parameter is not
     * used for layout; the body uses Modifier.Companion.
     */
    public static final void VideoPreviewStateContent(VideoPreviewState videoPreviewState, UnaryCallback onAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(603659863);
        int dirty;
        // Slot 0 (the state) is compared with equals through changed() only when the caller's bits
        // are zero. Otherwise the caller's verdict is kept as it is. onAction below uses
        // changedInstance, which compares by identity.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(videoPreviewState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter owns three bits of the change mask, starting at bit 1: slot 0 is 0xe,
        // slot 1 is 0x70, slot 2 is 0x380. Within a slot, 2 means same, 4 means different and 6
        // means static, shifted to the slot. Low bits of zero mean uncertain, so only then is the
        // value compared here. The modifier slot is forced to "same" (0x180) because the body
        // always replaces the modifier with Modifier.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAction) ? 32 : 16) : dirty) | 0x180;
        // The test keeps the force bit (bit 0) and the low "same" bit of each of the three slots.
        // 146 = 0x92 requires the force bit clear and all three slots reading same or static.
        // Example: flags 0x192 & 0x93 = 0x92, so the body may be skipped. If onAction differs,
        // slot 1 becomes 0x20 and the result is 0x82, so the body runs.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier defaultModifier = Modifier.Companion;
            if (videoPreviewState.showDolbyVisionError) {
                composer.startReplaceableGroup(603162003);
                // flags >> 3 & 0x7e shifts onAction's slot 1 bits into slot 0, the dialog's first
                // parameter, and the modifier's slot 2 bits into slot 1. Example: onAction
                // different is 0x20, and 0x20 >> 3 = 0x4, which reads "different" in slot 0. The
                // forced static modifier 0x180 becomes 0x30, static in slot 1.
                DolbyVisionErrorDialog(onAction, composer, flags >> 3 & 0x7e);
                composer.endReplaceableGroup();
            } else if (videoPreviewState.showPlaybackError) {
                composer.startReplaceableGroup(603534778);
                // ErrorStartAction is dispatched directly in composition. It is therefore sent
                // again on every composition that reaches this branch, not once per error.
                onAction.invoke(ErrorStartAction.INSTANCE);
                composer.startReplaceableGroup(5004770);
                // Both callbacks are rebuilt only when onAction's slot reads exactly 32
                // ("different"), or on first composition when the slot still holds the EMPTY
                // sentinel. Otherwise the stored instance is reused, so the error content receives
                // the same callback objects across recompositions.
                int onActionBits = flags & 0x70;
                int onActionChanged = onActionBits == 32 ? 1 : 0;
                Object rememberedDismiss = composer.rememberedValue();
                EmptyMarker empty = ComposerCompanion.EMPTY;
                if (onActionChanged != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new ActionCallback(onAction, 15);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                NullaryCallback onDismiss = (NullaryCallback) rememberedDismiss;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                int onActionChanged2 = onActionBits == 32 ? 1 : 0;
                Object rememberedRestart = composer.rememberedValue();
                if (onActionChanged2 != 0 || rememberedRestart == empty) {
                    rememberedRestart = new ActionCallback(onAction, 16);
                    composer.updateRememberedValue(rememberedRestart);
                }
                NullaryCallback onRestart = (NullaryCallback) rememberedRestart;
                composer.endReplaceableGroup();
                // Passes Modifier.Companion rather than the caller's modifier, and forwards only
                // the modifier slot bits of the mask.
                CommentUiHelpers.errorContent(flags & 0x380, 0, composer, onDismiss, onRestart, defaultModifier);
                composer.endReplaceableGroup();
            } else if (videoPreviewState.showPauseError) {
                composer.startReplaceableGroup(603915365);
                // PauseAction is dispatched during composition before the dialog is shown. The
                // same singleton is then passed to the dialog as its advance action.
                PauseAction pause = PauseAction.INSTANCE;
                onAction.invoke(pause);
                // Builds the mask for DefaultErrorDialog. flags >> 3 & 0xe moves onAction into
                // slot 0. 0x30 (6 << 3) marks advanceAction static in slot 1, matching the fixed
                // INSTANCE passed. flags & 0x380 keeps the modifier in slot 2. Example: flags
                // 0x192 gives 0x2 | 0x30 | 0x180 = 0x1b2.
                DefaultErrorDialog(onAction, pause, composer, flags >> 3 & 0xe | 0x30 | flags & 0x380);
                composer.endReplaceableGroup();
            } else if (videoPreviewState.showReleaseError) {
                composer.startReplaceableGroup(604225334);
                // Unlike the pause branch, nothing is dispatched here; ReleaseAction is only
                // handed to the dialog as its advance action.
                DefaultErrorDialog(onAction, ReleaseAction.INSTANCE, composer, flags >> 3 & 0xe | 0x30 | flags & 0x380);
                composer.endReplaceableGroup();
            } else {
                // An empty group with its own key, so returning from an error branch to no error
                // removes that branch's content at this position.
                composer.startReplaceableGroup(604399275);
                composer.endReplaceableGroup();
            }
            // Only the composed path replaces modifier. After a skip the caller's value is kept,
            // and whichever value is held here is captured by the restart lambda.
            modifier = defaultModifier;
        }
        // endRestartGroup returns null when the runtime records no restart scope for this group.
        // Otherwise the registered callback re-invokes this composable with the same arguments and
        // the caller's original changed mask, so the runtime can recompose just this function.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new VideoPreviewStateCallback(videoPreviewState, onAction, modifier, changed, 19));
        }
    }

    /**
     * Shows an alert built from string resources: a title, a message and a single OK button. The
     * confirm and dismiss callbacks are two separate remembered ActionCallback instances keyed on
     * onAction, so their identities survive recompositions as long as onAction is the same
     * instance. The modifier is fixed to Modifier.Companion, but it still goes through the change
     * check as slot 1.
     */
    public static final void DolbyVisionErrorDialog(UnaryCallback onAction, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(517590949);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 describes the local Modifier.Companion, not a parameter. changedInstance reports
        // it different while inserting (32) and the same afterwards (16), because it is one
        // singleton.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the "same" bits of slots 0 and 1. 18 = 0x12 means slot 0 same (0x2)
        // plus slot 1 same (0x10), with no forced recomposition.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = ComposeUtils.stringResource(R.string.dolby_vision_error_title, composer);
            String okLabel = ComposeUtils.stringResource(R.string.ok, composer);
            DialogDefaults style = DialogDefaults.STANDARD;
            composer.startReplaceableGroup(5004770);
            // Only slot 0 (onAction) decides whether the remembered callbacks are rebuilt. The
            // value 4 means the identity check found a different instance.
            int onActionBits = dirty & 0xe;
            int onActionChanged = onActionBits == 4 ? 1 : 0;
            Object rememberedConfirm = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (onActionChanged != 0 || rememberedConfirm == empty) {
                rememberedConfirm = new ActionCallback(onAction, 17);
                composer.updateRememberedValue(rememberedConfirm);
            }
            ButtonAction okAction = DialogButtons.asDialogButton(composer, false, style, (NullaryCallback) rememberedConfirm);
            DialogButton okButton = new DialogButton(okLabel, okAction);
            String message = ComposeUtils.stringResource(R.string.dolby_vision_error_message, composer);
            composer.startReplaceableGroup(5004770);
            int onActionChanged2 = onActionBits == 4 ? 1 : 0;
            Object rememberedDismiss = composer.rememberedValue();
            if (onActionChanged2 != 0 || rememberedDismiss == empty) {
                rememberedDismiss = new ActionCallback(onAction, 18);
                composer.updateRememberedValue(rememberedDismiss);
            }
            NullaryCallback onDismiss = (NullaryCallback) rememberedDismiss;
            composer.endReplaceableGroup();
            // dirty << 6 & 0x1c00 lifts the modifier's slot 1 bits (0x70) to slot 3 (0x1c00). Slot
            // 3 matches the modifier's position as the fourth argument of AlertDialogContent.
            // Example: slot 1 same 0x10 << 6 = 0x400, which reads same in slot 3.
            AppHelpers3Rest.AlertDialogContent(title, okButton, onDismiss, modifier, null, false, message, null, null, composer, 0xc00040 | dirty << 6 & 0x1c00, 304);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart keeps the caller's changed mask rather than dirty, so the next run
            // redoes the comparisons itself.
            restartScope.updateScope(new DolbyVisionErrorCallback(onAction, changed, 1));
        }
    }

    /**
     * Generic "please try again" alert. Its OK and dismiss callbacks both capture onAction and
     * advanceAction, and are told apart by the last ErrorActionCallback argument. Both are
     * remembered and rebuilt when either value is reported different, so the callbacks follow a
     * change in either one. The caller decides what advanceAction is, such as the pause or release
     * action.
     */
    public static final void DefaultErrorDialog(UnaryCallback onAction, VideoPreviewAction advanceAction, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(-523970180);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // advanceAction is compared with equals through changed(). onAction and the modifier
            // are compared by identity through changedInstance.
            dirty |= composer.changed(advanceAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = ComposeUtils.stringResource(R.string.default_error_title, composer);
            String okLabel = ComposeUtils.stringResource(R.string.ok, composer);
            DialogDefaults style = DialogDefaults.STANDARD;
            composer.startReplaceableGroup(-1633490746);
            int onActionBits = dirty & 0xe;
            int advanceActionBits = dirty & 0x70;
            // Combines two 0/1 tests with a bitwise OR, so both slots are always examined. Either
            // slot reading "different" invalidates the stored callback.
            int invalid = (onActionBits == 4 ? 1 : 0) | (advanceActionBits == 32 ? 1 : 0);
            Object rememberedConfirm = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid != 0 || rememberedConfirm == empty) {
                rememberedConfirm = new ErrorActionCallback(onAction, advanceAction, 0);
                composer.updateRememberedValue(rememberedConfirm);
            }
            ButtonAction okAction = DialogButtons.asDialogButton(composer, false, style, (NullaryCallback) rememberedConfirm);
            DialogButton okButton = new DialogButton(okLabel, okAction);
            String message = ComposeUtils.stringResource(R.string.please_try_again, composer);
            composer.startReplaceableGroup(-1633490746);
            // The dismiss callback repeats the same two-slot test, so confirm and dismiss are
            // rebuilt together.
            int invalid2 = (onActionBits == 4 ? 1 : 0) | (advanceActionBits == 32 ? 1 : 0);
            Object rememberedDismiss = composer.rememberedValue();
            if (invalid2 != 0 || rememberedDismiss == empty) {
                rememberedDismiss = new ErrorActionCallback(onAction, advanceAction, 1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            NullaryCallback onDismiss = (NullaryCallback) rememberedDismiss;
            composer.endReplaceableGroup();
            // dirty << 3 & 0x1c00 moves the modifier's slot 2 (0x380) to slot 3,
            // AlertDialogContent's modifier position. Example: slot 2 same 0x80 << 3 = 0x400
            // (same); different 0x100 << 3 = 0x800 (different).
            AppHelpers3Rest.AlertDialogContent(title, okButton, onDismiss, modifier, null, false, message, null, null, composer, 0xc00040 | dirty << 3 & 0x1c00, 304);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DefaultErrorSheetCallback(onAction, advanceAction, changed));
        }
    }

    /**
     * Hosts overlay content through SurfaceHost.Render, using a remembered lambda that wraps the
     * state and onAction. Unlike the other composables, it always runs both comparisons instead of
     * trusting bits supplied by the caller. It also forces the modifier slot to static (0x180) and
     * replaces the modifier with Modifier.Companion. The restart lambda captures whichever
     * modifier was in effect after the branch.
     */
    public static final void VideoPreviewOverlay(VideoPreviewState videoPreviewState, UnaryCallback onAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1554628252);
        if ((((composer.changed(videoPreviewState) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            SurfaceHost.Render(6, ComposableLambdas.rememberLambda(1369359065, new OverlayContent(videoPreviewState, onAction, 1), composer), composer, 54);
        }
        Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SwitchLambda2(videoPreviewState, onAction, finalModifier, changed, 23));
        }
    }

    /**
     * Draws centered content over a rectangle filled with the theme background at 0.6 alpha, as
     * one box node on the caller's modifier. Only the modifier decides skipping. (mask & 3) == 2
     * means the force bit is clear and slot 0 reads same.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1953046336);
        if ((((composer.changedInstance(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier scrim = app.core.ComposeBridge.background(modifier, ColorUtils.withAlpha(0.6F, AppTheme.colors(composer).palette.background), Shapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorCallback.CENTER, false);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            // Example: 0x0000000100000002 becomes 0x3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrim);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Reusable node protocol. While inserting, a new layout node is created from the
            // factory. Otherwise the node already at this position is reused and the setters below
            // update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when the stored value
            // differs. Unchanged nodes therefore skip that update on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            SurfaceHost.Render(1, ComposableLambdas.rememberLambda(-1549544709, new IndicatorContent(2, 3), composer), composer, 54);
            // Closes the box node. Anything Render emitted since startReusableNode became its
            // children.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LoadingIndicatorCallback(modifier, changed, 7));
        }
    }

    /**
     * Composes the whole preview screen and drives the player. Remembered values are read in a
     * fixed order: back callback, volume, surface view, session handle, view factory, view update,
     * player-event and reset callbacks, lifecycle effect. The runtime matches them by position, so
     * reordering these calls would make each read another call's stored value. Player work runs
     * directly in the composable body and is gated on a URL comparison, so ordinary recompositions
     * leave playback alone.
     */
    public static final void VideoPreview(VideoPreviewState videoPreviewState, UnaryCallback onAction, VideoPlayerCache videoPlayerCache, Composer composer, int changed) {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(109197831);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(videoPreviewState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        // If the caller left the cache slot uncertain, it is set to same (0x400 = 2 << 9). An
        // uncertain cache therefore never forces recomposition by itself.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        VideoPlayerCache cache;
        // 0x493 adds bit 10 to the three-slot test. 1170 = 0x492 requires all four slots, cache
        // included, to read same or static, and the force bit to be clear.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            cache = videoPlayerCache;
        } else {
            composer.startDefaults();
            int flags;
            // Default-value block. When bit 0 is set and defaults are still valid, the stored
            // defaults group is skipped and the passed cache is kept. Otherwise the cache comes
            // from LocalPlaybackModeDefault, and the argument the caller passed is not used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Masking out 0x1c00 drops the cache slot. The masks built below use only slots 0
                // to 2.
                flags = dirty & ~0x1c00;
                cache = videoPlayerCache;
            } else {
                cache = (VideoPlayerCache) composer.consume(LocalPlaybackModeDefault);
                flags = dirty & ~0x1c00;
            }
            composer.endDefaults();
            composer.startReplaceableGroup(5004770);
            int onActionChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object rememberedBack = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (onActionChanged != 0 || rememberedBack == empty) {
                rememberedBack = new ActionCallback(onAction, 19);
                composer.updateRememberedValue(rememberedBack);
            }
            NullaryCallback onBack = (NullaryCallback) rememberedBack;
            composer.endReplaceableGroup();
            // Installs a back handler. Its remembered callback is rebuilt only when onAction's
            // slot reads different.
            Function0Holder.backHandler(false, onBack, composer, 0, 1);
            PlaybackObserver playbackObserver = (PlaybackObserver) composer.consume(VideoPreviewComposables.LocalPlaybackModeAlternate);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceableGroup(1849434622);
            // Volume starts at 0.0 and is remembered without keys, so it persists for as long as
            // this composition position exists.
            Object rememberedVolume = composer.rememberedValue();
            if (rememberedVolume == empty) {
                rememberedVolume = new ParcelableFloatState(0.0F);
                composer.updateRememberedValue(rememberedVolume);
            }
            ParcelableFloatState volume = (ParcelableFloatState) rememberedVolume;
            Object rememberedView = HashUtils.nextRememberedValue(1849434622, composer, false);
            // The surface view is created once, with the Context read on that first composition. A
            // later Context change does not recreate it.
            if (rememberedView == empty) {
                rememberedView = new VideoSurfaceView(context);
                composer.updateRememberedValue(rememberedView);
            }
            VideoSurfaceView videoSurfaceView = (VideoSurfaceView) rememberedView;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(5004770);
            // The key is a constant string, so changed() is true only at its first comparison. The
            // handle is therefore built once and keeps the cache, playback observer, onAction and
            // volume captured at that moment.
            boolean keyChanged = composer.changed("podcastvideos-videopreview");
            Object rememberedSession = composer.rememberedValue();
            if (keyChanged || rememberedSession == empty) {
                VideoPlayerListener playerListener = new VideoPlayerListener(playbackObserver, onAction, volume);
                rememberedSession = new SessionHandle(cache, playerListener);
                composer.updateRememberedValue(rememberedSession);
            }
            SessionHandle session = (SessionHandle) rememberedSession;
            composer.endReplaceableGroup();
            if (videoPreviewState.isActive) {
                VideoPlayerSessionHolder activeSession = session.activeSession;
                String currentUrl;
                // Walks activeSession, then player, then currentRequest, then source.url. Any null
                // link yields null, so the first activation compares null against mediaUrl.
                if (activeSession != null) {
                    PlaybackController2 activePlayer = activeSession.player;
                    DataSourceHolder activeRequest;
                    if (activePlayer != null) {
                        activeRequest = activePlayer.currentRequest;
                    } else {
                        activeRequest = null;
                    }
                    if (activeRequest != null) {
                        currentUrl = activeRequest.source.url;
                    } else {
                        currentUrl = null;
                    }
                } else {
                    currentUrl = null;
                }
                String mediaUrl = videoPreviewState.mediaUrl;
                // Only rebuild the player when the requested media differs from the one already playing
                if (!Intrinsics.areEqual(currentUrl, mediaUrl)) {
                    // Example: A is loaded and the state now asks for B. areEqual(A, B) is false,
                    // so the previous player is transitioned with its current position and no
                    // request, and then a new one is set up. A null mediaUrl with nothing loaded
                    // compares equal and does nothing.
                    VideoPlayerSessionHolder previousSession = session.activeSession;
                    if (previousSession != null) {
                        PlaybackController2 previousPlayer = previousSession.player;
                        if (previousPlayer != null) {
                            StateHolder stopOptions = new StateHolder();
                            previousPlayer.transition(2, previousPlayer.engine.getCurrentPosition(), null, stopOptions);
                        }
                    }
                    SourceFactory source = new SourceFactory(mediaUrl);
                    ViewHolder surfacePlugin = new ViewHolder(videoSurfaceView);
                    // Session-level plugins, in order: the handle's extension, then the surface
                    // plugin wrapping the remembered view.
                    List sessionPlugins = CollectionsKt.listOf(new PlayerPlugin[]{session.extension, surfacePlugin});
                    SurfaceRegistry registry = new SurfaceRegistry(12);
                    EmptyLists emptyList = EmptyLists.INSTANCE;
                    BufferAllocator allocator = new BufferAllocator();
                    VideoPlayerCache playerCache = session.cache;
                    // The cache key is derived from the source. A URL seen before returns its
                    // stored holder instead of a newly built player graph.
                    SessionKey sessionKey = new SessionKey(source);
                    LinkedHashMap cachedSessions = playerCache.sessions;
                    Object existing = cachedSessions.get(sessionKey);
                    LruCache lruCache = playerCache.lruCache;
                    CacheListener cacheListener = playerCache.listener;
                    VideoPlayerSessionHolder holder;
                    // Cache hit: LruCache.get marks the holder as most recently used, and a set
                    // listener is notified that the cache changed.
                    if (existing != null) {
                        if (lruCache != null) {
                            lruCache.get(existing);
                        }
                        if (cacheListener != null) {
                            playerCache.notifyChanged();
                        }
                        holder = (VideoPlayerSessionHolder) existing;
                    } else {
                        PlayerConfig config = playerCache.settings.config;
                        PlayerComponentFactory componentFactory = playerCache.componentFactory;
                        PlayerDependencies dependencies = componentFactory.dependencies;
                        // Cache miss: a player graph is assembled. Each provider wraps a
                        // GraphProvider over the same dependencies and graph, told apart by its
                        // first argument. All provider fields are assigned before the first get()
                        // call below.
                        PlayerGraph graph = new PlayerGraph();
                        graph.config = config;
                        graph.bandwidthEstimatorProvider = CachedProviders.wrap(new GraphProvider(0, 2, dependencies, graph));
                        graph.trackSelectorProvider = CachedProviders.wrap(new GraphProvider(1, 2, dependencies, graph));
                        graph.loadPluginProvider = ScopedProviders.wrap(new GraphProvider(2, 2, dependencies, graph));
                        graph.sessionProvider = CachedProviders.wrap(new GraphProvider(4, 2, dependencies, graph));
                        graph.errorHandlerProvider = ScopedProviders.wrap(new GraphProvider(3, 2, dependencies, graph));
                        graph.monitorProvider = CachedProviders.wrap(new GraphProvider(6, 2, dependencies, graph));
                        graph.renderListenerProvider = ScopedProviders.wrap(new GraphProvider(5, 2, dependencies, graph));
                        Context appContext = dependencies.context;
                        BandwidthEstimator bandwidthEstimator = (BandwidthEstimator) ((ValueProvider) graph.bandwidthEstimatorProvider).get();
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        TrackSelectorFactory trackSelectorFactory = (TrackSelectorFactory) ((ValueProvider) graph.trackSelectorProvider).get();
                        Defaults none = Defaults.NONE;
                        PlayerClock clock = dependencies.clock;
                        Defaults none2 = Defaults.NONE;
                        RequestAuthorizer authorizer = dependencies.authorizer;
                        AuthorizingInterceptor interceptor = new AuthorizingInterceptor(15, authorizer);
                        NetworkClient networkClient = dependencies.networkClient;
                        ConnectionApis connectionApis = dependencies.connectionApis;
                        Scheduler scheduler = dependencies.scheduler;
                        NetworkPlugin networkPlugin = new NetworkPlugin(networkClient, connectionApis, scheduler, interceptor);
                        LoadPlugin loadPlugin = (LoadPlugin) ((ValueProvider) graph.loadPluginProvider).get();
                        PlayerOptionsFactory optionsFactory = new PlayerOptionsFactory(9);
                        ErrorHandler errorHandler = (ErrorHandler) ((ValueProvider) graph.errorHandlerProvider).get();
                        RenderListener renderListener = (RenderListener) ((ValueProvider) graph.renderListenerProvider).get();
                        ViewHolder configPlugin = new ViewHolder(config, connectionApis);
                        ArrayList extraPlugins = dependencies.extensions;
                        // filterNotNull drops the null entry, leaving the network, load and config
                        // plugins in that order, followed by the dependency extensions.
                        ArrayList playerPlugins = new ArrayList<>(CollectionsKt.plus(kotlin.collections.ArraysKt.filterNotNull(new PlayerPlugin[]{networkPlugin, loadPlugin, null, configPlugin}), extraPlugins));
                        new ArrayList<>();
                        new ArrayList<>(0);
                        PlayerModules modules = dependencies.modules;
                        BandwidthEstimator sharedEstimator = (BandwidthEstimator) modules.playbackModule.component.graph.bandwidthEstimatorProvider.get();
                        EventSender eventSender = config.eventSender;
                        BandwidthReporter bandwidthReporter = new BandwidthReporter(15, sharedEstimator, eventSender);
                        NetworkComponent networkComponent = modules.networkModule.component.network;
                        RequestFactory requestFactory = NetworkComponent.createRequestFactory();
                        PlayerClock metricsClock = new PlayerClock();
                        MetricsCollector metricsCollector = new MetricsCollector(metricsClock);
                        NetworkClient loadClient = (NetworkClient) networkComponent.networkClientProvider.get();
                        // Two load observers. The first is given the request factory, a metrics
                        // collector on its own clock, the network client from the network module,
                        // the bandwidth reporter built on the module's shared estimator, the
                        // graph's estimator and the config. The second is a logging observer.
                        Collection collection = (Collection) CollectionsKt.listOf(new LoadObserver[]{new NetworkLoadObserver(requestFactory, metricsCollector, loadClient, bandwidthReporter, bandwidthEstimator, config),
                                new LoggingLoadObserver()});
                        ArrayList loadObservers = new ArrayList<>(collection);
                        ArrayList combinedSessionPlugins = new ArrayList<>(CollectionsKt.plus((Iterable) sessionPlugins, emptyList));
                        ArrayList sessionPluginsCopy = new ArrayList<>(combinedSessionPlugins);
                        // Subtitle styling is turned off on the new registry and on every view it
                        // already holds. The attach step later copies this flag from the holder's
                        // registry to the view being attached.
                        registry.subtitleStylingEnabled = false;
                        for (VideoSurfaceView registeredView : (ArrayList<VideoSurfaceView>) registry.views) {
                            registeredView.setUseExoPlayerSubtitleViewStyling(false);
                        }
                        // The dispatcher's plugin list puts the player plugins first, then the
                        // session plugins (extension, then surface).
                        BuilderList pluginBuilder = ListBuilders.create();
                        pluginBuilder.addAll(playerPlugins);
                        pluginBuilder.addAll(sessionPluginsCopy);
                        BuilderList allPlugins = ListBuilders.build(pluginBuilder);
                        TrackSelectorConfig trackSelectorConfig = new TrackSelectorConfig();
                        BufferingPolicy bufferingPolicy = new BufferingPolicy(allocator, false, 5000, 8000, 1000, 4000, 20000, 0, 1500, 1500, false, 30000, false);
                        MediaCache mediaCache = dependencies.mediaCache;
                        PlayerFeatureMode disabledMode = PlayerFeatureMode.DISABLED;
                        Defaults none3 = Defaults.NONE;
                        PlayerFactory playerFactory = new PlayerFactory(appContext, bandwidthEstimator, mediaCache, optionsFactory, trackSelectorConfig, loadObservers, false, bufferingPolicy, false, false, disabledMode, false, false, false);
                        EventDispatcher eventDispatcher = new EventDispatcher(allPlugins, handler, clock);
                        DispatcherContext coroutineContext = dependencies.coroutineContext;
                        AudioFocusHandler audioFocus = dependencies.audioFocus;
                        PlayerSessionFactory sessionFactory = new PlayerSessionFactory(playerFactory, coroutineContext, clock, audioFocus, eventDispatcher, false, null, false, null);
                        // The new holder is stored twice: in the LruCache, keyed by itself, and in
                        // the sessions map, keyed by source. A set listener is then notified.
                        holder = new VideoPlayerSessionHolder(sessionFactory, registry);
                        if (lruCache != null) {
                            lruCache.put(holder, holder);
                        }
                        cachedSessions.put(sessionKey, holder);
                        if (cacheListener != null) {
                            playerCache.notifyChanged();
                        }
                    }
                    // Looping is set on the holder and, if a player already exists, mirrored to
                    // its core's repeat mode.
                    holder.looping = true;
                    PlaybackController2 loopPlayer = holder.player;
                    if (loopPlayer != null) {
                        MediaPlayerCore core = loopPlayer.engine.player;
                        if (core != null) {
                            core.setRepeatMode(2);
                        }
                    }
                    // Mute state passes from the session handle to the holder and to any existing
                    // player.
                    boolean muted = holder.muted = session.muted;
                    PlaybackController2 mutePlayer = holder.player;
                    if (mutePlayer != null) {
                        mutePlayer.setMuted(muted);
                    }
                    // Publishing the holder as activeSession lets the next composition read its
                    // player's URL in the comparison above.
                    session.activeSession = holder;
                    SurfaceRegistry surfaces = holder.surfaceRegistry;
                    if (surfaces != null) {
                        ArrayList views = (ArrayList) surfaces.views;
                        // Attach runs once per view. The view is inserted at index 0, and the list
                        // is re-sorted with the comparator when it has two or more views. The view
                        // then takes the registry's subtitle flag, every session in the registry
                        // reapplies its surfaces, and predicate and attach-state listeners are
                        // installed.
                        if (!views.contains(videoSurfaceView)) {
                            views.add(0, videoSurfaceView);
                            if (views.size() > 1) {
                                ListSorting.sortWith(views, new SurfaceComparator(8));
                            }
                            videoSurfaceView.setUseExoPlayerSubtitleViewStyling(surfaces.subtitleStylingEnabled);
                            Iterable attachedSessions = (LinkedHashSet) surfaces.sessions;
                            int capacity = CollectionSizes.sizeOrDefault(attachedSessions, 10);
                            ArrayList results = new ArrayList<>(capacity);
                            for (VideoPlayerSessionHolder attached : (Iterable<VideoPlayerSessionHolder>) attachedSessions) {
                                attached.applySurfaces();
                                results.add(Unit.INSTANCE);
                            }
                            videoSurfaceView.setOnPredicateChangedListener(new SurfacePredicateListener());
                            videoSurfaceView.addOnAttachStateChangeListener((AttachStateListener) surfaces.attachListener);
                        }
                    }
                    holder.looping = true;
                    PlaybackController2 loopPlayer2 = holder.player;
                    if (loopPlayer2 != null) {
                        MediaPlayerCore core = loopPlayer2.engine.player;
                        if (core != null) {
                            core.setRepeatMode(2);
                        }
                    }
                    UnknownResolution unknownResolution = UnknownResolution.INSTANCE;
                    ResolutionInfo resolution = videoPreviewState.resolution;
                    // UnknownResolution leaves the scale type unchanged. Any other value must be a
                    // VideoResolution, otherwise NoWhenBranchMatchedException is thrown in the
                    // middle of composition.
                    if (!Intrinsics.areEqual(resolution, unknownResolution)) {
                        if (!(resolution instanceof VideoResolution)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        VideoResolution videoResolution = (VideoResolution) resolution;
                        // Only strictly landscape video fits the whole frame; portrait and square
                        // video fill. Example: 1920x1080 gives ASPECT_FIT, while 1080x1920 and
                        // 1080x1080 give ASPECT_FILL.
                        if (videoResolution.width > videoResolution.height) {
                            videoSurfaceView.setScaleType(ScaleType.ASPECT_FIT);
                        } else {
                            videoSurfaceView.setScaleType(ScaleType.ASPECT_FILL);
                        }
                    }
                    PlaybackOptions playbackOptions = new PlaybackOptions();
                    String sessionTag = holder.sessionTag;
                    // The request pairs the source with the holder's session tag. A reused
                    // holder's existing player is first transitioned to this request at its
                    // current position, then replaced below.
                    DataSourceHolder request = new DataSourceHolder(source, sessionTag);
                    PlaybackController2 transitionPlayer = holder.player;
                    if (transitionPlayer != null) {
                        StateHolder transitionOptions = new StateHolder();
                        transitionPlayer.transition(2, transitionPlayer.engine.getCurrentPosition(), request, transitionOptions);
                    }
                    PlayerSessionFactory holderFactory = holder.sessionFactory;
                    PlaybackController2 newPlayer;
                    // A player is built only if the holder has a session factory. Without one,
                    // holder.player becomes null and every following player step is skipped,
                    // though applySurfaces still runs.
                    if (holderFactory != null) {
                        SessionCallback sessionCallback = new SessionCallback(23, holder);
                        ScopeName scopeName = new ScopeName("betamax-playback-session-scope");
                        // The player's coroutine scope is the factory's context plus a named scope
                        // element.
                        SessionScope sessionScope = CoroutineScopes.create(((DispatcherContext) holderFactory.coroutineContext).plus(scopeName));
                        PlayerClock playerClock = (PlayerClock) holderFactory.clock;
                        EventDispatcher playerDispatcher = (EventDispatcher) holderFactory.eventDispatcher;
                        boolean videoDisabled = holderFactory.videoDisabled;
                        RenderListener playerRenderListener = (RenderListener) holderFactory.renderListener;
                        AudioFocusHandler playerAudioFocus = (AudioFocusHandler) holderFactory.audioFocus;
                        ComposerHelper playerEngine = (ComposerHelper) holderFactory.engine;
                        ErrorHandler playerErrorHandler = (ErrorHandler) holderFactory.errorHandler;
                        newPlayer = new PlaybackController2(playerClock, playerAudioFocus, playerEngine, sessionCallback, playerDispatcher, request, playbackOptions, sessionScope, playerErrorHandler, videoDisabled, playerRenderListener);
                    } else {
                        newPlayer = null;
                    }
                    holder.player = newPlayer;
                    if (newPlayer != null) {
                        newPlayer.initialize();
                    }
                    // Settings held on the holder are replayed on the new player in this order:
                    // mute, max bitrate, max size, min size, speed, repeat mode, then prepare and
                    // start.
                    PlaybackController2 mutePlayer2 = holder.player;
                    if (mutePlayer2 != null) {
                        mutePlayer2.setMuted(holder.muted);
                    }
                    PlaybackController2 bitratePlayer = holder.player;
                    if (bitratePlayer != null) {
                        TrackSelectorState trackSelector = bitratePlayer.engine.trackSelector;
                        TrackParametersBuilder parametersBuilder = trackSelector.buildUponParameters();
                        parametersBuilder.maxVideoBitrate = holder.maxVideoBitrate;
                        trackSelector.setParameters(new TrackSelectionParameters(parametersBuilder));
                    }
                    PlaybackController2 maxSizePlayer = holder.player;
                    // With dynamic constraints, the size is stored on the engine and applied
                    // through applyConstraints. Otherwise it is written straight into the track
                    // selector parameters through a builder.
                    if (maxSizePlayer != null) {
                        ComposerHelper engine = maxSizePlayer.engine;
                        boolean dynamicConstraints = engine.dynamicConstraints;
                        VideoSize maxVideoSize = holder.maxVideoSize;
                        if (!dynamicConstraints) {
                            TrackSelectorState trackSelector = engine.trackSelector;
                            TrackParametersBuilder parametersBuilder = trackSelector.buildUponParameters();
                            parametersBuilder.maxVideoWidth = maxVideoSize.width;
                            parametersBuilder.maxVideoHeight = maxVideoSize.height;
                            trackSelector.setParameters(new TrackSelectionParameters(parametersBuilder));
                        } else {
                            engine.maxVideoSize = maxVideoSize;
                            engine.applyConstraints();
                        }
                    }
                    PlaybackController2 minSizePlayer = holder.player;
                    if (minSizePlayer != null) {
                        ComposerHelper engine = minSizePlayer.engine;
                        boolean dynamicConstraints = engine.dynamicConstraints;
                        VideoSize minVideoSize = holder.minVideoSize;
                        if (!dynamicConstraints) {
                            TrackSelectorState trackSelector = engine.trackSelector;
                            TrackParametersBuilder parametersBuilder = trackSelector.buildUponParameters();
                            parametersBuilder.minVideoWidth = minVideoSize.width;
                            parametersBuilder.minVideoHeight = minVideoSize.height;
                            trackSelector.setParameters(new TrackSelectionParameters(parametersBuilder));
                        } else {
                            engine.minVideoSize = minVideoSize;
                            engine.applyConstraints();
                        }
                    }
                    PlaybackController2 speedPlayer = holder.player;
                    // currentSpeed is 0.0 when there is no core or no parameters, and
                    // Float.compare treats -0.0 and 0.0 as different. Example: with no core and a
                    // target of 1.0, the speeds differ, so no parameters are set (speedCore is
                    // null) but a SpeedChangedEvent is still posted to each listener.
                    if (speedPlayer != null) {
                        ComposerHelper engine = speedPlayer.engine;
                        MediaPlayerCore core = engine.player;
                        float currentSpeed;
                        if (core != null) {
                            core.verifyApplicationThread();
                            PlaybackSpeed parameters = core.playbackInfo.playbackParameters;
                            if (parameters != null) {
                                currentSpeed = parameters.speed;
                            } else {
                                currentSpeed = 0.0F;
                            }
                        } else {
                            currentSpeed = 0.0F;
                        }
                        float targetSpeed = holder.playbackSpeed;
                        if (Float.compare(currentSpeed, targetSpeed) != 0) {
                            MediaPlayerCore speedCore = engine.player;
                            if (speedCore != null) {
                                speedCore.setPlaybackParameters(new PlaybackSpeed(targetSpeed));
                            }
                            long position = engine.getCurrentPosition();
                            EventDispatcher dispatcher = speedPlayer.eventDispatcher;
                            long currentTimeMillis = System.currentTimeMillis();
                            // Each listener registered for the current request gets its own event
                            // posted to the dispatcher's handler, all with the same position and
                            // wall-clock time. Handler.post runs them later on that handler's
                            // looper, not inline.
                            for (PlaybackListener playbackListener : (List<PlaybackListener>) dispatcher.listenersFor(speedPlayer.currentRequest)) {
                                SpeedChangedEvent speedChangedEvent = new SpeedChangedEvent(playbackListener, targetSpeed, position, currentTimeMillis);
                                ((Handler) dispatcher.handler).post(speedChangedEvent);
                            }
                        }
                    }
                    PlaybackController2 repeatPlayer = holder.player;
                    if (repeatPlayer != null) {
                        boolean looping = holder.looping;
                        MediaPlayerCore core = repeatPlayer.engine.player;
                        if (core != null) {
                            core.setRepeatMode(looping ? 2 : 0);
                        }
                    }
                    PlaybackController2 preparePlayer = holder.player;
                    if (preparePlayer != null) {
                        preparePlayer.prepare();
                    }
                    PlaybackController2 startPlayer = holder.player;
                    if (startPlayer != null) {
                        ComposerHelper engine = startPlayer.engine;
                        // The retry counter is reset before every start attempt.
                        startPlayer.retryCount = 0;
                        PlaybackOptions options = startPlayer.requestOptions;
                        DataSourceHolder currentRequest = startPlayer.currentRequest;
                        // If video is disabled and the source forbids audio-only playback,
                        // ERROR_AUDIO_ONLY_NOT_ALLOWED is reported at position 0 and start is
                        // never called.
                        if (startPlayer.isVideoDisabled() && !currentRequest.source.audioOnlyAllowed) {
                            PlaybackErrorReason reason = PlaybackErrorReason.ERROR_AUDIO_ONLY_NOT_ALLOWED;
                            startPlayer.reportError(currentRequest, 0L,
                                    new UnplayablePlaybackException("Unable to play media when video is disabled and audio only is not allowed",
                                    reason, null));
                        } else {
                            // Any Exception thrown by start is logged and reported as
                            // ERROR_UNKNOWN at the current position, with the exception as its
                            // cause, so composition carries on.
                            try {
                                engine.start(currentRequest, options);
                            } catch (Exception e) {
                                Logger.c();
                                long position = engine.getCurrentPosition();
                                PlaybackErrorReason reason = PlaybackErrorReason.ERROR_UNKNOWN;
                                startPlayer.reportError(currentRequest, position, new UnplayablePlaybackException("Failed to start playback", reason, e));
                            }
                        }
                    }
                    // Surfaces are applied last, after the new player exists or is known to be
                    // absent.
                    holder.applySurfaces();
                }
            } else {
                // The session is released on every composition that runs while the state stays
                // inactive.
                session.release();
            }
            // Layout: a column filling the given size, painted with the theme background, holding
            // the weighted video box and then a fixed-height spacer.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            ColorPalette palette = AppTheme.colors(composer).palette;
            UiShape rectangle = Shapes.RECTANGLE;
            Modifier background = app.core.ComposeBridge.background(fillMaxSize, palette.background, rectangle);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ColorCallback.CENTER_HORIZONTALLY, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, background);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(columnModifier, composer, setModifier);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The check mirrors the rule that a layout weight must be positive; the literal 0.9
            // passes.
            if (!(0.9F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The box is the column's only weighted child, so the value 0.9 does not shrink it. It
            // is offered all the height left after the spacer, and fill=false lets it measure
            // smaller. It is clipped to the theme's medium rounded corners.
            Modifier videoBoxModifier = CommentUiHelpers.clip(fillMaxWidth.then(new LayoutWeightElement(0.9F, false)), RoundedShapes.rounded(AppTheme.dimensions(composer).corners.medium));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorCallback.CENTER, false);
            long boxKeyHash = composer.getCompoundKeyHash();
            int boxCompositeKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, videoBoxModifier);
            // The box reuses the column's node factory and setter functions. Only its measure
            // policy, locals, key hash and modifier differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxPolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxCompositeKey)) {
                ComposeBridge.applyKeyHash(boxCompositeKey, composer, boxCompositeKey, setKeyHash);
            }
            ComposeBridge.updaterSet(boxModifier, composer, setModifier);
            composer.startReplaceableGroup(5004770);
            // The view factory is keyed on the surface view instance and the update callback on
            // the session handle, so both stay stable while those remembered objects do.
            boolean viewChanged = composer.changedInstance(videoSurfaceView);
            Object rememberedFactory = composer.rememberedValue();
            if (viewChanged || rememberedFactory == empty) {
                rememberedFactory = new SurfaceViewFactory(13, videoSurfaceView);
                composer.updateRememberedValue(rememberedFactory);
            }
            UnaryCallback viewFactory = (UnaryCallback) rememberedFactory;
            composer.endReplaceableGroup();
            Modifier viewModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            composer.startReplaceableGroup(5004770);
            boolean sessionChanged = composer.changedInstance(session);
            Object rememberedUpdate = composer.rememberedValue();
            if (sessionChanged || rememberedUpdate == empty) {
                rememberedUpdate = new SessionCallbacks(session, 0);
                composer.updateRememberedValue(rememberedUpdate);
            }
            UnaryCallback onViewUpdate = (UnaryCallback) rememberedUpdate;
            composer.endReplaceableGroup();
            androidx.compose.ui.viewinterop.a.b(viewFactory, viewModifier, onViewUpdate, null, composer, 0, 20);
            composer.startReplaceableGroup(-1247779409);
            // The loading scrim is emitted after the view inside the same box, so it draws over
            // the video. The surrounding group keeps later slots aligned when the scrim appears or
            // disappears.
            if (videoPreviewState.isLoading) {
                LoadingIndicator(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), composer, 0);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(5004770);
            boolean sessionChanged2 = composer.changedInstance(session);
            Object rememberedPlayerEvent = composer.rememberedValue();
            if (sessionChanged2 || rememberedPlayerEvent == empty) {
                rememberedPlayerEvent = new SessionCallbacks(session, 1);
                composer.updateRememberedValue(rememberedPlayerEvent);
            }
            UnaryCallback onPlayerEvent = (UnaryCallback) rememberedPlayerEvent;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(5004770);
            boolean volumeChanged = composer.changedInstance(volume);
            Object rememberedReset = composer.rememberedValue();
            if (volumeChanged || rememberedReset == empty) {
                rememberedReset = new StateResetCallback(8, volume);
                composer.updateRememberedValue(rememberedReset);
            }
            NullaryCallback onReset = (NullaryCallback) rememberedReset;
            composer.endReplaceableGroup();
            // flags & 0xe passes the state slot through. flags << 6 & 0x1c00 moves onAction's slot
            // 1 (0x70) to slot 3, its argument position. Example: onAction different is 0x20, and
            // 0x20 << 6 = 0x800, different in slot 3.
            PodcastUiHelpers2.VideoControls(videoPreviewState, onPlayerEvent, onReset, onAction, null, composer, flags & 0xe | flags << 6 & 0x1c00);
            // flags & 0x7e passes the state and onAction slots through unchanged. The null
            // modifier's slot stays zero, and the callee overrides it with 0x180.
            VideoPreviewStateContent(videoPreviewState, onAction, null, composer, flags & 0x7e);
            // The first endNode closes the box. The spacer is then emitted into the column, and
            // the second endNode closes the column.
            composer.endNode();
            PollUiUtils.spacer(composer, app.core.ComposeBridge.height(modifier, AppTheme.dimensions(composer).spacing.large));
            composer.endNode();
            LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) composer.consume(LocalLifecycle.OWNER);
            composer.startReplaceableGroup(-1633490746);
            // The effect callback is rebuilt when the session handle or the lifecycle owner
            // changes identity. disposableEffect itself is keyed on the owner.
            boolean effectChanged = composer.changedInstance(session) | composer.changedInstance(lifecycleOwner);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new LifecycleEffect(27, lifecycleOwner, session);
                composer.updateRememberedValue(rememberedEffect);
            }
            UnaryCallback lifecycleEffect = (UnaryCallback) rememberedEffect;
            composer.endReplaceableGroup();
            DisposableEffects.disposableEffect(lifecycleOwner, lifecycleEffect, composer);
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart receives the resolved cache, so a restart passes the value chosen here
            // back in unless the defaults block runs again.
            restartScope.updateScope(new VideoPreviewStateCallback(videoPreviewState, onAction, cache, changed, 20));
        }
    }
}
