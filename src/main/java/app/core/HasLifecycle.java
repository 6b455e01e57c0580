/*
 * Lets a type expose its LifecycleHandle through a single getter.
 */
package app.core;

public interface HasLifecycle {
   LifecycleHandle getLifecycle();
}
