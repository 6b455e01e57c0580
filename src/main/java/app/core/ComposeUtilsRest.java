/*
 * Static Compose helpers on an abstract subclass of ComposeUtils. They cover text-selection diffs,
 * walks over the modifier-node tree that match nodes by value or key, several dialog and toggle
 * composables, chart hit testing, selection velocity sampling, slot-table holder wiring, painter
 * creation, task awaiting and attribute-map conversion. Each composable follows the same order:
 * start a replace group, compute a dirty mask from its parameters, run the body or skip it, then
 * register a restart lambda from endRestartGroup. Cached callbacks are rebuilt only when the
 * parameter they capture is marked changed. PodcastCoverArtUploadStatus is the only method here
 * that calls another one (PodcastCoverArtErrorDialog).
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Triple;
import kotlin.Pair;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.collections.MapsKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;
import com.spotify.useraccount.v1.AccountAttribute;

import fm.anchor.android.R;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

/**
 * ComposeUtils' members that need classes no file holds (Compose node traversal, selection, charts, dialogs,
 * painters...), moved out of ComposeUtils verbatim; each goes back when its names are in.
 */
public abstract class ComposeUtilsRest extends ComposeUtils {
    /**
     * Turns a text patch into one SelectionInput for pollEffects. With more than one segment, the
     * whole old and new strings are reported from offset 0. With exactly one segment, only the
     * deleted and inserted substrings are reported, starting at the segment start. With zero
     * segments nothing is emitted. Example: "cat" to "cart" as one segment with pre [2,2) and post
     * [2,3) yields start 2, deleted "" and inserted "r".
     */
    public static final void emitTextSelection(PollEffects pollEffects, StyledText oldText, StyledText newText, MiscHelper patchResult, boolean isFromSelectionUpdate) {
        NodeList nodeList = (NodeList) patchResult.primary;
        if (nodeList.size > 1) {
            // The multi-segment path always passes false for the selection-update flag, whatever
            // isFromSelectionUpdate holds.
            SelectionInput update = new SelectionInput(0, oldText.text.toString(), newText.text.toString(), oldText.selection, newText.selection, 0L, false, 32);
            pollEffects.mergeInput(update);
        } else if (nodeList.size == 1) {
            Segment first = (Segment) nodeList.items[0];
            long preRange = TextRangeKt.TextRange(first.preStart, first.preEnd);
            // This reads the same first element again from the same list, so the pre range and the
            // post range both come from one segment.
            Segment second = (Segment) ((NodeList) patchResult.primary).items[0];
            long postRange = TextRangeKt.TextRange(second.postStart, second.postEnd);
            // Both ranges collapsed means nothing was removed and nothing was added, so no input
            // is merged.
            if (!TextRange.isCollapsed(preRange) || !TextRange.isCollapsed(postRange)) {
                String deletedText = CommonUtilsKt.substringByRange(preRange, oldText);
                String insertedText = CommonUtilsKt.substringByRange(postRange, newText);
                SelectionInput update2 = new SelectionInput(TextRange.minOf(preRange), deletedText, insertedText, oldText.selection, newText.selection, 0L, isFromSelectionUpdate, 32);
                pollEffects.mergeInput(update2);
            }
        }
    }

    /**
     * Walks outward from an attached node. It first covers the rest of the node's own chain after
     * the head, then each parent layout node's chain starting at its tail. It enters delegating
     * holders and calls callback on each ValueSupplier3 whose getValue equals key. The callback
     * must return a Boolean; false ends the whole walk at once. Nodes that do not match are passed
     * over without calling the callback.
     */
    public static final void visitAncestorsWithKey(SourceBase sourceBase, Object key, Function1 callback) {
        Modifier.Node node = (Modifier.Node) sourceBase;
        // The walk needs the node to be attached; an unattached node is reported through
        // Preconditions.requireState before any traversal.
        if (!node.head.attached) {
            Preconditions.requireState("visitAncestors called on an unattached node");
        }
        Modifier.Node start = node.head.next;
        LayoutNode2 layoutNode = CommentUiHelpers.getNodeCoordinator(sourceBase);
        while (layoutNode != null) {
            // A parent chain is scanned only when its head node's kindSet has bit 262144. Chains
            // without that bit are skipped, and the walk moves straight to the next parent.
            if ((((Modifier.Node) layoutNode.components.headNode).kindSet & 262144) != 0) {
                for (; start != null; start = start.next) {
                    // aggregateChildKindSet prunes the scan: a node whose subtree holds no node
                    // with bit 262144 is not entered.
                    if ((start.aggregateChildKindSet & 262144) != 0) {
                        Modifier.Node delegate3 = start;
                        NodeList child2 = null;
                        // This works as a depth-first stack that avoids allocation. A holder with
                        // exactly one qualifying child continues straight into that child. With
                        // two or more, all of them go into child2, which is allocated lazily with
                        // room for 16. Example: children A, B and C all qualify. c=1 sets A, c=2
                        // pushes A and then B, c=3 pushes C. The next node then comes from child2.
                        while (delegate3 != null) {
                            if (delegate3 instanceof ValueSupplier3) {
                                ValueSupplier3 v3 = (ValueSupplier3) delegate3;
                                boolean shouldContinue = true;
                                if (key.equals(v3.getValue())) {
                                    // The result is unboxed from Boolean, so the callback's return
                                    // value decides whether the walk goes on.
                                    shouldContinue = (Boolean) callback.invoke(v3);
                                }
                                if (!shouldContinue) {
                                    return;
                                }
                            } else if ((delegate3.aggregateChildKindSet & 262144) != 0 && (delegate3 instanceof NodeHolder)) {
                                Modifier.Node child = ((NodeHolder) delegate3).child;
                                int c = 0;
                                for (; child != null; child = child.sibling) {
                                    if ((child.aggregateChildKindSet & 262144) != 0) {
                                        if (++c == 1) {
                                            delegate3 = child;
                                        } else {
                                            if (child2 == null) {
                                                child2 = new NodeList(0, new Modifier.Node[16]);
                                            }
                                            if (delegate3 != null) {
                                                child2.add(delegate3);
                                                delegate3 = null;
                                            }
                                            child2.add(child);
                                        }
                                    }
                                }
                                // A single qualifying child is already in delegate3, so the loop
                                // continues with it without touching child2.
                                if (c == 1) {
                                    continue;
                                }
                            }
                            // This is reached after a ValueSupplier3 has been handled, after a
                            // node that is not a holder, or after several children were pushed. In
                            // each case the next pending node comes from child2.
                            delegate3 = CommentUiHelpers.popLastChild(child2);
                        }
                    }
                }
            }
            // Moving up one layout node. If that parent has a chain, the scan restarts from its
            // tail node.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.components;
                if (chain != null) {
                    start = (NodeChild) chain.tailNode;
                    continue;
                }
            }
            // With no chain, start is null, so the for loop does nothing and the while loop moves
            // on or ends.
            start = null;
        }
    }

    /**
     * Runs the same outward walk as visitAncestorsWithKey, but the match rule is different. A node
     * matches when its getValue equals the starting node's value, compared null-safely, and its
     * runtime class is exactly the starting node's class. A false return from callback stops the
     * walk.
     */
    public static final void visitAncestors(ValueSupplier3 valueSupplier3, Function1 callback) {
        Modifier.Node node = (Modifier.Node) valueSupplier3;
        if (!node.head.attached) {
            Preconditions.requireState("visitAncestors called on an unattached node");
        }
        Modifier.Node start = node.head.next;
        LayoutNode2 layoutNode = CommentUiHelpers.getNodeCoordinator(valueSupplier3);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.components.headNode).kindSet & 262144) != 0) {
                for (; start != null; start = start.next) {
                    if ((start.aggregateChildKindSet & 262144) != 0) {
                        Modifier.Node delegate3 = start;
                        NodeList child2 = null;
                        while (delegate3 != null) {
                            if (delegate3 instanceof ValueSupplier3) {
                                ValueSupplier3 v3 = (ValueSupplier3) delegate3;
                                boolean shouldContinue = true;
                                // The getClass comparison excludes subclasses: a node of a subtype
                                // with an equal value is not reported.
                                if (Intrinsics.areEqual(valueSupplier3.getValue(), v3.getValue()) && valueSupplier3.getClass() == v3.getClass()) {
                                    shouldContinue = (Boolean) callback.invoke(v3);
                                }
                                if (!shouldContinue) {
                                    return;
                                }
                            } else if ((delegate3.aggregateChildKindSet & 262144) != 0 && (delegate3 instanceof NodeHolder)) {
                                Modifier.Node child = ((NodeHolder) delegate3).child;
                                int c = 0;
                                for (; child != null; child = child.sibling) {
                                    if ((child.aggregateChildKindSet & 262144) != 0) {
                                        if (++c == 1) {
                                            delegate3 = child;
                                        } else {
                                            if (child2 == null) {
                                                child2 = new NodeList(0, new Modifier.Node[16]);
                                            }
                                            if (delegate3 != null) {
                                                child2.add(delegate3);
                                                delegate3 = null;
                                            }
                                            child2.add(child);
                                        }
                                    }
                                }
                                if (c == 1) {
                                    continue;
                                }
                            }
                            delegate3 = CommentUiHelpers.popLastChild(child2);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.components;
                if (chain != null) {
                    start = (NodeChild) chain.tailNode;
                    continue;
                }
            }
            start = null;
        }
    }

    /**
     * Depth-first walk over the descendants of an attached node, using an explicit stack. It
     * matches nodes by equal value and identical class, as visitAncestors does. The callback's
     * VisitResult steers the walk. CancelTraversal stops everything,
     * SkipSubtreeAndContinueTraversal drops the current node's children, and other results
     * continue. Nodes that do not match count as ContinueTraversal.
     */
    public static final void visitSubtree(ValueSupplier3 valueSupplier3, Function1 callback) {
        Modifier.Node node = (Modifier.Node) valueSupplier3;
        if (!node.head.attached) {
            Preconditions.requireState("visitSubtreeIf called on an unattached node");
        }
        NodeList stack = new NodeList(0, new Modifier.Node[16]);
        Modifier.Node it = node.head;
        Modifier.Node sibling = it.sibling;
        // This seeds the stack. If the head has no sibling, its children are collected. Otherwise
        // only the sibling is pushed, and its own children are collected later at the bottom of
        // the loop.
        if (sibling == null) {
            CommentUiHelpers.collectChildNodes(stack, it);
        } else {
            stack.add(sibling);
        }
        outer:
        while (stack.size != 0) {
            // Taking the last element makes the stack last-in first-out, so the most recently
            // collected children are visited first.
            Modifier.Node current = (Modifier.Node) stack.removeAt(stack.size - 1);
            // A node without bit 262144 in its kindSet is not inspected, but its children are
            // still collected below, so the walk goes deeper through it.
            if ((current.kindSet & 262144) != 0) {
                for (Modifier.Node delegate2 = current; delegate2 != null; delegate2 = delegate2.sibling) {
                    if ((delegate2.aggregateChildKindSet & 262144) != 0) {
                        Modifier.Node delegate3 = delegate2;
                        NodeList skipChild = null;
                        while (delegate3 != null) {
                            if (delegate3 instanceof ValueSupplier3) {
                                ValueSupplier3 v3 = (ValueSupplier3) delegate3;
                                VisitResult result;
                                if (Intrinsics.areEqual(valueSupplier3.getValue(), v3.getValue()) && valueSupplier3.getClass() == v3.getClass()) {
                                    result = (VisitResult) callback.invoke(v3);
                                } else {
                                    result = VisitResult.ContinueTraversal;
                                }
                                if (result == VisitResult.CancelTraversal) {
                                    return;
                                }
                                if (result == VisitResult.SkipSubtreeAndContinueTraversal) {
                                    // Jumping to the outer loop skips collectChildNodes for
                                    // current, so its children are never pushed. Any remaining
                                    // siblings or delegates of current are also abandoned.
                                    continue outer;
                                }
                            } else if ((delegate3.aggregateChildKindSet & 262144) != 0 && (delegate3 instanceof NodeHolder)) {
                                Modifier.Node child2 = ((NodeHolder) delegate3).child;
                                int c = 0;
                                for (; child2 != null; child2 = child2.sibling) {
                                    if ((child2.aggregateChildKindSet & 262144) != 0) {
                                        if (++c == 1) {
                                            delegate3 = child2;
                                        } else {
                                            if (skipChild == null) {
                                                skipChild = new NodeList(0, new Modifier.Node[16]);
                                            }
                                            if (delegate3 != null) {
                                                skipChild.add(delegate3);
                                                delegate3 = null;
                                            }
                                            skipChild.add(child2);
                                        }
                                    }
                                }
                                if (c == 1) {
                                    continue;
                                }
                            }
                            delegate3 = CommentUiHelpers.popLastChild(skipChild);
                        }
                    }
                }
            }
            // Children are pushed only after all of current's delegates are handled, which gives
            // the depth-first order.
            CommentUiHelpers.collectChildNodes(stack, current);
        }
    }

    /**
     * Takes the local bounds and transforms only the top-left and bottom-right corners, then
     * builds a rectangle spanned by those two points. An Offset long holds x as raw float bits in
     * the high 32 bits and y in the low 32. Example: right=10f and bottom=20f pack as (bits(10f)
     * << 32) | bits(20f), where the mask keeps y's sign bit from spilling into x.
     */
    public static final Rect2 computeBoundsRect(DensityScope $this$localBoundingBoxOf2) {
        Rect2 bounds = MediaTypeParser.boundsOf($this$localBoundingBoxOf2);
        return UiHelpers7.toRectFromLongs($this$localBoundingBoxOf2.transform(bounds.getTopLeft()),
                $this$localBoundingBoxOf2.transform((long) Float.floatToRawIntBits(bounds.right) << 32 | Float.floatToRawIntBits(bounds.bottom) & 4294967295L));
    }

    /**
     * Composable alert shown when cover-art upload fails. It resolves the message, retry text and
     * ok label, builds a primary button and a secondary action from onRetryClick, and passes them
     * all to AlertDialogContent. The restart lambda runs it again with the same onRetryClick and
     * $changed.
     */
    public static final void PodcastCoverArtErrorDialog(Function0 onRetryClick, Composer $composer, int $changed) {
        $composer.startReplaceGroup(853871351);
        // onRetryClick takes the value 4 when the composer sees a new instance and 2 when it is
        // the same; this is ORed with the caller's $changed bits.
        int $dirty = ($composer.changedInstance(onRetryClick) ? 4 : 2) | $changed;
        // The body runs when bit 1 (forced recomposition) is set, when the parameter is not marked
        // unchanged, or when the composer is not skipping. Otherwise the whole group is skipped.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            VariantHandler owner$iv = Composer.Companion.getEmpty();
            String stringResource = getStringResource(R.string.podcast_profile_cover_art_failed_to_upload, $composer);
            String stringResource2 = getStringResource(R.string.podcast_profile_cover_art_failed_to_upload_retry, $composer);
            String stringResource3 = getStringResource(R.string.ok, $composer);
            String stringResource4 = getStringResource(R.string.ok, $composer);
            // Both remembered callbacks live inside this one replace group. Their two
            // rememberedValue reads therefore use fixed, successive slots, which keeps the cache
            // positions stable between compositions.
            $composer.startReplaceGroup(5004770);
            // The cached callback is rebuilt only when onRetryClick changed (value 4 in its slot)
            // or when the slot still holds the Empty sentinel from the first composition.
            boolean result$iv$iv = ($dirty & 14) == 4;
            Object value$iv$iv = $composer.rememberedValue();
            if (result$iv$iv || value$iv$iv == owner$iv) {
                Object it = new CallbackAdapter3(8, onRetryClick);
                $composer.updateRememberedValue(it);
                value$iv$iv = it;
            }
            Action1 primaryAction = ComposerChangeCheck.rememberButton(stringResource3, Strings2.rememberActionHandler($composer, false, stringResource4, (Function0) value$iv$iv), $composer, 5004770);
            // This uses the same invalidation rule as the primary callback, with a different
            // CallbackAdapter3 variant around the same onRetryClick.
            boolean result$iv$iv2 = ($dirty & 14) == 4;
            Object value$iv$iv2 = $composer.rememberedValue();
            if (result$iv$iv2 || value$iv$iv2 == owner$iv) {
                Object it2 = new CallbackAdapter3(9, onRetryClick);
                $composer.updateRememberedValue(it2);
                value$iv$iv2 = it2;
            }
            Function0 onSecondaryAction = (Function0) value$iv$iv2;
            $composer.endReplaceGroup();
            AppHelpers3Rest.AlertDialogContent(stringResource, primaryAction, onSecondaryAction, null, null, false, stringResource2, null, null, $composer, 12582976, 312);
        } else {
            $composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the restart lambda is registered so this
        // function can be recomposed on its own.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeUpdate(onRetryClick, $changed, 20));
        }
    }

    /**
     * Chart gesture layer. It fills the available size and stacks two pointer-input handlers,
     * under the keys "tap_detection" and "drag_detection", built from the same parameters with
     * variants 0 and 1. It also remembers a positioning callback that feeds layoutResultState from
     * the layout config and barLayoutParams. The resulting modifier is passed to animateContent.
     */
    public static final void TapAndDragDetector(BarLayoutParams barLayoutParams, ImmutableList series, TapState layoutResultState, Function1 function1, Function2 composeLambda7, Function1 function12, Modifier modifier, Composer $composer, int $changed) {
        $composer.startReplaceGroup(179809347);
        // Each compared parameter occupies its own 3-bit slot and contributes either its changed
        // value or its unchanged value. function1 and modifier are not compared here; function1 is
        // checked directly when the handlers are invalidated.
        int $dirty = $changed | ($composer.changed(barLayoutParams) ? 4 : 2) | ($composer.changedInstance(series) ? 32 : 16) | ($composer.changed(layoutResultState) ? 256 : 128) | ($composer.changedInstance(composeLambda7) ? 16384 : 8192) | ($composer.changedInstance(function12) ? 131072 : 65536);
        // The mask picks the forced-recompose bit plus the unchanged bit of every parameter slot.
        // The body is skipped only when all of them read unchanged and the composer is skipping.
        if (($dirty & 599187) != 599186 || !$composer.getSkipping()) {
            // Reads the host View from a composition local; both handlers capture it, and a new
            // View instance invalidates them.
            View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.f);
            LayoutConfig config = UiHelpers2.rememberLayoutConfig($composer);
            Modifier modifierWithWeight = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);
            $composer.startReplaceGroup(-1224400529);
            boolean viewChanged = $composer.changedInstance(view);
            // These extract the slots of barLayoutParams, composeLambda7 and function12. A slot
            // equal to 4, 16384 or 131072 means that parameter changed.
            int $changed$iv$iv = $dirty & 14;
            int lambdaBits = $dirty & 57344;
            int callbackBits = $dirty & 458752;
            // The tap handler is rebuilt when the host view, barLayoutParams, composeLambda7,
            // function12, series or function1 changes.
            boolean invalid$iv$iv = viewChanged | ($changed$iv$iv == 4) | (lambdaBits == 16384) | (callbackBits == 131072) | $composer.changedInstance(series) | $composer.changedInstance(function1);
            Object value$iv$iv = $composer.rememberedValue();
            VariantHandler result$iv$iv = Composer.Companion.getEmpty();
            if (invalid$iv$iv || value$iv$iv == result$iv$iv) {
                TapDetectionHandler it$iv$iv = new TapDetectionHandler(view, barLayoutParams, function1, composeLambda7, function12, series, 0);
                $composer.updateRememberedValue(it$iv$iv);
                value$iv$iv = it$iv$iv;
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) value$iv$iv;
            $composer.endReplaceGroup();
            Modifier tapModifier = PointerModifiers.pointerInput(modifierWithWeight, "tap_detection", pointerInputEventHandler);
            // The drag handler uses the same invalidation keys as the tap handler, so the two are
            // always rebuilt together.
            $composer.startReplaceGroup(-1224400529);
            boolean invalid$iv$iv2 = $composer.changedInstance(view) | ($changed$iv$iv == 4) | (lambdaBits == 16384) | (callbackBits == 131072) | $composer.changedInstance(series) | $composer.changedInstance(function1);
            Object value$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv2 || value$iv$iv2 == result$iv$iv) {
                TapDetectionHandler it$iv$iv2 = new TapDetectionHandler(view, barLayoutParams, function1, composeLambda7, function12, series, 1);
                $composer.updateRememberedValue(it$iv$iv2);
                value$iv$iv2 = it$iv$iv2;
            }
            PointerInputEventHandler pointerInputEventHandler2 = (PointerInputEventHandler) value$iv$iv2;
            $composer.endReplaceGroup();
            // The drag handler is chained onto the tap modifier, so both detectors run on the same
            // full-size modifier.
            Modifier combinedModifier = PointerModifiers.pointerInput(tapModifier, "drag_detection", pointerInputEventHandler2);
            $composer.startReplaceGroup(-1746271574);
            // The positioning callback is rebuilt when config, layoutResultState (slot value 256)
            // or barLayoutParams changes, because it captures all three.
            boolean stateChanged = ($dirty & 896) == 256;
            boolean resultChanged$iv$iv = $composer.changed(config) | stateChanged | ($changed$iv$iv == 4);
            Object value$iv$iv3 = $composer.rememberedValue();
            if (resultChanged$iv$iv || value$iv$iv3 == result$iv$iv) {
                Object it$iv$iv3 = new ScreenActionHandler2(layoutResultState, config, barLayoutParams, 7);
                $composer.updateRememberedValue(it$iv$iv3);
                value$iv$iv3 = it$iv$iv3;
            }
            Function1 onGloballyPositioned = (Function1) value$iv$iv3;
            $composer.endReplaceGroup();
            AnimatorUtils.animateContent(0, $composer, onGloballyPositioned, combinedModifier);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures every parameter, including the original modifier and
            // $changed, to re-run this function.
            endRestartGroup.updateScope(new EpisodeScreenLambda(barLayoutParams, series, layoutResultState, function1, composeLambda7, function12, modifier, $changed));
        }
    }

    /**
     * Shows a PollCard that is visible only while moderationSettings.level is non-null, carrying a
     * "level updated" message and a dismiss action that wraps function1. Only ModerationLevel.NONE
     * is accepted as a non-null level; any other value throws NoWhenBranchMatchedException. A null
     * level uses the empty factory with the card hidden.
     */
    public static final void ModerationSettingsDialog(ModerationSettings moderationSettings, Function1 function1, Modifier modifier, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1891084541);
        int $dirty;
        // The composer compares moderationSettings itself only when the caller's bits 6 carry no
        // settled state for it. Bit 8 then selects an instance comparison over an equality
        // comparison.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(moderationSettings) : $composer.changedInstance(moderationSettings)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // function1 and modifier are compared only when the caller left their slots (48 and 384)
        // unsettled; otherwise the caller's bits are trusted.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(function1) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(modifier) ? 256 : 128;
        }
        // The mask 147 covers the forced-recompose bit and the unchanged bit of all three
        // parameter slots.
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            ModerationLevel updatedLevel = moderationSettings.level;
            boolean isVisible = updatedLevel != null;
            $composer.startReplaceGroup(506844757);
            Factory factory$iv;
            if (updatedLevel != null) {
                if (!updatedLevel.equals(ModerationLevel.NONE)) {
                    throw new NoWhenBranchMatchedException();
                }
                factory$iv = new StringResource(R.string.moderation_settings_page_level_updated_message);
            } else {
                factory$iv = FeedState.EMPTY_FACTORY;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            // The dismiss action is rebuilt only when function1's slot reads changed (32) or the
            // cache is still empty.
            boolean invalid$iv = ($dirty & 112) == 32;
            Object it = $composer.rememberedValue();
            if (invalid$iv || it == Composer.Companion.getEmpty()) {
                Object it2 = new SimpleActionInvoker(function1, 3);
                $composer.updateRememberedValue(it2);
                it = it2;
            }
            Function0 action2 = (Function0) it;
            $composer.endReplaceGroup();
            // The card content is memoized under a fixed key and captures modifier, function1 and
            // moderationSettings.
            LifecycleState.PollCard(isVisible, factory$iv, action2, null, null, null, null, null, null, null, 0, 0, 0L, ComposableLambdas.rememberMemoized(-1445249618, new ComposeContentLambda3(modifier, function1, moderationSettings, 19), $composer), $composer, 0, 3072, 8184);
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModerationUpdate($changed, 19, moderationSettings, function1, modifier, false));
        }
    }

    /**
     * Upload-status screen. If the podcast is in PodcastSetupSuccess with a failed cover-art
     * upload, it composes PodcastCoverArtErrorDialog with a retry event built from uiEvent. It
     * then always shows a snackbar host over podcastState.content, with two handlers and memoized
     * header content.
     */
    public static final void PodcastCoverArtUploadStatus(PodcastUiState podcastState, ComposableLambda content, Function1 uiEvent, Modifier modifier, Composer $composer, int $changed) {
        Modifier modifier2;
        $composer.startReplaceGroup(312635335);
        // The modifier slot is ORed with the constant 3072 instead of being compared. Its
        // unchanged bit (1024) is therefore always set, and a modifier change alone never forces
        // the body to run.
        int $dirty = $changed | ($composer.changed(podcastState) ? 4 : 2) | ($composer.changedInstance(content) ? 32 : 16) | ($composer.changedInstance(uiEvent) ? 256 : 128) | 3072;
        if (($dirty & 1171) != 1170 || !$composer.getSkipping()) {
            // Whenever the body runs, the passed modifier is replaced by Modifier.Companion. It
            // passes through unchanged only on the skip path.
            modifier2 = Modifier.Companion;
            // The conditional dialog sits inside its own replace group. The slots read after it
            // keep the same positions whether or not the dialog was composed.
            $composer.startReplaceGroup(-205148047);
            // Outside PodcastSetupSuccess the upload error is ignored, so no dialog can appear in
            // any other state.
            UploadStatus error = podcastState.state instanceof PodcastSetupSuccess ? podcastState.uploadError : null;
            UploadStatus failedStatus = UploadStatus.PODCAST_COVER_ART_UPLOAD_FAILED;
            VariantHandler owner$iv = Composer.Companion.getEmpty();
            if (error == failedStatus) {
                $composer.startReplaceGroup(5004770);
                // The retry handler depends only on uiEvent (slot value 256), so a new
                // podcastState alone does not rebuild it.
                boolean invalid$iv$iv = ($dirty & 896) == 256;
                Object value$iv$iv = $composer.rememberedValue();
                if (invalid$iv$iv || value$iv$iv == owner$iv) {
                    Object it$iv$iv = new SimpleActionInvoker(uiEvent, 22);
                    $composer.updateRememberedValue(it$iv$iv);
                    value$iv$iv = it$iv$iv;
                }
                Function0 handler = (Function0) value$iv$iv;
                $composer.endReplaceGroup();
                PodcastCoverArtErrorDialog(handler, $composer, 0);
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            // This handler captures podcastState and is rebuilt when podcastState's slot reads
            // changed (4).
            boolean invalid$iv$iv2 = ($dirty & 14) == 4;
            Object value$iv$iv2 = $composer.rememberedValue();
            if (invalid$iv$iv2 || value$iv$iv2 == owner$iv) {
                Object it$iv$iv2 = new ProviderLambda(24, podcastState);
                $composer.updateRememberedValue(it$iv$iv2);
                value$iv$iv2 = it$iv$iv2;
            }
            Function0 handler2 = (Function0) value$iv$iv2;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(5004770);
            boolean invalid$iv$iv3 = ($dirty & 896) == 256;
            Object value$iv$iv3 = $composer.rememberedValue();
            if (invalid$iv$iv3 || value$iv$iv3 == owner$iv) {
                Object it$iv$iv3 = new SimpleActionInvoker(uiEvent, 23);
                $composer.updateRememberedValue(it$iv$iv3);
                value$iv$iv3 = it$iv$iv3;
            }
            Function0 handler3 = (Function0) value$iv$iv3;
            $composer.endReplaceGroup();
            ComposableLambda rememberMemoized = ComposableLambdas.rememberMemoized(-1443835160, new PodcastHeaderContent(podcastState, uiEvent, content, 1), $composer);
            CommonUtilsKt.showSnackBar(handler2, podcastState.content, handler3, null, rememberMemoized, $composer, 24576);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PodcastPageLambda(podcastState, content, uiEvent, modifier2, $changed, 23));
        }
    }

    /**
     * Row with toggle semantics for allowing several poll answers. The first int is this
     * function's $changed mask, and the restart lambda passes it back in the same position. The
     * row offers two actions: a toggle that maps the checked value through uiEvent, and a
     * link-style action that captures both uiEvent and the current flag.
     */
    public static final void PollMultipleOptionsToggle(int i, Composer $composer, Function1 uiEvent, Modifier modifier, boolean allowMultipleAnswers) {
        Modifier modifier2;
        $composer.startReplaceGroup(-788363963);
        // The modifier slot is forced by the constant 384, so only allowMultipleAnswers and
        // uiEvent can make the body run again.
        int $dirty = i | ($composer.changed(allowMultipleAnswers) ? 4 : 2) | ($composer.changedInstance(uiEvent) ? 32 : 16) | 384;
        if (($dirty & 147) != 146 || !$composer.getSkipping()) {
            modifier2 = Modifier.Companion;
            // The link label names the opposite action, while the description states the current
            // state. Example: with allowMultipleAnswers true, the label is the "off" action and
            // the description reads "on".
            String linkText = getStringResource(allowMultipleAnswers ? R.string.poll_create_multiple_options_action_label_off : R.string.poll_create_multiple_options_action_label_on, $composer);
            String contentDescription = getStringResource(allowMultipleAnswers ? R.string.poll_create_multiple_options_state_on : R.string.poll_create_multiple_options_state_off, $composer);
            Modifier modifierWithWeight = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f);
            $composer.startReplaceGroup(5004770);
            // The semantics lambda is keyed on the resolved description string, not on parameter
            // bits, so it follows resource or locale changes too.
            boolean descriptionChanged = $composer.changed(contentDescription);
            Object value$iv = $composer.rememberedValue();
            VariantHandler result$iv = Composer.Companion.getEmpty();
            if (descriptionChanged || value$iv == result$iv) {
                Object it = new DatabaseFunction(contentDescription, 25);
                $composer.updateRememberedValue(it);
                value$iv = it;
            }
            Function1 action$iv = (Function1) value$iv;
            $composer.endReplaceGroup();
            Modifier semantics = SemanticsModifiers.appendSemantics(modifierWithWeight, true, action$iv);
            $composer.startReplaceGroup(5004770);
            int uiEventBits = $dirty & 112;
            boolean invalid$iv = uiEventBits == 32;
            Object it2 = $composer.rememberedValue();
            if (invalid$iv || it2 == result$iv) {
                Object it3 = new EventMapper2(uiEvent, 13);
                $composer.updateRememberedValue(it3);
                it2 = it3;
            }
            Function1 onCheckedChange = (Function1) it2;
            $composer.endReplaceGroup();
            Modifier toggleable = ComposeBridge.toggleable(semantics, allowMultipleAnswers, onCheckedChange);
            // Starts from the ambient DISPLAY_STATE and overrides a few of its fields, including
            // its padding values, while keeping the rest.
            DisplayState2 displayState = DisplayState2.copy((DisplayState2) $composer.consume(Locals.DISPLAY_STATE), null, 3, app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 3), null, null, null, 499);
            $composer.startReplaceGroup(-1633490746);
            // The link action captures both uiEvent and allowMultipleAnswers, so a change in
            // either one rebuilds it.
            boolean invalid$iv2 = (uiEventBits == 32) | (($dirty & 14) == 4);
            Object value$iv$iv = $composer.rememberedValue();
            if (invalid$iv2 || value$iv$iv == result$iv) {
                Object it4 = new PollOptionCallback(uiEvent, allowMultipleAnswers, 3);
                $composer.updateRememberedValue(it4);
                value$iv$iv = it4;
            }
            ComposeHelper.ResizableLayoutRow(toggleable, displayState, null, null, null, Strings2.rememberActionHandler($composer, false, linkText, (Function0) value$iv$iv), null, null, null, null, ComposableLambdas.rememberMemoized(1343745293, new ToggleContent(5, allowMultipleAnswers), $composer), null, null, RowDefaults.DEFAULT, $composer, 64, 24624, 14300);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PollToggleUpdate(allowMultipleAnswers, uiEvent, modifier2, i, 2));
        }
    }

    /**
     * Emits memoized slot content for kinds 2 and 3, emits nothing for kind 1, and throws
     * NoWhenBranchMatchedException for any other value. The kind is compared through
     * Strings2.intToKey(i). The modifier slot is forced by the constant 48, so only i decides
     * whether the body runs.
     */
    public static final void ReportSection(int i, Modifier modifier, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1799941794);
        int $dirty = ($composer.changed(Strings2.intToKey(i)) ? 4 : 2) | $changed | 48;
        if (($dirty & 19) != 18 || !$composer.getSkipping()) {
            // modifier is reassigned before the restart listener is built. A rerun after the body
            // has executed therefore receives Modifier.Companion.
            modifier = Modifier.Companion;
            if (i == 2 || i == 3) {
                ComposeCallHelper.emit(11, ComposableLambdas.rememberMemoized(-465215919, new ComposeSlot(2, 1), $composer), $composer, 54);
            } else if (i != 1) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReportSectionUpdate(i, modifier, $changed));
        }
    }

    /**
     * Chart hit test for the touch position j. Within each series it picks the point whose x is
     * horizontally closest to the touch. Across series it keeps the candidate with the smallest
     * squared distance. Example: touch (5,5), candidate A at (4,9) gives 1+16=17 and candidate B
     * at (8,5) gives 9, so B wins. A hit fires all three callbacks; no hit fires none.
     */
    public static final void findNearestSelectionHandle(long j, BarLayoutParams barLayoutParams, boolean z, Function1 function1, Function2 composeLambda7, Function1 function12, ImmutableList chartItems) {
        Iterator iterator = chartItems.iterator();
        Triple result = null;
        float closestDistanceSquared = Float.MAX_VALUE;
        while (iterator.hasNext()) {
            SeriesEntry2 series = (SeriesEntry2) iterator.next();
            Iterable seriesPointsIterable = (Iterable) series.points;
            // Points are de-duplicated by value only to learn whether the series has a single
            // distinct value. Several points sharing one value still count as single-point for
            // layout.
            HashSet set = new HashSet<>();
            ArrayList destination = new ArrayList<>();
            for (Object element : seriesPointsIterable) {
                if (set.add(((CommonView) element).value)) {
                    destination.add(element);
                }
            }
            boolean singlePointSeries = destination.size() == 1;
            List points = series.points;
            List offsets = barLayoutParams.computePoints(points, singlePointSeries);
            Pair p;
            // An empty series or an empty layout result yields no candidate for that series.
            if (!offsets.isEmpty() && !points.isEmpty()) {
                // Pick the point whose x coordinate is closest to the touch position.
                int minIndex = -1;
                float minValue = Float.MAX_VALUE;
                int index = 0;
                for (Object offset : offsets) {
                    int nextIndex = index + 1;
                    // The index only turns negative after int overflow, which is the guard used by
                    // Kotlin's indexed iteration.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    long packed = ((Offset) offset).packedValue;
                    float distance = Math.abs(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (packed >> 32)));
                    // The strict comparison keeps the earliest point when two points are equally
                    // close in x.
                    if (distance < minValue) {
                        minValue = distance;
                        minIndex = index;
                    }
                    index = nextIndex;
                }
                if (minIndex >= 0) {
                    // The point and its offset are taken at the same index, so computePoints is
                    // expected to return one offset per point, in order.
                    p = new Pair(points.get(minIndex), offsets.get(minIndex));
                } else {
                    p = null;
                }
            } else {
                p = null;
            }
            if (p != null) {
                CommonView xValue2 = (CommonView) p.getFirst();
                long point = ((Offset) p.getSecond()).packedValue;
                float dx = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (point >> 32));
                float dy = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (point & 4294967295L));
                float distanceSquared = (dy * dy) + (dx * dx);
                // The strict comparison keeps the earlier series on ties, so iteration order
                // decides between equally distant hits.
                if (distanceSquared < closestDistanceSquared) {
                    result = new Triple(series, xValue2, new Offset(point));
                    closestDistanceSquared = distanceSquared;
                }
            }
        }
        if (result != null) {
            SeriesEntry2 hitSeries = (SeriesEntry2) result.getFirst();
            CommonView xValue = (CommonView) result.getSecond();
            long nearestPoint = ((Offset) result.getThird()).packedValue;
            // The selection event carries the chosen value, the series, the packed point and z.
            // The second callback gets the value and series pair with false, and the third gets
            // the series label.
            function1.invoke(new SelectionEvent(xValue, hitSeries, nearestPoint, z));
            composeLambda7.invoke(new Pair(xValue, hitSeries), Boolean.FALSE);
            function12.invoke(hitSeries.label);
        }
    }

    /**
     * Feeds pointer positions, shifted by j, into the x and y trackers. When isPartiallyVisible
     * reports true, both trackers and lastTimestamp are reset first. When isFullyVisible is false,
     * the historical samples and then the current position are added. When it is true, the
     * trackers are cleared if more than 40 ms passed since lastTimestamp. lastTimestamp always
     * ends at the current uptime.
     */
    public static final void updateSelectionPath(SelectionPathState selectionPathState, LayoutResultState lastLayoutResult, long j) {
        if (UiHelpers6.isPartiallyVisible(lastLayoutResult)) {
            VelocityTracker2 velocityTrackerX = (VelocityTracker2) selectionPathState.xTracker;
            // A reset nulls every sample and rewinds the write index, so older samples can no
            // longer affect the result.
            java.util.Arrays.fill(velocityTrackerX.samples, (Object) null);
            velocityTrackerX.index = 0;
            VelocityTracker2 velocityTrackerY = (VelocityTracker2) selectionPathState.yTracker;
            java.util.Arrays.fill(velocityTrackerY.samples, (Object) null);
            velocityTrackerY.index = 0;
            selectionPathState.lastTimestamp = 0L;
        }
        boolean fullyVisible = UiHelpers6.isFullyVisible(lastLayoutResult);
        long roundedPointTimestamp = lastLayoutResult.uptimeMillis;
        if (!fullyVisible) {
            List list = lastLayoutResult.historical;
            if (list == null) {
                // A null history is treated as empty, so only the current position is sampled.
                list = EmptyList.INSTANCE;
            }
            int size = list.size();
            for (int i = 0; i < size; i++) {
                SelectionSample it = (SelectionSample) list.get(i);
                long timestamp = it.uptimeMillis;
                // Each historical position is shifted by j before being split into x (high 32
                // bits) and y (low 32 bits) for the two trackers.
                long sample = Offset.plus(it.position, j);
                float x = Float.intBitsToFloat((int) (sample >> 32));
                ((VelocityTracker2) selectionPathState.xTracker).addSample(x, timestamp);
                float y = Float.intBitsToFloat((int) (sample & 4294967295L));
                ((VelocityTracker2) selectionPathState.yTracker).addSample(y, timestamp);
            }
            long sample2 = Offset.plus(lastLayoutResult.position, j);
            float x2 = Float.intBitsToFloat((int) (sample2 >> 32));
            ((VelocityTracker2) selectionPathState.xTracker).addSample(x2, roundedPointTimestamp);
            float y2 = Float.intBitsToFloat((int) (sample2 & 4294967295L));
            ((VelocityTracker2) selectionPathState.yTracker).addSample(y2, roundedPointTimestamp);
        }
        if (UiHelpers6.isFullyVisible(lastLayoutResult)) {
            // Example: lastTimestamp 100 and current uptime 150 give a gap of 50, which exceeds
            // 40, so both trackers are cleared. A gap of exactly 40 keeps them.
            if (roundedPointTimestamp - selectionPathState.lastTimestamp > 40L) {
                VelocityTracker2 velocityTrackerX2 = (VelocityTracker2) selectionPathState.xTracker;
                java.util.Arrays.fill(velocityTrackerX2.samples, (Object) null);
                velocityTrackerX2.index = 0;
                VelocityTracker2 velocityTrackerY2 = (VelocityTracker2) selectionPathState.yTracker;
                java.util.Arrays.fill(velocityTrackerY2.samples, (Object) null);
                velocityTrackerY2.index = 0;
                selectionPathState.lastTimestamp = 0L;
            }
        }
        // This runs on every path, so the next call measures its gap from this event, including
        // after a reset to 0.
        selectionPathState.lastTimestamp = roundedPointTimestamp;
    }

    /**
     * For each anchor, finds its group in the slot table and reads the group's first data slot, if
     * the data range from dataIndex to dataEnd of the next group is not empty. If that slot holds
     * a SubscriptionHandle, its owner is set to stateHolder. Empty groups yield the Empty sentinel
     * and are left alone, as are other slot values.
     */
    public static void assignStateHolders(SlotTable slotTable, List anchors, StateHolderFactory stateHolder) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int i = 0; i < size; i++) {
                Anchor anchor = (Anchor) anchors.get(i);
                int groupIndex = slotTable.indexOfAnchor(anchor);
                int groupIndex2 = slotTable.groupIndex(groupIndex);
                int group$iv = slotTable.dataIndex(slotTable.groups, groupIndex2);
                int endGroup$iv = slotTable.groupIndex(groupIndex + 1);
                int endIndex$iv$iv = slotTable.dataEnd(slotTable.groups, endGroup$iv);
                Object obj$iv;
                if (group$iv < endIndex$iv$iv) {
                    int holder$iv$iv = slotTable.slotAt(group$iv);
                    obj$iv = slotTable.slots[holder$iv$iv];
                } else {
                    obj$iv = Composer.Companion.getEmpty();
                }
                SubscriptionHandle holder2 = obj$iv instanceof SubscriptionHandle ? (SubscriptionHandle) obj$iv : null;
                if (holder2 != null) {
                    holder2.owner = stateHolder;
                }
            }
        }
    }

    /**
     * Chooses a painter by source type. A bitmap gets a BitmapPainter sized width<<32 | height
     * with filterQuality i; for example 200x100 packs as (200L << 32) | 100. A vector source
     * becomes a Drawable through the context's resources. Anything else is wrapped in a
     * DrawablePainter. i affects only the bitmap case.
     */
    public static final Painter createPainter(Paintable paintable, Context context, int i) {
        if (paintable instanceof BitmapImage) {
            BitmapImage mediaImage = (BitmapImage) paintable;
            Bitmap bitmap = mediaImage.bitmap;
            BitmapBuffer bitmap2 = new BitmapBuffer(bitmap);
            long intSize = ((long) bitmap.getWidth() << 32) | (bitmap.getHeight() & 4294967295L);
            BitmapPainter bitmapPainter = new BitmapPainter(bitmap2, intSize);
            bitmapPainter.filterQuality = i;
            return bitmapPainter;
        }
        if (paintable instanceof VectorSource) {
            Drawable drawable = TypeChecks.toDrawable(paintable, context.getResources());
            // mutate() gives the drawable its own state, so changes made while painting do not
            // spread to other users of the same resource.
            return new VectorPainter(drawable.mutate());
        }
        return new DrawablePainter(paintable);
    }

    /**
     * Creates a cold Observable from a DispatchHolder built around scope, maps each emission, and
     * exposes the result as a flow; nothing is subscribed here.
     */
    public static final ViewState2 observeAsFlowable(ScopeWrapper scope) {
        Observable observableCreate = Observable.create(new DispatchHolder(5, scope));
        Observable mapped = observableCreate.map(ResponseMapper4.modeBMapped);
        return UiHelpers5.asFlow(mapped);
    }

    /**
     * Suspends until task finishes. A task that is already complete is resolved at once: its
     * exception is thrown first, then cancellation becomes a CancellationException, and otherwise
     * its result is returned. An unfinished task gets a cancellable continuation, resumed by a
     * listener on the same-thread executor. Any Throwable is rethrown unchecked through
     * sneakyThrow.
     */
    public static final Object awaitTask(Task task, Continuation continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.cancelled) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            CancellableContinuation cancellable = new CancellableContinuation(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
            // Cancellability is set up before the completion listener is added, so a cancellation
            // can be observed from the moment the listener exists.
            cancellable.initCancellability();
            task.addOnCompleteListener(DispatchExecutor.sameThread, new DispatchHolder(19, cancellable));
            return cancellable.getResult();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves where key currently sits. The index is kept when key is null, the index is empty,
     * or key is already at that index. Otherwise the key is looked up, and a missing key also
     * falls back to index. Example: keys [a,b,c], index 0, key c gives 2; index 5 with an absent
     * key gives 5.
     */
    public static final int findIndexOfKey(int index, Object key, KeyIndex keyIndex) {
        if (key == null || keyIndex.size() == 0) {
            return index;
        }
        if (index >= keyIndex.size() || !key.equals(keyIndex.keyAt(index))) {
            int localIndex = keyIndex.indexOf(key);
            if (localIndex != -1) {
                return localIndex;
            }
            return index;
        }
        return index;
    }

    /**
     * Runs the same outward walk as visitAncestors and returns the first node with an equal value
     * and identical class, or null once the root is passed. No callback is involved.
     */
    public static final ValueSupplier3 findAncestorOfSameType(ValueSupplier3 valueSupplier3) {
        Modifier.Node node = (Modifier.Node) valueSupplier3;
        if (!node.head.attached) {
            Preconditions.requireState("visitAncestors called on an unattached node");
        }
        Modifier.Node start = node.head.next;
        LayoutNode2 layoutNode = CommentUiHelpers.getNodeCoordinator(valueSupplier3);
        while (layoutNode != null) {
            if ((((Modifier.Node) layoutNode.components.headNode).kindSet & 262144) != 0) {
                for (; start != null; start = start.next) {
                    if ((start.aggregateChildKindSet & 262144) != 0) {
                        Modifier.Node delegate3 = start;
                        NodeList child2 = null;
                        while (delegate3 != null) {
                            if (delegate3 instanceof ValueSupplier3) {
                                ValueSupplier3 v3 = (ValueSupplier3) delegate3;
                                if (Intrinsics.areEqual(valueSupplier3.getValue(), v3.getValue()) && valueSupplier3.getClass() == v3.getClass()) {
                                    return v3;
                                }
                            } else if ((delegate3.aggregateChildKindSet & 262144) != 0 && (delegate3 instanceof NodeHolder)) {
                                Modifier.Node child = ((NodeHolder) delegate3).child;
                                int c = 0;
                                for (; child != null; child = child.sibling) {
                                    if ((child.aggregateChildKindSet & 262144) != 0) {
                                        if (++c == 1) {
                                            delegate3 = child;
                                        } else {
                                            if (child2 == null) {
                                                child2 = new NodeList(0, new Modifier.Node[16]);
                                            }
                                            if (delegate3 != null) {
                                                child2.add(delegate3);
                                                delegate3 = null;
                                            }
                                            child2.add(child);
                                        }
                                    }
                                }
                                if (c == 1) {
                                    continue;
                                }
                            }
                            delegate3 = CommentUiHelpers.popLastChild(child2);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.components;
                if (chain != null) {
                    start = (NodeChild) chain.tailNode;
                    continue;
                }
            }
            start = null;
        }
        return null;
    }

    // Bit 1 of the mask clears str, bit 2 clears bool.
    public static int matchAccountAttribute(EpisodeState episodeState, String str, Boolean bool, int mask) {
        // Returns 1 for a match and 2 otherwise. With str, the attribute text must equal str and
        // its enabled flag must equal selected. With neither argument, the result is always 1.
        // With only bool, enabled must equal bool and the text must equal accountName. Example:
        // str "x", text "x", enabled true and selected false give 2.
        if ((mask & 1) != 0) {
            str = null;
        }
        if ((mask & 2) != 0) {
            bool = null;
        }
        ParcelableValue2 attribute = episodeState.attribute;
        if (str != null) {
            if (Intrinsics.areEqual(attribute.text, str)) {
                boolean selected = episodeState.selected;
                if (attribute.enabled == selected) {
                    return 1;
                }
            }
        } else {
            if (bool == null) {
                return 1;
            }
            if (Boolean.valueOf(attribute.enabled).equals(bool)) {
                String accountName = episodeState.accountName;
                if (Intrinsics.areEqual(attribute.text, accountName)) {
                    return 1;
                }
            }
        }
        return 2;
    }

    /**
     * Above SDK 30, the configuration's isNightModeActive is used. At SDK 30 and below, the night
     * bits of uiMode (mask 48) are compared with the night-yes value 32.
     */
    public static final boolean isNightMode(MainActivity mainActivity) {
        if (Build.VERSION.SDK_INT > 30) {
            Configuration configuration = mainActivity.getResources().getConfiguration();
            return configuration.isNightModeActive();
        }
        Configuration configuration2 = mainActivity.getResources().getConfiguration();
        return (configuration2.uiMode & 48) == 32;
    }

    /**
     * Puts the context and the lambda into a tagged holder and runs it through invokeSafely. The
     * cast means composeLambda7 must really be a SuspendLambda, or a ClassCastException is thrown.
     */
    public static DataFlow createDataFlow(CoroutineContext coroutineContext, Function2 composeLambda7) {
        TaggedHolder taggedHolder = new TaggedHolder(26);
        taggedHolder.primary = coroutineContext;
        taggedHolder.secondary = (SuspendLambda) composeLambda7;
        return UiUtils2.invokeSafely(taggedHolder);
    }

    /**
     * Two passes. The first drops attributes whose value case is VALUE_NOT_SET. The second turns
     * each remaining value into a string: booleans become "1" or "0", numbers go through
     * String.valueOf, and objects through toString. Both maps are LinkedHashMaps, so the input's
     * iteration order is kept. Example: {a: true, c: not set} becomes {a: "1"}.
     */
    public static LinkedHashMap filterAndStringifyAttributes(Map map) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            AccountAttribute it = (AccountAttribute) entry.getValue();
            if (it.getValueCase() != ValueCase.VALUE_NOT_SET) {
                linkedHashMap.put(key, it);
            }
        }
        // The output is sized with mapCapacity for the filtered count, so filling it does not
        // trigger a rehash.
        LinkedHashMap destination = new LinkedHashMap<>(MapsKt.mapCapacity(linkedHashMap.size()));
        for (Map.Entry element : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String newValue = "0";
            Object key2 = element.getKey();
            AccountAttribute it2 = (AccountAttribute) element.getValue();
            ValueCase valueCase = it2.getValueCase();
            // The ordinal is mapped through VALUE_CASE_INDEX. A null value case, a mapped value of
            // 4 or an unmapped value throws, so the output holds only boolean, number and object
            // values.
            switch (valueCase == null ? -1 : ValueCaseSwitchMap.VALUE_CASE_INDEX[valueCase.ordinal()]) {
                case -1:
                    throw new IllegalStateException("valuecase is null");
                case 1:
                    if (it2.getBoolValue()) {
                        newValue = "1";
                    }
                    break;
                case 2:
                    newValue = String.valueOf(it2.getNumberValue());
                    break;
                case 3:
                    newValue = it2.getObjectValue().toString();
                    break;
                case 4:
                    throw new IllegalStateException("value not set");
                default:
                    throw new NoWhenBranchMatchedException();
            }
            destination.put(key2, newValue);
        }
        return destination;
    }
}
