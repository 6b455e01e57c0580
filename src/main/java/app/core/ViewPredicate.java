package app.core;

import android.view.View;

/**
 * A predicate on a {@link View}.
 */
public interface ViewPredicate {
  /**
   * Returns true when the given view matches this predicate.
   */
  boolean accept(View view);
}
