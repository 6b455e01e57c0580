package app.core;

/**
 * One podcast permission, named by its key (e.g. "EPISODE_VIEW"); PodcastPermissions groups them.
 */
public final class PodcastPermission {
    public final String name;

    public PodcastPermission(String name) {
        this.name = name;
    }
}
