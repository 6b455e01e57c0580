/*
 * Compose UI for the comment composer, activity feed rows, option and comment sheets, button
 * frames, episode text fields and an analytics about screen, plus plain helpers for slot-table key
 * walks, color parsing, clip menu actions, scoped lookups, coroutine exception dispatch, sp
 * conversion and a validation URL. Each composable opens a restart group and folds the caller's
 * changed mask with its own comparisons into a dirty mask. It skips when no slot changed;
 * otherwise it emits and then registers a restart object. CommentInput picks ExpandedCommentInput
 * or CommentInputSheet, and ExpandedCommentInput leads to CommentComposerColumn and then
 * CommentInputRow. ActivityFeedRow and ActivityFeedEntry both draw ActivityFeedCard.
 */
package app.core;

import androidx.compose.ui.graphics.vector.VectorPainter;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.FoundationModifiers;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import fm.anchor.android.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

import org.json.JSONObject;

/**
 * UiComposables's members that need classes no file holds, moved out of UiComposables verbatim; each goes back
 * when its names are in.
 */
public abstract class UiComposablesRest extends UiComposables {
    /**
     * Non-final static VectorIcon fields; as object fields they start null until something assigns
     * them.
     */
    public static VectorIcon primaryTextStyle;
    public static VectorIcon secondaryTextStyle;
    public static VectorIcon thirdVectorIcon;
    public static VectorIcon fourthVectorIcon;
    public static VectorIcon fifthVectorIcon;
    public static VectorIcon sixthVectorIcon;
    public static VectorIcon seventhVectorIcon;
    /**
     * Vectors with every component at positive infinity, one for each size from one to four
     * components, each built once when the class loads.
     */
    public static final FloatVector1 infinitePosition1 = new FloatVector1(Float.POSITIVE_INFINITY);
    public static final FloatVector2 infinitePosition2 = new FloatVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final FloatVector3 infinitePosition3 = new FloatVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY);
    public static final FloatVector4 infinitePosition4 = new FloatVector4(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /**
     * The matching vectors with every component at negative infinity, again one for each size from
     * one to four.
     */
    public static final FloatVector1 negativeInfinity1 = new FloatVector1(Float.NEGATIVE_INFINITY);
    public static final FloatVector2 negativeInfinity2 = new FloatVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final FloatVector3 negativeInfinity3 = new FloatVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY);
    public static final FloatVector4 negativeInfinity4 = new FloatVector4(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    /**
     * Fixed white points, each built once from an x and a y float passed to WhitePointXy in that
     * order.
     */
    public static final WhitePointXy illuminantCWhitePoint = new WhitePointXy(0.31006F, 0.31616F);
    public static final WhitePointXy d50WhitePoint = new WhitePointXy(0.34567F, 0.3585F);
    public static final WhitePointXy d60WhitePoint = new WhitePointXy(0.32168F, 0.33767F);
    public static final WhitePointXy d65WhitePoint = new WhitePointXy(0.31271F, 0.32902F);
    /**
     * A single shared token built from its name string and 0.
     */
    public static final AnchorProviderToken resolutionAnchorProvider = new AnchorProviderToken("ResolutionAnchorProvider", 0);

    /**
     * Draws the send button for a reply. The masks here give each parameter a three-bit slot
     * starting at bit 1, so slot n spans bits 3n+1 to 3n+3, and bit 0 forces a run. A comparison
     * writes 2 into a slot when the value is unchanged and 4 when it changed. A caller may pass a
     * slot already filled. The slots here are loading, enabled, modifier and onSend.
     */
    public static final void ReplySendButton(boolean loading, boolean enabled, Modifier modifier, Callback onSend,
            Composer composer, int changed) {
        // The group key is fixed for this function. startRestartGroup must be paired with the
        // endRestartGroup below on every path, the skip path included.
        composer.startRestartGroup(-1097212405);
        int dirty;
        // When bits 1 and 2 of changed are clear, the caller gave no answer for loading, so the
        // composer compares it itself. Otherwise the caller's slot is used as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The enabled slot is filled the same way. 0x180 fills the modifier slot with both bits,
        // so it always reads as unchanged and never blocks a skip.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedFlag(enabled) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            // onSend is compared by instance: 2048 marks it changed and 1024 unchanged in slot 3.
            dirtyAll |= composer.changedInstance(onSend) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // 0x493 keeps bit 0 and the low bit of slots 0 to 3, and 1170 (0x492) needs bit 0 clear
        // and all four low bits set. Example: a changed loading puts 4 in slot 0, which leaves bit
        // 1 clear. The masked value is then 0x490, so the button is drawn again.
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is kept, so the restart object gets it back as
            // passed.
            resolvedModifier = modifier;
        } else {
            // On a run the modifier argument is set aside. Modifier.Companion is used instead and
            // is also what the restart keeps.
            resolvedModifier = Modifier.Companion;
            String contentDescription = ComposeUtils.stringResource(R.string.comments_reply_send_content_description,
                    composer);
            // The disabled reason follows loading: true picks the loading reason and false the
            // plain disabled reason. It is read even when enabled is true.
            String disabledReason = ComposeUtils.stringResource(loading ? R.string.comments_reply_send_loading_reason
                    : R.string.comments_reply_send_disabled_reason, composer);
            ButtonSize size = ButtonSizes.defaultSize(composer);
            // Example: loading true and enabled false give DisabledButtonState carrying the
            // loading reason. enabled true gives EnabledButtonState.INSTANCE whatever loading is.
            ButtonState state = enabled ? EnabledButtonState.INSTANCE : new DisabledButtonState(disabledReason);
            // The action pairs the send label with onSend, and the content lambda gets loading and
            // the content description. dirtyAll & 0x380 hands the modifier slot down in the same
            // position, since the modifier is the third argument. 0x6000000 marks slot 8 as fixed.
            Buttons.actionButton(new ButtonAction(ComposeUtils.stringResource(R.string.comments_reply_send_action_label,
                    composer), onSend), new ButtonIconSpec(4), resolvedModifier, state, size, null, null,
                    ComposableLambdas.rememberLambda(-531692413, new ReplySendButtonContent(loading, contentDescription, 0),
                            composer), composer, 0x6000000 | dirtyAll & 0x380, 200);
        }
        // A null scope means nothing in this run can be restarted, so no restart object is stored.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReplySendButtonRestart(loading, enabled, resolvedModifier, onSend, changed));
        }
    }

    /**
     * Collects keys from the group at anchorIndex up to the root, each paired with a hint. The
     * group itself gets a slot offset; every ancestor gets the anchor of the child it was reached
     * from. A closed writer or one with no groups yields EmptyList.INSTANCE.
     */
    public static final List collectGroupKeys(GroupWriter writer, Integer outerHint, int anchorIndex, Integer innerHint) {
        // childHint is the hint paired with the next key recorded. It starts as the caller's outer
        // hint.
        Object childHint = outerHint;
        // A closed writer or an empty group table does no work at all.
        if (!writer.closed && writer.groupCount() != 0) {
            KeyCollector collector = new SlotCollector(writer);
            int parentIndex;
            // The first parent comes from innerHint when given, else from the writer's current
            // parent. Only when that is negative is it looked up in the groups array.
            if (innerHint != null) {
                parentIndex = innerHint;
            } else {
                parentIndex = writer.parent;
                if (parentIndex < 0) {
                    parentIndex = writer.parentOf(writer.groups, anchorIndex);
                }
            }
            // Without an outer hint, the first key's hint is computed. It is the writer's current
            // slot minus the group's data index, plus any extra count stored for this group in
            // slotCounts. Example: currentSlot 12, data index 9 and a stored count of 2 give 5.
            // With no slotCounts map or no entry, the extra is 0.
            if (outerHint == null) {
                int slotOffset = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupAddress(anchorIndex));
                IntObjectMap slotCounts = writer.slotCounts;
                SlotCount slotCount;
                int extraSlots;
                if (slotCounts != null && (slotCount = (SlotCount) slotCounts.get(anchorIndex)) != null) {
                    extraSlots = slotCount.count;
                } else {
                    extraSlots = 0;
                }
                outerHint = slotOffset + extraSlots;
                childHint = outerHint;
            }
            // Walk from the group up through its parents, recording each key with the hint of its child.
            while (anchorIndex >= 0) {
                collector.accept(writer.keyAt(anchorIndex), childHint);
                // After a key is recorded, that group's anchor becomes the hint for its parent's
                // key.
                childHint = writer.anchor(anchorIndex);
                // With a parent, both indices move up one level, and the parent's own parent is
                // looked up for the next round.
                if (parentIndex >= 0) {
                    int nextParent = writer.parentOf(writer.groups, parentIndex);
                    anchorIndex = parentIndex;
                    parentIndex = nextParent;
                    continue;
                }
                // A negative parent ends the loop after the root's key, so the list runs from the
                // start group up to the root.
                anchorIndex = parentIndex;
            }
            // collector.values holds the pairs in visit order, start group first.
            return collector.values;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Searches groups from startGroup up to, but not including, endGroup. A group matches when it
     * is marked, has key 206 and object key ComposerKeys.reference, and its first slot is a
     * ContextHolder whose ref equals context. The result is the index of the first match in
     * document order, or null. A subtree is searched before the scan moves past it.
     */
    public static final Integer findMatchingBlockIndex(GroupReader reader, ParentContext context, int startGroup,
            int endGroup) {
        while (true) {
            // holder is reset on each pass, so a holder seen in an earlier group cannot match a
            // later one.
            ContextHolder holder = null;
            // An empty or used-up range returns null. Recursive calls have their own range, so
            // null from them only means that subtree had no match.
            if (startGroup >= endGroup) {
                return null;
            }
            int[] groups = reader.groups;
            // Each group takes five ints; the fourth one holds the group's size.
            int nextGroup = groups[startGroup * 5 + 3] + startGroup;
            // The cheap mark and key checks run before the object key and the slot are read.
            if (reader.hasMark(startGroup) && reader.groupKey(startGroup) == 206
                    && Checks.areEqual(reader.objectKey(groups, startGroup), ComposerKeys.reference)) {
                Object slot = reader.groupGet(startGroup, 0);
                if (slot instanceof ContextHolder) {
                    holder = (ContextHolder) slot;
                }
                // equals is called on the holder's ref with context as its argument.
                if (holder != null && holder.ref.equals(context)) {
                    return startGroup;
                }
            }
            // Children are searched only when containsMark says the subtree holds a mark. They
            // span from the next index up to nextGroup.
            if (reader.containsMark(startGroup)) {
                startGroup++;
                Number found = findMatchingBlockIndex(reader, context, startGroup, nextGroup);
                if (found != null) {
                    // A match inside the subtree is returned at once, without looking at later
                    // siblings.
                    return found.intValue();
                }
            }
            // Whether or not the subtree was searched, the scan then moves on to the next sibling.
            startGroup = nextGroup;
        }
    }

    /**
     * Turns a color string into the packed long that UiUtils2.colorFromInt builds from the Android
     * color int.
     */
    public static final long parseColorOrDefault(String colorCode) {
        try {
            // Color.parseColor reads forms such as #RRGGBB and #AARRGGBB and throws
            // IllegalArgumentException for anything it cannot parse.
            return UiUtils2.colorFromInt(Color.parseColor(colorCode));
        } catch (IllegalArgumentException e) {
            // A bad code is logged with the string appended, and the call returns
            // ColorValue.fallbackColor instead of throwing.
            LogTreeRegistry.defaultEntry.logWarning("Not a valid color code: ".concat(colorCode));
            int colorSpace = ColorValue.colorSpace;
            return ColorValue.fallbackColor;
        }
    }

    /**
     * Builds the menu actions for a clip from its status, in the fixed order open, delete, try
     * again, share. Example: a ClipUploadFailed status with both flags true gives try again and
     * share. A ResourceItem status that is neither ClipUploadFailed nor IdentityKey2, with both
     * flags true, gives open and delete. With both flags false, the list is empty.
     */
    public static TabList collectTypeModifiers(ClipFileError status, boolean canOpenOrRetry, boolean canManage) {
        java.util.List actions = kotlin.collections.CollectionsKt.createListBuilder();
        // Open needs a ResourceItem status and canOpenOrRetry.
        if (status instanceof ResourceItem && canOpenOrRetry) {
            actions.add(ClipOpenMenu.INSTANCE);
        }
        boolean uploadFailed = status instanceof ClipUploadFailed;
        // Delete is offered for any status except ClipUploadFailed and IdentityKey2, and only with
        // canManage.
        if (!uploadFailed && !(status instanceof IdentityKey2) && canManage) {
            actions.add(DeleteClipAction.INSTANCE);
        }
        // Try again is tied to a failed upload and uses the same flag as open.
        if (uploadFailed && canOpenOrRetry) {
            actions.add(ClipTryAgainMenu.TRY_AGAIN);
        }
        // Share covers exactly the two statuses that cannot be deleted, when canManage holds.
        if ((uploadFailed || status instanceof IdentityKey2) && canManage) {
            actions.add(ClipShareMenu.INSTANCE);
        }
        // build turns the builder into the returned list.
        return kotlin.collections.CollectionsKt.build(actions);
    }

    /**
     * Looks data up in the scope's own values, then in the parent scope's values, then falls back
     * to data.defaultValue. A key mapped to null counts as missing at each step, so a stored null
     * is never returned. Example: a value absent locally but present in the parent gives the
     * parent's value.
     */
    public static final Object resolveProvidedValue(ProvidedScope providedScope, TypedValue3 data) {
        Object value = providedScope.localValues.map.get(data);
        if (value == null) {
            Object parentValue = providedScope.parentScope.scopeValues.map.get(data);
            return parentValue == null ? data.defaultValue : parentValue;
        }
        return value;
    }

    /**
     * One-level lookup: the provided value for data, or its default when the map has none or holds
     * null.
     */
    public static final Object resolveValue(ResolvedScope resolvedScope, TypedValue3 data) {
        Object value = resolvedScope.providedValues.map.get(data);
        return value == null ? data.defaultValue : value;
    }

    /**
     * Hands a coroutine failure to each handler in ServiceLoaderHolder.handlers in order, then to
     * the current thread's uncaught exception handler. A handler that throws
     * ExceptionSuccessfullyProcessed ends everything there, and nothing else is reported. Any
     * other throw from a handler is reported on its own, and the loop goes on.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) ServiceLoaderHolder.handlers) {
            try {
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                // A normal return lets the next handler see the same exception as well.
                handler.handleException(context, exception);
                continue;
            } catch (ExceptionSuccessfullyProcessed processed) {} catch (Throwable handlerError) {
                Throwable reported;
                // When the handler rethrew the very same exception, it is reported as is.
                // Otherwise the handler's failure is wrapped in a RuntimeException with the
                // original attached as suppressed, so both stack traces reach the uncaught
                // handler.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    kotlin.ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                // Thread.getUncaughtExceptionHandler returns the thread's own handler or, if none
                // was set, its ThreadGroup, so a live thread always has one.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
                continue;
            }
            // A handler reported the exception as fully processed.
            return;
        }
        // Once every handler has run without claiming the exception, a
        // DiagnosticCoroutineContextException holding the context is attached as suppressed.
        // Failures while attaching are swallowed, so they cannot stop the final report.
        try {
            kotlin.ExceptionsKt.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        // The original exception goes to the uncaught handler last, after any handler-level
        // reports.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Reader-side counterpart of collectGroupKeys: records each key from anchorIndex up to the
     * root. The first key is paired with innerHint as given, possibly null, and each ancestor with
     * the anchor of the child it was reached from. No slot offset is computed. Example: group 7
     * under group 3 under the root gives key 7 with innerHint, then key 3 with the anchor of 7.
     */
    public static final ArrayList collectParentGroupChain(GroupReader reader, int anchorIndex, Integer innerHint) {
        Object hint = innerHint;
        KeyCollector collector = new SlotCollector(reader);
        int parentIndex = reader.parent(anchorIndex);
        // currentAnchor trails one level behind, so each parent's entry can be paired with its
        // child's anchor.
        GroupAnchor currentAnchor = reader.anchor(anchorIndex);
        while (anchorIndex >= 0) {
            collector.accept(reader.table.keyOf(anchorIndex), hint);
            // Moving up makes the parent's anchor current while hint takes the child's anchor, and
            // the grandparent becomes the next parent.
            if (parentIndex >= 0) {
                GroupAnchor parentAnchor = reader.anchor(parentIndex);
                int grandParentIndex = reader.parent(parentIndex);
                GroupAnchor previousAnchor = currentAnchor;
                currentAnchor = parentAnchor;
                anchorIndex = parentIndex;
                parentIndex = grandParentIndex;
                hint = previousAnchor;
                continue;
            }
            // A negative parent makes anchorIndex negative, which ends the loop after the root.
            anchorIndex = parentIndex;
            hint = currentAnchor;
        }
        return collector.values;
    }

    /**
     * Scales an Sp text unit by the density's font scale. Below a font scale of 1.03, the result
     * is the value times the scale. From 1.03 up, FontScaleTable may supply a converter that
     * replaces the plain product. Example: 16 at scale 1.0 gives 16.0, and 16 at scale 1.02 gives
     * 16.32.
     */
    public static float convertSpToPx(long value, Marker density) {
        // 4294967296L is the unit type bit of Sp values.
        if (!TextUnitKinds.sameType(TextUnitValues.typeOf(value), 4294967296L)) {
            // Any unit that is not Sp goes to Preconditions2.throwIllegalState.
            Preconditions2.throwIllegalState("Only Sp can convert to Px");
        }
        float[] ratios = FontScaleTable.ratios;
        float amount;
        float scale;
        // 1.03 is the font scale at which a table lookup is tried.
        if (density.getFontScale() >= 1.03F) {
            DimensionConverter converter = FontScaleTable.lookup(density.getFontScale());
            amount = TextUnitValues.valueOf(value);
            // When a converter exists, its toDp result is returned directly. A missing entry falls
            // back to the linear product of the same amount and scale.
            if (converter != null) {
                return converter.toDp(amount);
            }
            scale = density.getFontScale();
        } else {
            amount = TextUnitValues.valueOf(value);
            scale = density.getFontScale();
        }
        return scale * amount;
    }

    /**
     * Inverse of convertSpToPx. Below a font scale of 1.03 it returns px divided by the scale, as
     * Sp. From 1.03 up it uses the table converter's toPixels when one exists, else the same
     * division. Example: 20 at scale 1.0 gives 20 sp, and at 0.8 gives 25 sp. A font scale of zero
     * follows float rules: infinity, or NaN when px is also zero.
     */
    public static long convertPxToSp(Marker density, float px) {
        float[] ratios = FontScaleTable.ratios;
        // The comparison is turned into 1 or 0 and tested against 0, which is the same as scale
        // below 1.03.
        if ((density.getFontScale() >= 1.03F ? 1 : 0) == 0) {
            return androidx.compose.ui.unit.TextUnitKt.getSp(px / density.getFontScale());
        }
        DimensionConverter converter = FontScaleTable.lookup(density.getFontScale());
        return androidx.compose.ui.unit.TextUnitKt.getSp(converter != null ? converter.toPixels(px) : px / density.getFontScale());
    }

    /**
     * Draws text with the shared text component. Slot 0 is the text and slot 1 the modifier, which
     * 0x30 marks fixed. The skip test needs bit 0 clear and the text slot unchanged, that is 0x13
     * masked equal to 0x12. On a run, dirty & 0x7e forwards slots 0 and 1 in place, with
     * Modifier.Companion as the modifier.
     */
    public static final void LabelText(int changed, String text, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-534432241);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x30;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            TextComponents.text(text, base, null, null, null, 0.0F, null, composer, dirty & 0x7e, 124);
            // The restart gets the modifier actually used: the caller's after a skip,
            // Modifier.Companion after a run.
            modifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelTextRestart(text, modifier, changed, 0));
        }
    }

    /**
     * Wraps ActivityFeedCard. item and onClick are compared every time, whatever the caller's
     * slots say, and 0x180 fixes the modifier slot. On a run the card gets Modifier.Companion and
     * dirty & 0x3fe, which keeps slots 0 to 2 in the same positions. Its own checks then see
     * non-zero slots and reuse these results instead of comparing again.
     */
    public static final void ActivityFeedRow(ActivityFeedItem item, ValueCallback onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1873880321);
        int dirty = (composer.changed(item) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            ActivityFeedCard(item, onClick, modifier, composer, dirty & 0x3fe);
        }
        // resolvedModifier is the caller's modifier after a skip and Modifier.Companion after a
        // run. That is what the restart object keeps.
        Modifier resolvedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityFeedRestart(item, onClick, resolvedModifier, changed, 0));
        }
    }

    /**
     * Draws one feed item as a full-width list item that opens the item on click. The slots are
     * item (equals), onClick (instance) and modifier (instance), each compared only when the
     * caller left its bits 1 and 2 clear. The four content lambdas are ActivityFeedSlot with
     * indices 0 to 3, placed in the list item's content positions in that order.
     */
    public static final void ActivityFeedCard(ActivityFeedItem item, ValueCallback onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1282395128);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            int one = 1;
            int itemDirty = dirty & 0xe;
            // The click action is rebuilt when onClick's slot reads changed (32) or item's slot
            // reads changed (4). Otherwise the remembered one is reused.
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (itemDirty == 4 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = RememberSentinel.EMPTY;
            // RememberSentinel.EMPTY marks a slot never written, so the first composition always
            // builds the action.
            if (clickInvalid != 0 || remembered == empty) {
                remembered = new ItemClickAction(2, onClick, item);
                composer.updateRememberedValue(remembered);
            }
            Callback clickAction = (Callback) remembered;
            composer.endReplaceGroup();
            // ButtonAction pairs the shared open label with the click action.
            ButtonAction action = new ButtonAction(ActionLabels.openLabel, clickAction);
            Modifier filled = SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(5004770);
            // The semantics block depends only on item, so it is rebuilt only when item's slot
            // reads changed.
            int semanticsInvalid = itemDirty != 4 ? 0 : one;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsInvalid != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new VariantCallback(0, item);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ValueCallback semanticsBlock = (ValueCallback) rememberedSemantics;
            composer.endReplaceGroup();
            // Semantics are applied on top of the full-width modifier, so the caller's modifier
            // comes first in the chain.
            ListItems.listItem(SemanticsModifiers.semantics(filled, semanticsBlock), null, null, null, null, action,
                    ComposableLambdas.rememberLambda(-1328996883, new ActivityFeedSlot(item, 0), composer), null, null,
                    ComposableLambdas.rememberLambda(1087947503, new ActivityFeedSlot(item, 1), composer),
                    ComposableLambdas.rememberLambda(1097718064, new ActivityFeedSlot(item, 2), composer), null, null,
                    ComposableLambdas.rememberLambda(1127029747, new ActivityFeedSlot(item, 3), composer), composer,
                    12582912, 24630, 13150);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object takes the three arguments, the original changed mask and 1. Other
            // functions here build RestartLambda with 4, 15 and 16.
            scope.updateScope(new RestartLambda(item, onClick, modifier, changed, 1));
        }
    }

    /**
     * Shows a model in a surface whose content lambda gets onEvent and model. model and onEvent
     * are always compared by instance and the modifier slot is fixed, so only those two can force
     * a run. It draws with Modifier.Companion and stores that modifier for the restart.
     */
    public static final void Panel(int changed, Composer composer, ValueCallback onEvent, PanelModel model,
            Modifier modifier) {
        composer.startRestartGroup(1791680610);
        if ((((composer.changedInstance(model) ? 4 : 2) | changed | (composer.changedInstance(onEvent) ? 32 : 16) | 0x180)
                & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            Containers.surface(false, ComposableLambdas.rememberLambda(1597368957, new PanelContent(onEvent, model),
                    composer), composer, 48, 1);
        }
        Modifier resolvedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(model, onEvent, resolvedModifier, changed, 0));
        }
    }

    /**
     * Builds a new AnimatableValue from the boxed start value, FloatConverters.INSTANCE, a boxed
     * 0.01F and 8. Each call makes a fresh object.
     */
    public static AnimatableValue createFloatAnimatable(float initial) {
        return new AnimatableValue(Float.valueOf(initial), FloatConverters.INSTANCE, Float.valueOf(0.01F), 8);
    }

    /**
     * Entry point for the comment composer. It keeps a focus handle and a text state across runs
     * and builds a character counter. It launches a sync effect keyed on the draft, then shows
     * ExpandedCommentInput when draft.expanded is true and CommentInputSheet otherwise. Slots:
     * draft (equals), modifier, onSend.
     */
    public static final void CommentInput(CommentDraftState draft, Modifier modifier, ValueCallback onSend,
            Composer composer, int changed) {
        composer.startRestartGroup(1901645798);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSend) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedFocus = composer.rememberedValue();
            EmptySentinel empty = RememberSentinel.EMPTY;
            // The focus handle is made only on the first composition and then reused while this
            // group lives.
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focus = (FocusHandle) rememberedFocus;
            // The text state is seeded from draft.text only when it is first created. Later
            // changes to draft.text do not reseed it here.
            Object rememberedText = SharedHelpers.nextRememberedValue(1849434622, composer, false);
            String initialText = draft.text;
            if (rememberedText == empty) {
                rememberedText = StateHelpers.mutableState(initialText);
                composer.updateRememberedValue(rememberedText);
            }
            MutableValue textState = (MutableValue) rememberedText;
            composer.endReplaceGroup();
            // The counter is built from 500 and the starting text length, not from the current
            // text state.
            CharacterCounter counter = CharacterCounters.rememberCounter(500, initialText.length(), true, composer, 0);
            composer.startReplaceGroup(-1746271574);
            int draftDirty = dirty & 0xe;
            // The effect block is rebuilt when draft's slot reads changed or the text state or
            // counter instance differs. | is used instead of || because each changed call reads
            // its own remembered slot, so all of them must run every time to keep the slots
            // aligned.
            boolean effectInvalid = draftDirty == 4 | composer.changedInstance(textState) | composer.changedInstance(counter);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new CommentSyncEffect(draft, counter, textState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock syncEffect = (EffectBlock) rememberedEffect;
            composer.endReplaceGroup();
            // The effect is launched with draft as its key.
            Effects.launchedEffect(draft, composer, syncEffect);
            // Each branch sits in its own replace group, so flipping draft.expanded swaps the
            // whole subtree.
            if (draft.expanded) {
                composer.startReplaceGroup(1311979648);
                String value = (String) textState.getValue();
                composer.startReplaceGroup(5004770);
                // The expanded branch's text-change callback wraps onSend and is rebuilt when
                // onSend's slot reads changed (256).
                int callbackInvalid = (dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedCallback = composer.rememberedValue();
                if (callbackInvalid != 0 || rememberedCallback == empty) {
                    rememberedCallback = new WrappedCallback(onSend, 21);
                    composer.updateRememberedValue(rememberedCallback);
                }
                ValueCallback onTextChange = (ValueCallback) rememberedCallback;
                composer.endReplaceGroup();
                // Shifting by 12 moves the modifier from slot 1 to slot 5 (0x70000) and onSend
                // from slot 2 to slot 6 (0x380000), while draft stays in slot 0. Slots 1 to 4 of
                // the callee are left zero, so it compares focus, text, counter and the callback
                // itself.
                int shifted = dirty << 12;
                ExpandedCommentInput(draft, focus, value, counter, onTextChange, modifier, onSend, composer,
                        shifted & 0x380000 | (shifted & 0x70000 | draftDirty));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1312267173);
                String value = (String) textState.getValue();
                composer.startReplaceGroup(5004770);
                // The sheet branch writes straight into the text state. Its setter is rebuilt only
                // when that state instance changes.
                boolean setterInvalid = composer.changedInstance(textState);
                Object rememberedSetter = composer.rememberedValue();
                if (setterInvalid || rememberedSetter == empty) {
                    rememberedSetter = new StateSetter(textState, 9);
                    composer.updateRememberedValue(rememberedSetter);
                }
                ValueCallback onTextChange = (ValueCallback) rememberedSetter;
                composer.endReplaceGroup();
                int shifted = dirty << 12;
                CommentInputSheet(draft, focus, value, counter, onTextChange, modifier, onSend, composer,
                        shifted & 0x380000 | (shifted & 0x70000 | draftDirty));
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps draft, modifier, onSend, the original mask and 15.
            scope.updateScope(new RestartLambda(draft, modifier, onSend, changed, 15));
        }
    }

    /**
     * Shows the comment composer in a modal sheet. The seven slots, in order, are draft, focus,
     * text, counter, onTextChange, modifier and onSend. The skip test, 0x92493 masked equal to
     * 599186, needs bit 0 clear and all seven slots unchanged.
     */
    public static final void CommentInputSheet(CommentDraftState draft, FocusHandle focus, String text,
            CharacterCounter counter, ValueCallback onTextChange, Modifier modifier, ValueCallback onSend,
            Composer composer, int changed) {
        composer.startRestartGroup(1415516976);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(focus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(counter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSend) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            // The sheet's value-change callback depends only on draft and is rebuilt when draft's
            // slot reads changed.
            int draftInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = RememberSentinel.EMPTY;
            if (draftInvalid != 0 || remembered == empty) {
                remembered = new VariantCallback(26, draft);
                composer.updateRememberedValue(remembered);
            }
            ValueCallback sheetValueChange = (ValueCallback) remembered;
            composer.endReplaceGroup();
            // rememberSheetState gets 6, 0 and that callback.
            SheetStateHolder sheetState = SheetStates.rememberSheetState(6, 0, composer, sheetValueChange);
            composer.startReplaceGroup(-1633490746);
            // The dismiss handler captures text and onSend. It is rebuilt when onSend's slot reads
            // changed (1048576, which is 4 in slot 6) or text's slot does (256, which is 4 in slot
            // 2).
            int dismissInvalid = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissInvalid != 0 || rememberedDismiss == empty) {
                rememberedDismiss = new TextCallback(2, text, onSend);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Callback onDismiss = (Callback) rememberedDismiss;
            composer.endReplaceGroup();
            // The sheet gets the dismiss handler and the sheet state. The text, draft, counter,
            // focus, callbacks and modifier reach its content through CommentSheetContent.
            Sheets.modalSheet(null, onDismiss, sheetState, 0L, 0, 0.0F, null, ComposableLambdas.rememberLambda(2147163497,
                    new CommentSheetContent(text, draft, counter, focus, onTextChange, modifier, onSend), composer),
                    composer, 14155776, 57);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentInputRestart(draft, focus, text, counter, onTextChange, modifier, onSend,
                    changed, 0));
        }
    }

    /**
     * Shows the composer inline: a column with the primary surface color behind it, a thin
     * full-width divider at the top, then CommentComposerColumn. Its seven slots match
     * CommentInputSheet's.
     */
    public static final void ExpandedCommentInput(CommentDraftState draft, FocusHandle focus, String text,
            CharacterCounter counter, ValueCallback onTextChange, Modifier modifier, ValueCallback onSend,
            Composer composer, int changed) {
        composer.startRestartGroup(920836500);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(focus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(counter) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onSend) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            SurfaceColors surface = AppTheme.colors(composer).surfaces.primary;
            ShapeSpec shape = SurfaceKit.rectangle;
            Modifier background = app.core.ComposeBridge.background(modifier, surface.color, shape);
            // The column node is emitted by hand. The compound key hash is folded to an int by
            // XORing its high and low halves. A node is created when inserting and reused
            // otherwise, and then the measure policy, composition locals, key hash and modifier
            // are set on it. Example: keyHash 0x0000000100000002 folds to 1 ^ 2 = 3.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only when inserting or when the remembered hash differs, so
            // an unchanged node is not touched.
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier dividerModifier = SizeKt.fillMaxWidth(base, 1.0F);
            SurfaceColors dividerColor = AppTheme.colors(composer).surfaces.secondary;
            BasicComponents.divider(AppTheme.dimens(composer).strokes.thin, 0, 0, dividerColor.color, composer,
                    dividerModifier);
            int shifted = dirty >> 3;
            // Defaults 32 (0x20) marks only the modifier as left out, so the null becomes
            // Modifier.Companion while the five flags stay false. 0x36d80000 marks flag slots 6 to
            // 9 as fixed. The other parts move text from slot 2 to 1, counter from 3 to 2 and
            // focus from 1 to 3, and keep draft in 0 and onTextChange in 4. The second mask moves
            // onSend from slot 6 to slot 1 and fixes editable with 6.
            CommentComposerColumn(draft, text, counter, focus, onTextChange, null, false, false, false, false, false,
                    onSend, composer,
                    dirty & 0xe | 0x36d80000 | shifted & 0x70 | shifted & 0x380 | dirty << 6 & 0x1c00 | 0xe000 & dirty,
                    dirty >> 15 & 0x70 | 6, 32);
            // endNode closes the column opened by startReusableNode. Every child emitted above
            // belongs to it.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentInputRestart(draft, focus, text, counter, onTextChange, modifier, onSend,
                    changed, 1));
        }
    }

    /**
     * Lays out the input row over an animated character counter in a padded column. The slots in
     * changed, in order, are draft, text, counter, focus, onTextChange, modifier, showCounter,
     * autoFocus, showSendButton and showArtwork. changed1 holds editable and onSend.
     */
    public static final void CommentComposerColumn(CommentDraftState draft, String text, CharacterCounter counter,
            FocusHandle focus, ValueCallback onTextChange, Modifier modifier, boolean showCounter, boolean autoFocus,
            boolean showSendButton, boolean showArtwork, boolean editable, ValueCallback onSend, Composer composer,
            int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1405807428);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(counter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(focus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 16384 : 8192;
        }
        // The defaults bits mark arguments the caller left out: 0x20 modifier, 0x80 autoFocus,
        // 0x100 showSendButton, 0x200 showArtwork, 0x400 editable. A defaulted slot is filled with
        // both of its bits so it never blocks a skip. On a run its value is replaced:
        // Modifier for the modifier, true for the flags. showCounter has no default.
        int modifierDefault = defaults & 0x20;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            resolvedModifier = modifier;
        } else if ((changed & 0x30000) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 131072 : 65536;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFlag(showCounter) ? 1048576 : 524288;
        }
        int autoFocusDefault = 0x80 & defaults;
        if (autoFocusDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedFlag(autoFocus) ? 8388608 : 4194304;
        }
        int sendDefault = 0x100 & defaults;
        if (sendDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFlag(showSendButton) ? 67108864 : 33554432;
        }
        int artworkDefault = defaults & 0x200;
        if (artworkDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFlag(showArtwork) ? 536870912 : 268435456;
        }
        int editableDefault = 0x400 & defaults;
        int dirty1;
        if (editableDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedFlag(editable) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSend) ? 32 : 16;
        }
        // 0x12492493 covers bit 0 and all ten slots of changed, and 306783378 (0x12492492) needs
        // each of them unchanged. changed1 needs its two slots unchanged as well.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            // Defaults are resolved only on a run. On a skip, the arguments as passed go to the
            // restart.
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            if (autoFocusDefault != 0) {
                autoFocus = true;
            }
            if (sendDefault != 0) {
                showSendButton = true;
            }
            showArtwork = artworkDefault != 0 ? true : showArtwork;
            editable = editableDefault != 0 ? true : editable;
            SpacingScale horizontalSpacing = AppTheme.dimens(composer).spacing;
            SpacingScale verticalSpacing = AppTheme.dimens(composer).spacing;
            // The horizontal padding is the extraLarge spacing and the vertical padding the medium
            // spacing, applied to the resolved modifier.
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(resolvedModifier, horizontalSpacing.extraLarge, verticalSpacing.medium);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            ArrangementSet arrangements = Arrangements.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.medium),
                    start, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier fullWidth = SizeKt.fillMaxWidth(base, 1.0F);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The row gets full width with weight 1 and fill false. A weight above Float.MAX_VALUE
            // would be clamped.
            Modifier weighted = fullWidth.then(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    false));
            // canSend is true only when limit minus length is zero or more and the text is not
            // blank. Example: limit 500 and length 510 give -10, so sending is off even with text
            // present. The mask keeps draft, text, focus and onTextChange in place and leaves the
            // canSend and modifier slots zero for the row to compare. It moves onSend from
            // changed1 slot 1 to slot 5 and keeps flag slots 7 to 9.
            CommentInputRow(draft, text, ((Number) counter.limit.getValue()).intValue()
                    - ((Number) counter.length.getValue()).intValue() >= 0 && !TextChecks.isBlank(text),
                    focus, onTextChange, onSend, weighted, autoFocus, showSendButton, showArtwork, editable, composer,
                    dirty & 0xfc7e | dirty1 << 12 & 0x70000 | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000,
                    dirty1 & 0xe);
            // The counter fades in and out with showCounter, whose slot moves from slot 6 (dirty
            // >> 15) into the visibility call's slot 1.
            AnimatedVisibilityKt.ColumnAnimatedVisibility(showCounter, SizeKt.fillMaxWidth(base, 1.0F), null, null,
                    "CharacterCounterVisibility", ComposableLambdas.rememberLambda(1865821194,
                            new SlotLambda(8, draft, counter), composer), composer,
                    0x1b0006 | dirty >> 15 & 0x70, 12);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps resolvedModifier, which after a run is Modifier.Companion when the
            // modifier was defaulted, and it keeps the original defaults bits.
            scope.updateScope(new CommentColumnRestart(draft, text, counter, focus, onTextChange, resolvedModifier,
                    showCounter, autoFocus, showSendButton, showArtwork, editable, onSend, changed, changed1, defaults));
        }
    }

    /**
     * Shows options in a modal sheet. Only the modifier has a default (defaults bit 4), which is
     * replaced by Modifier on a run. 0x2493 == 9362 needs bit 0 clear and all five slots
     * unchanged.
     */
    public static final void OptionsSheet(Callback onDismiss, ValueCallback onOption, Modifier modifier, boolean enabled,
            ValueCallback onSelect, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(103616179);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOption) ? 32 : 16;
        }
        // Only defaults bit value 4 is used. It marks the modifier slot fixed with 0x180.
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFlag(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // The sheet state gets 6, 2 and no callback.
            SheetStateHolder sheetState = SheetStates.rememberSheetState(6, 2, composer, null);
            Object rememberedScope = composer.rememberedValue();
            EmptySentinel empty = RememberSentinel.EMPTY;
            // The scope is made on the first composition only and reused afterwards.
            if (rememberedScope == empty) {
                rememberedScope = Effects.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            UiScope uiScope = (UiScope) rememberedScope;
            composer.startReplaceGroup(1849434622);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                // A Boolean state starting at false, kept across runs and shared with the content
                // lambda.
                rememberedFlag = StateHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableValue flag = (MutableValue) rememberedFlag;
            composer.endReplaceGroup();
            SurfaceColors surface = AppTheme.colors(composer).surfaces.primary;
            ComposableContent content = ComposableLambdas.rememberLambda(1925993882,
                    new OptionsSheetContent(resolvedModifier, enabled, flag, onOption, uiScope, sheetState, onSelect),
                    composer);
            // dirty << 3 & 0x70 moves onDismiss from slot 0 to slot 1, where the sheet takes it.
            // The sheet's background is the primary surface color.
            Sheets.modalSheet(null, onDismiss, sheetState, surface.color, 0, 0, null, content, composer,
                    dirty << 3 & 0x70 | 0xc00000, 81);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsSheetRestart(onDismiss, onOption, resolvedModifier, enabled, onSelect, changed,
                    defaults));
        }
    }

    /**
     * Sizes and frames a button around its content and passes it to SurfaceKit.buttonSurface. The
     * ten slots are action, a constant null, style, state, size, border, interactions, modifier,
     * contrast (fixed by 0x6000000) and content. After a run, the restart keeps
     * ContrastMode.defaults; after a skip, it keeps the passed contrast.
     */
    public static final void ButtonFrame(ButtonAction action, ButtonStyle style, ButtonState state, ButtonSize size,
            BorderSpec border, InteractionTracker interactions, Modifier modifier, ContrastMode contrast,
            ComposableContent content, Composer composer, int changed) {
        ButtonStyle requestedStyle = style;
        composer.startRestartGroup(-1138766165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When the caller sets 0x200 in style's slot, style is compared by instance; otherwise
            // it is compared by equals.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(style) : composer.changedInstance(style)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(size) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(border) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(interactions) ? 1048576 : 524288;
        }
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ContrastMode resolvedContrast;
        // Skips only with bit 0 clear and all ten slots unchanged (0x12492492).
        if ((0x12492493 & dirtyAll) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedContrast = contrast;
        } else {
            resolvedContrast = ContrastMode.defaults;
            float minSize;
            // The minimum width and height both come from size.minSize, and the minimum
            // interactive size is added after that.
            Modifier sized = app.core.ComposeBridge.sizeIn(modifier, minSize = size.minSize, minSize, 0.0F, 0.0F, 12);
            InteractiveSizeSpec interactiveSizes = InteractiveSizes.INSTANCE;
            Modifier interactive = sized.then(MinimumInteractiveModifier.INSTANCE);
            int shifted = dirtyAll >> 3;
            composer.startReplaceGroup(-1508697463);
            composer.startReplaceGroup(1840689569);
            // High contrast applies only when the style equals ButtonStyles.primary and the
            // observed highContrastEnabled state is true. The colors then come from
            // HighContrastButtonStyles.primary. The content style is still read from the requested
            // style, so only the colors switch. Any other style keeps its own colors.
            int highContrast = Checks.areEqual(style, ButtonStyles.primary)
                    && ((Boolean) StateHelpers.observe(ContrastMode.highContrastEnabled, composer).getValue())
                            .booleanValue() ? 1 : 0;
            composer.endReplaceGroup();
            ButtonStyle effectiveStyle = highContrast != 0 ? HighContrastButtonStyles.primary : requestedStyle;
            composer.endReplaceGroup();
            StyleColors colors = (StyleColors) effectiveStyle.colors;
            ContentPaddings padding = ContentPaddings.none;
            ComposableContent slot = ComposableLambdas.rememberLambda(-1448370860, new SlotLambda(20, size, content),
                    composer);
            // The first mask moves border from slot 5 to slot 4 (>> 3), state from 3 to 5 (<< 6),
            // interactions from 6 to 7 (<< 3) and action from 0 to 9 (<< 27). It also marks slot
            // 8, the padding, as fixed.
            SurfaceKit.buttonSurface(interactive, null, (ContentStyle) style.contentStyle, colors, border, state, false,
                    interactions, padding, action, slot, composer,
                    0x6000000 | 0xe000 & shifted | 0x70000 & dirtyAll << 6 | 0x1c00000 & dirtyAll << 3
                            | dirtyAll << 27 & 0x70000000,
                    shifted & 0xe | 0x30, 66);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonFrameRestart(action, style, state, size, border, interactions, modifier,
                    resolvedContrast, content, changed, 1));
        }
    }

    /**
     * Shows a rich text editor field for one of two episode fields. All five arguments are
     * compared every time, fieldType by its ordinal. Ordinal 0 picks the description title and
     * hint and a 4000 length limit, and ordinal 1 picks the title strings and 100. Any other
     * ordinal throws.
     */
    public static final void EpisodeTextField(EditorState editor, EditorText value, EditorFieldType fieldType,
            Modifier modifier, ValueCallback onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1346289427);
        int dirty = changed | (composer.changedInstance(editor) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInt(fieldType.ordinal()) ? 256 : 128) | (composer.changedInstance(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int ordinal = fieldType.ordinal();
            boolean richText = false;
            int titleGroupKey;
            int titleRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // ComposeErrors.noBranch is thrown for an ordinal other than 0 and 1.
                    throw ComposeErrors.noBranch(-998975238, composer, false);
                }
                titleGroupKey = -998970594;
                titleRes = R.string.episode_title_title;
            } else {
                titleGroupKey = -998973564;
                titleRes = R.string.episode_description_title;
            }
            // Each string is read inside its own group key, different for each branch.
            String title = ComposeHelpers.stringResourceGroup(composer, titleGroupKey, titleRes, composer, false);
            int hintOrdinal = fieldType.ordinal();
            int hintGroupKey;
            int hintRes;
            if (hintOrdinal != 0) {
                if (hintOrdinal != 1) {
                    throw ComposeErrors.noBranch(-998967950, composer, false);
                }
                hintGroupKey = -998962810;
                hintRes = R.string.rich_text_editor_title_hint;
            } else {
                hintGroupKey = -998966036;
                hintRes = R.string.rich_text_editor_description_hint;
            }
            String hint = ComposeHelpers.stringResourceGroup(composer, hintGroupKey, hintRes, composer, false);
            // Rich text depends on fieldType being DESCRIPTION itself, not on the ordinal.
            if (fieldType == EditorFieldType.DESCRIPTION) {
                richText = true;
            }
            int lengthOrdinal = fieldType.ordinal();
            int maxLength;
            if (lengthOrdinal != 0) {
                if (lengthOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                maxLength = 100;
            } else {
                maxLength = 4000;
            }
            int shifted = dirty << 6;
            // The mask moves editor and value from slots 0 and 1 to slots 2 and 3, moves modifier
            // from slot 3 to slot 5 and keeps onChange in slot 4. The title, hint, rich text and
            // length slots are left zero.
            NodeUpdater.richTextField(title, hint, editor, value, onChange, modifier, richText, maxLength, composer,
                    dirty & 0xe000 | shifted & 0x1f80 | shifted & 0x70000);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeFieldRestart(editor, value, fieldType, modifier, onChange, changed, 12));
        }
    }

    /**
     * A feed item with a divider under it, inside a full-width column. The slots are item and
     * onClick, with the modifier fixed by 0x180. On a run Modifier.Companion is used, and it is
     * what the restart keeps.
     */
    public static final void ActivityFeedEntry(ActivityFeedItem item, ValueCallback onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1781472745);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The card gets vertical extraSmall padding and dirty & 0x7e, which hands its item and
            // onClick slots over in place. Its modifier slot is zero, so it compares the new
            // modifier.
            ActivityFeedCard(item, onClick, app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.extraSmall,
                    1, resolvedModifier), composer, dirty & 0x7e);
            // The divider is inset by the extraLarge spacing and uses the subtle border color and
            // the thin stroke.
            Modifier dividerModifier = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimens(composer).spacing.extraLarge, 0.0F, 2,
                    resolvedModifier);
            BorderColors borders = AppTheme.colors(composer).borders;
            BasicComponents.divider(AppTheme.dimens(composer).strokes.thin, 0, 0, borders.subtle, composer,
                    dividerModifier);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityFeedRestart(item, onClick, resolvedModifier, changed, 1));
        }
    }

    /**
     * Draws the input row: optional artwork, a text field taking the spare width and an optional
     * send button, then runs a focus effect. The slots in changed, in order, are draft, text,
     * canSend, focus, onTextChange, onSend, modifier, autoFocus, showSendButton and showArtwork.
     * changed1 holds editable.
     */
    public static final void CommentInputRow(CommentDraftState draft, String text, boolean canSend, FocusHandle focus,
            ValueCallback onTextChange, ValueCallback onSend, Modifier modifier, boolean autoFocus,
            boolean showSendButton, boolean showArtwork, boolean editable, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(1306673633);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFlag(canSend) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(focus) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onTextChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSend) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(modifier) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedFlag(autoFocus) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedFlag(showSendButton) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changedFlag(showArtwork) ? 536870912 : 268435456)
                : dirty;
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedFlag(editable) ? 4 : 2) : changed1;
        // Skips when all ten slots of changed are unchanged and editable's slot reads unchanged.
        // Only bits 0 and 1 of changed1 are checked.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The keyboard comes from a composition local and is read on every run.
            KeyboardHandle keyboard = (KeyboardHandle) composer.consume(CompositionLocals.keyboard);
            composer.startReplaceGroup(1582925078);
            String placeholder = draft.placeholder;
            // The placeholder is chosen in order: draft.placeholder, else the reply placeholder
            // filled with replyToUsername, else the new comment placeholder. Example: no
            // placeholder and a reply target set give the formatted reply text.
            if (placeholder == null) {
                composer.startReplaceGroup(49793828);
                String replyTo = draft.replyToUsername;
                if (replyTo != null) {
                    composer.startReplaceGroup(1644305644);
                    placeholder = ComposeUtils.getFormattedString(R.string.comments_reply_placeholder,
                            new Object[]{replyTo}, composer);
                    composer.endReplaceGroup();
                } else {
                    placeholder = ComposeHelpers.stringResourceGroup(composer, 1644392754,
                            R.string.comments_new_comment_placeholder, composer, false);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            ArrangementSet arrangements = Arrangements.INSTANCE;
            // A row with large spacing between its children, aligned to the bottom.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.large),
                    Alignments.bottomAlign, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Artwork fades with showArtwork, whose slot moves from slot 9 (bits 28 to 30) to the
            // visibility call's slot 1 by >> 24.
            AnimatedVisibilityKt.RowAnimatedVisibility(showArtwork, null, null, null, "ShowArtworkVisibility",
                    ComposableLambdas.rememberLambda(-1162819043, new ArtworkContent(3, draft), composer), composer,
                    0x1b0006 | dirtyAll >> 24 & 0x70);
            composer.startReplaceGroup(1235551527);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The field takes weight 1 with fill true and is tied to the focus handle, which the
            // focus effect also receives.
            Modifier weighted = FocusRequesterModifierKt.focusRequester(new LayoutWeightElement(
                    1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), focus);
            EmptySentinel empty = RememberSentinel.EMPTY;
            Modifier fieldModifier;
            // When not editable, the field's semantics are replaced by a remembered block, and the
            // field is made clickable with the placeholder passed along. The click handler
            // captures text and onTextChange. Both blocks are rebuilt when text's slot (32) or
            // onTextChange's slot (16384) reads changed, and the semantics block also when the
            // placeholder changed.
            if (!editable) {
                composer.startReplaceGroup(-1746271574);
                boolean placeholderChanged = composer.changed(placeholder);
                int textChangeDirty = dirtyAll & 0xe000;
                int textDirty = dirtyAll & 0x70;
                boolean semanticsInvalid = placeholderChanged | textChangeDirty == 16384 | textDirty == 32;
                Object rememberedSemantics = composer.rememberedValue();
                if (semanticsInvalid || rememberedSemantics == empty) {
                    rememberedSemantics = new SemanticsBlock(placeholder, onTextChange, text, 17);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                ValueCallback semanticsBlock = (ValueCallback) rememberedSemantics;
                composer.endReplaceGroup();
                ClearAndSetSemanticsElement element = new ClearAndSetSemanticsElement(semanticsBlock);
                composer.startReplaceGroup(-1633490746);
                int clickInvalid = (textDirty == 32 ? 1 : 0) | (textChangeDirty == 16384 ? 1 : 0);
                Object rememberedClick = composer.rememberedValue();
                if (clickInvalid != 0 || rememberedClick == empty) {
                    rememberedClick = new TextCallback(4, text, onTextChange);
                    composer.updateRememberedValue(rememberedClick);
                }
                Callback onClick = (Callback) rememberedClick;
                composer.endReplaceGroup();
                fieldModifier = weighted.then(app.core.ComposeBridge.clickable(element, false, placeholder, null, onClick, 13));
            } else {
                fieldModifier = weighted.then(weighted);
            }
            composer.endReplaceGroup();
            TextStyleSpec bodyStyle = AppTheme.typography(composer).body;
            CornerShape shape = CornerShapes.rounded(AppTheme.dimens(composer).corners.large);
            TextFieldColorsFactory colorsFactory = TextFieldColorsFactory.INSTANCE;
            BorderColors focusedBorders = AppTheme.colors(composer).borders;
            BorderColors unfocusedBorders = AppTheme.colors(composer).borders;
            long transparent = ComposeBridge.transparentColor;
            TextColors focusedText = AppTheme.colors(composer).text;
            TextColors unfocusedText = AppTheme.colors(composer).text;
            composer.startReplaceGroup(1235592111);
            long containerColor;
            // An editable field leaves the container, text and border overrides unspecified. A
            // read-only field uses the secondary surface, primary text and subtle border colors.
            if (editable) {
                containerColor = ComposeBridge.unspecifiedColor;
            } else {
                containerColor = AppTheme.colors(composer).surfaces.secondary.color;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1235595490);
            long textOverride;
            if (editable) {
                textOverride = ComposeBridge.unspecifiedColor;
            } else {
                textOverride = AppTheme.colors(composer).text.primary;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1235598923);
            long borderOverride = editable ? ComposeBridge.unspecifiedColor : AppTheme.colors(composer).borders.subtle;
            composer.endReplaceGroup();
            FieldColors fieldColors = TextFieldColorsFactory.colors(focusedText.primary, unfocusedText.primary, textOverride,
                    focusedBorders.subtle, unfocusedBorders.subtle, containerColor, 0L, transparent, transparent,
                    borderOverride, 0L, 0L, composer, 0, 2147469192);
            SpacingScale horizontalSpacing = AppTheme.dimens(composer).spacing;
            SpacingScale verticalSpacing = AppTheme.dimens(composer).spacing;
            float horizontalPadding;
            float verticalPadding;
            // The padding is the large spacing horizontally and the medium spacing vertically, the
            // same on both sides.
            FieldPadding contentPadding = new FieldPadding(horizontalPadding = horizontalSpacing.large,
                    verticalPadding = verticalSpacing.medium, horizontalPadding, verticalPadding);
            // Input is enabled only when the field is editable and the draft is not sending.
            boolean enabled = editable && !draft.sending;
            KeyboardConfig keyboardConfig = new KeyboardConfig(3, 0, 0, 126);
            composer.startReplaceGroup(5004770);
            int textChangeDirty = dirtyAll & 0xe000;
            // The key handler is rebuilt when onTextChange's slot reads changed. The value-change
            // callback is rebuilt when onTextChange's or text's slot does.
            int keyInvalid = textChangeDirty == 16384 ? 1 : 0;
            Object rememberedKeys = composer.rememberedValue();
            if (keyInvalid != 0 || rememberedKeys == empty) {
                rememberedKeys = new KeyCallback(onTextChange, 3);
                composer.updateRememberedValue(rememberedKeys);
            }
            EffectBlock keyHandler = (EffectBlock) rememberedKeys;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            int changeInvalid = (textChangeDirty == 16384 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
            Object rememberedChange = composer.rememberedValue();
            if (changeInvalid != 0 || rememberedChange == empty) {
                rememberedChange = new ValueChange(21, onTextChange, text);
                composer.updateRememberedValue(rememberedChange);
            }
            ValueCallback onValueChange = (ValueCallback) rememberedChange;
            composer.endReplaceGroup();
            // The mask moves text from the row's slot 1 into slot 0 (>> 3) and marks slot 4 fixed
            // with 0x6000.
            TextFields.outlinedField(text, 500, keyHandler, fieldModifier, false, onValueChange, null, enabled, bodyStyle,
                    fieldColors, shape, false, 0, keyboardConfig, null, contentPadding,
                    ComposableLambdas.rememberLambda(-963329156, new PlaceholderContent(placeholder, 3, (byte) 0),
                            composer),
                    composer, dirtyAll >> 3 & 0xe | 0x6000, 1572864, 22592);
            // The send button gets draft, canSend, onSend and text. It fades with showSendButton,
            // whose slot moves from slot 8 into slot 1 by >> 21.
            AnimatedVisibilityKt.RowAnimatedVisibility(showSendButton, null, null, null, "SendButtonVisibility",
                    ComposableLambdas.rememberLambda(-1011101228, new SendButtonSlot(draft, canSend, onSend, text, 1),
                            composer), composer, 0x1b0006 | dirtyAll >> 21 & 0x70);
            // The row node closes before the focus effect, which emits no layout.
            composer.endNode();
            UnitKey unitKey = UnitKey.INSTANCE;
            composer.startReplaceGroup(-1746271574);
            // The focus effect is rebuilt when autoFocus's slot reads changed (8388608, which is 4
            // in slot 7) or when the keyboard or focus instance differs. It is launched with the
            // constant UnitKey.
            boolean focusInvalid = (dirtyAll & 0x1c00000) == 8388608 | composer.changedInstance(keyboard)
                    | composer.changedInstance(focus);
            Object rememberedFocus = composer.rememberedValue();
            if (focusInvalid || rememberedFocus == empty) {
                rememberedFocus = new FocusEffect(autoFocus, keyboard, focus, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            EffectBlock focusEffect = (EffectBlock) rememberedFocus;
            composer.endReplaceGroup();
            Effects.launchedEffect(unitKey, composer, focusEffect);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CommentRowRestart(draft, text, canSend, focus, onTextChange, onSend, modifier,
                    autoFocus, showSendButton, showArtwork, editable, changed, changed1));
        }
    }

    /**
     * Draws a size 8 circular dot in the accent highlight color. It has no value parameters, so
     * any non-zero changed forces a run. The restart keeps changed and 24.
     */
    public static final void UnreadIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1130661449);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier dot = ClipModifiers.clip(app.core.ComposeBridge.size(Modifier.Companion, 8), CornerShapes.circle);
            AccentColors accents = AppTheme.colors(composer).accents;
            ShapeSpec shape = SurfaceKit.rectangle;
            BoxLayouts.box(app.core.ComposeBridge.background(dot, accents.highlight, shape), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorRestart(changed, 24, false));
        }
    }

    /**
     * Builds a validation URL from link data: the referring link without its query, then
     * ?validate=true, then t1 to t5 when a token is given, then &os=android. Example: a referring
     * link L?a=b, ct t2, token abc and stored t1 p give L?validate=true&t1=p&t2=abc, and so on
     * through t5.
     */
    public static String buildValidationUrl(JSONObject linkData, String token) {
        String referringLink = "";
        try {
            JsonKey bundleToken = JsonKey.RandomizedBundleToken;
            // A missing or unreadable ~referring_link leaves the link empty and reports a failure,
            // so the result then starts with ?validate=true.
            referringLink = linkData.getString("~referring_link");
            // Only the part before the first ? is kept.
            referringLink = referringLink.split("\\?")[0];
        } catch (Exception e) {
            BranchLog.reportFailure();
        }
        String url = SharedHelpers.concat(referringLink, "?validate=true");
        // TextUtils.isEmpty is true for null and for the empty string, so in those cases no t
        // parameters are added.
        if (!TextUtils.isEmpty(token)) {
            try {
                // For each of t1 to t5, the token replaces the stored value only where ct names
                // that key; elsewhere the stored value is copied. A JSONException at any step,
                // such as a missing ct or tN, stops the rest, but the parameters already appended
                // stay.
                url = new StringBuilder().append(url)
                        .append(linkData.getString("ct").equals("t1") ? "&t1=".concat(token) : "&t1=" + linkData.getString("t1"))
                        .toString();
                url = new StringBuilder().append(url)
                        .append(linkData.getString("ct").equals("t2") ? "&t2=".concat(token) : "&t2=" + linkData.getString("t2"))
                        .toString();
                url = new StringBuilder().append(url)
                        .append(linkData.getString("ct").equals("t3") ? "&t3=".concat(token) : "&t3=" + linkData.getString("t3"))
                        .toString();
                url = new StringBuilder().append(url)
                        .append(linkData.getString("ct").equals("t4") ? "&t4=".concat(token) : "&t4=" + linkData.getString("t4"))
                        .toString();
                url = new StringBuilder().append(url)
                        .append(linkData.getString("ct").equals("t5") ? "&t5=".concat(token) : "&t5=" + linkData.getString("t5"))
                        .toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // &os=android is appended on every path, even when earlier steps failed.
        return SharedHelpers.concat(url, "&os=android");
    }

    /**
     * Shows an item's subtitle and unread dot in a row, then an external content icon, all in a
     * column centered horizontally. Only item has a slot. It is compared when the caller left bits
     * 1 and 2 clear, and the skip needs it unchanged.
     */
    public static final void ActivityFeedMeta(ActivityFeedItem item, Composer composer, int changed) {
        composer.startRestartGroup(-151448862);
        if ((((changed & 6) == 0 ? changed | (composer.changed(item) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ArrangementSet arrangements = Arrangements.INSTANCE;
            SpacedArrangement columnSpacing = app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.small);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier base = Modifier.Companion;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(columnSpacing, centerHorizontally, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are read once and reused for both the column node and the nested row
            // node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(policy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(materialized, composer, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The nested row has extraSmall spacing and vertically centered items, and it is built
            // with the same node steps as the column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.extraSmall),
                    centerVertically, composer, 0);
            long rowKeyHash = composer.getCompoundKeyHash();
            int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(rowPolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(rowLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeBridge.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            ComposeBridge.updaterSet(rowMaterialized, composer, setModifier);
            composer.startReplaceGroup(-2036509754);
            // The subtitle is drawn as secondary-colored caption text unless hideSubtitle is set.
            if (!item.hideSubtitle) {
                TextStyleSpec captionStyle = AppTheme.typography(composer).caption;
                TextColors textColors = AppTheme.colors(composer).text;
                IndexKey3 align = new IndexKey3(3);
                ButtonComponent.text(item.subtitle, null, captionStyle, textColors.secondary, align, 0, false, null, 0, null, composer,
                        0, 0, 2018);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2036501594);
            // The unread dot shows only for items not yet seen.
            if (!item.seen) {
                UnreadIndicator(0, composer);
            }
            composer.endReplaceGroup();
            // This closes the row, so the icon below goes into the column.
            composer.endNode();
            // externalLink wins over externalMedia when both are set. Both icons share the same
            // content description, the small icon size and the secondary text color.
            if (item.externalLink) {
                composer.startReplaceGroup(1774046885);
                ExternalLinkIcon icon = ExternalLinkIcon.INSTANCE;
                ContentDescription description = new ContentDescription(ComposeUtils.stringResource(
                        R.string.activity_feed_accessibility_external_content, composer));
                Modifier iconModifier = app.core.ComposeBridge.size(base, AppTheme.dimens(composer).iconSizes.small);
                TextColors textColors = AppTheme.colors(composer).text;
                int iconFlags = ExternalLinkIcon.defaultFlags;
                IconViews.icon(icon, description, iconModifier, textColors.secondary, 0L, false, composer, iconFlags, 48);
                composer.endReplaceGroup();
            } else if (item.externalMedia) {
                composer.startReplaceGroup(1774464548);
                ExternalMediaIcon icon = ExternalMediaIcon.INSTANCE;
                ContentDescription description = new ContentDescription(ComposeUtils.stringResource(
                        R.string.activity_feed_accessibility_external_content, composer));
                Modifier iconModifier = app.core.ComposeBridge.size(base, AppTheme.dimens(composer).iconSizes.small);
                TextColors textColors = AppTheme.colors(composer).text;
                int iconFlags = ExternalMediaIcon.defaultFlags;
                IconViews.icon(icon, description, iconModifier, textColors.secondary, 0L, false, composer, iconFlags, 48);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the no-icon case as a group of its own, like the other two
                // branches.
                composer.startReplaceGroup(1774820118);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityFeedMetaRestart(changed, 0, item));
        }
    }

    /**
     * A scrollable column holding the artwork, the stream legend, a title, a description and a
     * real-time disclaimer. The modifier slot is forced and replaced by Modifier on a run.
     */
    public static final void AnalyticsStreamsAbout(StreamsAboutState state, ValueCallback onEvent, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1449740458);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller set bit 3 (8), state is compared by instance; otherwise it is
            // compared by equals.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onEvent) ? 32 : 16) : dirty) | 0x180;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            // The column is padded by the horizontal inset, scrolls vertically and has medium
            // spacing between its children.
            Modifier scrolled = Scrolling.verticalScroll(app.core.ComposeBridge.paddingSymmetric(
                    AppTheme.dimens(composer).insets.horizontal, 0.0F, 2, base), Scrolling.rememberScrollState(composer), 14);
            ArrangementSet arrangements = Arrangements.INSTANCE;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.medium),
                    Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrolled);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            VectorPainter painter = Painters.painterFor(state.artwork);
            Modifier wrapped = app.core.ComposeBridge.wrapContentSize(base, null, 3);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier centered = wrapped.then(new HorizontalAlignElement(centerHorizontally));
            composer.startReplaceGroup(5004770);
            // The image callback wraps onEvent and is rebuilt when onEvent's slot reads changed
            // (32).
            int eventInvalid = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = RememberSentinel.EMPTY;
            if (eventInvalid != 0 || remembered == empty) {
                remembered = new WrappedCallback(onEvent, 7);
                composer.updateRememberedValue(remembered);
            }
            ValueCallback imageCallback = (ValueCallback) remembered;
            composer.endReplaceGroup();
            BasicComponents.image(painter, centered, imageCallback, composer, 8, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedNoop = composer.rememberedValue();
            if (rememberedNoop == empty) {
                // The legend gets a no-op callback remembered once, so it sees the same instance
                // on every run.
                rememberedNoop = EmptyCallbacks.noop;
                composer.updateRememberedValue(rememberedNoop);
            }
            Callback noop = (Callback) rememberedNoop;
            composer.endReplaceGroup();
            StreamLegend.legend(state.entries, state.highlighted, noop, composer, 3456);
            String title = ComposeUtils.stringResource(R.string.analyticsstreams_about_title, composer);
            TextStyleSpec titleStyle = AppTheme.typography(composer).title;
            Modifier titleModifier = app.core.ComposeBridge.padding(base, 0.0F, AppTheme.dimens(composer).spacing.extraLarge,
                    0.0F, 0.0F, 13);
            // From here the modifier variable holds Modifier.Companion, which the restart then
            // keeps.
            modifier = base;
            // The title uses the title typography and is padded by the extraLarge spacing.
            ButtonComponent.text(title, titleModifier, titleStyle, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2040);
            ButtonComponent.text(ComposeUtils.stringResource(R.string.analyticsstreams_description, composer), null,
                    AppTheme.typography(composer).body, 0L, null, 0, false, null, 0, null, composer, 0, 0, 2042);
            // The disclaimer follows the body description as secondary-colored caption text.
            ButtonComponent.text(ComposeUtils.stringResource(R.string.analyticsstreams_realtime_disclaimer, composer), null,
                    AppTheme.typography(composer).caption, AppTheme.colors(composer).text.secondary, null, 0, false, null, 0,
                    null, composer, 0, 0, 2034);
            composer.endNode();
        }
        Modifier resolvedModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(state, onEvent, resolvedModifier, changed, 4));
        }
    }

    /**
     * Shows a list item whose content is built from checked and onToggle. The slots are checked,
     * modifier and onToggle, and the skip test needs all three unchanged.
     */
    public static final void ToggleRow(int changed, Composer composer, ValueCallback onToggle, Modifier modifier,
            boolean checked) {
        composer.startRestartGroup(352996932);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFlag(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onToggle) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            // The huge vertical padding comes before the caller's modifier in the chain.
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.huge, 1, base)
                    .then(modifier);
            // The current text style is read from LocalTextStyles, and a copy of it goes to the
            // list item.
            TextStyleValue textStyle = (TextStyleValue) composer.consume(LocalTextStyles.current);
            FontWeights weight = FontWeights.medium;
            ListItems.listItem(padded, TextStyleValue.copyWith(textStyle, 2, null, 25), null, null, null, null, null, null,
                    null, null, ComposableLambdas.rememberLambda(222260748, new ToggleRowContent(checked, onToggle, 0),
                            composer), null, null, StaticContents.trailing, composer, 64, 24624, 14332);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowRestart(checked, modifier, onToggle, changed));
        }
    }

    /**
     * Shows a reply label at the start and the remaining character count at the end. The slots are
     * draft, counter and modifier.
     */
    public static final void CommentCounterRow(CommentDraftState draft, CharacterCounter counter, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1660468394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(draft) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(counter) ? 32 : 16;
        }
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            // SpaceBetween pushes the two children to opposite ends of the row.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash >>> 32 ^ keyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String replyTo = draft.replyToUsername;
            // With no reply target, a zero-size spacer stands in for the label, so the count stays
            // at the end.
            if (replyTo != null) {
                composer.startReplaceGroup(1787971136);
                ButtonComponent.text(ComposeUtils.getFormattedString(R.string.comments_reply_username, new Object[]{replyTo},
                        composer), null, AppTheme.typography(composer).caption, AppTheme.colors(composer).text.secondary,
                        null, 0, false, null, 0, null, composer, 0, 0, 2034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1788182432);
                MathUtils.spacer(composer, app.core.ComposeBridge.size(base, 0));
                composer.endReplaceGroup();
            }
            // The count is limit minus length and can go below zero. Example: limit 500 and length
            // 480 show 20, while length 505 shows -5 as formatted by CountFormatter.
            AnimatedTexts.countText(CountFormatter.format(((Number) counter.limit.getValue()).intValue()
                    - ((Number) counter.length.getValue()).intValue()), null, AppTheme.typography(composer).body, null,
                    composer, 0, 10);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(draft, counter, modifier, changed, 16));
        }
    }

    /**
     * Shows the draft's avatar in a centered box sized to the large icon size, with tiny vertical
     * padding. Only draft has a slot, and 0x30 fixes the modifier slot. On a run,
     * Modifier.Companion replaces the modifier.
     */
    public static final void CommentAvatar(CommentDraftState draft, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-661621681);
        Modifier resolvedModifier;
        if (((((changed & 6) == 0 ? (composer.changed(draft) ? 4 : 2) | changed : changed) | 0x30) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            Modifier avatarModifier = app.core.ComposeBridge.size(app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.tiny,
                    1, resolvedModifier), AppTheme.dimens(composer).iconSizes.large);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Checks.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            CornerShape shape = CornerShapes.rounded(AppTheme.dimens(composer).corners.small);
            String avatarUrl = draft.avatarUrl;
            AvatarFallback fallback = AvatarFallback.DEFAULT;
            String displayName = draft.displayName;
            // The avatar source takes avatarUrl, displayName and the default fallback, and the
            // avatar is clipped to small rounded corners.
            Avatars.avatar(new AvatarSource(avatarUrl, displayName, null, fallback), null, null, null, shape, null, 0.0F, 0L,
                    composer, 0, 238);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarRestart(changed, 9, draft, resolvedModifier));
        }
    }
}
