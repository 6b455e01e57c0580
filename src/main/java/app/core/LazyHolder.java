/*
 * Holds a value created on first access by ShimmerDefault.INITIALIZER, without locking.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {

  public static final Object sharedValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, ShimmerDefault.INITIALIZER);

}
