/*
 * Formats chart axis values as short date labels, choosing the pattern from the mode field on each
 * call and formatting through Android's DateFormat.
 */
package anchor.view.charts.axisformatters;

import android.text.format.DateFormat;

import i8.c_2;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public final class DateAxisValueFormatter extends c_2 {
   /**
    * Read on every call, so changing it affects only labels produced afterwards.
    */
   public Mode mode = Mode.MONTH_AND_DAY;

   public enum Mode {
      DAY_OF_WEEK,
      MONTH_AND_DAY
   }

   // The axis value is an epoch time in milliseconds.
   @Override
   public String b(float value) {
      String label;
      switch(this.mode) {
      case DAY_OF_WEEK:
         label = DateFormat.format("EEE", new Date((long)value)).toString();
         break;
      case MONTH_AND_DAY:
         label = DateFormat.format("MM/dd", new Date((long)value)).toString();
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return label;
   }
}
