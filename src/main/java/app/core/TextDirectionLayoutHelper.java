/*
 * Sets a StaticLayout builder's text direction from the TextView's getTextDirectionHeuristic,
 * called by name through ReflectUtils with FIRSTSTRONG_LTR as the default.
 */
package app.core;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionLayoutHelper extends TextLayoutHelperBase {
   @Override
   public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
      builder.setTextDirection((TextDirectionHeuristic)ReflectUtils.invokeOrDefault(view, "getTextDirectionHeuristic", TextDirectionHeuristics.FIRSTSTRONG_LTR));
   }
}
