/*
 * Interface for disposable metadata sources that accept two-argument dispatch calls and report
 * their action metadata.
 */
package app.core;

public interface ActionController extends Disposable, MetadataSource {
   void dispatch(Object first, Object second);

   ActionMetadata getMetadata();
}
