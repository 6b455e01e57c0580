/*
 * Groups a manager, two fixed values and mutable int flags. The constructor never sets listener,
 * so it starts out null.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ResultHolder2 {
	public ComposableLambda listener;
	public final ObjectCache manager;
	public final Object first;
	public final Object second;
	public int flags;

	public ResultHolder2(final ObjectCache manager, int flags, final Object first, final Object second) {
		this.manager = manager;
		this.first = first;
		this.second = second;
		this.flags = flags;
	}
}
