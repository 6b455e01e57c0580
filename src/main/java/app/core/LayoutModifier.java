/*
 * Holds one inset type's edge values and visibility in Compose snapshot state, so readers
 * recompose when update stores new values. Identity rests on the integer key alone, and equals and
 * hashCode ignore the name and the stored insets. The edge getters ignore their density and
 * direction arguments and return the stored values.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class LayoutModifier implements InsetsSource {
   public final int key;
   public final String name;
   public final MutableState visible$delegate;
   public final MutableState layoutState$delegate;

   public LayoutModifier(int key, String name) {
      this.key = key;
      this.name = name;
      // Starts as InsetValues.EMPTY and visible true until the first matching update. Structural
      // equality means writing an equal value does not count as a change.
      this.layoutState$delegate = SnapshotStateKt.mutableStateOf(InsetValues.EMPTY, SnapshotStateKt.structuralEqualityPolicy());
      this.visible$delegate = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
   }

   public final InsetValues getLayoutState() {
      return (InsetValues)this.layoutState$delegate.getValue();
   }

   @Override
   public final int getBottom(Marker density) {
      return this.getLayoutState().bottom;
   }

   @Override
   public final int getLeft(Marker density, DirectionMode direction) {
      return this.getLayoutState().left;
   }

   @Override
   public final int getRight(Marker density, DirectionMode direction) {
      return this.getLayoutState().right;
   }

   @Override
   public final int getTop(Marker density) {
      return this.getLayoutState().top;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof LayoutModifier && this.key == ((LayoutModifier)other).key;
      }
   }

   public final void update(InsetsSnapshot snapshot, int typeMask) {
      int key = this.key;
      // A mask of 0 updates unconditionally. Otherwise the key must share a bit with the mask: key
      // 8 with mask 12 updates, while key 8 with mask 4 is skipped.
      if (typeMask == 0 || (typeMask & key) != 0) {
         InsetValues values = snapshot.impl.getInsets(key);
         this.layoutState$delegate.setValue(values);
         Boolean visible = snapshot.impl.isVisible(key);
         this.visible$delegate.setValue(visible);
      }

   }

   @Override
   public final int hashCode() {
      return this.key;
   }

   @Override
   public final String toString() {
      // Builds "name(left, top, right, " and passes bottom and the closing parenthesis to the
      // helper.
      return StringBuilders.appendWithSuffix(new StringBuilder().append(this.name).append('(').append(this.getLayoutState().left).append(", ").append(this.getLayoutState().top).append(", ")
            .append(this.getLayoutState().right).append(", "), this.getLayoutState().bottom, ')');
   }
}
