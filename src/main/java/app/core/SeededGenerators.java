package app.core;

public abstract class SeededGenerators {
    /**
     * Created once, when the class loads, and shared by every caller.
     */
    public static final ComposableFunction defaultGenerator = new ComposableFunction(EpisodeSectionLambda.INSTANCE, 2110924614, false);
}
