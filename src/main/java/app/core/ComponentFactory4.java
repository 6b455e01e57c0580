/*
 * Declares one factory method that builds an ItemType from a scope, name, key and base type.
 */
package app.core;

public interface ComponentFactory4 {

  ItemType create(ComponentScope scope, String name, KotlinType key, KotlinType base);
}
