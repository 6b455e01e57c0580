/*
 * Coroutine body that, once started in a CoroutineScope, launches three child jobs in that scope:
 * selection display, processing, and an action runner. All three share the same VideoController
 * and StoreState, and the last two also get the enabled flag. The caller calls invoke with a
 * scope, which goes through create and then invokeSuspend.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class VideoSyncCollector extends SuspendLambda implements Function2 {
   public Object scope;
   public final StoreState viewState;
   public final VideoController controller;
   public final boolean isEnabled;

   public VideoSyncCollector(Continuation continuation, VideoController controller, StoreState storeState, boolean enabled) {
      super(2, continuation);
      this.viewState = storeState;
      this.controller = controller;
      this.isEnabled = enabled;
   }

   /**
    * Each start builds a fresh collector carrying the same controller, state and flag, and stores
    * the scope it was given so that invokeSuspend can launch into it.
    */
   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      boolean enabled = this.isEnabled;
      StoreState storeState = this.viewState;
      VideoSyncCollector collector = new VideoSyncCollector(continuation, controller, storeState, enabled);
      collector.scope = obj;
      return collector;
   }

   @Override
   public final Object invoke(Object obj, Object continuation) {
      return ((VideoSyncCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      // If the resumed result holds a failure, it is rethrown before any job is launched.
      ResultKt.throwOnFailure(obj);
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      StoreState view = this.viewState;
      VideoController controller = this.controller;
      // The jobs are launched one after another in the order shown, and the value returned by the
      // third launchJob call becomes this coroutine's result.
      ComposeBridge.launchJob(coroutineScope, null, 4, new ShowSelectionCoroutine(null, controller, view), 1);
      boolean enabled = this.isEnabled;
      ComposeBridge.launchJob(coroutineScope, null, 4, new ProcessCoroutine(null, controller, view, enabled), 1);
      return ComposeBridge.launchJob(coroutineScope, null, 4, new ActionRunner5(null, controller, view, enabled), 1);
   }
}
