/*
 * Named source carrying a title and a URL, compared by name, title and URL.
 */
package app.core;

import java.util.Objects;

public final class NamedUrl extends NamedSource {
	public final String title;
	public final String url;

	public NamedUrl(String name, String title, String url) {
		super(name);
		this.title = title;
		this.url = url;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null) {
			Class cls = obj.getClass();
			// Requires exactly the same runtime class. Name is compared with equals and so must be
			// non-null, while title and url may be null.
			if (NamedUrl.class == cls) {
				NamedUrl namedUrl = (NamedUrl) obj;
				if (name.equals(namedUrl.name) &&
						Objects.equals(title, namedUrl.title) &&
						Objects.equals(url, namedUrl.url)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hash = MiscHelpers.hashString(name, 527, 31);
		String titleHash = title;
		int hash1 = (hash + (titleHash != null ? titleHash.hashCode() : 0)) * 31;
		String urlHash = url;
		return hash1 + (urlHash != null ? urlHash.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// The printed form leaves out the title.
		return name + ": url=" + url;
	}
}
