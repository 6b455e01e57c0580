package app.core;

/**
 * Holds one shared default wrapping EpisodeSectionLambda.INSTANCE, built at class load.
 */
public abstract class Defaults8 {
    public static final ComposableFunction DEFAULT;

    static {
        EpisodeSectionLambda section = EpisodeSectionLambda.INSTANCE;
        DEFAULT = new ComposableFunction(section, 795412920, false);
    }
}
