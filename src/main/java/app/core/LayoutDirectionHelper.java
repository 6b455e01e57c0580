/*
 * Static helper that returns the layout direction stored in an Android Configuration.
 */
package app.core;

import android.content.res.Configuration;

public abstract class LayoutDirectionHelper {
   public static int getLayoutDirection(Configuration config) {
      return config.getLayoutDirection();
   }
}
