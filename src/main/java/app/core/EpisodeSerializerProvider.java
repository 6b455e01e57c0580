/*
 * Hands out the shared EpisodeSerializer singleton as the ItemSerializer for episodes.
 */
package app.core;

public final class EpisodeSerializerProvider {
   public final ItemSerializer serializer() {
      return EpisodeSerializer.INSTANCE;
   }
}
