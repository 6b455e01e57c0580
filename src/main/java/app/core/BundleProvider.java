/*
 * Contract for objects that can export their state as an Android Bundle.
 */
package app.core;

import android.os.Bundle;

public interface BundleProvider {
   Bundle toBundle();
}
