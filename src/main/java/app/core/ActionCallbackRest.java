/*
 * Turns an integer selector and one argument into a call on a callback: each case casts obj to the
 * type its selector expects, wraps it in an event object or passes it through as is, hands the
 * result to function1, and returns Unit.INSTANCE. A selector with no case of its own falls to a
 * default that reports an error event. A cast that does not match the selector throws
 * ClassCastException. A null function1 is checked only by cases 20 and 22; every other case calls
 * it without a check.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

/**
 * ActionCallback's types whose events no compiled file holds, moved here verbatim from ActionCallback so that
 * ActionCallback compiles; this file is left out (src/build/left-out.txt names the types). A type moves back
 * into ActionCallback when its event comes into the build.
 */
final class ActionCallbackRest {
    /**
     * What obj must hold depends on i, e.g. a String for 1, 13, 14, 15, 17 and 21, a Boolean for
     * 2, 11 and 24, and a ContentType for 7 and 16; the return value is Unit.INSTANCE on every
     * path that does not throw.
     */
    static Object invoke(int i, Function1 function1, Object obj) {
        switch (i) {
            case 0:
                String lowerCase = "AUTOMATED_ADS".toLowerCase(Locale.ROOT);
                AdsEvent event = new AdsEvent(lowerCase);
                function1.invoke(event);
                return Unit.INSTANCE;
            case 1:
                TextEvent event2 = new TextEvent((String) obj);
                function1.invoke(event2);
                return Unit.INSTANCE;
            case 2:
                // Only true sends FlagEvent; false returns without calling function1, and a null
                // obj throws NullPointerException on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    FlagEvent event3 = FlagEvent.INSTANCE;
                    function1.invoke(event3);
                }
                return Unit.INSTANCE;
            case 3:
                StatEvent event4 = new StatEvent((StatSource) obj);
                function1.invoke(event4);
                return Unit.INSTANCE;
            // The argument is already the event, so it is forwarded after the cast without
            // wrapping.
            case 6:
                function1.invoke((ItemEvent) obj);
                return Unit.INSTANCE;
            case 7:
                PeriodEvent event5 = new PeriodEvent((ContentType) obj);
                function1.invoke(event5);
                return Unit.INSTANCE;
            case 8:
                ReplyEvent event6 = new ReplyEvent((ShareEvent) obj);
                function1.invoke(event6);
                return Unit.INSTANCE;
            case 9:
                ClearEvent event8 = new ClearEvent();
                function1.invoke(event8);
                return Unit.INSTANCE;
            case 11:
                // The Boolean picks one of two singleton states, so true sends OnState.INSTANCE
                // and false sends OffState.INSTANCE.
                if (((Boolean) obj).booleanValue()) {
                    obj = OnState.INSTANCE;
                } else {
                    obj = OffState.INSTANCE;
                }
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 12:
                // A TokenKey4 forwards its token inside a TokenEvent and NoTokenKey.INSTANCE
                // becomes NoTokenEvent.INSTANCE; any other Tag6 throws
                // NoWhenBranchMatchedException, and a null obj throws NullPointerException at the
                // equals call.
                Tag6 tokenState = (Tag6) obj;
                if (tokenState instanceof TokenKey4) {
                    String token = ((TokenKey4) tokenState).token;
                    obj = new TokenEvent(token);
                } else if (tokenState.equals(NoTokenKey.INSTANCE)) {
                    obj = NoTokenEvent.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 13:
                NameEvent event10 = new NameEvent((String) obj);
                function1.invoke(event10);
                return Unit.INSTANCE;
            case 14:
                TagKey3 wrapper6 = new TagKey3((String) obj);
                function1.invoke(wrapper6);
                return Unit.INSTANCE;
            case 15:
                DescriptionEvent event11 = new DescriptionEvent((String) obj);
                function1.invoke(event11);
                return Unit.INSTANCE;
            case 16:
                function1.invoke((ContentType) obj);
                return Unit.INSTANCE;
            case 17:
                EventMarker wrapper8 = new EventMarker((String) obj);
                function1.invoke(wrapper8);
                return Unit.INSTANCE;
            case 18:
                PairData pair = (PairData) obj;
                String first = pair.first;
                String second = pair.second;
                StringPair event13 = new StringPair(first, second);
                function1.invoke(event13);
                return Unit.INSTANCE;
            case 20:
                ClickAction action = (ClickAction) obj;
                // Here a null callback is skipped, so the case still returns Unit.INSTANCE.
                if (function1 != null) {
                    function1.invoke(action);
                }
                return Unit.INSTANCE;
            case 21:
                NamedKey8 wrapper10 = new NamedKey8((String) obj);
                function1.invoke(wrapper10);
                return Unit.INSTANCE;
            case 22:
                ClickAction action2 = (ClickAction) obj;
                if (function1 != null) {
                    function1.invoke(action2);
                }
                return Unit.INSTANCE;
            case 23:
                // SuccessState and FailureState both carry ErrorData whose count and label go into
                // the event with the reaction kind, as a SuccessEvent or a ConnectionKey;
                // EmptyState becomes NoneState, and any other state throws.
                ResultState result = (ResultState) obj;
                boolean isSuccess = result instanceof SuccessState;
                if (isSuccess) {
                    SuccessState success = (SuccessState) result;
                    ErrorData successData = (ErrorData) success.data;
                    ReactionKind kind = success.reaction;
                    function1.invoke(new SuccessEvent(successData.count, successData.label, kind));
                } else if (result instanceof FailureState) {
                    FailureState failure = (FailureState) result;
                    ErrorData failureData = (ErrorData) failure.data;
                    ReactionKind kind2 = failure.reaction;
                    function1.invoke(new ConnectionKey(failureData.count, failureData.label, kind2));
                } else if (result.equals(EmptyState.INSTANCE)) {
                    function1.invoke(NoneState.INSTANCE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 24:
                ((Boolean) obj).booleanValue();
                function1.invoke(ReadyEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke((ConfigEvent) obj);
                return Unit.INSTANCE;
            case 28:
                UpdateEvent event18 = new UpdateEvent((UpdateData) obj);
                function1.invoke(event18);
                return Unit.INSTANCE;
            // Selectors 4, 5, 10, 19, 25 and 26, and any value below 0 or above 28, land here,
            // where obj is ignored and ErrorEvent.INSTANCE is sent.
            default:
                function1.invoke(ErrorEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
