/*
 * Owns at most one active player session, built from a cache and a player factory. Closing sends a
 * command to the session's player, releases the session to the cache and clears it.
 */
package app.core;

public final class SessionHandle {
   public final VideoPlayerCache cache;
   public final PlayerFactory factory;
   public PlayerSession activeSession;
   public boolean isOpen;

   public SessionHandle(VideoPlayerCache cache, PlayerFactory factory) {
      super();
      this.cache = cache;
      this.factory = factory;
      // Starts as open; close does not change this flag.
      this.isOpen = true;
   }

   public final void close() {
      if (this.activeSession != null) {
         PlaybackController2 player = this.activeSession.player;
         if (player != null) {
            PendingOperation operation = new PendingOperation();
            // Sends command 2 with the player's current status value and a new pending operation.
            player.applyCommand(2, player.status.value(), null, operation);
         }
      }

      // After the release, activeSession is set to null, so a second close does nothing.
      if (this.activeSession != null) {
         this.cache.release(this.activeSession, false);
      }

      this.activeSession = null;
   }
}
