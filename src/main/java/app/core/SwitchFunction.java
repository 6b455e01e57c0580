/*
 * Serves as a table of thirty Function1 singletons, one per id, whose invoke switches on the id
 * and casts its argument to the type that branch expects. Branches lay out a scope, hand semantics
 * receivers to BehaviorTracker, save or restore models in a Bundle, or format a number as text. An
 * argument of the wrong type fails with ClassCastException at the cast.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Each shared instance behaves by its id alone: invoke picks one branch per id. Every shared
 * instance passes 1 to Lambda.
 */
public final class SwitchFunction extends Lambda implements Function1 {
    /**
     * Each constant is built once in the static block with an id equal to its suffix, so CASE_9
     * runs case 9.
     */
    public static final SwitchFunction CASE_0;
    public static final SwitchFunction CASE_1;
    public static final SwitchFunction CASE_2;
    public static final SwitchFunction CASE_3;
    public static final SwitchFunction CASE_4;
    public static final SwitchFunction CASE_5;
    public static final SwitchFunction CASE_6;
    public static final SwitchFunction CASE_7;
    public static final SwitchFunction CASE_8;
    public static final SwitchFunction CASE_9;
    public static final SwitchFunction CASE_10;
    public static final SwitchFunction CASE_11;
    public static final SwitchFunction CASE_12;
    public static final SwitchFunction CASE_13;
    public static final SwitchFunction CASE_14;
    public static final SwitchFunction CASE_15;
    public static final SwitchFunction CASE_16;
    public static final SwitchFunction CASE_17;
    public static final SwitchFunction CASE_18;
    public static final SwitchFunction CASE_19;
    public static final SwitchFunction CASE_20;
    public static final SwitchFunction CASE_21;
    public static final SwitchFunction CASE_22;
    public static final SwitchFunction CASE_23;
    public static final SwitchFunction CASE_24;
    public static final SwitchFunction CASE_25;
    public static final SwitchFunction CASE_26;
    public static final SwitchFunction CASE_27;
    public static final SwitchFunction CASE_28;
    public static final SwitchFunction CASE_29;
    /**
     * Selects the branch in invoke; ids outside 0 to 28 fall to the default branch, which CASE_29
     * uses.
     */
    public final int id;

    static {
        CASE_0 = new SwitchFunction(1, 0);
        CASE_1 = new SwitchFunction(1, 1);
        CASE_2 = new SwitchFunction(1, 2);
        CASE_3 = new SwitchFunction(1, 3);
        CASE_4 = new SwitchFunction(1, 4);
        CASE_5 = new SwitchFunction(1, 5);
        CASE_6 = new SwitchFunction(1, 6);
        CASE_7 = new SwitchFunction(1, 7);
        CASE_8 = new SwitchFunction(1, 8);
        CASE_9 = new SwitchFunction(1, 9);
        CASE_10 = new SwitchFunction(1, 10);
        CASE_11 = new SwitchFunction(1, 11);
        CASE_12 = new SwitchFunction(1, 12);
        CASE_13 = new SwitchFunction(1, 13);
        CASE_14 = new SwitchFunction(1, 14);
        CASE_15 = new SwitchFunction(1, 15);
        CASE_16 = new SwitchFunction(1, 16);
        CASE_17 = new SwitchFunction(1, 17);
        CASE_18 = new SwitchFunction(1, 18);
        CASE_19 = new SwitchFunction(1, 19);
        CASE_20 = new SwitchFunction(1, 20);
        CASE_21 = new SwitchFunction(1, 21);
        CASE_22 = new SwitchFunction(1, 22);
        CASE_23 = new SwitchFunction(1, 23);
        CASE_24 = new SwitchFunction(1, 24);
        CASE_25 = new SwitchFunction(1, 25);
        CASE_26 = new SwitchFunction(1, 26);
        CASE_27 = new SwitchFunction(1, 27);
        CASE_28 = new SwitchFunction(1, 28);
        CASE_29 = new SwitchFunction(1, 29);
    }

    public SwitchFunction(int kind, int id) {
        super(kind);
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 0: {
                LayoutScope scope = (LayoutScope) arg;
                // Applies the spacer layout to the helper, then binds the start and end slots and
                // adds the spread and wrap ranges, all on the same scope.
                SpacerMeasure.applyLayout(scope.helper, scope.config.spec, 0.0f, 6);
                SlotBinder.bindSlot(scope.startSlot, scope.config.startSpec);
                SlotBinder.bindSlot(scope.endSlot, scope.config.endSpec);
                scope.addSpread(new SizeRange("spread"));
                scope.addWrap(new SizeRange("wrap"));
                return Unit.INSTANCE;
            }
            case 1: {
                InteractEvent interactEvent = (InteractEvent) arg;
                return Unit.INSTANCE;
            }
            case 2: {
                // Cases 2 through 6 all pass the receiver to BehaviorTracker.trackOpen, so those
                // five instances act alike.
                BehaviorTracker.trackOpen((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 3: {
                BehaviorTracker.trackOpen((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 4: {
                BehaviorTracker.trackOpen((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 5: {
                BehaviorTracker.trackOpen((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 6: {
                BehaviorTracker.trackOpen((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 7: {
                ShowSummaryPageModel model = (ShowSummaryPageModel) arg;
                Pair[] pairs = new Pair[1];
                // Stores a copy made by ShowSummaryPageModel.copy with SummaryDefaults.INSTANCE
                // among its arguments, under the key ShowSummaryPageModel, so the Bundle holds
                // that copy rather than the model passed in.
                pairs[0] = new Pair("ShowSummaryPageModel", ShowSummaryPageModel.copy(model, null, null, null, null, null, null, null, null, null, false, false, false, null, SummaryDefaults.INSTANCE, 24575));
                return UnsafeCasts.toBundle(pairs);
            }
            case 8: {
                // Case 8 is the only branch calling trackClose.
                BehaviorTracker.trackClose((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 9: {
                Bundle bundle = (Bundle) arg;
                SwitcherModel model;
                // Restores what case 10 saves; both use the key ShowSwitcherModel.
                if (bundle != null) {
                    // Logs the whole bundle through AppLog before reading the model.
                    AppLog.INSTANCE.log("Restoring: " + bundle);
                    model = (SwitcherModel) bundle.getParcelable("ShowSwitcherModel");
                    // A non-null bundle missing the model throws IllegalStateException rather than
                    // falling back to the default.
                    if (model == null) {
                        throw new IllegalStateException("bundle must contain model");
                    }
                } else {
                    // A null bundle yields a fresh SwitcherModel with empty items and empty
                    // strings.
                    model = new SwitcherModel(null, true, false, EmptyItems.INSTANCE, "", "");
                }
                return model;
            }
            case 10: {
                SwitcherModel model = (SwitcherModel) arg;
                Pair[] pairs = new Pair[1];
                // Stores the model itself, which case 9 reads back with getParcelable.
                pairs[0] = new Pair("ShowSwitcherModel", model);
                return UnsafeCasts.toBundle(pairs);
            }
            case 11: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 12: {
                ErrorState errorState = (ErrorState) arg;
                return Unit.INSTANCE;
            }
            case 13: {
                ContentState contentState = (ContentState) arg;
                return Unit.INSTANCE;
            }
            case 14: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 15: {
                ScaleState scaleState = (ScaleState) arg;
                // Multiplies by 100 before String.valueOf, so a scale of 0.5 reads as 50.0.
                return String.valueOf(scaleState.scale * 100);
            }
            case 16: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 17: {
                ScaleState scaleState = (ScaleState) arg;
                // Case 17 formats the raw scale through UiHelpers7.formatNumberOrDash without
                // multiplying it.
                return UiHelpers7.formatNumberOrDash(scaleState.scale);
            }
            case 18: {
                Bundle bundle = (Bundle) arg;
                // Returns a new ToggleState(false) for any bundle, null included.
                return new ToggleState(false);
            }
            case 19: {
                // Case 19 calls trackRating with a fixed 0 as its second argument.
                BehaviorTracker.trackRating((SemanticsPropertyReceiver) arg, 0);
                return Unit.INSTANCE;
            }
            case 20: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 21: {
                // Narrows any Number to a byte, so 255 becomes -1.
                byte b = ((Number) arg).byteValue();
                // %02X prints the byte as two uppercase hex digits, read as unsigned: 10 gives 0A
                // and -1 gives FF. Arrays.copyOf only builds the one-element varargs array.
                return String.format("%02X", Arrays.copyOf(new Object[]{b}, 1));
            }
            case 22: {
                SaveState saveState = (SaveState) arg;
                return Unit.INSTANCE;
            }
            case 23: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 24: {
                // Case 24 is the only branch calling trackShare.
                BehaviorTracker.trackShare((SemanticsPropertyReceiver) arg);
                return Unit.INSTANCE;
            }
            case 25: {
                SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver) arg;
                return Unit.INSTANCE;
            }
            case 26: {
                PlaybackSession playbackSession = (PlaybackSession) arg;
                return Unit.INSTANCE;
            }
            case 27: {
                List list = (List) arg;
                return Unit.INSTANCE;
            }
            case 28: {
                int value = ((IntHolder) arg).value;
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) arg;
                return Unit.INSTANCE;
            }
        }
    }
}
