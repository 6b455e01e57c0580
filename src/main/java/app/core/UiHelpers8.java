/*
 * Static helpers gathered on one abstract class, in five groups. The first is storage for a
 * compact hash map: createHashStorage picks a byte, short or int index table, readTableEntry and
 * writeTableEntry access it as unsigned values, and removeEntry unlinks chain entries through it.
 * The second is arithmetic, comparison and formatting of two floats packed into one long. The
 * third is concurrency: a compare-and-set retry loop and an await-all over jobs. The fourth
 * expands types and builds type-checker state. The fifth is Compose UI functions that share one
 * restart-group shape of dirty bits, skipping, remembered lambdas and a rerun scope.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.material.appbar.AppBarLayout;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Its instance hooks are abstract, and every other member is static and needs no instance.
 */
public abstract class UiHelpers8 {
    /**
     * Shared default factory built with argument 0.
     */
    public static final FactoryZero defaultFactory = new FactoryZero(0);
    /**
     * Shared zero-length array, so callers can reuse it instead of allocating a new empty array.
     */
    public static final ContinuationEntry[] emptyArray = new ContinuationEntry[0];
    /**
     * Attribute array holding only the stateListAnimator attribute.
     */
    public static final int[] stateListAnimatorAttr = {android.R.attr.stateListAnimator};
    /**
     * Holds a boxed Float of 0.96 that forView unboxes for each new AnimationTarget.
     */
    public static final DelegatingHandler3 dampingSpec = new DelegatingHandler3(Float.valueOf(0.96F));
    /**
     * These policy slots have no initializer, so each stays null until something assigns it.
     */
    public static CachedPolicy primaryPolicy;
    public static CachedPolicy secondaryPolicy;
    public static CachedPolicy tertiaryPolicy;
    public static CachedPolicy quaternaryPolicy;
    public static CachedPolicy quinaryPolicy;
    public static CachedPolicy senaryPolicy;
    public static CachedPolicy septenaryPolicy;

    /**
     * Subclass hooks. None of the static helpers in this class call them.
     */
    public abstract void setOptionEnabled(boolean enabled);

    public abstract void setModeEnabled(boolean enabled);

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract TransformationMethod applyTransformation(TransformationMethod method);

    public abstract boolean isActive();

    /**
     * Pairs the view with the damping value held in dampingSpec. The unboxing cast relies on that
     * holder keeping a Float.
     */
    public static AnimationTarget forView(View view) {
        return new AnimationTarget(view, ((Float) dampingSpec.delegate).floatValue());
    }

    /**
     * Returns four times (size + 1) for sizes below 32 and twice (size + 1) from 32 up. For
     * example, size 10 gives 44 and size 40 gives 82.
     */
    public static int growCapacity(int size) {
        int newCapacity = 4;
        if (size >= 32) {
            newCapacity = 2;
        }
        return newCapacity * (size + 1);
    }

    /**
     * Keeps the bits of bitset outside mask and takes the bits of bits inside it. For example,
     * bitset 0b1010, bits 0b0101 and mask 0b0011 give 0b1000 | 0b0001 = 0b1001.
     */
    public static int mergeBits(int bitset, int bits, int mask) {
        return bitset & (~mask) | (bits & mask);
    }

    public static void applyElevationAnimator(AppBarLayout view, float elevation) {
        // A single duration from resources is shared by the two animated transitions.
        int animationDuration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        // StateListAnimator uses the first entry whose state set matches, so the order in which
        // states are added decides which elevation wins.
        StateListAnimator stateListAnimator = new StateListAnimator();
        // An enabled, liftable, not-yet-lifted bar goes to zero elevation. This must come before
        // the plain enabled entry, which would otherwise match these states too.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration((long) animationDuration));
        // Any other enabled state animates to the requested elevation.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration((long) animationDuration));
        // The empty state set matches everything left over, such as a disabled bar, and drops
        // elevation to zero with no animation.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }

    public static final IntervalOption intervalOption(ContentType type, ContentType current) {
        int labelRes;
        // Maps the first five enum ordinals to interval labels. Any later ordinal falls back to
        // the unknown-source label.
        switch (type.ordinal()) {
            case 0:
                labelRes = R.string.interval_week;
                break;
            case 1:
                labelRes = R.string.interval_month;
                break;
            case 2:
                labelRes = R.string.interval_quarter;
                break;
            case 3:
                labelRes = R.string.interval_year;
                break;
            case 4:
                labelRes = R.string.interval_all_time;
                break;
            default:
                labelRes = R.string.unknown_source;
                break;
        }
        // The option is marked selected only when type is the same enum constant as current.
        return new IntervalOption(labelRes, type, type == current);
    }

    /**
     * Returns true once the swap succeeds. It keeps retrying while the field still holds expect,
     * which covers compareAndSet failing without any real change. It returns false as soon as
     * another value is present.
     */
    public static boolean compareAndSetWithRetry(AtomicReferenceFieldUpdater updater, CancelableCont instance, Object expect, Object update) {
        do {
            if (updater.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (updater.get(instance) == expect);
        return false;
    }

    public static int readTableEntry(int index, Object table) {
        // A byte table is read unsigned, so the byte 0xFF yields 255 rather than -1.
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 255;
        }
        // A short table is likewise read unsigned, up to 65535.
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        // Anything that is neither a byte nor a short array must be an int[], or the cast throws.
        return ((int[]) table)[index];
    }

    public static void writeTableEntry(int index, int value, Object table) {
        // Writes truncate value to the table's width. readTableEntry's unsigned masking restores
        // it as long as the value fits that width.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    // Unlinks the entry matching key (and value, when values are given) from its hash chain; returns its index or -1.
    public static int removeEntry(Object key, Object value, int keyMask, Object keyTable, int[] metadata, Object[] keys, Object[] values) {
        // The smeared hash feeds both the bucket index (its low bits under keyMask) and the stored
        // tag (its remaining high bits).
        int smeared = ComposeUpdater.smearedHash(key);
        int idx = smeared & keyMask;
        // Bucket and chain links hold 1-based entry positions, so 0 means empty or end of chain.
        int spread = readTableEntry(idx, keyTable);
        if (spread == 0) {
            return -1;
        }
        // Metadata words keep this hash tag in their high bits and the next link in their low
        // bits, so a tag mismatch rejects an entry without calling equals.
        int hash = smeared & (~keyMask);
        // Holds the index of the previous entry in the chain, or -1 while still at the bucket
        // head.
        int num = -1;
        while (true) {
            // Converts the 1-based link into an array index.
            int i = spread - 1;
            int slot = metadata[i];
            // An entry matches only when tag and key are equal. When a values array is given, the
            // value must match too, which supports removal by key and value.
            if ((slot & (~keyMask)) == hash && Intrinsics.areEqual(key, keys[i]) && (values == null || Intrinsics.areEqual(value, values[i]))) {
                // This is the matched entry's own next link, which takes its place in the chain.
                int before = slot & keyMask;
                if (num == -1) {
                    // The match was the bucket head, so the bucket now points straight to its
                    // successor.
                    writeTableEntry(idx, before, keyTable);
                } else {
                    // The match was inside the chain, so the previous entry's link bits are
                    // overwritten while its hash tag is kept.
                    metadata[num] = mergeBits(metadata[num], before, keyMask);
                }
                return i;
            }
            int slot2 = slot & keyMask;
            // Reaching a zero link means the chain is exhausted with no match.
            if (slot2 == 0) {
                return -1;
            }
            num = i;
            spread = slot2;
        }
    }

    /**
     * Tests the lowest bit of the packed value.
     */
    public static final boolean isFirstFlagSet(long bits) {
        return (1 & bits) != 0;
    }

    /**
     * Tests bit 1 of the packed value.
     */
    public static final boolean isSecondFlagSet(long bits) {
        return (2 & bits) != 0;
    }

    public static final boolean equalsBits(long a, long b) {
        return a == b;
    }

    /**
     * Reinterprets the upper 32 bits as a float, which is the first component of a packed pair.
     */
    public static final float highFloat(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /**
     * Returns -1 when a should come first. A set first flag always sorts ahead. Otherwise the high
     * floats decide, unless both are non-negative and the second flags differ, in which case the
     * side with the second flag set comes first even if its float is larger.
     */
    public static final int compareFloatPairs(long a, long b) {
        boolean firstFlag = isFirstFlagSet(a);
        if (firstFlag != isFirstFlagSet(b)) {
            return firstFlag ? -1 : 1;
        }
        // signum makes any float difference -1, 0 or 1. Because NaN stays NaN through signum, the
        // int cast turns it into 0.
        int comp = (int) Math.signum(highFloat(a) - highFloat(b));
        // For example, with floats 2.0 and 5.0 where only a has the second flag set, neither float
        // is negative and the flags differ, so the result is -1 even though comp is also -1. If b
        // alone had the flag, the result would be 1.
        if (Math.min(highFloat(a), highFloat(b)) < 0.0f || isSecondFlagSet(a) == isSecondFlagSet(b)) {
            return comp;
        }
        return isSecondFlagSet(a) ? -1 : 1;
    }

    // Adds two packed float pairs component-wise (x in the high 32 bits, y in the low 32 bits).
    public static final long addFloatPairs(long first, long second) {
        // For example, first packing (1.0, 2.0) and second packing (0.5, 0.5) sum to (1.5, 2.5).
        float x = Float.intBitsToFloat((int) (second >> 32)) + Float.intBitsToFloat((int) (first >> 32));
        float y = Float.intBitsToFloat((int) (second & 0xffffffffL)) + Float.intBitsToFloat((int) (first & 0xffffffffL));
        // Raw bits keep NaN payloads exactly as computed.
        long xBits = Float.floatToRawIntBits(x);
        // Masking y to 32 bits stops its sign extension from overwriting x in the upper half.
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static String cornerRadiusToString(long radius) {
        // When both halves hold equal floats, the radius is printed in its single-value circular
        // form. Otherwise both values are printed as elliptical.
        if (Float.intBitsToFloat((int) ((radius >> 32) & 4294967295L)) == Float.intBitsToFloat((int) (4294967295L & radius))) {
            return "CornerRadius.circular(" + SharedHelpers2.formatFloat(Float.intBitsToFloat((int) ((radius >> 32) & 4294967295L))) + ')';
        }
        return "CornerRadius.elliptical(" + SharedHelpers2.formatFloat(Float.intBitsToFloat((int) ((radius >> 32) & 4294967295L))) + ", " + SharedHelpers2.formatFloat(Float.intBitsToFloat((int) (4294967295L & radius))) + ')';
    }

    public static Modifier weightModifier(Modifier modifier, float weight) {
        // The negated comparison also rejects NaN, not just zero and negative weights.
        if (!(weight > 0.0f)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Infinite weights are clamped to Float.MAX_VALUE. The true argument asks the element to
        // fill its weighted share.
        return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
    }

    /**
     * Inclusive check: a value exactly equal to the threshold counts as reached.
     */
    public static boolean isAtOrAfter(TimedValue timedValue, long value) {
        return value >= timedValue.threshold();
    }

    public static final void renderContentSection(Modifier modifier, AlignmentSpec alignment, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(380139498);
        int defaultModifier = defaults & 1;
        // Three dirty bits per parameter: 4 means changed, 2 means unchanged, and 6 marks a
        // defaulted modifier as static. The 0x1b0 constant sets the bits of the other two
        // parameters without asking the composer.
        int dirty = (defaultModifier != 0 ? changed | 6 : changed | (composer.changed(modifier) ? 4 : 2)) | 0x1b0;
        // 0x493 masks bit 0 plus the low bit of each parameter slot, and 1170 is that mask without
        // bit 0. So the body is skipped only when every checked slot reads unchanged and the
        // caller did not force a run.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            alignment = ComponentDispatcher.boxAlignment;
            // The box measure policy is rebuilt on every run, and it becomes the remembered key on
            // the next line.
            BoxMeasure measure = LayoutHelpers.boxMeasure(alignment, false);
            boolean measureChanged = composer.changed(measure);
            Object cached = composer.rememberedValue();
            // The remembered holder is replaced only when the measure changed or the slot is still
            // empty on first composition.
            if (measureChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                CaptureHolder holder = new CaptureHolder(1);
                cached = holder;
                holder.measure = measure;
                holder.content = content;
                composer.updateRememberedValue(cached);
            }
            // dirty & 0xe passes on only the modifier's change bits, which sit in the layout's
            // first parameter slot.
            LayoutNodes.layout(modifier, (Function2) cached, composer, dirty & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger a rerun, so no restart
        // arguments need to be kept.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope keeps the arguments, including the possibly replaced modifier, so the
            // runtime can rerun this group with the same inputs.
            RenderArgs args = new RenderArgs(2);
            args.modifier = modifier;
            args.alignment = alignment;
            args.content = content;
            args.defaults = defaults;
            scope.updateScope(args);
        }
    }

    public static final void autoPublishingBanner(int changed, Composer composer, Callback onDismiss, Modifier modifier) {
        composer.startRestartGroup(-1206762509);
        int dirty;
        // A parameter's bits are computed here only when the caller left its slot as zero, meaning
        // unknown. Otherwise the caller's certainty is trusted.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 to 6 hold the modifier's slot.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        // 0x13 checks bit 0 plus the low bit of both slots, and 18 means both are unchanged with
        // no forced run. Only then, and only if the composer is skipping, is the body skipped.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = UiUtils.stringResource(R.string.comments_auto_publishing_banner_teaser_title, composer);
            String message = UiUtils.stringResource(R.string.comments_auto_publishing_banner_teaser_message, composer);
            String dismissLabel = UiUtils.stringResource(R.string.comments_auto_publishing_banner_dismiss, composer);
            String dismissActionLabel = UiUtils.stringResource(R.string.comments_auto_publishing_banner_dismiss_action_label, composer);
            composer.startReplaceGroup(5004770);
            // A value of 4 in the first slot means onDismiss changed, so the remembered wrapper
            // must be rebuilt around the new callback.
            boolean invalid = (dirty & 0xe) == 4;
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new CallbackLambda(onDismiss, 14);
                composer.updateRememberedValue(cached);
            }
            // The dismiss callback gets an accessibility label through labeledAction before it is
            // bound to the banner's action.
            DialogState dismissAction = Strings2.labeledAction(composer, false, dismissActionLabel, (Function0) cached);
            // dirty << 6 & 0x1c00 moves the modifier's bits from slot 1 (bits 4 to 6) to bits 10
            // to 12, which is the banner's fourth parameter slot, where the modifier is passed.
            BannerComposables.banner(title, message, new BannerAction(dismissLabel, dismissAction), modifier, BannerDefaults.DEFAULT, null, composer, 0x6200 | dirty << 6 & 0x1c00, 96);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BannerRestartLambda(onDismiss, modifier, changed, 2));
        }
    }

    public static final void deleteEpisodeDialog(Function0 onConfirm, Function0 onCancel, Function0 onDismissRequest, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(605022987);
        // Slot 0 is onConfirm and slot 1 is onCancel. 0xc00 marks the modifier slot as static
        // without querying it, and onDismissRequest contributes no bits.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16) | 0xc00;
        Modifier modifier2;
        // Same skip test as renderContentSection, over four parameter slots.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The body builds from a fresh Modifier.Companion. That value is also what the restart
            // lambda receives as modifier2.
            Modifier modifier3 = Modifier.Companion;
            String confirmDescription = UiUtils.stringResource(R.string.content_description_delete_alert_dialog_confirm, composer);
            String cancelDescription = UiUtils.stringResource(R.string.content_description_delete_alert_dialog_cancel, composer);
            String deleteTitle = UiUtils.stringResource(R.string.delete_episode_alert_title, composer);
            String description = UiUtils.stringResource(R.string.delete_episode_alert_description, composer);
            String deleteLabel = UiUtils.stringResource(R.string.delete, composer);
            composer.startReplaceGroup(5004770);
            // The confirm wrapper is rebuilt only when slot 0 reports onConfirm as changed, or on
            // first composition.
            boolean invalidConfirm = (dirty & 0xe) == 4;
            Object cachedConfirm = composer.rememberedValue();
            EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // empty is fetched once and reused for all three remembered slots in this body.
            if (invalidConfirm || cachedConfirm == empty) {
                cachedConfirm = new ConfirmLambda(13, onConfirm);
                composer.updateRememberedValue(cachedConfirm);
            }
            // Each button pairs a visible label with an action that carries its own accessibility
            // description.
            DialogState confirmAction = Strings2.labeledAction(composer, false, confirmDescription, (Function0) cachedConfirm);
            TimedKey confirmButton = new TimedKey(deleteLabel, confirmAction);
            String cancelLabel = UiUtils.stringResource(R.string.cancel, composer);
            composer.startReplaceGroup(5004770);
            // Checks slot 1 for a changed onCancel, in the same way as the confirm check above.
            boolean invalidCancel = (dirty & 0x70) == 32;
            Object cachedCancel = composer.rememberedValue();
            if (invalidCancel || cachedCancel == empty) {
                cachedCancel = new ConfirmLambda(14, onCancel);
                composer.updateRememberedValue(cachedCancel);
            }
            DialogState cancelAction = Strings2.labeledAction(composer, false, cancelDescription, (Function0) cachedCancel);
            TimedKey cancelButton = new TimedKey(cancelLabel, cancelAction);
            // Padding uses the theme's extra-extra-large spacing token.
            Modifier paddedModifier = app.core.ComposeBridge.padding(modifier3, AppTheme.dimens(composer).tokens.spacingXxl);
            composer.startReplaceGroup(1849434622);
            Object cachedSemantics = composer.rememberedValue();
            // The semantics block has no key, so it is stored once on first composition and then
            // reused unchanged.
            if (cachedSemantics == empty) {
                cachedSemantics = ContentTypes.dialogSemantics;
                composer.updateRememberedValue(cachedSemantics);
            }
            Callback semantics = (Callback) cachedSemantics;
            composer.endReplaceGroup();
            // The semantics are applied on top of the padded modifier before it is handed to the
            // dialog.
            AppHelpers3Rest.AlertDialogContent(deleteTitle, confirmButton, onDismissRequest, SemanticsModifiers.semantics(paddedModifier, true, semantics), null, true, description, cancelButton, null, composer,
                    android.R.style.TextAppearance_DeviceDefault_Widget_DropDownItem, 272);
            modifier2 = modifier3;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns with the same callbacks and the modifier that was actually
            // used.
            scope.updateScope(new PodcastPageLambda(onConfirm, onCancel, onDismissRequest, modifier2, changed, 8));
        }
    }

    public static final void renderScaffoldWithContent(NoteData note, NoteActions actions, Callback onContentAction, Callback onFabAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(874020800);
        // Slots 0 to 2 carry note, actions and onContentAction. 0x6000 marks the modifier slot as
        // static, and onFabAction is not checked.
        int dirty = changed | (composer.changed(note) ? 4 : 2) | (composer.changedInstance(actions) ? 32 : 16) | (composer.changedInstance(onContentAction) ? 256 : 128) | 0x6000;
        Modifier modifier2;
        // 0x2493 covers bit 0 and the low bit of slots 0 through 4. The body is skipped only when
        // the result equals 0x2492.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            // The memoized content lambda captures note, so it renders note-specific content
            // inside the scaffold.
            ComposableLambdaImpl content = ComposableLambdas.rememberMemoized(1126836847, new ComposeContentLambda6(note, 0), composer);
            // Shifting right by 3 moves actions from slot 1 to slot 0 (0x70 >> 3 = 0xe) and
            // onContentAction from slot 2 to slot 1 (0x380 >> 3 = 0x70). This lines them up with
            // the scaffold's first two parameters.
            int shifted = dirty >> 3;
            // The shifted change bits are combined with constant bits before they are passed to
            // the scaffold.
            SharedHelpers2.scaffold(actions, onContentAction, onFabAction, modifier2, content, composer, shifted & 0x70 | (shifted & 0xe | 0x6000) | 0xd80, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(note, actions, onContentAction, onFabAction, modifier2, changed, 10));
        }
    }

    public static final void progressOverlay(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-549689030);
        // The modifier slot is forced to 6, so only color is actually compared.
        int dirty = changed | 6;
        int colorBits;
        // A defaulted color (bit 2 of defaults) is never reported as changed, because its value
        // comes from the theme.
        if ((defaults & 2) == 0 && composer.changedLong(color)) {
            colorBits = 32;
        } else {
            colorBits = 16;
        }
        Modifier modifier2;
        // Skips only when the color slot reads unchanged and bit 0 is clear.
        if (((dirty | colorBits) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer.startDefaults();
            // Bit 0 of changed set while defaults are still valid means the defaults were already
            // resolved, so the arguments passed in are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = Modifier.Companion;
                // The theme content color is read only when the caller left color defaulted.
                if ((defaults & 2) != 0) {
                    color = AppTheme.colors(composer).scheme.content.value;
                }
            }
            composer.endDefaults();
            DisplayState2 style = new DisplayState2(null, 3, null, null, 26);
            // The three memoized slots all capture the same color, distinguished by the index
            // passed to DashStyle.
            ListItems.listItem(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), style, null, null, null, null, null,
                    ComposableLambdas.rememberMemoized(-1256467216, new DashStyle(color, 1), composer), null,
                    ComposableLambdas.rememberMemoized(-893586191, new DashStyle(color, 2), composer), null, null, null,
                    ComposableLambdas.rememberMemoized(-166653195, new DashStyle(color, 3), composer), composer, 100663360, 24582, 15100);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original defaults mask, so a rerun resolves the default
            // color the same way.
            scope.updateScope(new ProgressLambda(modifier2, color, changed, defaults));
        }
    }

    public static final void renderIndicator(int itemCount, int changed, long color, Composer composer, Modifier modifier, boolean shrinkFirstAndLast) {
        composer.startRestartGroup(1507564155);
        Modifier modifier2;
        // The constant 0xd96 marks the parameter slots as certain before the skip test, so only
        // bit 0 and the caller's bits decide whether to skip.
        if (((changed | 0xd96) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer.startDefaults();
            // Bit 0 of changed with defaults still valid keeps the incoming arguments rather than
            // resolving them again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
            } else {
                modifier2 = Modifier.Companion;
                color = AppTheme.colors(composer).scheme.content.value;
                shrinkFirstAndLast = true;
                itemCount = 10;
            }
            composer.endDefaults();
            // The repeated-item content captures color, while itemCount and shrinkFirstAndLast
            // shape the row.
            UiHelpers6.RepeatedItems(ComposableLambdas.rememberMemoized(-1953455773, new IndicatorContentLambda(color, 0), composer), modifier2, itemCount, shrinkFirstAndLast, false, composer, 3510, 16);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderIndicatorLambda(itemCount, changed, color, modifier2, shrinkFirstAndLast));
        }
    }

    public static final void statsCard(ParcelableSelection entries, ChartConfig chartConfig, String infoText, Callback onEntryClick, Function2 onRetry, Modifier modifier, Composer composer, int changed) {
        ChartConfig config = chartConfig;
        composer.startRestartGroup(7386441);
        // Slots 0 to 4 carry entries, chartConfig, infoText, onEntryClick and onRetry. 0x30000
        // marks the modifier slot as static.
        int dirty = changed | (composer.changedInstance(entries) ? 4 : 2) | (composer.changedInstance(chartConfig) ? 32 : 16) | (composer.changed(infoText) ? 256 : 128)
                | (composer.changedInstance(onEntryClick) ? 2048 : 1024) | (composer.changedInstance(onRetry) ? 16384 : 8192) | 0x30000;
        Modifier modifier2;
        // 74898 is 0x12493 without bit 0, so the body is skipped only when all six low slot bits
        // report unchanged and no run is forced.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);
            // Full-width container with vertical padding from the theme's medium spacing.
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).tokens.spacingM, 1, fillWidth);
            ProcessorHub defaultArrangement = RowDefaults.DEFAULT;
            // The column spaces its children by the same medium spacing token and aligns them to
            // the start.
            ColumnMeasure measure = ColumnMeasures.columnMeasure(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).tokens.spacingM), ComponentDispatcher.startAlignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against this composer before being attached to the
            // node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The node is created only when the composer is inserting new content. On
            // recomposition the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // that order, before any child content is emitted.
            ComposeBridge.updaterSet(measure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash costs no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeBridge.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-668970348);
            // With no chartConfig, a fallback is built from a single entry labelled with the
            // followers title in the theme's main component color.
            if (chartConfig == null) {
                ComponentColors components = AppTheme.colors(composer).components;
                composer.startReplaceGroup(1595721593);
                CpuBufferPool[] chartEntries = new CpuBufferPool[1];
                Integer titleRes = R.string.key_stats_spotify_followers_title;
                String title = UiUtils.stringResource(R.string.key_stats_spotify_followers_title, composer);
                long color = components.main;
                LabelEntry label = new LabelEntry("", title, color);
                chartEntries[0] = new CpuBufferPool(titleRes, label);
                LinkedHashMap map = ListUtil.toLinkedMap(chartEntries);
                // The fallback replaces only the local config. The restart lambda still receives
                // the original, possibly null, chartConfig.
                config = new ChartConfig(map, true, null, 16);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The chart is drawn at a fixed height of 46 from a fresh modifier, not from the
            // padded column modifier.
            UiHelpers5.ChartContent(config, app.core.ComposeBridge.height(modifier2, 46), composer, 8, 0);
            composer.startReplaceGroup(5004770);
            // Value 2048 in slot 3 means onEntryClick changed, which forces its wrapper to be
            // rebuilt.
            boolean invalidClick = (dirty & 0x1c00) == 2048;
            Object cachedClick = composer.rememberedValue();
            EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalidClick || cachedClick == empty) {
                cachedClick = new ReferenceLambda1(onEntryClick, 3);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // Value 16384 in slot 4 means onRetry changed, with the same rebuild rule as the click
            // wrapper.
            boolean invalidRetry = (0xe000 & dirty) == 16384;
            Object cachedRetry = composer.rememberedValue();
            if (invalidRetry || cachedRetry == empty) {
                cachedRetry = new ReferenceLambda2(2, onRetry);
                composer.updateRememberedValue(cachedRetry);
            }
            Function2 retryAction = (Function2) cachedRetry;
            composer.endReplaceGroup();
            // Entries keep slot 0 (dirty & 0xe) and infoText keeps slot 2 (dirty & 0x380), because
            // the graph section takes them in the same positions.
            UiHelpers10.MultiLinesGraphSection(entries, clickAction, infoText, null, retryAction, composer, dirty & 0xe | 0xc08 | dirty & 0x380);
            // Closes the node opened by startReusableNode. It must pair with that call, or the
            // node tree is left unbalanced.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsCardLambda(entries, chartConfig, infoText, onEntryClick, onRetry, modifier2, changed, 1));
        }
    }

    public static final void headerWithSubtitle(HeaderContent header, NoteData note, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-458693655);
        // Only note's slot (bits 4 to 6) is computed, and only when the caller left it unknown.
        int dirty = (changed & 0x30) == 0 ? changed | (composer.changed(note) ? 32 : 16) : changed;
        Modifier modifier2;
        // 0x180 forces the modifier slot to unchanged. 0x91 checks bit 0 plus note's and the
        // modifier's slot bits, and 144 means unchanged with no forced run.
        if (((dirty | 0x180) & 0x91) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            modifier2 = Modifier.Companion;
            String str = note.subtitle;
            boolean noSubtitle;
            // A null or empty subtitle both count as no subtitle.
            if (str != null && str.length() != 0) {
                noSubtitle = false;
            } else {
                noSubtitle = true;
            }
            boolean hasSubtitle = !noSubtitle;
            String subtitle = note.subtitle;
            // Shows the subtitle when there is one, otherwise the header's text.
            String label = !noSubtitle ? subtitle : note.header.text;
            composer.startReplaceGroup(1577040109);
            DisplayState2 style;
            // With a subtitle, a padded style is built from extra-small, large and medium spacing
            // tokens. Without one, the same plain style as progressOverlay is used.
            if (subtitle != null && subtitle.length() != 0) {
                NakedStyle nakedStyle = NakedStyle.DEFAULT;
                ThemeTokens themeTokens = AppTheme.dimens(composer).tokens;
                ThemeTokens themeTokens2 = AppTheme.dimens(composer).tokens;
                ThemeTokens themeTokens3 = AppTheme.dimens(composer).tokens;
                Fill fill = new Fill(themeTokens3.spacingXs, themeTokens.spacingL, themeTokens2.spacingM);
                style = new DisplayState2(1, nakedStyle, 3, null, null, fill, 2, null, 344);
            } else {
                style = new DisplayState2(null, 3, null, null, 26);
            }
            composer.endReplaceGroup();
            // All three memoized slots capture note, and the first also receives the chosen label
            // and whether a subtitle exists.
            ListItems.listItem(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), style, null, null, null, null, null,
                    ComposableLambdas.rememberMemoized(156648095, new IconLabelContent(note, label, hasSubtitle, 0), composer), null,
                    ComposableLambdas.rememberMemoized(2035762976, new ComposeContentLambda6(note, 1), composer), null, null, null,
                    ComposableLambdas.rememberMemoized(548534052, new ComposeContentLambda6(note, 2), composer), composer, 100663360, 24582, 15100);
            // A separator follows the list item, using the theme's extra-large spacing for
            // horizontal padding and extra-small spacing for more padding.
            ComposableLambdas.separator(app.core.ComposeBridge.padding(app.core.ComposeBridge.paddingSymmetric(AppTheme.dimens(composer).tokens.spacingXl, 0.0F, 2,
                    modifier2), 0.0F, 0.0F, 0.0F, AppTheme.dimens(composer).tokens.spacingXs, 7), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderLambda(header, note, modifier2, changed, 8));
        }
    }

    public static final void spacerWithDivider(int changed, long backgroundColor, Composer composer, Modifier modifier) {
        composer.startRestartGroup(233325149);
        // Only the color's slot is computed, and only when the caller left it unknown.
        int dirty = (changed & 6) == 0 ? (composer.changedLong(backgroundColor) ? 4 : 2) | changed : changed;
        // 0x30 forces the modifier slot to static, so the skip test rests on backgroundColor
        // alone.
        if (((dirty | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The body always draws from a fresh Modifier.Companion, and that value is what the
            // restart lambda captures.
            modifier = Modifier.Companion;
            // Fills all available space, clips to a shape built from the spacer_4 dimension,
            // paints backgroundColor and applies the placeholder effect.
            LayoutHelpers.box(SearchIcons24Cache.withEffect(app.core.ComposeBridge.background(CommentUiHelpers.clipToShape(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F),
                    ShapeDefaults.allCorners(DimenUtils.dimensionToDp(R.dimen.spacer_4, composer))), backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ShapeSpec.placeholder), composer, 0);
        }
        // Copied into a local so the rerun lambda captures the modifier actually used on this
        // pass.
        Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressLambda(backgroundColor, finalModifier, changed, 2));
        }
    }

    public static final void skeletonBarShort(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(2049020947);
        // Same single-slot dirty computation and skip rule as spacerWithDivider.
        int dirty = (changed & 6) == 0 ? (composer.changedLong(color) ? 4 : 2) | changed : changed;
        if (((dirty | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            // A bar 30% of the width wide with a height from spacer_16, clipped, coloured and
            // given the placeholder effect.
            LayoutHelpers.box(SearchIcons24Cache.withEffect(app.core.ComposeBridge.background(CommentUiHelpers.clipToShape(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    0.3F), DimenUtils.dimensionToDp(R.dimen.spacer_16, composer)), ShapeDefaults.allCorners(DimenUtils.dimensionToDp(R.dimen.spacer_4, composer))), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ShapeSpec.placeholder), composer, 0);
        }
        Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The second argument, 0, separates this bar's rerun lambda from skeletonBarLong's,
            // which passes 1.
            scope.updateScope(new SkeletonBarLambda(changed, 0, color, finalModifier));
        }
    }

    /**
     * Same as skeletonBarShort, but 70% of the width wide and with a height from spacer_20.
     */
    public static final void skeletonBarLong(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-16763799);
        int dirty = (changed & 6) == 0 ? (composer.changedLong(color) ? 4 : 2) | changed : changed;
        if (((dirty | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            // Only the width fraction and height dimension differ from the short bar.
            LayoutHelpers.box(SearchIcons24Cache.withEffect(app.core.ComposeBridge.background(CommentUiHelpers.clipToShape(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    0.7F), DimenUtils.dimensionToDp(R.dimen.spacer_20, composer)), ShapeDefaults.allCorners(DimenUtils.dimensionToDp(R.dimen.spacer_4, composer))), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), ShapeSpec.placeholder), composer, 0);
        }
        Modifier finalModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes 1 so the shared lambda type reruns the long bar.
            scope.updateScope(new SkeletonBarLambda(changed, 1, color, finalModifier));
        }
    }

    // Starts every job and suspends until all of them complete.
    public static final Object awaitAll(ArrayList list, SuspendContinuation continuation) {
        // An empty list returns the shared empty-list instance at once, without building a
        // continuation or suspending.
        if (list.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        int i = 0;
        Stateful[] jobs;
        // Every element must be a Stateful, or the array copy fails. The shared state is built
        // from the same array that the loop reads.
        AwaitAllState state = new AwaitAllState(jobs = (Stateful[]) list.toArray(new Stateful[0]));
        // The cancellable continuation wraps the intercepted caller continuation, so resumption
        // goes through its dispatcher.
        CancelableCont cont = new CancelableCont(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        // Cancellability is set up before any handler is registered, so early cancellation is
        // observed.
        cont.initCancellability();
        int length = jobs.length;
        AwaitChild[] nodes = new AwaitChild[length];
        // Each job is started and then given a child node that reports to the shared state and
        // continuation.
        for (int index = 0; index < length; index++) {
            Stateful job = jobs[index];
            ((StartableJob) job).start();
            AwaitChild node = new AwaitChild(state, cont);
            // Keeps the registration handle so the disposer can remove it later.
            node.handle = PodcastUiHelpers.invokeOnJobCancel(job, true, node);
            nodes[index] = node;
        }
        // The disposer needs the full node array, so it can only be created after the loop above
        // has finished.
        AwaitAllHandle disposer = new AwaitAllHandle(nodes);
        for (; i < length; i++) {
            AwaitChild node = nodes[i];
            // Links every node back to the shared disposer through the atomic field updater.
            AwaitChild.DISPOSER_UPDATER.set(node, disposer);
        }
        // The jobs may all have finished while handlers were being registered. In that case the
        // handles are released now instead of waiting for cancellation.
        if (cont.isCompleted()) {
            disposer.disposeAll();
        } else {
            // Otherwise every handle is released if the caller is cancelled.
            cont.invokeOnCancellation(disposer);
        }
        // Returns the value when the continuation already completed, or the suspension marker
        // otherwise.
        return cont.getResult();
    }

    // Expands a type through type parameters and wrapped underlying types, tracking visited constructors to stop on cycles.
    public static final TypeBase expandTypeRecursive(TypeBase type, HashSet touched) {
        // Every step asks this one context for constructors and nullable variants.
        BuiltinTypes context = BuiltinTypes.INSTANCE;
        TypeArguments constructor = context.typeConstructor(type);
        // add returns false for a constructor already on the path, which ends the recursion with
        // null instead of looping.
        if (touched.add(constructor)) {
            TypeParameterRef typeParameter = BaseDrawer.typeParameterOf(constructor);
            // A constructor that is not a type parameter goes to the inline-class branch or is
            // returned as it stands.
            if (typeParameter == null) {
                if (BaseDrawer.isInlineClass(constructor)) {
                    // Only ItemType instances can expose an underlying type. Any other type fails
                    // with its value and class name in the message.
                    if (!(type instanceof ItemType)) {
                        StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ");
                        Class typeClass = type.getClass();
                        String message = ClassNames.appendClassName(ReflectionHolder.FACTORY, typeClass, builder);
                        throw new IllegalArgumentException(message.toString());
                    }
                    ExpandedType underlying = AbbreviationExpander.underlyingType((ItemType) type);
                    // A missing underlying type, or a null from recursion, makes the whole
                    // expansion null.
                    if (underlying == null) {
                        return null;
                    }
                    TypeBase expandedUnderlying = expandTypeRecursive(underlying, touched);
                    if (expandedUnderlying == null) {
                        return null;
                    }
                    // A non-nullable wrapper yields its expanded underlying type directly.
                    if (!BaseDrawer.isNullable(type)) {
                        return expandedUnderlying;
                    }
                    // A nullable wrapper makes the expansion nullable only when it is not already
                    // nullable and is not a primitive. Otherwise control falls through and the
                    // wrapper type itself is returned.
                    if (!BaseDrawer.isNullable(expandedUnderlying) && (!(expandedUnderlying instanceof PageViewHook) || !BaseDrawer.isPrimitive((PageViewHook) expandedUnderlying))) {
                        return context.makeNullable(expandedUnderlying);
                    }
                }
                return type;
            }
            // A type parameter is expanded through the upper bound picked for it.
            ItemType upperBound = UiUtils4.pickUpperBound(typeParameter);
            TypeBase expandedType = expandTypeRecursive(upperBound, touched);
            if (expandedType != null) {
                // Records whether the bound is itself an inline class or a primitive.
                boolean boundIsSpecial = BaseDrawer.isInlineClass(context.typeConstructor(upperBound)) || (upperBound instanceof PageViewHook && BaseDrawer.isPrimitive((PageViewHook) upperBound));
                // A nullable parameter whose bound is special and expands to a primitive yields
                // the bound made nullable, not the expanded primitive.
                if (expandedType instanceof PageViewHook && BaseDrawer.isPrimitive((PageViewHook) expandedType) && BaseDrawer.isNullable(type) && boundIsSpecial) {
                    return context.makeNullable(upperBound);
                }
                // A parameter marked nullable turns a non-nullable expansion nullable. Otherwise
                // the expansion is returned as it is.
                if (!BaseDrawer.isNullable(expandedType) && BaseDrawer.isMarkedNullable(type)) {
                    return context.makeNullable(expandedType);
                }
                return expandedType;
            }
        }
        // Reached when the constructor was already seen or when the bound's expansion returned
        // null.
        return null;
    }

    public static ReachabilityContext createTypeCheckerState(boolean errorTypesEqualToAnything, BuiltinTypes builtIns, int defaults) {
        // Bit 4 of defaults means the caller left builtIns unset, so the shared instance is used.
        if ((defaults & 4) != 0) {
            builtIns = BuiltinTypes.INSTANCE;
        }
        // The second argument is fixed to true, and the preparator and nullability config are
        // shared singletons.
        return new ReachabilityContext(errorTypesEqualToAnything, true, builtIns, ComponentDispatcher.typePreparator, NullabilityConfig.INSTANCE);
    }

    public static Object createHashStorage(int mapCapacity) {
        // Accepts only powers of two from 2 to 2^30. highestOneBit equals the value only when
        // exactly one bit is set, so 6 fails and 8 passes.
        if (mapCapacity >= 2 && mapCapacity <= 1073741824 && Integer.highestOneBit(mapCapacity) == mapCapacity) {
            // Picks the narrowest table that can hold the capacity: 256 gives a byte[256], 512 a
            // short[512], and 131072 an int[]. readTableEntry reads the narrow ones back unsigned.
            return mapCapacity <= 256 ? new byte[mapCapacity] : mapCapacity <= 65536 ? new short[mapCapacity] : new int[mapCapacity];
        }
        // Everything else, including zero, negatives and 2^31 overflow cases, is rejected with the
        // capacity in the message.
        throw new IllegalArgumentException(MiscHelpers.concatInt(mapCapacity, "must be power of 2 between 2^1 and 2^30: "));
    }
}
