package app.core;

public abstract class Presets {
    public static final ComposableLambda2 primary;
    public static final ComposableLambda2 secondary;
    public static final ComposableLambda2 tertiary;

    static {
        // Only the first three are kept in fields. The last two are built and dropped, so nothing
        // here can reach them afterwards.
        SheetContent sheetContent = SheetContent.PRIMARY;
        primary = new ComposableLambda2(sheetContent, 142048514, false);
        SheetContent sheetContent2 = SheetContent.SECONDARY;
        secondary = new ComposableLambda2(sheetContent2, -751886397, false);
        SheetContent sheetContent3 = SheetContent.TERTIARY;
        tertiary = new ComposableLambda2(sheetContent3, 861276166, false);
        SheetContent sheetContent4 = SheetContent.QUATERNARY;
        new ComposableLambda2(sheetContent4, -406293217, false);
        ContentSection contentSection = ContentSection.DEFAULT;
        new ComposableLambda2(contentSection, 1711186301, false);
    }
}
