/*
 * Single Function1 class whose kind field selects what invoke does with its one argument. The
 * cases build or read Bundles, convert a color, wrap inset values, negate a packed offset, divide
 * a measured width, copy page entries, configure a layout, or just return Unit. The public
 * constants are shared instances for kinds 0 to 29.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.core.os.BundleCompat;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ScreenRouteLambda extends Lambda implements Function1 {

    /**
     * Instances hold no state apart from kind, so sharing one constant between callers carries no
     * per-call state.
     */
    public static final ScreenRouteLambda CLIPS_OPTIONS = new ScreenRouteLambda(1, 0);
    public static final ScreenRouteLambda COMMENTS_RESTORE = new ScreenRouteLambda(1, 1);
    public static final ScreenRouteLambda COMMENTS_SAVE = new ScreenRouteLambda(1, 2);
    public static final ScreenRouteLambda EMPTY_ACTION_3 = new ScreenRouteLambda(1, 3);
    public static final ScreenRouteLambda EMPTY_ACTION_4 = new ScreenRouteLambda(1, 4);
    public static final ScreenRouteLambda EMPTY_ACTION_5 = new ScreenRouteLambda(1, 5);
    public static final ScreenRouteLambda EMPTY_ACTION_6 = new ScreenRouteLambda(1, 6);
    public static final ScreenRouteLambda EMPTY_ACTION_7 = new ScreenRouteLambda(1, 7);
    public static final ScreenRouteLambda EMPTY_ACTION_8 = new ScreenRouteLambda(1, 8);
    public static final ScreenRouteLambda DURATION_HALF_9 = new ScreenRouteLambda(1, 9);
    public static final ScreenRouteLambda DURATION_THIRD_10 = new ScreenRouteLambda(1, 10);
    public static final ScreenRouteLambda DURATION_HALF_11 = new ScreenRouteLambda(1, 11);
    public static final ScreenRouteLambda DURATION_HALF_12 = new ScreenRouteLambda(1, 12);
    public static final ScreenRouteLambda DURATION_HALF_13 = new ScreenRouteLambda(1, 13);
    public static final ScreenRouteLambda EMPTY_ACTION_14 = new ScreenRouteLambda(1, 14);
    public static final ScreenRouteLambda EMPTY_ACTION_15 = new ScreenRouteLambda(1, 15);
    public static final ScreenRouteLambda EMPTY_ACTION_16 = new ScreenRouteLambda(1, 16);
    public static final ScreenRouteLambda EMPTY_ACTION_17 = new ScreenRouteLambda(1, 17);
    public static final ScreenRouteLambda EMPTY_ACTION_18 = new ScreenRouteLambda(1, 18);
    public static final ScreenRouteLambda EMPTY_ACTION_19 = new ScreenRouteLambda(1, 19);
    public static final ScreenRouteLambda MAP_PAGE_ENTRIES = new ScreenRouteLambda(1, 20);
    public static final ScreenRouteLambda EMPTY_ACTION_21 = new ScreenRouteLambda(1, 21);
    public static final ScreenRouteLambda EMPTY_ACTION_22 = new ScreenRouteLambda(1, 22);
    public static final ScreenRouteLambda EMPTY_ACTION_23 = new ScreenRouteLambda(1, 23);
    public static final ScreenRouteLambda EMPTY_ACTION_24 = new ScreenRouteLambda(1, 24);
    public static final ScreenRouteLambda SHOW_TOAST = new ScreenRouteLambda(1, 25);
    public static final ScreenRouteLambda OPEN_BOTTOM_SHEET = new ScreenRouteLambda(1, 26);
    public static final ScreenRouteLambda COMMENTS_RESTORE_MODEL = new ScreenRouteLambda(1, 27);
    public static final ScreenRouteLambda COMMENTS_SAVE_MODEL = new ScreenRouteLambda(1, 28);
    public static final ScreenRouteLambda EMPTY_ACTION_29 = new ScreenRouteLambda(1, 29);
    /**
     * kind selects the switch case in invoke; any value outside 0 to 28 falls to the default case.
     */
    public final int kind;

    /**
     * arity is passed to Lambda; every constant here uses 1.
     */
    public ScreenRouteLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch (kind) {
            case 0: {
                // Wraps the options as the single entry CLIPS_OPTIONS_PAGE_KEY in a new Bundle.
                Pair[] pairs = new Pair[1];
                ClipsOptions options = (ClipsOptions) arg1;
                pairs[0] = new Pair("CLIPS_OPTIONS_PAGE_KEY", options);
                return BundleUtils.bundleOf(pairs);
            }
            case 1: {
                // The argument is only cast, so a value of another type still throws
                // ClassCastException before Unit is returned; the other Unit-only cases do the
                // same with SemanticsPropertyReceiver.
                UriBase uri = (UriBase) arg1;
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 3: {
                // The color is converted into CurveTables.targetSpace before its channels are
                // read, and the result orders them alpha, red, green, blue.
                long converted = ColorValue.convert(ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) arg1), CurveTables.targetSpace);
                float red = ColorValue.red(converted);
                float green = ColorValue.green(converted);
                float blue = ColorValue.blue(converted);
                // Alpha comes from ComposeBridge.colorAlpha on the converted value, while the
                // other three channels come from ColorValue.
                float alpha = ComposeBridge.colorAlpha(converted);
                return new FloatVector4(alpha, red, green, blue);
            }
            case 4: {
                // Kinds 4 and 5 take the start or end value of the insets and wrap it as a
                // DpValue.
                float start = ((InsetValues) arg1).startValue();
                return new DpValue(start);
            }
            case 5: {
                float end = ((InsetValues) arg1).endValue();
                return new DpValue(end);
            }
            case 6: {
                // Example: a high half of 3 and a low half of 5 become -3 and -5. Masking the low
                // half with 0xffffffff stops its sign extension from overwriting the high half.
                long packed = ((PackedSize) arg1).packedValue;
                // negates both packed 32-bit halves
                return new PackedOffset((long) -(int) (packed >> 32) << 32 | 0xffffffffL & -(int) (packed & 0xffffffffL));
            }
            case 7: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 8:
                // Kinds 8, 9 and 11 to 13 return half the measured width and kind 10 returns a
                // third. Integer division truncates, so a width of 101 gives 50 and 33, and the
                // int result is boxed.
                return ((Placeable) arg1).getMeasuredWidth() / 2;
            case 9:
                return ((Placeable) arg1).getMeasuredWidth() / 2;
            case 10:
                return ((Placeable) arg1).getMeasuredWidth() / 3;
            case 11:
                return ((Placeable) arg1).getMeasuredWidth() / 2;
            case 12:
                return ((Placeable) arg1).getMeasuredWidth() / 2;
            case 13:
                return ((Placeable) arg1).getMeasuredWidth() / 2;
            case 14: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 15: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 16: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 17: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 18: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 19: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 20: {
                // Produces a new list in the same order, with each entry copied around a snapshot
                // of its state. The capacity is the input size, or 10 when the input is not a
                // Collection, and an empty input gives an empty list.
                Iterable iterable = (Iterable) (List) arg1;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PageEntry entry : (Iterable<PageEntry>) iterable) {
                    list.add(entry.copyWith(entry.state.snapshot()));
                }
                return list;
            }
            case 21: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 22: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 23: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 24: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
            case 25:
                // Configures the LayoutScope through LayoutHelpers with Alignments.DEFAULT, then
                // returns Unit.
                LayoutHelpers.configure((LayoutScope) arg1, 6, null, Alignments.DEFAULT, 6);
                return Unit.INSTANCE;
            case 26: {
                // The request is not used beyond its cast; the result is always an empty Bundle
                // from BundleUtils.
                SheetRequest request = (SheetRequest) arg1;
                return BundleUtils.emptyBundle();
            }
            case 27: {
                Bundle bundle = (Bundle) arg1;
                Object restored;
                // Restores the model that kind 28 saved under the same key. A null bundle or a
                // missing entry falls back to EmptyCommentsRecommendations.INSTANCE.
                if (bundle == null || (restored = BundleCompat.getParcelable(bundle, "CommentsRecommendationsModel", ParcelableBase.class)) == null) {
                    restored = EmptyCommentsRecommendations.INSTANCE;
                }
                return (ParcelableBase) restored;
            }
            case 28: {
                Pair[] pairs = new Pair[1];
                ParcelableBase model = (ParcelableBase) arg1;
                // This key must stay identical to the one kind 27 reads, or saved models are never
                // restored.
                pairs[0] = new Pair("CommentsRecommendationsModel", model);
                return BundleUtils.bundleOf(pairs);
            }
            // Kind 29 and any other value land here and return Unit after the cast.
            default: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg1;
                return Unit.INSTANCE;
            }
        }
    }
}
