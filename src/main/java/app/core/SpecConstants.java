package app.core;

public abstract class SpecConstants {

    /**
     * Each spec is created once when the class loads and is shared by all users.
     */
    public static final ComposableLambda2 firstSpec =
            new ComposableLambda2(ComposableLambda3.TextContentA, -1217387434, false);

    public static final ComposableLambda2 secondSpec =
            new ComposableLambda2(ComposableLambda3.EditThumbnailButton, 621572325, false);

    public static final ComposableLambda2 thirdSpec =
            new ComposableLambda2(ComposableLambda3.TextContentB, 2133832614, false);
}
