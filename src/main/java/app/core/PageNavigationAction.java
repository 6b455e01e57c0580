/*
 * A click action with no arguments; its variant picks one of three behaviours: previous page, next
 * page or item selection. The page variants wrap around a list of pages. They store the direction
 * in a MutableState, then call a callback with that direction and the new index. The selection
 * variant builds an ItemSelection from a key and an index, hands it to a handler, then runs a
 * completion action. The three untyped fields hold different types depending on which constructor
 * was used.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageNavigationAction extends Lambda implements Function0 {
   public final int variant;
   public final int index;
   public final Object target;
   public final Object argument;
   public final Object listener;

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            PageDirection direction = PageDirection.PREVIOUS;
            ((MutableState) this.listener).setValue(direction);
            int nextIndex = this.index;
            // Going back from index 0 wraps to the last page: with 5 pages, 0 becomes 5 and then 4
            // after the decrement, while index 3 gives 2.
            if (nextIndex == 0) {
               nextIndex = ((ImmutableList) this.target).size();
            }

            --nextIndex;
            Integer boxedIndex = nextIndex;
            ((Function2) this.argument).invoke(direction, boxedIndex);
            return Unit.INSTANCE;
         }
         case 1: {
            PageDirection direction = PageDirection.NEXT;
            ((MutableState) this.listener).setValue(direction);
            int lastIndex = ((ImmutableList) this.target).size() - 1;
            int currentIndex = this.index;
            // Going forward from the last page wraps to 0: with 5 pages, index 4 gives 0 and index
            // 2 gives 3.
            Integer boxedIndex = currentIndex == lastIndex ? 0 : currentIndex + 1;
            ((Function2) this.argument).invoke(direction, boxedIndex);
            return Unit.INSTANCE;
         }
         default: {
            ItemSelection selection = new ItemSelection((String) this.argument, this.index);
            ((Function1) this.target).invoke(selection);
            ((Function0) this.listener).invoke();
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Used for variants 0 and 1: the list, callback and state go into target, argument and
    * listener.
    */
   public PageNavigationAction(int index, ImmutableList list, Function2 callback, MutableState state, int variant) {
      super(0);
      this.variant = variant;
      this.index = index;
      this.target = list;
      this.argument = callback;
      this.listener = state;
   }

   /**
    * Always variant 2: the select handler, key and completion action go into target, argument and
    * listener.
    */
   public PageNavigationAction(Function1 onSelect, String key, int index, Function0 onDone) {
      super(0);
      this.variant = 2;
      this.target = onSelect;
      this.argument = key;
      this.index = index;
      this.listener = onDone;
   }
}
