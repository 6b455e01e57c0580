/*
 * Keeps the goal row of a simplex-style solver as a list of row variables, each with nine strength
 * coefficients, plus the inherited constant. add substitutes another row's definition into the
 * goal. addRow and removeRow keep the rows array and each variable's inGoal flag in step.
 * findPivot picks a pivot candidate. rowCursor is scratch state that these methods point at
 * whichever variable they are working on.
 */
package app.core;

import java.util.Arrays;

public final class SimplexSolver extends SolverRow {
   public RowVariable[] rows;
   public RowVariable[] auxRows;
   public int rowCount;
   public MixedHandler2 rowCursor;

   /**
    * Returns the non-excluded row with the lexicographically smallest strengths, compared from
    * index 8 down to 0, among rows whose highest nonzero strength is negative, or null if there is
    * none. For example, strengths[8]=-2 beats strengths[8]=0 with strengths[7]=-1, because index 8
    * decides first. On a tie the earlier row is kept.
    */
   @Override
   public final RowVariable findPivot(boolean[] exclude) {
      int current = -1;

      for (int i = 0; i < this.rowCount; i++) {
         RowVariable row = this.rows[i];
         if (!exclude[row.id]) {
            this.rowCursor.variable = row;
            // The first candidate is accepted only if its highest nonzero entry is negative; a
            // positive lead or an all-zero vector (j falls below 0) rejects it.
            if (current == -1) {
               boolean accept = true;
               int j = 8;

               while (true) {
                  if (j < 0) {
                     accept = false;
                     break;
                  }

                  float v = ((RowVariable)this.rowCursor.variable).strengths[j];
                  if (v > 0.0F) {
                     accept = false;
                     break;
                  }

                  if (v < 0.0F) {
                     break;
                  }

                  j--;
               }

               if (accept) {
                  current = i;
               }
            } else {
               // A later row replaces the candidate only if it is strictly smaller at the first
               // differing index; since the candidate already leads negative, any replacement does
               // too.
               RowVariable candidate = this.rows[current];
               boolean check = false;

               for (int k = 8; k >= 0; k--) {
                  float candidateValue = candidate.strengths[k];
                  float newValue = ((RowVariable)this.rowCursor.variable).strengths[k];
                  if (newValue != candidateValue) {
                     if (newValue < candidateValue) {
                        check = true;
                     }

                     break;
                  }
               }

               if (check) {
                  current = i;
               }
            }
         }
      }

      return current == -1 ? null : this.rows[current];
   }

   @Override
   public final boolean isEmpty() {
      return this.rowCount == 0;
   }

   /**
    * For each variable v with coefficient a in rtl, adds goal.strengths × a to v and rtl.constant
    * × a to the constant, then removes rtl's own variable. Nothing happens if rtl has no variable.
    */
   @Override
   public final void add(C2DrawOpListCreator state, SolverRow rtl, boolean promoteToBasic) {
      RowVariable goal = rtl.variable;
      if (goal == null) {
         return;
      }
      VariableList variables = rtl.variables;
      int n = variables.size();

      for (int i = 0; i < n; i++) {
         RowVariable variable = variables.getVariable(i);
         float amount = variables.getValue(i);
         this.rowCursor.variable = variable;
         if (variable.inGoal) {
            boolean todelete = true;

            for (int k = 0; k < 9; k++) {
               float v = goal.strengths[k] * amount;
               float[] strengths = ((RowVariable)this.rowCursor.variable).strengths;
               strengths[k] += v;
               // Entries within 1e-4 of zero are snapped to 0 to absorb float drift; if all nine
               // cancel out, the variable leaves the goal.
               if (Math.abs(strengths[k]) < 1.0E-4F) {
                  ((RowVariable)this.rowCursor.variable).strengths[k] = 0.0F;
               } else {
                  todelete = false;
               }
            }

            if (todelete) {
               ((SimplexSolver)this.rowCursor.row).removeRow((RowVariable)this.rowCursor.variable);
            }
         } else {
            for (int k = 0; k < 9; k++) {
               float value = goal.strengths[k];
               if (value != 0.0F) {
                  value *= amount;
                  if (Math.abs(value) < 1.0E-4F) {
                     value = 0.0F;
                  }

                  ((RowVariable)this.rowCursor.variable).strengths[k] = value;
               } else {
                  ((RowVariable)this.rowCursor.variable).strengths[k] = 0.0F;
               }
            }

            // A variable not yet in the goal starts from goal.strengths × a instead of
            // accumulating.
            this.addRow(variable);
         }

         this.constant += rtl.constant * amount;
      }

      this.removeRow(goal);
   }

   /**
    * Capacity doubles when full (8 used of 8 becomes 16). The array is re-sorted through auxRows
    * with KeyComparator(24) only when the new id is smaller than the previous row's.
    */
   public final void addRow(RowVariable variable) {
      if (this.rowCount + 1 > this.rows.length) {
         this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
         this.auxRows = Arrays.copyOf(this.rows, this.rows.length * 2);
      }

      this.rows[this.rowCount] = variable;
      int index = this.rowCount++;
      if (this.rowCount > 1 && this.rows[index - 1].id > variable.id) {
         int j = 0;

         for (; j < this.rowCount; j++) {
            this.auxRows[j] = this.rows[j];
         }

         Arrays.sort(this.auxRows, 0, this.rowCount, new KeyComparator(24));

         for (int k = 0; k < this.rowCount; k++) {
            this.rows[k] = this.auxRows[k];
         }
      }

      // Marks the variable as in the goal and registers this row with it.
      variable.inGoal = true;
      variable.addRow(this);
   }

   /**
    * Matches by identity and shifts later entries left to keep their order; an absent variable is
    * ignored.
    */
   public final void removeRow(RowVariable variable) {
      for (int index = 0; index < this.rowCount; index++) {
         if (this.rows[index] == variable) {
            int i = index;

            while (i < this.rowCount - 1) {
               this.rows[i] = this.rows[i + 1];
               i++;
            }

            this.rowCount--;
            variable.inGoal = false;
            return;
         }
      }
   }

   @Override
   public final String toString() {
      String replaceRight = " goal -> (" + this.constant + ") : ";

      for (int row = 0; row < this.rowCount; row++) {
         RowVariable variable = this.rows[row];
         this.rowCursor.variable = variable;
         replaceRight = replaceRight + this.rowCursor + " ";
      }

      return replaceRight;
   }

   public SimplexSolver(CommentActionTracker cache) {
      super(cache);
   }
}
