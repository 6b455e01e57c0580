/*
 * Immutable triple of an int position, a composable lambda and an Integer rating, compared and
 * hashed by all three.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProgressState {

	public final int position;

	public final ComposableLambdaImpl duration;

	public final Integer rating;

	public ProgressState(int position, ComposableLambdaImpl duration, Integer rating) {
		super();
		this.position = position;
		this.duration = duration;
		this.rating = rating;
	}

	@Override
	public final boolean equals(Object other) {
		if(this != other) {
			if(other instanceof ProgressState) {
			}
			else {
				return false;
			}

			if(this.position != ((ProgressState)other).position) {
				return false;
			}

			if(!this.duration.equals(((ProgressState)other).duration)) {
				return false;
			}

			// rating must be non-null on this instance, since its equals is called directly.
			if(!this.rating.equals(((ProgressState)other).rating)) {
				return false;
			}

			return true;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// For position 2, the hash is (62 + duration hash) * 31 + rating hash.
		int result = (this.position * 0x1F + this.duration.hashCode()) * 0x1F;
		return result + this.rating.hashCode();
	}
}
