package app.core;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda instances created once at class load and shared by every caller.
 */
public abstract class HashKeys {
    public static final ComposableLambda2 EPISODE_KEY = new ComposableLambda2(KeyContents.EPISODE, 1353078043, false);
    public static final ComposableLambda2 PLAYER_AUTH_KEY = new ComposableLambda2(KeyContents.PLAYER_AUTH, -1009094241, false);
    public static final ComposableLambda2 PLAYER_ID_KEY = new ComposableLambda2(KeyContents.PLAYER_ID, -1366055070, false);
    public static final ComposableLambda2 PODCAST_KEY = new ComposableLambda2(KeyContents.PODCAST, 486949008, false);
}
