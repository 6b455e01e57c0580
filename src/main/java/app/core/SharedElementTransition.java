/*
 * Runs fragment enter and exit transitions, together with a shared element transition, as one
 * container effect. commit does the work only when the container is laid out and started is false.
 * It then sets up shared element views and epicenters and clones and targets each fragment's own
 * transition. Next it merges the overlapping and sequential transitions with the shared one and
 * attaches end listeners. Finally it starts the merged transition through a deferred lambda and
 * swaps transition names between exiting and entering views. Otherwise commit completes every
 * operation at once. cancel uses transitionLock so that cancellation runs at most once and waiting
 * threads are woken.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

public final class SharedElementTransition extends ContainerEffect {
   /**
    * One entry per fragment operation. Each holds the operation, its own transition, whether that
    * transition may overlap, and any shared transition.
    */
   public final ArrayList<TransitionEntry> transitionInfos;
   /**
    * Operation whose fragment receives the shared elements. If it or exitInfo is null, shared
    * element setup is skipped.
    */
   public final FragmentOperation enterInfo;
   public final FragmentOperation exitInfo;
   public final TransitionCompat impl;
   /**
    * Shared element transition; null means only the per-fragment transitions run.
    */
   public final Object sharedElementTransition;
   /**
    * Shared element views on the entering and exiting sides. commit appends the values of the
    * shared element maps to these lists.
    */
   public final ArrayList<View> enteringViews;
   public final ArrayList<View> exitingViews;
   /**
    * Maps an entering view's transition name to a name that commit matches against the saved
    * exiting names.
    */
   public final IndexedMap enterNames;
   /**
    * The first name picks the exiting view whose bounds become the epicenter rectangle.
    */
   public final ArrayList<String> exitNames;
   /**
    * The first name picks the entering view used as the epicenter.
    */
   public final ArrayList<String> sharedNames;
   /**
    * Shared element views keyed by name, for the entering and exiting sides respectively.
    */
   public final IndexedMap enterSharedElements;
   public final IndexedMap exitSharedElements;
   /**
    * Decides whether the entering or the exiting fragment's enter transition callback is read.
    */
   public final boolean overlayAllowed;
   /**
    * commit checks this flag to choose between running the transition and completing operations at
    * once. It resets the flag to false on the immediate path.
    */
   public boolean started;
   /**
    * Guards cancellation by holding the canceled and in-progress flags and the listener to call.
    */
   public final CancelSignal transitionLock;

   public SharedElementTransition(
      ArrayList<TransitionEntry> transitionInfos,
      FragmentOperation enterInfo,
      FragmentOperation exitInfo,
      TransitionCompat impl,
      Object sharedElementTransition,
      ArrayList<View> enteringViews,
      ArrayList<View> exitingViews,
      IndexedMap enterNames,
      ArrayList<String> exitNames,
      ArrayList<String> sharedNames,
      IndexedMap enterSharedElements,
      IndexedMap exitSharedElements,
      boolean overlayAllowed
   ) {
      super();
      this.transitionInfos = transitionInfos;
      this.enterInfo = enterInfo;
      this.exitInfo = exitInfo;
      this.impl = impl;
      this.sharedElementTransition = sharedElementTransition;
      this.enteringViews = enteringViews;
      this.exitingViews = exitingViews;
      this.enterNames = enterNames;
      this.exitNames = exitNames;
      this.sharedNames = sharedNames;
      this.enterSharedElements = enterSharedElements;
      this.exitSharedElements = exitSharedElements;
      this.overlayAllowed = overlayAllowed;
      this.transitionLock = new CancelSignal();
   }

   /**
    * Collects the views a transition should target. A transition group is added whole, other
    * groups recurse into their visible children only, and plain views are added directly;
    * duplicates are skipped. For example, a group with one visible child and one gone child adds
    * only the targets of the visible child.
    */
   public static void addTransitionTargets(View view, ArrayList<View> targets) {
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         int version = ViewGroupSupport.version;
         if (group.isTransitionGroup()) {
            if (!targets.contains(view)) {
               targets.add(view);
            }

            return;
         }

         int index = 0;

         int childCount = group.getChildCount();
         while (index < childCount) {
            View child = group.getChildAt(index);
            // 0 is View.VISIBLE, so invisible and gone children are not targeted, along with their
            // subtrees.
            if (child.getVisibility() == 0) {
               addTransitionTargets(child, targets);
            }

            index++;
         }
      } else if (!targets.contains(view)) {
         targets.add(view);
      }
   }

   @Override
   public final boolean isSeekable() {
      // Always returns false, whatever the implementation reports about seeking.
      this.impl.supportsSeeking();
      return false;
   }

   @Override
   public final void cancel(ViewGroup group) {
      // Marks cancellation while holding the lock but calls the listener after releasing it.
      CancelSignal signal = this.transitionLock;
      CancelListener listener;
      synchronized (signal) {
         // A repeated cancel returns here, so the listener runs at most once.
         if (signal.canceled) {
            return;
         }

         signal.canceled = true;
         signal.cancelInProgress = true;
         listener = signal.listener;
      }

      if (listener != null) {
         try {
            ((CancellableTarget)listener.target).cancel();
         } catch (Throwable e) {
            // On failure, the in-progress flag is still cleared and waiters are woken before the
            // error propagates, so no thread waits forever.
            synchronized (signal) {
               signal.cancelInProgress = false;
               signal.notifyAll();
            }

            throw e;
         }
      }

      synchronized (signal) {
         signal.cancelInProgress = false;
         signal.notifyAll();
      }
   }

   @Override
   public final void commit(ViewGroup group) {
      IndexedMap enterNames = this.enterNames;
      Object sharedTransition = this.sharedElementTransition;
      TransitionCompat impl = this.impl;
      // A container that is not laid out takes the else branch, which completes operations without
      // animating.
      boolean laidOut = group.isLaidOut();
      ArrayList<TransitionEntry> infos = this.transitionInfos;
      if (laidOut && !this.started) {
         FragmentOperation exitInfo = this.exitInfo;
         FragmentOperation enterInfo = this.enterInfo;
         View placeholder = new View(group.getContext());
         Rect epicenterRect = new Rect();
         View epicenterView = null;
         boolean epicenterRectSet = false;
         ArrayList<View> exitingViews = this.exitingViews;
         ArrayList<View> enteringViews = this.enteringViews;

         for (TransitionEntry info : infos) {
            // Shared element setup runs only when the entry has a shared transition, both
            // operations exist, enterNames is not empty and the shared transition object is
            // present.
            if (info.sharedTransition != null && enterInfo != null && exitInfo != null && !enterNames.isEmpty() && sharedTransition != null) {
               IndexedMap enterSharedElements = this.enterSharedElements;
               PlatformTransitions platform = FragmentTransitions.PLATFORM;
               if (this.overlayAllowed) {
                  enterInfo.fragment.getEnterTransitionCallback();
               } else {
                  exitInfo.fragment.getEnterTransitionCallback();
               }

               // Hands both operations and this effect to a task that runs just before the next
               // draw.
               MultiTask callbackTask = new MultiTask(7);
               callbackTask.first = exitInfo;
               callbackTask.second = enterInfo;
               callbackTask.third = this;
               PreDrawHook.add(group, callbackTask);
               // Entering shared views become targets. If the first shared name maps to no view,
               // the epicenter view is null.
               enteringViews.addAll(enterSharedElements.values());
               ArrayList<String> sharedNames = this.sharedNames;
               if (!sharedNames.isEmpty()) {
                  epicenterView = (View)enterSharedElements.get(sharedNames.get(0));
                  impl.setEpicenter(epicenterView, sharedTransition);
               }

               IndexedMap exitSharedElements = this.exitSharedElements;
               exitingViews.addAll(exitSharedElements.values());
               ArrayList<String> exitNames = this.exitNames;
               if (!exitNames.isEmpty()) {
                  View exitView = (View)exitSharedElements.get(exitNames.get(0));
                  if (exitView != null) {
                     // The exiting view's bounds are captured into epicenterRect just before
                     // drawing. epicenterRectSet lets later transitions use that rectangle.
                     PairTask rectTask = new PairTask(23);
                     rectTask.first = exitView;
                     rectTask.second = epicenterRect;
                     PreDrawHook.add(group, rectTask);
                     epicenterRectSet = true;
                  }
               }

               // The placeholder view is passed together with the entering views as the shared
               // targets.
               impl.setSharedElementTargets(sharedTransition, placeholder, enteringViews);
               impl.scheduleRemoveTargets(this.sharedElementTransition, null, null, this.sharedElementTransition, exitingViews);
            }
         }

         ArrayList<View> transitioningViews = new ArrayList<>();
         Object sequentialTransitions = null;
         Object overlappingTransitions = null;

         for (TransitionEntry info : infos) {
            FragmentOperation operation = (FragmentOperation)info.operation;
            // Each fragment transition is cloned, which leaves the entry's own object as it was.
            // An entry whose clone is null is skipped.
            Object transition = impl.cloneTransition(info.transition);
            if (transition != null) {
               ArrayList<View> targets = new ArrayList<>();
               addTransitionTargets(operation.fragment.mView, targets);
               // Shared element views are removed from a fragment's own targets, so they animate
               // only through the shared transition.
               if (sharedTransition != null && (operation == enterInfo || operation == exitInfo)) {
                  if (operation == enterInfo) {
                     targets.removeAll((Collection)CollectionsKt.toSet(enteringViews));
                  } else {
                     targets.removeAll((Collection)CollectionsKt.toSet(exitingViews));
                  }
               }

               // With no targets, the transition targets the placeholder so that it still has a
               // target.
               if (targets.isEmpty()) {
                  impl.addTarget(placeholder, transition);
               } else {
                  impl.addTargets(transition, targets);
                  impl.scheduleRemoveTargets(transition, transition, targets, null, null);
                  // For operations in final state 3, auto completion is turned off and the
                  // fragment view is scheduled to be hidden, with the other targets listed. A
                  // pre-draw task then receives the targets.
                  if (operation.finalState == 3) {
                     operation.autoComplete = false;
                     ArrayList<View> viewsToHide = new ArrayList<>(targets);
                     HostFragment fragment = operation.fragment;
                     viewsToHide.remove(fragment.mView);
                     impl.scheduleHideFragmentView(transition, fragment.mView, viewsToHide);
                     ListTask hideTask = new ListTask(19);
                     hideTask.items = targets;
                     PreDrawHook.add(group, hideTask);
                  }
               }

               // Targets of operations in final state 2 are collected so they can be hidden around
               // the start, and they use the captured epicenter rectangle if there is one. Other
               // operations get the epicenter view instead.
               if (operation.finalState == 2) {
                  transitioningViews.addAll(targets);
                  if (epicenterRectSet) {
                     impl.setEpicenterRect(transition, epicenterRect);
                  }

                  if (TransitionSupport.isLoggable(2)) {
                     transition.toString();

                     for (View target : targets) {
                        target.toString();
                     }
                  }
               } else {
                  impl.setEpicenter(epicenterView, transition);
                  if (TransitionSupport.isLoggable(2)) {
                     transition.toString();

                     for (View target : targets) {
                        target.toString();
                     }
                  }
               }

               // Overlap-allowed transitions are merged into one group and the rest into another.
               // mergeInSequence then combines both groups with the shared transition.
               if (info.overlapAllowed) {
                  overlappingTransitions = impl.mergeTogether(overlappingTransitions, transition);
               } else {
                  sequentialTransitions = impl.mergeTogether(sequentialTransitions, transition);
               }
            }
         }

         Object mergedTransition = impl.mergeInSequence(overlappingTransitions, sequentialTransitions, sharedTransition);
         if (TransitionSupport.isLoggable(2)) {
            Objects.toString(mergedTransition);
            group.toString();
         }

         FormattedRange pair = new FormattedRange(transitioningViews, mergedTransition);
         ArrayList transitioning = (ArrayList)pair.first;
         ArrayList<FragmentOperation> operations = new ArrayList<>(CollectionSizes.sizeOrDefault(infos, 10));

         for (TransitionEntry info : infos) {
            operations.add((FragmentOperation)info.operation);
         }

         Object transitionToRun = pair.second;

         // Every operation registers an end listener on the merged transition, guarded by
         // transitionLock, so each operation is told when the transition ends.
         for (FragmentOperation operation : operations) {
            HostFragment fragment = operation.fragment;
            PairTask endTask = new PairTask(24);
            endTask.first = operation;
            endTask.second = this;
            this.impl.setEndListener(transitionToRun, this.transitionLock, endTask);
         }

         // Starting is wrapped in a lambda and invoked only after the views and names are
         // prepared.
         Invokable0 startTransition = new ActionLambda3(this, group, transitionToRun, 8);
         // 4 is View.INVISIBLE. The transitioning views stay hidden while the transition starts
         // and are shown again with 0, VISIBLE, afterwards.
         FragmentTransitions.setVisibility(4, transitioning);
         ArrayList<String> exitingNames = new ArrayList<>();
         ArrayList<View> exitViews = this.exitingViews;
         int exitCount = exitViews.size();

         // The exiting views' names are saved and then cleared before the transition starts.
         for (int index = 0; index < exitCount; index++) {
            View view = exitViews.get(index);
            WeakHashMap registry = ViewRegistry.registry;
            exitingNames.add(ViewNames.getTransitionName(view));
            ViewNames.setTransitionName(view, null);
         }

         boolean loggable = TransitionSupport.isLoggable(2);
         ArrayList<View> enterViews = this.enteringViews;
         if (loggable) {
            for (View view : enterViews) {
               view.toString();
               WeakHashMap registry = ViewRegistry.registry;
               ViewNames.getTransitionName(view);
            }

            for (View view : exitViews) {
               view.toString();
               WeakHashMap registry = ViewRegistry.registry;
               ViewNames.getTransitionName(view);
            }
         }

         startTransition.invoke();
         // Each entering view's name is saved and cleared. When its mapped name equals a saved
         // exiting name, that exiting view takes the entering name, which swaps names across the
         // shared pair.
         int count = exitViews.size();
         ArrayList<String> enteringNames = new ArrayList<>();

         for (int index = 0; index < count; index++) {
            View view = enterViews.get(index);
            WeakHashMap registry = ViewRegistry.registry;
            String name = ViewNames.getTransitionName(view);
            enteringNames.add(name);
            if (name != null) {
               ViewNames.setTransitionName(view, null);
               String mappedName = (String)enterNames.get(name);

               for (int other = 0; other < count; other++) {
                  if (mappedName.equals(exitingNames.get(other))) {
                     ViewNames.setTransitionName(exitViews.get(other), name);
                     break;
                  }
               }
            }
         }

         // After the next draw, this task receives the saved name lists for both sides, so the
         // original names can be put back.
         PreDrawHook.add(group, new DeferredTransitionTask(count, exitViews, exitingNames, enterViews, enteringNames));
         FragmentTransitions.setVisibility(0, transitioning);
         // The shared transition's targets are finally updated with both view lists.
         impl.swapSharedElementTargets(sharedTransition, enterViews, exitViews);
         if (TransitionSupport.isLoggable(2)) {
            Objects.toString(enterInfo);
            Objects.toString(exitInfo);
         }
      } else {
         // Used when the container is not laid out or started is true: each operation is completed
         // at once with this effect, and started is then cleared.
         Iterator iterator = infos.iterator();

         while (iterator.hasNext()) {
            TransitionEntryBase entry = (TransitionEntry)iterator.next();
            FragmentOperation operation = (FragmentOperation)entry.operation;
            if (TransitionSupport.isLoggable(2)) {
               if (this.started) {
                  Objects.toString(operation);
               } else {
                  group.toString();
                  Objects.toString(operation);
               }
            }

            ((FragmentOperation)entry.operation).completeEffect(this);
         }

         this.started = false;
      }
   }

   @Override
   public final void onProgress(BackGesture gesture) {
   }

   @Override
   public final void start(ViewGroup group) {
      // start only logs and queries seeking and changes no field, so commit does the actual work.
      boolean laidOut = group.isLaidOut();
      ArrayList<TransitionEntry> infos = this.transitionInfos;
      int allTransitioning = 0;
      if (!laidOut) {
         Iterator iterator = infos.iterator();

         while (iterator.hasNext()) {
            FragmentOperation operation = (FragmentOperation)((TransitionEntry)iterator.next()).operation;
            if (TransitionSupport.isLoggable(2)) {
               group.toString();
               Objects.toString(operation);
            }
         }
      } else {
         // Set only when every operation's fragment is already transitioning.
         label71:
         {
            ArrayList<TransitionEntry> entries = this.transitionInfos;
            if (!entries.isEmpty()) {
               Iterator iterator = entries.iterator();

               while (iterator.hasNext()) {
                  if (!((FragmentOperation)((TransitionEntry)iterator.next()).operation).fragment.mTransitioning) {
                     break label71;
                  }
               }
            }

            allTransitioning = 1;
         }

         if (allTransitioning != 0) {
            Object transition = this.sharedElementTransition;
            if (transition != null) {
               this.isSeekable();
               Objects.toString(transition);
               Objects.toString(this.enterInfo);
               Objects.toString(this.exitInfo);
            }
         }

         this.isSeekable();
      }
   }
}
