/*
 * A raw TreeSet whose element ordering comes from the comparator passed to its constructor.
 */
package app.core;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {

	public ComparatorTreeSet(Comparator comparator) {
		super(comparator);
	}

}
