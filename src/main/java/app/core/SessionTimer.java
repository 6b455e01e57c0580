/*
 * Coroutine body that reacts to the enabled state once per launch. When enabled, it stamps a new
 * session start in the SessionStore and calls onReset. When disabled with a recorded start, it
 * reports the elapsed milliseconds through onElapsedReport. It runs straight through without
 * suspending.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SessionTimer extends SuspendLambda implements Function2 {
   public final PlaceholderImpl tracker;
   public final Function0 onReset;
   public final Function1 onElapsedReport;
   public final MutableState enabledFlow;
   public final SessionStore sessionStore;

   public SessionTimer(PlaceholderImpl tracker, Function0 onReset, Function1 onElapsedReport, MutableState enabledFlow, SessionStore sessionStore, Continuation continuation) {
      super(2, continuation);
      this.tracker = tracker;
      this.onReset = onReset;
      this.onElapsedReport = onElapsedReport;
      this.enabledFlow = enabledFlow;
      this.sessionStore = sessionStore;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PlaceholderImpl tracker = this.tracker;
      Function0 onReset = this.onReset;
      Function1 onElapsedReport = this.onElapsedReport;
      MutableState enabledFlow = this.enabledFlow;
      SessionStore sessionStore = this.sessionStore;
      return new SessionTimer(tracker, onReset, onElapsedReport, enabledFlow, sessionStore, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call works on a new instance made by create, leaving this one untouched.
      SessionTimer timer = (SessionTimer)this.create((CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      timer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultConverter3.throwIfError(result);
      // Reads the state's value at the moment this runs; a later change takes effect only on
      // another launch.
      boolean enabled = ((Boolean)this.enabledFlow.getValue()).booleanValue();
      SessionStore store = this.sessionStore;
      if (enabled) {
         store.setSessionStart(System.currentTimeMillis());
         this.onReset.invoke();
      } else if (store.getSessionStart() != 0L) {
         long elapsed = System.currentTimeMillis() - store.getSessionStart();
         this.onElapsedReport.invoke(Long.valueOf(elapsed));
      }

      return kotlin.Unit.INSTANCE;
   }
}
