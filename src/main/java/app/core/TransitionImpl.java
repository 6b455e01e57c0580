/*
 * Adapts transition objects, passed around as Object, to the TransitionCompat operations by
 * casting them to EventSource2 or TransitionGroup. Target operations recurse through
 * TransitionGroup.transitions, so changes reach every leaf transition, and they edit the targets
 * lists in place. Combine and merge build new TransitionGroups around their inputs.
 * scheduleCompletion installs a DelegatingHandler as the cancelListener of a Consumer2 signal
 * while holding the signal's monitor, then attaches a listener that runs the completion callback.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionImpl extends TransitionCompat {

   @Override
   public final Object cloneTransition(Object transition) {
      // Null passes through; an input that is not an EventSource2 fails the cast with
      // ClassCastException.
      return transition != null?((EventSource2)transition).clone():null;
   }

   @Override
   public final Object copyTransition(Object transition) {
      if(transition == null) {
         return null;
      } else {
         // Unlike cloneTransition, this does not call clone; it puts the given object into a new
         // one-child TransitionGroup.
         TransitionGroup transitionGroup = new TransitionGroup();
         transitionGroup.addTransition((EventSource2)transition);
         return transitionGroup;
      }
   }

   @Override
   public final void addTargets(Object transitionObject, ArrayList views) {
      EventSource2 transition = (EventSource2)transitionObject;
      // A null transition is a no-op, which also covers a null child from the loop below.
      if(transition != null) {
         boolean isGroup = transition instanceof TransitionGroup;
         int index = 0;
         int count;
         if(isGroup) {
            TransitionGroup group = (TransitionGroup)transition;
            count = group.transitions.size();

            for(index = 0; index < count; ++index) {
               EventSource2 child;
               // The size is read again on every pass, so an index past a shrunken list gives null
               // instead of an IndexOutOfBoundsException.
               if(index >= 0 && index < group.transitions.size()) {
                  child = (EventSource2)group.transitions.get(index);
               } else {
                  child = null;
               }

               this.addTargets(child, views);
            }
         } else if(TransitionCompat.hasTargets(transition.targetIds) && TransitionCompat.hasTargets(transition.targets)) {
            count = views.size();

            for(index = 0; index < count; ++index) {
               transition.addTarget((View)views.get(index));
            }
         }

      }
   }

   @Override
   public final void swapTargets(Object transitionObject, ArrayList oldTargets, ArrayList newTargets) {
      // Requires a TransitionGroup; any other EventSource2 fails this cast.
      EventSource2 transition = (TransitionGroup)transitionObject;
      if(transition != null) {
         // The top-level targets list is replaced wholesale by newTargets before the recursive
         // pass updates the leaves that still hold exactly oldTargets.
         ArrayList targets = transition.targets;
         targets.clear();
         targets.addAll(newTargets);
         this.removeStaleTargets(transition, oldTargets, newTargets);
      }
   }

   /**
    * Unlike addTargets there is no null check, so the transition passed in must be non-null.
    */
   public final void removeStaleTargets(Object transitionObject, ArrayList oldTargets, ArrayList newTargets) {
      EventSource2 transition = (EventSource2)transitionObject;
      boolean isGroup = transition instanceof TransitionGroup;
      int index = 0;
      int count;
      if(isGroup) {
         TransitionGroup group = (TransitionGroup)transition;
         count = group.transitions.size();

         for(index = 0; index < count; ++index) {
            EventSource2 child;
            if(index >= 0 && index < group.transitions.size()) {
               child = (EventSource2)group.transitions.get(index);
            } else {
               child = null;
            }

            this.removeStaleTargets(child, oldTargets, newTargets);
         }
      } else if(TransitionCompat.hasTargets(transition.targetIds)) {
         ArrayList targets = transition.targets;
         // A leaf is updated only when its targets match oldTargets in size and membership, in any
         // order. For example, targets [a, b] with oldTargets [b, a] and newTargets [c] gets c
         // added, and then a and b removed.
         if(targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
            int newCount;
            // A null newTargets counts as empty, so a matching leaf only loses its old targets.
            if(newTargets == null) {
               newCount = 0;
            } else {
               newCount = newTargets.size();
            }

            for(index = 0; index < newCount; ++index) {
               transition.addTarget((View)newTargets.get(index));
            }

            // The old views are removed after the new views have been added to the
            // leaf.
            for(index = oldTargets.size() - 1; index >= 0; --index) {
               transition.removeTarget((View)oldTargets.get(index));
            }
         }
      }

   }

   @Override
   public final void addTargetListener(Object transition, View view, ArrayList views) {
      ((EventSource2)transition).addListener(new VisibilityTransitionListener(view, views));
   }

   @Override
   public final void replaceTargets(Object transition, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews) {
      ((EventSource2)transition).addListener(new ReplaceTargetsListener(this, enterTransition, enteringViews, exitTransition, exitingViews));
   }

   @Override
   public final void scheduleCompletion(Object transitionObject, Consumer2 signal, Runnable onComplete) {
      EventSource2 transition = (EventSource2)transitionObject;
      DelegatingHandler handler = new DelegatingHandler(1, transition);
      boolean cancelNow = false;
      // cancelListener is read and updated under the signal's monitor, after waiting out any
      // cancel that is still running.
      synchronized (signal) {
         // wait until a cancel that is already running has finished
         while (signal.cancelInProgress) {
            try {
               // An interrupt is swallowed and the wait resumes, so the code below runs only once
               // cancelInProgress is false.
               signal.wait();
            } catch (InterruptedException e) {
            }
         }
         // handler is a fresh object, so this reference test always holds and the handler is
         // always installed; cancelNow copies canceled under the same lock.
         if (signal.cancelListener != handler) {
            signal.cancelListener = handler;
            cancelNow = signal.canceled;
         }
      }
      // cancel is called after the lock is released, so it never runs while this thread holds the
      // signal's monitor.
      if (cancelNow) {
         ((EventSource2)handler.target).cancel();
      }
      // onComplete is attached whether or not the transition was cancelled just above.
      transition.addListener(new RunOnEventListener(onComplete));
   }

   @Override
   public final void setTransitionTargets(Object transitionObject, View view, ArrayList views) {
      // Requires a TransitionGroup. targets is rebuilt from views, then view is appended to both
      // targets and the caller's views list, so the caller's list grows by one before addTargets
      // passes it to the leaves.
      EventSource2 transition = (TransitionGroup)transitionObject;
      ArrayList targets = transition.targets;
      targets.clear();
      int count = views.size();

      for(int index = 0; index < count; ++index) {
         TransitionCompat.addTransitionTarget(targets, (View)views.get(index));
      }

      targets.add(view);
      views.add(view);
      this.addTargets(transition, views);
   }

   @Override
   public final void beginDelayedTransition(ViewGroup sceneRoot, Object transition) {
      TransitionManagerHelper.beginTransition(sceneRoot, (EventSource2)transition);
   }

   @Override
   public final boolean canHandle(Object transition) {
      return transition instanceof EventSource2;
   }

   @Override
   public final Object combineTransitions(Object first, Object second) {
      // first is skipped when null, while second is always added, so the group has one or two
      // children.
      TransitionGroup group = new TransitionGroup();
      if(first != null) {
         group.addTransition((EventSource2)first);
      }

      group.addTransition((EventSource2)second);
      return group;
   }

   @Override
   public final Object mergeTransitions(Object firstObject, Object secondObject, Object thirdObject) {
      EventSource2 first = (EventSource2)firstObject;
      EventSource2 second = (EventSource2)secondObject;
      EventSource2 third = (EventSource2)thirdObject;
      // When both first and second are present they go into a group with setOrdering(1); when only
      // one is present it is used alone. For example, (null, B, C) gives a group [B, C], and (A,
      // B, null) gives the ordered group [A, B].
      if(first != null && second != null) {
         TransitionGroup ordered = new TransitionGroup();
         ordered.addTransition(first);
         ordered.addTransition(second);
         ordered.setOrdering(1);
         first = ordered;
      } else if(first == null) {
         if(second != null) {
            first = second;
         } else {
            first = null;
         }
      }

      if(third != null) {
         TransitionGroup group = new TransitionGroup();
         if(first != null) {
            group.addTransition(first);
         }

         group.addTransition(third);
         return group;
      } else {
         // With no third transition, the result is first as resolved above, which is null when all
         // three inputs are null.
         return first;
      }
   }

   @Override
   public final void removeTarget(View view, Object transition) {
      ((EventSource2)transition).removeTarget(view);
   }

   @Override
   public final void setEpicenterRect(Object transition, Rect rect) {
      ((EventSource2)transition).setEpicenterCallback(new EpicenterCallback(1, rect));
   }

   @Override
   public final void captureEpicenter(View view, Object transitionObject) {
      // A null view leaves the epicenter unchanged; otherwise the view's bounds on screen are
      // captured once into a new Rect.
      if(view != null) {
         EventSource2 transition = (EventSource2)transitionObject;
         Rect bounds = new Rect();
         TransitionCompat.getBoundsOnScreen(view, bounds);
         transition.setEpicenterCallback(new EpicenterCallback(0, bounds));
      }
   }
}
