/*
 * Handles system back events for one of several targets, chosen by variant. Variant 0 drives a
 * TransitionSupport through started, progressed, cancelled and pressed events. Variant 1 hands the
 * press to a function, variant 2 refreshes a NavigationContainer, and any other value dismisses a
 * sheet or logs for a BottomNavView. Only variant 0 reacts to anything besides
 * handleOnBackPressed; every other variant returns at once from the remaining handlers. For
 * variant 0, both pressed and cancelled clear support.currentTransition when they finish.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
   public final int variant;
   public final Object target;

   /**
    * Starts disabled, unlike the other two constructors, so the owner must enable it before it
    * receives events. The variant picks the handler branch, and target must be of the type that
    * branch casts to.
    */
   public BackPressCallback(int variant, Object target) {
      super(false);
      this.variant = variant;
      this.target = target;
   }

   /**
    * Enabled at once, with variant 2.
    */
   public BackPressCallback(NavigationContainer container) {
      super(true);
      this.variant = 2;
      this.target = container;
   }

   /**
    * Enabled at once, with variant 1.
    */
   public BackPressCallback(Function1 handler) {
      super(true);
      this.variant = 1;
      // The handler must be a Lambda, or the cast fails here.
      this.target = (Lambda)handler;
   }

   @Override
   public void handleOnBackCancelled() {
      switch (this.variant) {
         case 0: {
            boolean logging = TransitionSupport.isLoggable(3);
            TransitionSupport support = (TransitionSupport)this.target;
            if (logging) {
               Objects.toString(support);
            }

            support.getClass();
            if (TransitionSupport.isLoggable(3)) {
               Objects.toString(support.currentTransition);
            }

            // With no transition in progress, a cancel does nothing.
            PendingTransition transition = support.currentTransition;
            if (transition != null) {
               // The transition is deactivated and reset before a QueueDrainTask owned by support
               // is queued on it; the task list is created on first use.
               transition.active = false;
               transition.reset();
               PendingTransition current = support.currentTransition;
               QueueDrainTask drainTask = new QueueDrainTask();
               drainTask.owner = support;
               if (current.pendingTasks == null) {
                  current.pendingTasks = new ArrayList<>();
               }

               current.pendingTasks.add(drainTask);
               // finish runs next. runTransitions and commitPending then execute with inTransition
               // raised, and the flag is cleared afterwards along with currentTransition.
               support.currentTransition.finish(false, true);
               support.inTransition = true;
               support.runTransitions(true);
               support.commitPending();
               support.inTransition = false;
               support.currentTransition = null;
            }

            return;
         }
         default:
            return;
      }
   }

   @Override
   public final void handleOnBackPressed() {
      switch (this.variant) {
         case 0: {
            boolean logging = TransitionSupport.isLoggable(3);
            TransitionSupport support = (TransitionSupport)this.target;
            if (logging) {
               Objects.toString(support);
            }

            // Pending transitions run with inTransition raised for this one call, before
            // currentTransition and backCallback are read.
            support.inTransition = true;
            support.runTransitions(true);
            support.inTransition = false;
            PendingTransition transition = support.currentTransition;
            androidx.activity.OnBackPressedCallback backCallback = support.backCallback;
            // There are three outcomes. A gesture's transition is completed here; otherwise an
            // enabled backCallback pops the back stack; otherwise the press goes on to
            // backDispatcher.
            if (transition != null) {
               ArrayList pendingActions = support.pendingActions;
               if (!pendingActions.isEmpty()) {
                  Set fragments = new LinkedHashSet<>(TransitionSupport.collectViews(support.currentTransition));
                  for (Object action : pendingActions) {
                     if (action != null) {
                        throw new ClassCastException();
                     }

                     Iterator iterator = fragments.iterator();
                     if (iterator.hasNext()) {
                        HostedFragment fragment = (HostedFragment)iterator.next();
                        throw null;
                     }
                  }
               }

               // Each record owner's mTransitioning flag is cleared before the controllers commit.
               for (PlaybackState record : (ArrayList<PlaybackState>)support.currentTransition.records) {
                  HostedFragment owner = record.owner;
                  if (owner != null) {
                     owner.mTransitioning = false;
                  }
               }

               // collectTransitions is given a one-element list holding the current transition.
               // Each controller it returns binds and then commits its own transitions list.
               for (TransitionController controller : (HashSet<TransitionController>)support.collectTransitions(new ArrayList<>(Collections.singletonList(support.currentTransition)), 0, 1)) {
                  controller.getClass();
                  TransitionSupport.isLoggable(3);
                  ArrayList transitions = controller.transitions;
                  controller.bindEntries(transitions);
                  controller.commit(transitions);
               }

               // After committing, only owners with no mContainer have their view state synced.
               for (PlaybackState record : (ArrayList<PlaybackState>)support.currentTransition.records) {
                  HostedFragment owner = record.owner;
                  if (owner != null && owner.mContainer == null) {
                     support.getViewState(owner).syncState();
                  }
               }

               // currentTransition is nulled here, so a later press without a new gesture falls
               // through to the popBackStack or dispatchBack branch.
               support.currentTransition = null;
               support.updateState();
               if (TransitionSupport.isLoggable(3)) {
                  boolean enabled = backCallback.isEnabled();
                  support.toString();
               }
            } else if (backCallback.isEnabled()) {
               TransitionSupport.isLoggable(3);
               support.popBackStack();
            } else {
               TransitionSupport.isLoggable(3);
               support.backDispatcher.dispatchBack();
            }

            return;
         }
         case 1:
            ((Function1)(Lambda)this.target).invoke(this);
            return;
         case 2: {
            NavigationContainer container = (NavigationContainer)this.target;
            // This branch does no navigation itself: it logs and then calls updateBackCallback.
            container.stackController.log("Back pressed");
            container.updateBackCallback();
            return;
         }
         default: {
            BottomNavView navView = (BottomNavView)this.target;
            BottomSheetHost sheetHost = navView.sheetHost;
            // An open sheet dialog takes the press and is dismissed. Only when no dialog shows is
            // the press logged, and updateBackCallback runs either way.
            if (sheetHost.dialog.isShowing()) {
               sheetHost.dialog.dismiss();
            } else {
               navView.logger.log("Back pressed");
            }

            navView.updateBackCallback();
            return;
         }
      }
   }

   @Override
   public void handleOnBackProgressed(androidx.activity.BackEventCompat event) {
      switch (this.variant) {
         case 0: {
            boolean logging = TransitionSupport.isLoggable(2);
            TransitionSupport support = (TransitionSupport)this.target;
            if (logging) {
               Objects.toString(support);
            }

            // Progress events are ignored until a gesture has set currentTransition.
            if (support.currentTransition != null) {
               for (TransitionController controller : (HashSet<TransitionController>)support.collectTransitions(new ArrayList<>(Collections.singletonList(support.currentTransition)), 0, 1)) {
                  controller.getClass();
                  TransitionSupport.isLoggable(2);
                  ArrayList transitions = controller.transitions;
                  // The items of every entry of the controller are joined and passed through
                  // IterableUtils.toSet and back to a list. Each resulting element, cast to
                  // TransitionEffect, receives the same event.
                  ArrayList items = new ArrayList<>();
                  for (TransitionEntry entry : (ArrayList<TransitionEntry>)transitions) {
                     CollectionsKt.addAll(items, entry.items);
                  }

                  List effects = IterableUtils.toList((Iterable)IterableUtils.toSet(items));
                  int count = effects.size();
                  for (int index = 0; index < count; index++) {
                     ((TransitionEffect)effects.get(index)).dispatch(event);
                  }
               }

               Iterator pending = support.pendingActions.iterator();
               if (pending.hasNext()) {
                  pending.next().getClass();
                  throw new ClassCastException();
               }
            }

            return;
         }
         default:
            return;
      }
   }

   @Override
   public void handleOnBackStarted(androidx.activity.BackEventCompat backEvent) {
      switch (this.variant) {
         case 0: {
            boolean logging = TransitionSupport.isLoggable(3);
            TransitionSupport support = (TransitionSupport)this.target;
            if (logging) {
               Objects.toString(support);
            }

            // beginTransitions runs first. A new TransitionOverlapHandler bound to this same
            // support is then handed to runWithOverlap.
            support.beginTransitions();
            support.runWithOverlap(new TransitionOverlapHandler(support), false);
            return;
         }
         default:
            return;
      }
   }
}
