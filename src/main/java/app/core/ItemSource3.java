/*
 * Lists, for a ClassDescriptor, its functions, properties and nested classes, and the functions
 * that match a given Key2 name.
 */
package app.core;

import java.util.Collection;

public interface ItemSource3
{
	public Collection getFunctions(ClassDescriptor classDescriptor);

	public Collection getProperties(ClassDescriptor classDescriptor);

	public Collection getFunctionsFor(Key2 name, ClassDescriptor classDescriptor);

	public Collection getNestedClasses(ClassDescriptor classDescriptor);
}
