/*
 * Runs one of many small deferred actions chosen by kind, with first and second holding the two
 * operands that each case casts to its own types. The caller must pair a kind with objects of the
 * matching types, or run fails with ClassCastException, and kinds outside 0 to 28 fall to the
 * default branch. Anything thrown inside run leaves unchanged through sneakyThrow, checked
 * exceptions included.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
   public final int kind;
   /**
    * first and second are mutable and left unset by the single-argument constructor. Every kind
    * reads them, so they must be assigned before run.
    */
   public Object first;
   public Object second;

   public TaskRunnable(int kind) {
      this.kind = kind;
   }

   /**
    * The arguments come in (second, first) order here, and flag is not stored.
    */
   public TaskRunnable(Object second, Object first, boolean flag, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   public TaskRunnable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final void run() {
      try {
         switch(this.kind) {
         case 0: {
            DispatchingHandler holder = (DispatchingHandler)this.first;
            if ((View)holder.delegate != null) {
               Rect bounds = new Rect();
               ((ViewGroup)holder.payload).getHitRect(bounds);
               // The hit rectangle of payload is widened by 24dp on the left, right and bottom,
               // and its top is pinned to 0. With extra 72, a rect (100, 50, 200, 90) becomes (28,
               // 0, 272, 162), and touches there are forwarded to delegate by the TouchDelegate
               // set on second.
               int extra = UiHelpers11.dpToPx(24.0F, ((View)holder.delegate).getResources());
               bounds.top = 0;
               bounds.left -= extra;
               bounds.bottom += extra;
               bounds.right += extra;
               TouchDelegate touchDelegate = new TouchDelegate(bounds, (View)holder.delegate);
               ((View)this.second).setTouchDelegate(touchDelegate);
            }
            return;
         }
         case 1: {
            PopupTask task = (PopupTask)this.first;
            MenuBuilder menu = task.menu;
            if (menu != null) {
               // The menu callback is told of the change before the popup is shown.
               MenuCallback callback = menu.callback;
               if (callback != null) {
                  callback.onMenuChanged(menu);
               }
            }

            View anchor = (View)task.anchor;
            // The popup is shown only while the anchor is attached to a window. A popup that is
            // already showing is just recorded, and one without its own anchor is neither shown
            // nor recorded.
            if (anchor != null && anchor.getWindowToken() != null) {
               OverflowMenuPopup popup = (OverflowMenuPopup)this.second;
               if (!popup.isShowing()) {
                  if (popup.anchor != null) {
                     popup.showAt(0, 0, false, false);
                     task.popup = popup;
                  }
               } else {
                  task.popup = popup;
               }
            }

            // pendingPopup is cleared on every path, whether or not a popup was shown.
            task.pendingPopup = null;
            return;
         }
         case 2:
            ((LifecycleHolder)this.second).value = this.first;
            return;
         case 3:
            ((Application)this.second).unregisterActivityLifecycleCallbacks((LifecycleHolder)this.first);
            return;
         case 4: {
            // Stops the activity through the reflected ActivityThread method.
            RuntimeException stopFailure;
            try {
               Method performStop = RecreatorHelper.performStopMethod;
               Object token = this.first;
               Object activityThread = this.second;
               // The three-argument method, which takes a reason string, is used when present; the
               // fallback takes only the token and false.
               if (performStop != null) {
                  performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                  return;
               }
               RecreatorHelper.fallbackStopMethod.invoke(activityThread, token, Boolean.FALSE);
               return;
            } catch (RuntimeException e) {
               stopFailure = e;
            } catch (Throwable t) {
               Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
               return;
            }

            // Only a plain RuntimeException whose message starts with "Unable to stop" is
            // rethrown, while subclasses and other messages are dropped. Method.invoke reports
            // failures of the called method as InvocationTargetException, which lands in the
            // logging branch instead.
            if (stopFailure.getClass() == RuntimeException.class && stopFailure.getMessage() != null
                  && stopFailure.getMessage().startsWith("Unable to stop")) {
               throw stopFailure;
            }
            return;
         }
         case 5:
            SharedHelpers.applyTranslationResponses((TranslationTarget)this.second, (LongSparseArray)this.first);
            return;
         case 6: {
            Runnable task = (Runnable)this.first;
            SerialExecutor executor = (SerialExecutor)this.second;
            // scheduleNext runs in finally so that the executor moves on to its next task even
            // when this one throws.
            try {
               task.run();
            } finally {
               executor.scheduleNext();
            }
            return;
         }
         case 7:
            // The signal opens only after the AudioManager has been stored, so waiters are
            // released once the field is assigned.
            AudioUtils.audioManager = (AudioManager)((Context)this.second).getSystemService("audio");
            ((ReadySignal)this.first).open();
            return;
         case 8: {
            ReferrerCallbackHolder holder = (ReferrerCallbackHolder)this.second;
            String defaultTag = Defaults3.DEFAULT_TAG;
            PlayerAnalyticsListener analytics = ((ServiceHolder)holder.secondary).session.analytics;
            // Records an event through the session's analytics, stamped with the time that the
            // analytics listener generates.
            analytics.notifyEvent(analytics.generateEventTime(), 1012, new Pool(28));
            return;
         }
         case 9: {
            ValueState state = (ValueState)this.second;
            Object previous = state.value;
            // The transform runs on the current thread, and its result is stored before the update
            // is posted. If the handler's looper thread has died, state.value still changes but no
            // StateUpdate is delivered.
            Object updated = state.value = ((ValueTransform)this.first).apply(previous);
            StateUpdate update = new StateUpdate(1);
            update.state = state;
            update.value = updated;
            MainHandler mainHandler = (MainHandler)state.handlerRef;
            if (mainHandler.handler.getLooper().getThread().isAlive()) {
               mainHandler.execute(update);
            }
            return;
         }
         case 10: {
            AppHelpers3 target = (AppHelpers3)((DispatchHolder)this.second).target;
            // A missing target skips the typeface change.
            if (target != null) {
               target.setTypeface((Typeface)this.first);
            }
            return;
         }
         case 11: {
            // The UUID's string form becomes the button text.
            String text = ((UUID)this.first).toString();
            ButtonComponent.applyText((TextTarget)this.second, text);
            return;
         }
         case 12:
            ((EventRelay)this.second).subject.onNext((RelayEvent)this.first);
            return;
         case 13: {
            TextWatcherAdapter watcher = ((WatcherContainer)((WatcherOwner)this.first).container).watcher;
            ((EditText)this.second).removeTextChangedListener(watcher);
            return;
         }
         case 14:
            BundleLambdaHolder._access$addObserverForBackInvoker((BundleLambdaHolder)this.second, (Dispatchable)this.first);
            return;
         case 15: {
            LazyHolder holder = (LazyHolder)this.second;
            ValueSupplier supplier = (ValueSupplier)this.first;
            // Once a supplier is stored, value is no longer UNSET, so a repeated call throws.
            if (holder.value != Sentinels.UNSET) {
               throw new IllegalStateException("provide() can be called only once.");
            }

            ValueReceiver receiver;
            // The receiver is taken and cleared, and the supplier is stored, under the holder's
            // lock. The receiver is then given the supplier after the lock is released, so it must
            // be non-null at this point.
            synchronized(holder) {
               receiver = holder.receiver;
               holder.receiver = null;
               holder.value = supplier;
            }
            receiver.deliver(supplier);
            return;
         }
         case 16: {
            PendingValues pending = (PendingValues)this.second;
            ValueSupplier supplier = (ValueSupplier)this.first;
            synchronized(pending) {
               // While values is null, suppliers are queued unresolved. Once values exists, each
               // supplier is resolved at once with get and its result is added.
               if (pending.values == null) {
                  pending.suppliers.add(supplier);
               } else {
                  pending.values.add(supplier.get());
               }
            }
            return;
         }
         case 17:
            // Each dispatcher, in list order, gets the same payload.
            for (Dispatcher8 dispatcher : (List<Dispatcher8>)this.second) {
               dispatcher.dispatch(((EventHolder)this.first).payload);
            }
            return;
         case 18:
            ((CrashController)this.second).setKey((String)this.first, Boolean.FALSE);
            return;
         case 19: {
            CrashController controller = ((ReportHolder)this.second).controller;
            Thread thread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            ReportState reportState = controller.reportState;
            // No event is recorded once the report state is cancelled, or when there is no current
            // session.
            if (reportState == null || !reportState.cancelled.get()) {
               // Milliseconds become whole seconds by truncation, so 12345678 becomes 12345.
               long timestampSeconds = currentTimeMillis / 1000L;
               String sessionId = controller.currentSessionId();
               if (sessionId != null) {
                  Reporter reporter = controller.reporter;
                  Log.isLoggable("FirebaseCrashlytics", 2);
                  reporter.recordEvent((Throwable)this.first, thread, sessionId, "error", timestampSeconds, false);
               }
            }
            return;
         }
         case 20: {
            NamedThreadFactory3 factory = (NamedThreadFactory3)this.second;
            // The priority and the optional StrictMode policy apply to the current thread before
            // the task runs, so the task executes under them.
            android.os.Process.setThreadPriority(factory.priority);
            StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
            if (threadPolicy != null) {
               StrictMode.setThreadPolicy(threadPolicy);
            }

            ((Runnable)this.first).run();
            return;
         }
         case 21: {
            ReferrerCallbackHolder holder = ((SessionHolder)((DelegatingHandler)this.second).target).referrerCallbacks;
            Handler handler = (Handler)holder.primary;
            // With no handler the result is dropped. Otherwise a PostedAction carrying the holder
            // and the result runs on the handler's thread.
            if (handler != null) {
               PostedAction action = new PostedAction(1);
               action.owner = holder;
               action.result = (ActionResult)this.first;
               handler.post(action);
            }
            return;
         }
         case 22: {
            RendererEntry entry = (RendererEntry)this.second;
            PlayerHolder owner = entry.owner;
            // A renderer is created and the entry registered only while owner.count is nonzero and
            // the entry has not been released.
            if (owner.count != 0 && !entry.released) {
               Looper looper = owner.looper;
               Format2 format = (Format2)this.first;
               entry.renderer = owner.createRenderer(looper, entry.trackType, format, false);
               owner.listeners.add(entry);
            }
            return;
         }
         case 23:
            TransitionCompat.applyBounds((View)this.second, (Rect)this.first);
            return;
         case 24: {
            boolean loggable = TransitionSupport.isLoggable(2);
            TransitionHolder holder = (TransitionHolder)this.second;
            if (loggable) {
               holder.toString();
            }

            holder.addInfo((SharedElementTransition)this.first);
            return;
         }
         case 25:
            ((VideoRenderSink)((Dispatcher)this.second).secondary).outputListener.onEvent((RenderEvent)this.first);
            return;
         case 26: {
            ValueTransform.create();
            int flags = ItemSink.flags;
            Item[] items = {(Item)this.second};
            ((ItemSink)this.first).sink.submit(items);
            return;
         }
         case 27: {
            Callable task = (Callable)this.second;
            TaggedWrapper wrapper = (TaggedWrapper)this.first;
            // The callable's result or its Exception completes the wrapper's target. An Error
            // skips both, leaving through the outer rethrow with the target not completed.
            try {
               Object result = task.call();
               ((Completer)wrapper.target).complete(result);
            } catch (Exception e) {
               ((Completer)wrapper.target).completeExceptionally(e);
            }
            return;
         }
         case 28:
            // first is wrapped in an InvokeContinuation and launched as a job in the host's scope.
            ComposeBridge.launchJob(((LaunchHost)this.second).scope, null, 0, new InvokeContinuation(null, (Function1)this.first), 3);
            return;
         default:
            ((ActionHolder)this.second).callbacks.register((Function1)this.first);
            return;
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }
}
