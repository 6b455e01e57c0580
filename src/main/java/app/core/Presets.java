/*
 * Holds Compose lambda singletons that are created once, when the class is initialised. Each wraps
 * an enum constant as its block with a fixed group key and tracking turned off. Callers reach
 * three of them through the static fields.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Presets {
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl secondary;
    public static final ComposableLambdaImpl tertiary;

    static {
        SheetContent sheetContent = SheetContent.PRIMARY;
        // The integer is the group key Compose uses for this lambda. The false argument is the
        // tracked flag, so the lambda is built untracked.
        primary = new ComposableLambdaImpl(142048514, false, sheetContent);
        SheetContent sheetContent2 = SheetContent.SECONDARY;
        secondary = new ComposableLambdaImpl(-751886397, false, sheetContent2);
        SheetContent sheetContent3 = SheetContent.TERTIARY;
        tertiary = new ComposableLambdaImpl(861276166, false, sheetContent3);
        SheetContent sheetContent4 = SheetContent.QUATERNARY;
        new ComposableLambdaImpl(-406293217, false, sheetContent4);
        ContentSection contentSection = ContentSection.DEFAULT;
        new ComposableLambdaImpl(1711186301, false, contentSection);
    }
}
