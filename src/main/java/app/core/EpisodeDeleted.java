/*
 * Value event that carries an episode URI. Equality and the hash code depend only on that URI.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class EpisodeDeleted implements EpisodeEvent {
  public final String episodeUri;

  public EpisodeDeleted(String episodeUri) {

    this.episodeUri = episodeUri;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof EpisodeDeleted)) {
      return false;
    }

    if (!Intrinsics.areEqual(episodeUri, ((EpisodeDeleted) object).episodeUri)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return episodeUri.hashCode();
  }

  @Override
  public final String toString() {
    // The output reads EpisodeDeletionSuccessful(episodeUri=...), with a closing parenthesis; this
    // label differs from the class name.
    return StringBuilders.appendStringAndClose(
        new StringBuilder("EpisodeDeletionSuccessful(episodeUri="), episodeUri, ')');
  }
}
