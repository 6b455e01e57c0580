/*
 * Marker4 key wrapping a locale string. Two keys are equal when their strings are equal
 * (null-aware), while hashCode requires a non-null string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleKey implements Marker4 {

	public final String locale;

	public LocaleKey(final String locale) {
		this.locale = locale;
	}

	@Override
	public boolean equals(final Object o) {

		if (this == o) return true;
		if (!(o instanceof LocaleKey)) return false;

		final LocaleKey that = (LocaleKey) o;
		return Intrinsics.areEqual(this.locale, that.locale);
	}

	@Override
	public int hashCode() {

		return this.locale.hashCode();
	}
}
