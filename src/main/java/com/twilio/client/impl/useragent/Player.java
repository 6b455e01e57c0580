package com.twilio.client.impl.useragent;

import com.twilio.client.impl.session.SessionException;

/**
 * Represents a player in the native layer.
 *
 * A player reads samples from a file and sends them to a confport.
 */
public class Player {

    /** Filename passed to the player's constructor */
    private final String filename;

    /** true if the player should loop the file */
    private final boolean loop;

    /** Unique identifier for the player in the native layer */
    private int playerId;

    /**
     * Create a new Player with the given settings.
     * @param filename the name of the wave file to use as the playback source
     * @param loop boolean indicating whether the player will loop the wave file
     * @param playerId Unique ID of this player in the native layer.
     */
    private Player(String filename, boolean loop, int playerId) {
        // Private, so no other Java class can construct a Player; the id is expected to name an
        // existing player in the native layer.
        this.filename = filename;
        this.loop = loop;
        this.playerId = playerId;
    }

    /**
     * @see #Player(String, boolean, int) 
     * @return the unique ID of this player in the native layer
     */
    public int getPlayerId() {
        return playerId;
    }

    /**
     * @see #Player(String, boolean, int) 
     * @return true when the player loops the playback contents
     */
    public boolean isLoop() {
        return loop;
    }

    /**
     * @see #Player(String, boolean, int) 
     * @return the name of the wave file to play
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Returns the conference connector associated with this player.
     *
     * @return a confport instance
     * @throws SessionException if there is an error during confport retrieval
     */
    public ConfPort getConfPort() throws SessionException {
        // Passes the stored id to the native lookup; every call for this player goes through the
        // same id.
        return getConfPort(playerId);
    }

    /**
     * Destroy this player.
     *
     * Once destroyed, this object cannot be reused.
     *
     * @throws SessionException if there is an error during destroy
     */
    public void destroy() throws SessionException {
        // playerId is not cleared here, so getPlayerId() still returns the old id after
        // destruction. This object must not be reused after destroy().
        destroy(playerId);
    }

    /**
     * Get the conference connector associated to a player.
     *
     * @param playerId the unique ID for an existing player
     * @return an conference connector instance
     * @throws SessionException if there is an error during confport retrieval or creation
     */
    private native ConfPort getConfPort(int playerId) throws SessionException;

    /**
     * Destroy a given player.
     *
     * @param playerId the unique ID for an existing player to destroy
     * @throws SessionException if there is an error during destruction
     */
    private native void destroy(int playerId) throws SessionException;
}
