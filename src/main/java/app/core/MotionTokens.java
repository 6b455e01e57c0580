package app.core;

/**
 * Holds two shared lambda instances, each created once when the class loads and reused afterwards.
 */
public abstract class MotionTokens {
    public static final ComposableLambda2 shortMotion = new ComposableLambda2(MotionContent.shortContent, -637492333, false);
    public static final ComposableLambda2 longMotion = new ComposableLambda2(MotionContent.longContent, -1820203230, false);
}
