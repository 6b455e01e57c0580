/*
 * The ACTION_n constants are immutable Function1 values, and invoke treats its argument according
 * to kind. Some kinds act on the argument: they update or clear semantics on a
 * SemanticsPropertyReceiver, dispatch a fixed record, fill a list, or refresh a wrapper. Some put
 * a UI-state model into a bundle under a string key. Kind 13 builds an enter and exit effect pair,
 * and several kinds simply return Unit.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One class covers many small lambdas, and kind selects the body in invoke. Each ACTION_n holds
 * kind n, and all of them pass 1 to Lambda.
 */
public final class ScreenActionHandler extends Lambda implements Function1 {
    public static final ScreenActionHandler ACTION_0 = new ScreenActionHandler(1, 0);
    public static final ScreenActionHandler ACTION_1 = new ScreenActionHandler(1, 1);
    public static final ScreenActionHandler ACTION_2 = new ScreenActionHandler(1, 2);
    public static final ScreenActionHandler ACTION_3 = new ScreenActionHandler(1, 3);
    public static final ScreenActionHandler ACTION_4 = new ScreenActionHandler(1, 4);
    public static final ScreenActionHandler ACTION_5 = new ScreenActionHandler(1, 5);
    public static final ScreenActionHandler ACTION_6 = new ScreenActionHandler(1, 6);
    public static final ScreenActionHandler ACTION_7 = new ScreenActionHandler(1, 7);
    public static final ScreenActionHandler ACTION_8 = new ScreenActionHandler(1, 8);
    public static final ScreenActionHandler ACTION_9 = new ScreenActionHandler(1, 9);
    public static final ScreenActionHandler ACTION_10 = new ScreenActionHandler(1, 10);
    public static final ScreenActionHandler ACTION_11 = new ScreenActionHandler(1, 11);
    public static final ScreenActionHandler ACTION_12 = new ScreenActionHandler(1, 12);
    public static final ScreenActionHandler ACTION_13 = new ScreenActionHandler(1, 13);
    public static final ScreenActionHandler ACTION_14 = new ScreenActionHandler(1, 14);
    public static final ScreenActionHandler ACTION_15 = new ScreenActionHandler(1, 15);
    public static final ScreenActionHandler ACTION_16 = new ScreenActionHandler(1, 16);
    public static final ScreenActionHandler ACTION_17 = new ScreenActionHandler(1, 17);
    public static final ScreenActionHandler ACTION_18 = new ScreenActionHandler(1, 18);
    public static final ScreenActionHandler ACTION_19 = new ScreenActionHandler(1, 19);
    public static final ScreenActionHandler ACTION_20 = new ScreenActionHandler(1, 20);
    public static final ScreenActionHandler ACTION_21 = new ScreenActionHandler(1, 21);
    public static final ScreenActionHandler ACTION_22 = new ScreenActionHandler(1, 22);
    public static final ScreenActionHandler ACTION_23 = new ScreenActionHandler(1, 23);
    public static final ScreenActionHandler ACTION_24 = new ScreenActionHandler(1, 24);
    public static final ScreenActionHandler ACTION_25 = new ScreenActionHandler(1, 25);
    public static final ScreenActionHandler ACTION_26 = new ScreenActionHandler(1, 26);
    public static final ScreenActionHandler ACTION_27 = new ScreenActionHandler(1, 27);
    public static final ScreenActionHandler ACTION_28 = new ScreenActionHandler(1, 28);
    public static final ScreenActionHandler ACTION_29 = new ScreenActionHandler(1, 29);
    /**
     * kind is fixed at construction. Only 0 to 28 have cases, so ACTION_29 falls to the default
     * and returns null.
     */
    public final int kind;

    public ScreenActionHandler(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object listener) {
        Unit unit = Unit.INSTANCE;
        // The argument's type depends on kind. Passing the wrong type throws ClassCastException at
        // the cast. Kinds 2, 14 to 16, 19 to 22, 26 and 27 ignore the argument.
        switch (kind) {
            case 0:
                // Kinds 0, 1, 10 and 17 all make the same update call with 0 on the receiver.
                ListenerSupport.update((SemanticsPropertyReceiver) listener, 0);
                return unit;
            case 1:
                ListenerSupport.update((SemanticsPropertyReceiver) listener, 0);
                return unit;
            case 2:
                return unit;
            case 3:
                // Puts the model into a bundle under the key PodcastModel. The argument must be a
                // PodcastUiState.
                return SharedHelpers.toBundle(new Pair("PodcastModel", (PodcastUiState) listener));
            // Sends an ActionRecord with the text User action and the flag false through the given
            // CommandHandler, then returns Unit.
            case 4:
                ((CommandHandler) listener).dispatch(new ActionRecord(UniversalCreationEntry.INSTANCE, "User action", false));
                return unit;
            case 5:
                return SharedHelpers.toBundle(new Pair("ShowProfileModel", (ShowProfileUiState) listener));
            case 6:
                // Returns whatever ArrayHelpers.first gives for the PODCAST_PROFILE routes, cast
                // to String.
                return (String) ArrayHelpers.first(DeeplinkType.PODCAST_PROFILE.routes);
            case 7:
                ListScope scope = (ListScope) listener;
                // Adds three single items in a fixed order, then 20 more items built from
                // ListItemContent.repeated.
                scope.item(null, null, ListItemContent.first);
                scope.item(null, null, ListItemContent.second);
                scope.item(null, null, ListItemContent.third);
                AnnotationBase.items(scope, 20, null, ListItemContent.repeated, 6);
                return unit;
            case 8:
                // The bundle holds a copy of the FilterEvent made through FilterEvent.copy, not
                // the argument itself.
                return SharedHelpers.toBundle(new Pair("PodcastSearchResultsModel", FilterEvent.copy((FilterEvent) listener, false, false, null, null, 111)));
            case 9:
                return null;
            case 10:
                ListenerSupport.update((SemanticsPropertyReceiver) listener, 0);
                return unit;
            case 11:
                // Integer division rounds toward zero: 7 gives 3 and -7 gives -3. Kind 12 does the
                // same, and ACTION_12 is the offset function passed to slideIn in kind 13.
                return Integer.valueOf(((Number) listener).intValue() / 2);
            case 12:
                return Integer.valueOf(((Number) listener).intValue() / 2);
            case 13:
                // Enter effect: a slide built from a tween with duration argument 500 and the
                // halving ACTION_12, combined with a fade in.
                EnterEffect enter = Transitions.slideIn(ComposeBridge.tween(500, 0, null, 6), ACTION_12).plus(Transitions.fadeIn(null, 3));
                // (1, 1) packed into one long: x in the high half, y in the low half
                long threshold = 1;
                // The mask keeps the low 32 bits and the shift copies the value into the high 32
                // bits, so threshold 1 gives 0x0000000100000001.
                SpringConfig animationSpec = ComposeBridge.spring(0.0f, 400.0f, new PackedOffset(threshold & 0xffffffffL | threshold << 32), 1);
                OffsetLambdas offsets = OffsetLambdas.FULL_HEIGHT;
                OffsetAdapter offset = new OffsetAdapter(offsets, 14);
                TransitionConfig data = new TransitionConfig(null, new SlideConfig(animationSpec, offset), null, null, null, 61);
                // Exit effect: the spring slide config wrapped in an ExitEffect and combined with
                // a fade out. It is returned together with the enter effect.
                ExitEffect exit = new ExitEffect(data).plus(Transitions.fadeOut(null, 3));
                // read for its side effect only; the value is unused
                int animationFlag = androidx.compose.animation.a.b;
                return new EffectPair(enter, exit);
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                ListenerSupport.update((SemanticsPropertyReceiver) listener, 0);
                return unit;
            case 18:
                // Puts the PollEvent into a bundle under the key PollCreateModel.
                return SharedHelpers.toBundle(new Pair("PollCreateModel", (PollEvent) listener));
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                ListenerSupport.clear((SemanticsPropertyReceiver) listener);
                return unit;
            case 24:
                ContentWrapper contentWrapper = (ContentWrapper) listener;
                // refresh runs only while the wrapper is attached to a window. When it is
                // detached, the case still returns Unit.
                if (contentWrapper.isAttachedToWindow()) {
                    contentWrapper.refresh();
                }
                return unit;
            case 25:
                return Boolean.FALSE;
            case 26:
                return unit;
            case 27:
                return unit;
            case 28:
                return ResultToken.INSTANCE;
            default:
                // Any kind without a case, such as 29, returns null.
                return null;
        }
    }
}
