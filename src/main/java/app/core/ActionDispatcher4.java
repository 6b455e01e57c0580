/*
 * Packs thirty one-argument lambdas into one class. Each static instance carries a kind from 0 to
 * 29, and invoke switches on that kind. The kinds cover Unit-returning no-ops, an animated content
 * transition, integer mappers that keep or flip the sign, boolean pass-throughs, semantics setup,
 * a hex byte formatter, an error logger and a Mobius update step that returns a new model plus one
 * effect. Callers choose behaviour only by which instance or kind they hold. No instance keeps
 * state beyond its kind.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.spotify.mobius.Next;

import java.util.Arrays;
import java.util.Collections;

// The kind passed at construction picks which lambda body invoke runs.
public final class ActionDispatcher4 extends Lambda implements Invokable1 {
   /**
    * Shared instances, one per kind, where the numeric suffix is the kind. Despite the NOOP names,
    * NOOP_27 formats bytes and NOOP_29 runs the default update branch.
    */
   public static final ActionDispatcher4 NOOP_0;
   public static final ActionDispatcher4 NOOP_1;
   public static final ActionDispatcher4 NOOP_10;
   public static final ActionDispatcher4 NOOP_11;
   public static final ActionDispatcher4 NOOP_12;
   public static final ActionDispatcher4 NOOP_13;
   public static final ActionDispatcher4 NOOP_14;
   public static final ActionDispatcher4 NOOP_15;
   public static final ActionDispatcher4 NOOP_16;
   public static final ActionDispatcher4 NOOP_17;
   public static final ActionDispatcher4 NOOP_18;
   public static final ActionDispatcher4 NOOP_19;
   public static final ActionDispatcher4 NOOP_2;
   public static final ActionDispatcher4 NOOP_20;
   public static final ActionDispatcher4 NOOP_21;
   public static final ActionDispatcher4 NOOP_22;
   public static final ActionDispatcher4 NOOP_23;
   public static final ActionDispatcher4 NOOP_24;
   public static final ActionDispatcher4 NOOP_25;
   public static final ActionDispatcher4 NOOP_26;
   public static final ActionDispatcher4 NOOP_27;
   public static final ActionDispatcher4 NOOP_28;
   public static final ActionDispatcher4 NOOP_29;
   public static final ActionDispatcher4 NOOP_3;
   public static final ActionDispatcher4 NOOP_4;
   public static final ActionDispatcher4 NOOP_5;
   public static final ActionDispatcher4 NOOP_6;
   public static final ActionDispatcher4 NOOP_7;
   public static final ActionDispatcher4 NOOP_8;
   public static final ActionDispatcher4 NOOP_9;
   /**
    * Selects the branch in invoke. Any value other than 0 to 28 falls through to the default
    * branch.
    */
   public final int kind;

   static {
      // Every instance is built with arity 1, matching the single argument that invoke takes.
      int arity = 1;
      NOOP_0 = new ActionDispatcher4(arity, 0);
      NOOP_1 = new ActionDispatcher4(arity, 1);
      NOOP_2 = new ActionDispatcher4(arity, 2);
      NOOP_3 = new ActionDispatcher4(arity, 3);
      NOOP_4 = new ActionDispatcher4(arity, 4);
      NOOP_5 = new ActionDispatcher4(arity, 5);
      NOOP_6 = new ActionDispatcher4(arity, 6);
      NOOP_7 = new ActionDispatcher4(arity, 7);
      NOOP_8 = new ActionDispatcher4(arity, 8);
      NOOP_9 = new ActionDispatcher4(arity, 9);
      NOOP_10 = new ActionDispatcher4(arity, 10);
      NOOP_11 = new ActionDispatcher4(arity, 11);
      NOOP_12 = new ActionDispatcher4(arity, 12);
      NOOP_13 = new ActionDispatcher4(arity, 13);
      NOOP_14 = new ActionDispatcher4(arity, 14);
      NOOP_15 = new ActionDispatcher4(arity, 15);
      NOOP_16 = new ActionDispatcher4(arity, 16);
      NOOP_17 = new ActionDispatcher4(arity, 17);
      NOOP_18 = new ActionDispatcher4(arity, 18);
      NOOP_19 = new ActionDispatcher4(arity, 19);
      NOOP_20 = new ActionDispatcher4(arity, 20);
      NOOP_21 = new ActionDispatcher4(arity, 21);
      NOOP_22 = new ActionDispatcher4(arity, 22);
      NOOP_23 = new ActionDispatcher4(arity, 23);
      NOOP_24 = new ActionDispatcher4(arity, 24);
      NOOP_25 = new ActionDispatcher4(arity, 25);
      NOOP_26 = new ActionDispatcher4(arity, 26);
      NOOP_27 = new ActionDispatcher4(arity, 27);
      NOOP_28 = new ActionDispatcher4(arity, 28);
      NOOP_29 = new ActionDispatcher4(arity, 29);
   }

   public ActionDispatcher4(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         // Kinds 0, 1, 2 and 28 ignore the argument and return Unit.
         case 0: {
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 1: {
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 2: {
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 3: {
            // Builds the enter part by combining two transitions that share a tween spec with
            // arguments 220 and 90; the second is also given a 0.92 scale factor. The exit part
            // uses a tween with arguments 90 and 0.
            EnterAnim enter = AnimTransitions.enterTransition(AnimSpecs.tween(220, 90, null, 4), 2).combine(AnimTransitions.scaledEnterTransition(0.92F, AnimSpecs.tween(220, 90, null, 4)));
            ExitAnim exit = AnimTransitions.exitTransition(AnimSpecs.tween(90, 0, null, 6), 2);
            int animationFlag = androidx.compose.animation.a.b;
            return new ContentTransition(enter, exit);
         }
         case 4:
            return obj;
         // Kinds 5, 7, 8, 11 and 12 negate the int value, so 7 gives -7. Integer.MIN_VALUE negates
         // to itself through int overflow, and a Long or Double is first truncated by intValue.
         case 5:
            return -((Number)obj).intValue();
         // Kinds 6, 9, 10, 13 and 14 return the int value, so a non-Integer Number such as 3.9
         // comes back as Integer 3.
         case 6:
            return ((Number)obj).intValue();
         case 7:
            return -((Number)obj).intValue();
         case 8:
            return -((Number)obj).intValue();
         case 9:
            return ((Number)obj).intValue();
         case 10:
            return ((Number)obj).intValue();
         case 11:
            return -((Number)obj).intValue();
         case 12:
            return -((Number)obj).intValue();
         case 13:
            return ((Number)obj).intValue();
         case 14:
            return ((Number)obj).intValue();
         // Kinds 15 to 17 unbox and rebox the Boolean, so a null argument throws
         // NullPointerException rather than passing through.
         case 15:
            return Boolean.valueOf(((Boolean)obj).booleanValue());
         case 16:
            return Boolean.valueOf(((Boolean)obj).booleanValue());
         case 17:
            return Boolean.valueOf(((Boolean)obj).booleanValue());
         case 18: {
            ValueWrapper wrapper = (ValueWrapper)obj;
            // Returns an immutable set holding just the wrapper's value.
            return Collections.singleton(wrapper.value());
         }
         case 19: {
            Bundle bundle = (Bundle)obj;
            return new RestoredState(0, false, false);
         }
         case 20: {
            ((ActionTarget)obj).perform();
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 21: {
            // Applies listener setup to the semantics receiver; the result is always Unit.
            ListenerActions.apply((SemanticsPropertyReceiver)obj);
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 22: {
            FormattedRange pair = (FormattedRange)obj;
            // Renders the number in the pair's second slot as text. Anything other than a
            // NumberHolder in that slot causes a ClassCastException.
            return String.valueOf(((NumberHolder)pair.second).value);
         }
         case 23: {
            // Kind 23 does nothing with the receiver and returns Unit.
            SemanticsPropertyReceiver listener = (SemanticsPropertyReceiver)obj;
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 24:
            // Ignores the argument and returns a new model with every field null.
            return new DetailsModel(null, null, null, null, null);
         case 25: {
            Throwable error = (Throwable)obj;
            Logger logger = Logs.DEFAULT;
            logger.tag("BranchSdkWrapper");
            // A null error is still logged, with the text null appended after the message prefix.
            logger.log(
               "Branch Initialization",
               new StringBuilder("❌ BranchSDK Initialization cancelled ").append(error != null ? error.getMessage() : null).toString()
            );
            return Unit.INSTANCE;
         }
         case 26: {
            // Works like kind 21 but calls the variant that takes a mode, passing 0.
            ListenerActions.applyWithMode((SemanticsPropertyReceiver)obj, 0);
            Unit unit = Unit.INSTANCE;
            return unit;
         }
         case 27:
            // Formats the low eight bits as two lowercase hex digits. For example, 10 gives 0a,
            // and 300 narrows to byte 44 and gives 2c. A negative byte is printed unsigned by %x,
            // so -1 gives ff.
            return String.format("%02x", Arrays.copyOf(new Object[]{((Number)obj).byteValue()}, 1));
         case 28:
            return Unit.INSTANCE;
         default: {
            // Handles kind 29 and any unknown kind. It copies the event with a new FlagPair and a
            // fixed copy mask, wraps the copy as the next model, and emits one effect built from
            // the item id, name, owner id and flagged value of the previous event.
            ParcelableValue3 state = (ParcelableValue3)obj;
            FlagPair flags = new FlagPair(false, true);
            ClipsEvent updated = ClipsEvent.copy(state.value, null, null, false, false, false, null, flags, false, null, null, false, 0, 0, 0, false, 1073725439);
            ParcelableValue3 nextState = new ParcelableValue3(updated);
            String itemId = state.value.itemId;
            String ownerId = state.value.ownerId;
            boolean flagged = state.value.flagged;
            String name = state.value.name;
            ClipsEffect effect = new ClipsEffect(itemId, name, ownerId, flagged);
            return Next.next(nextState, Collections.singleton(effect));
         }
      }
   }
}
