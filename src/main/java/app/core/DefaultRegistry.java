/*
 * Single shared instance of this EpisodeDetailsEvent subclass, held in INSTANCE.
 */
package app.core;

public final class DefaultRegistry extends EpisodeDetailsEvent {


    public static final DefaultRegistry INSTANCE = new DefaultRegistry();
}
