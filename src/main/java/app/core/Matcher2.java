/*
 * Tests whether a ClassDescriptor matches a SubstitutedDescriptor.
 */
package app.core;

public interface Matcher2 {
    boolean matches(ClassDescriptor classDescriptor, SubstitutedDescriptor substitutedDescriptor);
}
