/*
 * Abstract list type marked RandomAccess; adds nothing beyond AbstractBaseList and ListMarker.
 */
package app.core;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends AbstractBaseList implements RandomAccess, ListMarker {
}
