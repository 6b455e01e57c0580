/*
 * Rebuilds a PageSnapshot from a saved Bundle through one method.
 */
package app.core;

import android.os.Bundle;

public interface StateRestorer {
    PageSnapshot restoreState(Bundle bundle);
}
