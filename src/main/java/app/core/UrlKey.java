/*
 * Command key wrapping a URL string. Keys are equal when their strings are equal (null-aware), and
 * hashCode needs a non-null url.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UrlKey implements Command {
	public final String url;

	public UrlKey(final String url) {
		this.url = url;
	}

	@Override
	public boolean equals(final Object o) {

		if (this == o) return true;
		if (!(o instanceof UrlKey)) return false;

		final UrlKey other = (UrlKey) o;
		return Intrinsics.areEqual(this.url, other.url);
	}

	@Override
	public int hashCode() {

		return this.url.hashCode();
	}
}
