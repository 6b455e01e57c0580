/*
 * Tracks one solver variable and the rows that reference it. Rows are added without duplicates and
 * removed with their order kept. When the variable gets a fixed value or is defined by a row, each
 * referencing row is updated and the list is emptied. reset prepares the variable for reuse, and
 * variables order by id.
 */
package app.core;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
   public boolean inGoal;
   public boolean inQueue;
   public int id;
   public float constant;
   public final float[] coefficients;
   public final float[] scratch;
   public int row;
   public int usage;
   public int pendingCount;
   public int type;
   public ArrayRow[] rowRefs;
   public int rowCount;

   public SolverVariable(int type) {
      this.id = -1;
      this.row = -1;
      this.usage = 0;
      this.inQueue = false;
      this.coefficients = new float[9];
      this.scratch = new float[9];
      this.rowRefs = new ArrayRow[16];
      this.rowCount = 0;
      this.pendingCount = 0;
      this.inGoal = false;
      this.type = type;
   }

   public final void addRow(ArrayRow row) {
      // Rows are compared by identity, so a row appears at most once.
      for (int i = 0; i < this.rowCount; i++) {
         if (this.rowRefs[i] == row) {
            return;
         }
      }
      // The array doubles when full, e.g. 16 slots grow to 32 when the 17th row arrives.
      if (this.rowCount >= this.rowRefs.length) {
         this.rowRefs = Arrays.copyOf(this.rowRefs, this.rowRefs.length * 2);
      }
      this.rowRefs[this.rowCount] = row;
      this.rowCount++;
   }

   public final void removeRow(ArrayRow row) {
      for (int i = 0; i < this.rowCount; i++) {
         if (this.rowRefs[i] == row) {
            // Later entries shift left by one to close the gap, so the remaining rows keep their
            // order.
            while (i < this.rowCount - 1) {
               this.rowRefs[i] = this.rowRefs[i + 1];
               i++;
            }
            this.rowCount--;
            return;
         }
      }
   }

   public final void reset() {
      // reset sets type 5 whatever type the constructor received, and zeroes only the scratch
      // array.
      this.type = 5;
      this.usage = 0;
      this.id = -1;
      this.row = -1;
      this.constant = 0.0F;
      this.inQueue = false;
      for (int i = 0; i < this.rowCount; i++) {
         this.rowRefs[i] = null;
      }
      this.rowCount = 0;
      this.pendingCount = 0;
      this.inGoal = false;
      Arrays.fill(this.scratch, 0.0F);
   }

   @Override
   public final int compareTo(Object other) {
      // Orders by id difference, e.g. ids 3 and 7 compare as -4.
      return this.id - ((SolverVariable)other).id;
   }

   public final void updateFromSystem(LinearSystem system, float constant) {
      this.constant = constant;
      this.inQueue = true;
      // The count is read once before the loop. Afterwards the list is emptied by resetting
      // rowCount, without clearing the array slots.
      int count = this.rowCount;

      this.row = -1;
      for (int i = 0; i < count; i++) {
         this.rowRefs[i].updateFromFinalVariable(system, this, false);
      }

      this.rowCount = 0;
   }

   public final void updateFromRow(LinearSystem system, ArrayRow row) {
      int count = this.rowCount;

      // Each referencing row is updated from the defining row and the list is then emptied, as in
      // updateFromSystem, but row and constant are left unchanged.
      for (int i = 0; i < count; i++) {
         this.rowRefs[i].updateFromRow(system, row, false);
      }

      this.rowCount = 0;
   }

   @Override
   public final String toString() {
      // Gives just the id, e.g. -1 for a variable that is new or has been reset.
      return "" + this.id;
   }
}
