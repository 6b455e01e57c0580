/*
 * TokenMarker key wrapping a token string. Keys are equal when their strings are equal
 * (null-aware), and hashCode needs a non-null token.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TokenKey4 implements TokenMarker {
	public final String token;

	public TokenKey4(final String token) {
		this.token = token;
	}

	@Override
	public boolean equals(final Object o) {

		if (this == o) return true;
		if (!(o instanceof TokenKey4)) return false;

		final TokenKey4 other = (TokenKey4) o;
		return Intrinsics.areEqual(this.token, other.token);
	}

	@Override
	public int hashCode() {

		return this.token.hashCode();
	}
}
