/*
 * Holds every argument of one call to CommentsComposables.PaddedCommentListWithDefaults. When
 * invoked with a Composer and an Integer, it makes that call again with the same stored values, so
 * the list can be redrawn on recomposition. The stored flags go through
 * RecomposeScopeImplKt.updateChangedFlags after their low bit is set, and mode is passed last
 * unchanged.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that calls the padded comment list again with its captured arguments
public final class ComposableLambda11 implements Function2 {
    public Modifier dataSource;
    public ScrollDispatcher cacheKey;
    public ListTheme theme;
    public ListConfig config;
    public int widthPx;
    public int heightPx;
    public ComposableLambda shape;
    public int flags;
    public int mode;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 sets the lowest bit whatever flags held, so flags 4 becomes 5 and flags 5
        // stays 5 before updateChangedFlags sees it.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CommentsComposables.PaddedCommentListWithDefaults(
                this.dataSource,
                this.cacheKey,
                this.theme,
                this.config,
                this.widthPx,
                this.heightPx,
                this.shape,
                composer,
                interleaveBits,
                this.mode);
        return Unit.INSTANCE;
    }
}
