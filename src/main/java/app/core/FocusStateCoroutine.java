/*
 * Logs an app focus change for a MainActivity as a PageViewEvent. invoke makes a fresh instance
 * through create, which stores the FocusState in input, then runs invokeSuspend synchronously and
 * returns Unit. invokeSuspend maps ordinal 0 to a foreground event from FeedState.outside to the
 * scaffold's current page. It maps ordinal 1 to a background event from the current page to
 * FeedState.outside. Any other ordinal throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

import kotlin.NoWhenBranchMatchedException;

public final class FocusStateCoroutine extends SuspendLambda implements Function2 {
   public final MainActivity activity;
   public Object input;

   public FocusStateCoroutine(MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      MainActivity activity = this.activity;
      FocusStateCoroutine coroutine = new FocusStateCoroutine(activity, continuation);
      coroutine.input = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object state, Object continuation) {
      FocusStateCoroutine coroutine = (FocusStateCoroutine)this.create((FocusState)state, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The body runs here before invoke returns; nothing is suspended or scheduled.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      int ordinal = ((FocusState)this.input).ordinal();
      FeedState outside = FeedState.outside;
      MainActivity activity = this.activity;
      if(ordinal != 0) {
         if(ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }

         Scaffold scaffold = activity.scaffold;
         // scaffold is a late-initialised property: reading it before it is set throws
         // UninitializedPropertyAccessException, and the throw null after that call is never
         // reached.
         if(scaffold == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaffold");
            throw null;
         }

         PageInfo page = scaffold.pageTracker.currentPage();
         InteractionType interaction = InteractionType.ClientLostFocus;
         // The event goes from the current page to outside, the reverse of the foreground branch,
         // and its text matches the message passed to log.
         PageViewEvent event = new PageViewEvent(page, outside, interaction, "App is in backgrounded");
         Resource logger = activity.logger;
         // A null logger means the event is built but not logged, and no error is raised.
         if(logger != null) {
            logger.log(event, "App is in backgrounded");
         }
      } else {
         Scaffold scaffold = activity.scaffold;
         if(scaffold == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaffold");
            throw null;
         }

         PageInfo page = scaffold.pageTracker.currentPage();
         InteractionType interaction = InteractionType.ClientGainedFocus;
         PageViewEvent event = new PageViewEvent(outside, page, interaction, "App is in foreground");
         Resource logger = activity.logger;
         if(logger != null) {
            logger.log(event, "App is in foreground");
         }
      }

      return Unit.INSTANCE;
   }
}
